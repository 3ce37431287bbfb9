// Stand-in for the IDE's mapping add-in mediator: the mapping projects and sessions files open in each project.
package oracle.toplink.addin.manager;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.Project;

public class MWJDeveloperMediator
{
  private static final MWJDeveloperMediator _instance = new MWJDeveloperMediator();

  private MWJDeveloperMediator()
  {
  }

  public static MWJDeveloperMediator instance()
  {
    return _instance;
  }

  /** The project's TopLinkProjectContext's; the stand-in opens none yet. */
  public Collection getTopLinkProjectContexts(Project project)
  {
    return new ArrayList();
  }

  /** The project's TopLinkSessionsContext's; the stand-in opens none yet. */
  public Collection getTopLinkSessionsContexts(Project project)
  {
    return new ArrayList();
  }
}
