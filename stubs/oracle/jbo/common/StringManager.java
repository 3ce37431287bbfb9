// Stand-in for the binding runtime's message lookup: a keyed text from a named resource bundle, formatted.
package oracle.jbo.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class StringManager
{
  /**
   * The text under key in the named bundle, with params filled in; defaultText when the bundle or
   * the key cannot be found.
   */
  public static String getString(String bundleName, String key, String defaultText, Object[] params)
  {
    String text = defaultText;
    try
    {
      text = ResourceBundle.getBundle(bundleName).getString(key);
    }
    catch (MissingResourceException e)
    {
      // keep the default
    }
    if (text != null && params != null && params.length > 0)
    {
      text = MessageFormat.format(text, params);
    }
    return text;
  }
}
