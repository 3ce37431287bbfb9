// Stand-in for the IDE's add-in manager: where each extension keeps its per-user files.
package oracle.ide;

import java.io.File;
import java.net.URL;

import oracle.ide.net.URLFactory;

public class AddinManager
{
  private static final AddinManager _instance = new AddinManager();

  protected AddinManager()
  {
  }

  public static AddinManager getAddinManager()
  {
    return _instance;
  }

  /**
   * The extension's folder under the IDE's user folder (system property ide.user.dir, else
   * ~/.ide), as a folder URL ending with a slash.
   */
  public URL getExtensionUserHomeURL(String extensionId)
  {
    String userDir = System.getProperty("ide.user.dir",
                                        new File(System.getProperty("user.home"), ".ide").getPath());
    return URLFactory.newDirURL(new File(userDir, extensionId));
  }
}
