// Stand-in for the IDE's business-components design time: configures a project for a technology (libraries, files).
package oracle.jbo.dt.common;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public interface ProjectConfigurer
{
  /** Configures the project; state is the calling wizard's state, or null. */
  void configureProject(BaseWizardState state, Project project);
}
