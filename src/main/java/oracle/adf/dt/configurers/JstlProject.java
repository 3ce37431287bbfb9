package oracle.adf.dt.configurers;

import javax.swing.JOptionPane;

import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jsp.XmlEditingUtils;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryManager;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

public class JstlProject extends HttpProject
{
  public JstlProject()
  {
  }

  /**
   * Implements ProjectConfigurer interface method.
   * @param state information specific to project
   * @param aProject the new (empty) project to configure
   * @see oracle.jbo.dt.common.ProjectConfigurer
   */
  public void configureProject(BaseWizardState state, Project aProject)
  {
    // The finally block runs the web-app and JSTL setup even when the HTTP configuration throws.
    // That exception still propagates afterwards.
    try
    {
      super.configureProject(state, aProject);   // HTTP project configuration
    }
    finally
    {
      // The label comes from the configured project. For example, "my.app" becomes "my_app_War".
      String displayName = aProject.getShortLabel();
      // construct the war path
      displayName = displayName.replace('.', '_');
      displayName += "_War";
      configureWebAppProject(state, aProject, displayName);

      // add the jstl tag library
      JspLibrary jstltaglibrary =
          JspLibraryManager.getInstance().getFirstLibraryFromPrefix("c");

      // Add a reference to the taglibrary, needed to work with tag library related wizards.
      JDevXmlContext ctx = (JDevXmlContext)XmlEditingUtils.getCurrentModel().getContext();

      // A missing "c" library only logs a warning. A failure adding it is logged and printed,
      // never rethrown.
      if (jstltaglibrary != null)
      {
        try
        {
          WebDocumentUtil.addTagLibrary(jstltaglibrary, ctx);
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

  public static void configureWebAppProject(BaseWizardState state,
                                            Project aProject,
                                            String displayName)
  {
    // Add the web libraries
    try
    {
      // Failures are shown to the user in a dialog and do not stop configuration.
      JdvApplication.addWebLibrariesToProject(aProject);
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(),
                                    Res.getString(Res.ERR_TITLE),
                                    JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /**
   * The binding filter is mapped to the servlet named jsp.
   */
  protected String getControllerServletName()
  {
    return "jsp";
  }
}
