package oracle.adfdtinternal.view.common.binding.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the binding framework shared by all view technologies: the display names of the known
 * bindings types (the kinds of component offered when a data control node is dropped on a page),
 * the texts of the collection summary panel and the drop handler's warnings. Labels with a
 * mnemonic mark its letter with '&'.
 */
public class ADFCommonResources extends ListResourceBundle
{
  public ADFCommonResources()
  {
  }

  /**
   * Returns the text for the key in the default locale. Never throws: BindingsType reads its
   * names while its class initializes, so a missing bundle or key gives the key itself.
   */
  public static String getResource(String key)
  {
    try
    {
      return ResourceBundle.getBundle(ADFCommonResources.class.getName(),
                                      Locale.getDefault()).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "BINDINGS_PRIMITIVE_TEXT", "Texts" },
    { "BINDINGS_PRIMITIVE_DATE", "Dates" },
    { "BINDINGS_OPERATION", "Operations" },
    { "BINDINGS_METHOD", "Methods" },
    { "BINDINGS_METHOD_WITH_OUTCOME", "Methods with Navigation" },
    { "BINDINGS_ITERATOR_TABLE", "Tables" },
    { "BINDINGS_COLUMN", "Columns" },
    { "BINDINGS_ITERATOR_FORM", "Forms" },
    { "BINDINGS_ITERATOR_NAVIGATION_FORM", "Forms with Navigation" },
    { "BINDINGS_MASTER_DETAIL", "Master-Details" },
    { "BINDINGS_MASTER_DETAIL_STRUCTURE", "Master-Details (Structure)" },
    { "BINDINGS_TREE", "Trees" },
    { "BINDINGS_SELECT_ONE", "Single Selections" },
    { "BINDINGS_SELECT_BOOLEAN", "Boolean Selections" },
    { "BINDINGS_SELECT_MANY", "Multiple Selections" },
    { "BINDINGS_NAVIGATION_LIST", "Navigation Lists" },
    { "BINDINGS_NAVIGATION_CONTROL", "Navigation Controls" },
    { "COLLECTION_SUMMARY_ADD", "&New..." },
    { "COLLECTION_SUMMARY_REMOVE", "&Delete" },
    { "COLLECTION_SUMMARY_MOVE_UP", "Move &Up" },
    { "COLLECTION_SUMMARY_MOVE_DOWN", "Move D&own" },
    { "COLLECTION_SUMMARY_ADD_TITLE", "Add Items" },
    { "COLLECTION_SUMMARY_ADD_PROMPT", "Select the items to add:" },
    { "COLLECTION_SUMMARY_NOTHING_TO_ADD", "All available items are already in the list." },
    { "DROP_NO_CREATOR", "No component for {0} can be created here." },
  };
}
