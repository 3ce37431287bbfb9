// Stand-in for the IDE's shared icons: icons by file name from the IDE's icon set.
package oracle.javatools.icons;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons
{
  private OracleIcons()
  {
  }

  /** The icon of that file name (e.g. "method.png") in this package's resources, or null when absent. */
  public static Icon getIcon(String name)
  {
    URL url = OracleIcons.class.getResource(name);
    return url == null ? null : new ImageIcon(url);
  }
}
