package oracle.adf.dt.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * Shares AdfClientProject's type but none of its configuration. JRad Runtime is the only library
 * this class adds.
 */
public class JRadProject
  extends AdfClientProject
{
  public JRadProject()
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
    // The superclass is not called, so the ADF Model Runtime
    // library is not added here.

    // add the ADF JRad Library.
    JProjectLibraries jlib = JProjectLibraries.getInstance(aProject);
    jlib.addLibrary("JRad Runtime");
  }
}
