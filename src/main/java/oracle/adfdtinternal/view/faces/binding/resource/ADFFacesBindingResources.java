package oracle.adfdtinternal.view.faces.binding.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the JSF and faces library bindings: the display names of the bindings types that the faces
 * provider factories add, the form fields editor and the messages that cancel a creation. Labels
 * with a mnemonic mark its letter with '&'.
 */
public class ADFFacesBindingResources extends ListResourceBundle
{
  public ADFFacesBindingResources()
  {
  }

  /**
   * Returns the text for the key in the default locale. Never throws: the provider factories read
   * their names while their classes initialize, so a missing bundle or key gives the key itself.
   */
  public static String getResource(String key)
  {
    try
    {
      return ResourceBundle.getBundle(ADFFacesBindingResources.class.getName(),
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
    { "BINDINGS_ITERATOR_DYNAMIC_TABLE", "Dynamic Tables" },
    { "BINDINGS_ADF_MASTER_DETAIL_TABLE", "Master-Detail Tables" },
    { "BINDINGS_ITERATOR_PARAMETER", "Parameter Forms" },
    { "BINDINGS_ITERATOR_SEARCH_FORM", "Search Forms" },
    { "BINDINGS_CREATION_FORM", "Creation Forms" },
    { "BINDINGS_ADF_CUSTOM_FORM", "Custom Forms" },
    { "ADF_EDITOR_TITLE_FORM", "Edit Form Fields" },
    { "ADF_EDITOR_OPTION_NAV_CONTROLS", "Include &Navigation Controls" },
    { "ADF_EDITOR_OPTION_SUBMIT_BUTTON", "Include &Submit Button" },
    { "ADF_MD_TABLE_NO_MASTER_OR_DETAIL_ACCESSORS",
      "The master-detail table cannot be created: the collection has no attributes to show for the master or the detail." },
    { "ADF_MD_TABLE_NO_DETAIL_ACCESSORS",
      "The master-detail table cannot be created: the collection has no detail collection with attributes to show." },
    { "ADF_EDITOR_FORM_FIELDS_DESCRIPTION",
      "Choose the fields of the form, their order, their labels and the component used for each." },
    { "ADF_EDITOR_COLUMN_LABEL", "Label" },
    { "ADF_EDITOR_COLUMN_VALUE_BINDING", "Value Binding" },
    { "ADF_EDITOR_COLUMN_COMPONENT", "Component To Use" },
  };
}
