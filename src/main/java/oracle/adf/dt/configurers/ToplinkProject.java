/*
 * Configures a project by adding the libraries named "TopLink" and "ADF Model Generic Runtime"
 * through JProjectUtil; the wizard state argument is not read.
 */
package oracle.adf.dt.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectUtil;

public class ToplinkProject 
  implements ProjectConfigurer 
{
  
  public void configureProject( BaseWizardState inWindow, Project project) {
    String[] librNames = new String[] {"TopLink", "ADF Model Generic Runtime" };
    JProjectUtil.addLibraries(project, librNames);
  }
}
