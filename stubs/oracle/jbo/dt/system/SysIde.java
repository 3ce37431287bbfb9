// Stand-in for the IDE's business-components design time: its access to the host IDE (frame, files, Java sources).
package oracle.jbo.dt.system;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvIde;

/**
 * Works on file: URLs on disk. The instance is a JdvIde.
 */
public class SysIde
{
  private static SysIde _instance;
  private static final SysJavaUtil _javaUtil = new SysJavaUtil();

  protected SysIde()
  {
  }

  public static synchronized SysIde getInstance()
  {
    if (_instance == null)
    {
      _instance = new JdvIde();
    }
    return _instance;
  }

  /** The IDE's main window, or null when it is not a frame. */
  public static Frame getIdeFrame()
  {
    Object window = Ide.getMainWindow();
    return window instanceof Frame ? (Frame)window : null;
  }

  public static SysJavaUtil getJavaUtil()
  {
    return _javaUtil;
  }

  public boolean fileExists(URL url)
  {
    File file = SysJavaUtil.toFile(url);
    return file != null && file.exists();
  }

  /** Metadata services are not used: components are read from the source tree. */
  public boolean isMDSEnabled()
  {
    return false;
  }

  /** A UTF-8 reader over the file. */
  public Reader getFileReader(URL url) throws IOException
  {
    File file = SysJavaUtil.toFile(url);
    if (file == null)
    {
      throw new IOException("Not a file: " + url);
    }
    return new InputStreamReader(new FileInputStream(file), "UTF-8");
  }

  /** The status bar is not modelled. */
  public void setStatusMessage(String message, String detail)
  {
  }

  /** Files are written as soon as they change; nothing is left to save. */
  public void saveJavaNode(URL url)
  {
  }

  /** The Java file at the URL (see SysJavaUtil), or null when there is no such file. */
  public Object getJavaFile(Project project, URL fileURL, Object unused)
  {
    return SysJavaUtil.readJavaFile(fileURL);
  }

  /** True when one of the project's nodes is the file. */
  public boolean projectContainsFile(Project project, URL url)
  {
    if (project == null || url == null)
    {
      return false;
    }
    for (Iterator it = project.getChildren(); it.hasNext(); )
    {
      Object child = it.next();
      if (child instanceof Node && ((Node)child).getURL() != null
          && ((Node)child).getURL().toString().equals(url.toString()))
      {
        return true;
      }
    }
    return false;
  }
}
