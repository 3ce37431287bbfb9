/*
 * Builds and edits REST resource definitions, which are page definitions holding a tree binding,
 * its iterator, child node definitions keyed by a DefName attribute and an optional DiscrValue,
 * accessor items, property hints, actions and service configuration. The application keeps two
 * linked registries: page definition usages map an id to a page definition path, and page map
 * entries map a resource name, optionally prefixed "version_", to a usage id. The create, rename
 * and remove methods keep both registries in step with the bindings. Most DOM writes run as Task
 * objects through the transaction manager's runTaskUnderTransaction, and some reads go through
 * fetchUnderReadLock. Many methods catch exceptions and log them at info level, so callers get
 * null or a partly built result instead of an exception.
 */
package oracle.adfdt.model.webservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.binding.BindingBuilder;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.DomIterableFactory;
import oracle.adfdt.model.objects.GenericProperties;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.objects.PageMap;
import oracle.adfdt.model.objects.PageMapEntry;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.jbo.mom.xml.DefElementImpl;
import oracle.jbo.uicli.binding.JUCtrlHierTypeBinding;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Service for managing the resource definition.
 */
public class ResourceDefinitionManager
{
  /**
   * Appended to an accessor name by getDefaultIteratorBindingName, so accessor "Dept" gets the
   * iterator id "DeptIter"; findOrCreateResourceDef and the method action builders rely on this
   * same naming to find the iterator again.
   */
  public static final String SUFFIX_ITERATORBINDING = "Iter";
  /**
   * Appended to a resources path to name its page definition, and to the last dotted segment of
   * the path to form a usage id: "model.Dept" gives the definition "model.DeptResources" and the
   * id "DeptResources".
   */
  public static final String SUFFIX_RESOURCESDEFINITION = "Resources"; 
  public static final String PNAME_REST = "rest";
  public static final String PNAME_RESOURCEID = "resourceid";  
  public static final String PNAME_INTERNAL = "InternalURLRef";
  public static final String PNAME_EXTERNAL = "ExternalURLRef";
  public static final String PNAME_CONNECTIONID = "connectionId";
  public static final String PNAME_ITEM = "Item";
  public static final String PNAME_NAME = "Name";  
  public static final String PNAME_VALUE_ALWAYS = "Always";  
  /**
   * Range size given only to an iterator that findOrCreateResourceDef builds new; an existing
   * iterator keeps its own.
   */
  public static final int DEFAULT_RANGESIZE = 25;
  /**
   * Expression written to an action's Enabled attribute to disable it; isActionEnabled reports
   * false only when the attribute holds exactly this text.
   */
  private static final String ACTION_DISABLED = "#{false}"; 
  
  /**
   * Shared by every method below; caught exceptions are logged here at info level and then
   * swallowed.
   */
  private static ADFLogger _logger = ADFLogger.createADFLogger(ResourceDefinitionManager.class);  
     
  /**
   * Find or create a resource definition
   * @param ctx
   * @param dc
   * @param def
   * @param resourcesPath
   * @param resourceName
   * @return PageDefinition just created
   */
  public static PageDefinition findOrCreateResourceDef(ModelDesignTimeContext ctx, DataControl dc, AccessorDefinition def, String resourcesPath, 
                                      String resourceName)
  {
    // Passes allAttributes as false, so the new node definition gets an explicit list of the
    // accessor's attribute names.
    return findOrCreateResourceDef(ctx, dc, def, resourcesPath, resourceName, false);
  }

  /**
  * Find or create a resource definition in a version
  * @param ctx
  * @param dc
  * @param def
  * @param resourcesPath
  * @param version 
  * @param resourceName
  * @return PageDefinition just created
  */
 public static PageDefinition findOrCreateResourceDef(ModelDesignTimeContext ctx, DataControl dc, AccessorDefinition def, String resourcesPath, 
                                     String version, String resourceName)
 {
   // Same as the unversioned form, but the resource name and usage id get the version prefix;
   // allAttributes is false.
   return findOrCreateResourceDef(ctx, dc, def, resourcesPath, version, resourceName, false);
 }

 public static PageDefinition findOrCreateResourceDef(ModelDesignTimeContext ctx, DataControl dc, AccessorDefinition def, String resourcesPath, 
                                      String resourceName, boolean allAttributes)
 {
   // A null version means the page map key is the bare resource name and the usage id carries no
   // version prefix.
   return findOrCreateResourceDef(ctx, dc, def, resourcesPath, null, resourceName, allAttributes);
 }

/**
 * Find or create a resource definition in a version
 * @param ctx
 * @param dc
 * @param def
 * @param resourcesPath
 * @param resourceName
 * @param version
 * @return PageDefinition just created
 */
 public static PageDefinition findOrCreateResourceDef(ModelDesignTimeContext ctx, DataControl dc, AccessorDefinition def, String resourcesPath, 
                                      String version, String resourceName, boolean allAttributes)
 {
   // The page definition comes from createPageDefinition using the path plus "Resources"; the same
   // name is used by removeResourceDef and the lookup helpers, so a resource can be found again
   // only through the same resourcesPath.
   PageDefinition pageDef = ctx.getPageDefintionService().createPageDefinition(getDefaultResourceDefinitionName(resourcesPath));
   pageDef.setDesigntimeContext(ctx);
   // A TREE binding is requested, and reuse of an existing binding is turned off so a fresh
   // binding is built on each call.
   CreateContext context = new CreateContext(ctx, dc, pageDef, DefaultBindingFactory.TREE);
   context.setReuseExistingBinding(false);
   // REST usage mode is set before any binding is created, so the builders below see the page
   // definition in that mode.
   pageDef.setRESTUsageMode(true);
   
   try
   {
     // Everything from here is inside one try; any failure is logged and the page definition is
     // still returned, possibly without its binding, usage, page map entry or node definition.
     ControlBinding binding = BindingBuilder.createBinding(context);
     IteratorBinding iterator = null;        
     if(binding.requiresIterator())
     {
       //find or create iterator      
       iterator = pageDef.findIteratorBinding(getDefaultIteratorBindingName(def.getName()));
       // An iterator is reused when one already has the default name for this accessor; otherwise
       // it is built, given that name and a range size of 25.
       if(iterator == null)
       {  
         IteratorBuilder builder = IteratorBuilder.getInstance();
         iterator = builder.build(context, def);
         iterator.setId(getDefaultIteratorBindingName(def.getName()));
         iterator.setRangeSize(DEFAULT_RANGESIZE);     
       }
     }
     // Example: version "v1", resourceName "Dept", path "model.rest.Dept" give the page map key
     // "v1_Dept" and the usage id "v1_DeptResources"; with no version they are "Dept" and
     // "DeptResources".
     String resouceNameWithVersion = null;  
     String resourcesID = null; 
     if(version != null)
     {
       resouceNameWithVersion = new StringBuffer().append(version).append("_").append(resourceName).toString();
       resourcesID = new StringBuffer().append(version).append("_").append(getResourcesDefIDFromPath(resourcesPath)).toString();
     }
     else
     {
       resouceNameWithVersion = resourceName; 
       resourcesID = getResourcesDefIDFromPath(resourcesPath);
     } 
     // The binding id is the bare resource name, never the versioned one; renameResource and
     // removeTreeBinding rebuild the page map key as version + "_" + id, so this split must stay
     // the same.
     binding = BindingBuilder.initializeBinding(context, binding, def, iterator, null);
     binding.setId(resourceName);      
     // Marks the tree binding's accessor folder with the value "Always".
     binding.setAttribute("AccessorFolder", PNAME_VALUE_ALWAYS);      
     // The data control is installed in the application so the binding's data control reference
     // can be resolved there.
     ctx.getApplication().installDataControl(dc);
     
     //add resource path to RPX
     Application app = ctx.getApplication();
     // A usage is created only when no usage is registered yet for this page definition's full
     // path.
     if(app.getPageDefinitionUsageWithPath(pageDef.getFullName()) == null)
     {
       PageDefinitionUsage usage = app.createPageDefinitionUsage();
       String sPath = pageDef.getFullName();
       // Looks for a usage whose path is this one with the first ".rest." collapsed to "."; if it
       // already uses the same id, "_1" is added. Example: "m.DeptResources" holds id
       // "DeptResources", so "m.rest.DeptResources" gets "DeptResources_1".
       PageDefinitionUsage pUsage = app.getPageDefinitionUsageWithPath(sPath.replaceFirst("\\.rest\\.", "."));   
       
       //rename the resourcesID if it exists
       if(pUsage != null && pUsage.getId().equals(resourcesID))
       {
         resourcesID =  resourcesID+"_1";
       }
       usage.setId(resourcesID); 
       usage.setPath(pageDef.getFullName());   
       app.addPageDefinitionUsage(usage);
     }
     else if(app.getPageDefinitionUsageWithPath(pageDef.getFullName()).getId().equals(resourcesID + "_1"))
     {
       // When the existing usage was registered with the "_1" id, the page map entry must point to
       // that id rather than to the unsuffixed one.
       resourcesID = resourcesID + "_1";
     }
     // The page map entry is added both when the usage is new and when it already existed, linking
     // the possibly versioned resource name to the usage id.
     app.addPageMapEntry(resouceNameWithVersion, resourcesID);
     
     // Only tree bindings get a node definition; when allAttributes is true an empty array is
     // passed, which createNodeDefinition treats as no attribute list, so no attribute names are
     // written.
     if(binding instanceof CtrlHier)
     {  
       createNodeDefinition((CtrlHier)binding, def.getStructure().getFullName(), allAttributes ? new String[0] : 
         ResourceDefinitionManager.getAttrsNameList(def));
     }   
   }
   catch (Exception e)
   {
     // Errors are only logged; callers can't tell from the return value whether the definition was
     // fully built.
     _logger.info(e);
   }
   
   return pageDef;  
 }
 
 /**
  * Remove a resource definition
  * @param ctx
  * @param resourcesPath
  */
 public static void removeResourceDef(ModelDesignTimeContext ctx, String resourcesPath)
 {
   // The usage and page map entries are removed first, because removePageDefEntryFromRpx must
   // still find the page definition to learn its full path.
   String resPath = getDefaultResourceDefinitionName(resourcesPath);
   removePageDefEntryFromRpx(ctx, resPath); //from the rpx
   ctx.getPageDefintionService().removePageDefinition(resPath);
 }
 
 private static void removePageDefEntryFromRpx(ModelDesignTimeContext ctx, String resourcesPath)
 {
   // Both the page definition and its usage must exist; nothing here checks either for null before
   // using it.
   PageDefinition pageDef = ctx.getPageDefintionService().findPageDefinition(resourcesPath);
   Application app = ctx.getApplication();
   PageDefinitionUsage usage = app.getPageDefinitionUsageWithPath(pageDef.getFullName());
   // Page map entries that point at the usage id are dropped before the usage itself, so no entry
   // is left pointing at a removed usage.
   app.removePageMapEntriesWithUsageId(usage.getId());
   app.removePageDefinitionUsage(usage);
 }

 public static boolean isExistingResourceName(Application app, 
                                              String resourceName)
 {
   // Without a version, only unprefixed page map paths can match.
   return isExistingResourceName(app, resourceName, null);
 }
 public static boolean isExistingResourceName(Application app, 
                                              String resourceName, String versionName)
 {
   // Reads the pageMap element straight from the application's DOM; with no such element no name
   // can exist, and every child node is cast to Element, so the element is expected to hold only
   // element children.
   Element usages = app.findDirectChild(app.getNameSpaceUrl(), "pageMap");   
   if(usages == null) return false;
   NodeList list = usages.getChildNodes(); 
   
   for(int i = 0; i < list.getLength(); i++)
   {
     Element elem = (Element)list.item(i);      
     if(elem.hasAttributeNS(null, "path"))
     {
       String pagePath = elem.getAttributeNS(null, "path");
       if (pagePath != null)
       {
         // With a version, the path must contain "_" and equal "version_name" ignoring case, so
         // "V1_dept" matches version "v1" and name "Dept"; without a version the whole path must
         // equal the name, so "v1_Dept" does not match "Dept".
         if(versionName != null)
         {
           if(pagePath.contains("_") && 
              pagePath.toLowerCase().equals(
                (new StringBuffer().append(versionName).append("_").append(resourceName).toString().
                  toLowerCase())))              
           { 
             return true;             
           }
         }
         else
         {  
           if(pagePath.toLowerCase().equals(resourceName.toLowerCase()))           
             return true;
         }  
       }
     }  
   }
   return false;
 }
 
 /**
  * Find a tree binding in a resource definition
  * @param ctx
  * @param resDefName
  * @param bindingName
  * @return
  */
  public static ControlBinding findControlBinding(ModelDesignTimeContext ctx, String resDefName, String bindingName)
  {
    // Finds the page definition by its full name and then looks up the binding in it.
    PageDefinition pageDef = ctx.getPageDefintionService().findPageDefinition(resDefName);
    return findControlBinding(pageDef, bindingName);
  }
  
  
  /**
   * @param pageDef
   * @param bindingName
   * @return
   */
  public static ControlBinding findControlBinding(PageDefinition pageDef, String bindingName)
  {
  // A null page definition gives null; any exception during the lookup is logged and also gives
  // null.
  if(pageDef != null)
   {
     ControlBinding binding = null;
     try{
        binding = pageDef.findControlBinding(bindingName);
     }catch (Exception e)
     {
       _logger.info(e);
     }    
     return binding;
   }
   return null;   
  }
 
  /**
     * Create the child node definition - hidden method
   * @param tree
   * @param defName
   * @param attrs
     * @return
     */
    protected static CtrlHierTypeBinding createNodeDefinition(CtrlHier tree, String defName, String[] attrs)
    {
     // The new node definition element is created in the tree's own document and namespace, and
     // both its view definition name and type binding name are set to defName.
     CtrlHierTypeBinding chBinding = new CtrlHierTypeBinding();
      try{
        Element elem = tree.getDocument().createElementNS(tree.getNameSpaceUrl(), chBinding.getXMLElementTag());
        chBinding.initializeFromElement(tree.getTransactionManager() , elem);
        chBinding.setViewDefName(defName);      
        chBinding.setTypebindingName(defName);
        // Only direct children are scanned, and only the first one named Properties is used.
        NodeList list = tree.getChildNodes();
        Node prop = null;
        for(int i = 0; i < list.getLength(); i++)
        {
          Node node = list.item(i);
          if (node.getNodeName().equals("Properties"))
          {
            prop = node;
            break;
          }   
        }
        // Removing Properties and appending it again after the new node keeps Properties as the
        // last child: children [A, Properties] become [A, new, Properties].
        if(prop != null)
        {
          //always make sure that the new node defintion is added before the ProperitesNode
          tree.removeChild(prop);
          tree.appendChild(chBinding);
          tree.appendChild(prop);         
        }
        else
        {
          tree.appendChild(chBinding);
        }
        // A null or empty attrs array leaves the node without an attribute list;
        // findOrCreateResourceDef relies on this when all attributes are wanted.
        if(attrs != null && attrs.length > 0)
          setAttributeList(chBinding, attrs);
      }catch (Exception e)
      {
        _logger.info(e);
      }
      // The binding is returned even when an exception was logged, so it may not be attached to
      // the tree.
      return chBinding;
    }

    /**
     * Find or create the child node defintion based on the view definition name
     * @param ctx
     * @param def
     * @param resourcesPath
      * @param resourceName
     * @param attrs
     * @return
     */
    public static CtrlHierTypeBinding findOrCreateNodeDefinition(ModelDesignTimeContext ctx, AccessorDefinition def, String resourcesPath,
                                                                 String resourceName, String[] attrs)
    {  
      //find the binding
      ControlBinding cb = findControlBinding(ctx, getDefaultResourceDefinitionName(resourcesPath), resourceName); 
      // The binding found by resourceName is cast to CtrlHier without a check, so it must be a
      // tree binding; a node definition is created only when none matches the structure's full
      // name.
      CtrlHierTypeBinding chBinding = null;    
      if (cb != null)
      {   
        chBinding = findNodeDefinition((CtrlHier)cb, def.getStructure().getFullName());
        if (chBinding == null)
        {         
          chBinding = createNodeDefinition((CtrlHier)cb, def.getStructure().getFullName(), attrs);
        }  
      }
      
      return chBinding;
    }
  
  
    /**
     * Matches the first child whose DefName equals nodeDefName, ignoring any DiscrValue; use
     * findNodeDefinitionWithDiscrValue when several nodes share a DefName.
     */
    public static CtrlHierTypeBinding findNodeDefinition(CtrlHier cb, String nodeDefName)
    {  
      if (cb != null)
      {     
        // A new wrapper is built on each call, but it wraps the existing element, so changes
        // through it edit the tree's DOM directly.
        Element viewElem = cb.findChildWithAttribute("DefName", nodeDefName);
        if (viewElem != null)
        {
          CtrlHierTypeBinding viewNode  = new CtrlHierTypeBinding();
          viewNode.initializeFromElement(cb.getTransactionManager(), viewElem );
          return viewNode ;      
        }     
      }
      
      return null;
    }
    
    /**
     * Both DefName and DiscrValue must be present and match exactly; the search runs under the
     * tree's read lock over the elements that DomIterableFactory yields for the tree element.
     */
    public static CtrlHierTypeBinding findNodeDefinitionWithDiscrValue(final CtrlHier cb, final String nodeDefName, final String discrValue)
    {  
      if (cb != null)
      {     
        FetchingTask task = new FetchingTask()
        {
          public Object run()
          {
            // The first matching element is returned from the task and wrapped below; with no
            // match the task returns null.
            for(Element elem : DomIterableFactory.elementIterable(cb.getElement()))
            {
              if(elem.hasAttributeNS(null, "DefName") && 
                        elem.getAttributeNS(null, "DefName").equals(nodeDefName) &&
                        elem.hasAttributeNS(null, "DiscrValue") &&
                        elem.getAttributeNS(null, "DiscrValue").equals(discrValue))
                {
                  return elem;
                }
            }
            return null;
          }
        };
        Element viewElem = (Element)cb.getTransactionManager().fetchUnderReadLock(task);
        if (viewElem != null)
        {
          CtrlHierTypeBinding viewNode  = new CtrlHierTypeBinding();
          viewNode.initializeFromElement(cb.getTransactionManager(), viewElem );
          return viewNode ;      
        }     
      }
      
      return null;
    }
    
    /**
     * A node whose DiscrValue also matches is preferred; otherwise the first node with the DefName
     * is returned whatever its DiscrValue.
     */
    public static CtrlHierTypeBinding findNodeDefinition(CtrlHier cb, String nodeDefName, String discrValue)
    {  
      CtrlHierTypeBinding node = findNodeDefinitionWithDiscrValue(cb, nodeDefName, discrValue);
       if(node == null)
         node = findNodeDefinition(cb, nodeDefName);
      return node;
    }
  
  /**
  * Find all child node definitions with the given definition name
   * @param tree
    * @param DefName
  * @return
  */
 public static ArrayList<Element> findNodeDefinitions(final CtrlHier tree, final String DefName)
 {
   // The list is filled inside the read-locked task and the same list object is returned; each
   // direct child is cast to Element, so the tree is expected to hold only element children.
   final ArrayList<Element> list = new ArrayList<Element>();
     FetchingTask task = new FetchingTask()
     {
       @Override
       public Object run()
       {   
         NodeList nodeList = tree.getChildNodes();
         for(int i = 0; i < nodeList.getLength(); i++)
         {
           Element elem = (Element)nodeList.item(i);
           if(elem.hasAttributeNS(null, "DefName") && 
             elem.getAttributeNS(null, "DefName").equals(DefName))
             list.add(elem);         
         } 
         
         return list;
       }  
     };
     
     // The task's return value is not used, since the list it fills is already held here.
     tree.getTransactionManager().fetchUnderReadLock(task);
     
     
   return list;
 }
      
    /**
    * Remove a child node definition
     * @param ctx
     * @param def
     * @param resourcesPath
   * @param resourceName
     */
    public static void removeNodeDefinition(ModelDesignTimeContext ctx, AccessorDefinition def, String resourcesPath,
                                            String resourceName) 
    {  
      // Looks up the tree binding through the resources path and removes its node definitions that
      // match the accessor structure's full name.
      ControlBinding cb = findControlBinding(ctx, getDefaultResourceDefinitionName(resourcesPath), resourceName);
      if (cb != null)
      {     
        removeNodeDefinition(cb, def.getStructure().getFullName());      
      }      
    }  
  
    /**
   * Rename an existing resource
   * @param cb
   * @param newName
   * @return
   */
  public static boolean renameResource(ControlBinding cb, String newName)
  {
    // No version, so the page map key is the bare binding id.
    return renameResource(cb, newName, null);
  }
  
  /**
   * Rename an existing resource
   * @param cb
   * @param name
   * @param version
   * @return
   */
  public static boolean renameResource(ControlBinding cb, String name, String version)
  {   
    // The application comes from the binding's own container, which must have a design-time
    // context.
    Application app = cb.getBindingContainer().getDesigntimeContext().getApplication();
  // Refuses a name already used in the page map (case-insensitive) and leaves everything
  // unchanged, returning false.
  if(isExistingResourceName(app, name, version))
    return false;
  try {  
    if(app != null)
    {    
      String oldName;
      String newName;
      
      // Example: version "v1", id "Dept", new name "Emp": the page map entry "v1_Dept" is replaced
      // by "v1_Emp" pointing at the same usage id.
      if(version != null)
      {
        oldName = version + "_" + cb.getId();
        newName = version + "_" + name;   
      } 
      else
      {
        oldName = cb.getId();
        newName  = name;
      } 
      
      // Without a page map only the binding id is changed.
      PageMap map = app.getPageMap();
  
      if(map != null)
      {
        //find the PageMap entry with the resource name
        ArrayList<PageMapEntry> list = map.getEntries();
        // The loop breaks right after the entry is removed, so the list is not iterated again
        // after the page map changed.
        for (PageMapEntry pMap : list)
          {
      if(pMap.getPath().equals(oldName))
            {
        //retrieve the PageDefinitionUsage id of the pageMapEntry
        String id = pMap.getPageDefinitionId();
        //remove the entry and add a new one.
        app.getPageMap().removeEntry(oldName);
        app.addPageMapEntry(newName, id);
        break;  
      }
          }
      }
     // set the new name to the ctrlHierTypeBinding
      cb.setId(name);   
    }
    }  catch (Exception e) 
    {
      // A failure prints the stack trace and returns false, but page map changes already made stay
      // in place.
      e.printStackTrace();
      return false;
    }
    return true;
  }
     
  /**
   * @param binding
   * @param nodeDefName
   */
  public static void removeNodeDefinition(ControlBinding binding, String nodeDefName)
  {
    // Removes the binding's children whose DefName equals nodeDefName, whatever their DiscrValue;
    // a null binding is ignored.
    if (binding != null)
      {      
        binding.removeChildWitAttribute(binding.getElement(), "DefName", nodeDefName);
      }   
    
  }
  
  /**
   * @param binding
   * @param nodeDefName
   * @param accessorName
   * @return
   */
  public static boolean removeNodeDefinitionWithDiscr(CtrlHier binding, String nodeDefName, String accessorName)
  {    
    // Returns true only when a node whose DefName is nodeDefName and whose DiscrValue is
    // accessorName was found and removed.
    if (binding != null)
    {   
      CtrlHierTypeBinding accNode = findNodeDefinitionWithDiscrValue(binding, nodeDefName, accessorName);
      if (accNode != null)
      {
        binding.removeChild(accNode.getElement());
        return true;
      }
    }
    return false;
  }
     
  /**
   * @param ctx
   * @param accDef
   * @param opDef
   * @param resDefName
   * @return
   */
  public static ControlBinding findOrCreateMethodAction(ModelDesignTimeContext ctx, AccessorDefinition accDef, 
                                                              OperationDefinition opDef, String resDefName)
   { 
    // An existing binding named after the operation is returned as is; otherwise a new one is made
    // only if the page definition has the accessor's default iterator, else null is returned.
    ControlBinding cb = findControlBinding(ctx, resDefName, opDef.getName()); 
    
    if (cb == null)
    {   
       PageDefinition pageDef = ctx.getPageDefintionService().createPageDefinition(resDefName);
       // The iterator must already exist, for example one made by findOrCreateResourceDef, since
       // it is only looked up here.
       IteratorBinding iter = pageDef.findIteratorBinding(getDefaultIteratorBindingName(accDef.getName()));
       if (iter != null)
      {
        cb = createMethodAction(ctx, pageDef, opDef, iter);
      }
    }   
   
    return cb;
  }

  /**
   * Returns null when the page definition is null or lacks an iterator named accessor name +
   * "Iter".
   */
  public static ControlBinding createMethodAction(PageDefinition pageDef, AccessorDefinition accDef, 
                                                  OperationDefinition opDef)
   { 
    ControlBinding cb = null; 
    
    if (pageDef != null)
    {
      IteratorBinding iter = pageDef.findIteratorBinding(getDefaultIteratorBindingName(accDef.getName()));
      if (iter != null)
     {
       cb = createMethodAction(pageDef.getDesigntimeContext(), pageDef, opDef, iter);
     }
    }   
   
    return cb;
  }

  /**
   * Appends a counter starting at 0 until the id is free: if "save" is taken and "save0" is free
   * the result is "save0"; if both are taken it is "save1".
   */
  private static String getUniqueCustomMethodId(PageDefinition pageDef, String methodDefId)
  {
    String name = methodDefId;
    int i = 0;
    while (!isUniqueBindingID(pageDef, name))
    {
       // The counter is added to the original id each time, so ids grow as "save0", "save1", never
       // "save01".
       name = methodDefId + i++;   
    }  
    return name;
  }
 
  /**
   * @param pageDef
   * @param name
   * @return
   */
public static boolean isUniqueBindingID(PageDefinition pageDef, String name)
  {
    // A binding id is free when the page definition finds no control binding with that name.
    final ControlBinding cb = pageDef.findControlBinding(name);
    if(cb != null)
      return false;
     return true;
  }
  
  /**
   * @param ctx
   * @param pageDef
   * @param def
   * @param iter
   */
  protected static ControlBinding createMethodAction(ModelDesignTimeContext ctx, PageDefinition pageDef, OperationDefinition def, IteratorBinding iter)
  {
    // The data control is taken from the iterator, and the binding editor is disabled for this
    // create.
    CreateContext context = new CreateContext(ctx, iter.getDataControl(), pageDef, DefaultBindingFactory.METHOD_ACTION);
    context.setDisableBindingEditor(true);
    ControlBinding binding = null;
    try
    {
      // The unique id is chosen from the page definition's existing bindings before the new
      // binding is built.
      String id = getUniqueCustomMethodId(pageDef, def.getName());
      binding = BindingBuilder.createBinding(context);
      binding = BindingBuilder.initializeBinding(context, binding, def, iter, null);
      binding.setId(id);      
      binding.setIterBindingName(iter.getId());      
    }
   catch (Exception e)
    {
     _logger.info(e);
    }
    // On failure the exception is logged and null, or a binding without its id and iterator name,
    // is returned.
    return binding; 
  }
  
  /**
   * The page map key is rebuilt as version + "_" + binding id, matching how
   * findOrCreateResourceDef registered it.
   */
  public static void removeTreeBinding(PageDefinition pageDef, ControlBinding binding, String version)
  {
    if(binding != null && pageDef != null)
    {
      // The application is reached through the binding's own container, while the usage path and
      // the final removal use the pageDef argument.
      PageDefinition page = binding.getBindingContainer();
      Application app = page.getDesigntimeContext().getApplication();
      boolean bMapRemoved = false;
      if(app != null)
      {
        String id;
        // Example: version "v1" and binding id "Dept" give the key "v1_Dept"; with no version the
        // key is "Dept".
        if(version != null)
        {
          id = version + "_" + binding.getId();
        }
        else
        {
          id = binding.getId();
        }
       
        PageMap map = app.getPageMap();
        if(map != null)
        {
         //find the PageMap entry with the resource name
          ArrayList<PageMapEntry> list = map.getEntries();
          for (PageMapEntry pMap : list)
          {
           // Only the first entry with this exact path is removed.
           if(pMap.getPath().equals(id))
           {
             app.getPageMap().removeEntry(id);
            bMapRemoved = true;
             break;
           }
          } 
        // When no page map entry still refers to the usage for this page definition, that usage
        // is dropped as well.
        PageDefinitionUsage usage = app.getPageDefinitionUsageWithPath(pageDef.getFullName());
        if (usage != null)
         {
           boolean bUsageInUse = false;
           // Every remaining entry is checked; one reference to the usage id is enough to keep the
           // usage.
           for (PageMapEntry entry : app.getPageMap().getEntries())
           {
             if (usage.getId().equals(entry.getPageDefinitionId()))
               bUsageInUse = true;
           }
           if (!bUsageInUse)
             app.removePageDefinitionUsage(usage);
         }
        }   
       }
        // The binding is removed from the page definition even when the application or page map is
        // missing.
        pageDef.removeControlBinding(binding);
      }  
    }
  
  public static void removeTreeBinding(PageDefinition pageDef, ControlBinding binding)
  {  
    removeTreeBinding(pageDef, binding, null);
  }
  
  /**
   * Remove the MethodActionBinding from the resource definition
   * @param ctx
   * @param resourcesPath
   * @param methodDefId
   */
  public static void removeMethodAction(ModelDesignTimeContext ctx, String resourcesPath, String methodDefId)
  {
    // The page definition comes from createPageDefinition, while the binding is found through the
    // service's findPageDefinition with the same name.
    PageDefinition pageDef = ctx.getPageDefintionService().createPageDefinition(getDefaultResourceDefinitionName(resourcesPath)); 
    
    ControlBinding cb = findControlBinding(ctx, getDefaultResourceDefinitionName(resourcesPath), methodDefId);
    
    // Nothing is removed unless both the page definition and the named binding exist.
    if (cb != null && pageDef != null)
    {
      pageDef.removeControlBinding(cb);      
    }
  }   
  
  /**
   * Example: "model.rest.Dept" becomes "model.rest.DeptResources".
   */
  private static String getDefaultResourceDefinitionName(String path)
  {
    return path + SUFFIX_RESOURCESDEFINITION ;
  }
  
  /**
   * Keeps only the text after the last dot: "model.rest.Dept" gives "DeptResources" and "Dept"
   * gives "DeptResources".
   */
  private static String getResourcesDefIDFromPath(String path)
  {
    int index = path.lastIndexOf('.');
    // The index must be above 0, so a path whose only dot is its first character, such as ".Dept",
    // keeps the dot and gives ".DeptResources".
    if(index > 0)
      return path.substring(index+1)+SUFFIX_RESOURCESDEFINITION ;
    else
      return path + SUFFIX_RESOURCESDEFINITION ;
  }
  
  /**
   * Return the default iterator binding name for an accessor
   * @param accessorName
   * @return iterator binding name
   */
  public static String getDefaultIteratorBindingName(String accessorName)
  {
    // Shared by creation and lookup so that iterators are found by the same name they were built
    // with.
    return accessorName + SUFFIX_ITERATORBINDING;
  }
  
  /**
   * Set attribute list attribute in the child node definition
   * @param ctx
   * @param def
   * @param attrs
   * @param resourcesPath
    * @param resourceName
   */
   public static void setAttributeList(ModelDesignTimeContext ctx, AccessorDefinition def, String[] attrs, 
                                       String resourcesPath, String resourceName)
   {
     // Only tree bindings are handled; the node definition is matched by the structure's full
     // name, and a missing one is ignored by the overload below.
     ControlBinding binding = findControlBinding(ctx, getDefaultResourceDefinitionName(resourcesPath), resourceName);
     if (binding != null && binding instanceof CtrlHier)
     {       
       // Matches the first node with this DefName, regardless of DiscrValue.
       CtrlHierTypeBinding chBinding = ResourceDefinitionManager.findNodeDefinition((CtrlHier) binding, def.getStructure().getFullName());
       ResourceDefinitionManager.setAttributeList(chBinding, attrs);
     }   
   }
  
   /**
    * @param binding
    * @param attrs
    */
   public static void setAttributeList(CtrlHierTypeBinding binding, String[] attrs)
   {
     if(binding != null)
     {
       // The node's existing attribute names are replaced by the given array.
       binding.removeAndAddAttrNames(attrs);
     }
   }
  
   
  
   /**
    * Find or create the accessor in the defined child node
    * @param ctx
    * @param parentNodeName
    * @param resourcesPath
    * @param resourceName
    * @param accNodeName
    * @param accessorName
    * @return
    */
   public static CtrlHierTypeBinding findOrCreateAccessor(ModelDesignTimeContext ctx, String parentNodeName, String resourcesPath, String resourceName, String accNodeName, String accessorName)
   {  
     // Only a tree binding found under this resource definition is handled; anything else gives
     // null.
     ControlBinding binding = findControlBinding(ctx, getDefaultResourceDefinitionName(resourcesPath), resourceName);
     if (binding != null && binding instanceof CtrlHier)
     {
       return findOrCreateAccessor((CtrlHier) binding, parentNodeName, accNodeName, accessorName);      
     }
     
     return null;   
   }
   
   public static CtrlHierTypeBinding findOrCreateAccessor(ModelDesignTimeContext ctx, String parentNodeName, String resourcesPath, 
                                                          String resourceName, String accNodeName, String accessorName, String[] attr)
   {  
     // The attr array is not used; the call goes to the overload without it.
     return findOrCreateAccessor(ctx, parentNodeName, resourcesPath, resourceName, accNodeName, accessorName);      
   }
  
     
     /**
      * Finder or create accessor - hidden method
      * @param binding
      * @param parentNodeName
      * @param accNodeName
      * @param accessorName
      * @param discrValue
      * @return
      */
     public static CtrlHierTypeBinding findOrCreateAccessor(CtrlHier binding, String parentNodeName, String accNodeName, 
              String accessorName, String discrValue)
     {               
         // The parent is found by DefName alone, so the first node with that name is used.
         CtrlHierTypeBinding viewNode = findNodeDefinition(binding, parentNodeName);
         return findOrCreateAccessor(binding, viewNode, accNodeName, accessorName, discrValue); 
     }  
     
     /**
     * Finder or create accessor - hidden method
     * @param binding
     * @param parentNodeName
     * @param accNodeName
     * @param accessorName
     * @return
     */
    public static CtrlHierTypeBinding findOrCreateAccessor(CtrlHier binding, String parentNodeName, String accNodeName, 
             String accessorName)
    {               
        // A null discriminator value means a reused accessor node has its DiscrValue attribute
        // removed when its DiscrName is first set.
        return findOrCreateAccessor(binding, parentNodeName, accNodeName, accessorName, null);             
    }  
    
    /**
     * Finder or create accessor - hidden method
     * @param binding
    * @param parentFullNodeName
     * @param parentNodeName
     * @param accessorFullName
     * @param accessorName
     * @param discrValue
     * @return
     */
    public static CtrlHierTypeBinding findOrCreateAccessor(CtrlHier binding, String parentFullNodeName, String parentNodeName,
                                                           String accessorFullName, String accessorName, String discrValue)
    {               
        // The parent is matched by full name and parentNodeName as its DiscrValue, falling back to
        // the first node with that full name.
        CtrlHierTypeBinding viewNode = findNodeDefinition(binding, parentFullNodeName, parentNodeName);
        return findOrCreateAccessor(binding, viewNode, accessorFullName, accessorName, discrValue); 
    }  
   
   /**
    * Requires a parent node; with none, nothing is created and null is returned.
    */
   private static CtrlHierTypeBinding findOrCreateAccessor(CtrlHier binding, CtrlHierTypeBinding parentNode, String accessorFullName, 
                                                          String accessorName, String discrValue)
   {
    //there are parent matched nodeDefinitions, now consider whether the accessor item can be created
    if(parentNode != null)  
    {  
      //create an accessor item in Accessors if it does not exist yet
      if (getAccessorItem(parentNode, accessorName) == null)
      {
        // The accessor item is added only if the parent has no item with this Value, so repeated
        // calls don't duplicate it.
        addAccessorItem(parentNode, accessorName);
      }
      
      // The accessor's own node definition is then found or created, carrying the discriminator
      // settings.
      CtrlHierTypeBinding node = findAndSetDiscriminatorNode(binding, accessorFullName, accessorName, discrValue);
      return node;
    }
    
    return null;      
  }  
   
   /**
    * @param binding
    * @param nodeName
    * @param accessorName
    * @param discrValue
    * @return
    */
   public static CtrlHierTypeBinding findAndSetDiscriminatorNode(CtrlHier binding, String nodeName, String accessorName, String discrValue)
   {
    // With no node named nodeName, a new one without any discriminator is created and returned.
    CtrlHierTypeBinding node = findNodeDefinition(binding, nodeName);    
    if(node == null)
    {
       node = createNodeDefinition(binding, nodeName, null);
    }
    else
    {
      // The first existing node is switched to discriminated mode if needed, and its DiscrValue is
      // set to discrValue, or removed when that is null.
      String discrName = node.getAttribute("DiscrName");
      
      if(discrName == null || !discrName.equals(JUCtrlHierTypeBinding.PNAME_DiscrAccessorName))      
      {
        node.setAttribute("DiscrName", JUCtrlHierTypeBinding.PNAME_DiscrAccessorName);
        setAttribute(node, "DiscrValue", discrValue);        
      }
      
      // Then a node with DiscrValue equal to accessorName is wanted. Example: node "Emp" exists,
      // discrValue "Dept", accessor "Mgr": the existing node gets DiscrValue "Dept", and a new
      // "Emp" node with DiscrValue "Mgr" is created.
      node = findNodeDefinitionWithDiscrValue(binding, nodeName, accessorName);
      if(node == null)
      {
        node = createNodeDefinition(binding, nodeName, null);
        //set the discr name and value
        node.setAttribute("DiscrName", JUCtrlHierTypeBinding.PNAME_DiscrAccessorName);
        node.setAttribute("DiscrValue", accessorName);
      }
    }
    return node;
   }
   
   /**
    * @param tree
    * @param name
    * @param value
    * @return
    */
   public static boolean isUniqueDiscrValue(final CtrlHier tree, final String name, final String value)
  {   
     // Searches under the read lock for an element whose DiscrName and DiscrValue both match
     // exactly.
     FetchingTask task = new FetchingTask()
     {
       public Object run()
       {   
         for(Element elem : DomIterableFactory.elementIterable(tree.getElement()))
         {
           if(elem.hasAttributeNS(null, "DiscrName") && 
                     elem.getAttributeNS(null, "DiscrName").equals(name) &&
                     elem.hasAttributeNS(null, "DiscrValue") && 
                     elem.getAttributeNS(null, "DiscrValue").equals(value))
           {
             return elem;
           }
         }
         
         return null;
       }  
     };
     
     Object obj = tree.getTransactionManager().fetchUnderReadLock(task);
     
     // True means no element has that name and value pair.
     if(obj == null)
       return true;
     
    return false;
  }
   
   /**
    * @param binding
    * @param sName
    * @param sValue
    */
   public static void setAttribute(final ControlBinding binding, final String sName, final String sValue)
   {
     // A null value removes the attribute if present; otherwise the attribute is set in the empty
     // namespace.
     Task task = new Task()
     {
       @Override
       public void run()
       {
         Element element = binding.getElement();
         if(sValue == null)
         {
           if(element.hasAttributeNS(null, sName))
             element.removeAttributeNS(null, sName);
         }
         else
         {
           element.setAttributeNS(null, sName, sValue);
         }
       }
     };
     
     // The change is made inside a transaction labelled "setAttribute".
     binding.getTransactionManager().runTaskUnderTransaction("setAttribute", task);
   } 
  
  /**
   * @param node
   * @return
   */
     public static String getRefURLValue(Element node)
  {
    // Follows Properties, then SchemaBasedProperties, then each ResourceRef, and returns the first
    // child of a ResourceRef that has a value attribute.
    Element schemaProp = getSchemaBasedProperties(node);
    try 
    {
    
    if(schemaProp != null)
    {
        NodeList schemaPropList = schemaProp.getChildNodes();
          
        for(int i = 0; i < schemaPropList.getLength(); i++)
        { 
          // Each child is cast to Element; a non-element child makes the cast fail, and that
          // exception is logged and null returned.
          Element ResourceRef = (Element)schemaPropList.item(i);
          if(ResourceRef != null && ResourceRef.getNodeName().equals("ResourceRef"))
          {
            NodeList resourceList = ResourceRef.getChildNodes();
            
            for(int j = 0; j < resourceList.getLength(); j++)
            {
              Element resourceValue = (Element)resourceList.item(j);
              Node attr = resourceValue.getAttributes().getNamedItem("value");            
              if(attr != null)
                return attr.getNodeValue();
            }
          }        
        }
    }
   }catch (Exception e)
    {
     _logger.info(e);
    }
    return null;
  }
  
  /**
   * @param node
   * @return
   */
  public static String getConnctionId(Element node)
   {
    // Same path as getRefURLValue, but the connectionId attribute of the first child that has one
    // is returned.
    Element schemaProp = getSchemaBasedProperties(node);
    try 
    {
    
    if(schemaProp != null)
    {
        NodeList schemaPropList = schemaProp.getChildNodes();
        
        for(int i = 0; i < schemaPropList.getLength(); i++)
        { 
          Element ResourceRef = (Element)schemaPropList.item(i);
          if(ResourceRef != null && ResourceRef != null && ResourceRef.getNodeName().equals("ResourceRef"))
          {
            NodeList resourceList = ResourceRef.getChildNodes();
            
            for(int j = 0; j < resourceList.getLength(); j++)
            {
              Element resourceID = (Element)resourceList.item(j);
              Node attr = resourceID.getAttributes().getNamedItem("connectionId");            
              if(attr != null)
                return attr.getNodeValue();
            }
          }        
        }
    }
   }catch (Exception e)
    {
     _logger.info(e);
    }
    return null;
  }
  
  /**
   * @param node
   * @return
   */
   public static String getRowFinderKey(Element node)
  {
    // Follows Properties, then SchemaBasedProperties, then each Key, and returns the value
    // attribute of the first RowFinder found.
    try 
    {
    Element schemaProp = getSchemaBasedProperties(node);
      if(schemaProp != null)
      {
        NodeList schemaPropList = schemaProp.getChildNodes();   
          
        if(schemaPropList.getLength() > 0)
        { 
          for(int i = 0; i < schemaPropList.getLength(); i++)
          { 
            Node key = schemaPropList.item(i);      
            if(key.getNodeName().equals("Key"))
            {
              NodeList list = key.getChildNodes();      
              for(int j = 0; j < list.getLength(); j++)
              {
                Node rf = list.item(j);
                if(rf.getNodeName().equals("RowFinder"))
                {
                  // A RowFinder without a value attribute makes this dereference fail; the
                  // exception is logged and null is returned.
                  return rf.getAttributes().getNamedItem("value").getNodeValue();
                }
              }            
            }  
          }  
        }
     }   
    }
   catch (Exception e)
    {
     _logger.info(e);
    }
    return null;
  }
    
  /**
   * @param node
   * @param target
   */
  public static void removeRowFinderKey(BaseElementObject node, Element target)
  {     
    // Removes every Key element under the target's SchemaBasedProperties, then the emptied
    // containers.
    removePropertyNode(node, target, "Key");
  }
  
  /**
   * @param node
   */
  public static void removeRowFinderKey(BaseElementObject node)
  {     
    // Works on the node's own element.
    removeRowFinderKey(node, node.getElement());
  }
  
 /**
   * @param node
   * @param rowfinderName
   */
  public static void setRowFinderKey(BaseElementObject node, String rowfinderName)
  {
    // Writes the key on the node's own element.
    setRowFinderKey(node, node.getElement(), rowfinderName);
  }
  
  /**
   * @param node
   * @param targetElem
   * @param rowfinderName
   */
  public static void setRowFinderKey(final BaseElementObject node, final Element targetElem, final String rowfinderName)
  {     
      // Three cases, run in one transaction: an existing Key/RowFinder gets its value changed; an
      // existing SchemaBasedProperties without one gets a new Key/RowFinder appended; with no
      // SchemaBasedProperties a new properties hint is built and added to the target.
      Task task = new Task()
    {
    @Override
    public void run()
    {
      try{
        GenericProperties hints = new GenericProperties(node.getNameSpaceUrl());
        // A null target element leaves everything unchanged.
        if(targetElem != null)
        {
          Element schema = getSchemaBasedProperties(targetElem);
          if(schema != null)
          {         
            // Only the first RowFinder under any Key is updated, and the method returns right
            // after.
            NodeList list = schema.getChildNodes();
            if(list != null)
            {
              for(int i = 0; i < list.getLength(); i++)
              {
                Node key = list.item(i);
                if(key.getNodeName().equals("Key"))
                {
                  NodeList keyList = key.getChildNodes();
                  for(int j=0; j < keyList.getLength(); j++)
                  {
                    Node resource = keyList.item(j);
                    if(resource.getNodeName().equals("RowFinder"))
                    {
                      ((Element)resource).setAttribute("value", rowfinderName);                  
                      return;
                    } 
                  }  
                }  
              }  
              // Reached when no Key holds a RowFinder, so a Key without one gets a second Key
              // element beside it.
              Element item = node.getDocument().createElementNS(node.getNameSpaceUrl(), "Key");
              Element rowfinder = node.getDocument().createElementNS(node.getNameSpaceUrl(), "RowFinder");
              rowfinder.setAttribute("value", rowfinderName);
              item.appendChild(rowfinder);
              
              schema.appendChild(item);         
              return;
            }
          }
          
          // The hints are built on a newly created element each time, even if the target already
          // has a Properties child without SchemaBasedProperties.
          Element elem = node.getDocument().createElementNS(hints.getNameSpaceUrl(), hints.getXMLElementTag());
          hints.initializeFromElement(node.getTransactionManager() , elem);
          hints.setDesigntimeContext(node.getDesigntimeContext());
          hints.setRowfinderKey(rowfinderName);
          hints.addToParent(targetElem);
        }
      }
    catch (Exception e)
    {
      _logger.info(e);
    }
    }
  };
     
  node.getTransactionManager().runTaskUnderTransaction("setRowfinderKey", task);
  }
    
  /**
   * @param node
   * @param actionName
   * @return
   */
  public static boolean isActionEnabled(BaseElementObject node, String actionName)
  {  
    // Defaults to enabled when the node is null, has no Actions element, has no Action with this
    // Name, or when an exception is logged.
    try{
      if(node == null)
        return true;
    NodeList elist = node.getElementsByTagName("Actions");
      Element actionsElem = null;
      if (elist == null || elist.getLength() == 0)
      {
        return true;
  }
  
      actionsElem = (Element) elist.item(0);
      NodeList list = actionsElem.getChildNodes();
      Element actionElement = null;
      
      for (int i = 0; i < list.getLength(); i++) 
      {
        Element action = (Element) list.item(i);
        // Each child of Actions is cast to Element, and the first one whose Name equals actionName
        // decides the result.
        if (actionName.equals(action.getAttribute("Name"))) 
        {
          actionElement = action;
          break;
        } 
      }
      
      if(actionElement != null)
      {
        // Only the exact disabled expression counts as disabled; any other Enabled value, or none,
        // means enabled.
        String enabled = actionElement.getAttribute("Enabled");
        if(enabled != null && enabled.equals(ACTION_DISABLED))
          return false;
      }
    }
    catch (Exception e)
    {
     _logger.info(e);
    }
    
    return true;
  } 
 
  /**
   * Enable or disable an action
   * @param node
   * @param actionName
   * @param enabled
   */
  public static void setActionEnabled(final BaseElementObject node, final String actionName, final boolean enabled)
  {
  // Disabling records an Action entry with the disabled expression; enabling removes that entry,
  // and the Actions element too once it is empty.
  Task task = new Task()
    {
    @Override
    public void run()
    {
      try{
        NodeList elist = node.getElementsByTagName("Actions");
        Element actionsElem = null;
        // A missing Actions element is created as the node's first child; when enabling, it is
        // removed again below, so enabling an action with no Actions element leaves the node
        // unchanged.
        if (elist == null || elist.getLength() == 0)
        {
          Element actElem = node.getDocument().createElementNS(node.getNameSpaceUrl(), "Actions");
          if(node.hasChildNodes())
            node.insertBefore(actElem, node.getFirstChild());
          else
            node.appendChild(actElem);
      
          actionsElem = actElem;
        }
        else
        {
          actionsElem = (Element) elist.item(0);
    }
    
        NodeList list = actionsElem.getChildNodes();
        Element actionElement = null;
        
        for (int i = 0; i < list.getLength(); i++) 
        {
          Element action = (Element) list.item(i);
          if (actionName.equals(action.getAttribute("Name"))) 
          {
            actionElement = action;
            break;
      } 
    }
    
        // Disabling either adds a new Action with Name and Enabled or changes the Enabled value of
        // the existing one.
        if(!enabled)
        {
          if(actionElement == null)
          {
            Element item = node.getDocument().createElementNS(node.getNameSpaceUrl(), "Action");
            item.setAttributeNS(null, "Name", actionName);
            item.setAttributeNS(null, "Enabled", ACTION_DISABLED);
            actionsElem.appendChild(item);
          }
          else
          {
            actionElement.setAttributeNS(null, "Enabled", ACTION_DISABLED);      
          }
          return;
        }
        
        //element remove
        if(actionElement != null)
          actionsElem.removeChild(actionElement);
        
        // Actions is kept while any child remains, so other disabled actions keep their entries.
        list = actionsElem.getChildNodes();
        if(list != null && list.getLength() != 0)
          return;
        
        //remove the actions element it it's empty now
        node.removeChild(actionsElem);      
      }
    catch (Exception e)
    {
    _logger.info(e);
    }
    }
  };
     
  node.getTransactionManager().runTaskUnderTransaction("setAction", task);
  }
  
  /**
   * @param node
   * @return
   */
  public static boolean isIncludeSubTypes(BaseElementObject node)
  {  
    // Returns false for a null node, a missing attribute, or a logged exception.
    try{
    if(node == null)
      return false;
  
    String value = node.getAttribute("IncludeSubtypes");  
    if(value == null)
      return false;   
    // Boolean.valueOf gives true only for "true", ignoring case; any other text gives false.
    return Boolean.valueOf(value);   
  }
    catch (Exception e)
    {
    _logger.info(e);
  }
    
    return false;
  }
  
  /**
   * @param node
   * @param enabled
   */
  public static void setIncludeSubtypes(final BaseElementObject node, final boolean enabled)
  {
  // Disabling removes the attribute instead of writing "false"; isIncludeSubTypes reads both the
  // same way.
  Task task = new Task()
    {
    @Override
    public void run()
    {
      try{
        // Enabling writes the text "true".
        if(enabled)
          node.setAttribute("IncludeSubtypes", Boolean.toString(enabled));
        else
          node.removeAttribute("IncludeSubtypes");
  
  }
    catch (Exception e)
    {
    _logger.info(e);
    }
}  
};
     
  node.getTransactionManager().runTaskUnderTransaction("setIncludeSubtypes", task);
}

 /**
   * Change the hint suffix
   * @param node
   * @param hint
   */
  public static void setHintSuffix(final CtrlHierTypeBinding node, final String hint)
  {  
    // A null node is ignored and no transaction is started.
    if(node != null)
    {  
    Task task = new Task()
      {
        @Override
        public void run()
        {
          try{
            // The value is written as given, null included.
            node.setAttribute("HintsSuffix" , hint);
          }
          catch (Exception e)
          {
            _logger.info(e);
          }
        }  
      };
      
      node.getTransactionManager().runTaskUnderTransaction("setHint", task);
    }     
  }
 
 /**
   * Return the hint suffix
   * @param node
   * @return
   */
  public static String getHintSuffix(Element node)
  { 
    // Returns null for a null node or when reading the attribute throws.
    try{
      if(node == null)
        return null;
        
      return node.getAttribute("HintsSuffix");
    }
    catch (Exception e)
    {
    _logger.info(e);
  }
  
    return null;
  }
  
  /**
   * @param node
   * @param targetElem
   * @param propName
   */
  private static void removePropertyNode(BaseElementObject node, final Element targetElem, final String propName)
    {
    // Works on the target's first Properties child and its first SchemaBasedProperties child,
    // removing children named propName, then pruning containers left empty.
    Task task = new Task()
      {
      @Override
      public void run()
      {
        try{
          // With no Properties child this is null and the next call throws; the exception is
          // logged and nothing changes.
          Node prop = getProperties(targetElem);
          NodeList props = prop.getChildNodes();
          if(props.getLength() > 0)
          {
            for(int j = 0; j < props.getLength(); j++)
            {
              Element schema = (Element)props.item(j);
              if(schema.getNodeName().equals("SchemaBasedProperties") && schema!= null)
              {
                NodeList schemaPropList = schema.getChildNodes();      
                if(schemaPropList.getLength() > 0)
                { 
                  for(int k = 0; k < schemaPropList.getLength(); k++)
            {
                    Node elem = schemaPropList.item(k);
                    if(elem.getNodeName().equals(propName))
                    {
                      schema.removeChild(elem);
                    }  
                  }         
                }
                // An emptied SchemaBasedProperties is removed, and Properties is removed from
                // targetElem only when nothing else is left in it.
                if(schema.getChildNodes().getLength() > 0)
                  return;
                // The emptied SchemaBasedProperties is removed; the break stops the scan of
                // Properties children.
                prop.removeChild(schema);
                break;
              }   
            } 
          }  
          
          // Properties is removed from the target only when nothing is left in it.
          if(prop.getChildNodes().getLength() == 0)
            targetElem.removeChild(prop);       
        }
        catch (Exception e)
        {
        _logger.info(e);
        }
      }  
    };
    
    node.getTransactionManager().runTaskUnderTransaction("remove property", task);
  }

/**
 * @param schemaProp
 * @param oldChild
 */
private static void removeNodeInSchemaBasedProperties(Element schemaProp, Node oldChild)
{
  // Removes oldChild, then cascades: an emptied SchemaBasedProperties is detached from its
  // Properties parent, and an emptied Properties from its own parent.
  if(schemaProp != null)
  {      
    schemaProp.removeChild(oldChild);        
    if(schemaProp.getChildNodes().getLength() == 0)
    {
      Node prop = schemaProp.getParentNode();
      prop.removeChild(schemaProp);
      
      if(prop.getChildNodes().getLength() == 0)
      {
        Node parent = prop.getParentNode();
        parent.removeChild(prop);
      }
    }          
  }
}
/**
 * @param node
 * @return
 */
  private static Element getProperties(Element node)
  {
    // Returns the first direct child named Properties, or null for a null node, no match, or a
    // logged exception.
    try
    {
      if(node != null)
      {
        NodeList list = node.getChildNodes(); 
              if(list != null)
              {
                    for(int i = 0; i < list.getLength(); i++)
                      {
                       Node prop = list.item(i);
                       if(prop.getNodeName().equals("Properties"))
                       {
                          return (Element)prop;
                       }
                      } 
              }
      }
    }   
    catch (Exception e)
    {
     _logger.info(e);
    }
    
    return null;
  }
  
  /**
   * @param node
   * @return
   */
  private static Element getSchemaBasedProperties(Element node)
  {
    // Returns the first SchemaBasedProperties child of the node's Properties element; each
    // Properties child is cast to Element, so a non-element child ends the search with a logged
    // exception and null.
    try
    {
      if(node != null)
      {     
        Element prop = getProperties(node);
        if(prop != null)
        {
          NodeList props = prop.getChildNodes();
          if(props.getLength() > 0)
          {
            for(int j = 0; j < props.getLength(); j++)
            {
              Element schema = (Element)props.item(j);
              if(schema.getNodeName().equals("SchemaBasedProperties"))
              {
                return schema; 
              }  
            }
          }
        }
      }
    }   
    catch (Exception e)
    {
     _logger.info(e);
    }
    
    return null;
  }

/**
 * @param viewNode
 * @param accessorName
 * @return
 */
  public static Node getAccessorItem(BaseElementObject viewNode, String accessorName)
  {
    // Looks through the Accessors child and returns the item whose Value attribute equals
    // accessorName, or null.
    Element accessors = viewNode.findChild("Accessors");
    if (accessors != null)
    {
      NodeList list = accessors.getChildNodes();     
      if (list != null && list.getLength() > 0)
      {
        for(int i=0;i<list.getLength();i++)
        {
          Node node = list.item(i);                
          // Every child of Accessors must carry a Value attribute; one without it makes
          // getNamedItem return null and this dereference throw, which nothing here catches.
          if(accessorName.equals(node.getAttributes().getNamedItem("Value").getNodeValue()))
             return node;
        }  
      }
    }
    
    return null;
  }
  
  /**
   * @param viewNode
   * @param label
   * @return
   */
  private static Node getAccessorItemByLabel(BaseElementObject viewNode, String label)
  {
    // Same search as getAccessorItem but matched on the Label attribute; a null label returns null
    // at once.
    if(label != null)
    {  
    Element accessors = viewNode.findChild("Accessors");
    if (accessors != null)
    {
      NodeList list = accessors.getChildNodes();     
      if (list != null && list.getLength() > 0)
      {
        for(int i=0;i<list.getLength();i++)
        {
          Node node = list.item(i);                
          if(label.equals(node.getAttributes().getNamedItem("Label").getNodeValue()))
            return node;
        }  
      }
    }
  }
    
    return null;
  }
  
  /**
   * Remove all bindings of a binding container
   * @param pageDef
   */
  public static void removeAllBindings(PageDefinition pageDef)
  {
    // Removes direct children named "bindings" from the page definition element.
    NodeList list = pageDef.getChildNodes();
    for (int i = 0; i < list.getLength(); i++)
    {
      Node node = list.item(i);
      if ("bindings".equals(node.getNodeName()))
      {
        pageDef.removeChild(node);
      }  
    }
  }
  
  /**
   * Remove an accessor item from the node definition
   * @param viewNode
   * @param accessorName
   */
  private static void removeAccessorItem(final CtrlHierTypeBinding viewNode, final String accessorName)
  {
    // The item is looked up before the transaction starts; the task only removes that node.
    final Node node = getAccessorItem(viewNode, accessorName);          
    Task task = new Task()
    {
    @Override
    public void run()
    {
      // With no matching item nothing changes; once the last item is gone the Accessors element is
      // removed as well.
      if(node != null)
      {
        viewNode.findChild("Accessors").removeChild(node);
        NodeList list = viewNode.findChild("Accessors").getChildNodes();
        if(list == null || list.getLength() == 0)
          viewNode.removeChild(viewNode.findChild("Accessors"));
      }   
    }};
     
  viewNode.getTransactionManager().runTaskUnderTransaction("setAccessorItem", task);
  }
  
  /**
   * @param ctx
   * @param parentNodeName
   * @param resourcesPath
   * @param resourceName
   * @param accNodeName
   * @param accessorName
   */
  public static void removeAccessorAndNodeDefinition(ModelDesignTimeContext ctx, String parentNodeName, String resourcesPath, 
  String resourceName, String accNodeName, String accessorName)
  {    
    // If no discriminated child node was removed, every node definition named accNodeName is
    // removed instead.
    ControlBinding binding = findControlBinding(ctx, getDefaultResourceDefinitionName(resourcesPath), resourceName);
    if (binding != null && binding instanceof CtrlHier)
    {
      boolean removed = removeAccessor(binding, parentNodeName, accNodeName, accessorName);    
      // Fallback for nodes that were never given a discriminator value.
      if(!removed)
        removeNodeDefinition(binding, accNodeName);
    }          
  }
  
  /**
   * @param ctx
   * @param parentNodeName
   * @param resourcesPath
   * @param resourceName
   * @param accNodeName
   * @param accessorName
   * @return
   */
  public static boolean removeAccessor(ModelDesignTimeContext ctx, String parentNodeName, String resourcesPath, String resourceName, 
  String accNodeName, String accessorName)
  {    
    // Only tree bindings found under the resource definition are handled; anything else returns
    // false.
    ControlBinding binding = findControlBinding(ctx, getDefaultResourceDefinitionName(resourcesPath), resourceName);
    if (binding != null && binding instanceof CtrlHier)
    {
      return removeAccessor(binding, parentNodeName, accNodeName, accessorName);      
    }
    
    return false;
  }
  
  /**
   * Remove the accessor item from the parent node and the discriminator child node
   * @param binding
   * @param parentNodeName
   * @param accNodeName
   * @param accessorName
   * @return true if the discriminator child node was removed
   */
  public static boolean removeAccessor(ControlBinding binding, String parentNodeName, String accNodeName, String accessorName)      
  {    
    // The parent node is found by DefName alone; a missing parent skips the item removal but the
    // child node is still removed.
    if(binding != null && binding instanceof CtrlHier)
    {        
      Element viewElem = binding.findChildWithAttribute("DefName", parentNodeName);
      if (viewElem != null)
      {
        CtrlHierTypeBinding viewNode = new CtrlHierTypeBinding();
        viewNode.initializeFromElement(binding.getTransactionManager(), viewElem);
        removeAccessorItem(viewNode, accessorName);
      }
           
      // The return value reports only whether the discriminated child node was removed, not the
      // accessor item.
      return removeNodeDefinitionWithDiscr((CtrlHier)binding, accNodeName, accessorName);
    } 
    
    return false;
  }  
  
   /**
   * Remove the accessor item from the parent node and the discriminator child node
   * @param tree 
   * @param parentFullName
   * @param parentNodeName
   * @param accessorFullName
   * @param accessorName
   * @return true if the discriminator child node was removed
   */
  public static boolean removeAccessor(ControlBinding tree, String parentFullName, String parentNodeName, 
  String accessorFullName, String accessorName)
  {     
    // Like the overload above, but the parent is matched by full name and discriminator value.
    if(tree != null && tree instanceof CtrlHier)
    {   
      // Falls back to the first node with parentFullName when none has parentNodeName as
      // DiscrValue.
      CtrlHierTypeBinding viewNode = findNodeDefinition((CtrlHier)tree, parentFullName, parentNodeName);
      if(viewNode != null)
        removeAccessorItem(viewNode, accessorName);
           
      return removeNodeDefinitionWithDiscr((CtrlHier)tree, accessorFullName, accessorName);
    } 
    
    return false;
  }  
     
  
  /**
   * @param binding
   * @param accNodeName
   * @return
   */
  private static boolean isAccessorDefined(ControlBinding binding, String accNodeName)
  {
    
    return true;
  }
  
  /**
   * @param node
   * @return
   */
  public static ArrayList<Element> getChild(final CtrlHier node)
  {  
    // Collects, under the read lock, every element DomIterableFactory yields for the node's
    // element, in that order.
    final ArrayList<Element> list = new ArrayList<Element>();
      FetchingTask task = new FetchingTask()
      {
        public Object run()
        {   
        for(Element elem : DomIterableFactory.elementIterable(node.getElement()))
      {          
          list.add(elem);            
          } 
          return list;
      }
    };    
    node.getTransactionManager().fetchUnderReadLock(task);   
    return list;
  }
  
  
  /**
   * @param elem
   * @return
   */
  public static String getViewDefName(Element elem)
  {
    // Reads DefName in the empty namespace.
    return elem.getAttributeNS(null, "DefName");
  }
  
  /**
   * @param elem
   * @return
   */
  public static String getDiscrValue(Element elem)
  {
    // Reads DiscrValue in the empty namespace.
    return elem.getAttributeNS(null, "DiscrValue");
  }
  /**
   * Add an accessor to the accessors
   * @param node
   * @param accessorName
   * @return
   */
  public static CtrlHierTypeAccessorForResource addAccessorItem(final CtrlHierTypeBinding node, final String accessorName)
  {
    // Always appends a new Item with Value accessorName; this method does not check for
    // duplicates, so callers such as findOrCreateAccessor do that first.
    final CtrlHierTypeAccessorForResource accessor = new CtrlHierTypeAccessorForResource();  
    Task task = new Task()
      {        
        @Override
        public void run()
        {          
          try{
            NodeList elist = node.getElementsByTagName("Accessors");
            Element attrNamesElement = null;
            // A missing Accessors element is created as the node's first child.
            if (elist == null || elist.getLength() == 0)
            {
              Element accElem = node.getDocument().createElementNS(node.getNameSpaceUrl(), "Accessors");
    
              if(node.hasChildNodes())
                node.insertBefore(accElem, node.getFirstChild());
              else
                node.appendChild(accElem);
              attrNamesElement = accElem;
            }
            else
      {
      attrNamesElement = (Element) elist.item(0);
      }
            // The new item is created in the node's namespace, and the returned wrapper is bound
            // to it inside the same transaction.
            Element item = node.getDocument().createElementNS(node.getNameSpaceUrl(), "Item");
            item.setAttributeNS(null, "Value", accessorName);
            attrNamesElement.appendChild(item);    
            accessor.initializeFromElement(node.getTransactionManager() , item);
          }
    catch (Exception e)
    {
    _logger.info(e);
      }					 
    }  
    };
    node.getTransactionManager().runTaskUnderTransaction("setAccessorItem", task);
    // The namespace is set after the transaction; if the task logged an exception, the returned
    // wrapper is not bound to any element.
    accessor.setNameSpaceUrl(node.getNameSpaceUrl());    
    return accessor;        
  }
  
  /**
   * @param nodeBinding
   * @param resourceId
   */
  public static void setInternalLink(final BaseElementObject nodeBinding, final String resourceId)
  {
    // Reuses the node's existing Properties element as the backing element for the hints, or
    // creates a new one, then sets the internal URL and appends the hints to the node.
    Task task = new Task()
    {
      @Override
      public void run()
      {
        GenericProperties hints = new GenericProperties(nodeBinding.getNameSpaceUrl());
        try{
          // Existing Properties content is kept, so callers like setRefURL remove the old
          // reference first.
          Element elem = getProperties(nodeBinding.getElement());
          if(elem == null)
            elem = nodeBinding.getDocument().createElementNS(hints.getNameSpaceUrl(), hints.getXMLElementTag());
          hints.initializeFromElement(nodeBinding.getTransactionManager() , elem);
          hints.setDesigntimeContext(nodeBinding.getDesigntimeContext());
          hints.setInternalURL(resourceId);
          // The hints are appended to the node whether the element was reused or new.
          nodeBinding.appendChild(hints);
        } 
        catch (Exception e)
        {
        _logger.info(e);
      }
      }
    };
    
    nodeBinding.getTransactionManager().runTaskUnderTransaction("setInternalLinkURL", task);
  }
  
  /**
   * @param nodeBinding
   * @param connectionId
   * @param expression
   */
  public static void setExternalLink(final BaseElementObject nodeBinding, final String connectionId, 
                                     final String expression)
  {
    // Same pattern as setInternalLink, but records a connection id and an expression as an
    // external reference.
    Task task = new Task()
    {
      @Override
      public void run()
      {
        // The hints here are built with a null namespace, unlike setInternalLink, which uses the
        // node's namespace.
        GenericProperties hints = new GenericProperties(null);
        try{
          Element elem = getProperties(nodeBinding.getElement());
          if(elem == null)
            elem = nodeBinding.getDocument().createElementNS(hints.getNameSpaceUrl(), hints.getXMLElementTag());
          hints.initializeFromElement(nodeBinding.getTransactionManager() , elem);
          hints.setDesigntimeContext(nodeBinding.getDesigntimeContext());
          hints.setExternalURL(connectionId, expression);
          nodeBinding.appendChild(hints);
    } 
        catch (Exception e)
    {
        _logger.info(e);
      }
    }
  };
    
    nodeBinding.getTransactionManager().runTaskUnderTransaction("setExternalLinkURL", task);
  }
  
  /**
   * Reads the reference value from the node's own element.
   */
  public static String getRefURL(BaseElementObject nodeBinding)
  {
    return ResourceDefinitionManager.getRefURLValue(nodeBinding.getElement());
  }
  
  /**
   * @param nodeBinding
   * @param connectionId
   * @param value
   */
  public static void setRefURL(BaseElementObject nodeBinding, String connectionId, String value)
  {
    // A non-empty connectionId makes the reference external with value as its expression;
    // otherwise value becomes an internal link. Example: ("", "Dept") gives an internal link;
    // ("conn1", null) an external one with a null expression.
    boolean isExternal = false;
    if (connectionId != null && connectionId.length() > 0)
      isExternal = true;
    
    // Any existing ResourceRef is always removed first, so an empty connection id with a null
    // value just clears the reference.
    removeRefURL(nodeBinding);
    if(isExternal && connectionId != null)
    {
      setExternalLink(nodeBinding, connectionId, value);
    }
    else if(!isExternal && value != null)
    {        
      setInternalLink(nodeBinding, value);
    }
  }
  
  /**
   * @param node
   */
  public static void removeRefURL(BaseElementObject node)
  {     
    removeRefURL(node, node.getElement());
  }
  
  /**
   * @param node
   * @param target
   */
  public static void removeRefURL(BaseElementObject node, Element target)
  {     
    // Removes every ResourceRef under the target's SchemaBasedProperties.
    removePropertyNode(node, target, "ResourceRef");
  }
  
  /**
   * @param tree
   * @return Element "ServiceConfiguration"
   */   
  private static Element getServiceConfigurationNode(final CtrlHier tree)
  {
    // Returns the first ServiceConfiguration element, creating it as the tree's first child if
    // absent, so it changes the DOM and is only called from inside transaction tasks.
    try{
      NodeList list = tree.getElementsByTagName("ServiceConfiguration");
      Element service = null;
      if (list == null || list.getLength() == 0)
  {
        service = tree.getDocument().createElementNS(tree.getNameSpaceUrl(), "ServiceConfiguration");
  
        // Inserting at the front keeps ServiceConfiguration ahead of the other children.
        if(tree.hasChildNodes())
          tree.getElement().insertBefore(service, tree.getFirstChild());
        else
          tree.appendChild(service);
    }
      else
      {
        service = (Element) list.item(0);
      }
      
      return service;
    } 
    catch (Exception e)
    {
    _logger.info(e);
    }
  
    return null;
  }
  
  
  
  /**
   * @param tree
   * @param value
   */
  public static void setEnableRowContextLOV(final CtrlHier tree, final boolean value)
  {
    // Writes "true" or "false" as the EnableRowContextLOV attribute, creating ServiceConfiguration
    // when needed.
    Task task = new Task()
  {
    public void run()
    {
      try{
        Element service = getServiceConfigurationNode(tree);
        // If the lookup logged an exception and returned null, this call throws and the task logs
        // it too.
        service.setAttribute("EnableRowContextLOV", Boolean.toString(value));
      }
      catch (Exception e)
      {
      _logger.info(e);
  }
  }  
    };
    
    tree.getTransactionManager().runTaskUnderTransaction("setEnableRowContextLOV", task);
  }
  
  /**
   * @param tree
   * @return
   */
  public static String getEnableRowContextLOV(CtrlHier tree)
  {  
    // Reads without creating anything: a null tree or a missing ServiceConfiguration gives null.
    if(tree != null)
{
      NodeList list = tree.getElementsByTagName("ServiceConfiguration");
      if (list != null && list.getLength() > 0)
      {
        Element service = (Element) list.item(0);
        return service.getAttribute("EnableRowContextLOV");
  }
}  
    
    return null;
  }
  
  /**
   * Set the value of "DynamicallyGenerateAccessors" property
   * @param tree
   * @param value is assigned to "DynamicallyGenerateAccessors" property
   */
  public static void setEnableGenerateDynamicAccessors(final CtrlHier tree, final String value)
  {
    // Writes the value as given, creating ServiceConfiguration when needed.
    Task task = new Task()
    {
    @Override
    public void run()
    {
      try{
        Element service = getServiceConfigurationNode(tree);
        service.setAttribute("DynamicallyGenerateAccessors", value);
      }
      catch (Exception e)
      {
      _logger.info(e);
    }
    }
  }; 
    
   tree.getTransactionManager().runTaskUnderTransaction("setEnableRowContextLOV", task);
  }

  /**
   * Get "DynamicallyGenerateAccessors" property value from tree
   * @param tree
   * @return
   */
  public static String getEnableGenerateDynamicAccessors(CtrlHier tree)
  {
    // Reads without creating ServiceConfiguration; null when the tree or that element is missing.
    if(tree != null)
    {
      NodeList list = tree.getElementsByTagName("ServiceConfiguration");      
      if (list != null && list.getLength() > 0)
      {
        Element service = (Element) list.item(0);
        return service.getAttribute("DynamicallyGenerateAccessors");
      }
    }
    
    return null;
  }

  /**
   * Set the visibility, a null value removes it
   * @param tree
   * @param value
   */
  public static void setVisibility(final CtrlHier tree, final String value)
  {
    // A null value removes Visibility from ServiceConfiguration; otherwise the value is written,
    // creating ServiceConfiguration if needed.
    Task task = new Task()
    {
      public void run()
      {
        try{
          Element service = getServiceConfigurationNode(tree);
          
          // Even a removal creates ServiceConfiguration when it was missing.
          if (value == null)
          {
            service.removeAttribute("Visibility");
          }
          else
          {
            service.setAttribute("Visibility", value);
          }
        }
        catch (Exception e)
        {
        _logger.info(e);
      }
      }  
    };
    
    tree.getTransactionManager().runTaskUnderTransaction("setVisibility", task);
  }  
  
  /**
   * Get the Visibility from the tree
   * @param tree
   * @return
   */ 
  public static String getVisibility(CtrlHier tree)
  {
    // Reads without creating ServiceConfiguration; null when the tree or that element is missing.
    if(tree != null)
    {
      NodeList list = tree.getElementsByTagName("ServiceConfiguration");
      if (list != null && list.getLength() > 0)
      {
        Element service = (Element) list.item(0);
        return service.getAttribute("Visibility");
      }
  }
  
    return null;
  }
  
  
  /**
   * Set maxAge property
   * @param tree
   * @param maxAge
   */   
  public static void setMaxAge(final CtrlHier tree, final String maxAge)
  {
    // Ensures ServiceConfiguration and a CacheControl child exist, then replaces its first MaxAge
    // with a new one holding maxAge as text.
    Task task = new Task()
  {
    public void run()
    {
        try{
        Element service = getServiceConfigurationNode(tree);              
          NodeList elist = service.getElementsByTagName("CacheControl");
          Element cacheControlElement = null;
          if (elist == null || elist.getLength() == 0)
          {
            Element elem  = tree.getDocument().createElementNS(tree.getNameSpaceUrl(), "CacheControl");      
            service.appendChild(elem);
            cacheControlElement = elem;
          }
      else
      {
        cacheControlElement = (Element) elist.item(0);
    }
          
          // Only the first MaxAge is removed before the new one is appended, so MaxAge ends up
          // last in CacheControl.
          NodeList clist = cacheControlElement.getElementsByTagName("MaxAge");
          if(clist != null && clist.getLength() > 0)
    {
            cacheControlElement.removeChild(clist.item(0));
          }
          // The MaxAge element is built as a DefElementImpl rather than through the tree's
          // document.
          DefElementImpl value = new DefElementImpl("MaxAge");
          value.setTextContent(maxAge);  
          cacheControlElement.appendChild(value);
        }
    catch (Exception e)
    {
    _logger.info(e);
        }
  }  
    };
    tree.getTransactionManager().runTaskUnderTransaction("setMaxAge", task);
  }
  
  /**
   * Get maxAge from ServiceConfiguration
   * @param tree
   * @return
   */   
  public static String getMaxAge(CtrlHier tree)
  {
    // Returns the text of the first MaxAge in the first CacheControl of the first
    // ServiceConfiguration, or null if any is missing.
    String maxAge = null;  
    if(tree != null)
    {
      NodeList list = tree.getElementsByTagName("ServiceConfiguration");
      if (list != null && list.getLength() > 0)
      {
        Element service = (Element) list.item(0);
        NodeList elist = service.getElementsByTagName("CacheControl");
        Element cacheControlElement = null;
        if (elist != null && elist.getLength() > 0)
        {
          cacheControlElement = (Element) elist.item(0);
          NodeList clist = cacheControlElement.getElementsByTagName("MaxAge");
          if(clist != null && clist.getLength() > 0)
          {
            Element element = (Element)clist.item(0);
            return element.getTextContent();
      }
    }  
  }
  }
  
    return maxAge;          
  }
  
  /**
   * @param node
   * @param propName
   * @param value
   */   
  public static void setCustomProperty(final BaseElementObject node, final String propName, final String value)
    {
    // Same backing-element pattern as setInternalLink, storing one named custom property; the
    // outer try also logs failures in building or running the task.
    try{
    Task task = new Task()
      {
    @Override
      public void run()
    {
      GenericProperties hints = new GenericProperties(node.getNameSpaceUrl());
          try{      
      Element elem = getProperties(node.getElement());     
      // Without an existing Properties child, a new element is created and appended through the
      // hints below.
      if(elem == null)
      elem = node.getDocument().createElementNS(hints.getNameSpaceUrl(), hints.getXMLElementTag());
      
      hints.initializeFromElement(node.getTransactionManager(), elem);    
          hints.setDesigntimeContext(node.getDesigntimeContext());
      hints.setCustomProperty(propName, value);
          node.appendChild(hints);
    } 
        catch (Exception e)
    {
        _logger.info(e);
          }
        }  
      };
    
    node.getTransactionManager().runTaskUnderTransaction("setCustomProperty", task);
    } 
    catch (Exception e)
    {
    _logger.info(e);
    }
  }
  
  /**
   * @param node
   * @param properties
   */
  private static void setSchemaProperties(final BaseElementObject node, final Map<String, String> properties)
    {
    // Same pattern as setCustomProperty but writes a whole map of schema properties at once;
    // setResourceProperties uses it on a page map entry.
    try{
    Task task = new Task()
      {
    @Override
      public void run()
    {          
          try {
            GenericProperties hints = new GenericProperties(node.getNameSpaceUrl());
      Element elem = getProperties(node.getElement());  
    
      if(elem == null)
      elem = node.getDocument().createElementNS(hints.getNameSpaceUrl(), hints.getXMLElementTag());
          hints.initializeFromElement(node.getTransactionManager(), elem);
          hints.setDesigntimeContext(node.getDesigntimeContext());
      // The map is handed to the hints in one call rather than entry by entry.
      hints.setSchemaProperties(properties);
    
      node.appendChild(hints);          
      } 
            catch (Exception e)
      {
            _logger.info(e);
          }
        }  
      };
    
    node.getTransactionManager().runTaskUnderTransaction("setSchemaProperties", task);
    } 
    catch (Exception e)
    {
    _logger.info(e);
    }
  }

  
  /**
   * @param tree
   * @param nodeName
   * @param accessorName
   * @param properties 
   */
  public static void setAccessorProperties(final CtrlHier tree, final String nodeName, final String accessorName, final Map<String, String> properties)
  {
    // Builds a new hints element with one hint for each map entry and adds it under the accessor
    // item of the node named nodeName.
    Task task = new Task()
      {
    @Override
      public void run()
    {
          try {
            // The node is matched by DefName alone; if it or the accessor item is missing, the
            // following calls fail and the exception is logged.
            CtrlHierTypeBinding node = findNodeDefinition(tree, nodeName);
            Node accessorNode = getAccessorItem(node, accessorName);      
            final GenericProperties hints = new GenericProperties(null);    
            Element elem = tree.getDocument().createElementNS(hints.getNameSpaceUrl(), hints.getXMLElementTag());    
    
            hints.initializeFromElement(tree.getTransactionManager(), elem);
            hints.setDesigntimeContext(tree.getDesigntimeContext());   
    
            for(Map.Entry<String, String> entry : properties.entrySet())
            {
              hints.addHint(entry.getKey(), entry.getValue());
          }
            
            // A new hints element is added each call; existing ones are not looked up.
            hints.addToParent(accessorNode);
          } 
            catch (Exception e)
          {
            _logger.info(e);
          }
        }  
      };
    
    tree.getTransactionManager().runTaskUnderTransaction("setAccessorProperties", task);
  }

  /**
   * @param node
   * @param propName
   * @return
   */
   public static String getCustomProperty(BaseElementObject node, String propName)
  {
    // Follows Properties, then CustomProperties, and returns the Value of the first Property whose
    // Name equals propName, or null.
    Element prop = getProperties(node.getElement());
    try 
    {
    
    if(prop != null)
    {
        NodeList propList = prop.getChildNodes();
          
        for(int i = 0; i < propList.getLength(); i++)
        { 
          Element Properties = (Element)propList.item(i);
          // Children are cast to Element; a non-element child ends the search with a logged
          // exception and null.
          if(Properties != null && Properties.getNodeName().equals("CustomProperties"))
          {
            NodeList cList = Properties.getChildNodes();      
            for(int j = 0; j < cList.getLength(); j++)
              {
                Element property = (Element)cList.item(j);
              if(property != null && 
                 property.getNodeName().equals("Property") &&
                 propName.equals(property.getAttributeNS(null, "Name")))
              {
                return property.getAttributeNS(null, "Value");
              }
            }        
    }
        }
    }
    }catch (Exception e)
    {
     _logger.info(e);
    }
    return null;
  }
  
  public static HashMap<String, ArrayList<String>> getResourcesPaths(ModelDesignTimeContext ctx)
  {
    // HashMap allows a null key, so unversioned usages share one list under null.
    HashMap <String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
    Application app = ctx.getApplication();    
    HashMap<String, PageDefinitionUsage> usageMap = app.getPageDefinitionUsages();
    Set<String> keys = usageMap.keySet();
    for (Iterator it = keys.iterator(); it.hasNext();)
    {
      String key = (String)it.next();
      PageDefinitionUsage usage  = usageMap.get(key);
      // Keys are split at the first underscore, so usage "v1_DeptResources" is grouped under "v1".
      // A key without an underscore is grouped under a null version.
      String version = key.indexOf("_") < 0 ? null : key.substring(0, key.indexOf("_"));
      // Lists are created on first use of a version, and each usage adds its page definition path.
      ArrayList<String> list = map.get(version);
      if(list == null)
      {
        list = new ArrayList<String>();
        map.put(version, list);
      }  
      list.add(usage.getPath());
    }
    
    return map;
  }

/**
 * Get existing resources list under a Application Module (version support is optional)
 * @param ctx
 * @param amName
 * @param version
 * @return <ResourceName, PageDefinitionPath>
 */
public static HashMap<String, String> getResources(ModelDesignTimeContext ctx, String amName, String version)
  {
  // Keys of the result are resource names (version prefix removed when a version is given) and
  // values are usage paths.
  HashMap <String, String > map = new HashMap<String, String>();
  Application app = ctx.getApplication();
  if(app != null)
  {
    PageMap pageMap = app.getPageMap();    
    if(pageMap != null)
    {
      ArrayList<PageMapEntry> entries = pageMap.getEntries();
      HashMap<String, PageDefinitionUsage> usageMap =  app.getPageDefinitionUsages();
      
      for(int i = 0; i < entries.size(); i++)
      {
        PageMapEntry entry = entries.get(i);
        String usageId = entry.getPageDefinitionId();
        // Usage ids without an underscore carry no version or application module name and are
        // skipped. Otherwise the text before the first one is taken as the version.
        if(usageId.indexOf("_") < 0)
          continue;
        String usageVersion = usageId.substring(0, usageId.indexOf("_"));
        if(version == null || usageVersion.equals(version))
        {
            String usageAMName = null;
            // With two or more underscores the text between the first and last is the application
            // module name: "v1_HRModule_DeptResources" gives "HRModule"; with one underscore,
            // "v1_DeptResources", the compared name is the text before it, "v1".
            int lastIndex = usageId.lastIndexOf("_");      
            if(usageId.indexOf("_") != lastIndex)
            {
              usageAMName = usageId.substring(usageId.indexOf("_")+1, lastIndex);
            }
            else
            {
              usageAMName = usageId.substring(0,lastIndex);
            }    
            if(amName.equals(usageAMName))
            {       
              String pageMapPath = entry.getPath();
              PageDefinitionUsage usage = usageMap.get(usageId);
              // With no version filter the page map path is kept whole; with one, "v1_Dept" is
              // stored as "Dept".
              if(version == null)
                map.put(pageMapPath, usage.getPath());
              else
                map.put(pageMapPath.substring(pageMapPath.indexOf("_") + 1), usage.getPath());                          
            }          
        }
      }
    }
  }  
    return map;
  }  
  
   /**
    * @param app
  * @param version
    * @return list of resource names associated with the resourcePath. 
    * The name should remove the version.
   */
  public static ArrayList<String> getResourcesList(Application app, String version)
  {
   // With no version every page map path is returned as is; with one, only its paths are returned
   // with the prefix removed.
   ArrayList <String> list = new ArrayList <String>();
    PageMap map = app.getPageMap();        
    if(map != null)
    {
      ArrayList<PageMapEntry> pList = map.getEntries();
      for (PageMapEntry pMap : pList)
      {
        String path = pMap.getPath();
        if(version != null)
        {
          // The character after the version must be "_", so for version "v1" the path "v1_Dept"
          // gives "Dept" but "v10_Dept" is skipped.
          if(path.startsWith(version) && (path.charAt(version.length()) == '_'))
          {
            String resource = path.substring(path.indexOf("_")+1);
            list.add(resource);
          }  
        }
        else
        { 
          list.add(path);
        }
      }            
    }
   return list;
  }
 /**
 * @param ctx
  * @param version
  * @return list of resource names associated with the resourcePath. 
  * The name should remove the version.
  */
 public static ArrayList<String> getResourcesList(ModelDesignTimeContext ctx, String version)
 {
  // Delegates with the context's application.
  return getResourcesList(ctx.getApplication(), version);
 }  

 /**
  * @param ctx
  * @return HashMap of resource names : versions
  */
 public static HashMap<String, String> getAvailableResourcesList(ModelDesignTimeContext ctx)
 {
   // Without a version provider, every page map path is a key with a null version.
   return getAvailableResourcesList(ctx, null);
 }   
 
 /**
  * @param ctx
  * @param versionProvider
  * @return HashMap of resource names : versions
  */
 public static HashMap<String, String> getAvailableResourcesList(ModelDesignTimeContext ctx, VersionProvider versionProvider)
 {
   // With a version provider, each path is split at its first "_"; versions the provider doesn't
   // know or marks desupported are skipped, and for a resource found under several versions one
   // version is kept.
   HashMap <String, String> resourceMap = new HashMap <String, String>();
   Application app = ctx.getApplication();
   
     PageMap map = app.getPageMap();        
     if(map != null)
     {
       ArrayList<PageMapEntry> pList = map.getEntries();
       ArrayList<Version> versions = null;
       if(versionProvider != null)
         versions = versionProvider.getVersionsList();
       for (PageMapEntry pMap : pList)
       {
         String path = pMap.getPath();
         String resource = null;
         String versionName = null;
         if(versionProvider != null)
         {
           // Example: "v1_Dept" gives resource "Dept" and version "v1".
           resource = path.substring(path.indexOf("_")+1);
           versionName = path.substring(0, path.indexOf("_"));
           Version version = versionProvider.findVersionByInternalName(versionName);
           // Entries whose version is unknown or in the desupported life cycle are not offered.
           if(version == null || Version.LifeCycle.desupported.equals(version.getLifeCycle()))
             continue;
         }
         else
         { 
           resource = path;
         }
         String prevVersion = resourceMap.get(resource);
         if(prevVersion == null)//new resource
         {
           resourceMap.put(resource, versionName);
         }
         else
         {
           // The new version replaces the stored one when it comes earlier in the provider's list:
           // with list [v2, v1], stored "v1" and new "v2", compareVersions returns -1 and "v2" is
           // kept.
           if(versions != null && compareVersions(versions, prevVersion, versionName) < 0)
           {
             resourceMap.remove(resource);
             resourceMap.put(resource, versionName);
           }
         }  
       }            
     }
   
   return resourceMap;
 }

 /**
  * Returns 0 for equal names or when neither is in the list; otherwise 1 if srcVersion appears
  * first and -1 if dstVersion does.
  */
 private static int compareVersions(ArrayList<Version> versions, String srcVersion, String dstVersion)
 {
   if(srcVersion.equals(dstVersion))
     return 0;
   else 
   {
     if(versions != null)
     {
       for(int i=0; i<versions.size(); i++)
       {         
         Version version = versions.get(i);
         // The first of the two names met while walking the list decides the result.
         if(version.getInternalName().equals(srcVersion))
           return 1;
         else if(version.getInternalName().equals(dstVersion))
           return -1;
       }
     }
   }
   return 0;
 }
 
 /**
  * @param name name to check for invalid characters
  * @return false if the name contains an invalid character
  */
 public static boolean isValidCharacters(String name)
 {  
   // Rejects any name containing one of these characters, the space included; an empty name
   // passes.
   String INVALID_FILE_NAME_CHARS = "<> :\"/\\|?*%#!";  
   
   for (int i = 0, len = name.length(); i < len; i++) 
   {
     char c = name.charAt(i);
     if (INVALID_FILE_NAME_CHARS.indexOf(c) != -1) 
     {
       return false;
     }
   }  
   return true;
 }

 /**
  * Keeps exactly one header comment beside the page definition element, updating its text or
  * inserting it when missing.
  */
 public static void findOrCreateComment(final PageDefinition pageDef, final String commentText)
 {
   Task task= new Task()
   {
     @Override
     public void run()
     {
       //find header comment if any and update it. If no comment then add one!
       Document doc = pageDef.getOwnerDocument();
       DocumentTraversal traversal = (DocumentTraversal) doc;
       // Walks comment nodes under the page definition element's parent, in document order.
       NodeIterator iterator = traversal.createNodeIterator(pageDef.getElement().getParentNode(), NodeFilter.SHOW_COMMENT, null, true);
       try
       {
         Node commentNode = iterator.nextNode();
         // Skips comments that are not direct siblings of the page definition element, such as
         // comments nested in other elements.
         while (commentNode != null && commentNode.getParentNode() != pageDef.getElement().getParentNode())
           commentNode = iterator.nextNode();
         if(commentText != null)
         {
           if(commentNode != null && commentNode.getNodeType() == Node.COMMENT_NODE)
           {
             Comment comment = (Comment)commentNode;
             // Text is compared after trimming and stored trimmed, so whitespace-only differences
             // don't trigger a write.
             if(!comment.getData().trim().equals(commentText.trim()))
               comment.setData(commentText.trim());
           }
           else
           {
             // A new comment goes just before the page definition element, which must be a direct
             // child of the document for insertBefore to work.
             doc.insertBefore(doc.createComment(commentText), pageDef.getElement());           
           }  
         }
       
         // Every later comment beside the page definition element is removed, so at most one
         // header comment remains. With a null commentText, the first comment is left as it is.
         while (commentNode != null && (commentNode = iterator.nextNode()) != null)
         {
           if(commentNode.getNodeType() == Node.COMMENT_NODE && commentNode.getParentNode() == pageDef.getElement().getParentNode())
           {
             commentNode.getParentNode().removeChild(commentNode);     
           }  
         }
       }
       finally
       {
         // The iterator is detached even when an exception escapes.
         iterator.detach();
       }
     }
   };   
   pageDef.getTransactionManager().runTaskUnderTransaction("findOrCreateComment", task); 
 }
 
 /**
  * @param def
  * @return
  */
 public static String[] getAttrsNameList(AccessorDefinition def) {
   // Names follow the order of the structure's attribute definitions; a structure without
   // attributes gives an empty array.
   ArrayList<String> names = new ArrayList<String>();
   
   Iterator iter = def.getStructure().getAttributeDefinitions().iterator();
     
   if (iter != null) {
     while (iter.hasNext()) {
       AttributeDefinition acc = (AttributeDefinition) iter.next();
       names.add(acc.getName());
     }
   }
   
   // An empty array here means createNodeDefinition writes no attribute list.
   return names.toArray(new String[0]);
 }
  
  public static void setResourceProperties(Application app, String versionName, String resourceName, Map<String, String> resourceProperties)
  {
    // The key is always built as version + "_" + name, so a null version becomes the text "null"
    // in the key.
    String path = versionName+"_"+resourceName;
    PageMapEntry page = app.getPageMapEntry(path);
  
    if (page == null)
    {
      // A missing resource is reported as an exception rather than logged.
      throw new IllegalArgumentException("Resource not found: " + path);
    }
  
    // The properties are stored as schema properties on the page map entry's element.
    setSchemaProperties (page, resourceProperties);
  }  
}
