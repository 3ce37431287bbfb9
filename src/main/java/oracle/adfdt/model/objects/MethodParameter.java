/*
 * Models a ParameterInfo element in the page definition namespace that describes one method
 * argument. It holds a Type attribute, an optional isStructured flag, and name/value pairs stored
 * as Property children under one Properties child. addProperty creates that container on first use
 * and appends to it inside a transaction. setProperties removes the whole container and then adds
 * each entry again, and getProperties reads every Property element found by namespace search back
 * into a map.
 */
package oracle.adfdt.model.objects;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.transaction.Task;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MethodParameter extends BaseElementObject 
{
  /**
   * Reused by every getProperties call: it is cleared and refilled each time, so a map returned
   * earlier changes on the next call.
   */
  private HashMap<String,String> mProperties = new HashMap<String,String>();
  
  public MethodParameter() {
    super();
  }
  
  public String getType() {
    return getAttribute("Type");
  }
  
  public void setType(String newType) {
    setAttribute("Type", newType);
  }

  public boolean isStructured() {
    // A missing isStructured attribute counts as false.
    if (!hasAttribute("isStructured")) {
      return false;
    }
    return getBooleanAttribute("isStructured");
  }

  public void setIsStructured(boolean bSet) {
    setBooleanAttribute("isStructured", bSet);
  }
  
  
  public String getXMLElementTag() {
    return "ParameterInfo";
  }

  public String getNameSpaceUrl() {
   return PageDefinitionConstants.NS_URI;
  }

  public boolean isSameDefinition(Object object) {
    if (!super.isSameDefinition(object))
      return false;
    boolean bRet = super.isSameDefinition(object);
    if (!bRet) {
      return bRet;
    }
    if (!(object instanceof MethodParameter))
    {
      return false;
    }
    // Two parameters match when tag, namespace, Type and structured flag all agree.
    MethodParameter param = (MethodParameter)object;
    if (!param.getXMLElementTag().equals(getXMLElementTag()))
    {
      return false;
    }
    if (!param.getNameSpaceUrl().equals(getNameSpaceUrl()))
    {
      return false;
    }
    if (!param.getType().equals(getType()))
    {
      return false;
    }
    if (!(param.isStructured() == isStructured()))
    {
      return false;
    }
    return true;
  }

  /**
   * Adds a property to a method argument.
   * @param name The property name.
   * @param value The property value.
   */
  public void addProperty(final String name, final String value) {
      // The DOM edits run as one task named addProperty under the transaction manager, so creating
      // the container and appending the item happen in the same transaction.
      Task task = new Task() {
          public void run() {
              NodeList elist =
                  getElementsByTagNameNS(getNameSpaceUrl(), "Properties");
              Element propertiesElement = null;
              // Only the first Properties element is used; when none exists one is created and
              // appended, so the first addProperty call sets up the container.
              if (elist == null || elist.getLength() == 0) {
                  Element elem =
                      getDocument().createElementNS(getNameSpaceUrl(),
                                                    "Properties");
                  appendChild(elem);
                  propertiesElement = (Element)elem;
              } else {
                  propertiesElement = (Element)elist.item(0);
              }
              Element item =
                  getDocument().createElementNS(getNameSpaceUrl(), "Property");
              item.setAttributeNS(null, "Name", name);
              item.setAttributeNS(null, "Value", value);
              propertiesElement.appendChild(item);
          }
      };
      getTransactionManager().runTaskUnderTransaction("addProperty", task);

  }

  /**
   * Removes all properties from a dom element.
   */
  public void removeProperties() {
      NodeList elist = getElementsByTagNameNS(getNameSpaceUrl(), "Properties");
      if (elist != null && elist.getLength() > 0) {
          // Dropping the Properties element removes every Property inside it in one step; with no
          // container nothing changes.
          removeChild((Element)elist.item(0));
      }
  }

  /**
   * Gets the properties of a method argument.
   * @return A map of property names to values.
   */
  public Map<String,String> getProperties() {
      mProperties.clear();
      NodeList elist = getElementsByTagNameNS(getNameSpaceUrl(), "Property");
      if (elist != null && elist.getLength() > 0) {
          Element elem = null;
          String val = null;
          for (int i = 0; i < elist.getLength(); i++) {
              elem = (Element)elist.item(i);
              val = elem.getAttributeNS(null, "Value");
              // Entries whose Value is empty or absent are skipped, and a later entry with the
              // same Name replaces an earlier one.
              if (val != null && val.length() > 0) {
                  mProperties.put(elem.getAttributeNS(null, "Name"), val);
              }
          }
      }
      return mProperties;

  }

  /**
   * Sets the properties on a method argument.
   * @param properties The properties to be added to the method argument.
   */
  public void setProperties(Map<String,String> properties) {
      // Replaces rather than merges: the old container is removed first, and a null map simply
      // leaves the parameter with no properties.
      removeProperties();
      if (properties != null) {
          for (Map.Entry<String,String> property : properties.entrySet()) {
              addProperty(property.getKey(), property.getValue());
          }
      }

  }
}
