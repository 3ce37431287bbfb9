// Stand-in for the IDE's business-components design time: the configurer of a JSP web project.
package oracle.jbo.dt.jsp.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;

/**
 * Adds the business-components and web (JSP) runtime libraries to the project.
 */
public class WebProject implements ProjectConfigurer
{
  public WebProject()
  {
  }

  public void configureProject(BaseWizardState state, Project project)
  {
    JdvApplication.addJBOLibrariesToProject(project);
    project.addToSettingList("libraries", JdvApplication.WEB_LIBRARY);
  }
}
