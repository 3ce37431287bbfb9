/*
 * Extends the base web project configuration by inserting the first tag library registered under
 * the jbo prefix.
 */
package oracle.adf.dt.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.configurers.WebProject;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.jsp.utils.JSPTagUtils;

public class DataTagsProject extends WebProject
{

  public void configureProject(BaseWizardState bWizardState, Project project)
  {
    // begin with the changes from the superclass
    super.configureProject(bWizardState, project);

    // Add the jbo tag library
    JspLibrary dttlLibrary =
        JspLibraryManager.getInstance().getFirstLibraryFromPrefix("jbo");
    // The library is passed as found, after the superclass setup has run.
    JSPTagUtils.insertTaglib(dttlLibrary);
  }
}
