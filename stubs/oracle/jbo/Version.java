// Stand-in for the binding runtime's version: the 10.1.3 runtime that the program's projects import.
package oracle.jbo;

public class Version
{
  private static final int MAJOR = 10;
  private static final int MINOR = 1;
  private static final int REVISION = 3;

  public static String getAsString()
  {
    return MAJOR + "." + MINOR + "." + REVISION;
  }
}
