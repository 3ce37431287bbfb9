package oracle.adf.dt.objects;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTCreatableType extends JUDTBaseElementObject
{
  
  public JUDTCreatableType(){}
   /**
    * getFullName() -- convenience method to retrieve the "FullName" 
    * attribute from the TypeInfo element's attributes
    * @return String: "FullName" attribute for this element.
    */
  public String getFullName()
  {
    return getAttribute("FullName");
  }
  
  /**
   * setFullName() -- convenience method for setting the value of the
   * TypeInfo element's FullName attribute value.
   */
  public void setFullName(String aFullName)
  {
    setAttribute("FullName",aFullName);
  }
  
  public String getXMLElementTag()
  {
    return "TypeInfo";
  }

  public String getNameSpaceUrl()
  {
    return "http://xmlns.oracle.com/adfm/datacontrol";
  }
  
  /*
   * Returns an ArrayList containing zero or more JUDTTypeFactory
   * object instances representing the Factory subelements of the
   * TypeInfo element.
   */
  public ArrayList  getTypeFactories()
  {
    ArrayList    typeFactoryList = new ArrayList();
    // The "*" namespace matches Factory elements in any namespace, and the search covers all
    // descendants of this element, not only its direct children.
    NodeList   factoryList = getElementsByTagNameNS("*","Factory");
    // Never returns null. An element with no Factory descendants yields an empty list.
    if(factoryList == null || factoryList.getLength() == 0)
    {
        return typeFactoryList;
    }
    for(int i = 0; i< factoryList.getLength(); i++)
    {
        // Each call builds new wrappers, each sharing this object's transaction manager.
        JUDTTypeFactory typeFactoryElement = new JUDTTypeFactory();
        typeFactoryElement.initializeFromElement(getTransactionManager(),(Element)factoryList.item(i)) ;
        typeFactoryList.add(typeFactoryElement);
    }

    return typeFactoryList;
  }
}
