// Stand-in for the IDE's web.xml node: the project's public_html/WEB-INF/web.xml read and written with the JDK's DOM.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One node per web.xml URL. The DOM is read from the file on first use; a project without the
 * file starts from an empty version 2.4 web-app. commit() writes the file.
 */
public class WebAppNode extends XMLSourceNode
{
  private static final String _NS = "http://java.sun.com/xml/ns/j2ee";

  public WebAppNode()
  {
  }

  /** The project's web.xml node when the file exists (or was created in this session), else null. */
  public static WebAppNode findInElement(Project project)
  {
    URL url = webXmlURL(project);
    Node known = NodeFactory.find(url);
    if (known instanceof WebAppNode)
    {
      return (WebAppNode)known;
    }
    return URLFileSystem.exists(url) ? nodeFor(url) : null;
  }

  /**
   * The project's web.xml node; when there is none and create is set, a new one (written on
   * commit) is added to the project.
   */
  public static WebAppNode findOrCreateIn(Project project, boolean create, boolean open)
    throws IOException
  {
    WebAppNode node = findInElement(project);
    if (node == null && create)
    {
      node = nodeFor(webXmlURL(project));
      project.add(node);
    }
    if (node != null && open)
    {
      node.open();
    }
    return node;
  }

  private static URL webXmlURL(Project project)
  {
    return URLFactory.newURL(J2eeSettings.getInstance(project).getHtmlRootDirectory(), "WEB-INF/web.xml");
  }

  private static WebAppNode nodeFor(URL url)
  {
    Node node = NodeFactory.findOrCreate(WebAppNode.class, url);
    if (node instanceof WebAppNode)
    {
      return (WebAppNode)node;
    }
    WebAppNode own = new WebAppNode();
    own.setURL(url);
    return own;
  }

  /** The web-app element; a new file starts as an empty version 2.4 web-app. */
  public WebApp getWebApp()
  {
    Document document = getDocument();
    if (document.getDocumentElement() == null)
    {
      Element root = document.createElementNS(_NS, "web-app");
      root.setAttribute("version", "2.4");
      document.appendChild(root);
    }
    return new WebApp(document.getDocumentElement());
  }

  /** Writes the web.xml. */
  public void commit() throws IOException
  {
    save();
  }
}
