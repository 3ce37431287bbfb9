// Stand-in for the IDE's Struts support for the binding: the project's Struts configuration (public_html/WEB-INF/struts-config.xml) read with the JDK's DOM.
package oracle.adfdt.controller.struts.ui.db;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.dt.struts.StrutsConfigDbUtils;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A Struts project is one with a WEB-INF/struts-config.xml under its web root. An action is
 * related to a page when one of its forwards has the page's path under the web root.
 */
public class StrutsConfigDbUtilsImpl implements StrutsConfigDbUtils
{
  public StrutsConfigDbUtilsImpl()
  {
  }

  public boolean isStrutsProject(Project project)
  {
    return getConfigFile(project).isFile();
  }

  /** The action's URI as the web page map names it: "/browse" gives "/browse.do". */
  public String deriveActionUri(Project project, String action)
  {
    return action + ".do";
  }

  public String deriveActionPackage(Project project, String action)
  {
    throw new UnsupportedOperationException("deriveActionPackage");
  }

  /** The path of the first action forwarding to the page, or null. */
  public String getRelatedDataActionPath(Project project, URL baseURL)
  {
    String root = URLFileSystem.getPlatformPathName(J2eeSettings.getInstance(project).getHtmlRootDirectory());
    String page = URLFileSystem.getPlatformPathName(baseURL);
    if (!page.startsWith(root) || !isStrutsProject(project))
    {
      return null;
    }
    String pagePath = "/" + page.substring(root.length()).replace(File.separatorChar, '/').replaceFirst("^/+", "");
    try
    {
      NodeList forwards = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(getConfigFile(project)).getElementsByTagName("forward");
      for (int i = 0; i < forwards.getLength(); i++)
      {
        Element forward = (Element)forwards.item(i);
        if (pagePath.equals(forward.getAttribute("path")) && forward.getParentNode() instanceof Element
            && "action".equals(forward.getParentNode().getNodeName()))
        {
          return ((Element)forward.getParentNode()).getAttribute("path");
        }
      }
      return null;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + getConfigFile(project) + ": " + e, e);
    }
  }

  public String addDataAction(Project project, URL baseURL)
  {
    throw new UnsupportedOperationException("addDataAction");
  }

  private static File getConfigFile(Project project)
  {
    URL root = J2eeSettings.getInstance(project).getHtmlRootDirectory();
    return new File(URLFileSystem.getPlatformPathName(root), "WEB-INF/struts-config.xml");
  }
}
