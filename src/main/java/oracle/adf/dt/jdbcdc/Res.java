/*
 * Supplies the JDBC data control's English UI strings through an ArrayResourceBundle. Each public
 * int constant is an index into the contents array. The static getters and format overloads pass
 * that index to the bundle that BundleLoader loads for this class name.
 */
package oracle.adf.dt.jdbcdc;

final public class Res extends oracle.ide.util.ArrayResourceBundle {

  /**
   * Loaded once when the class initialises; every static accessor below reads from this instance
   * rather than from contents directly.
   */
  private static final oracle.ide.util.ArrayResourceBundle resources = (oracle.ide.util.ArrayResourceBundle)oracle.javatools.util.BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());
  public final static int CREATINGOBJECTWAIT    = 0;
  public final static int SELECT_TABLE          = 1;
  public final static int SELECT_CONTROL        = 2;
  public final static int VIEW_EXIST            = 3;
  public final static int CONFIRM_CREATE_TITLE  = 4;
  public final static int USE_EXISTING_VIEW     = 5;
  public final static int CREATE_NEW_VIEW       = 6;
  /**
   * Entry n must match the constant whose value is n, so a new string is appended and given the
   * next index. VIEW_EXIST holds placeholders {0} and {1}, so it is meant for the two-argument
   * format.
   */
  private final static Object[] contents =
  {
    /* 00 */ "Creating JDBC Data Control..."
    /* 01 */, "&Select Table :"
    /* 02 */, "Select &Control :"
    /* 03 */, "A ViewObject {0} already exists for table {1}. Do you want to create a new ViewObject or do you want to use the existing view?\n\nNote that you can also use Data Control Palette to work with the existing view."
    /* 04 */, "Confirm Create"
    /* 05 */, "&Use Existing View"
    /* 06 */, "Create &New View"
  };
  public static final oracle.ide.util.ArrayResourceBundle getInstance() {
    return resources;
  }

  public static String getString(final int id)
  {
      return resources.getStringImpl(id);
  }

  public static char getChar(final int id)
  {
      return resources.getCharImpl(id);
  }

  public static Integer getInteger(final int id)
  {
      return resources.getIntegerImpl(id);
  }

  protected Object[] getContents() {
    return contents;
  }

  public static String format(final int id, final Object[] args)
  {
      return resources.formatImpl(id, args);
  }

  /**
   * The format overloads fill {n} placeholders by position. For example, format(VIEW_EXIST,
   * "DeptView", "DEPT") puts DeptView at {0} and DEPT at {1}.
   */
  public static String format(final int id, final Object arg0)
  {
      return resources.formatImpl(id, arg0);
  }

  public static String format(final int id, final Object arg0, final Object arg1)
  {
      return resources.formatImpl(id, arg0, arg1);
  }

  public static String format(final int id, final Object arg0, final Object arg1, final Object arg2)
  {
      return resources.formatImpl(id, arg0, arg1, arg2);
  }

}
