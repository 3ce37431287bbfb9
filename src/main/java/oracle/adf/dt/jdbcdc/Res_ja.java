/*
 * Japanese counterpart of the seven Res strings, with the same indices 0 to 6 and the same
 * accessor shape as Res.
 */
package oracle.adf.dt.jdbcdc;

final public class Res_ja extends oracle.ide.util.ArrayResourceBundle {

  /**
   * Loads the bundle by Res's class name and class loader, not Res_ja's, so these static accessors
   * resolve through the same bundle as Res's accessors.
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
   * Each entry must keep the index of its Res counterpart. Entry 03 keeps {0} for the ViewObject
   * name and {1} for the table name.
   */
  private final static Object[] contents =
  {
    /* 00 */ "JDBCデータ・コントロールを作成中です..."
    /* 01 */, "表の選択(&S) :"
    /* 02 */, "コントロールの選択(&C) :"
    /* 03 */, "ViewObject {0}は表{1}にすでに存在しています。新しいViewObjectを作成しますか。または既存のビューを使用しますか。\n\nデータ・コントロール・パレットを使用して、既存のビューを操作することもできます。"
    /* 04 */, "作成の確認"
    /* 05 */, "既存のビューを使用(&U)"
    /* 06 */, "新規ビューの作成(&N)"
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

  /**
   * Supplies this Japanese array to the ArrayResourceBundle base when an instance of this class is
   * the bundle in use.
   */
  protected Object[] getContents() {
    return contents;
  }

  public static String format(final int id, final Object[] args)
  {
      return resources.formatImpl(id, args);
  }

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
