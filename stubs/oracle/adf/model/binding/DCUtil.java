// Stand-in for the binding runtime's DCUtil: EL expression test and class lookup.
package oracle.adf.model.binding;

public class DCUtil
{
  private DCUtil()
  {
  }

  /** Whether the text is an EL expression: it holds "${" or "#{" followed later by "}". */
  public static boolean isElExpr(String text)
  {
    if (text == null)
    {
      return false;
    }
    int start = text.indexOf("${");
    if (start < 0)
    {
      start = text.indexOf("#{");
    }
    return start >= 0 && text.indexOf('}', start + 2) > 0;
  }

  /** The class of that name, through the context class loader first; null when not found. */
  public static Class findClass(String name)
  {
    if (name == null)
    {
      return null;
    }
    ClassLoader cl = Thread.currentThread().getContextClassLoader();
    try
    {
      if (cl != null)
      {
        return Class.forName(name, true, cl);
      }
    }
    catch (ClassNotFoundException e)
    {
      // fall back to this class's loader
    }
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }
}
