/*
 * Wraps one DOM element for a design-time object and sends its reads and writes through a
 * TransactionManager. Reads are usually wrapped in a FetchingTask passed to fetchUnderReadLock.
 * Changes are usually wrapped in a Task run by runTaskUnderTransaction, or in
 * fetchUnderTransaction when a node must be returned. initializeFromElement must bind the manager
 * and element before any method that touches them. The attribute helpers work on no-namespace
 * attributes and store booleans, ints and string arrays (as child Item elements); a child added
 * from another namespace gets a default xmlns declaration.
 */
package oracle.adf.dt.objects;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.XMLConstants;

import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.xml.addin.wizard.XMLStringFormatter;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

abstract public class JUDTBaseElementObject extends JUDTBaseObject
{
  /**
   * Holds the manager that every transactional and read-locked helper calls through; it is null
   * until initializeFromElement or setTransactionManager sets it.
   */
  private TransactionManager _manager;
  /**
   * Holds the wrapped DOM element; it is null until initializeFromElement binds it, which isNull
   * and getDocument check.
   */
  private Element            _element;
  private String             _nodeName;
  private String             _namespaceURI;
    

  public JUDTBaseElementObject() 
  {
    super();
  }

  public void initializeFromElement(TransactionManager man,
                                    Element element) 
  {
    // The manager is stored before setAttribute runs below, because setAttribute hands its task to
    // this manager and would fail on a null one.
    _manager = man;
    _element = element;
    _nodeName = element.getNodeName();
    _namespaceURI = element.getNamespaceURI();
      
    // Writes the DefClass attribute only for a non-default class name, so a default name leaves
    // the element unchanged; for example, if getDefClassName equals getDefaultDefClassName,
    // nothing is written.
    String value = getDefClassName();
    if (value != null && !value.equals(getDefaultDefClassName())) 
    {
      setAttribute("DefClass", value);
    }
  }
    
  /**
   *  Copies the attributes of this element onto the given element.
   * */
  public void copyToElement(Element element) 
  {
    // Works without a transaction, reading this element's attribute map directly.
    NamedNodeMap map = getElement().getAttributes();
            
    for (int i = 0; i < map.getLength(); i++) 
    {
      Attr attr = (Attr) map.item(i);
      // setAttributeNS replaces any attribute with the same namespace and local name on the
      // target, so copied values overwrite existing ones; attributes on the target not present
      // here are kept.
      element.setAttributeNS(attr.getNamespaceURI(), attr.getName(), 
                             attr.getValue());
    }
  }
    
  public void dumpElementStructure() 
  {
    StringBuffer buff = new StringBuffer();
    // Formats the whole element subtree into the buffer and logs it at info level.
    XMLStringFormatter.processElement(_element, buff);
    LogUtil.getLogger().info(buff.toString());
  }


  public final TransactionManager getTransactionManager() 
  {
    return _manager;
  }

  public final void setTransactionManager(TransactionManager man) 
  {
    _manager = man;
  }

  public void setDefClassName(String defName) 
  {
    super.setDefClassName(defName);
      
    // set the attribute - if it is the default, then remove
    String value = defName;
    // A default class name becomes null, which setAttribute treats as removal; for example,
    // passing the default name deletes DefClass instead of writing it.
    if ((value != null && value.equals(getDefaultDefClassName()))) 
    {
      value = null;
    }

        
    // Before an element is bound there is nothing to write to, so only the superclass state is
    // updated.
    if (getElement() != null) 
    {
      setAttribute("DefClass", value);
    }
  }

  public void init(final HashMap initValues) 
  {
    // Runs the superclass handling first, then copies the map onto the element within a single
    // "init" transaction.
    super.init(initValues);
        
    Task task = new Task() 
    {
      public void run() 
      {
        Iterator itr = initValues.keySet().iterator();
        String key;
        Object obj;
        while (itr.hasNext()) 
        {                
            key = (String) itr.next();
            obj = initValues.get(key);
            
            // Only String values become attributes, and other value types are skipped here; an
            // empty string removes the attribute because setAttribute treats it as absent.
            if (obj instanceof String) 
            {
              setAttribute(key, (String) obj);
            }
        }
      
      }
    };
    _manager.runTaskUnderTransaction("init", task);
  }
    


  public final Document getDocument() 
  {
    // Unlike getOwnerDocument, this reads the element without going through the manager and
    // returns null instead of failing when no element is bound.
    if (getElement() == null) 
    {
      return null;
    } 
    else 
    {
      return getElement().getOwnerDocument();
    }
  }

  private final Element getElement() 
  {
    return _element;
  }

  public final Node appendChild(Node newChild) throws DOMException 
  {
    // Task.run returns nothing, so the task keeps the appended node in a field, which is read
    // after the transaction finishes.
    AppendChildTask task = new AppendChildTask(newChild);
    _manager.runTaskUnderTransaction("appendChild", task);
    return task.getNode();
  }


    
  public final Node addToParent(final Node parent) 
  {
    // Under DOM rules, appending an element that already has a parent moves it, so this also
    // re-parents the element; the node returned is this element.
    return (Node) getTransactionManager()
      .fetchUnderTransaction("addToParent", 
                             new FetchingTask() {
                               public Object run() 
                               {
                                 return parent.appendChild(getElement());
                               }
                             });
  }
    
  public final Node addToParentAsFirstChild(final Node parent) 
  {
    return (Node) getTransactionManager()
      .fetchUnderTransaction("addToParent", 
                             new FetchingTask() {
                               public Object run() 
                               {
                                 // An empty parent has no first child to insert before, so the
                                 // element is appended instead; either way it ends up as the
                                 // parent's first child.
                                 if (parent.hasChildNodes()) 
                                 {
                                   return parent.
                                     insertBefore(getElement(), 
                                                  parent.getFirstChild());
                                 } 
                                 else
                                 {
                                   return parent.appendChild(getElement());
                                 }
                               }
                             });
  }
    
  public final boolean isNull() 
  {
    return getElement() == null;
  }
    
  public final Node removeFromParent(final Node parent) 
  {
    return (Node) getTransactionManager()
      .fetchUnderTransaction("addToParent", 
                             new FetchingTask() {
                               public Object run() 
                               {
                                 // Under DOM rules, removeChild raises a DOMException if this
                                 // element is not a child of the given parent.
                                 return parent.removeChild(getElement());
                               }
                             });
  }
    
  public final NodeList getElementsByTagName(final String tagName) 
  {
    return 
    (NodeList) getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        // The "*" namespace wildcard matches the tag in any namespace, and the search covers all
        // descendants, not only direct children.
        return getElement().getElementsByTagNameNS("*", tagName);
      }
    });
  }
    
  public final NodeList getElementsByTagName(final String nameSpace, 
                                             final String tagName) 
  {
    return 
    (NodeList) getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        return getElement().getElementsByTagNameNS(nameSpace, tagName);
      }
    });
  }
    
  public final NodeList getChildNodes() 
  {
    return 
    (NodeList) getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        return getElement().getChildNodes();
      }
    });
  }
    
  public final void removeAttribute(final String name) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Removes only the attribute with no namespace; a namespaced attribute with the same local
        // name is kept.
        getElement().removeAttributeNS(null, name);
      }
    };
    
    getTransactionManager().runTaskUnderTransaction("removeAttribute", 
                                                    task);
  }
    
    
  public final boolean hasChildNodes() 
  {
    return 
    ((Boolean) getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        // FetchingTask returns an Object, so the boolean is boxed here and unboxed by the caller.
        return new Boolean(getElement().hasChildNodes());
      }
    })).booleanValue();
                 
  }
    
  public final Node getFirstChild() 
  {
    return 
    (Node) getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        return getElement().getFirstChild();
      }
    });
  }
    
  public final void insertBefore(final Node p1, final Node p2) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Inserts p1 into this element before p2; under DOM rules a null p2 appends p1 at the end.
        getElement().insertBefore(p1, p2);
      }
    };
    
    getTransactionManager().runTaskUnderTransaction("insertBefore", 
                                                    task);
  }
  
  public final void insertBefore(final JUDTBaseElementObject p1, 
                                 final JUDTBaseElementObject p2) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Note the order: p2's element is the node inserted, placed just before p1's element in
        // p1's parent. p1 must have a parent, and this object supplies only the transaction
        // manager.
        p1.getElement().getParentNode().insertBefore(p2.getElement(), 
                                                     p1.getElement());
      }
    };
    
    getTransactionManager().runTaskUnderTransaction("insertBefore", 
                                                    task);
  }
    
  public final void removeChildNodes() 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Delegates to the Element overload, which runs its own task through the manager inside
        // this one.
        removeChildNodes(getElement());
      }
    };
    
    getTransactionManager().runTaskUnderTransaction("removeChildNodes", 
                                                    task);
  }
    
  public final Document getOwnerDocument() 
  {
    return 
    (Document) getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        return getElement().getOwnerDocument();
      }
    });
  }
    
  public final NodeList getElementsByTagNameNS(final String namespaceURI, 
                                               final String localName) 
  {
    return 
    (NodeList) getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        return getElement()
                      .getElementsByTagNameNS(namespaceURI, localName);
      }
    });
  }
    
  public final void removeChild(final Node p1) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        getElement().removeChild(p1);
      }
    };
    getTransactionManager().runTaskUnderTransaction("removeChild", 
                                                    task);
  }
    
    
  public final Node appendChildBefore(JUDTBaseElementObject newElement, 
                                      Element relative) throws DOMException 
  {
    if (newElement == null) 
    {
      return null;
    }
        
    // When this object has a namespace and the new element's namespace differs, the new element
    // writes its own xmlns declaration so it keeps its namespace once nested.
    if (getNameSpaceUrl() != null && 
        !getNameSpaceUrl().equals(newElement.getNameSpaceUrl())) 
    {
      newElement.saveNameSpace();
    }
        
    // Inserts directly on the element; under DOM rules a null relative node appends the new
    // element at the end.
    Node toReturn = _element.insertBefore(newElement.getElement(), 
                                          (Node) relative);
                  
    return toReturn;
  }

  public final Node appendChild(JUDTBaseElementObject newElement) 
    throws DOMException 
  {
    if (newElement == null) 
    {
      return null;
    }
        
    // Same namespace check as appendChildBefore; the element is then appended through addToParent,
    // which runs under a transaction.
    if (getNameSpaceUrl() != null && !getNameSpaceUrl().equals(newElement.getNameSpaceUrl())) 
    {
      newElement.saveNameSpace();
    }
    return newElement.addToParent((Node)_element);
  }
    

  public String getId() 
  {
    return getAttribute("id");
  }

  public void setId(String id) throws PropertyVetoException 
  {
    // validates and sets the id inside a task
    final String finalId = id;
    Task task = new Task() 
    {
      public void run() 
      {
        try 
        {        
          // An id that is null or contains a semicolon is passed to throwInvalidIdException before
          // any further parsing.
          if (finalId == null || finalId.indexOf(';') != -1) 
          {
            throwInvalidIdException(finalId);
          }
            
          String idProp = finalId;
          // Only the part after the last dot is kept as the id, for example "pkg.sub.myId" becomes
          // "myId". A trailing dot, as in "pkg.", leaves an empty part, which is also rejected.
          int dotIndx = finalId.lastIndexOf('.');
          if (dotIndx >= 0) 
          {
            idProp = idProp.substring(dotIndx + 1, finalId.length());
            if (idProp == null || idProp.equals("")) 
            {
              throwInvalidIdException(idProp);
            }
          }
          
          // The remaining part must pass validateIdAsJavaIdentifier before anything is written.
          validateIdAsJavaIdentifier(idProp);
          
          // only change this if the value is different
          if (getId() == null || !getId().equals(idProp)) 
          {
            setAttribute("id", idProp);
          }
        } 
        catch (Exception ex) 
        {
          // Task.run cannot throw checked exceptions, so any failure from validation is rethrown
          // wrapped in a RuntimeException out of the transaction.
          throw new RuntimeException(ex);
        }
      }
    };

        
    // launch under transaction
    getTransactionManager().runTaskUnderTransaction("setId", task);
  }
    
  public final void removeFromParent() 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // An element with no parent is left as it is, so repeated calls do nothing after the
        // first.
        if (getElement().getParentNode() != null) 
        {
          getElement().getParentNode().removeChild(_element);
        }
      }
    };
        
    getTransactionManager().runTaskUnderTransaction("removeFromParent", 
                                                    task);
        
  }
    
  public final void saveNameSpace() 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Writes a default namespace declaration, xmlns="<namespace url>", using this object's
        // getNameSpaceUrl value.
        getElement().setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
                                    XMLConstants.XMLNS_ATTRIBUTE, 
                                    getNameSpaceUrl());
      }
    };
    
        
    getTransactionManager().runTaskUnderTransaction("saveNameSpace", 
                                                    task);
  }
    
    
  public final String getAttribute(final String name) 
  {
    return (String)getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        String returnValue = null;
        // An attribute that is missing and one that is present but empty both come back as null,
        // for example id="" reads as null.
        if ((getElement()).hasAttributeNS(null, name)) 
        {
          returnValue = getElement().getAttributeNS(null, name);
        }
        if (returnValue != null && returnValue.equals("")) 
        {
          returnValue = null;
        }
        return returnValue;
      }
    });
  }

  /**
   * A null or empty value removes the attribute. Any other value is set in no namespace.
   */
  public final void setAttribute(final String name, 
                                 final String value) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Mirrors getAttribute: both null and "" remove the attribute, and removal is attempted
        // only when the attribute exists.
        if (value == null || value.equals("")) 
        {
          if (getElement().hasAttributeNS(null, name)) 
          {
            getElement().removeAttributeNS(null, name);
          }
        } 
        else 
        {
          getElement().setAttributeNS(null, name, value);
        }
      }
    };
        
    getTransactionManager().runTaskUnderTransaction("setAttribute", 
                                                    task);
  }
    
  public final String getXMLAttribute(final String name) 
  {
    return (String)getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        // Unlike getAttribute, an empty value is returned as "" and only a missing attribute gives
        // null.
        String returnValue = null;
        if ((getElement()).hasAttributeNS(null, name)) 
        {
          returnValue = getElement().getAttributeNS(null, name);
        }
       
        return returnValue;
      }
    });
  }

  public final void setXMLAttribute(final String name, 
                                    final String value) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Only null removes the attribute; "" is stored as an empty attribute, unlike
        // setAttribute.
        if (value == null) 
        {
          if (getElement().hasAttributeNS(null, name)) 
          {
            getElement().removeAttributeNS(null, name);
          }
        } 
        else 
        {
          getElement().setAttributeNS(null, name, value);
        }
      }
    };
        
    getTransactionManager().runTaskUnderTransaction("setAttribute", 
                                                    task);
  }

  public final void setBooleanAttribute(String name, 
                                        boolean value) 
  {
    // Stores the literal "true" or "false".
    setAttribute(name, Boolean.toString(value));
  }

  public final boolean getBooleanAttribute(String name) 
  {
    // A missing attribute reads as null, and Boolean.valueOf(null) is false; any text other than
    // "true" in any letter case is also false.
    return Boolean.valueOf(getAttribute(name)).booleanValue();
  }
    
  public final void setBooleanTrueAttribute(String name, 
                                            boolean value) 
  {
    // True is stored as the absence of the attribute and only false is written, so a missing
    // attribute means true here.
    if (value) 
    {
      setAttribute(name, null);
    } 
    else
    {
      setAttribute(name, Boolean.toString(value));
    }
  }
    
  public final boolean getBooleanTrueAttribute(String name) 
  {
    String strVal = getAttribute(name);
    // Missing or empty reads as true; any other text follows Boolean.valueOf, so "yes" gives
    // false.
    if (strVal == null || strVal.equals("")) 
    {
      return true;
    } 
    else
    {
      return Boolean.valueOf(strVal).booleanValue();
    }
  }
    
  public final void setIntAttribute(String name, 
                                    int value) 
  {
    setAttribute(name, Integer.toString(value));
  }

  public final boolean hasAttribute(final String name) 
  {
    return 
    ((Boolean)getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        // True even when the attribute is present with an empty value, which getAttribute would
        // report as null.
        return new Boolean((getElement()).hasAttributeNS(null, name));
      }
    })).booleanValue();
                 
  }
    
  public final int getIntAttribute(String name) 
  {
    // A missing or empty attribute gives null, and Integer.parseInt(null) throws
    // NumberFormatException, as does non-numeric text.
    return Integer.parseInt(getAttribute(name));
  }

  public final void removeChildWitAttribute(final Element parent, 
                                            final String attrName, 
                                            final String attrVal) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Only the first matching direct child is removed; later children with the same attribute
        // value stay.
        Element element = findChildWithAttribute(parent, attrName, attrVal);
        if (element != null) 
        {
          parent.removeChild(element);
        }
      }
    };
        
    getTransactionManager().runTaskUnderTransaction("removeChildWitAttribute", 
                                                    task);
  }
    
  public final void removeChildWitId(Element parent, 
                                     String elementId) 
  {
    removeChildWitAttribute(parent, "id", elementId);
  }
    
  public final Element findChildWithAttribute(String attrName, 
                                              String attrVal) 
  {
    return findChildWithAttribute(getElement(), attrName, attrVal);
  }

  public final Element findChildWithAttribute(final Element parent, 
                                              final String attrName, 
                                              final String attrVal) 
  {
    return (Element)getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        NodeList list = parent.getChildNodes();
        if (list == null) 
        {
          return null;
        }
        // Only direct element children are checked, in document order, and the value must match
        // exactly, so a null attrVal never matches.
        for (int i = 0; i < list.getLength(); i++) 
        {
          Node child = list.item(i);
          if (child.getNodeType() == Node.ELEMENT_NODE) 
          {
            Element valElem = (Element)child;
            valElem.getAttributeNS(null, attrName);
            if (valElem.hasAttributeNS(null, attrName) && 
                valElem.getAttributeNS(null, attrName).equals(attrVal)) 
            {
              return valElem;
            }
          }
        }
        return null;
      }
    });
  }

  public final Element findChildWitId(Element parent, 
                                      String Id) 
  {
    return findChildWithAttribute(parent, "id", Id);
  }

  public final Element findChildWitId(String Id) 
  {
    return findChildWithAttribute(getElement(), "id", Id);
  }

  public final void removeChildNodes(final Element elem) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        if (elem == null) 
        {
          return;
        }
        NodeList list = elem.getChildNodes();
        if (list == null || list.getLength() == 0) 
        {
          return;
        }
        // The list is live and shrinks with each removal, so the first item is removed listLen
        // times; with three children, item(0) is removed three times. Removing item(i) would skip
        // every other node.
        int listLen = list.getLength();
        for (int i = 0; i < listLen; i++) 
        {
          elem.removeChild(list.item(0));
        }
      }
    };
    
    getTransactionManager().runTaskUnderTransaction("removeChildNodes", 
                                                    task);
  }
    
  public final Element findOrCreateChild(final String namespaceURI, 
                                         final String tagName) 
  {
    return (Element)getTransactionManager()
                 .fetchUnderTransaction("findOrCreateChild", 
                                        new FetchingTask() {
                                          public Object run() 
                                          {
                                            // The lookup matches the tag name in any namespace
                                            // among all descendants; only when nothing is found is
                                            // a new element created in the given namespace and
                                            // appended as this element's last child.
                                            Element toReturn = findChild(tagName);
                                            if (toReturn == null) 
                                            {
                                              toReturn = 
                                                  getDocument().createElementNS(namespaceURI, 
                                                                                tagName);
                                              getElement().appendChild(toReturn);
                                            }
                                            return toReturn;
                                          }
                                        });

  }

  /** Find a descendant with the specified name space and tag name
  * @param tagName tagName to find
  * @param namespaceURI namespace to use
  * @return the first descendant with the specified tag and namespace Name
  **/
  public final Element findChild(final String namespaceURI, 
                                 final String tagName) 
  {
    return (Element)getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        Element toReturn = null;
        // Returns the first match in document order, which may be deeper than a direct child.
        NodeList list = getElement().getElementsByTagNameNS(namespaceURI, 
                                                            tagName);
        if (list != null || list.getLength() > 0) 
        {
          toReturn = (Element)list.item(0);
        }
        return toReturn;
      }
    });
  }

  /** Find a descendant with the specified tag Name,
  * @param tagName tagName to find
  * @return the first descendant with the specified tagName
  **/
  public final Element findChild(final String tagName) 
  {
    return (Element)getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        Element toReturn = null;
        NodeList list = getElement().getElementsByTagNameNS("*", 
                                                            tagName);
        if (list != null || list.getLength() > 0) 
        {
          toReturn = (Element)list.item(0);
        }
        return toReturn;
      }
    });
  }



    
  public final void setStringArraytAttr(final String attrName, 
                                        final String nameSpaceURI, 
                                        final String[] valueList) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // Reuses the container named attrName if one exists and clears it, so earlier items are
        // replaced, not added to.
        Element propListElement = findOrCreateElement(nameSpaceURI, 
                                                      attrName);
        removeChildNodes(propListElement);

        if (valueList != null && valueList.length > 0) 
        {
          // Each value becomes an Item child with a Value attribute, for example ["a","b"] gives
          // two Item elements with Value "a" and Value "b" inside the container.
          for (int i = 0; i < valueList.length; i++) 
          {
            Element itemProp = 
              getDocument().createElementNS(nameSpaceURI, "Item");
            itemProp.setAttributeNS(null, "Value", valueList[i].toString());
            propListElement.appendChild(itemProp);
          }
        } 
        else 
        {
          // if there aren't any property items left
          // no reason to keep an element, so remove it.
          getElement().removeChild(propListElement);
        }
      }
    };
      
    getTransactionManager().runTaskUnderTransaction("setStringArraytAttr", 
                                                    task);
  }
    
    
  public final String[] getStringArraytAttr(final String attrName) 
  {
    return 
    (String[])getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        // Reads the first descendant named attrName in any namespace; no such element gives an
        // empty array, not null.
        NodeList list = getElement().getElementsByTagNameNS("*", 
                                                            attrName);
        if (list == null || list.getLength() == 0) 
        {
          // return an empty array
          return new String[0];
        } 
        else 
        {
          list = list.item(0).getChildNodes();
          ArrayList toReturn = new ArrayList();
          for (int i = 0; i < list.getLength(); i++) 
          {
            // Only element children count; text such as whitespace between items is skipped. An
            // Item with no Value attribute contributes "" because getAttributeNS returns an empty
            // string when the attribute is absent.
            if (list.item(i).getNodeType() == Node.ELEMENT_NODE) 
            {
              Element e = (Element)list.item(i);
              toReturn.add(e.getAttributeNS(null, "Value"));
            }
          }
          return (String[])toReturn.toArray(new String[toReturn.size()]);
        }
      }
    });
  }

  protected Element findOrCreateElement(String namespaceURI, 
                                        String elementName) 
  {
    // The task keeps the found or created element in its returnValue field, which is read once the
    // transaction has run.
    FindOrCreateElementTask task = 
      new FindOrCreateElementTask(elementName, namespaceURI);
    getTransactionManager()
      .runTaskUnderTransaction("findOrCreateElement", task);
    return task.returnValue;
  }

  protected Element createAndAddElement(String namespaceURI, 
                                        String elementName) 
  {
    // As with findOrCreateElement, the result is passed back through the task's returnValue field.
    CreateAndAddElementTask task = 
      new CreateAndAddElementTask(namespaceURI, elementName);
    getTransactionManager()
      .runTaskUnderTransaction("createAndAddElement", task);
    return task.returnValue;
  }
    
    
  // Collects the child elements whose node name contains the given name
  public ArrayList getSimilarChildrenList(final String tagName) 
  {
    return (ArrayList)getTransactionManager()
                 .fetchUnderReadLock(new FetchingTask() 
    {
      public Object run() 
      {
        ArrayList toReturn = new ArrayList();

        NodeList list = getElement().getChildNodes();

        if (list == null || list.getLength() <= 0) 
        {
          return toReturn;
        }

        Element toAdd = null;
        Node addElement = null;

        for (int i = 0; i < list.getLength(); i++) 
        {
          addElement = list.item(i);
          if (addElement.getNodeType() == Node.ELEMENT_NODE) 
          {
            // Matches by substring of the full node name, prefix included, and only among direct
            // children; for example tagName "Item" also matches "ItemList" and "ns:Items".
            if (addElement.getNodeName().indexOf(tagName) > -1) 
            {
              toReturn.add(addElement);
            }
          }
        }
        return toReturn;
      }
    });
  }


  // Replace this Element in its parent with the given Node
  public final void replaceFromParentWithNode(final Node newChildNode) 
  {
    Task task = new Task() 
    {
      public void run() 
      {
        // A detached element has no parent, so nothing is replaced.
        Node parentElement = getElement().getParentNode();
        if (parentElement != null) 
        {
          // In this case make sure we save the name space
          if (parentElement.getNamespaceURI() != null && 
              !parentElement.getNamespaceURI()
              .equals(newChildNode.getNamespaceURI()) && 
              newChildNode instanceof Element) 
          {
            ((Element)newChildNode).setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
                                                   XMLConstants.XMLNS_ATTRIBUTE, 
                                                   newChildNode.getNamespaceURI());
          }
          parentElement.replaceChild(newChildNode, 
                                     _element);
        }
      }
    };
    
    getTransactionManager()
      .runTaskUnderTransaction("replaceFromParentWithNode", task);
  }

  /**
   * Appends a node and keeps the result, declaring the node's namespace on it when that namespace
   * differs from this object's.
   */
  class AppendChildTask extends Task 
  {
    protected Node _node;
    private final Node newChild;

    public Node getNode() 
    {
      return _node;
    }

    AppendChildTask(Node newChild) 
    {
      this.newChild = newChild;
    }

    public void run() 
    {
      // The declaration is written only for Element nodes, since only elements can carry
      // attributes; other node types are appended unchanged.
      if (getNameSpaceUrl() != null && 
          !getNameSpaceUrl().equals(newChild.getNamespaceURI()) && 
          newChild instanceof Element) 
      {
        ((Element)newChild).setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
                                           XMLConstants.XMLNS_ATTRIBUTE, 
                                           newChild.getNamespaceURI());
      }
      _node = _element.appendChild(newChild);
    }
  }

  /**
   * Finds the first descendant with the given name in any namespace, or creates one in the given
   * namespace, keeping the result in returnValue.
   */
  class FindOrCreateElementTask extends Task 
  {
    protected Element returnValue;
    private final String elementName;
    private final String nameSpaceURI;

    FindOrCreateElementTask(String elementName, String nameSpaceURI) 
    {
      this.nameSpaceURI = nameSpaceURI;
      this.elementName = elementName;
    }

    public void run() 
    {
      NodeList list = getElement()
        .getElementsByTagNameNS("*", this.elementName);
      Element elem = null;
      // reuse an existing element with this name, otherwise create one
      if (list == null || list.getLength() == 0) 
      {
        // Creation goes through createAndAddElement, which starts another task through the manager
        // while this one is running.
        elem = createAndAddElement(this.nameSpaceURI, this.elementName);
      } 
      else 
      {
        elem = (Element)list.item(0);
      }
      returnValue = elem;
    }
  }

  /**
   * Creates an element and appends it as this element's last child, keeping it in returnValue.
   */
  class CreateAndAddElementTask extends Task 
  {
    protected Element returnValue;
    private final String nameSpaceURI;
    private final String elementName;

    CreateAndAddElementTask(String namespaceURI, String elementName) 
    {
      this.elementName = elementName;
      this.nameSpaceURI = namespaceURI;
    }

    public void run() 
    {
      Element element = 
        getDocument().createElementNS(this.nameSpaceURI, elementName);

      // nameSpaceURI must be non-null because equals is called on it; when it differs from this
      // element's namespace, the new element carries its own default xmlns declaration.
      if (!nameSpaceURI.equals(getElement().getNamespaceURI())) 
      {
        element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, 
                               XMLConstants.XMLNS_ATTRIBUTE, 
                               nameSpaceURI);
      }
      getElement().appendChild(element);
      returnValue = element;
    }
  }
}
