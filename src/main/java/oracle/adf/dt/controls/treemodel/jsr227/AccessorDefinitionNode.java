/*
 * Represents one accessor definition as a tree node whose children load only when first needed,
 * and derives from it the names, model paths and iterator settings used when the accessor is
 * bound. On first load, loadChildNodes walks the definition's structure and then its collection
 * structure. It adds attribute nodes, nested accessor nodes of this same class, operation nodes
 * and action nodes, each only as far as the tree-nodes chooser allows. Nodes built with a chooser
 * register on the definition's event sets through bean introspection. A property change then
 * detaches the old subtree, reloads the children and tells the model the structure changed.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.dbpanel.settings.DbPanelSettings;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class AccessorDefinitionNode extends DefaultDataControlAccessorNode
{
  /**
   * Resets both flags; each constructor calls it right after super, so the node starts unloaded
   * and counts as a plain accessor until the chooser constructor finds a nested application
   * module.
   */
  private void initFields()
  {
    _childrenLoaded = false;
    _isNestedAppModule = false;
  }
  
  /**
   * Builds a node without a chooser: it always uses the accessor icon, never flags a nested
   * application module and does not register itself as a listener on the definition.
   */
  public AccessorDefinitionNode(DataControlsTreeModel model, JUDTDataControl dc, AccessorDefinition def)
  {
    super(model, dc);
    initFields();
    _definition = def;
    setAllowsChildren(true);
    setShouldExpand(false);
    // The definition is the user object, and its full name becomes the instance name that
    // getModelPath uses when there is no master node.
    setUserObject(_definition);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
    setInstanceName(_definition.getFullName());
  }


  public AccessorDefinitionNode(DataControlsTreeModel model, JUDTDataControl dc, AccessorDefinition def,
    TreeNodesChooser chooser)
  {
    super(model, dc, chooser);
    
    initFields();
    _definition = def;
    setAllowsChildren(true);
    setShouldExpand(false);
    setUserObject(_definition);
    // Only this constructor checks for a nested application module; the flag it sets changes
    // getNodeType and isReadyForBinding.
    if (JSR227Util.isNestedAppModule(def))
    {
      setNodeIcon(DtuImageLoader.getImageIcon("applicationModule.png") );
      _isNestedAppModule  = true;
    }
    else
    {
      setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
    }
    setInstanceName(_definition.getFullName());
    // Registers this node on every event set of the definition, so that propertyChange can
    // rebuild the children. If registering fails, the node simply will not refresh.
    invokeListenerMethods(def, this, true);
  }

  public String getIteratorName()
  {
    // Example: a definition named Emp gives EmpIterator; any dot becomes an underscore, so a.b
    // gives a_bIterator.
    return (getModelObjectName() + "Iterator").replace('.', '_');
  }

  public NamedDefinition getDefinition()
  {
    return _definition;
  }

  public String getIteratorModelReference()
  {
    String result = null;
    // Computed on the first call and then cached in _iteratorModelReference, so later calls return
    // the same string. Example: a view object Emp under nested application module HR gives
    // Root.HR.Emp; otherwise the result is just Emp.
    if (_iteratorModelReference == null)
    {
      if (JSR227Util.isUnderNestedAppModule(_definition) && JSR227Util.isViewObject(_definition))
      {
        result =
            "Root." + JSR227Util.getNestedAppModuleName(_definition) + "." + _definition.getName();
      }
      else
      {
        result = _definition.getName();
      }
      _iteratorModelReference = result;
    }
    else
    {
      result = _iteratorModelReference;
    }
    return result;
  }

  /**
   * Returns the model path of this node, built from the model path of its master node.
   * @return string
   */
  public String getModelPath()
  {
    // The master's path is recomputed on each call. Example with master path DC.Dept and name Emp:
    // an ordinary accessor gives DC.Dept.Emp. A nested application module under an
    // APPLICATION_MODULE master also gives DC.Dept.Emp, but under any other master it gives
    // DC.Dept.dataProvider.Root.Emp.
    StringBuffer modelRef = null;

    // the modelRef of a node is the modelRef of its master + this object name.
    // If no master exists, modelRef is simply instanceName
    DataControlAccessorNode master = getMasterNode();

    if (master != null)
    {


      if (JSR227Util.isNestedAppModule(_definition))
      {
        int masterNodeType = master.getNodeType();
        if (masterNodeType == DataControlTreeNode.APPLICATION_MODULE)
        {
          modelRef = 
            new StringBuffer().append(master.getModelPath()).append(".").append(this.getModelObjectName());
        }
        else
        {
          // '.dataProvider.Root.' is omitted if the master node is a nested application module
          modelRef =
            new StringBuffer().append(master.getModelPath()).append(".dataProvider.Root.").append(this.getModelObjectName());
        }
      }
      else if (JSR227Util.isViewObject(_definition))
      {

        // check if our parentAccessor, if it'd be present, would be a ViewObject
        NamedDefinition pa = _definition.getParentAccessor();

        // When the parent accessor is also a view object, this name is appended to what
        // JboNameUtil.getContainerPartOfName returns for the master path, not to the full master
        // path.
        if ((pa != null) && JSR227Util.isViewObject(pa))
        {
      	
      	// our parentAccessor is a ViewObject, therefore we calculate moderef differently:
        String mpstr = master.getModelPath();
        StringBuffer mp = new StringBuffer(JboNameUtil.getContainerPartOfName(mpstr));
        mp.append(".").append(this.getModelObjectName());
        modelRef = mp;
      }
      else
      {
        // no parentAccessor - build modelRef as usual
        modelRef =
          new StringBuffer().append(master.getModelPath()).append(".").append(this.getModelObjectName());
      }

      }
      else
      {
        modelRef =
          new StringBuffer().append(master.getModelPath()).append(".").append(this.getModelObjectName());
      }
    }
    else
    {
      // A node with no master starts the path chain, so its path is the definition's full name set
      // by the constructor.
      modelRef = new StringBuffer(this.getInstanceName());
    }

    return modelRef.toString();
  }


  /**
   * Returns the leaf name of this node
   * @return string
   */
  public String getModelObjectName()
  {
    return _definition.getName();
  }

  public String getNodeText()
  {
    return _definition.getName();
  }

  public int getNodeType()
  {
    // A nested child's getModelPath checks for APPLICATION_MODULE on its master to choose its path
    // form.
    if (_isNestedAppModule)
    {
      return DataControlTreeNode.APPLICATION_MODULE;
    }
    else
    return DataControlTreeNode.ACCESSOR_NODE;
  }

  public String getModelObjectType()
  {
    return _definition.getJavaTypeString();
  }

  public String getTooltipText()
  {
    return _definition.getFullName();
  }

  /**
   * Get attributes to be bound into the table using this Accessor node.
   * @return
   */
  public ArrayList getAttributeBindings()
  {
    // Attribute names come first, in the structure's order, followed by the names of qualifying
    // accessors. With no definition or structure the list is empty, and the collection structure
    // is not consulted.
    ArrayList ret = new ArrayList();
    Iterator attributes = null;
    // handle attributes
    if (_definition != null && _definition.getStructure() != null &&
        _definition.getStructure().getAttributeDefinitions() != null)
    {
      attributes = _definition.getStructure().getAttributeDefinitions().iterator();
    }
    if (attributes != null)
    {
      while (attributes.hasNext())
      {
        AttributeDefinition attrDef = (AttributeDefinition)attributes.next();
        ret.add(attrDef.getName());
      }
    }
    // handle accessors that should be displayed as attributes
    if (_definition != null && _definition.getStructure() != null &&
        _definition.getStructure().getAccessorDefinitions() != null)
    {

      Iterator accessors = _definition.getStructure().getAccessorDefinitions().iterator();
      if (accessors != null)
      {
        while (accessors.hasNext())
        {
          AccessorDefinition accessorDef = (AccessorDefinition)accessors.next();
          // An accessor qualifies when isDisplayAccessorAsAttribute returns the Boolean.TRUE
          // instance, so a null result counts as no, or when it is a struct accessor.
          if (JSR227Util.isDisplayAccessorAsAttribute(accessorDef) == Boolean.TRUE ||
              JSR227Util.isStructAccessor(accessorDef))
          {
            ret.add(accessorDef.getName());
          }
        }
      }
    }
    return ret;
  }

  public void loadChildNodes()
  {
    // If we already loaded the children, just return
    if (_childrenLoaded == true)
      return;

    // Repeated calls return early through the flag; propertyChange clears it before calling again,
    // which is how children get rebuilt.
    StructureDefinition structDef = _definition.getStructure();
    StructureDefinition collStructDef = _definition.getCollectionStructure();

    // Passed through both operation passes so that actions from the structure and from the
    // collection structure share one folder, fetched only when the first qualifying action
    // appears.
    DefaultMutableTreeNode parentActionsFolder = null;

    // 1) Add non-collection accessors, attributes, and non-lifecycle methods
    if (structDef != null)
    {
      loadAttributeChildNodes(structDef);

      loadAccessorChildNodes(structDef);

      parentActionsFolder = loadOperationChildNodes(structDef, parentActionsFolder);

    }

    // 2) Add collection accessors, attributes, non-lifecycle methods, and single and collection actions
    if (collStructDef != null)
    {
      loadAttributeChildNodes(collStructDef);

      loadAccessorChildNodes(collStructDef);

      loadOperationChildNodes(collStructDef, parentActionsFolder);
    }
    else
    {
      // With no collection structure the inherited addActionNodes supplies the actions; with one,
      // its operations supply them instead.
      addActionNodes();
    }

    // Set even when nothing was added, so an empty definition is not scanned again on the next
    // call.
    _childrenLoaded = true;
  }

  private void loadAccessorChildNodes(StructureDefinition methodDef)
  {
    // Skipped entirely when the chooser hides accessors.
    if (getTreeNodesChooser().getShowAccessorNodes())
    {
      Iterator methods = methodDef.getAccessorDefinitions().iterator();
      while (methods.hasNext())
      {
        AccessorDefinition def = (AccessorDefinition)methods.next();
        boolean showAccessor = true;
        // View links ignore isVisible: they follow the panel setting and default to shown when
        // there is no settings instance. Other accessors are shown only when visible.
        if (JSR227Util.isViewLink(def))
        {
          DbPanelSettings dbPanelSettings = DbPanelSettings.getInstance();
          if (dbPanelSettings != null)
          {
            showAccessor = dbPanelSettings.getShowUnderlyingAccessors();
          }
        }
        else if (!JSR227Util.isVisible(def))
        {
          showAccessor = false;
        }
        if (showAccessor)
        {
          // Children use the chooser constructor, so they register for change events too. Each is
          // its own iterator source and has this node as master, which its getModelPath builds on.
          AccessorDefinitionNode child =
            new AccessorDefinitionNode(getModel(), getDataControl(), def, getTreeNodesChooser());
          child.setMasterNode(this);
          child.setIteratorSourcenode(child);
          // Inserting at getChildCount appends the child after those already added, so children
          // keep the order attributes, accessors, operations.
          getModel().insertNodeInto(child, this, getChildCount());
        }
      }
    }
  }

  private void loadAttributeChildNodes(StructureDefinition methodDef)
  {

    // Attributes
    if (getTreeNodesChooser().getShowAttrs())
    {
      Iterator attributes = methodDef.getAttributeDefinitions().iterator();
      while (attributes.hasNext())
      {
        AttributeDefinition def = (AttributeDefinition)attributes.next();

        if (JSR227Util.isVisible(def))
        {
          AttributeDefinitionNode child =
            new AttributeDefinitionNode(getModel(), getDataControl(), def);
          // Attributes have no iterator of their own; their source is this accessor node.
          child.setIteratorSourcenode(this);
          getModel().insertNodeInto(child, this, getChildCount());
        }
      }
    }
  }

  private DefaultMutableTreeNode loadOperationChildNodes(StructureDefinition methodDef,
                                                         DefaultMutableTreeNode actionsFolder)
  {
    DefaultMutableTreeNode result = actionsFolder;
    // When client methods are hidden nothing is added, not even actions, and the incoming folder
    // is returned unchanged.
    if (!getTreeNodesChooser().getShowClientMethod())
      return result;

    // Non-lifecycle methods
    Iterator methods = methodDef.getOperationDefinitions().iterator();
    while (methods.hasNext())
    {
      OperationDefinition def = (OperationDefinition)methods.next();


      // Operations with id 999 always become direct children here. Any other operation goes into
      // the actions folder, but only if action nodes are shown and the operation is visible.
      if (def.getOperationId() == 999)  // non-lifecycle method
      {
        // handle non-lifecycle method
        OperationDefinitionNode n = null;
        // Operations of a view object get the view-object-specific node class.
        if (JSR227Util.isViewObject(def))
        {
          n = new VOOperationDefinitionNode(getModel(), getDataControl(), def, getTreeNodesChooser());
        }
        else
        {
          n =
              new OperationDefinitionNode(getModel(), getDataControl(), def, getTreeNodesChooser());
        }
        n.setIteratorSourcenode(this);
        getModel().insertNodeInto(n, this, getChildCount());
        n.setMasterNode(this);
      }
      else
      // handle single or collection actions
      if (getTreeNodesChooser().getShowActionNodes() && JSR227Util.isVisible(def))
      {
        if (actionsFolder == null)
        {
          // Fetched on the first qualifying action, so a structure with no qualifying actions
          // leaves the folder null.
          actionsFolder = getActionsFolder();
        }
        ActionNode actionNode = new ActionNode(getModel(), this, getDataControl(), this, getInstanceName(), def);
        // Actions are added straight to the folder instead of through the model insert used for
        // the other children.
        actionsFolder.add(actionNode);
      }
    }
    // The folder may still be null here; the second pass in loadChildNodes receives it and reuses
    // or creates it.
    result = actionsFolder;
    return result;
  }

  public ArrayList getActionNodes()
  {
    // Without a collection structure the inherited list is returned. Otherwise a new list is built
    // on every call from every collection-structure operation, with no chooser or visibility
    // filter, and its nodes are not inserted into the tree.
    StructureDefinition collStructDef = _definition.getCollectionStructure();
    if (collStructDef == null)
    {
      return super.getActionNodes();
    }
    ArrayList nodes = new ArrayList();
    Iterator accessorMethods = collStructDef.getOperationDefinitions().iterator();
    while (accessorMethods.hasNext())
    {
      OperationDefinition definition = (OperationDefinition)accessorMethods.next();
      if (definition.getOperationId() == 999)
      {
        // handle non-lifecycle method
        OperationDefinitionNode n = new OperationDefinitionNode(getModel(), getDataControl(), definition, getTreeNodesChooser());
        n.setIteratorSourcenode(this);
        n.setMasterNode(this);
        nodes.add(n);
      }
      else
      {
        String instName = getInstanceName();
        // handle actions (like commit()):
        ActionNode actionNode = new ActionNode(getModel(), this, getDataControl(), 
                                    this, instName, definition);
        nodes.add(actionNode);
      }
    }
    return nodes;
  }

  public String getIteratorSubType()
  {
    // View objects use DCIterator; every other accessor uses DCAccessorIterator.
    if (JSR227Util.isViewObject(_definition))
    {
      return "DCIterator";
    }
    else
    {
      return "DCAccessorIterator";
    }
  }

  public void initializeIteratorBinding(JUDTIteratorBinding it)
  {
    // Other binding types are left untouched.
    if (it instanceof JUDTAccessorIterator)
    {
      JUDTAccessorIterator ait = (JUDTAccessorIterator)it;
      if (_definition.getStructure() != null)
      {
        // A scalar collection with a structure gets no bean class. Without a structure, the
        // accessor's Java type string becomes the bean class.
        if (!_definition.isScalarCollection())
        {
          ait.setBeanClass(_definition.getStructure().getFullName());
        }
      }
      else
      {
        ait.setBeanClass(_definition.getJavaTypeString());
      }
      if (JSR227Util.isStructAccessor(_definition))
      {
        // Struct accessors also mark the iterator as an object type.
        ait.setObjectType(true);
      }
    }
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    // Events that arrive before the first load are ignored, since loadChildNodes reads the
    // definition as it is whenever it runs.
    if (_childrenLoaded == false)
      return;

    clearActionsFolder();

    // Cleared before reloading, because loadChildNodes returns at once while the flag is set.
    _childrenLoaded = false;
    while (getChildCount() > 0)
    {
      // Always takes index 0 because each removal shifts the rest down. Listeners in the removed
      // subtree are detached first so those nodes stop reacting to definition changes.
      MutableTreeNode child = (MutableTreeNode)getChildAt(0);
      unregisterListeners(child);
      getModel().removeNodeFromParent(child);
    }
    setAllowsChildren(true);
    loadChildNodes();
    // Tells the model that everything under this node was replaced.
    getModel().nodeStructureChanged(this);
  }

  /**
   * Removes the accessor nodes in the given subtree as listeners on their definitions.
   */
  static void unregisterListeners(Object node)
  {
    // Recurses depth first, children before the node itself. Objects that are not
    // DefaultMutableTreeNode are skipped, and only AccessorDefinitionNode instances are detached.
    if (!(node instanceof DefaultMutableTreeNode))
      return;
    DefaultMutableTreeNode tn = (DefaultMutableTreeNode)node;
    for (int i = 0; i < tn.getChildCount(); i++)
    {
      unregisterListeners(tn.getChildAt(i));
    }
    if (!(node instanceof AccessorDefinitionNode))
      return;
    invokeListenerMethods(((AccessorDefinitionNode)node)._definition, node, false);
  }

  /**
   * Invokes every add-listener (or, when add is false, remove-listener) method that bean
   * introspection finds on the definition, with the listener. Any exception ends the loop, so
   * later event sets are left as they are.
   */
  private static void invokeListenerMethods(Object def, Object listener, boolean add)
  {
    try
    {
      // Introspects the runtime class of the definition, so the event sets found depend on the
      // concrete class behind the interface.
      BeanInfo info = Introspector.getBeanInfo(def.getClass());
      EventSetDescriptor[] descriptors = info.getEventSetDescriptors();
      if (descriptors != null)
      {
        for (int i = 0; i < descriptors.length; i++)
        {
          Method listenerMethod = add ? descriptors[i].getAddListenerMethod()
                                      : descriptors[i].getRemoveListenerMethod();
          // An event set without the requested method is skipped and the loop goes on.
          if (listenerMethod != null)
          {
            Object[] args = { listener };
            listenerMethod.invoke(def, args);
          }
        }
      }
    }
    catch(Exception e)
    {
      // ignore; the listener could not be added or removed
    }
  }

  public boolean isReadyForBinding()
  {
    // Nested application modules and definitions without a structure are never ready; in every
    // other case the inherited check decides.
    if (_isNestedAppModule)
    {
      return false;
    }
    if (_definition != null && _definition.getStructure() == null)
    {
      return false;
    }
    return super.isReadyForBinding();
  }

  /**
   * Set once by the constructor; every name, type, path and child of this node comes from it.
   */
  private AccessorDefinition _definition;
  /**
   * Guards loadChildNodes; only initFields and propertyChange clear it.
   */
  private boolean _childrenLoaded;
  /**
   * True only when the chooser constructor found a nested application module.
   */
  private boolean _isNestedAppModule;
  /**
   * Null until the first getIteratorModelReference call fills it.
   */
  private String _iteratorModelReference;
}
