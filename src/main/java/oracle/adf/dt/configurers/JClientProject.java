package oracle.adf.dt.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectLibraries;

public class JClientProject
  extends oracle.jbo.dt.jclient.configurers.JClientProject
{
  public JClientProject()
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
    // Runs the base JClient configuration first, then adds ADF Model Runtime through the project
    // library list.
    super.configureProject(bwstate, aProject);
    // add the ADF Model Runtime library.
    JProjectLibraries jlib = JProjectLibraries.getInstance(aProject);
    jlib.addLibrary("ADF Model Runtime");
  }
}
