package oracle.adfdtinternal.view.faces.binding.binder;

import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utilities used to bind both table and form creators
 */
public class BinderUtils
{
  /**
   * Return the first direct child of the target container with targetLocalName in
   * either the jsf html or the adf faces namespace.
   * @param container
   */
  public static final Element getFirstCommonChild(final Element container, 
                                                  final String targetLocalName)
  {
    // Only direct children are checked, not deeper descendants. The first match in document order
    // wins, and null is returned when nothing matches. targetLocalName must not be null.
    Node child = container.getFirstChild();
    while(child != null)
    {
      if(Node.ELEMENT_NODE == child.getNodeType())
      {
        String ns        = child.getNamespaceURI();
        String localName = DomUtils.getLocalName(child);

        if(("http://java.sun.com/jsf/html".equals(ns) ||
            "http://xmlns.oracle.com/adf/faces".equals(ns)) && targetLocalName.equals(localName))
        {
          return (Element)child;
        }
      }
      child = child.getNextSibling();
    }
    
    return null;
  }

  /**
   * Helper to get a facet from the element.
   * @param container
   * @param name
   */
  public static final Element getFacet(Element container, String name)
  {
    Node child = container.getFirstChild();
    while(child != null)
    {
      // Facets match only in the JSF core namespace, by an exact name attribute. A null name
      // throws NullPointerException once a facet is found.
      if(Node.ELEMENT_NODE == child.getNodeType() && "http://java.sun.com/jsf/core".equals(child.getNamespaceURI()) &&
         "facet".equals(child.getLocalName()))
      {
        Element facetElt = (Element)child;
        if(name.equals(facetElt.getAttributeNS(null,"name")))
        {
          return facetElt;
        }
      }
      child = child.getNextSibling();
    }
    
    return null;
  }
}
