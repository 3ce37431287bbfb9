// Stand-in for the IDE's library definition: a named library with class path entries kept in the project's .jpr.
package oracle.jdeveloper.library;

import java.net.URL;
import java.util.Iterator;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public class JLibrary
{
  private final Project _project;
  private final String _name;
  private final String _classPathKey;
  private Boolean _deployedByDefault;

  /** A library of the project; its class path goes to the project's list named classPathKey. */
  public JLibrary(Project project, String name, String classPathKey)
  {
    _project = project;
    _name = name;
    _classPathKey = classPathKey;
  }

  /** Libraries are identified by their name. */
  public String getID()
  {
    return _name;
  }

  /** Replaces the library's class path entries in the project. */
  public void setClassPath(URLPath classPath)
  {
    Iterator old = _project.getSettingList(_classPathKey).iterator();
    while (old.hasNext())
    {
      _project.removeFromSettingList(_classPathKey, (String)old.next());
    }
    for (Iterator it = classPath.iterator(); it.hasNext(); )
    {
      _project.addToSettingList(_classPathKey, ((URL)it.next()).toExternalForm());
    }
  }

  public void setDeployedByDefault(Boolean deployed)
  {
    _deployedByDefault = deployed;
  }

  public String toString()
  {
    return _name;
  }
}
