/*
 * Holds the editor strings in an array, each addressed by an int constant that is its index. The
 * static initializer loads the bundle through BundleLoader, using this class's name and class
 * loader. getString and format delegate to that single loaded instance rather than to the object
 * they are called on.
 */
package oracle.adf.dt.objects.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * This class contains the strings used by the binding editors and by the
 * binding panels they show: dialog titles and the messages shown when an
 * edit is not valid.
 */
public final class Res extends ArrayResourceBundle
{

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }
  /**
   * Assigned once, in the static initializer at the end of the class; getInstance hands out this
   * same shared bundle.
   */
  private static final ArrayResourceBundle resources;

  /**
   * Each key is an index into contents, so the value of every constant must equal its string's
   * position there. Indexes without a constant hold no string.
   */
  public static final int LIST_EDITOR_TITLE = 0;
  public static final int ACTION_NO_NODE = 2;
  public static final int ACTION_EDITOR_TITLE = 3;
  public static final int ACTION_NO_ACTION = 4;
  public static final int INVALID_ID = 5;
  public static final int ID_TAKEN = 6;
  public static final int NO_METHOD_RETURN = 7;
  public static final int SAVE_FAILED = 8;
  public static final int NO_DATA_COLLECTION = 9;
  public static final int NO_ATTRIBUTE = 10;
  public static final int MORE_THAN_ONE_ATTRIBUTE = 11;
  public static final int NO_DISPLAY_ATTRIBUTE = 12;
  public static final int EMPTY_NULL_VALUE = 13;
  public static final int TYPE_MISMATCH = 19;
  public static final int CURRENT_DATE_OUT_OF_RANGE = 26;
  public static final int START_AFTER_CURRENT_DATE = 27;
  public static final int CURRENT_OUT_OF_RANGE = 28;
  public static final int MIN_GREATER_THAN_MAX = 29;
  public static final int STEP_TOO_LARGE = 30;
  public static final int EMPTY_STATIC_LIST = 31;
  public static final int EMPTY_ITERATOR_ID = 33;
  public static final int NODE_HAS_NO_ITERATOR = 35;
  public static final int NO_ITERATOR = 37;
  public static final int DETAIL_TARGET = 47;
  public static final int READ_ONLY_TARGET = 65;

  /**
   * Order is the key: NO_DATA_COLLECTION is 9, so its message is the tenth entry. The null entries
   * keep later strings at their indexes. Inserting or removing an entry shifts every string after
   * it onto the wrong constant.
   */
  private static final Object[] contents =
  {
    "List Binding Editor",
    null,
    "Select a data collection in the tree.",
    "Action Binding Editor",
    "Select an action or a method for the selected data collection.",
    "{0} is not a valid identifier.",
    "The id {0} is already used by another binding in this page definition.",
    "Select the collection returned by a method.",
    "The binding could not be updated.",
    "Select a data collection for the iterator.",
    "No attribute is selected. Select an attribute.",
    "More than one attribute is selected. Select only one attribute.",
    "No display attribute is selected. Select at least one display attribute.",
    "Enter the text that represents the null value in the list.",
    null, null, null, null, null,
    "The data types of the target attributes and the list attributes do not match. Do you want to continue?",
    null, null, null, null, null, null,
    "The current date must lie between the start date and the end date.",
    "The start date must not be later than the current date.",
    "The current value must lie between the minimum and the maximum values.",
    "The minimum value must not be greater than the maximum value.",
    "The step size must not be greater than the difference between the maximum and the minimum values.",
    "Enter at least one value for the list.",
    null,
    "Enter an id for the iterator.",
    null,
    "The selected node cannot be the source of an iterator. Select a data collection.",
    null,
    "No iterator is selected. Select an iterator.",
    null, null, null, null, null, null, null, null, null,
    "The target data collection is a detail collection: the rows it shows follow the current row of its master collection.",
    null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null,
    "One or more target attributes are read-only. Select attributes that can be updated."
  };
  /**
   * Caches the Class object so that the lookup by name runs once.
   */
  private static Class resourceClass;

  public Res()
  {
  }

  /**
   * Pass one of the constants above; the key is an index into contents.
   */
  public static String getString(int key)
  {
    // The lookup goes through the loaded bundle, which may hold strings other than this array's.
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object... args)
  {
    // Arguments fill the {n} placeholders: INVALID_ID with one argument puts it where {0} stands.
    return resources.formatImpl(key, args);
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
      // Turns the checked exception into an error, since a static initializer cannot throw a
      // checked exception.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  static 
  {
    Class class1 = resourceClass;
    // Null only on the first run, when the class is resolved by name and cached.
    if(class1 == null)
    {
      class1 = resourceClass = classForName("oracle.adf.dt.objects.editors.Res");
    }
    // The bundle is loaded with this class's own class loader, so the lookup by its name resolves
    // where the class itself was loaded.
    resources = (ArrayResourceBundle)BundleLoader.getBundle(class1.getName(), class1.getClassLoader());
  }
}
