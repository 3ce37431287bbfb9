// Stand-in for the binding runtime's class loading helper: Class.forName through the thread's context loader.
package oracle.jbo.common;

public class JBOClass
{
  public static Class forName(String className) throws ClassNotFoundException
  {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader != null)
    {
      try
      {
        return Class.forName(className, true, loader);
      }
      catch (ClassNotFoundException e)
      {
        // fall back to the loader of the runtime classes
      }
    }
    return Class.forName(className);
  }
}
