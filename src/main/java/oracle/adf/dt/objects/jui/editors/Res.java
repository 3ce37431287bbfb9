/*
 * Holds the texts shown by the Swing client binding editors, such as the list mode choices and the
 * navigation instructions, and returns them by integer key. The static initializer loads the
 * bundle once through BundleLoader, and getString and getInstance then read from that shared
 * bundle.
 */
package oracle.adf.dt.objects.jui.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class contains the strings used by the editors of the Swing client bindings.
 */
public final class Res extends ArrayResourceBundle
{

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  private static final ArrayResourceBundle resources;

  /**
   * Each key is the index of its text in contents, so the two must stay in step; for example
   * ATTRIBUTE_NOT_NUMERIC, 2, picks the third entry.
   */
  public static final int LIST_MODE_ENUMERATION = 0;
  public static final int LIST_MODE_LOV = 1;
  public static final int ATTRIBUTE_NOT_NUMERIC = 2;
  public static final int LIST_MODE_NAVIGATION = 3;
  public static final int LIST_MODE_LABEL = 4;
  public static final int NAVIGATION_INSTRUCTIONS = 5;

  private static final Object[] contents =
  {
    "&Enumeration Mode",
    "&LOV Mode",
    "The selected attribute is not numeric. Select an attribute of a number type.",
    "&Navigation Mode",
    "List Binding Mode:",
    "Select the data collection to navigate and the attributes each list item shows. Selecting an item in the list makes its row the current row."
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
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  static 
  {
    Class class1 = resourceClass;
    if(class1 == null)
    {
      // resourceClass starts null, so the class is looked up by name when the class is first
      // loaded; if it cannot be found, a NoClassDefFoundError is thrown.
      class1 = resourceClass = classForName("oracle.adf.dt.objects.jui.editors.Res");
    }
    resources = (ArrayResourceBundle)BundleLoader.getBundle(class1.getName(), class1.getClassLoader());
  }
}
