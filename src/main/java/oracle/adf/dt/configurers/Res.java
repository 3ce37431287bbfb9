/*
 * Holds the package's user-visible strings as an array bundle indexed by the integer keys. The
 * static accessors all delegate to one bundle instance, loaded through BundleLoader with this
 * class's name and class loader.
 */
package oracle.adf.dt.configurers;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  private static Class resClass;

  /**
   * The first conditional loads Res on first use and caches it in resClass, so the second operand
   * reuses the same class for its class loader.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(resClass == null ? (resClass =
                                                                    classForName("oracle.adf.dt.configurers.Res")).getName() : resClass.getName(),
                                                (resClass == null ?
                                                 (resClass =
                                                  classForName("oracle.adf.dt.configurers.Res")) :
                                                 resClass).getClassLoader());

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

  /**
   * Array order is the key mapping: the string at index n is returned for key n.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  public static String format(int key, Object[] args)
  {
    return resources.formatImpl(key, args);
  }

  public static String format(int key, Object arg0)
  {
    return resources.formatImpl(key, arg0);
  }

  public static String format(int key, Object arg0, Object arg1)
  {
    return resources.formatImpl(key, arg0, arg1);
  }

  public static String format(int key, Object arg0, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }


  // Keys

  public static final int ERR_TITLE = 0;

  /**
   * Each key equals the index of its string in contents, so adding a key needs an entry at the
   * same position.
   */
  public static final int MSG_UPDATING = 1;

  public static final int MSG_COULD_NOT_LOCATE_PROFILE = 2;

  public static final int MSG_ERROR_IN_PROJECT_MANAGER = 3;

  /**
   * Formatted with the library name as {0} and the version as {1}.
   */
  public static final int MSG_UPDATING_SHARED_LIB = 4;

  private static final Object[] contents =
  {

    // ERR_TITLE:
    "Application Error",

    // MSG_UPDATING:
    "*** Updating Tag Library :",

    // MSG_COULD_NOT_LOCATE_PROFILE:
    "Could not locate common ejb profile in: ",

    // MSG_ERROR_IN_PROJECT_MANAGER:
    "Error occurred in ProjectManager",

    // MSG_UPDATING_SHARED_LIB:
    "The shared library definition for {0} in META-INF\\orion-application.xml has been created or updated to min-version {1}.\n",

  };


  // Wraps Class.forName(), throwing NoClassDefFoundError instead of
  // ClassNotFoundException.
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // Converts the checked exception to an error, so the static initializer needs no try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
