/*
 * Holds a second table of 31 strings, written as Unicode escapes, for the same keys 0 to 30 that
 * Res defines, with identical constant values. Its static initializer resolves
 * oracle.adf.dt.objects.Res rather than Res_ja. As a result, the shared resources field and the
 * static getters serve whatever BundleLoader returns for the Res name. Only getContents returns
 * this class's own table, for use through an instance.
 */
package oracle.adf.dt.objects;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class contains strings used by the dtobjects package
 */

public final class Res_ja extends ArrayResourceBundle
{

  /**
   * Returns the shared bundle loaded for the Res name, not an instance built from this class's
   * contents.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  /**
   * Assigned only in the static block at the end of the class; being static final, it cannot be
   * reassigned afterwards.
   */
  private static final ArrayResourceBundle resources;
  
  /**
   * These values match the constants in Res, so a key from either class indexes the same position
   * in both tables.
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
  
  /**
   * Keys 29 and 30 are the highest, so the table below must hold exactly 31 entries.
   */
  public static final int SECURITY_DIALOG_TITLE = 29;
  public static final int SECURITY_DIALOG_TOOLTIP = 30;
  
  /**
   * Each escaped string sits at the index of its constant: entry 22 is the long message for
   * ITERATOR_NOT_DEFINED and entry 30 belongs to SECURITY_DIALOG_TOOLTIP. Inserting an entry in
   * the middle would shift every later key.
   */
  private static final Object[] contents =
  {
    "\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u5c5e\u6027\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30d6\u30fc\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30d6\u30fc\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30b9\u30af\u30ed\u30fc\u30eb\u30d0\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30b9\u30af\u30ed\u30fc\u30eb\u30d0\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30b0\u30e9\u30d5\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30b0\u30e9\u30d5\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u8d77\u52d5",
    "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30a2\u30af\u30b7\u30e7\u30f3\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30e1\u30bd\u30c3\u30c9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30e1\u30bd\u30c3\u30c9\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u30a2\u30af\u30bb\u30c3\u30b5\u8d77\u52d5\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
    "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30c4\u30ea\u30fc\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u524d\u306b\u3001\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "\u52d5\u7684\u8868\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u691c\u8a3c\u30eb\u30fc\u30eb\u30fb\u30a8\u30c7\u30a3\u30bf",
    "\u5fc5\u8981\u306a\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5024\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
    "\u7bc4\u56f2\u306e\u6700\u5c0f\u5024\u304a\u3088\u3073\u6700\u5927\u5024\u304c\u7121\u52b9\u3067\u3059\u3002",
    "\u9577\u3055\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u306f\u6570\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    "\u6b63\u898f\u8868\u73fe\u69cb\u6587\u304c\u7121\u52b9\u3067\u3059\u3002",
    "\u8a8d\u53ef\u30a8\u30c7\u30a3\u30bf",
    "\u8a8d\u53ef\u3092\u4ed8\u4e0e"
  };
  
  /**
   * Caches the class resolved between the two lookups in the static block; it holds Res, not
   * Res_ja.
   */
  private static Class resourceClass;

  public Res_ja()
  {
  }

  /**
   * Reads from the shared resources bundle, so the text comes from what BundleLoader loaded for
   * the Res name, not necessarily from this class's table.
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

  /**
   * The only member that exposes this class's own table, for the ArrayResourceBundle base class to
   * read through an instance.
   */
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
      // A missing class surfaces as NoClassDefFoundError, which escapes class initialization
      // unwrapped because it is already an Error.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Runs once when Res_ja is initialized; contents above is already set by then, because static
   * initializers run in textual order.
   */
  static 
  {
    Class class1 = resourceClass;
    if(class1 == null) class1 = resourceClass = classForName("oracle.adf.dt.objects.Res");
    String s = class1.getName();
    class1 = resourceClass;
    // The first check has already cached the class, so this check finds it non-null and reuses it.
    if(class1 == null) class1 = resourceClass = classForName("oracle.adf.dt.objects.Res");
    // The cast expects BundleLoader to return an ArrayResourceBundle for the Res name; any other
    // type fails with ClassCastException during class initialization.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(s, class1.getClassLoader());
  }
}
