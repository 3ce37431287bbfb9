// Stand-in for the IDE's DOM helpers: attribute setting and local names on org.w3c.dom nodes.
package oracle.bali.xml.dom.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class DomUtils
{
  private DomUtils()
  {
  }

  /**
   * Sets the attribute in the namespace (null for none); the name may carry a prefix.
   */
  public static void setAttribute(Element element, String namespace, String name, String value)
  {
    if (namespace == null || namespace.length() == 0)
    {
      element.setAttributeNS(null, name, value);
    }
    else
    {
      element.setAttributeNS(namespace, name, value);
    }
  }

  /**
   * The node's local name; for nodes built without namespaces, the node name without its prefix.
   */
  public static String getLocalName(Node node)
  {
    String localName = node.getLocalName();
    if (localName != null)
    {
      return localName;
    }
    String name = node.getNodeName();
    int colon = name.indexOf(':');
    return (colon < 0) ? name : name.substring(colon + 1);
  }
}
