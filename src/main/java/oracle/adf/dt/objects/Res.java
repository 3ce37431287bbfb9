/*
 * Holds the English text for the binding editors, dialogs and validation messages in a fixed
 * array, with static int keys that are positions in that array. A static initializer resolves the
 * Res class, asks BundleLoader for the bundle named after it using Res's class loader, and keeps
 * the result as the shared resources instance. The static getters look up keys on that shared
 * bundle, while getContents exposes the raw array to the ArrayResourceBundle base class.
 */
package oracle.adf.dt.objects;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class contains strings used by the dtobjects package
 */

public final class Res extends ArrayResourceBundle
{

  /**
   * Returns the bundle loaded once during class initialization, so every caller shares the same
   * instance.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  private static final ArrayResourceBundle resources;
  /**
   * Each key is a zero-based position in contents, so TABLE_TITLE 0 selects "Table Binding Editor"
   * and INVALID_RANGE 26 selects the range error message.
   */
  public static final int TABLE_TITLE = 0;
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP = 1;
  public static final int ITERATOR_DIALOG_TITLE = 2;
  public static final int ITERATOR_DIALOG_TOOLTIP = 3;
  public static final int CNTRL_LIST_TITLE = 4;
  public static final int CNTRL_LIST_DIALOG_TOOLTIP = 5;
  public static final int CNTRL_ATTRS_TITLE = 6;
  public static final int CNTRL_ATTRS_DIALOG_TOOLTIP = 7;
  public static final int CNTRL_BOOL_TITLE = 8;
  public static final int CNTRL_BOOL_DIALOG_TOOLTIP = 9;
  public static final int CNTRL_SCROLL_TITLE = 10;
  public static final int CNTRL_SCROLL_DIALOG_TOOLTIP = 11;
  public static final int GRAPH_TITLE = 12;
  public static final int GRAPH_TOOLTIP = 13;
  public static final int ACTION_TITLE = 14;
  public static final int ACTION_TOOLTIP = 15;
  public static final int TREE_EDITOR_TITLE = 16;
  public static final int TREE_DIALOG_TOOLTIP = 17;
  public static final int METHOD_ITERATOR_DIALOG_TITLE = 18;
  public static final int METHOD_ITERATOR_DIALOG_TOOLTIP = 19;
  public static final int ACCESSOR_ITERATOR_DIALOG_TITLE = 20;
  public static final int ACCESSOR_ITERATOR_DIALOG_TOOLTIP = 21;
  public static final int ITERATOR_NOT_DEFINED = 22;
  public static final int DYNAMIC_TABLE_TITLE = 23;
  
  public static final int VALIDATION_RULES_EDITOR = 24;
  public static final int INCOMPLETE_RULE = 25;
  public static final int INVALID_RANGE = 26;
  public static final int INVALID_LENGTH = 27;
  public static final int INVALID_REGEXP = 28;
  
  public static final int SECURITY_DIALOG_TITLE = 29;
  public static final int SECURITY_DIALOG_TOOLTIP = 30;
  
  /**
   * Entry n is the text for the constant whose value is n, and the 31 entries cover keys 0 through
   * 30. Adding a string means appending here and adding a constant with the next index. The array
   * is declared above the static block, so it is already assigned when that block runs.
   */
  private static final Object[] contents =
  {
    "Table Binding Editor",
    "Table Binding Dialog",
    "Iterator Binding Editor",
    "Iterator Binding Dialog",
    "List Binding Editor",
    "List Binding Dialog",
    "Attribute Binding Editor",
    "Attribute Binding Dialog",
    "Boolean Binding Editor",
    "Boolean Binding Dialog",
    "ScrollBar Binding Editor",
    "ScrollBar Binding Dialog",
    "Graph Editor",
    "Launch Graph Binding Dialog",
    "Action Binding Editor",
    "Action Binding Dialog",
    "Tree Binding Editor",
    "Tree Binding Dialog",
    "Method Iterator Binding Editor",
    "Method Iterator Binding Dialog",
    "Accessor Iterator Binding Editor",
    "Accessor Launch Iterator Binding Dialog",
    "No Iterator binding exist. Please create an Iterator binding before creating Tree binding.",
    "Dynamic Table Binding Editor",
    "Validation Rules Editor",
    "Values missing from required fields!",
    "Minimum and Maximum values for the range are invalid!",
    "Numeric value required for length field!",
    "Regular Expression syntax is invalid!",
    "Authorization Editor",
    "Grant authorization "
  };
  private static Class resourceClass;

  public Res()
  {
  }

  /**
   * Delegates to the shared bundle rather than to an instance, so no Res has to be constructed by
   * the caller.
   */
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
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the static
   * initializer needs no try block.
   */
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
      // resourceClass starts null, so this check resolves and caches the class; the second check
      // then finds it set and skips the lookup.
      class1 = resourceClass = classForName("oracle.adf.dt.objects.Res");
    }
    String s = class1.getName();
    Class class2 = resourceClass;
    if(class2 == null)
    {
      class2 = resourceClass = classForName("oracle.adf.dt.objects.Res");
    }
    // The bundle name is Res's fully qualified name, and Res's own class loader is used to find
    // it.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(s, class2.getClassLoader());
  }
}
