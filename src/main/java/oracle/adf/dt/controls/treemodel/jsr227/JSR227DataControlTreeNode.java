/*
 * Represents one data control definition as a root tree node whose children are built lazily from
 * the definition's structure. The constructor registers this node as a listener on the event sets
 * the definition's bean class exposes, which lets propertyChange discard and rebuild the children
 * after the first load. loadChildNodes adds, in order, an optional creators folder, attribute
 * nodes, accessor nodes and method nodes, and puts other operations into the actions folder.
 * TreeNodesChooser flags decide which of these groups appear. getActionNodes builds a separate,
 * unfiltered list of operation nodes without touching the tree.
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

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.CreatorsFolder;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.dbpanel.settings.DbPanelSettings;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class JSR227DataControlTreeNode extends DefaultDataControlAccessorNode
  implements ContainerNode
{
  private DataControlDefinition _definition;
  /**
   * Set when loadChildNodes finishes; it stops a second load and tells propertyChange whether
   * there is anything to rebuild.
   */
  private boolean _hasLoadedChildren;

  private void initializeFields()
  {
    this._hasLoadedChildren = false;
  }

  public JSR227DataControlTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl, TreeNodesChooser nodesChooser)
  {
    super(model, dataControl, nodesChooser);

    initializeFields();

    this._definition = dataControl.getDataControlDefinition();
    setAllowsChildren(true);
    setShouldExpand(false);

    // The definition itself is the user object, so code reading getUserObject gets the binding
    // metadata rather than the data control wrapper.
    setUserObject(this._definition);

    setInstanceName(this._definition.getFullName());

    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.DATA_CONTROL));

    BeanInfo beanInfo = null;
    // Introspects the definition's runtime class and calls each add-listener method with this node
    // as its only argument. The try covers the whole loop, so an exception from any one call, such
    // as a listener type this node does not implement, also skips the remaining event sets.
    try
    {
      beanInfo = Introspector.getBeanInfo(this._definition.getClass());
      EventSetDescriptor[] events = beanInfo.getEventSetDescriptors();
      if (events != null)
      {
        for (int i = 0; i < events.length; i++)
        {
          Method addListener = events[i].getAddListenerMethod();
          if (addListener != null) {
            Object[] args = { this };
            addListener.invoke(this._definition, args);
          }
        }
      }
    }
    catch (Exception ex)
    {
      // registering as a listener is optional; failures are ignored
    }
  }

  public ArrayList getAttributeBindings()
  {
    return null;
  }

  public String getModelObjectName()
  {
    return this._definition.getName();
  }

  public String getModelObjectType()
  {
    return "DataControl";
  }

  public int getNodeType()
  {
    return DataControlTreeNode.DATA_CONTROL_NODE;
  }

  public String getNodeText()
  {
    return JSR227Util.getPromptProperty(this._definition);
  }

  public String getTooltipText()
  {
    return JSR227Util.getToolTipProperty(this._definition);
  }

  /**
   * Keeps only the last dotted segment of the full name, so "model.AppModule" gives "AppModule". A
   * name without a dot is returned whole, and a null name stays null.
   */
  public String getIteratorModelReference()
  {
    String models = this._definition.getFullName();
    if (models != null)
    {
      int i = models.lastIndexOf(".");
      if (i > -1)
      {
        models = models.substring(i + 1);
      }
    }
    return models;
  }

  public void loadChildNodes()
  {
    if (this._hasLoadedChildren) {
      return;
    }
    StructureDefinition structureDef = this._definition.getStructure();

    // Returning here leaves the loaded flag false, so a later call tries again once the definition
    // has a structure.
    if (structureDef == null) {
      return;
    }

    TreeNodesChooser nc = getTreeNodesChooser();

    DefaultMutableTreeNode createNode = null;

    // The creators folder appears only when the chooser asks for it, the data control supports
    // updates and it reports at least one creatable type.
    if ((nc.showCreatorsFolder()) && (getDataControl().supportsUpdates()) && (getDataControl().getCreatableTypes().size() > 0))
    {
      createNode = new CreatorsFolder(getModel(), getDataControl());
      // Every child is appended at getChildCount(), which fixes the display order: creators
      // folder, attributes, accessors, then methods.
      getModel().insertNodeInto(createNode, this, getChildCount());
    }
    if (getTreeNodesChooser().getShowAttrs())
    {
        for (Iterator it = structureDef.getAttributeDefinitions().iterator(); it.hasNext(); )
        {
          AttributeDefinition attrDef = (AttributeDefinition)it.next();
          if (JSR227Util.isVisible(attrDef))
          {
            AttributeDefinitionNode attrNode = new AttributeDefinitionNode(getModel(), getDataControl(), attrDef);

            attrNode.setIteratorSourcenode(this);

            getModel().insertNodeInto(attrNode, this, getChildCount());
          }

        }

    }
    if (getTreeNodesChooser().getShowViews())
    {
      for (Iterator it = structureDef.getAccessorDefinitions().iterator(); it.hasNext(); )
      {
        AccessorDefinition accessorDef = (AccessorDefinition)it.next();

        boolean show = true;

        // View-link accessors follow the global DbPanelSettings flag instead of their own
        // visibility, and they are shown when no settings instance exists. Other accessors are
        // shown only when visible.
        if (JSR227Util.isViewLink(accessorDef))
        {
          DbPanelSettings settings = DbPanelSettings.getInstance();

          if (settings != null)
          {
            show = settings.getShowUnderlyingAccessors();
          }
        }
        else if (!JSR227Util.isVisible(accessorDef))
        {
          show = false;
        }

        if (show)
        {
          AccessorDefinitionNode accesNode = new AccessorDefinitionNode(getModel(), getDataControl(), accessorDef, getTreeNodesChooser());

          accesNode.setIteratorSourcenode(accesNode);
          accesNode.setMasterNode(this);

          getModel().insertNodeInto(accesNode, this, getChildCount());
        }

      }

    }

    if (getTreeNodesChooser().getShowClientMethod())
    {

      for (Iterator it = structureDef.getOperationDefinitions().iterator(); it.hasNext(); )
      {
        OperationDefinition operDef = (OperationDefinition)it.next();

        DefaultMutableTreeNode fldr = null;

        // Operations with id 999 become method nodes, using the view-object variant when the
        // helper reports one. Every other id is handled as an action.
        if (operDef.getOperationId() == 999)
        {
          OperationDefinitionNode methodNode = null;
          if (JSR227Util.isViewObject(operDef))
          {
            methodNode = new VOOperationDefinitionNode(getModel(), getDataControl(), operDef, getTreeNodesChooser());
          }
          else
          {
            methodNode = new OperationDefinitionNode(getModel(), getDataControl(), operDef, getTreeNodesChooser());
          }
          // With scalar-return methods enabled, every method is inserted. Otherwise only methods
          // whose return type is structured or a collection are inserted, and a null return type
          // leaves the method out.
          if (getTreeNodesChooser().getShowClientMethodWithScalarReturn())
          {
            getModel().insertNodeInto(methodNode, this, getChildCount());
            methodNode.setMasterNode(this);
          }
          else if ((operDef.getOperationReturnType() != null) && ((operDef.getOperationReturnType().isStructured()) || (operDef.getOperationReturnType().isCollection())))
          {
            getModel().insertNodeInto(methodNode, this, getChildCount());
            methodNode.setMasterNode(this);
          }

        }
        else if ((getTreeNodesChooser().getShowTransactionNodes()) && (JSR227Util.isVisible(operDef)))
        {
          if (fldr == null) {
            fldr = getActionsFolder();
          }
          fldr.add(new ActionNode(getModel(), this, getDataControl(), this, getInstanceName(), operDef));
        }

      }

    }

    this._hasLoadedChildren = true;
  }

  public void propertyChange(PropertyChangeEvent evt)
  {
    if (!this._hasLoadedChildren)
    {
      return;
    }

    clearActionsFolder();

    // Clearing the flag before removing children lets the loadChildNodes call below get past its
    // guard and rebuild.
    this._hasLoadedChildren = false;

    // Keeps removing index 0 until no child remains, unregistering each child's listeners before
    // the model detaches it.
    while (getChildCount() > 0)
    {
      MutableTreeNode child = (MutableTreeNode)getChildAt(0);
      AccessorDefinitionNode.unregisterListeners(child);
      getModel().removeNodeFromParent(child);
    }

    setAllowsChildren(true);

    loadChildNodes();

    getModel().nodeStructureChanged(this);
  }

  /**
   * Unlike loadChildNodes, no chooser flag or visibility test applies, so every operation yields a
   * node. Id 999 gives a plain OperationDefinitionNode with this node as master, and any other id
   * gives an ActionNode. A missing structure gives an empty list.
   */
  public ArrayList getActionNodes()
  {
    ArrayList actionNodes = new ArrayList();

    StructureDefinition structureDef = this._definition.getStructure();

    if (structureDef == null) {
      return actionNodes;
    }

    for (Iterator it = structureDef.getOperationDefinitions().iterator(); it.hasNext(); )
    {
      OperationDefinition operDef = (OperationDefinition)it.next();

      if (operDef.getOperationId() == 999)
      {
        OperationDefinitionNode methodNode = new OperationDefinitionNode(getModel(), getDataControl(), operDef, getTreeNodesChooser());

        methodNode.setMasterNode(this);

        actionNodes.add(methodNode);
      }
      else
      {
        actionNodes.add(new ActionNode(getModel(), this, getDataControl(), this, getInstanceName(), operDef));
      }
    }

    return actionNodes;
  }

  public NamedDefinition getDefinition()
  {
    return this._definition;
  }
}
