package oracle.adfdtinternal.view.faces.binding.creator;

import java.util.HashMap;

import oracle.adfdt.view.common.binding.creator.InsertionValidator;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Decides whether a column can be created inside a node: only for an ADF Faces table or JSF
 * dataTable whose value attribute holds a binding id.
 */
public class ColumnInsertionValidator
  implements InsertionValidator
{
  public boolean supportsCreate(Node component)
  {
    // Only false results for nodes other than tables are cached, keyed by the node itself. A table
    // is checked again each time, since its value attribute may change later.
    if (_cache != null)
    {
      Boolean result = (Boolean)_cache.get(component);
      if (result != null)
        return result.booleanValue();
    }
    
    boolean returnValue = false;
    if (component != null)
    {
      String namespace = component.getNamespaceURI();
      if (component.getNodeType() == Node.ELEMENT_NODE)
      {
        String localName = component.getLocalName();
        //don't check for prefix -- let people do what they want in faces-based pages!
        if ("http://xmlns.oracle.com/adf/faces".equals(namespace) && "table".equals(localName) ||
            "http://java.sun.com/jsf/html".equals(namespace) && "dataTable".equals(localName))
        {
          Element e = (Element)component;
          String el = e.getAttributeNS(null, "value");
          // results for tables are not cached
          if (ADFBindingUtils.getBindingIdFromNodeValue(el) != null)
            return true;
          return false;
        }
      }
    }
    // Reaching this point means the result is false. A null component is cached too, since HashMap
    // accepts a null key.
    if (_cache == null)
      _cache = new HashMap();
    _cache.put(component, Boolean.valueOf(returnValue));
    return returnValue;
  }

  private HashMap _cache;

}
