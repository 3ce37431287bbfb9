// Stand-in for the IDE's J2EE descriptor parameter: a context-param or init-param element (param-name, param-value).
package oracle.jdeveloper.xml.j2ee;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Param
{
  private final Element _element;

  /** The parameter held by a context-param or init-param element. */
  public Param(Element element)
  {
    _element = element;
  }

  public String getParamValue()
  {
    return childText("param-value");
  }

  /** Sets the param-value text, adding the element when missing. */
  public void setParamValue(String value)
  {
    Element child = child("param-value");
    if (child == null)
    {
      child = _element.getOwnerDocument().createElementNS(_element.getNamespaceURI(), "param-value");
      _element.appendChild(child);
    }
    child.setTextContent(value);
  }

  private String childText(String name)
  {
    Element child = child(name);
    return child == null ? null : child.getTextContent().trim();
  }

  private Element child(String name)
  {
    for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
      if (n instanceof Element && name.equals(local))
      {
        return (Element)n;
      }
    }
    return null;
  }

}
