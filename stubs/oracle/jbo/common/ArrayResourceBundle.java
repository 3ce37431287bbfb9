// Stand-in for the binding runtime's oracle.jbo.common.ArrayResourceBundle: a resource bundle keyed by index.
package oracle.jbo.common;

import java.awt.Image;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public abstract class ArrayResourceBundle extends ResourceBundle
{
  private Object[] _contents;

  /**
   * The values, in key order. Read lazily: a bundle may be loaded before its static contents is set.
   */
  protected abstract Object[] getContents();

  private Object get(int key)
  {
    if (_contents == null)
    {
      _contents = getContents();
    }
    return _contents[key];
  }

  public String getStringImpl(int key)
  {
    Object value = get(key);
    return value == null ? null : value.toString();
  }

  public char getCharImpl(int key)
  {
    String s = getStringImpl(key);
    return s == null || s.length() == 0 ? '\0' : s.charAt(0);
  }

  public char getMnemonicImpl(int key)
  {
    return getCharImpl(key);
  }

  public Integer getIntegerImpl(int key)
  {
    Object value = get(key);
    return value instanceof Integer ? (Integer)value : Integer.valueOf(value.toString().trim());
  }

  public KeyStroke getAcceleratorImpl(int key)
  {
    return KeyStroke.getKeyStroke(getStringImpl(key));
  }

  public Icon getIconImpl(int key)
  {
    Object value = get(key);
    if (value instanceof Icon)
    {
      return (Icon)value;
    }
    URL url = value == null ? null : getClass().getResource(value.toString());
    return url == null ? null : new ImageIcon(url);
  }

  public Image getImageImpl(int key)
  {
    Icon icon = getIconImpl(key);
    return icon instanceof ImageIcon ? ((ImageIcon)icon).getImage() : null;
  }

  public String formatImpl(int key, Object... args)
  {
    return MessageFormat.format(getStringImpl(key), args);
  }

  protected Object handleGetObject(String key)
  {
    try
    {
      return get(Integer.parseInt(key));
    }
    catch (RuntimeException e)
    {
      return null;
    }
  }

  public Enumeration<String> getKeys()
  {
    if (_contents == null)
    {
      _contents = getContents();
    }
    Vector<String> keys = new Vector<String>();
    for (int i = 0; i < _contents.length; i++)
    {
      keys.add(String.valueOf(i));
    }
    return keys.elements();
  }
}
