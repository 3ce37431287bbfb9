/*
 * Supplies localized labels and dialog text for this package, looked up by integer index. The
 * constants 0 to 4 index the contents array in the same order. The static initializer loads a
 * bundle through BundleLoader using this class's name and class loader. The static getters read
 * from that loaded bundle, while getContents returns this class's English array.
 */
package oracle.adf.dt.controls.treemodel.bean.toplink;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/*
 * Resources for the oracle.adf.dt.controls.treemodel.bean.toplink package
 * to support localization.
 */
public final class Res extends ArrayResourceBundle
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
   * The chain continues with indexes 3 and 4, which must match positions in contents.
   */
  public static final int NO_SESSIONS_WARNING_DIALOG_TITLE = EXECUTE_ACTION + 1;
  public static final int NO_SESSIONS_WARNING_DIALOG_TEXT = NO_SESSIONS_WARNING_DIALOG_TITLE + 1;

  private static final Object[] contents;
  private static final ArrayResourceBundle resources;
  /**
   * Holds the Res class once loaded, so loadClass runs only once.
   */
  private static Class resClass;

  static
  {
    // resClass is null in the first expression, so loadClass fills it there, and the second
    // expression reuses it.
    resources = (
        (ArrayResourceBundle)(
          BundleLoader.getBundle(
            (resClass == null ? (resClass = loadClass("oracle.adf.dt.controls.treemodel.bean.toplink.Res")) : resClass).getName(),
              (resClass == null ? (resClass = loadClass("oracle.adf.dt.controls.treemodel.bean.toplink.Res")) : resClass).getClassLoader())));
    // The order must match the constants: "Create" at 0 through the dialog text at 4. A new string
    // needs a constant with the same index.
    contents = (
      new Object[] {
        "Create", 
        "Delete", 
        "Execute",
        "Warning, no sessions.xml...",
        "A sessions.xml, that can be created from \"New Gallery\", was not detected for the TopLink project associated " +
        "with the selected class.  In order to use the TopLink three-tier, Client/Server architecture, you must define a " +
        "sessions.xml containing a Server Session for the TopLink project.  If you continue without creating " +
        "a sessions.xml and  Server Session, this data control will not have the benefit of a Server Session shared " +
        "across the given application instance (recommended TopLink architecture for three-tier applications). " +
        " You may want to continue without sessions.xml for certian 2-tier architectures. Would you still like to " +
        "continue generating this data control?"
      }
   );
  }

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int i)
  {
    // For example, getString(EXECUTE_ACTION), which is index 2, reads the third entry.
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
          // A missing class is rethrown as NoClassDefFoundError with the same message, so the
          // failure surfaces from the static initializer as an error.
          return Class.forName(s);
        }
      catch(ClassNotFoundException x)
        {
          NoClassDefFoundError e = new NoClassDefFoundError(x.getMessage());
          
          throw e;
        }
    }

}
