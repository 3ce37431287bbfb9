// Stand-in for the IDE's node factory: one node per URL, of the class asked for or the class registered for the file type.
package oracle.ide.model;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import oracle.ide.net.URLFileSystem;

public final class NodeFactory
{
  private static final Map _nodes = new HashMap();
  private static final Map _classNamesByExtension = new HashMap();
  private static final Map _classNamesByRootElement = new HashMap();
  static
  {
    _classNamesByExtension.put("jpr", "oracle.ide.model.Project");
    _classNamesByExtension.put("jws", "oracle.ide.model.Workspace");
    _classNamesByExtension.put("xml", "oracle.bali.xml.addin.XMLSourceNode");
    _classNamesByExtension.put("jsp", "oracle.bali.xml.addin.XMLSourceNode");
    _classNamesByExtension.put("jspx", "oracle.bali.xml.addin.XMLSourceNode");
    _classNamesByExtension.put("java", "oracle.jdeveloper.model.JavaSourceNode");
  }

  private NodeFactory()
  {
  }

  /** New nodes of files with the extension (without the dot) are of the class. */
  public static synchronized void registerExtension(String extension, Class nodeClass)
  {
    _classNamesByExtension.put(extension.toLowerCase(), nodeClass.getName());
  }

  /** New nodes of .xml files whose root element is the namespace's localName are of the class. */
  public static synchronized void registerRootElement(String namespace, String localName, Class nodeClass)
  {
    _classNamesByRootElement.put(new QName(namespace, localName), nodeClass.getName());
  }

  /** The node made for the URL, or null. */
  public static synchronized Node find(URL url)
  {
    return url == null ? null : (Node)_nodes.get(key(url));
  }

  /**
   * The node for the URL; a new node's class comes from the root element registered for an .xml
   * file, else from the file extension (a text node otherwise).
   */
  public static synchronized Node findOrCreate(URL url)
  {
    Node node = find(url);
    if (node != null)
    {
      return node;
    }
    return findOrCreate(classFor(url), url);
  }

  /** The node for the URL, made of the class asked for (no-arg constructor, then setURL). */
  public static synchronized Node findOrCreate(Class nodeClass, URL url)
  {
    if (url == null)
    {
      return null;
    }
    Node node = find(url);
    if (node != null)
    {
      return node;
    }
    try
    {
      node = (Node)nodeClass.newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Cannot create a " + nodeClass.getName() + " node: " + e, e);
    }
    node.setURL(url);
    _nodes.put(key(url), node);
    return node;
  }

  private static Class classFor(URL url)
  {
    String path = url.getPath();
    int dot = path.lastIndexOf('.');
    String name = dot < 0 ? null : (String)_classNamesByExtension.get(path.substring(dot + 1).toLowerCase());
    if (path.toLowerCase().endsWith(".xml"))
    {
      String byRoot = (String)_classNamesByRootElement.get(rootElement(url));
      name = byRoot != null ? byRoot : name;
    }
    if (name != null)
    {
      try
      {
        return Class.forName(name);
      }
      catch (ClassNotFoundException e)
      {
        // not built in; fall back to a text node
      }
    }
    return TextNode.class;
  }

  /** The name of the file's root element; null when the file has none that can be read. */
  private static QName rootElement(URL url)
  {
    try
    {
      InputStream in = URLFileSystem.openInputStream(url);
      try
      {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        XMLStreamReader reader = factory.createXMLStreamReader(in);
        while (reader.hasNext() && !reader.isStartElement())
        {
          reader.next();
        }
        return reader.isStartElement() ? reader.getName() : null;
      }
      finally
      {
        in.close();
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /** File URLs that name the same file (encoded or not) give the same key. */
  private static String key(URL url)
  {
    return "file".equals(url.getProtocol()) ? URLFileSystem.getPlatformPathName(url) : url.toExternalForm();
  }
}
