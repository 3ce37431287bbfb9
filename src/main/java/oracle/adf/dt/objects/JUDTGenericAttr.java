package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.AttributeHints;
import oracle.jbo.LocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *
 * This class represents a generic attribute and its validators.  XML backing is
 * a related attribute in a 'Bean' DataControl.
 *
 */
public class JUDTGenericAttr extends JUDTBaseElementObject implements JboAttributeInterface,JboValidationManager
{
  private JboResourceOwner _container;
  private ArrayList mValidators;
  
  /**
   * getUIHints reuses this map, clearing and refilling the same instance on every call.
   */
  private HashMap _hints;

   private void initializeFields()
    {
        mValidators = new ArrayList();
        _hints = new HashMap(2);
    }

  public JUDTGenericAttr()
  {
    super();
    
    initializeFields();
  }
  
  public void initializeFromElement(TransactionManager txnMgr,
                                   org.w3c.dom.Element elem)
  {
    // After the base initialization, validators are rebuilt from the element. This replaces the
    // empty list created by the constructor.
    super.initializeFromElement(txnMgr, elem);
        
    // restore validators
    mValidators = loadValidators();
    
    // IsQueriable is stored only when it is false; an absent attribute reads as queriable.
    if (!hasAttribute("IsQueriable"))
      {
        setQueriable(true);
      }
  }

  public void setContainer(JboResourceOwner rowset)
  {
    _container = rowset;
  }

  public JboResourceOwner getContainer()
  {
    return _container;
  }

  public void setName(String name)
  {
    setAttribute("Name", name);
  }

  public void setDefaultValue(String defaultStr)
  {
    setAttribute("DefaultValue", defaultStr);
  }

  public String getDefaultValue()
  {
    return getAttribute("DefaultValue");
  }

  public void addUIHint(String hintName, String value)
  {
      // Each hint is added as its own transaction task, so setUIHints issues one task per entry.
      Task addUIHint = new Task()
      {
          public void run()
          {
              Element props = null;
              
              NodeList propsList = JUDTGenericAttr.this.getElementsByTagName("Properties");
              // The first Properties element found is reused. A new one is created only when none
              // exists.
              if (propsList == null || propsList.getLength() == 0)
              {
                  // need to add a new Properties node to the dom
                  props =
                      JUDTGenericAttr.this.getDocument().createElementNS("http://xmlns.oracle.com/adfm/beanmodel",
                                                               "Properties");
                  // Explicitly set the default NS on the element so that 
                  // the child node gets populated with the bean model ns
                  // and we dont get stray blank url's added.      
                  props.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/beanmodel");
                  // place it in the DOM as the last child of the element
                  JUDTGenericAttr.this.appendChild(props);
              }
              else 
              {
                  props = (Element) propsList.item(0);
              }
              
              // add the child under the props
              Element property =
                  JUDTGenericAttr.this.getDocument().createElementNS("http://xmlns.oracle.com/adfm/beanmodel", "Property");
              // Name and Value use no namespace, and getUIHints reads them the same way.
              property.setAttributeNS(null, "Name", hintName);
              property.setAttributeNS(null, "Value", value);
              props.appendChild(property);
          }
          
      };
      getTransactionManager().runTaskUnderTransaction("addUIHint", addUIHint);
  }
  
  public void removeUIHints()
  {
      // find and remove the item from the DOM - the simplest way is just remove all children of Properties
      NodeList propsList = getElementsByTagName("Properties");
      if (propsList == null || propsList.getLength() <= 0)
      {
          // no Properties element so nothing to do here
          return;
      }
      
      // remove our hint
      Element props = (Element)propsList.item(0);
      // Removing the whole Properties element drops every hint at once, not just a single one.
      removeChild(props);
  }

  private void addGenericAttributeResourceIfSet(
      HashMap mapToAddUsing, String hintToUpdate) {
    // A null map or a null hint name is ignored.
    if ((mapToAddUsing == null) || (hintToUpdate == null))
      return;
    String attributeValue =
        getGenericAttributeResourceWithSuffix(hintToUpdate);
    // A value is put only when a resource string is found. Otherwise a DOM value for the same hint
    // is kept.
    if (attributeValue != null)
      mapToAddUsing.put(hintToUpdate, attributeValue);
  }

  public HashMap getUIHints()
  {
      // The returned map is the same instance every time, so a map obtained earlier changes on the
      // next call.
      _hints.clear();
      // extract the current hints from the DOM
      NodeList propsList = getElementsByTagName("Property");
      if (propsList != null && propsList.getLength() > 0)
      {
          for (int i = 0; i < propsList.getLength(); i++)
          {
              Element prop = (Element)propsList.item(i);
              _hints.put(prop.getAttributeNS(null, "Name"), prop.getAttributeNS(null, "Value"));
          }
      }
        
      // we AlwaysUpdate the following attribute-resource backed hints
      addGenericAttributeResourceIfSet(_hints, "LABEL");
      addGenericAttributeResourceIfSet(_hints, "TOOLTIP");
      addGenericAttributeResourceIfSet(_hints, "DISPLAYHINT");
      addGenericAttributeResourceIfSet(_hints, "CONTROLTYPE");
      addGenericAttributeResourceIfSet(_hints, "DISPLAYHEIGHT");
      addGenericAttributeResourceIfSet(_hints, "DISPLAYWIDTH");
      addGenericAttributeResourceIfSet(_hints, "FORMTYPE");

      return _hints;
  }

  public void setType(String typeName)
  {
    setAttribute("Type", typeName);
  }

  public String getType()
  {
    return getAttribute("Type");
  }

  public String getName()
  {
    return getAttribute("Name");
  }

  public void setQueriable(boolean newVal)
  {
    // Only false is ever written. Setting true removes the attribute, which matches the default
    // that isQueriable reads.
    if (newVal)
    {
       if (hasAttribute("IsQueriable"))
       {
         removeAttribute("IsQueriable");
       }
    }
    else
    {
      setBooleanAttribute("IsQueriable", newVal);
    }
  }

  public boolean isQueriable()
  {
    if (!hasAttribute("IsQueriable")) 
    {
      return true;
    }
    return getBooleanAttribute("IsQueriable");
  }

  public void setNotNull(boolean newVal)
  {
    setBooleanAttribute("IsNotNull", newVal);
  }

  /**
   * Flag 2 is the default and is never written. Storing 2 removes IsUpdateable, and
   * getUpdateableFlag returns 2 when the attribute is absent.
   */
  public void setUpdateableFlag(byte updateFlag)
  {
    // byte sense and string encoding match
    if (updateFlag == 2)
    {
      if (hasAttribute("IsUpdateable")) 
      {
        removeAttribute("IsUpdateable");
      }
    }
    else
      setIntAttribute("IsUpdateable", updateFlag);
  }

  public byte getUpdateableFlag()
  {
    String updateFlagStr = getAttribute("IsUpdateable");
    if (updateFlagStr != null && updateFlagStr.length() > 0)
    {
      // Non-numeric text throws NumberFormatException. The parsed int is narrowed to a byte.
      return (byte) Integer.parseInt(updateFlagStr);
    }
    else
    {
      return 2;
    }
  }

  public boolean isReadOnly()
  {
     // Only flag 0 means read-only, and canAcceptValidators uses the same test.
     return (getUpdateableFlag() == 0);
  }

  public void setPrecision(int prec)
  {
    setIntAttribute("Precision", prec);
  }

  public int getPrecision()
  {
    // An absent or empty Precision reads as 0; non-numeric text throws NumberFormatException.
    String precstr = getAttribute("Precision");
    if (precstr != null && precstr.length() > 0)
    {
      return Integer.parseInt(precstr);
    }
    else
    {
      return 0;
    }
  }

  public boolean isApplyPrecisionRule()
  {
    return this.getBooleanAttribute(JboAttribute.PNAME_isPrecisionScaleValApplied);
  }

  public void setApplyPrecisionRule(boolean b)
  {
    this.setBooleanAttribute(JboAttribute.PNAME_isPrecisionScaleValApplied, b);
  }

  public void setScale(int scale)
  {
    setIntAttribute("Scale", scale);
  }

  public int getScale()
  {
    // Same rule as getPrecision: an absent or empty value reads as 0.
    String scalestr = getAttribute("Scale");
    if (scalestr != null && scalestr.length() > 0)
    {
      return Integer.parseInt(scalestr);
    }
    else
    {
      return 0;
    }
  }

    public void setUIHints(HashMap uiHints)
    {
        // The existing hints are removed before the new ones are written, so the new map replaces
        // the old hints rather than merging with them.
        removeUIHints();
        // The caller's map becomes the hint cache itself, so the next getUIHints call clears and
        // refills it.
        _hints = (uiHints != null) ? uiHints : new HashMap(2);
        
        if (uiHints != null)
        {
            Iterator keys = uiHints.keySet().iterator();
            Iterator vals = uiHints.values().iterator();
            while (keys.hasNext())
            {
                addUIHint((String)keys.next(), (String)vals.next());
            }
        }
    }

  protected String getModelElementName()
  {
    return "Attribute";
  }

  public String getXMLElementTag()
  {
    return "Attribute";
  }

  public String getNameSpaceUrl()
  {
    return ("http://xmlns.oracle.com/adfm/beanmodel");
  }

  public String getFieldType()
  {
    // SourceType takes priority; when it is absent, the field type is the attribute type.
    String sourceType = getAttribute("SourceType");
    if ( sourceType == null )
      sourceType = getType();
    return sourceType;
  }

  public void setFieldType(String newType)
  {
    // If the new type is different from the attribute type, then
    // we need to set the source type; otherwise the attribute
    // type itself is set.
    String attributeType = getType();
    // Example: with Type "java.lang.String", passing "int" stores SourceType "int" and leaves Type
    // unchanged. A null Type, or a newType equal to Type, writes Type instead.
    if (attributeType != null && !attributeType.equals(newType))
    {
      if ( !attributeType.equals(newType) )
       setAttribute("SourceType", newType );
    }
    else
    {
      // no type yet or the same type, so update the attribute type
      setType(newType);
    }
  }

  public String getFieldName()
  {
      return getAttribute("SourceName");
  }

  public void setPrimaryKey(boolean isPK)
  {
    // Passing false removes the attribute instead of writing false, so only true is ever stored.
    if ( !isPK )
    {
       if (hasAttribute(JboEntityAttr.PNAME_primaryKey))
       {
          removeAttribute(JboEntityAttr.PNAME_primaryKey);
       }
    }
    else
     setBooleanAttribute(JboEntityAttr.PNAME_primaryKey, isPK);
  }

  public boolean getPrimaryKey()
  {
    return getBooleanAttribute(JboEntityAttr.PNAME_primaryKey);
  }
  public boolean isPrimaryKey()
    {
      return getPrimaryKey();
    }

  public void setFieldName(String newName)
  {
    String attributeName = getName();
    // A source name equal to the attribute name is not stored, and getFieldName then returns null.
    if ( attributeName != null && attributeName.equals(newName) )
    {      
       if ( hasAttribute("SourceName") )
         removeAttribute("SourceName");
       return;
    }
    setAttribute("SourceName", newName);
  }

  public final String getGenericAttributeResourceWithSuffix(String suffix)
  {
   // Without a container there are no resources to look up, so this returns null.
   if (_container == null)
     return null;
   // The key is the name, an underscore, then the suffix. Example: attribute "Salary" with suffix
   // "LABEL" gives "Salary_LABEL".
   StringBuffer resourceKey =
     new StringBuffer(getName()).append("_").append(suffix);
   return _container.getResourceString(resourceKey.toString());
  }

  public void setGenericAttributeResourceWithSuffix(String suffix, String value)
  {
    // Without a container the value is dropped and nothing is stored.
    if (_container == null)       
      return;
    StringBuffer resourceKey = 
      new StringBuffer(getName()).append("_").append(suffix);
    _container.setResourceString(resourceKey.toString(), value);
  }

  public void clearAttributeResources() 
  {
    // Writes null for each of the seven resource-backed hint suffixes. This does nothing when
    // there is no container.
    setGenericAttributeResourceWithSuffix("LABEL", null);
    setGenericAttributeResourceWithSuffix("TOOLTIP", null);
    setGenericAttributeResourceWithSuffix("DISPLAYHINT", null);    
    setGenericAttributeResourceWithSuffix("CONTROLTYPE", null);    
    setGenericAttributeResourceWithSuffix("DISPLAYHEIGHT", null);        
    setGenericAttributeResourceWithSuffix("DISPLAYWIDTH", null);            
    setGenericAttributeResourceWithSuffix("FORMTYPE", null);                
  }


  /*
   * JboAttributeInterface 
   */

  public String getJavaTypeFullName() 
  { return getFieldType(); };

  public String getLabel(LocaleContext LCTX) 
  { return getName(); }; //TODO: would be nice to honor the locale context argument

  public int getDisplayWidth (LocaleContext LCTX)
  { return getPrecision(); }; //TODO: would be nice to honor the locale context argument

  public int getDisplayHeight(LocaleContext LCTX)
  { return 1; }; //TODO: would be nice to honor the locale context argument

  public String getTooltip(LocaleContext LCTX)
  { return getName(); }; //TODO: would be nice to honor the locale context argument

  public int getControlType(LocaleContext LCTX)
  {return 100;} //TODO: would be nice to honor the locale context argument, 
                // also see if Hints contain other values...

  public String getFormat(LocaleContext LCTX)
  {return null; } //TODO: this should try to extract formats from the Hints object

  public String getHintValue(LocaleContext LCTX, String hintName)// TODO: this should use a reflex technique to call the appropriate method
                                                                 // given the hint name
  {
    // Only these three hint names are answered; any other name returns null.
    if (hintName.equals( "LABEL" )) return getLabel( LCTX );
    if (hintName.equals( "TOOLTIP" )) return getTooltip( LCTX );
    if (hintName.equals( "DISPLAYWIDTH" )) return Integer.toString( getDisplayWidth( LCTX ) );
    return null;
  }
  
  /*
   * JboValidationManager implementation
   */
    
    /**
     * Loads the validators for this attribute.
     * This is done once at initialization from the XML.
     */
    private ArrayList loadValidators( )
    {
        ArrayList validators = new ArrayList();
        ArrayList domValidators = getSimilarChildrenList("ValidationBean");
        if (domValidators.size() == 0)
        {
            // no validators set
            return validators;
        }
        
        int len = domValidators.size();
        for (int i = 0;i < len; i++)
        {
            Element elem = (Element)domValidators.get(i);
            // add a new validator to our list
            JUDTValidatorFactory vFactory = JUDTValidatorFactory.getInstance();
            // Each ValidationBean child is rebuilt by the factory selected from its element tag
            // name.
            JboValidator jboValidator = vFactory.createValidator(elem.getTagName()).createValidatorFromElement(elem,this,getContainer(),getTransactionManager());
            validators.add(jboValidator);
        }
        return validators;
    }    
    
    /**
     * Saves the validators for this attribute.
     * This is done by removing any old validators in the Element and
     * then serializing our current list of validators to the Element.
     */
    public void saveValidators()
    {
        // first remove the old validators from this element
        ArrayList domValidators = getSimilarChildrenList("ValidationBean");
        // All existing ValidationBean children are removed first, so the DOM ends up holding
        // exactly the in-memory list.
        int len = domValidators.size();
        for (int i = 0; i < len; i++)
        {
            removeChild((Node)domValidators.get(i));
        }
        
        // next, serialize the current validators and add them to the Element
        int updatedSize = getValidatorsCount();
        if (updatedSize > 0)
        {
            // find the properties node, if any
            Node propsNode = null;
            // Validators are inserted before the first Properties element so that Properties stays
            // last. When there is no Properties element, they are appended.
            NodeList nl = getElementsByTagName("http://xmlns.oracle.com/adfm/beanmodel","Properties");
            if (nl.getLength() != 0)
            {
                // place new validators before the Properties node if found
                propsNode = nl.item(0); 
            }
            
            for (int i = 0; i < updatedSize; i++)
            {
                JboValidator validator = getValidator(i);
                // The validator's element tag selects the factory that writes it back to the DOM.
                String key = validator.getXMLElementTag();
                // let the respective validator serialize itself onto the DOM
                Element validatorElem =
                JUDTValidatorFactory.getInstance().createValidator(key).createElementFromValidator(validator, getDocument(),getTransactionManager());
                if (propsNode != null)
                {
                    // insert before known Properties node
                    insertBefore(validatorElem, propsNode);
                }
                else
                {
                    appendChild(validatorElem);
                }
            }
        }
    }

  public String toString()
  {
      return getName();
  }

    /* 
     * JboValidationManager interface methods
     */
    public int getValidatorsCount()
    {
        return this.mValidators.size();
    }
    
    /**
     * Set the whole list of validators at once
     * @param validatorsList an ArrayList of JboValidators
     */
    public void setValidatorsList(ArrayList validatorsList)
    {
        // The list is copied, so later changes to the caller's list do not affect this attribute.
        // The validator objects themselves are shared.
        ArrayList newValidators = (ArrayList)validatorsList.clone();
        this.mValidators.clear();
        this.mValidators = null;
        this.mValidators = newValidators;
    }
    /**
     * Returns the whole list of validators at once
     * @return ArrayList with JboValidators
     */
    public ArrayList getValidatorsList()
    {
        // Returns the live list, so changes to it change this attribute's validators.
        return this.mValidators;
    }    
    
    /**
     * Returns one validator from the list.
     * @param index
     * @return JboValidator
     */
   public JboValidator getValidator(int index)
    {
        return (JboValidator)this.mValidators.get(index);
    }

    /**
     * Returns an array of validator objects.  Adding to 
     * the resulting array will not result in
     * validators being added.
     * @return array of validators that are set on 
     *    this group object
     */
    public JboValidator[] getValidators()
    {
      JboValidator[] temp = (JboValidator[]) this.mValidators.toArray(new JboValidator[this.mValidators.size()]);
      return temp;
    }

    /**
     * Adds a new JboValidator to the ArrayList
     * @param validObj
     */
    public void addValidator(JboValidator validObj)
    {
      // An index of -1 means the validator is appended to the end.
      addValidator(validObj, -1);
    }

    
    /**
     * Adds a new JboValidator to the ArrayList at the specified location.
     * If the index parameter is out of bounds this will add to the end of the list.
     * 
     * @param validObj
     * @param index
     */

    public void addValidator(JboValidator validObj, int index)
    {
      // if the index parameter is out of range, reset to use add to end of list
      if ((index < -1) || (index >= this.mValidators.size()))
      {
        // Example: with three validators, index 3 or 5 appends at position 3, while index 0
        // inserts at the front.
        index = -1;
      }
      // add the validator to the list
      if (index == -1)
      {
        this.mValidators.add(validObj);
      }
      else
      {
        this.mValidators.add(index,validObj);
      }
    }

  
    public void replaceValidator(JboValidator oldValidator, JboValidator newValidator)
    {
        if (this.mValidators != null)
        {
            // Replace old with new  
            int index = this.mValidators.indexOf(oldValidator);
            // An old validator that is not in the list leads to the new one being appended.
            if (index > -1)
            {
                this.mValidators.set(index, newValidator);            
            }
            else
            {
                this.mValidators.add(newValidator);                                        
            }
        }
    }
  
  
    public void removeValidatorAt(int index)
    {
        // An index at or past the end does nothing. The validator performs its own removal from
        // the list.
        if ((this.mValidators != null) && (index < this.mValidators.size()))
        {
            JboValidator validator = (JboValidator)this.mValidators.get(index);
            validator.remove(this.mValidators);
        }
    }
    
    public void removeValidator(JboValidator validatorObj)
    {
        if (this.mValidators != null)
        {
            // Removal is delegated to the validator, which is given the list to remove itself
            // from.
            validatorObj.remove(this.mValidators);
        }
    }

  public void setElemTypeName(String elemTypeName)
  {
    // its obsolete! 
  }

  public void setDisplaySize(int displaySize) throws Exception
  {
    // this also is obsolete
  }

  public void setPersistent(boolean persistent)
  {
    // na
  }

  public void setSessionScope(boolean sessionScope)
  {
    // na
  }

  public void setSelected(boolean selected)
  {
    // na
  }

  public void setVisible(boolean visible)
  {
    // na
  }

  public void setDiscrColumn(boolean discriminatorColumn)
  {
    // na
  }

  public JboObject getOwner()
  {
    return null; // na
  }

  public void setDomain(JboDomain domain)
  {
    // na
  }

  public void setUnique(boolean unique)
  {
    // na
  }

  public int getElemSQLType()
  {
    return -1;// na
  }

  public Class getElemType()
  {
    return null; // na
  }

  public AttributeHints getUIHelper()
  {
    return null; // na
  }

  public boolean isMandatory()
  {
    return false; // TODO: should we look at the <nullable> property?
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

  public String getColumnName()
  {
    return null;
  }

  public String getColumnNameForQuery()
  {
    return null;
  }

  public byte getAttributeKind()
  {
    return 0; //TODO: would be nice to deliver this value based on the property <kind>
  }
  
  public Object getProperty(String name)
  {
    // Properties are the current UI hints, so they include resource-backed values.
    return getUIHints().get(name);
  }

  public Object refreshProperty(String name)
  {
    return getUIHints().get(name);
  }

  public Hashtable getProperties()
  {
    return convertJavaUtilHashMapToHashtable(getUIHints());
  }

  public boolean isSelected()
  {
    return true;
  }

  public boolean canAcceptValidators()
  {
    // A read-only attribute (flag 0) accepts no validators.
    return this.getUpdateableFlag() != 0;
  }

  // utility method
  Hashtable convertJavaUtilHashMapToHashtable(HashMap source)
  {
    // A null source gives null rather than an empty table.
    if (source == null)
      return null;
    
    int capacity = source.size();
    if (capacity == 0)
      capacity = 1;// cannot have a 0 capacity hashtable
    Hashtable target = new Hashtable(capacity);
    Iterator sourceKeys = source.keySet().iterator();
    while(sourceKeys.hasNext())
    {
      Object nextKey = sourceKeys.next();
      Object nextVal = source.get(nextKey);
      // Null values are skipped because Hashtable rejects null values.
      if (nextVal != null)
         target.put(nextKey, nextVal);
    }
    return target;
  }
}
