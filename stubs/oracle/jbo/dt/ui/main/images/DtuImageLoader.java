// Stand-in for the IDE's business-components image loader: icons by file name, null when the image is not there.
package oracle.jbo.dt.ui.main.images;

import java.net.URL;

import javax.swing.ImageIcon;

public class DtuImageLoader
{
  public static ImageIcon getImageIcon(String name)
  {
    URL url = DtuImageLoader.class.getResource(name);
    return url == null ? null : new ImageIcon(url);
  }
}
