/*
 * Japanese string table for the ADF configurers, kept in an ArrayResourceBundle whose entries are
 * looked up by integer index. The static initializer resolves the class named
 * "oracle.adf.dt.configurers.Res" and caches it in resClass. It then loads a bundle under that
 * class's name with its class loader and fills this class's own contents array. The static
 * accessors all delegate to that loaded bundle. getContents returns the local array.
 */
package oracle.adf.dt.configurers;

import javax.swing.KeyStroke;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources;
  // Cached Class object for oracle.adf.dt.configurers.Res
  private static Class resClass;
  
  /**
   * The second lookup reuses the cached resClass, so Class.forName runs at most once. contents is
   * assigned in this same block, so getContents sees a filled array once class initialization has
   * finished.
   */
  static
  {
    Class nameClass = resClass;
    if (nameClass == null)
    {
      nameClass = classForName("oracle.adf.dt.configurers.Res");
      resClass = nameClass;
    }
    String str = nameClass.getName();
    Class loaderClass = resClass;
    if (loaderClass == null)
    {
      loaderClass = classForName("oracle.adf.dt.configurers.Res");
      resClass = loaderClass;
    }
    resources = (ArrayResourceBundle)BundleLoader.getBundle(str, loaderClass.getClassLoader());
    // Positions must line up with the int constants below; entry 4 carries {0} and {1}
    // placeholders that the two-argument format fills.
    contents = new Object[] { "アプリケーション・エラー", "*** タグ・ライブラリの更新 :", "EJB共通プロファイルが見つかりませんでした: ", "ProjectManagerでエラーが発生しました", "META-INF\\orion-application.xml内の{0}の共有ライブラリの定義は、作成されたか、または最小バージョン{1}に更新されました。\n" };
  }
  
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }
  
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }
  
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }
  
  protected Object[] getContents()
  {
    return contents;
  }
  
  /**
   * key is an index into the loaded bundle, and args supply the {n} placeholders in order.
   */
  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }
  
  public static String format(int key, Object arg)
  {
    return resources.formatImpl(key, arg);
  }
  
  public static String format(int key, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg1, arg2);
  }
  
  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }
  
  public static KeyStroke getAccelerator(int key)
  {
    return resources.getAcceleratorImpl(key);
  }
  
  /**
   * Each constant is the array index of its text in contents, so reordering contents changes which
   * message every key returns.
   */
  public static final int ERR_TITLE = 0;
  
  public static final int MSG_UPDATING = 1;
  
  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;
  
  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;
  
  public static final int MSG_UPDATING_SHARED_LIB = 4;
  
  private static final Object[] contents;
  
  /**
   * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, which lets the
   * static initializer call this without a catch block.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
