// Stand-in for the binding runtime's oracle.jbo.common.ResourceManager: typed reads from an index-keyed bundle.
package oracle.jbo.common;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ResourceManager
{
  public static Object getObj(ArrayResourceBundle bundle, int key)
  {
    return bundle.getObject(String.valueOf(key));
  }

  public static String getStr(ArrayResourceBundle bundle, int key)
  {
    return bundle.getStringImpl(key);
  }

  public static char getChar(ArrayResourceBundle bundle, int key)
  {
    return bundle.getCharImpl(key);
  }

  public static Integer getInteger(ArrayResourceBundle bundle, int key)
  {
    return bundle.getIntegerImpl(key);
  }

  public static char getMnemonic(ArrayResourceBundle bundle, int key)
  {
    return bundle.getMnemonicImpl(key);
  }

  public static KeyStroke getAccelerator(ArrayResourceBundle bundle, int key)
  {
    return bundle.getAcceleratorImpl(key);
  }

  public static Icon getIcon(ArrayResourceBundle bundle, int key)
  {
    return bundle.getIconImpl(key);
  }

  public static Image getImage(ArrayResourceBundle bundle, int key)
  {
    return bundle.getImageImpl(key);
  }
}
