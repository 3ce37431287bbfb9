// Stand-in for the IDE's own resource strings (only the ones the extension shows).
package oracle.ide.resource;

public final class IdeArb
{
  /** The title of error message boxes. */
  public static final int ERROR_TITLE = 235;

  private IdeArb()
  {
  }

  public static String getString(int key)
  {
    switch (key)
    {
      case ERROR_TITLE:
        return "Error";
      default:
        return "";
    }
  }
}
