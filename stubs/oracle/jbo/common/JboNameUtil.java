// Stand-in for the binding runtime's dotted-name helper: splits names such as "pkg.Module.View" at their dots.
package oracle.jbo.common;

public class JboNameUtil
{
  /**
   * The text before the first dot, or the whole name when it has none.
   */
  public static String getFirstPartOfName(String name)
  {
    if (name == null)
    {
      return null;
    }
    int dot = name.indexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }

  /**
   * The text after the first dot, or null when the name has none.
   */
  public static String getRemainingPartOfName(String name)
  {
    if (name == null)
    {
      return null;
    }
    int dot = name.indexOf('.');
    return dot < 0 ? null : name.substring(dot + 1);
  }

  /**
   * The text before the last dot, or null when the name has none.
   */
  public static String getContainerPartOfName(String name)
  {
    if (name == null)
    {
      return null;
    }
    int dot = name.lastIndexOf('.');
    return dot < 0 ? null : name.substring(0, dot);
  }

  /**
   * The text after the last dot, or the whole name when it has none.
   */
  public static String getLastPartOfName(String name)
  {
    if (name == null)
    {
      return null;
    }
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(dot + 1);
  }

  /**
   * Drops the characters that cannot appear in a Java identifier; a name that then starts with a
   * character that cannot start one gets a leading underscore.
   */
  public static String stripToValidName(String name)
  {
    if (name == null)
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(name.length());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (Character.isJavaIdentifierPart(c) && !Character.isIdentifierIgnorable(c))
      {
        buf.append(c);
      }
    }
    if (buf.length() > 0 && !Character.isJavaIdentifierStart(buf.charAt(0)))
    {
      buf.insert(0, '_');
    }
    return buf.toString();
  }
}
