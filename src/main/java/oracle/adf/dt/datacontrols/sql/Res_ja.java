/*
 * Supplies Japanese texts for the same five message indices as the English table, with the same
 * constants, getters and loading steps, and differs only in contents. Its static initializer
 * resolves the bundle named after Res, so the static getters read through that bundle, while
 * getContents returns this class's own array.
 */
package oracle.adf.dt.datacontrols.sql;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res_ja extends ArrayResourceBundle {
  public static final int JBOAPPLICATION_INITIALIZED = 0;
  public static final int JBOAPPLICATION_NOT_INITIALIZED   = 1;
  public static final int NOT_IN_TRANSACTION                   = 2;
  public static final int OBJECT_CREATE_ERROR                     = 3;
  public static final int SAVE_ERROR                                     = 4;
  private static final Object[] contents;
  private static final ArrayResourceBundle resources;
  private static Class cachedResourceClass;

  static {
      String resourceClassBundleName;
      if ( cachedResourceClass==null ) {
            cachedResourceClass = classForName("oracle.adf.dt.datacontrols.sql.Res");
      }
      resourceClassBundleName = cachedResourceClass.getName();
      if ( cachedResourceClass==null ) {
        cachedResourceClass = classForName("oracle.adf.dt.datacontrols.sql.Res");
      }
      resources = (ArrayResourceBundle)BundleLoader.getBundle(resourceClassBundleName, 
                                               cachedResourceClass.getClassLoader());
      // Each entry must sit at the index its English comment shows, matching the constant of the
      // same value here and in Res, since callers index by those constants.
      contents = new Object[] {
            // 0: "A different BC4J application object is already initialized."
            "別のBC4Jアプリケーション・オブジェクトがすでに初期化されています。",
            // 1: "The BC4J application object is not initialized."
            "BC4Jアプリケーション・オブジェクトが初期化されていません。",
            // 2: "The transaction has not been initialized."
            "トランザクションが初期化されていません。",
            // 3: "Error in object creation."
            "オブジェクトの作成中にエラーが発生しました。",
            // 4: "An error occurred during the object save."
            "オブジェクトの保存中にエラーが発生しました。"
    };
  }

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  public static String getString(int id) {
      return resources.getStringImpl(id);
  }
  
  public static char getChar(int id) {
      return resources.getCharImpl(id);
  }
  
  public static Integer getInteger(int id) {
      return resources.getIntegerImpl(id);
  }

  protected Object[] getContents() { 
      return contents;
  }

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError so the static initializer needs no
   * checked-exception handling.
   */
  static Class classForName(String name) {
      try {
          return Class.forName(name);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
