// Stand-in for the IDE's list of open workspaces.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Workspaces
{
  private final List _workspaces = new ArrayList();
  private Workspace _active;

  public Workspace getActiveWorkspace()
  {
    return _active;
  }

  public URL getActiveWorkspaceURL()
  {
    return _active == null ? null : _active.getURL();
  }

  /** Makes the workspace active, adding it when it is not open yet. */
  public void setActiveWorkspace(Workspace workspace)
  {
    if (workspace != null && !_workspaces.contains(workspace))
    {
      _workspaces.add(workspace);
    }
    _active = workspace;
  }
}
