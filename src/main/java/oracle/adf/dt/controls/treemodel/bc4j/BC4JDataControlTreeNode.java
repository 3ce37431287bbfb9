/*
 * Builds the lazily loaded subtree under a BC4J data control node. loadChildNodes gets the
 * control's application module and hands it to populateWithBC4JModel. For each module,
 * populateWithBC4JModel first recurses into nested module references, then adds master-detail view
 * object nodes from view link usages, then the remaining view object nodes, then client method
 * nodes; the TreeNodesChooser can switch off each group. Per-module maps record which view
 * references the association pass has placed, so that pass must run before the plain view pass to
 * avoid adding a view twice. Every view object node created is also registered by name in
 * _viewObjectNodes.
 */
package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.listeners.bc4j.JboContainerChangeListenerImpl;
import oracle.adfmdt.log.LogUtil;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;

/**
 * Represents a BC4J data control.
 *
 */
public class BC4JDataControlTreeNode extends DefaultDataControlTreeNode
  implements ContainerNode
  {
    private boolean _bShowAttributeNode = true;
    /**
     * Maps a view reference name to the view object node created for it, across this module and
     * all nested modules; on a name clash the node put last replaces the earlier one.
     */
    private HashMap _viewObjectNodes = new HashMap();
    /**
     * Set before loading so later expansions skip the rebuild; reset after a failure so the next
     * call tries again.
     */
    private boolean _loadedChildren = false;
    /**
     * Built once in the constructor, since the data control's names are fixed for the node's life.
     */
    private String _tooltipText = null;

    public BC4JDataControlTreeNode(DataControlsTreeModel model,
                                   JUDTBC4JDataControl dataControl)
  {
    // Shows attributes by default.
    this( model, dataControl, true);
  }
  
    
  public BC4JDataControlTreeNode(DataControlsTreeModel model, 
                                 JUDTBC4JDataControl dataControl, 
                                 boolean showAttributes)
  {
    // Wraps the flag in a TreeNodesChooser, which also decides which other child groups get built.
    this(model, dataControl, new TreeNodesChooser( showAttributes ));
  }

  /**
   * Constructs a new BC4JDataControlTreeNode.
   * Child nodes are loaded later by loadChildNodes().
   */
  public BC4JDataControlTreeNode(DataControlsTreeModel model,
                                 JUDTBC4JDataControl dataControl,
                                 TreeNodesChooser treeNodesChooser)
  {
    super( model, dataControl, treeNodesChooser);
    setNodeIcon(dataControl.getIcon());
    setUserObject(dataControl);
    // Children are not built here; loadChildNodes adds them on first expansion.
    setShouldExpand( false);
    setAllowsChildren(true);
    setInstanceName( dataControl.getId());
    setUserObject( dataControl);
    
    // Produces the full name with the package-qualified module name in parentheses, e.g. full name
    // "Dc", package "model" and module "AppModule" give "Dc(model.AppModule)".
    StringBuffer sb = new StringBuffer();
    sb.append( dataControl.getFullName())
      .append('(')
      .append( dataControl.getPackageName())
      .append( '.')
      .append( dataControl.getApplicationModuleName())
      .append( ')');
    _tooltipText = sb.toString();
    
  }
  
  /**
   * Fills lastContainer with one application module's model; a null module, e.g. a reference whose
   * getAppModule() returns null, leaves the container empty.
   */
  private void populateWithBC4JModel(DefaultDataControlTreeNode lastContainer,
                                     JboAppModule applicationModule)
  {
    if ( applicationModule == null )
    {
      return;
    }
   
    // Local to this call, so duplicate checks are per module; a view used in both a parent and a
    // nested module gets a node in each.
    HashMap hmViewReferences = new HashMap();
    HashMap hmModelViewObjectNodes = new HashMap();

    // Nested modules are added and fully populated recursively before this module's own views, so
    // they come first under the container.
    addNestedApplicationModules( lastContainer, applicationModule);

    // Must run before addViewObjects: it records every view reference it places in
    // hmViewReferences, which addViewObjects uses to skip those views.
    addAssociations( lastContainer, applicationModule, 
                     hmViewReferences, hmModelViewObjectNodes);

    addViewObjects( lastContainer, applicationModule, 
                    hmViewReferences, hmModelViewObjectNodes);

    // Client methods are appended last, after all view nodes.
    addApplicationClientMethods( applicationModule, lastContainer);
  }

  public BC4JModelViewObjectTreeNode getViewObjectNode( String name )
  {
    // Returns null for an unknown name, including before loadChildNodes has run.
    return (BC4JModelViewObjectTreeNode) _viewObjectNodes.get( name );
  }  

  public int getNodeType()
  {
    return DataControlTreeNode.DATA_CONTROL_NODE;
  }
  
  
  
  /**
   * Returns whether the attribute level should be shown
   */
  private boolean getShowAttributeNode()
  {
    return getTreeNodesChooser().getShowAttrs();
  }
  
  /**
   * Create a new view object node for
   * the given JboAppModule, JboViewReference, and instance name.
   */
  private BC4JModelViewObjectTreeNode createViewObjectNode(JboAppModule applicationModule, 
                                                          JboViewReference viewReference,
                                                          String vovInstance)
  {       
    // Each view node shares this root's model, data control and chooser, so the same filters apply
    // at every nesting depth.
    return new BC4JModelViewObjectTreeNode(getModel(),
                                           getDataControl(), 
                                           applicationModule, 
                                           viewReference, 
                                           vovInstance,
                                           getTreeNodesChooser());
  }
  
  /**
   * Add any nested application modules to the tree
   */
  private void addNestedApplicationModules(DefaultDataControlTreeNode lastContainer, 
                                           JboAppModule applicationModule)
  {
    if( getTreeNodesChooser().getShowNestedAppModules())
    {
      // Each reference's instance name extends the container's with a dot, e.g. container "Dc" and
      // reference "Nested1" give "Dc.Nested1"; with no container name it is the bare reference
      // name.
      ArrayList references = applicationModule.getModuleList();
      for (int n = 0; n < references.size(); n++)
      {
        JboAppModuleReference appModuleReference = (JboAppModuleReference)references.get( n);
        BC4JApplicationModuleReferenceTreeNode appModuleTN = new BC4JApplicationModuleReferenceTreeNode( getModel(),
                                                                                                         getDataControl(),
                                                                                                         applicationModule, 
                                                                                                         appModuleReference);
        if( lastContainer.getInstanceName() != null)
          appModuleTN.setInstanceName(lastContainer.getInstanceName() + "." + appModuleReference.getName());
        else
          appModuleTN.setInstanceName(appModuleReference.getName());
        
        lastContainer.add( appModuleTN);
        // Recurses with the new node as container, so tree depth follows module nesting.
        this.populateWithBC4JModel( appModuleTN, appModuleReference.getAppModule());
        
      } 
    }
  }  
    
  /**
   * Add in any view link accessors
   */
  private void addAssociations(DefaultDataControlTreeNode lastContainer, 
                               JboAppModule applicationModule, 
                               HashMap hmViewReferences, 
                               HashMap hmModelViewObjectNodes)
  { 
    if( getTreeNodesChooser().getShowBC4JAssociations())
    {
      ArrayList vlReferences = applicationModule.getExtendedViewLinkUsagesList();
      BC4JModelViewObjectTreeNode parent = null;
      
      for (int i = 0; i < vlReferences.size(); i++)
      {
        // In each usage, srcViewReferenceParent holds the link's source (master) view and
        // srcViewReference its destination (detail) view.
        JboViewLinkUsage vlUsage = (JboViewLinkUsage)vlReferences.get( i);
        JboViewReference srcViewReferenceParent = vlUsage.getSrcViewRef();
        JboViewReference srcViewReference = vlUsage.getDstViewRef();
        
        boolean addedParentNode = false;
        
        // Reuses the master node if an earlier link already created it, so a master with several
        // details gets one node holding all of them.
        parent = 
          (BC4JModelViewObjectTreeNode)hmModelViewObjectNodes.get( srcViewReferenceParent.getName());
        if (parent == null)
        {
          String vovInstance = null;
          if( lastContainer.getInstanceName() != null )
             vovInstance = lastContainer.getInstanceName() + "." + srcViewReferenceParent.getName();
          else
            vovInstance = srcViewReferenceParent.getName();
          
          // Instance name follows the same dotted scheme as for nested modules.
          parent = 
             createViewObjectNode(applicationModule, srcViewReferenceParent, vovInstance);
          hmModelViewObjectNodes.put( srcViewReferenceParent.getName(), parent);
          _viewObjectNodes.put( srcViewReferenceParent.getName(), parent);
          
          addedParentNode = true;
          
        }
        
        // The detail node is looked up the same way, so a view that is a detail in one link and a
        // master in another keeps a single node.
        BC4JModelViewObjectTreeNode srcModelViewObjectNode = 
          (BC4JModelViewObjectTreeNode)hmModelViewObjectNodes.get( srcViewReference.getName());
        if (srcModelViewObjectNode == null)
        {
          String vovInstance = null;
          if( lastContainer.getInstanceName() != null )
             vovInstance = lastContainer.getInstanceName() + "." + srcViewReference.getName();
          else
            vovInstance = srcViewReference.getName();
              
          srcModelViewObjectNode = createViewObjectNode(applicationModule, srcViewReference, vovInstance);
          hmModelViewObjectNodes.put( srcViewReference.getName(), srcModelViewObjectNode);
          _viewObjectNodes.put( srcViewReference.getName(), srcModelViewObjectNode);
        }
        
        // Marks both ends as placed so addViewObjects does not add them again at top level.
        hmViewReferences.put( srcViewReferenceParent.getName(), srcViewReferenceParent);
        hmViewReferences.put( srcViewReference.getName(), srcViewReference);
        
        // Add the parent view reference to the tree
        if (addedParentNode)
        {
          // Only a newly created master is attached to the container; an existing one is already
          // in the tree, either here or as a detail under its own master.
          lastContainer.add(parent);
        }
        
        // Add the child node to the tree
        srcModelViewObjectNode.setMasterNode( parent);
        // Appends the detail as the master's last child; setMasterNode records the link on the
        // detail itself.
        parent.insert( srcModelViewObjectNode, parent.getChildCount());
                
      }
      
    }  
  }
  
  
  /**
   * Add in any view accessors
   */
  private void addViewObjects(DefaultDataControlTreeNode lastContainer, 
                              JboAppModule applicationModule,
                              HashMap hmViewReferences, 
                              HashMap hmModelViewObjectNodes)
  {
    if( getTreeNodesChooser().getShowViews())
    { 
      
      BC4JModelViewObjectTreeNode treeNode;
      // For example, views A, B and C with one link A→B end up as A with child B from the
      // association pass, and C added alone here.
      Vector children = JboUtil.convertArrayListToVector(applicationModule
                                                         .getExtendedViewReferenceList());
      
      for (int i = 0; i < children.size(); i++)
      {
        JboViewReference viewReference = (JboViewReference) children.elementAt(i);
        // Skips any view the association pass already placed in the tree.
        if (hmViewReferences.get(viewReference.getName()) == null)
        {
          String vovInstance = null;
          if( lastContainer.getInstanceName() != null )
             vovInstance = lastContainer.getInstanceName() + "." + viewReference.getName();
          else
            vovInstance = viewReference.getName();
                
          treeNode = createViewObjectNode(applicationModule, viewReference, vovInstance);
          lastContainer.add(treeNode);
          _viewObjectNodes.put( viewReference.getName(), treeNode);
        }
        
      }
    }  
  }

  /**
   * Create new BC4JMethodTreeNode's,
   * for the application client package methods
   */
  private void addApplicationClientMethods( JboAppModule appModule, DefaultDataControlTreeNode lastContainer)
  {
    BC4JMethodTreeNode node;
    ArrayList applicationClientMethodNodes = getApplicationClientMethods( appModule, lastContainer);
    for( int i = 0; i < applicationClientMethodNodes.size(); i++ )
    {
      node = (BC4JMethodTreeNode)applicationClientMethodNodes.get(i);
      // Each method node is appended after the container's existing children.
      lastContainer.insert( node, lastContainer.getChildCount());
    }
  }
  
  /**
   * Returns an empty list when client methods are hidden. Each node's instance name is the data
   * control's name plus ".dataProvider", e.g. "AppModuleDataControl.dataProvider"; in a nested
   * container, ".Root" and the container's path follow, e.g.
   * "AppModuleDataControl.dataProvider.Root.Nested1".
   */
  public ArrayList getApplicationClientMethods( JboAppModule appModule, DefaultDataControlTreeNode lastContainer)
  {
    ArrayList methodNodes = new ArrayList();
    if( getTreeNodesChooser().getShowClientMethod())
    { 
      JavaMethod method;
      List methods = appModule.getExportedMethodsList();
      for (int i = 0; i < methods.size(); i++)
      {
        method = (JavaMethod)methods.get( i);
        BC4JMethodTreeNode node = new BC4JMethodTreeNode( getModel(),
                                                          getDataControl(), 
                                                          method);
        // Takes the part of the container's instance name after this node's, e.g. root "Dc" and
        // container "Dc.Nested1" give ".Nested1"; the container's name must be non-null and start
        // with this node's name.
        String nestedPath = lastContainer.getInstanceName().substring(getInstanceName().length());
        node.setInstanceName(getDataControl().getInstanceName() + 
                             ".dataProvider" + (nestedPath.length() > 0 ? ".Root" + nestedPath : ""));
        methodNodes.add( node);
              
      }
    }
    return methodNodes;
  }
  
  /**
   * Returns the unique name of the corresponding data control
   */
  public String getModelObjectName()
  {
    return getDataControl().getId();
  }


  public String getNodeText()
  {
    // Label and model object name are both the data control id.
    return getDataControl().getId();
  }

  public String getTooltipText()
  {
    return _tooltipText;
  }

  public ArrayList getAttributeBindings()
  {
    ArrayList attrBindings = new ArrayList();
    // The binding list holds only the data control id.
    attrBindings.add( getModelObjectName());
    return attrBindings;
  }

  /**
   * Returns the type of object being accessed
   */
  public String getModelObjectType()
  {
    return "DataControl";
  }
  
  /**
   * When node is expanded, load the child nodes
   * representing BC4J runtime objects
   */
  public void loadChildNodes()
  {
    if( _loadedChildren )
    {
      return;
    }
    _loadedChildren = true;
    try{
      // Tree notifications are switched off while nodes are built, and the finally block switches
      // them back on whether loading succeeds or throws.
      JboContainerChangeListenerImpl.setNotifyDataControlTree( false );
      JboAppModule applicationModule =
        ((JUDTBC4JDataControl)getDataControl()).getApplicationModule();
      
      // Without an application module, only transaction nodes can be added.
      if( applicationModule != null)
      {
        populateWithBC4JModel(this,applicationModule);
      }
      
      if( getTreeNodesChooser().getShowTransactionNodes())
      {
        // Transaction nodes are added after the model, using this node's instance name.
        addTransactionNodes( getInstanceName());
      } 
    }
    catch( Exception e )
    {
      LogUtil.getLogger().throwing(getClass().getName(), "loadChildNodes", e);
      e.printStackTrace();
      // Lets the next expansion attempt the load again.
      _loadedChildren = false;
    }
    finally
    {
      JboContainerChangeListenerImpl.setNotifyDataControlTree( true );
    }
  }


}
