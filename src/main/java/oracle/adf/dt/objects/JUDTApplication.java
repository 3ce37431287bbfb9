/*
 * Wraps the application definition element of a ".cpx" document and manages three child
 * containers: a page map from view paths to usage ids, the data control usages and the page
 * definition usages. Writes are wrapped as Task objects run under the transaction manager, and
 * reads are wrapped as FetchingTask objects run under a transaction or a read lock. Each container
 * is created on demand by a getOrCreate helper and is otherwise looked up without creation, so
 * lookups on a fresh document return empty results. The ClientType attribute and the control
 * binding factory are kept in step with each other. The class also acts as a read-only Map from
 * page definition and data control ids to their objects.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.adf.dt.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** A JUDTApplication object represents a JDeveloper Application Data Object. 
 *  It wraps the application definition element and gives access to its
 *  page map, data control usages and page definition usages.
 *  */

public class JUDTApplication
  extends JUDTNodeObject implements Map
{
  public static final String TYPE_GENERIC = "Generic";
  /**
   * When the ClientType attribute holds this value, createControlBindingFactory picks the JClient
   * factory; any other value or none gives the generic factory.
   */
  public static final String TYPE_JCLIENT = "JClient";
  public static final String PROPERTY_CONTENTS = "Contents";
  /**
   * Factory derived from the client type; while null, getControlBindingFactory falls back to the
   * generic instance.
   */
  private JUDTControlBindingFactory _cbFactory;
  /**
   * Opaque object that is only stored by setKavaApplication, returned by getKavaApplication and
   * cleared by resetState.
   */
  private Object  _KavaApp;
    
    private void initFields() {
      _cbFactory = null;
      _KavaApp = null;
    }
    
  
  /**
   * Clears the same two fields as initFields; the document element and its attributes are left as
   * they are.
   */
  public void resetState()
  {
    _cbFactory = null;
    _KavaApp = null;
  }
  
  public JUDTApplication(TransactionManager tm) {
    super (tm);
    initFields();
  }
  
    public void initializeFromElement(TransactionManager tm, Element element) {
        super.initializeFromElement(tm, element);
        // The factory is rebuilt from the ClientType just read from the element, and
        // setControlBindingFactory then writes the factory's client type back through
        // setClientType.
        this.setControlBindingFactory(createControlBindingFactory());
    }

    
    protected String getFileExtension() {
      return ".cpx";
    }
    
  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/application";
  }

  public void setPackageName(String name) {
    setAttribute ("Package", name);
  }
  
  public String getPackageName() {
    return this.getAttribute("Package");
  }
  
  public String getFullName() {
    // With package "a.b" and id "app" the result is "a.b.app"; with no Package attribute it is
    // just the id.
    if (this.getPackageName() != null)
      return getPackageName() + "." + getId();
    else
      return getId();
  }
  
  public void addPageMapEntry(final String view_path, final String pagedef_id)
  {
    this.addPageMapEntry(view_path, pagedef_id, true);
  }
  
  /**
   * Adds or updates the page element whose path attribute matches view_path, so calling twice with
   * the same path leaves one entry holding the latest usage id.
   */
  public void addPageMapEntry(final String view_path, final String pagedef_id,
    boolean fireUpdate)
  {
     
    Task task = new Task () {
      public void run() {
        // The page map is created here when absent; the later call on append finds that same
        // element, since it is already attached.
        Element existing = findChildWithAttribute(getOrCreatePageMap(), "path", view_path);
        if (existing == null) {
          existing = getDocument().createElementNS(getNameSpaceUrl(), "page");
          getOrCreatePageMap().appendChild (existing);
        }
        // Attributes are set without a namespace, matching how findChildWithAttribute and
        // findPageMapEntry read them.
        existing.setAttributeNS(null, "path", view_path);
        existing.setAttributeNS(null, "usageId", pagedef_id);
      }
    };
    
    getTransactionManager().runTaskUnderTransaction("addPageMapEntry",
      task);
  }
  
   
  /**
   * Does nothing when the application has no page map; it does not create one just to remove from
   * it.
   */
  public void removePageMapEntry(String view_path)
  {
    if (this.getPageMap() == null)
      return;
    removeChildWitAttribute(this.getPageMap(), "path", view_path);
  }

  /**
   * Several view paths may point at one usage id, so removal repeats until no match is found; with
   * three pages using "p1", the loop removes and searches again until the fourth search returns
   * null.
   */
  public void removePageMapEntriesWithUsageId(String usageId) {
    Element pageMap = this.getPageMap();
    if (pageMap == null)
      return;
    Element existing = findChildWithAttribute(pageMap, "usageId", usageId);
    while (existing != null) {
      removeChildWitAttribute(pageMap, "usageId", usageId);
      existing = findChildWithAttribute(pageMap, "usageId", usageId);
    } 
  }
  
  /**
   * Returns the usage id mapped to the given view path, or null when there is no page map or no
   * entry for that path.
   */
  public String findPageMapEntry(String view_path)
  {
    if (getPageMap() == null) return null;
    Element existing = findChildWithAttribute(getPageMap(), "path", view_path);
    if (existing  != null)
      return existing.getAttributeNS(null, "usageId");
    else
      return null;
  }
  
  
  public String getClientType()
  {
    return this.getAttribute("ClientType");
  }
  
  
  public void setClientType(String clientType) {
    // The early return skips rewriting an unchanged value; this also ends the call back from
    // setControlBindingFactory when the new factory reports the type already stored.
    if (getClientType() != null && getClientType().equals(clientType))
      return;
    setAttribute("ClientType", clientType);
    // Changing the client type swaps the factory, so for example "JClient" selects the JClient
    // factory and any other value selects the generic one.
    this.setControlBindingFactory(createControlBindingFactory());
  }

  
  protected JUDTControlBindingFactory createControlBindingFactory()
  {
    if (getClientType() != null && getClientType().equals(TYPE_JCLIENT)) {
      return  JUDTJClientControlBindingFactory.getInstance();
    } else {
      return JUDTControlBindingFactory.getInstance();
    }
  }
  
  
  public  void setAsProject(boolean bIsProject)
  {
      // Stored as SeparateXMLFiles, which getXMLElementTag reads back to choose the root tag name.
      setBooleanAttribute("SeparateXMLFiles", bIsProject);
  }
  
 

  public void setRootAMDefName(String rootAMDefName)
  {
    setAttribute("RootAMDefName", rootAMDefName);
  }
  
  public String getRootAMDefName()
  {
    return getAttribute("RootAMDefName");
  }
  
  
  /**
   * Returns the dataControlUsages child, creating and appending it as the last child of this
   * element when absent; this runs inside a transaction because it may change the document.
   */
  private Element getOrCreateDataControlUsages()  
  {
    FetchingTask task = new FetchingTask()
    {
      public Object run()
      {
        Element existing =
          findChild(getNameSpaceUrl(), "dataControlUsages");
        if (existing == null)
        {
          existing =
            getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                               "dataControlUsages");
          appendChild(existing);
        }
        return existing;
      }
    };
    return (Element) getTransactionManager().fetchUnderTransaction("getOrCreateDataControlUsages",
      task);
  }
  
  /**
   * Lookup only: returns null rather than creating the container, so callers test for null before
   * using it.
   */
  private Element getDataControlUsages()  
  {
    return findChild(getNameSpaceUrl(), "dataControlUsages");
  }
  
  private Element internalGetPageDefinitionUsages()  
  {
    return findChild(getNameSpaceUrl(), "pageDefinitionUsages");
  }

  /**
   * Same create-on-demand pattern as for data control usages, but for the pageDefinitionUsages
   * container, appended at the end.
   */
  private Element getOrCreatePageDefintionUsages()  
  {
    
    FetchingTask task = new FetchingTask()
    {
      public Object run()
      {
        Element existing =
          findChild(getNameSpaceUrl(), "pageDefinitionUsages");
        if (existing == null)
        {
          existing =
            getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                               "pageDefinitionUsages");
          appendChild(existing);
        }
        return existing;
      }
    };
    return (Element) getTransactionManager().fetchUnderTransaction("getOrCreatePageDefintionUsages",
      task);
  }

  private Element getPageMap() {
    return findChild(getNameSpaceUrl(), "pageMap");
  }

  /**
   * Unlike the other containers, a newly created page map is inserted before any existing child,
   * so it becomes the first child of the application element.
   */
  private Element getOrCreatePageMap()  
  {
    FetchingTask task = new FetchingTask()
    {
      public Object run()
      {
        Element existing =
          findChild(getNameSpaceUrl(), "pageMap");
        if (existing == null)
        {
          existing =
            getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                               "pageMap");
          if (hasChildNodes())
            insertBefore(existing, getFirstChild());
          else 
            appendChild(existing);
        }
        return existing;
      }
    };
    return (Element) getTransactionManager().fetchUnderTransaction("getOrCreatePageMap",
        task);
  }
  
  
  
  
    /**
     * Collects the id attribute of each element child of the data control usages; children without
     * an id are left out, and a missing container yields an empty list.
     */
    public ArrayList getDataControlNames()
    {
        FetchingTask task =
            new FetchingTask() {
           public Object run() {
                ArrayList names =
                    new ArrayList();

                if (getDataControlUsages() == null)
                    return names;

               NodeList list = getDataControlUsages().getChildNodes();
            if (list == null)  return names;
            for (int i=0; i<list.getLength(); i++) {
                // Text between the elements is skipped.
                if (!(list.item(i) instanceof Element))
                    continue;
                Element childNode = (Element) list.item(i);
                if (childNode.hasAttributeNS(null, "id")) {
                    names.add(childNode.getAttributeNS(null, "id"));
                }
            }
            return names;
           }
        };
        return(ArrayList) getTransactionManager().fetchUnderReadLock(task);


    }
  
   /**
    * Builds a fresh map on each call from usage id to a newly initialized JUDTPageDefinitionUsage;
    * if two elements share an id, the later one replaces the earlier in the map.
    */
   public HashMap getPageDefinitionUsages()
   {
    FetchingTask task =
      new FetchingTask() {
     public Object run() {
      HashMap currentContextMap = new HashMap();
      Element pageDefinitionElement = internalGetPageDefinitionUsages();
      if (pageDefinitionElement == null)
        return currentContextMap;
      NodeList list = pageDefinitionElement.getChildNodes();
      if (list != null && list.getLength() > 0) {
        for (int i=0; i<list.getLength(); i++) {
          if (!(list.item(i) instanceof Element))
            continue;
          // Each usage object is built new from its element here, so the returned map is a
          // snapshot and the callers of the Map methods below receive new objects on each call.
          JUDTPageDefinitionUsage link = new JUDTPageDefinitionUsage();
          link.initializeFromElement(getTransactionManager(), 
              (Element) list.item(i));
          currentContextMap.put(link.getId(), link);
        }
      }
      return currentContextMap;
     }
    };
    return(HashMap) getTransactionManager().fetchUnderReadLock(task);
  }


    
  /**
   * Looks up a page definition usage by its id attribute and wraps the matching element, or
   * returns null when the container or the entry is missing.
   */
  public  JUDTPageDefinitionUsage getBindingContainerReference(final String defName)
  {
    FetchingTask task =
      new FetchingTask() {
      public Object run() {
        
        if (internalGetPageDefinitionUsages() == null)
          return null;
        
        Element existing =
                    findChildWitId(internalGetPageDefinitionUsages(), defName);
                if (existing != null)
                {
          JUDTPageDefinitionUsage link = new JUDTPageDefinitionUsage();
          link.initializeFromElement(getTransactionManager(), 
                                     existing);
          return link;
          }
        else
          {
          return null;
          }
      }
    };
    return(JUDTPageDefinitionUsage) getTransactionManager().fetchUnderReadLock(task);
    }
  
  
  /**
   * The new element is created in the reference's own namespace and tag but is not attached;
   * addDataControlReference must be called to place it in the document.
   */
  public  JUDTDataControlReference createDataControlReference()
  {
    FetchingTask task =
        new FetchingTask() {
            public Object run() {

                JUDTDataControlReference ref =
                    new JUDTDataControlReference();

                Element newElement =
                    getDocument().createElementNS(ref.getNameSpaceUrl(),
                                                  ref.getXMLElementTag());
                ref.initializeFromElement(getTransactionManager(), newElement);
                return ref;
            }
        };
    return(JUDTDataControlReference) getTransactionManager().fetchUnderTransaction("createDataControlReference",
      task);
  }
  

  
   /**
    * Compares the given reference with each "dc" element under the data control usages and, on the
    * first match, returns the argument itself rather than the object read from the document;
    * otherwise it returns null.
    */
   public JUDTDataControlReference findDataControlReference(JUDTDataControlReference originalRef) {
    final JUDTDataControlReference compareRef = originalRef;
       FetchingTask task = 
           new FetchingTask() {
               public Object run() {
        if (getDataControlUsages() == null)
          return null;
        NodeList referenceElements =
            getDataControlUsages().getElementsByTagNameNS(getNameSpaceUrl(), "dc");
        for (int i = 0; i < referenceElements.getLength(); i++)
        {
            // A new detached reference is created for each candidate and then re-pointed at the
            // existing element before comparing.
            JUDTDataControlReference thisControl = createDataControlReference();
          thisControl.initializeFromElement(getTransactionManager(),
                                            (Element) referenceElements.item(i));
          if ( compareRef.isSameDefinition(thisControl))
            return compareRef;
        }  
        return null;
               }
           };
      return(JUDTDataControlReference) getTransactionManager().fetchUnderTransaction("findDataControlReference",
        task);
    }
  
   public void addDataControlReference(final JUDTDataControlReference ref)
   {
    Task task = new Task () {
      public void run() {
        // The reference goes in as the first child of the data control usages, which are created
        // first if the document has none.
        ref.addToParentAsFirstChild(getOrCreateDataControlUsages());  
      }
      
     };
    getTransactionManager().runTaskUnderTransaction("addDataControlReference",
      task);
  }

    /**
     * Like createDataControlReference, but the element uses the application namespace; the element
     * stays detached until addBindingContainerDefReference is called.
     */
    public  JUDTPageDefinitionUsage createPageDefinitionUsage()
    {
      FetchingTask task =
        new FetchingTask() {
            public Object run() {
              
              JUDTPageDefinitionUsage ref =
                new JUDTPageDefinitionUsage();

              Element newElement =
                getDocument().createElementNS(getNameSpaceUrl(),
                  ref.getXMLElementTag());
              ref.initializeFromElement(getTransactionManager(), newElement);
              return ref;
            }
        };
      return(JUDTPageDefinitionUsage) getTransactionManager().fetchUnderTransaction("createPageDefinitionUsage",
        task);
    }
  
  /**
   * Matches on the path attribute of the usage elements rather than their id; returns null when
   * there is no container or no match.
   */
  public  JUDTPageDefinitionUsage getPageDefinitionUsageWithPath(final String path)
  {
    FetchingTask task =
      new FetchingTask() {
        public Object run() {
          
          if (internalGetPageDefinitionUsages() == null)
            return null;
          
          Element existing =
                      findChildWithAttribute(internalGetPageDefinitionUsages(), "path", path);
          if(existing != null)
          {
            JUDTPageDefinitionUsage link = new JUDTPageDefinitionUsage();
            link.initializeFromElement(getTransactionManager(), 
                                       existing);
            return link;
          }
          else
          {
            return null;
          }
        }
    };
    return(JUDTPageDefinitionUsage) getTransactionManager().fetchUnderReadLock(task);
  }
  
  
  /**
   * Resolves in two steps: the page map turns the file path into a usage id, and
   * getBindingContainerReference turns that id into a usage object; a missing link at either step
   * returns null.
   */
  public  JUDTPageDefinitionUsage getPageDefinitionUsageForURI(final String filePath)
  {
    FetchingTask task =
      new FetchingTask() {
        public Object run() {
        String  pageDefName = findPageMapEntry(filePath);
        if (pageDefName == null)
          return null;
        return getBindingContainerReference(pageDefName);  
      }
    };
    return (JUDTPageDefinitionUsage) getTransactionManager().fetchUnderTransaction("getPageDefinitionUsageForURI",
      task);
  }



  public void addBindingContainerDefReference(final JUDTPageDefinitionUsage ref)
    {
      Task task = new Task () {
        public void run() {
            // The namespace is set before attaching, so the usage element is placed with the
            // application namespace.
            ref.setNameSpaceUrl(getNameSpaceUrl());
            ref.addToParent(getOrCreatePageDefintionUsages());
        }
      };
      getTransactionManager().runTaskUnderTransaction("addBindingContainerDefReference",
        task);
    }
  
  
  /**
   * A null reference is ignored before any transaction is started.
   */
  public void removeBindingContainerDefReference(final JUDTPageDefinitionUsage ref)
    {
    if (ref == null)
      return;
      Task task = new Task () {
        public void run() {
          ref.removeFromParent(internalGetPageDefinitionUsages());
        }
      };
      getTransactionManager().runTaskUnderTransaction("removeBindingContainerDefReference",
        task);
    }

  public void addDataControl(final JUDTDataControl control) {
    Task task = new Task () {
      public void run() {
        control.saveNameSpace();        
        control.addToParent(getOrCreateDataControlUsages());
      }
    };
    getTransactionManager().runTaskUnderTransaction("addDataControl",
      task); 
  }

  /**
   * Removes the data control element with the given id; when there are no data control usages
   * nothing happens, though the transaction is still run.
   */
  public void removeDataControl(final String id) {
    Task task =  new Task () {
      public void run() {
          if (getDataControlUsages() == null)
            return;
            removeChildWitId(getDataControlUsages(), id);
      }
    };
    getTransactionManager().runTaskUnderTransaction("removeDataControl", 
      task);
  }

  /**
   * Same guard as removeDataControl, but the control object removes its own element instead of a
   * lookup by id.
   */
  public void removedDataControl(final JUDTDataControl control) {
    Task task =  new Task () {
      public void run() {
          if (getDataControlUsages() == null)
            return;
          control.removeFromParent(getDataControlUsages());
      }
    };
    getTransactionManager().runTaskUnderTransaction("removeDataControl", 
      task);
  }
  
  /**
   * True exactly when findDataControl finds an element with the same definition as the given
   * control.
   */
  public boolean containsDataControl(final JUDTDataControl control) {
    if (findDataControl(control) != null)
      return true;
    else
      return false;
  }
  
  
  /**
   * Builds a data control object from each element child in document order and returns the first
   * whose definition matches the search control, null if none does.
   */
  public JUDTDataControl  findDataControl(final JUDTDataControl searchControl)
  {
    FetchingTask task = new FetchingTask ()
               {
                 public Object run() {
                   if (getDataControlUsages() == null)
                     return null;
                NodeList list = getDataControlUsages().getChildNodes();
                    // Text between the elements is skipped, so only element children are
                    // read.
                    for (int i=0; i<list.getLength(); i++) {
                       if (!(list.item(i) instanceof Element))
                           continue;
                       JUDTDataControl childControl = JUDTServices.createDataControlFromElement(getTransactionManager(), 
                            (Element) list.item(i));
                    if (childControl != null && childControl.isSameDefinition(searchControl)) {
                        // The match is handed the search control's definition project, so the
                        // returned object carries that project and not one taken from the
                        // document.
                        childControl.setDefProject(searchControl.getDefProject());
                        return childControl;
                    }
                }
                return null;
               } };
  return (JUDTDataControl) getTransactionManager().fetchUnderTransaction("findDataControl", task);
  }
  
  
  
   /**
    * Appends an increasing counter to baseName until no child has that id, starting at 1: if "dc"
    * and "dc1" exist, the loop tries "dc1" and then "dc2", and returns "dc2". With no data control
    * usages, baseName is returned as it is.
    */
   public String createNewDataControlId (final String baseName)  {
    if (getDataControlUsages() == null)
      return baseName;
    Element existing = findChildWitId(getDataControlUsages(), baseName);
    String id = baseName;
    int count = 1;
    while (existing != null) {
      id = baseName + count++;
      existing = findChildWitId(getDataControlUsages(), id);
    }
    return id;
  }
  
  
  
  
  /**
   * Finds a data control element by id and builds its object, or returns null if the container,
   * the element or the built control is missing.
   */
  public JUDTDataControl  findDataControl(final String searchId)
  {
    FetchingTask task = new FetchingTask ()
               {
                 public Object run() {
                   if (getDataControlUsages() == null)
                     return null;
                    Element node =
                        findChildWitId(getDataControlUsages(), searchId);
                    if (node == null) return null;
                    String tagName = node.getNodeName();
                    JUDTDataControl control = JUDTServices.createDataControlFromElement(getTransactionManager(),
                                                                                        node);
                        
                    // Elements tagged "dc" keep the project set during creation; any other tag is
                    // given this application's project.
                    if (control != null && !tagName.equals("dc"))
                        {
                        control.setDefProject(getProject());
                        }
                    return control;
               } };
  return (JUDTDataControl) getTransactionManager().fetchUnderTransaction("findDataControl", task);
  }

    /**
     * Returns a control only when the element with that id is tagged "BC4JDataControl"; other tags
     * with the same id give null.
     */
    public JUDTDataControl  findBC4JDataControl(final String searchId)
    {
        FetchingTask task = new FetchingTask()
            {
                public Object run() {
                    if (getDataControlUsages() == null)
                        return null;
                    
                    Element node =
                        findChildWitId(getDataControlUsages(), searchId);
                    if ((node != null) &&
                        (node.getNodeName().equals("BC4JDataControl")))
                    {
                        return JUDTServices.createDataControlFromElement(getTransactionManager(),
                                                                         node);
                    }
                    return null;
                } };
        return (JUDTDataControl) getTransactionManager().fetchUnderReadLock(task);
    }
    
    
  /**
   * SeparateXMLFiles true gives the tag "Application" and false gives "JboProject".
   */
  public  String getXMLElementTag()
  {
    if (getAsProject())
      return  "Application";
    else
      return  "JboProject";
  }
    
  private boolean getAsProject()
  {
      Boolean sepFiles = this.getBooleanAttribute("SeparateXMLFiles");
      return sepFiles;
  }


  /**
   * A null factory is replaced by the generic instance here without changing the ClientType
   * attribute.
   */
  public JUDTControlBindingFactory getControlBindingFactory()
  {
    if( _cbFactory == null )
      _cbFactory = JUDTControlBindingFactory.getInstance();
    return _cbFactory;
  }
  
  public void setControlBindingFactory(JUDTControlBindingFactory cbFactory)
  {
    _cbFactory = cbFactory;
    if (cbFactory != null) {
      // Setting a factory also writes its client type into the document, which may rebuild the
      // factory through setClientType.
      this.setClientType(cbFactory.getClientType());
    }
  }
  
  public void setKavaApplication(Object kavaApplication)
  {
    _KavaApp = kavaApplication;
  }
  
  public Object getKavaApplication()
  {
    return _KavaApp;
  }
  
  
    
    
    
    private int getTotalCount() {
        int count = 0;
        if (getDataControlUsages() != null) {
            // Every element child of the data control usages is counted, while page definitions
            // are counted by distinct id. size therefore need not match keySet, which holds only
            // page definition ids.
            NodeList dcs = getDataControlUsages().getChildNodes();
            for (int i = 0; i < dcs.getLength(); i++)
                if (dcs.item(i) instanceof Element)
                    count++;
        }
        if (getPageDefinitionUsages() != null) {
            count += getPageDefinitionUsages().size();
        }
        return count;
    }
    
    /**
     * Implements java.util.Map.size();
     */
    public int size() {
        return getTotalCount();
    } 
    
    /**
     * Implements java.util.Map.isEmpty();
     */
    public boolean isEmpty() {
        return size() == 0;
    }
    
    
    /**
     * Implements java.util.Map.containsKey(Object);
     */
    public boolean containsKey(Object key) {
        // Page definition usage ids are checked before data control ids, and the key is cast to
        // String, so a key of another type raises a ClassCastException.
        if (getBindingContainerReference((String)key) != null)
            return true;
        if (findDataControl((String)key) != null)
            return true;
        return false;
    }
    
    
    /**
     * Implements java.util.Map.containsValue(Object);
     */
    public boolean containsValue (Object value) {
        // Only page definition usages are searched, and those are new objects, so a match depends
        // on how JUDTPageDefinitionUsage defines equality.
        return getPageDefinitionUsages().containsValue(value);
    }
    
    /**
     * Implements java.util.Map.get(Object);
     */
    public Object get (Object key) {
        JUDTBaseElementObject obj = null;
        // A page definition usage with the key is resolved to its page definition within this
        // application's project.
        obj = getBindingContainerReference((String)key);
        if (obj != null)
          obj = ((JUDTPageDefinitionUsage)obj).getPageDefinition(this.getProject());     
        // Data controls are consulted when no usage has that id, and also when the usage exists
        // but its page definition resolves to null.
        if (obj == null) {
            obj = findDataControl((String)key);
        }
        return obj;
    }
    
    /**
     * Implements java.util.Map.put(Object, Object);
     * this Map object is read only...
     */
    public Object put (Object key, Object value) {
        // All four mutating Map methods throw, so callers must change contents through the add and
        // remove methods above.
        throw new UnsupportedOperationException();
    }
    
    /**
     * Implements java.util.Map.remove(Object);
     */
    public Object remove (Object key) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Implements java.util.Map.putAll(Map);
     */
    public void putAll (Map t) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Implements java.util.Map.clear();
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Implements java.util.Map.keySet();
     */
    public Set keySet() {
        // Only page definition ids are returned; data control ids are reachable through get and
        // containsKey but not through this key set.
        return getPageDefinitionUsages().keySet();
    }
    
    /**
     * Implements java.util.Map.values();
     */
    public Collection values() {
        // Holds the usage objects themselves, while get returns the resolved page definitions.
        return getPageDefinitionUsages().values();
    }
    
    /**
     * Implements java.util.Map.entrySet();
     * this is always empty
     */
    public Set entrySet() {
        return Collections.EMPTY_SET;
    }

  
  
}
