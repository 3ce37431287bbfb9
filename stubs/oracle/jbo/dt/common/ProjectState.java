// Stand-in for the IDE's business-components design time: the project a configuration step works on.
package oracle.jbo.dt.common;

import oracle.ide.model.Project;

public class ProjectState
{
  private final Project _project;

  public ProjectState(Project project)
  {
    _project = project;
  }

  public Project getProject()
  {
    return _project;
  }
}
