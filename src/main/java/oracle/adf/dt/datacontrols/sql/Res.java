/*
 * Holds the English message table for SQL data control errors as an array resource bundle. Each
 * public int constant is an index into contents, 0 through 4 for its five entries. The static
 * getters look up an index through the bundle that the static initializer loads by this class's
 * name and class loader. SQLDataControl passes these constants to getString when it raises errors.
 */
package oracle.adf.dt.datacontrols.sql;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
  public static final int JBOAPPLICATION_INITIALIZED = 0;
  public static final int JBOAPPLICATION_NOT_INITIALIZED   = 1;
  public static final int NOT_IN_TRANSACTION                   = 2;
  public static final int OBJECT_CREATE_ERROR                     = 3;
  public static final int SAVE_ERROR                                     = 4;
  /**
   * An entry's position must equal its constant's value, so a new message is appended here
   * together with a constant holding the next index.
   */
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
      // getString, getChar and getInteger all read through this loaded bundle rather than through
      // contents directly, so every lookup depends on this load succeeding.
      resources = (ArrayResourceBundle)BundleLoader.getBundle(resourceClassBundleName, 
                                               cachedResourceClass.getClassLoader());
      contents = new Object[] {
            // 0: "A different BC4J application object is already initialized."
            "A different BC4J application object is already initialized.",
            // 1: "The BC4J application object is not initialized."
            "The BC4J application object is not initialized.",
            // 2: "The transaction has not been initialized."
            "The transaction has not been initialized.",
            // 3: "Error in object creation."
            "Error in object creation.",
            // 4: "An error occurred during the object save."
            "An error occurred during the object save."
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
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so a failure surfaces
   * during class initialization instead of as a checked exception.
   */
  static Class classForName(String name) {
      try {
          return Class.forName(name);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
