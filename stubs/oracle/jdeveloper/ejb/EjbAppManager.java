// Stand-in for the IDE's EJB application manager: finds a project's EJB module.
package oracle.jdeveloper.ejb;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A project's EJB module is its deployment descriptor &lt;source path&gt;/META-INF/ejb-jar.xml:
 * <pre>
 * &lt;ejb-jar&gt;
 *   &lt;enterprise-beans&gt;
 *     &lt;session&gt;
 *       &lt;ejb-name&gt;HrModuleBean&lt;/ejb-name&gt;
 *       &lt;home&gt;model.common.ejb.HrModuleHome&lt;/home&gt;
 *       &lt;remote&gt;model.common.ejb.HrModuleRemote&lt;/remote&gt;
 *     &lt;/session&gt;
 *   &lt;/enterprise-beans&gt;
 * &lt;/ejb-jar&gt;
 * </pre>
 * Each session element is one bean (see EjbModuleContainer).
 */
public class EjbAppManager
{
  private EjbAppManager()
  {
  }

  /** The project's EJB module, read from its ejb-jar.xml; null when the project has none. */
  public static EjbModuleContainer findEjbModuleContainer(Project project)
  {
    URL url = URLFactory.newURL(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry(),
                                "META-INF/ejb-jar.xml");
    if (!URLFileSystem.exists(url))
    {
      return null;
    }
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // a descriptor that names its DTD by URL does not fetch it
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return new EjbModuleContainer(factory.newDocumentBuilder().parse(url.toString()).getDocumentElement());
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + url + ": " + e, e);
    }
  }
}
