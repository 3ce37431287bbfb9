// Stand-in for the IDE's node factory: one node per URL, of the class asked for.
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.net.URLFileSystem;

public final class NodeFactory
{
  private static final Map _nodes = new HashMap();
  private static final Map _classNamesByExtension = new HashMap();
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

  /** The node made for the URL, or null. */
  public static synchronized Node find(URL url)
  {
    return url == null ? null : (Node)_nodes.get(key(url));
  }

  /** The node for the URL; a new node's class comes from the file extension (a text node otherwise). */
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

  /** File URLs that name the same file (encoded or not) give the same key. */
  private static String key(URL url)
  {
    return "file".equals(url.getProtocol()) ? URLFileSystem.getPlatformPathName(url) : url.toExternalForm();
  }
}
