package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.dbpanel.settings.DbPanelSettings;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTViewAccessorDefinition;
import oracle.adf.dt.objects.JUDTViewReferenceAccessorDefinition;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.jbo.VariableManager;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.util.VetoException;

/**
 * Represents ViewObjects that are bound to an appmodule instance.
 */
public class BC4JModelViewObjectTreeNode extends DefaultDataControlAccessorNode implements JboChangeListener, ContainerNode
{
  // Appmodule on which this node lives.
  // We keep a reference to it because these nodes
  // exist as children of appmodule instances and
  // not the datacontrol directly.
  private JboAppModule _appModule;

  // Flag to keep track of whether we've added all of
  // the child nodes to this one or not. This is set
  // to true by 'loadChildNodes()', which checks it
  // to see whether it has to add them or not.
  private boolean _loadedChildren;

  // Keeps a handle on the unique view object reference
  // managed by this node. It will be null if the node is
  // a top-level view object.
  private JboViewReference _viewReference;

  // Keeps a handle to the underlying view object represented
  // by this node. If the viewReference is non-null, this will
  // be its view object; otherwise it is non-null itself and
  // is the same as this node's wrapped JboView instance.
  private JboView _viewObject;

  // Child attribute nodes
  private HashMap _attributes;
  private AccessorDefinition _definition;

  /**
   * Called first in the main constructor, so the attribute map exists before any child is loaded.
   */
  private void initFields()
  {
    _attributes = new HashMap();
    _loadedChildren = false;
  }

  public BC4JModelViewObjectTreeNode(DataControlsTreeModel model,
                                     JUDTDataControl dataControl,
                                     JboAppModule module,
                                     JboViewReference referenceObject,
                                     String instanceName)
  {
    this(model, dataControl, module, referenceObject, instanceName, true);
  }

  public BC4JModelViewObjectTreeNode(DataControlsTreeModel model,
                                     JUDTDataControl dataControl,
                                     JboAppModule module,
                                     JboViewReference referenceObject,
                                     String instanceName,
                                     boolean isSuportedFolderNodesOnly)
  {
    this(model, dataControl, module, referenceObject,
         instanceName,
         new TreeNodesChooser(isSuportedFolderNodesOnly));
  }

  /**
   * Use this constructor when you want to construct node
   * for a viewRowSet whitout a viewReference (doesn't have
   * a reference, it is a root!)
   */
  public BC4JModelViewObjectTreeNode(DataControlsTreeModel model,
                                     JUDTDataControl dataControl,
                                     JboAppModule module,
                                     JboView viewObject,
                                     String instanceName,
                                     TreeNodesChooser nodesChooser)
  {
    // A null reference leaves _viewObject null in the delegated constructor, so no listener is
    // registered there. The view object is set and registered once here, and this node is never
    // added twice.
    this(model, dataControl, module, (JboViewReference) null, // viewReference
         instanceName,
         nodesChooser);
    _viewObject = viewObject;
    setUserObject(_viewObject);

    if (_viewObject != null)
    {
      _viewObject.addJboChangeListener(this);
    }

  }

  /**
   * Main constructor. If referenceObject is null and the root constructor is not used, _viewObject
   * stays null. Every method that falls back to _viewObject assumes either a reference or a view
   * object was given.
   */
  public BC4JModelViewObjectTreeNode(DataControlsTreeModel model,
                                     JUDTDataControl dataControl,
                                     JboAppModule module,
                                     JboViewReference referenceObject,
                                     String instanceName,
                                     TreeNodesChooser nodesChooser)
  {
    // Let the super-class initialize
    super(model, dataControl, nodesChooser);
    initFields();

    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));

    // Save the view reference
    this.setUserObject(referenceObject);

    // Allow children
    setAllowsChildren(true);

    this.setUserObject(referenceObject);
    setInstanceName(instanceName);

    _viewReference = referenceObject;
    if (_viewReference != null)
    {
      _viewObject = _viewReference.getView();
    } 
    if (_viewObject != null)
    {
      _viewObject.addJboChangeListener(this);
    } 
    _appModule = module;    
  }

  /*
   * @return True iff this reference is editable (i.e. not
   *         read-only for reusability)
   */
  public boolean isRuntimeEditable()
  {
    // A reference has its own read-only flag, and that flag is used instead of the view object's.
    return _viewReference != null ? !_viewReference.isReadOnly() :
      !_viewObject.isReadOnly();
  }

  private DefaultDataControlTreeNode createAttributeNode(JboViewAttr viewAttr)
  {
    DefaultDataControlTreeNode node = null;
    // Add the child nodes for the attrs
    JboViewAttr attr = viewAttr;
    TreeNodesChooser nodesChooser = this.getTreeNodesChooser();

    // Only attributes backed by an entity attribute, and not of interMedia type, can become struct
    // nodes. All others fall through to a plain attribute node.
    if (!attr.isInterMediaType() && attr.getEntityAttr() != null)
    {
      int type = attr.getEntityAttr().getSQLTypeId();
      // 2002 is java.sql.Types.STRUCT
      if (type == 2002)
      {
        // This is a structure
        if(nodesChooser.getShowStructAttribute()) {

          node = 
                (BC4JViewObjectAttributeTreeNode) new BC4JObjectAttributeAccessorTreeNode(
          getModel(),
                getDataControl(),
                this,
                attr); 
        }
      }
    }

    // The result stays null when the struct node is not shown and plain attributes are hidden.
    // Callers must skip a null node.
    if (node == null)
    {
      // case the attributes are excluded we still show
      // the struct nodes
      if (getShowAttributeNode())
      {        node = new BC4JViewObjectAttributeTreeNode(getModel(),
                getDataControl(),
                this,
                attr);
      }
    } 


    return node;
  }

  /**
   * Add the parameter node to this ViewObject node.
   * @param position The position at which to add the
   *                 node
   */
  private void addParameters(int position)
  {
    VariableManager varMgr = _viewObject.getVariableManager();
    // The parameters folder is added only when the view object has at least one variable.
    if (varMgr != null && varMgr.getVariableCount() > 0)
    {
      BC4JViewObjectParametersFolder funFolder =
        new BC4JViewObjectParametersFolder(getModel(), getDataControl(), this);
      getModel().insertNodeInto(funFolder, this, position++);
    } 
  }

  // Load all the child nodes of this one: the attributes,
  // the parameters, the accessors, the client methods and
  // optionally the actions.
  public void loadChildNodes()
  {
    // If we've already loaded the children, simply return;
    if (_loadedChildren)
    {
      return;
    } 

    // Set this to let others know that we've already loaded
    // the children

    _loadedChildren = true;

    // Get all the runtime visible view attributes
    ArrayList list = _viewObject.getExtendedAttributesList();

    // The loaded flag is set before anything is added, so a nested call such as getAttributeNode
    // made during loading returns at once. index counts only inserted nodes: 5 attributes with 2
    // hidden put the other 3 at 0, 1 and 2.
    int index = 0;
    for (int i = 0; i < list.size(); i++)
    {
      JboViewAttr viewAttr = (JboViewAttr) list.get(i);

      if (!viewAttr.isRuntimeVisible())
      {
        continue;
      }

      DefaultDataControlTreeNode node = createAttributeNode(viewAttr);
      if (node != null)
      {
        // Set the full instance name
        node.setInstanceName(getInstanceName() + "." +
                             viewAttr.getName());

        // The map also receives accessor nodes under their view link name. A later put with the
        // same name replaces the earlier entry.
        _attributes.put(viewAttr.getName(), node);
        // this "this" here is the view object reference
        getModel().insertNodeInto(node, this, index++);
      }
    }

    // Add in the parameter functions.
    addParameters(index);

    //before adding actions, add the accessors and the client method nodes
    addAccessorNodes(index);

    // Client methods go after the existing children, at the current child count rather than at
    // index.
    addClientMethods(this);

    if (getTreeNodesChooser().getShowActionNodes())
    {
      addActionNodes();
    } 
  }

  /** 
   * The method shouldViewLinkBeDisplayed decides whether a 
   * ViewLinks has to be included or not depending on the state
   * of 'Show underlying accessors' ADT setting.
   * @param viewLink is the ViewLink of which it decides
   * whether it has to be included or not
   * @return whether the viewLink has to be included or not depending
   * on the applicaion settings (Show underlying accessors)
   */
  private boolean shouldViewLinkBeDisplayed(JboViewLink viewLink)
  {
    // The result depends only on the global setting, so all view links of this view object are
    // shown or hidden together.
    return DbPanelSettings.getInstance().getShowUnderlyingAccessors();
  }

  /*
   * Add children for the accessors of this node.
   */
  private void addAccessorNodes(int index)
  {
    // Add source node for each ViewLink
    JboViewLink[] viewLinks = _viewObject.getMasterAssocs();
    for (int i = 0; i < viewLinks.length; i++)
    {
      /** Only add the accessor view links if the data control
       *  design settings panel says we should display them
       **/
      if (shouldViewLinkBeDisplayed(viewLinks[i]))
      {

        //Jbo View Accessors
        BC4JViewObjectAccessorTreeNode node =
          new BC4JViewObjectAccessorTreeNode(getModel(),
                getDataControl(),
                _appModule,
                this,
                viewLinks[i],
                getTreeNodesChooser());

        // Set the full instance name for the
        // accessor node.
        String name = _viewObject.getViewLinkMemberName(viewLinks[i], false);
        // For example, "AppModuleDataControl.DeptView1" with member "EmpView" gives
        // "AppModuleDataControl.DeptView1.EmpView".
        node.setInstanceName(getInstanceName() + "." + name);

        _attributes.put(viewLinks[i].getName(), node);

        // this "this" here is the view object reference
        getModel().insertNodeInto(node, this, index++);

      } 
    } 
  }

  private void addClientMethods(DefaultDataControlTreeNode node)
  {
    ArrayList methodsList = getClientMethods(node);  
    DefaultMutableTreeNode parent = node;
    for (int i = 0; i < methodsList.size(); i++)
    {
      BC4JMethodTreeNode methodNode =
  (BC4JMethodTreeNode) methodsList.get(i);
      int idx = parent.getChildCount();
      getModel().insertNodeInto(methodNode, parent, idx);   
    }          
  }

  public ArrayList getClientMethods(DefaultDataControlTreeNode node) {
    ArrayList methodsList = new ArrayList(2); 
    // Returns an empty list when client methods are hidden. Otherwise new method nodes are built
    // on every call.
    if (getTreeNodesChooser().getShowClientMethod())
    {
      ArrayList retMethodList =
        _viewObject.getExtendedVOExportedMethodsList();
      for (int i = 0; i < retMethodList.size(); i++)
      {
        JavaMethod javaMethod = (JavaMethod)retMethodList.get(i);
        BC4JMethodTreeNode methodNode =
          new BC4JViewObjectMethodTreeNode(this, getDataControl(),
                                           javaMethod);
        // The instance name must start with the data control id and one separator. Id
        // "AppModuleDataControl" with "AppModuleDataControl.EmpView1" gives "EmpView1". A name
        // shorter than the id plus one character throws StringIndexOutOfBoundsException.
        String voName =
          getInstanceName().substring(getDataControl().getId().length() + 1);
        methodNode.setIsViewObjectMethodNode(true);
        methodNode.setInstanceName(voName);
        methodsList.add(methodNode);
      }       
      return methodsList;              
    }
    else
    {
      return methodsList;
    }
  }

  /**
   * Loading comes first, so calling this on a node that was never expanded adds all of its
   * children to the model.
   */
  public BC4JViewObjectAttributeTreeNode getAttributeNode(String name)
  {
    // Make sure that we have loaded all the children
    // nodes before searching for the attribute node
    loadChildNodes();
    // Returns null for an unknown name. The cast throws ClassCastException if the entry under that
    // name is not a BC4JViewObjectAttributeTreeNode.
    return (BC4JViewObjectAttributeTreeNode) _attributes.get(name);
  }

  public int getNodeType()
  {
    return DataControlTreeNode.COLLECTION_NODE;
  }

  boolean getShowAttributeNode()
  {
    return getTreeNodesChooser().getShowAttrs();
  }

  public String getModelObjectName()
  {
    return _viewReference != null ? _viewReference.getName() :
      _viewObject.getName();
  }

  public JboView getModelObject()
  {
    return _viewObject;
  }

  public String getNodeText()
  {
    // _viewReference null in case of view root
    return (_viewReference != null) ? _viewReference.getName() :
      _viewObject.getName();
  }

  public String getTooltipText()
  {
    return _viewReference != null ? _viewReference.getFullName() :
      _viewObject.getFullName();
  }

  /**
   * Get a list of the attributes from this viewAttribute. The
   * attributes are returned in the order in which they appear in the
   * view.
   * @return an array the size of the number of attributes in the
   *         viewAttribute instance and containing only the attributes
   *         names.
   */
  public ArrayList getAttributeBindings()
  {
    ArrayList simpleAtts = new ArrayList();

    // Uses the same visibility filter as loadChildNodes but ignores the node settings, so names
    // appear here even when attribute nodes are hidden.
    ArrayList list = _viewObject.getExtendedAttributesList();
    for (int i = 0; i < list.size(); i++)
    {
      JboViewAttr viewAttr = (JboViewAttr) list.get(i);
      if (viewAttr.isRuntimeVisible())
      {
        simpleAtts.add(viewAttr.getName());
      }
    }
    return simpleAtts;
  }

  public String getModelObjectType()
  {
    return _viewReference != null ? _viewReference.getClassName() :
      _viewObject.getClassName();
  }

  public NamedDefinition getDefinition()
  {
    // Built once and cached. The owner is the master node's definition, or null when there is no
    // master.
    if (_definition == null)
    {
      NamedDefinition ownerDef = null;
      if (getMasterNode() != null)
      {
        ownerDef = getMasterNode().getDefinition();
      } 
      if (_viewReference != null)
      {
        // The node has a view reference: build the definition from it
       _definition =
            new JUDTViewReferenceAccessorDefinition(getDataControl().
                                                    getDefProject(),
                                                    _viewReference,
                                                    ownerDef, //ownerComp
                                                    getDataControl().
                                                    getDataControlDefinition());
      } else 
      {
        // The node is a view root without a reference: build the
        // definition from the view object
        _definition =
            new JUDTViewAccessorDefinition(getDataControl().getDefProject(),
                                           _viewObject,
                                           ownerDef, //ownerComp
                                           getDataControl().getDataControlDefinition());
      }
    } 
    return _definition;
  }

  public String getIteratorName()
  {
    String iteratorName = getModelObjectName() + "Iterator";
    // For example, "Dept.EmpView1" gives "Dept_EmpView1Iterator".
    iteratorName = iteratorName.replace('.', '_');
    return iteratorName;
  }

  public String getModelPath()
  {
    return getInstanceName();
  }

  // From: JboChangeListener
  // Handle objectReferenceQuery events.
  // This node never vetoes the event, so this method does nothing.
  public void objectReferencedQuery(JboChangeEvent event) throws
    VetoException
  {
  } 

  // From: JboChangeListener
  // Handle objectRemoveQuery events.
  // This node never vetoes the event, so this method does nothing.
  public void objectRemoveQuery(JboChangeEvent event) throws VetoException
  {
  } 

  // From: JboChangeListener
  // Handle objectRemoved events. Nothing to do here.
  public void objectRemoved(JboChangeEvent event)
  {
  } 

  // From: JboChangeListener
  // Handle attributeChangeQuery events.
  // This node never vetoes the event, so this method does nothing.
  public void attributeChangeQuery(JboChangeEvent event, boolean alt) throws
    VetoException
  {
  } 

  // From: JboChangeListener
  // Handle objectRenameQuery events.
  // This node never vetoes the event, so this method does nothing.
  public void objectRenameQuery(JboChangeEvent event) throws
    VetoException
  {
  } 

  // From: JboChangeListener
  // Handle setSuperObjectQuery events.
  // Nothing to do for view objects.
  public void setSuperObjectQuery(JboChangeEvent event) throws
    VetoException
  {
  } 

  // From: JboChangeListener
  // Handle objectTypeChangeQuery events.
  // Nothing to do for view objects.
  public void objectTypeChangeQuery(JboChangeEvent event) throws
    VetoException
  {
  } 

  // From: JboChangeListener
  // Handle expertModeChangeQuery events.
  // Nothing to do for view objects.
  public void expertModeChangeQuery(JboChangeEvent event) throws
    VetoException
  {
  } 

  // From: JboChangeListener
  // Handle instanceChangeQuery events.
  // Nothing to do for view objects.
  public void instanceChangeQuery(JboChangeEvent event,
                                  boolean beforeUpdate) throws
    VetoException
  {
  } 

  /**
   * Reloads the children of a Node.
   */
  private void reloadChildren()
  {
    // Nothing to rebuild if the children were never loaded. They are built from current data on
    // first load.
    if( !_loadedChildren )
    {
      return;
    }
    _loadedChildren = false;    
    _attributes.clear();
    // i is never incremented. Child 0 is removed until the count reaches zero, so no child is
    // skipped as indices shift.
    for( int i = 0; i < getChildCount() ; )
    {      
      getModel().removeNodeFromParent( (MutableTreeNode)getChildAt(0) );
    }
    setAllowsChildren( true );
    // Order matters: the flag is reset and the old children removed before loadChildNodes, which
    // would otherwise return at once.
    clearActionsFolder();
    loadChildNodes();
    getModel().nodeStructureChanged( this );     
  }

  // From: JboChangeListener
  // Handle objectChangeAction events.
  public void objectChangedAction(JboChangeEvent event)
  {
    // The event id is a bit mask, so a save combined with other flags still reloads. Events
    // without the save bit change nothing.
    if( (event.getEventId() & JboChangeEvent.EVENT_OBJECT_SAVE) != 0 )
    {
      reloadChildren();
    }
  }
}
