// Stand-in for the IDE's web application utilities: the project's web.xml version.
package oracle.jdeveloper.webapp.utils;

import oracle.ide.model.Project;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public class WebAppUtils
{
  private WebAppUtils()
  {
  }

  /**
   * The web.xml version as (major &lt;&lt; 8) | minor: 2.4 gives 516, 2.3 gives 515. A web.xml
   * without a version attribute is 2.3; a project without web.xml gets the 2.4 a new one has.
   */
  public static int getWebAppVersion(Project project)
  {
    WebAppNode node = WebAppNode.findInElement(project);
    String version = node == null ? "2.4" : node.getWebApp().getVersion();
    if (version == null)
    {
      version = "2.3";
    }
    String[] parts = version.trim().split("\\.");
    try
    {
      int major = Integer.parseInt(parts[0]);
      int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
      return (major << 8) | minor;
    }
    catch (NumberFormatException e)
    {
      return (2 << 8) | 4;
    }
  }
}
