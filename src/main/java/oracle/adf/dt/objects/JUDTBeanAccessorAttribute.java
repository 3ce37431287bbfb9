/*
 * Describes one accessor of a bean definition, keeping its settings as attributes and child
 * elements of a backing XML element reached through the inherited element accessors. The owning
 * bean supplies both the prefix of the full name and the project in which bean class names are
 * resolved through BeanManager. Setting the bean or collection bean class to a class that resolves
 * in that project saves the matching bean definition. UI hints are stored as Property children of
 * one Properties element and mirrored in a map. Element attributes for the accessor's contents are
 * wrapped as generic attributes, and the interface getters return fixed defaults.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Objects;

import oracle.adf.dt.managers.BeanManager;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.jbo.AttributeHints;
import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboValidator;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * each element in a bean could be a collection
 */
public class JUDTBeanAccessorAttribute extends JUDTBaseElementObject 
                                       implements JboAttributeInterface 
{
  /**
   * Leaves the parent null, so getFullName returns just the id, while the bean class setters and
   * the bean definition lookups read the parent's project and would throw NullPointerException.
   */
  public JUDTBeanAccessorAttribute()
  {
    
    
  }
  public JUDTBeanAccessorAttribute(JUDTBean parent)
  {
    _parent = parent;
  }  
  
  public void setMasterInstanceName(String str)
  {
  }

  /**
   * Backed by the element's IsCollection boolean attribute, which seIsCollection writes.
   */
  public boolean isCollection()
  {
    return getBooleanAttribute("IsCollection");
  }

  public void seIsCollection(boolean f)
  {
    setBooleanAttribute("IsCollection",f);
  }
 

  public boolean isReadOnly()
  {
    return getBooleanAttribute("ReadOnly");
  }

  public void setReadOnly(boolean f)
  {
    setBooleanAttribute("ReadOnly", f); 
  }

  public JUDTBeanAccessorAttribute(JUDTBean parent, HashMap source)
  {
    // set the parent
    _parent = parent;
  }
  
  /**
   * Owning bean: its full name prefixes this accessor's and its project scopes every BeanManager
   * lookup below.
   */
  private JUDTBean _parent;
  private ArrayList mValidators = new ArrayList();
  
  /**
   * A parent whose full name is Dept and an id of emps give Dept.emps; with no parent only emps is
   * returned.
   */
  public String getFullName()
  {
    return ((_parent != null)?_parent.getFullName() + "." + getId():getId());
  }

  public String getXMLElementTag()
  {
    return "AccessorAttribute";
  }

  public String getNameSpaceUrl()
  {
    return "http://xmlns.oracle.com/adfm/beanmodel";
  }
  
  public String getFieldType()
  {
    return getAttribute("Type");
  }
  
  public void setFieldType(String type)
  {
    setAttribute("Type", type);
  }
  
  public String getAddMethod()
  {
    return getAttribute("AddMethod");
  }
  
  public void setAddMethod(String methodName)
  {
    setAttribute("AddMethod", methodName);
  }
  
  public String getRemoveMethod()
  {
    return getAttribute("RemoveMethod");
  }
  
  public void setRemoveMethod(String methodName)
  {
    setAttribute("RemoveMethod", methodName);
  }
  
  public String getMessageBundleName()
  {
    return getAttribute("MsgBundleClass");
  }
  
  public void setMessageBundleName(String bundleName)
  {
    setAttribute("MsgBundleClass", bundleName);
  }
  
  /**
   * Reads and writes the element's "id" attribute directly, the same attribute name as PNAME_id.
   */
  public String getAccessorName()
  {
    return getAttribute("id");
  }
  
  public void setAccessorName(String name)
  {
    setAttribute("id", name);
  }
  
  public String getAccessorSourceName()
  {
    return getAttribute("SourceName");
  }
  
  public void setAccessorSourceName(String name)
  {
    setAttribute("SourceName", name);
  }
  
  public String getBeanClass()
  {
    return getAttribute("BeanClass");
  }
  
  /**
   * Equal non-null names return at once. "" is turned into a call with null, which stores a null
   * BeanClass. Any other value is stored first, and only then is the bean definition saved.
   */
  public void setBeanClass(String name)  
  {
    if(getBeanClass() != null && 
       name != null && 
       name.equals(getBeanClass()))
      return;

    if(name != null && name.equals(""))
    {
      setBeanClass(null);
    }
    else {
      setAttribute("BeanClass", name);
      // The save happens only for classes that BeanManager says carry metadata and that resolve in
      // the parent's project; otherwise the new name is stored without saving anything.
      if(BeanManager.shouldHaveMetaData(name))
      {
          // nothing to save unless the class can be resolved in the project
          if(!BeanManager.isValidClass(_parent.getProject(),name))
          {
          }
          else
          {
            // force the save
            JUDTBean b = this.getBeanDefinition();
            if(b != null) b.saveToXML();
          }
      }
    }
  }
  

  
  public String getCollectionBeanClass()  
  {
    return getAttribute("CollectionBeanClass");
  }

  /**
   * Same rules as setBeanClass, but with no metadata check: any stored name, null included, goes
   * to isValidClass before the collection bean definition is saved.
   */
  public void setCollectionBeanClass(String name)  
  {
    if(getCollectionBeanClass() != null && 
       name != null && 
       name.equals(getCollectionBeanClass()))
      return;
      
    if(name != null && name.equals(""))
    {
      setCollectionBeanClass(null);
    }
    else {
      setAttribute("CollectionBeanClass", name);
    
       // nothing to save unless the class can be resolved in the project
       if(!BeanManager.isValidClass(_parent.getProject(), name))
       {
       }
       else
       {
         // force the save
         JUDTBean b = this.getCollectionBeanDefinition();
         if(b != null) b.saveToXML();
       }
     }
   }



  
  /**
   * Both null and "" mean no collection bean class, and the answer is null without a lookup;
   * otherwise the definition is looked up in the parent's project and may still be null.
   */
  public JUDTBean getCollectionBeanDefinition()
  { 
    if(!"".equals(getCollectionBeanClass()) && getCollectionBeanClass() != null)
    {
      return BeanManager.findBeanDefinition( _parent.getProject(), getCollectionBeanClass());
    }
    return null;
  }

  
  public JUDTBean getBeanDefinition()
  { 
    if(!"".equals(getBeanClass()) && getBeanClass() != null)
    {
      return BeanManager.findBeanDefinition(_parent.getProject(), getBeanClass());

    }
    return null;
  }

  /**
   * Unlike getBeanDefinition, this asks BeanManager to create the bean definition when none is
   * found, so it is null only when no bean class is set.
   */
  public JUDTBean getOrCreateBeanDefinition()
  {
    if(!"".equals(getBeanClass()) && getBeanClass() != null)
    {
      return BeanManager.findOrCreateBean(_parent.getProject(), getBeanClass());
    }
    return null;
  } 
  
 
 /**
  * createElementNS only builds the node and does not insert it into the tree. The returned
  * attribute stays detached unless a caller adds its element.
  */
 public JUDTGenericAttr createArrayElementAttribute() 
 {
     JUDTGenericAttr currentAttribute = new JUDTGenericAttr();
     Element ele = getDocument().createElementNS(currentAttribute.getNameSpaceUrl(), 
                                                currentAttribute.getXMLElementTag());    
     currentAttribute.initializeFromElement(getTransactionManager(), ele);
     currentAttribute.setName("element");
     currentAttribute.setFieldName("element"); 
     return currentAttribute;
 
 }
 
 /**
  * Runs as a fetch under the transaction manager and returns null when no child element matches
  * the generic attribute's namespace and tag. Each call wraps the element in a new object.
  */
 public JUDTGenericAttr getElementAttribute() 
 {
   FetchingTask r = new FetchingTask()
   {
     public Object run()
     {
       JUDTGenericAttr currentAttribute = new JUDTGenericAttr();
       Element ele = findChild(currentAttribute.getNameSpaceUrl(), 
                               currentAttribute.getXMLElementTag());
     if(ele == null) return null;
     
       currentAttribute.initializeFromElement(getTransactionManager(), 
                                              ele);            
       return currentAttribute;
     }
   };
   return (JUDTGenericAttr)getTransactionManager().fetchUnderTransaction("getElementAttribute",r);
   
   
 }
 
 /**
  * Like createArrayElementAttribute, but when a bean class is set the element's field type becomes
  * that class, so a collection of plain values is typed by it.
  */
 public JUDTGenericAttr createCollectionElementAttribute() 
 {
     JUDTGenericAttr currentAttribute = new JUDTGenericAttr();       
     Element ele = getDocument().createElementNS(currentAttribute.getNameSpaceUrl(), 
                                                currentAttribute.getXMLElementTag());    
     currentAttribute.initializeFromElement(getTransactionManager(), ele);
     currentAttribute.setName("element");
     currentAttribute.setFieldName("element"); 
       // update the bean        
     if(getBeanClass() != null)
     {
       currentAttribute.setFieldType(getBeanClass());
     }
     return currentAttribute;
  }
  
     
  public void clearAttributeResources()
  {
  }
  
  
   /**
    * Return just the hints set programmatically from code
    * @return the hints, keyed by name
    */
   public java.util.HashMap getUIHints()
   {
     // lets look at the node
     
     // As there is a simpler way of finding out if there are UI Hints than checking all 
     // potential MetaData, UI Hints have their own place
     
    _hints.clear();
    
    
    // The shared map is cleared and refilled on every call, so an earlier returned map changes
    // with later calls.
    NodeList l = getElementsByTagName("Property");
    if(l != null && l.getLength() > 0)
    {
      for(int i = 0; i < l.getLength(); i++)
      {
        Element ele = (Element)l.item(i);
        // If two Property elements share a Name, the later one wins. A missing Name or Value
        // attribute reads as "", as DOM getAttributeNS returns for absent attributes.
        _hints.put(ele.getAttributeNS(null,"Name"), ele.getAttributeNS(null,"Value"));
      }
    }
    return _hints;
   }
   
   /**
    * this set the UI Hints for this entity
    * these must be generic across all thier possible values
    */
   public void setUIHints(final java.util.HashMap hints) 
   {
  
     // ensure th empty
     removeUIHints();
     // The map is copied, so later changes to the caller's map do not reach the cache. A null map
     // leaves no hints at all.
     _hints = (hints != null) ? new java.util.HashMap(hints) : new java.util.HashMap(2);
    
     // foreach hint pair adds a property stub
      if(hints != null)
      {
        // Walks keys and values with two iterators of the same unchanged map, relying on them
        // visiting entries in matching order to pair each key with its value.
        Iterator k = hints.keySet().iterator();
        Iterator v = hints.values().iterator();
        for(;k.hasNext();)
        {
          String key = (String)k.next();
          String value = (String)v.next();
          addUIHint(key, value);
        }
      }
    }
   
  
    /**
     * Never replaces an existing hint: adding key "label" twice writes two Property elements, and
     * getUIHints then keeps the value from the later one.
     */
    public void addUIHint(final String key, final String value)
    { 
      Task job=new Task()
      {
        public void run()
        {  
          // The first Properties element is reused; one is created and appended only when none
          // exists, so repeated calls add under a single container.
          NodeList nl = getElementsByTagName("Properties");
          Element ele = null;
          if(nl != null && nl.getLength() != 0)
           ele = (Element)nl.item(0);
          else
          {
             Element ele2 = getDocument().createElementNS(getNameSpaceUrl(), "Properties");
             appendChild(ele2);
             ele = ele2;
          }     
          Element subEl = getDocument().createElementNS(getNameSpaceUrl(),"Property" );
          subEl.setAttributeNS(null,"Name",key);
          subEl.setAttributeNS(null,"Value",value);
         
          ele.appendChild(subEl);
        }
      };
       getTransactionManager().runTaskUnderTransaction("addUIHint",job);
    }

    /**
     * Removes only the first Properties element, the one addUIHint writes to, together with all
     * its Property children.
     */
    public void removeUIHints()
    {
       NodeList nl = getElementsByTagName("Properties");
       if(nl != null && nl.getLength() > 0)
       {
          removeChild((Element) nl.item(0));
       }
    }
  

  

  

  
  
  // JBOAttributeInterface implementation
  public String getJavaTypeFullName()
  {

    // From here on the JboAttributeInterface getters return fixed values (null, false, 0 or -1)
    // and the setters keep nothing. The accessor's real settings are the element attributes
    // handled above.
    return null;
  }
  
  public String getType()
  {
  return null;

  }

  public String getName()
  {

  return  null;

  }
  
  public void setName(String str)
  { 

  }
  
  public void setType(String str)
  {

  }
  
  public void setElemTypeName(String typeName)
  {

  }
  
  public void setDisplaySize(int i)
  throws Exception
  {

  }
  
  public void setDefaultValue(String str)
  {

  }

  public void setPersistent(boolean bool)
  {

  }
  
  public void setUpdateableFlag(byte flag)
  {

  }
  
  public void setSessionScope(boolean mapToSession)
  {

  }
  
  public void setSelected(boolean selected)
  {

  }
  
  public void setQueriable(boolean isQueriable)
  {

  }
  
  public void setVisible(boolean visible)
  {

  }
  
  public void setNotNull(boolean notNull)
  {

  }
  
  
  public void setDiscrColumn(boolean isDiscrColumn)
  {

  }

  /**
   * Cache of hint pairs, rebuilt by getUIHints and replaced by setUIHints.
   */
  private java.util.HashMap _hints = new java.util.HashMap(2);

  public void setApplyPrecisionRule(boolean b)
  {

  }
  
  public JboObject getOwner()
  {
    return null;
  }
  
  public void setDomain(JboDomain domain)
  {

  }
  
  public void setUnique(boolean isUnique)
  {

  }
  

  public boolean canAcceptValidators()
  {

  return false;
  }

  public oracle.jbo.dt.objects.JboValidator getValidator(int num)
  {

  return null;
  }
  
  public oracle.jbo.dt.objects.JboValidator[] getValidators()
  {

  return null;
  }
  
  public int getValidatorsCount()
  {

  return 0;
  }
  
  public void setValidatorsList(ArrayList validatorsList)
  {

  }
  
  public ArrayList getValidatorsList()
  {

  return null;
  }

  public void addValidator(oracle.jbo.dt.objects.JboValidator validator)
  {

  }
  
  public void addValidator(oracle.jbo.dt.objects.JboValidator validator, int index)
  {

  }
  
  public void replaceValidator(oracle.jbo.dt.objects.JboValidator original, 
                               oracle.jbo.dt.objects.JboValidator updated)
  {

  }
  
  public void removeValidatorAt(int num)
  {

  }
  
  public void removeValidator(oracle.jbo.dt.objects.JboValidator validator)
  {

  }
             
  public Object getProperty(String propertyName)
  {

  return null;
  }
  
  public Object refreshProperty(String propertyName)
  {

  return null;
  }
  
  public Hashtable getProperties()
  {

  return null;
  }
  
  public byte getAttributeKind()
  {

  return 0;
  }
  
  public String getColumnName()
  {

  return null;
  }
  
  public String getColumnNameForQuery()
  {
 

  return null;
  }
  
  public int getSQLType()
  {
 

  return -1;
  }
  
  public Class getJavaType()
  {
 

  return null;
  }
  
  public int getIndex()
  {
 

  return -1;
  }
  
  public int getScale()
  {
 

  return 0;
  }
  
  public int getPrecision()
  {
 

  return 0;
  }
  
  public boolean isSelected()
  {
 

  return false;
  }
  
  public boolean isQueriable()
  {
 

  return false;
  }
  
  public byte getUpdateableFlag()
  {
 

  return 0;
  }
  public boolean isPrimaryKey()
  {

  return false;
  }
  
  public boolean isMandatory()
  {
 

  return false;
  }

  public AttributeHints getUIHelper()
  {
 

  return null;
  }
  
  public Class getElemType()
  {
 

  return null;
  }
  
  public int getElemSQLType()
  {

  return 0;
  }
  
  public boolean isSameDefinition(JUDTBaseObject def)
  {
    // After the base null check, the other object must be an accessor attribute with the same tag,
    // namespace and fields. Source name, bean class, collection bean class, column names, field
    // type and Java type go through Objects.equals, so null on both sides counts as equal; element
    // type is compared by reference.
    boolean base = super.isSameDefinition(def);
    if(!base) return base;
    
    if(!(def instanceof JUDTBeanAccessorAttribute))  return false;
    
    JUDTBeanAccessorAttribute kdef = (JUDTBeanAccessorAttribute)def;
    if(!kdef.getXMLElementTag().equals(getXMLElementTag())) return false;
    if(!kdef.getNameSpaceUrl().equals(getNameSpaceUrl())) return false;
    
    // Calls equals on def's id and accessor name, so both must be non-null on def.
    if(!kdef.getId().equals(getId()))  return false;
    if(!kdef.getAccessorName().equals(getAccessorName()))  return false;
    if(!Objects.equals(kdef.getAccessorSourceName(), getAccessorSourceName()))  return false;
    // Kind, column names, element type, element SQL type and Java type come from the fixed-value
    // getters, so for two instances of this class they always match. Differences come from the id,
    // names, bean classes and field type.
    if(kdef.getAttributeKind()!=(getAttributeKind()))  return false;
    if(!Objects.equals(kdef.getBeanClass(), getBeanClass()))  return false;
    if(!Objects.equals(kdef.getCollectionBeanClass(), getCollectionBeanClass()))  return false;
    if(!Objects.equals(kdef.getColumnName(), getColumnName()))  return false;
    if(!Objects.equals(kdef.getColumnNameForQuery(), getColumnNameForQuery()))  return false;
    if(kdef.getElemType()!=getElemType())  return false;
    if(kdef.getElemSQLType()!=getElemSQLType())  return false;
    if(!Objects.equals(kdef.getFieldType(), getFieldType()))  return false;
    if(!Objects.equals(kdef.getJavaType(), getJavaType()))  return false;
    
    
    return true;
      
  }
}
