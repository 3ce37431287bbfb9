/*
 * Holds Japanese text for the same five indexes as Res, in the same order. The static initializer
 * loads its bundle under the Res class name and class loader, not under Res_ja. So the static
 * getters here perform the same lookup as those in Res, while getContents returns the Japanese
 * array.
 */
package oracle.adf.dt.controls.treemodel.bean.toplink;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/*
 * Japanese resources for the oracle.adf.dt.controls.treemodel.bean.toplink package
 * to support localization.
 */
public final class Res_ja extends ArrayResourceBundle
{

  /**
   * Label of the create action.
   */
  public static final int CREATE_ACTION = 0;

  /**
   * Label of the delete action.
   */
  public static final int DELETE_ACTION = CREATE_ACTION + 1;

  /**
   * Label of the execute action.
   */
  public static final int EXECUTE_ACTION = DELETE_ACTION + 1;

  /**
   * Indexes 3 and 4 must line up with the dialog title and text in contents.
   */
  public static final int NO_SESSIONS_WARNING_DIALOG_TITLE = EXECUTE_ACTION + 1;
  public static final int NO_SESSIONS_WARNING_DIALOG_TEXT = NO_SESSIONS_WARNING_DIALOG_TITLE + 1;

  private static final Object[] contents;
  private static final ArrayResourceBundle resources;
  private static Class resClass;

  static
  {
    // Both expressions load "...toplink.Res", so this bundle lookup uses the base class name.
    resources = (
        (ArrayResourceBundle)(
          BundleLoader.getBundle(
            (resClass == null ? (resClass = loadClass("oracle.adf.dt.controls.treemodel.bean.toplink.Res")) : resClass).getName(),
              (resClass == null ? (resClass = loadClass("oracle.adf.dt.controls.treemodel.bean.toplink.Res")) : resClass).getClassLoader())));
    // Entries 0 to 4 correspond one-to-one with the entries in Res, so changing one array needs
    // the same change in the other.
    contents = (
      new Object[] {
        "作成",
        "削除",
        "実行",
        "警告: sessions.xmlがありません...",
        "「新規ギャラリ」から作成できるsessions.xmlが、選択したクラスに関連付けられているTopLinkプロジェクトで検出されませんでした。TopLink 3層のクライアント/サーバー・アーキテクチャを使用するには、TopLinkプロジェクトのサーバー・セッションを含むsessions.xmlを定義する必要があります。sessions.xmlおよびサーバー・セッションを作成せずに続行すると、このデータ・コントロールでは、任意のアプリケーション・インスタンス全体でサーバー・セッションが共有される(3層アプリケーションに対する推奨TopLinkアーキテクチャ)という利点を得られません。特定の2層アーキテクチャの場合には、sessions.xmlを作成せずに続行することも可能です。このデータ・コントロールの作成を続行しますか。"
      }
   );
  }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int i)
  {
    // Reads from the bundle loaded under the Res name, not from this class's contents.
    return resources.getStringImpl(i);
  }

  public static char getChar(int i)
  {
    return resources.getCharImpl(i);
  }

  public static Integer getInteger(int i)
  {
    return resources.getIntegerImpl(i);
  }

  protected Object[] getContents()
  {
    return contents;
  }

  static Class loadClass(String s)
    {
      try
        {
          // A missing class becomes NoClassDefFoundError carrying the original message.
          return Class.forName(s);
        }
      catch(ClassNotFoundException x)
        {
          NoClassDefFoundError e = new NoClassDefFoundError(x.getMessage());
          
          throw e;
        }
    }

}
