/*
 * Provides English display names and descriptions for binding properties as a resource bundle
 * looked up by integer index. Each int constant is a position in contents, read through the static
 * accessors. Those accessors use the bundle that BundleLoader returns for this class's name and
 * class loader, fetched once when the class initializes. Keys come in pairs: an even index for a
 * display name and the next odd index for its description.
 */
package oracle.adf.dt.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class BeanInfoRes extends ArrayResourceBundle {
  /**
   * Holds the resolved BeanInfoRes class; it is declared before resources, so it is still null
   * when that initializer starts, and the second conditional reuses the value the first one
   * stored.
   */
  private static Class beanInfoResClass;
  
  /**
   * Built once during class initialization; if classForName fails, the NoClassDefFoundError leaves
   * the class erroneous, and later uses of it fail too.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(((beanInfoResClass == null) ? (beanInfoResClass = classForName("oracle.adf.dt.resource.BeanInfoRes")) :
                                                                                                                             beanInfoResClass).getName(), ((beanInfoResClass == null) ? 
                                                                                                                                                           (beanInfoResClass = classForName("oracle.adf.dt.resource.BeanInfoRes")) :
                                                                                                                                                           beanInfoResClass).getClassLoader());
  
  /**
   * Each key equals an index into contents, so ID_DISPLAY_NAME 0 selects "Id" and ID_DESCRIPTION 1
   * selects "Unique Identifier."; the constants and the array must keep the same order and length.
   */
  public static final int ID_DISPLAY_NAME = 0;
  public static final int ID_DESCRIPTION = 1;
  public static final int BEAN_CLASS_DISPLAY_NAME = 2;
  public static final int BEAN_CLASS_DESCRIPTION = 3;
  public static final int TEXT_DISPLAY_NAME = 4;
  public static final int TEXT_DESCRIPTION = 5;
  public static final int ITERATOR_DISPLAY_NAME = 6;
  public static final int ITERATOR_DESCRIPTION = 7;
  public static final int REQUIRES_UPDATE_MODEL_NAME = 8;
  public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION = 9;
  public static final int FACTORY_CLASS_NAME = 10;
  public static final int FACTORY_CLASS_DESCRIPTION = 11;
  public static final int SYNC_MODE_NAME = 12;
  public static final int SYNC_MODE_DESCRIPTION = 13;
  public static final int CONFIGURATION_NAME = 14;
  public static final int CONFIGURATION_DESCRIPTION = 15;
  public static final int FIELD_TYPE_NAME = 16;
  public static final int FIELD_TYPE_DESCRIPTION = 17;
  public static final int MODEL_REFERENCE_NAME = 18;
  public static final int MODEL_REFERENCE_DESCRIPTION = 19;
  public static final int RANGE_SIZE_NAME = 20;
  public static final int RANGE_SIZE_DESCRIPTION = 21;
  public static final int ROWSET_ITERATOR_NAME = 22;
  public static final int ROWSET_ITERATOR_DESCRIPTION = 23;
  public static final int VALUE_NAME = 24;
  public static final int VALUE_DESCRIPTION = 25;
  public static final int NAME_NAME = 26;
  public static final int NAME_DESCRIPTION = 27;
  public static final int FINDMODE_DISPLAY_NAME = 28;
  public static final int FINDMODE_DESCRIPTION = 29;
  public static final int LABEL_DISPLAY_NAME = 30;
  public static final int LABEL_DESCRIPTION = 31;
  public static final int LISTITERATOR_DISPLAY_NAME = 32;
  public static final int LISTITERATOR_DESCRIPTION = 33;
  public static final int APPLY_VALIDATION = 34;
  public static final int APPLY_VALIDATION_DESCRIPTION = 35;
  public static final int RESULTLOCATION_DISPLAY_NAME = 36;
  public static final int RESULTLOCATION_DESCRIPTION = 37;
  public static final int PACKAGE_NAME = 38;
  public static final int PACKAGE_DESCRIPTION = 39;
  public static final int PRIMARYKEY_LABEL = 40;
  public static final int PRIMARYKEY_DESCRIPTION = 41;
  public static final int TOKENVALIDATION_LABEL = 42;
  public static final int TOKENVALIDATION_DESCRIPTION = 43;
  
  /**
   * Returns the shared bundle fetched at class initialization, not a new instance per call.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  
  /**
   * Passes the index to the loaded bundle rather than reading contents directly; index 42,
   * TOKENVALIDATION_LABEL, is the position of "Enable Token Validation".
   */
  public static String getString(int key) {
    return resources.getStringImpl(key);
  }
  
  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }
  
  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }
  
  /**
   * Forty-four strings at indices 0 to 43, one per constant; some descriptions repeat their
   * display name, such as "Range Size" at 20 and 21.
   */
  private static final Object[] contents = new Object[] { "Id", "Unique Identifier.", "Bean Class", "Bean Model Class", "text", "Action button text", "Iterator Name", "Name of iterator that provides data to this binding.", "Requires Update Model", "Update model before running this action", "Factory Class", "Class name for runtime factory", "Sync Mode", "Synchronization Mode", "Configuration", "Application Module Configuration", "Field Type", "Field Type", "Model Reference", "Model Reference", "Range Size", "Range Size", "Rowset Iterator Name", "Rowset Iterator Name", "value", "parameter value", "Name", "Parameter Name", "Find Mode", "Toggles truefalse the default mode", "Label", "Label", "List Iterator", "List Iterator", "Apply Validation", "Apply Validation", "Result Location", "Location of method return value.", "Package", "Application Module package.", "Primary Key", "Primary Key Attribute", "Enable Token Validation", "Enable validation of iterator currency during updates." };
  
  /**
   * Returns the shared array itself, not a copy, so callers must not change its entries.
   */
  protected Object[] getContents() {
    return contents;
  }
  
  /**
   * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked Error, so the static
   * field initializer can call it without checked-exception handling.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
