package oracle.adf.dt.factories.ejb;

import java.io.IOException;

import oracle.adfmdt.log.LogUtil;
import oracle.ide.model.Project;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * EJB helpers of the data control factories: references from a web client project to the
 * session beans that serve its data controls.
 */
public class DCFactoryEJB
{
  /**
   * The ejb-ref-type of the beans data controls use: business-components application modules deployed as EJBs
   * and session facades are session beans.
   */
  public static final String EJB_REF_TYPE_SESSION = "Session";

  private DCFactoryEJB()
  {
  }

  /**
   * Adds to the web project's web.xml (created if the project has none) an ejb-ref named refName
   * to the bean: session type, the bean's home and remote interfaces, and an ejb-link to the
   * bean. An ejb-ref of that name is rewritten. Nothing is done without a project, a bean, a
   * name, or the bean's interfaces; a web.xml that cannot be written is logged.
   * @return true if the reference was written.
   */
  public static boolean generateEjbRefInWebApp(Project webProject, EjbEngine ejbEngine,
                                               String refName)
  {
    if (webProject == null || ejbEngine == null || refName == null || refName.length() == 0)
    {
      return false;
    }
    String home = ejbEngine.getHomeInterface();
    String remote = ejbEngine.getRemoteInterface();
    if (home == null || remote == null)
    {
      return false;
    }
    try
    {
      WebAppNode webAppNode = WebAppNode.findOrCreateIn(webProject, true, false);
      if (webAppNode == null)
      {
        return false;
      }
      WebApp webApp = webAppNode.getWebApp();
      webApp.addEjbRef(refName, EJB_REF_TYPE_SESSION, home, remote, ejbEngine.getEjbName());
      webAppNode.commit();
      return true;
    }
    catch (IOException e)
    {
      LogUtil.getLogger().throwing(DCFactoryEJB.class.getName(), "generateEjbRefInWebApp", e);
      return false;
    }
  }
}
