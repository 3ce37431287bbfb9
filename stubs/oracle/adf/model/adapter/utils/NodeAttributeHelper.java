// Stand-in for the adapter framework's NodeAttributeHelper: reads attribute values from a DOM attribute map.
package oracle.adf.model.adapter.utils;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class NodeAttributeHelper
{
  private final NamedNodeMap _attributes;

  public NodeAttributeHelper(NamedNodeMap attributes)
  {
    _attributes = attributes;
  }

  /** The value of the named attribute, or null when there is none. */
  public String getValue(String name)
  {
    if (_attributes == null || name == null)
    {
      return null;
    }
    Node attr = _attributes.getNamedItem(name);
    return attr == null ? null : attr.getNodeValue();
  }
}
