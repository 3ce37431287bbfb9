/*
 * Configures a new web project for ADF by adding the runtime libraries and writing a shared
 * library import into orion-application.xml. It then edits web.xml to add the CPX context
 * parameter, the ADFBindingFilter and its mappings, and hands Struts projects to the Struts
 * configurer. Each XML file is found or created in the project, changed through its model, and
 * committed. Subclasses choose the servlet the filter maps to by overriding
 * getControllerServletName.
 */
package oracle.adf.dt.configurers;

import java.io.IOException;
import java.util.Iterator;

import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.navigator.nodes.CpxNode;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.struts.Utils;
import oracle.ide.log.LogManager;
import oracle.ide.model.Project;
import oracle.ide.util.IdeUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.deploy.DeployException;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.model.JProjectUtil;
import oracle.jdeveloper.webapp.utils.WebAppUtils;
import oracle.jdeveloper.xml.j2ee.war.FilterMapping;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdeveloper.xml.oc4j.ear.ImportSharedLibrary;
import oracle.jdeveloper.xml.oc4j.ear.ImportedSharedLibraries;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplication;
import oracle.jdeveloper.xml.oc4j.ear.OrionApplicationNode;

public abstract class HttpProject implements ProjectConfigurer
{
  public HttpProject()
  {
  }

  /**
   * These shared library names are written to orion-application.xml; the generic one is used only
   * when the project has the BC4J Generic Domains library.
   */
  public static final String ADF_GENERIC_DOMAIN="adf.generic.domain";
  public static final String ADF_ORACLE_DOMAIN="adf.oracle.domain";

  private static final String ADF_CTRL_LIB = "ADF Controller Runtime";
  private static final String ADF_WEB_LIB = "ADF Web Runtime";
  private static final String ADF_COMMON_LIB = "ADF Common Runtime";
  private static final String BC4J_HTML_LIB = "BC4J HTML";


  /**
   * Implements ProjectConfigurer interface method.
   * @param state information specific to project
   * @param aProject the new (empty) project to configure
   * @see oracle.jbo.dt.common.ProjectConfigurer
   */
  public void configureProject(BaseWizardState state, Project aProject)
  {
    try
    {
      JProjectUtil.addLibraries(aProject,
                                new String[] { ADF_CTRL_LIB,
                                               ADF_WEB_LIB,
                                               ADF_COMMON_LIB,
                                               BC4J_HTML_LIB });

      // False keeps the message page quiet during project creation.
      addOrionApplicationXML(aProject, false);

      // This runs after the orion step, so a failure there skips the web.xml changes.
      addInitServletToWebXML(aProject);

      // Struts setup runs last. It is skipped if an earlier step throws. A checked exception is
      // printed and rethrown wrapped in a runtime exception. Runtime exceptions propagate.
      if ( Utils.isStrutsProject(aProject) )
        ADFStrutsProject.getInstance().configureProject(state, aProject);
    }
    catch (final RuntimeException ex)
    {
      // Runtime exceptions pass through unchanged; without this clause the next catch would wrap
      // them as well.
      throw ex;
    }
    catch (final Exception ex)
    {
      ex.printStackTrace();
      // Checked IO and deploy exceptions are wrapped because configureProject declares no checked
      // exceptions.
      throw new RuntimeException(ex);
    }
  }

  /**
   * Compares the name case-insensitively against every library in the project; an empty library
   * list yields false.
   */
  private static boolean isGenericDomainUsed(Project aProject)
  {
    JProjectLibraries jlib = JProjectLibraries.getInstance(aProject);
    String[] projLibs = jlib.getLibraryList();
    for (int i = 0; i < projLibs.length; i++)
    {
      if (projLibs[i].equalsIgnoreCase("BC4J Generic Domains"))
      {
        return true;
      }
    }
    return false;
  }

  public static void addOrionApplicationXML(Project aProject,
                                            boolean bDisplayMessage) throws IOException,
                                                                            DeployException
  {
    OrionApplicationNode node =
      OrionApplicationNode.findOrCreateIn(aProject, true, false);

    OrionApplication orionXML = node.getOrionApplication();
    ImportedSharedLibraries importedShared =
      orionXML.getOrCreateImportedSharedLibraries();

    ImportSharedLibrary importLib = null;
    // With generic domains, the oracle domain is marked for removal from the inherited libraries
    // and the generic domain is imported; otherwise the oracle domain is imported.
    if (isGenericDomainUsed(aProject))
    {
      importedShared.addRemoveInherited(ADF_ORACLE_DOMAIN);
      importLib = importedShared.addImportSharedLibrary(ADF_GENERIC_DOMAIN);
    }
    else
    {
        importLib = importedShared.addImportSharedLibrary(ADF_ORACLE_DOMAIN);
    }

    // minimum version of the imported shared library
    int majorVersion = 10;
    int minorVersion = 1;
    int minVersion = 3;
    // Builds the string 10.1.3 from the three parts and sets it as the minimum version of
    // whichever library was imported.
    String version =
      new String("" + majorVersion + "." + minorVersion + "." + minVersion);

    importLib.setMinVersion(version);

    // The created or updated import is logged to the message page only when the caller asks for
    // it.
    if (bDisplayMessage)
    {
      String message =
        Res.format(Res.MSG_UPDATING_SHARED_LIB, importLib.getName(), version);
      LogManager.getLogManager().getMsgPage().log(message);
    }
    node.commit();
  }

  /**
   * Null means addFilterServlet adds no servlet-name mapping; JstlProject returns jsp.
   */
  protected String getControllerServletName()
  {
    return null; // no controller servlet mapping by default
  }

  private void addContextParams(WebApp app, Project aProject)
  {
    String cpxName = null;

    // A CPX node is created only when the project has none.
    CpxNode cpxNode = ApplicationManager.findCpxNode(aProject);
    if (cpxNode == null) cpxNode =
        ApplicationManager.findOrCreateCpxNode(aProject);

    JUDTApplication cpxObject = cpxNode.getAppDef();
    // The full name is read under the application's read lock, which is released in finally even
    // if the read throws.
    cpxObject.acquireReadLock();
    try
    {
      cpxName = cpxObject.getFullName();
    }
    finally
    {
      cpxObject.releaseReadLock();
    }
    app.addContextParam("CpxFileName", cpxName);
  }

  private boolean findServletMapping(WebApp app, String filterName,
                                     String servletName)
  {

    // Scans every mapping of the filter; mappings without a servlet name are skipped, and an empty
    // list gives false.
    Iterator names = app.findFilterMappings(filterName).iterator();
    while (names.hasNext())
    {
      FilterMapping lFilterMapping = (FilterMapping)names.next();
      String lServletName = lFilterMapping.getServletName();
      if (lServletName != null && lServletName.equals(servletName))
      {
        return true;
      }
    }
    return false;
  }

  private boolean findUrlPatternMapping(WebApp app, String filterName,
                                        String urlPattern)
  {

    // Same scan as findServletMapping, but it matches the URL pattern instead.
    Iterator names = app.findFilterMappings(filterName).iterator();
    while (names.hasNext())
    {
      FilterMapping lFilterMapping = (FilterMapping)names.next();
      String lUrlPattern = lFilterMapping.getUrlPattern();
      if (lUrlPattern != null && lUrlPattern.equals(urlPattern))
      {
        return true;
      }
    }
    return false;
  }

  private static final String _SESSION_FILTER = "ADFBindingFilter";

  private void addFilterServlet(WebApp app, String controllerServletName)
  {
    // The filter is declared only once; on later runs the existing declaration and its encoding
    // parameter are left as they are.
    if (app.findFilter(_SESSION_FILTER) == null)
    {
      //add the init parameter to use the default encoding if not overloaded
      app.addFilter(_SESSION_FILTER, "oracle.adf.model.servlet.ADFBindingFilter")
          .addInitParam("encoding", IdeUtil.getIdeIanaEncoding());
    }
    // Maps the filter to the controller servlet unless that mapping already exists.
    if (controllerServletName != null)
      if (!findServletMapping(app, _SESSION_FILTER, controllerServletName))
      {
        app.addFilterMappingServletName(_SESSION_FILTER, controllerServletName);
      }
  }

  private void addListener(WebApp app, String listenerClassName)
  {
    if (app.findListener(listenerClassName) == null)
      app.addListener(listenerClassName);
  }

  private final static String _ACTION_SERVLET_NAME = "action";
  private void addInitServletToWebXML(Project aProject) throws IOException,
                                                               DeployException
  {
    WebAppNode node = WebAppNode.findOrCreateIn(aProject, true, false);

    WebApp webXML = node.getWebApp();
    // The context parameter comes first, then the URL pattern mappings for JSP and JSPX pages,
    // then the filter declaration and its servlet mapping.
    addContextParams(webXML, aProject);

    addFilterMappingUrlPattern(webXML, aProject, "*.jsp");
    addFilterMappingUrlPattern(webXML, aProject, "*.jspx");
    addFilterServlet(webXML, getControllerServletName());

    // add the mapping to "action" servlet if one already exists
    if (webXML.findServlet(_ACTION_SERVLET_NAME) != null)
      addFilterMappingServletName(webXML, aProject, _ACTION_SERVLET_NAME);

    // One commit saves all the web.xml edits made above.
    node.commit();
  }

  private void addFilterMappingUrlPattern(WebApp webXML, Project aProject,
                                          String pattern)
  {
    // Adds the mapping only if the filter has none for this pattern, so repeated configuration
    // does not duplicate it; dispatchers are set only on the new mapping.
    if (!findUrlPatternMapping(webXML, _SESSION_FILTER, pattern))
      addDispatchers(webXML, aProject,
                     webXML.addFilterMappingUrlPattern(_SESSION_FILTER,
                                                       pattern));
  }

  private void addFilterMappingServletName(WebApp webXML, Project aProject,
                                           String servletName)
  {
    // Applies the same guard to servlet-name mappings, such as the action servlet.
    if (!findServletMapping(webXML, _SESSION_FILTER, servletName))
      addDispatchers(webXML, aProject,
                     webXML.addFilterMappingServletName(_SESSION_FILTER,
                                                        servletName));
  }

  private void addDispatchers(WebApp webXML, Project aProject,
                              FilterMapping mapping)
  {
    // FORWARD and REQUEST dispatchers are added only when the project's web app version is at
    // least 516; lower versions get a mapping without dispatchers.
    if ( WebAppUtils.getWebAppVersion(aProject) >= 516 )
    {
      ElementList list = mapping.getDispatchers();
      list.add("FORWARD");
      list.add("REQUEST");
    }
  }
}
