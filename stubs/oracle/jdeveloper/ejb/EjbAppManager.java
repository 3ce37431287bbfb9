// Stand-in for the IDE's EJB application manager: finds a project's EJB module.
package oracle.jdeveloper.ejb;

import oracle.ide.model.Project;

public class EjbAppManager
{
  private EjbAppManager()
  {
  }

  /** The project's EJB module; the stand-in knows of none. */
  public static EjbModuleContainer findEjbModuleContainer(Project project)
  {
    return null;
  }
}
