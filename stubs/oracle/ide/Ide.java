// Stand-in for the IDE itself: the active workspace and project (and listeners to its change), the main window and command ids.
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.config.EnvironOptions;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;

public class Ide
{
  private static final Workspaces _workspaces = new Workspaces();
  private static Project _activeProject;
  private static IdeMainWindow _mainWindow;
  private static final WaitCursor _waitCursor = new WaitCursor();
  private static final EnvironOptions _environOptions = new EnvironOptions();
  private static final Map _cmdIds = new HashMap();
  private static final PropertyChangeSupport _activeProjectListeners = new PropertyChangeSupport(Ide.class);

  protected Ide()
  {
  }

  public static Workspace getActiveWorkspace()
  {
    return _workspaces.getActiveWorkspace();
  }

  public static void setActiveWorkspace(Workspace workspace)
  {
    _workspaces.setActiveWorkspace(workspace);
  }

  public static Project getActiveProject()
  {
    return _activeProject;
  }

  /** Makes the project active; the active workspace gets it as a child. The listeners hear of a change. */
  public static void setActiveProject(Project project)
  {
    Project old = _activeProject;
    _activeProject = project;
    Workspace workspace = getActiveWorkspace();
    if (workspace != null && project != null)
    {
      workspace.add(project);
    }
    _activeProjectListeners.firePropertyChange("activeProject", old, project);
  }

  /** The listener hears of each change of the active project (the old and the new one). */
  public static void addActiveProjectListener(PropertyChangeListener listener)
  {
    _activeProjectListeners.addPropertyChangeListener(listener);
  }

  public static Workspaces getWorkspaces()
  {
    return _workspaces;
  }

  /** The main window (made on first use, not shown); null on a headless system. */
  public static synchronized IdeMainWindow getMainWindow()
  {
    if (_mainWindow == null && !GraphicsEnvironment.isHeadless())
    {
      _mainWindow = new IdeMainWindow();
    }
    return _mainWindow;
  }

  public static WaitCursor getWaitCursor()
  {
    return _waitCursor;
  }

  public static EnvironOptions getEnvironOptions()
  {
    return _environOptions;
  }

  /** The IDE's install folder, ending with a separator: the system property ide.home, else the working folder. */
  public static String getOracleHomeDirectory()
  {
    String home = System.getProperty("ide.home", System.getProperty("user.dir"));
    return home.endsWith(File.separator) ? home : home + File.separator;
  }

  /** The same id for the same command name, a new one for each new name. */
  public static synchronized int findOrCreateCmdID(String cmdName)
  {
    Integer id = (Integer)_cmdIds.get(cmdName);
    if (id == null)
    {
      id = new Integer(1000 + _cmdIds.size());
      _cmdIds.put(cmdName, id);
    }
    return id.intValue();
  }
}
