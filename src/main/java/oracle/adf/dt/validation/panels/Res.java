/*
 * Maps integer keys to the names of the five validation rules, each key being an index into
 * contents. The static initializer loads the bundle once, using this class's name and class
 * loader, and getInstance and getString share it.
 */
package oracle.adf.dt.validation.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class contains the strings used by the validation rule panels.
 */
public final class Res extends ArrayResourceBundle
{

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  private static final ArrayResourceBundle resources;

  /**
   * RulesTree pairs these keys with its validation bean types by position, so these keys, contents
   * and its RULE_TYPES must keep the same order; for example, LENGTH_RULE, 3, names the fourth
   * entry.
   */
  public static final int COMPARE_RULE = 0;
  public static final int RANGE_RULE = 1;
  public static final int LIST_RULE = 2;
  public static final int LENGTH_RULE = 3;
  public static final int REGEXP_RULE = 4;

  private static final Object[] contents =
  {
    "Compare Validator",
    "Range Validator",
    "List Validator",
    "Length Validator",
    "Regular Expression Validator"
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
    // resourceClass is still null when the class first loads, so the class is looked up by name
    // and cached here.
    Class class1 = resourceClass;
    if(class1 == null)
    {
      class1 = resourceClass = classForName("oracle.adf.dt.validation.panels.Res");
    }
    resources = (ArrayResourceBundle)BundleLoader.getBundle(class1.getName(), class1.getClassLoader());
  }
}
