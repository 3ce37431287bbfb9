package oracle.adf.dt.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectUtil;

/**
 * Configures a Declarative ADF Java Client Project.
 */
public class AdfClientProject implements ProjectConfigurer
{
  public AdfClientProject()
  {
  }

  /**
   * Implements ProjectConfigurer interface method.
   *
   * @param bwstate information specific to projext
   * @param aProject the new (empty) project to configure
   * @see oracle.jbo.dt.common.ProjectConfigurer
   */
  public void configureProject(BaseWizardState bwstate, Project aProject)
  {
    // This is the only library this configurer adds.
    JProjectUtil.addLibraries(aProject,
                              new String[] { "ADF Model Runtime" });
  }
}
