/*
 * Builds the tree of definitions that a BC4J data control exposes, on demand: nested application
 * module accessors, view object accessors linked from master to detail, exported methods and
 * standard operations. getStructure creates a fresh root structure and calls loadStructure with a
 * null nested module, which then recurses into each nested application module. The helpers send
 * each new child to the root structure when the nested-module argument is null, and otherwise to
 * that module's own structure. The instance listens for container changes on the application. Any
 * object change other than a node load marks the structure stale, clears the data control's
 * application module and fires an "all" property change; the rebuild happens on the next
 * getStructure call.
 */
package oracle.adfdt.internal.meta.bc4j;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.objects.JUDTViewReferenceAccessorDefinition;
import oracle.adfdt.internal.meta.AbstractDataControlDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

public class BC4JDataControlDefinition extends AbstractDataControlDefinition implements JboContainerChangeListener
{
  /**
   * Root structure built in getStructure. It is null until the first call and is replaced on each
   * rebuild.
   */
  private BC4JStructureDefinition mStructure;
  private PropertyChangeSupport mPropertySupport = new PropertyChangeSupport(this);
  /**
   * Set by objectChangedAction so that the next getStructure rebuilds the tree from scratch.
   */
  private boolean mReloadStruct;

  public BC4JDataControlDefinition(JUDTBC4JDataControl dataControl)
  {
    super(dataControl);
    setToolTipText (getFullName () + "(" + dataControl.getApplicationModuleName () + ")");
    // Registers this definition as a listener so that model changes can mark the cached structure
    // stale.
    dataControl.getApplication().addContainerChangeListener(this);
  }  
  
  /**
   * The order matters: nested modules come first, then view-link masters and details, then the
   * remaining view objects, then operations. The map is keyed by view object name and lets
   * addViewObjects skip any view that addAssociations already created. A new map is made on each
   * call, so each nested module level has its own.
   */
  private void loadStructure(BC4JNestedAppModuleDefinition nestedAppModuleDefinition, JboAppModule applicationModule) 
  {
    if(applicationModule == null) 
    {
      return;
    }
    
    HashMap viewObjectDefinitions = new HashMap();

    //add all the nested app module accessors
    addNestedApplicationModules (nestedAppModuleDefinition, applicationModule);

    //add all the view link accessors (will add the master view,viewlinkaccessor and the detail view accessor)
    addAssociations(nestedAppModuleDefinition, applicationModule, viewObjectDefinitions);

    addViewObjects(nestedAppModuleDefinition, applicationModule, viewObjectDefinitions);

    //add the operations
    addOperations (nestedAppModuleDefinition, applicationModule);
  }
  
  /**
   * Iterates thru all the nested app module accessors from appModule and adds them
   * @param applicationModule
   */
  private void addNestedApplicationModules (BC4JNestedAppModuleDefinition nestedAppModuleDefinition, JboAppModule applicationModule)
  {
    BC4JNestedAppModuleDefinition nestedAppModule = null;

    ArrayList allAppModules = applicationModule.getModuleList();

    for(int i=0; i < allAppModules.size(); i++)
    {
      // Each referenced module becomes an accessor at the current level and is then loaded
      // recursively, so a module nested two deep ends up under its parent module's structure.
      JboAppModuleReference appModuleRef = (JboAppModuleReference)allAppModules.get(i);

      //create the nested app module definition
      nestedAppModule = new BC4JNestedAppModuleDefinition(findParentDefinition(nestedAppModuleDefinition), this,
                                                          appModuleRef.getName());

      //add the nested app module to the list of accessors
      addAccessor (nestedAppModuleDefinition, nestedAppModule);

      //load the nested app modulein case it's a hierarchy
      loadStructure (nestedAppModule, appModuleRef.getAppModule());

    }    
  }
  
  private void addAssociations(BC4JNestedAppModuleDefinition nestedAppModuleDefinition, 
                               JboAppModule applicationModule,
                               HashMap viewObjectDefinitions)
  {
    // For each view link usage, the master is created and attached to the current level at most
    // once. The detail is created under the master's structure and is only linked to the master.
    // Because the detail then sits in the map, addViewObjects skips it, so a detail view appears
    // only under its master.
    ArrayList extendedViewLinkUsages = applicationModule.getExtendedViewLinkUsagesList();

    JUDTViewReferenceAccessorDefinition master = null;

    for(int i=0; i< extendedViewLinkUsages.size(); i++)
    {
      JboViewLinkUsage rel = (JboViewLinkUsage)extendedViewLinkUsages.get(i);      
      
      JboViewReference masterObject = rel.getSrcViewRef();
      
      JboViewReference detailObject = rel.getDstViewRef();

      // A view that was already a master or detail in an earlier link is reused, not created
      // again.
      master = (JUDTViewReferenceAccessorDefinition) viewObjectDefinitions.get(masterObject.getName());

      if(master == null)
      {
        master = createViewObjectDefinition(masterObject, 
                                            findParentDefinition(nestedAppModuleDefinition), 
                                            viewObjectDefinitions);
        addViewObjectDefinition (nestedAppModuleDefinition, master);
      }

      JUDTViewReferenceAccessorDefinition detail = (JUDTViewReferenceAccessorDefinition) viewObjectDefinitions.get(detailObject.getName());
      
      if(detail == null)
      {
        detail = createViewObjectDefinition(detailObject, 
                                            master.getStructure(), 
                                            viewObjectDefinitions);
      }

      //add the detail view object definition as a child of the master view object
      master.addDetailViewObject (detail);
      detail.setMasterViewObject (master);
    }
  }

  private void addViewObjects(BC4JNestedAppModuleDefinition nestedAppModuleDefinition, 
                              JboAppModule applicationModule,
                              HashMap viewObjectDefinitions)
  {
    Vector allViewObjects = 
      JboUtil.convertArrayListToVector(applicationModule.getExtendedViewReferenceList());
                            
    // Only views not yet in the map are created and attached at this level.
    for(int j=0; j < allViewObjects.size(); j++) 
    {        
      JboViewReference viewObject = (JboViewReference)allViewObjects.elementAt(j);

      // !!! we must make sure we don't overwrite objects in the hashtable !!!

      JUDTViewReferenceAccessorDefinition view = (JUDTViewReferenceAccessorDefinition) viewObjectDefinitions.get(viewObject.getName());

      if(view == null)
      {
        view = createViewObjectDefinition(viewObject, findParentDefinition(nestedAppModuleDefinition), viewObjectDefinitions);
        addViewObjectDefinition (nestedAppModuleDefinition, view);
      }

    }
  }                            
  
  // this method creates the view object definition and also stores it in an hashmap
  private JUDTViewReferenceAccessorDefinition createViewObjectDefinition(JboViewReference viewObject,  
                                                                         StructureDefinition parentStrucDef,
                                                                         HashMap   viewObjectDefinitions)
  {    
      // Also records the new definition in the map under the view object's name, replacing any
      // earlier entry with that name; callers check the map first.
      JUDTViewReferenceAccessorDefinition view = 
        new JUDTViewReferenceAccessorDefinition(getDataControl().getDefProject(),
                                                viewObject,
                                                parentStrucDef,
                                                this);

      viewObjectDefinitions.put(viewObject.getName(), view);

      return view;
  }
  
  private void addOperations(BC4JNestedAppModuleDefinition nestedAppModuleDefinition, 
                             JboAppModule applicationModule)
  {
    
    // Each exported method becomes an operation. Its full name is the nested module's full name,
    // or, at the root level, the data control's full name plus ".dataProvider".
    List allOperations = applicationModule.getAllExportedMethodsList();
    
    for(int i=0; i < allOperations.size(); i++) 
    {
      JavaMethod method = (JavaMethod)allOperations.get(i);

      String fullName = getDataControl().getFullName () + ".dataProvider";

      if (nestedAppModuleDefinition != null)
      {
          fullName = nestedAppModuleDefinition.getFullName ();
      }
      
      JotMethodOperationDefinition op = 
          new JotMethodOperationDefinition(findParentDefinition(nestedAppModuleDefinition), method, 
                                           getDataControl().getDefProject(), fullName);

      addOperation (nestedAppModuleDefinition, op);  

    }

    // The standard data-control operations are added to this level's structure on every call,
    // whether nested or root. isIterator comes from the bean definition's collection flag when a
    // bean definition exists, and is false otherwise.
    boolean isIterator = false;
    
    if (getDataControl().getBeanDefinition() != null)
    {
     isIterator = getDataControl().getBeanDefinition().isCollectionType();
    }

    BC4JStructureDefinition owningStructureDefinition= findParentDefinition (nestedAppModuleDefinition);

    Collection standardOps = BC4JUtil.addStandardOperationsForDC(owningStructureDefinition, 
                                                                 isIterator);

    Iterator itr = standardOps.iterator();

    while (itr.hasNext())
    {
        OperationDefinition opDefinition = (OperationDefinition)itr.next();

        owningStructureDefinition.addOperation (opDefinition);
    }
    
  }

  /**
   * Maps a null nested module to the root structure and any other module to its own structure; all
   * the add helpers use this null-means-root rule.
   */
  private BC4JStructureDefinition findParentDefinition(BC4JNestedAppModuleDefinition nestedAppModuleDefinition)
  {
    BC4JStructureDefinition parentDefinition = null;

    if (nestedAppModuleDefinition == null)
    {
      parentDefinition =  mStructure;
    }
    else
    {
        parentDefinition = (BC4JStructureDefinition) nestedAppModuleDefinition.getStructure ();
    }

    return parentDefinition;
    
  }

  /**
   * Prefixes the view object name with the nested module's full name, or else with this
   * definition's full name, followed by a dot. If neither name is available, the result is the
   * bare name.
   */
  private String findFullName(BC4JNestedAppModuleDefinition nestedAppModuleDefinition, 
                              JboViewReference viewObject)
  {
      StringBuffer fullName = new StringBuffer ();

      if ( nestedAppModuleDefinition != null && nestedAppModuleDefinition.getFullName() != null)
      {
        fullName.append(nestedAppModuleDefinition.getFullName()).append(".");
      }
      else if (getFullName () != null)
      {
        fullName.append(getFullName()).append(".");
      }

      fullName.append (viewObject.getName ());

      return fullName.toString();

  }

  private void addAccessor (BC4JNestedAppModuleDefinition nestedAppModuleDefinition, 
                            AccessorDefinition accessorDefinition)
  {
      if (nestedAppModuleDefinition == null)
      {
        mStructure.addAccessor(accessorDefinition);
      }
      else
      {
          nestedAppModuleDefinition.addAccessor (accessorDefinition);
      }
  }

  private void addViewObjectDefinition (BC4JNestedAppModuleDefinition nestedAppModuleDefinition, 
                                        JUDTViewReferenceAccessorDefinition viewObjectDefinition)
  {
    if (nestedAppModuleDefinition == null)
    {
      if (mStructure != null)
      {
        mStructure.addAccessor(viewObjectDefinition);
      }
    }
    else
    {
      nestedAppModuleDefinition.addAccessor (viewObjectDefinition);
    }
  }

  private void addOperation (BC4JNestedAppModuleDefinition nestedAppModuleDefinition, 
                             OperationDefinition opDefinition)
  {
    if (nestedAppModuleDefinition == null)
    {
      mStructure.addOperation(opDefinition);
    }
    else
    {
        nestedAppModuleDefinition.addOperation (opDefinition);
    }
  }
  
  public StructureDefinition getStructure()
  {   
    // Rebuilds on the first call or after a change event. A null application module leaves an
    // empty root structure.
    if(mStructure == null || mReloadStruct) 
    {
      mStructure = new BC4JStructureDefinition(this);
      
      JboAppModule applicationModule = ((JUDTBC4JDataControl)getDataControl()).getApplicationModule(); 

      if(applicationModule != null)
      {
        loadStructure (null, applicationModule);
      }

      // Cleared after loading so that later calls return the cached structure until the next
      // change.
      mReloadStruct = false;
    }
    
    return mStructure;
  }

  /**
   * Container child and package events leave the structure as it is; only objectChangedAction
   * marks it stale.
   */
  public void childAddedAction(JboChangeEvent event)
  {
  }
  public void childRemovedAction(JboChangeEvent event)
  {
  }
  public void childRenamedAction(JboChangeEvent event)
  {
  }
  public void packageLoadedAction(JboChangeEvent event)
  {
  }
  public void objectChangedAction(JboChangeEvent event) 
  {
    if(event.getEventId() == JboChangeEvent.EVENT_OBJECT_NODE_LOAD) 
    {
      return; // node loads don't invalidate the structure
    }

    // Marks the structure stale and sets the data control's application module to null before
    // notifying listeners.
    mReloadStruct = true;
    ((JUDTBC4JDataControl)getDataControl()).setApplicationModule(null);

    // The old value true and new value false differ, so PropertyChangeSupport delivers the event,
    // and listeners see the property name "all".
    mPropertySupport.firePropertyChange("all",
                                        true,
                                        false);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    mPropertySupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    mPropertySupport.removePropertyChangeListener(listener);
  }
}
