// Stand-in for the IDE's Struts support for the binding: configures a Struts project for the binding (its Struts library).
package oracle.adfdt.controller.struts.db;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.JProjectLibraries;

public class ADFStrutsProjectConfigurer implements ProjectConfigurer
{
  /** The library added to the project. */
  public static final String ADF_STRUTS_LIB = "ADF Struts Runtime";

  public ADFStrutsProjectConfigurer()
  {
  }

  public void configureProject(BaseWizardState state, Project project)
  {
    JProjectLibraries.getInstance(project).addLibrary(ADF_STRUTS_LIB);
  }
}
