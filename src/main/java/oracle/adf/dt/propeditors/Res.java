/*
 * Maps integer keys to the class picker's strings, each key being an index into contents. The
 * static initializer loads the bundle once, on first use of the class, and getInstance and
 * getString share that instance.
 */
package oracle.adf.dt.propeditors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class contains the strings used by the property editors of the binding objects.
 */
public final class Res extends ArrayResourceBundle
{

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  private static final ArrayResourceBundle resources;

  /**
   * Each key must equal the position of its text in contents; for example, CLASS_PICKER_FILTER, 1,
   * selects the second entry.
   */
  public static final int CLASS_PICKER_TITLE = 0;
  public static final int CLASS_PICKER_FILTER = 1;
  public static final int CLASS_PICKER_CLASSES = 2;

  private static final Object[] contents =
  {
    "Select a Class",
    "&Class Name:",
    "Cl&asses of the Project:"
  };
  private static Class resourceClass;

  public Res()
  {
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  protected Object[] getContents()
  {
    return contents;
  }

  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    } catch(ClassNotFoundException classnotfoundexception)
    {
      // Turning the failure into an error lets the static initializer call this without a try
      // block.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  static 
  {
    Class class1 = resourceClass;
    if(class1 == null)
    {
      class1 = resourceClass = classForName("oracle.adf.dt.propeditors.Res");
    }
    resources = (ArrayResourceBundle)BundleLoader.getBundle(class1.getName(), class1.getClassLoader());
  }
}
