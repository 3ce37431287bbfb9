package oracle.adfdtinternal.view.faces.binding;

import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FacesBindingUtils
{
  public FacesBindingUtils()
  {
  }
  
  /**
   * Create a faces core Facet 
   * @param doc
   * @param facetName
   */
  public static Element createFacet(Document doc, String facetName)
  {
    // The facet is always created in the JSF core namespace, whichever tag set the page uses. Its
    // name attribute has no namespace.
    Element elt = 
      doc.createElementNS("http://java.sun.com/jsf/core", "facet");
    DomUtils.setAttribute(elt, null, "name", facetName);
    return elt;
  }
  
  /**
   * The namespace is based on whether or not the user wants jsf
   * or adf faces.
   * @param useJsf
   */
  public static final String findProperNamespace(boolean useJsf)
  {
    // Namespace for the generated components: JSF HTML when useJsf is true, ADF Faces otherwise.
    if(useJsf)
      return "http://java.sun.com/jsf/html";
    else
      return "http://xmlns.oracle.com/adf/faces";
  }
  
  /**
   * Examines the binding attribute of the node and attempts to find
   * and return a binding id from it. Returns null if it can't find
   * one. Does each property in order - actionListener, action, value.
   *
   * @param node - should be an element with possible binding related attributes
   * @return binding id string or null if you passed in null, a non-element,
   *     or an element lacking a binding attribute
   */
  public static String getBindingIdFromNode(Node node)
  {    
      // Null or non-element input, such as a text node, returns null without reading any
      // attributes.
      if(node != null && Node.ELEMENT_NODE == node.getNodeType())
      {
          // check actionListener, action, value
          Element elt = (Element)node;
          String valueAttr        = elt.getAttributeNS(null,"value");
          String actionAttr       = elt.getAttributeNS(null,"action");
          String actionListenAttr = elt.getAttributeNS(null,"actionListener");
          
          // The order is actionListener, then action, then value. The first non-empty one wins,
          // and the others are not looked at even if they name another binding. An empty attribute
          // counts as absent.
          if(actionListenAttr != null && !"".equals(actionListenAttr))
          {
              return ADFBindingUtils.getBindingIdFromNodeValue(actionListenAttr);
          }
          else if(actionAttr != null && !"".equals(actionAttr))
          {
              return ADFBindingUtils.getBindingIdFromNodeValue(actionAttr);
          }
          else if(valueAttr != null && !"".equals(valueAttr))
          {
              return ADFBindingUtils.getBindingIdFromNodeValue(valueAttr);
          }
          else
              return null;
      }
      return null;
  }
}
