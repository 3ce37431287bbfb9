// Stand-in for the IDE's oracle.javatools.util.BundleLoader: loads a bundle for the default locale.
package oracle.javatools.util;

import java.util.ResourceBundle;

public class BundleLoader
{
  public static ResourceBundle getBundle(String baseName, ClassLoader loader)
  {
    return ResourceBundle.getBundle(baseName, java.util.Locale.getDefault(), loader);
  }
}
