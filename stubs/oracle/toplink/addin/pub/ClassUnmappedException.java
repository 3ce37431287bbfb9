// Stand-in for the IDE's mapping add-in exception: a class has no mapping descriptor.
package oracle.toplink.addin.pub;

public class ClassUnmappedException extends Exception
{
  public ClassUnmappedException(String className)
  {
    super(className);
  }
}
