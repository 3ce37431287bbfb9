package oracle.adf.dt.configurers;

import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

/**
 * Configures a generic ADF Web Project.
 *
 * Logic is similar JSTL project
 */
public class GenericWebClientConfigurer extends HttpProject
{
  public GenericWebClientConfigurer()
  {
  }

  /**
   * Implements ProjectConfigurer interface method.
   * @param bwstate information specific to project
   * @param aProject the new (empty) project to configure
   * @see oracle.jbo.dt.common.ProjectConfigurer
   */
  public void configureProject(BaseWizardState bwstate, Project aProject)
  {
    super.configureProject(bwstate, aProject);   // HTTP project configuration
    // Adds BC4J HTML after the HTTP configuration, then registers the adf tag library in the
    // current XML model's context.
    JProjectUtil.addLibraries(aProject,
                              new String[] { "BC4J HTML" });
    // Add the adf tag library
    JspLibrary adftaglibrary =
        JspLibraryManager.getInstance().getFirstLibraryFromPrefix("adf");

    // Add a reference to the taglibrary, needed to work with tag library related wizards.
    JDevXmlContext ctx = (JDevXmlContext)XmlEditingUtils.getCurrentModel().getContext();

    // Without an adf-prefixed library only a warning is logged. A failure adding the reference is
    // logged and printed, and configuration still completes.
    if (adftaglibrary != null)
    {
      try
      {
        WebDocumentUtil.addTagLibrary(adftaglibrary, ctx);
      }
      catch (Throwable ex)
      {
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
