/*
 * Runs the base web project configuration, then registers the first tag library found under the
 * adf prefix with the current XML editing context.
 */
package oracle.adf.dt.configurers;

import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jbo.dt.jsp.configurers.WebProject;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

public class AdfTagsProject extends WebProject
{
  public void configureProject(BaseWizardState bWizardState, Project project)
  {
    // begin with the changes from the superclass
    super.configureProject(bWizardState, project);

    // Only the first library registered for the prefix is used.
    JspLibrary adftaglibrary =
        JspLibraryManager.getInstance().getFirstLibraryFromPrefix("adf");

    // Add a reference to the taglibrary, needed to work with tag library related wizards.
    JDevXmlContext ctx = (JDevXmlContext)XmlEditingUtils.getCurrentModel().getContext();
    // When no library is registered under that prefix, only a warning is logged.
    if (adftaglibrary != null)
    {
      try
      {
        WebDocumentUtil.addTagLibrary(adftaglibrary, ctx);
      }
      catch (Throwable ex)
      {
        // A failure while adding the library is logged and printed but not rethrown, so
        // configureProject still returns normally.
        LogUtil.getLogger().
            throwing(getClass().getName(), "configureProject", ex);
        ex.printStackTrace();
      }
    }
    else
    {
      LogUtil.getLogger().warning(getClass().getName(), "configureProject",
                                  "dummy");
    }
  }
}
