// Stand-in for the IDE's business-components design time: the configurer of a Swing client project.
package oracle.jbo.dt.jclient.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;

/**
 * Adds the Swing client runtime library to the project.
 */
public class JClientProject implements ProjectConfigurer
{
  /** Library name added to the project's "libraries" list. */
  public static final String JCLIENT_LIBRARY = "Swing Client Runtime";

  public JClientProject()
  {
  }

  public void configureProject(BaseWizardState state, Project project)
  {
    project.addToSettingList("libraries", JCLIENT_LIBRARY);
  }
}
