// Stand-in for the IDE's XML binding list: the text values of the child elements of one name under a DOM element.
package oracle.javatools.xml.bind;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A live list over the parent's child elements named childName (in the parent's namespace):
 * adding a value appends such an element holding the value as text.
 */
public class ElementList extends AbstractList
{
  private final Element _parent;
  private final String _childName;

  public ElementList(Element parent, String childName)
  {
    _parent = parent;
    _childName = childName;
  }

  private List elements()
  {
    List result = new ArrayList();
    for (Node n = _parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && _childName.equals(localName(n)))
      {
        result.add(n);
      }
    }
    return result;
  }

  private static String localName(Node n)
  {
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }

  public Object get(int index)
  {
    return ((Element)elements().get(index)).getTextContent().trim();
  }

  public int size()
  {
    return elements().size();
  }

  public void add(int index, Object value)
  {
    List elements = elements();
    Element child = _parent.getOwnerDocument().createElementNS(_parent.getNamespaceURI(), _childName);
    child.setTextContent(String.valueOf(value));
    Node before = index < elements.size() ? (Node)elements.get(index) : null;
    if (before == null && !elements.isEmpty())
    {
      before = ((Node)elements.get(elements.size() - 1)).getNextSibling();
    }
    _parent.insertBefore(child, before);
  }

  public Object remove(int index)
  {
    Element child = (Element)elements().get(index);
    _parent.removeChild(child);
    return child.getTextContent().trim();
  }
}
