// Stand-in for the IDE's web.xml node: the project's public_html/WEB-INF/web.xml read and written with the JDK's DOM.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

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
public class WebAppNode extends Node
{
  private static final String _NS = "http://java.sun.com/xml/ns/j2ee";

  private Document _document;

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

  public WebApp getWebApp()
  {
    return new WebApp(getDocument().getDocumentElement());
  }

  /** Writes the web.xml. */
  public void commit() throws IOException
  {
    save();
  }

  private synchronized Document getDocument()
  {
    if (_document == null)
    {
      try
      {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // a DTD-based (2.3) web.xml names its DTD by URL: do not fetch it
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        if (getURL() != null && URLFileSystem.exists(getURL()))
        {
          InputStream in = URLFileSystem.openInputStream(getURL());
          try
          {
            _document = factory.newDocumentBuilder().parse(in);
          }
          finally
          {
            in.close();
          }
          stripWhitespace(_document.getDocumentElement());
        }
        else
        {
          _document = factory.newDocumentBuilder().newDocument();
          Element root = _document.createElementNS(_NS, "web-app");
          root.setAttribute("version", "2.4");
          _document.appendChild(root);
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read " + getURL() + ": " + e, e);
      }
    }
    return _document;
  }

  /** Drops whitespace-only text so that the written file is indented afresh. */
  private static void stripWhitespace(org.w3c.dom.Node parent)
  {
    org.w3c.dom.Node n = parent.getFirstChild();
    while (n != null)
    {
      org.w3c.dom.Node next = n.getNextSibling();
      if (n.getNodeType() == org.w3c.dom.Node.TEXT_NODE && n.getNodeValue().trim().length() == 0)
      {
        parent.removeChild(n);
      }
      else if (n.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE)
      {
        stripWhitespace(n);
      }
      n = next;
    }
  }

  protected void saveImpl() throws IOException
  {
    if (_document == null || getURL() == null)
    {
      return;
    }
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      _document.setXmlStandalone(true);
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      if (_document.getDoctype() != null)
      {
        if (_document.getDoctype().getPublicId() != null)
        {
          t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, _document.getDoctype().getPublicId());
        }
        if (_document.getDoctype().getSystemId() != null)
        {
          t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, _document.getDoctype().getSystemId());
        }
      }
      OutputStream out = URLFileSystem.openOutputStream(getURL());
      try
      {
        t.transform(new DOMSource(_document), new StreamResult(out));
      }
      finally
      {
        out.close();
      }
    }
    catch (javax.xml.transform.TransformerException e)
    {
      throw new IOException("Cannot write " + getURL() + ": " + e, e);
    }
  }
}
