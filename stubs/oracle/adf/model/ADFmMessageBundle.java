// Stand-in for the binding runtime's message bundle: display labels of the built-in operations.
package oracle.adf.model;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ADFmMessageBundle extends ListResourceBundle
{
  private static final Object[][] _contents =
  {
    { "Create", "Create" },
    { "CreateInsert", "CreateInsert" },
    { "Delete", "Delete" },
    { "Find", "Find" },
    { "Execute", "Execute" },
    { "ExecuteWithParams", "ExecuteWithParams" },
    { "First", "First" },
    { "Previous", "Previous" },
    { "Next", "Next" },
    { "Last", "Last" },
    { "PreviousSet", "Previous Set" },
    { "NextSet", "Next Set" },
    { "Commit", "Commit" },
    { "Rollback", "Rollback" },
  };

  protected Object[][] getContents()
  {
    return _contents;
  }

  /**
   * The text for the key; a key the bundle does not know is returned as it is.
   */
  public static String getResString(String key)
  {
    try
    {
      return ResourceBundle.getBundle(ADFmMessageBundle.class.getName()).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
