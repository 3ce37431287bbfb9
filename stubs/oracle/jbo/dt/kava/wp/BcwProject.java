// Stand-in for the IDE's business-components design time: a project description used outside an IDE project.
package oracle.jbo.dt.kava.wp;

import java.net.URL;

/**
 * Names the business-components project file (.jpx) and the folders it works in.
 */
public class BcwProject
{
  private final URL _projectFileURL;
  private final URL _projectURL;
  private final URL _sourceURL;
  private final URL _outputURL;
  private String _mdsSourcePath;

  public BcwProject(URL projectFileURL, URL projectURL, URL sourceURL, URL outputURL)
  {
    _projectFileURL = projectFileURL;
    _projectURL = projectURL;
    _sourceURL = sourceURL;
    _outputURL = outputURL;
  }

  public URL getProjectFileURL()
  {
    return _projectFileURL;
  }

  /** The source root: the package folders are under it. */
  public URL getSourceURL()
  {
    return _sourceURL;
  }

  public void setMDSSourcePath(String mdsSourcePath)
  {
    _mdsSourcePath = mdsSourcePath;
  }
}
