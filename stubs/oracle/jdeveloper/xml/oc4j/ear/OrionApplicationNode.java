// Stand-in for the IDE's orion-application.xml node: the project's META-INF/orion-application.xml under its source folder, read and written with the JDK's DOM.
package oracle.jdeveloper.xml.oc4j.ear;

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
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;

/**
 * One node per file. The DOM is read from the file on first use; without the file it starts as
 * an empty orion-application element. commit() writes the file.
 */
public class OrionApplicationNode extends Node
{
  private Document _document;

  public OrionApplicationNode()
  {
  }

  /** The project's node; when the file is missing and create is set, a new one added to the project. */
  public static OrionApplicationNode findOrCreateIn(Project project, boolean create, boolean open)
    throws IOException
  {
    URL url = URLFactory.newURL(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry(),
                                "META-INF/orion-application.xml");
    Node known = NodeFactory.find(url);
    if (!(known instanceof OrionApplicationNode) && !URLFileSystem.exists(url) && !create)
    {
      return null;
    }
    OrionApplicationNode node;
    if (known instanceof OrionApplicationNode)
    {
      node = (OrionApplicationNode)known;
    }
    else if (known == null)
    {
      node = (OrionApplicationNode)NodeFactory.findOrCreate(OrionApplicationNode.class, url);
    }
    else
    {
      node = new OrionApplicationNode();
      node.setURL(url);
    }
    project.add(node);
    if (open)
    {
      node.open();
    }
    return node;
  }

  public OrionApplication getOrionApplication()
  {
    return new OrionApplication(getDocument().getDocumentElement());
  }

  /** Writes the file. */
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
          _document.appendChild(_document.createElementNS(null, "orion-application"));
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read " + getURL() + ": " + e, e);
      }
    }
    return _document;
  }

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
