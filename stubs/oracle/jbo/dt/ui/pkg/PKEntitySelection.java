// Stand-in for the IDE's table-to-entity selection: one database table (or view) to build an entity from, the package it goes to, and the default names derived from a table name.
package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboPackage;

public class PKEntitySelection
{
  private final JboPackage _package;
  private final String _tableName;
  private String _packageName;

  /**
   * @param pkg the package the entity goes to, may be null
   * @param tableName the table, possibly with a schema prefix and quotes (HR."EMP")
   */
  public PKEntitySelection(JboPackage pkg, String tableName)
  {
    _package = pkg;
    _tableName = tableName;
    _packageName = pkg == null ? null : pkg.getPackageName();
  }

  public JboPackage getPackage()
  {
    return _package;
  }

  public String getTableName()
  {
    return _tableName;
  }

  public String getPackageName()
  {
    return _packageName;
  }

  public void setPackageName(String packageName)
  {
    _packageName = packageName;
  }

  /**
   * The entity name for a table: the part after the schema, without quotes, in mixed case
   * ("HR.ORDER_ITEMS" gives "OrderItems"), with the suffix when one is given.
   *
   * @param pkg unused: the name is not made unique
   * @param javaName unused: the name is always a Java name
   */
  public static String getDefaultEntityName(JboPackage pkg, String tableName, String suffix, boolean javaName)
  {
    String name = tableName == null ? "" : tableName.trim();
    int dot = lastDotOutsideQuotes(name);
    if (dot >= 0)
    {
      name = name.substring(dot + 1);
    }
    StringBuffer buf = new StringBuffer();
    boolean upperNext = true;
    boolean allUpper = name.equals(name.toUpperCase());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c))
      {
        upperNext = true;
        continue;
      }
      if (buf.length() == 0 && Character.isDigit(c))
      {
        buf.append('_');
      }
      if (upperNext)
      {
        buf.append(Character.toUpperCase(c));
        upperNext = false;
      }
      else
      {
        buf.append(allUpper ? Character.toLowerCase(c) : c);
      }
    }
    if (suffix != null)
    {
      buf.append(suffix);
    }
    return buf.toString();
  }

  /**
   * The default view object name for an entity: the entity name and the suffix ("View" when no
   * suffix is given).
   */
  public static String getDefaultViewName(JboPackage pkg, String entityName, String suffix)
  {
    return entityName + (suffix == null ? "View" : suffix);
  }

  /**
   * The default application module name.
   */
  public static String getDefaultAppModuleName(String defaultPackage, String suffix)
  {
    return "AppModule" + (suffix == null ? "" : suffix);
  }

  private static int lastDotOutsideQuotes(String name)
  {
    boolean quoted = false;
    int dot = -1;
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (c == '"')
      {
        quoted = !quoted;
      }
      else if (c == '.' && !quoted)
      {
        dot = i;
      }
    }
    return dot;
  }
}
