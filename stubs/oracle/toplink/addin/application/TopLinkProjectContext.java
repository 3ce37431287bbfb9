// Stand-in for the IDE's mapping add-in project context: a mapping project open in a project.
package oracle.toplink.addin.application;

import oracle.toplink.workbench.model.MWProject;

public class TopLinkProjectContext
{
  private final MWProject _mwProject;

  public TopLinkProjectContext(MWProject mwProject)
  {
    _mwProject = mwProject;
  }

  public MWProject getMwProject()
  {
    return _mwProject;
  }
}
