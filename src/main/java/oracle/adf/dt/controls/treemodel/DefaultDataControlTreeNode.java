package oracle.adf.dt.controls.treemodel;

import java.beans.MethodDescriptor;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.model.ADFmMessageBundle;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;

/**
 * Default DataControlTreeNode implementation for the data controls nodes.
 */
public abstract class DefaultDataControlTreeNode extends DefaultMutableTreeNode implements DataControlTreeNode
{
  // Hold a reference to the data control this node is based on.
  private JUDTDataControl                   _dataControl;
  // Instance name of this node
  private String                            _instanceName;
  // Node to hold information about all actions available on this node.
  private ActionsFolderNode                 _actionsFolder;
  // A flag to indicate if this node should be auto expanded.
  private boolean                           _shouldExpandNode;
  // Interface used to determine which child nodes to add on demand.
  private TreeNodesChooser                  _treeNodesChooser;
  // The icon rendered on this node
  private Icon                              _nodeIcon;
  // Source node for this nodes iterator 
  private DataControlAccessorNode			_iteratorSource;
  // Data control tree model this node is part of  
  private DataControlsTreeModel             _model;

  private void initFields()
  {
  	_shouldExpandNode = false;
  }
  
  
  public DefaultDataControlTreeNode(DataControlsTreeModel aModel, JUDTDataControl aDataControl)
  {
    // Without an explicit chooser, each node gets its own new TreeNodesChooser.
    this(aModel, aDataControl, new TreeNodesChooser());
  }

  public DefaultDataControlTreeNode(DataControlsTreeModel aModel, JUDTDataControl aDataControl, TreeNodesChooser aTreeNodesChooser)
  {
  	initFields();
  	
    _model           = aModel;
    _dataControl     = aDataControl;
    _treeNodesChooser = aTreeNodesChooser;
    // The data control is the user object until a subclass replaces it. setActionInstanceName
    // checks the user object's type, so method nodes must set their own.
    setUserObject(aDataControl);
  }

  /**
   * Return data control tree model.
   * @return data control tree model
   */
  public final DataControlsTreeModel getModel()
  {
    return _model;
  }
  
  /**
   * Sets the icon used to display on the tree node.
   * @param anIcon
   */
  public final void setNodeIcon(Icon anIcon)
  {
    _nodeIcon = anIcon;
  }

  /**
   * Returns the icon used to represent this node.
   * @return the icon used to represent this node.
   */
  public final Icon getNodeIcon()
  {
    return _nodeIcon;
  }

  /**
   * Return true if this node is ready for binding.
   * @return true if this node is ready for binding.
   */
  public boolean isReadyForBinding()
  {
    return true;
  }

  /**
   * Tests if this node or one of it's ascendents is a
   * method return node.
   * @return true if this node or an ascendent node is a method return node.
   */
  public boolean isMethodReturnChildNode()
  {
    // The walk starts at this node, so a MethodReturnNode counts as its own method return child.
    TreeNode node = this;
    while (node != null)
    {
      if (node instanceof MethodReturnNode)
      {
        return true;
      }
      node = node.getParent();
    }
    return false;
  }

  /**
   * Walk up the parent tree searching for the MethodReturnNode.
   * @return this node or the nearest ascendent that is a MethodReturnNode,
   * or null if there is none
   */
  public MethodReturnNode getMethodReturnNode()
  {
    TreeNode node = this;
    while (node != null)
    {
      if (node instanceof MethodReturnNode)
      {
        return (MethodReturnNode)node;
      }
      node = node.getParent();
    }
    return null;
  }

  /**
   * A UI helper to indicate this node should prompt for an iterator
   * during value binding.
   */
  public boolean requiresIterator()
  {
    return true;
  }

  /**
   * Null until set; accessor nodes set it to themselves in their constructors.
   */
  public DataControlAccessorNode getIteratorSourceNode()
  {
    return _iteratorSource;
  }

  public void setIteratorSourcenode(DataControlAccessorNode iterSourceNode)
  {
    _iteratorSource = iterSourceNode;
  }

  /**
   * Returns the data control this node is based on.
   * @return the data control this node is based on.
   */
  public final JUDTDataControl getDataControl()
  {
    return _dataControl;
  }
  
  /**
   * Used to determine when child nodes should be automatically added.
   * @return the tree node chooser for this tree node.
   */
  public TreeNodesChooser getTreeNodesChooser()
  {
    return _treeNodesChooser;
  }

  /**
   * Retrieve this nodes data instance name (case sensitive).
   * @return this nodes data instance name
   */
  public final String getInstanceName()
  {
    return _instanceName;
  }
  
  /**
   * Sets this nodes data instance name.
   * @param instanceName
   */
  public final void setInstanceName(String instanceName)
  {
    _instanceName = instanceName;
  }
  
  /**
   * Clear the actions folder node.
   */
  protected final void clearActionsFolder()
  {
    _actionsFolder = null;
  }

  /**
   * Each tree node will be added a special actions folder to hold
   * all actions specific to the node.
   * @return The current actions folder to add actions to.
   */
  public final DefaultMutableTreeNode getActionsFolder()
  {
    // Created on first use and inserted through the model as the last child at that moment, so
    // children added later come after it. clearActionsFolder only drops the reference and leaves
    // the old folder in the tree, so the next call inserts a new one.
    if (_actionsFolder == null)
    {
      _actionsFolder = new ActionsFolderNode();
      getModel().insertNodeInto(_actionsFolder, this, getChildCount());
    }
    return _actionsFolder;
  }
  
  /**
   * Allow setting auto expansion when the node is added to the tree.
   * @param aFlag
   */
  public final void setShouldExpand(boolean aFlag)
  {
    _shouldExpandNode = aFlag;
  }
  
  /**
   * Return the auto expansion flag for this node.
   * @return the auto expansion flag for this node.
   */
  public final boolean shouldExpandNode()
  {
    return _shouldExpandNode;
  }

  /**
   * @return true if this node is runtime editable.
   */
  public boolean isRuntimeEditable()
  {
    return true;
  }

  /**
   * @return true if this node is runtime visible
   */
  public boolean isRuntimeVisible()
  {
    return true;
  }

  /**
   * Used to indicate whether this node represents a view object method.
   * @return true if this is a view object method, else false.
   */
  public boolean isViewObjectMethod()
  {
    return false;
  }

  /**
   * Return true if this will be a scalar method return node.
   */
  public boolean isScalarMethodReturnNode()
  {
    return false;
  }

  public String getDefaultBindingName()
  {
    // The base class has no definition, so this returns null unless a subclass supplies one.
    if (getDefinition() != null)
    {
      return getDefinition().getName();
    }
    return null;
  }

  public String getIteratorSubType()
  {
    return "DCIterator";
  }

  public String getActualBindingType(String aBindingType)
  {
    return aBindingType;
  }

  /**
   * Sets the instanceName on an action, adjusting it if the source node is
   * a custom method.
   * @param action
   */
  protected void setActionInstanceName(JUDTCtrlAction action)
  {
    // Every action gets the plain instance name first. Only method-backed nodes adjust it below.
    String instName = getInstanceName();
    action.setInstanceName(instName);
        
    if ((getUserObject() instanceof JavaMethod) || (getUserObject() instanceof MethodDescriptor))
    {
      // For a dotted dataProvider path drop the last segment; a bare
      // dataProvider is prefixed with the data control id.

      if ((instName.startsWith("dataProvider")) && (instName.indexOf('.') != -1) )
      {
        // Drops the last dotted segment: "dataProvider.a.b" becomes "dataProvider.a". This also
        // applies to any name that merely starts with "dataProvider".
        instName = instName.substring(0, instName.lastIndexOf('.'));
      }
      // Reached after trimming, e.g. "dataProvider.getEmps" becomes "dataProvider", then
      // "dc1.dataProvider" for data control id "dc1".
      if (instName.equals("dataProvider"))
      {
        StringBuffer buff = new StringBuffer();
        buff.append(getDataControl().getId()).append(".").append(instName);
        instName = buff.toString();
      }
      action.setInstanceName(instName);
    }
  }

  /**
   * Initializes a newly created action binding based on this node.  The
   * instance name is set from the node's value and the associated data
   * control instance is set.
   * @param action
   */
  public void initializeActionBinding(JUDTCtrlAction action)
  {
    // The instance name is set before the data control name; subclasses overriding
    // setActionInstanceName change only the first step.
    setActionInstanceName(action);
    action.setDataControlName(getDataControl().getId());
  }

  /**
   * Initialize a newly created action binding for a method node.
   * @param action
   */
  public void initializeMethodActionBinding(JUDTCtrlMethodAction action)
  {
    action.setDataControlName(getDataControl().getId());
    action.setIsViewObjectMethod(isViewObjectMethod());
    StringBuffer buff = new StringBuffer();
    // Return name is the data control id plus ".methodResults.result", e.g.
    // "dc1.methodResults.result".
    buff.append(getDataControl().getId()).append(".methodResults.result");
    action.setReturnName(buff.toString());
  }
  
  /**
   * Determine if the incoming action node references this node.  We call getInstanceName()
   * because the node's instance name will be used for the action when the node's
   * actions are instantiated.
   * @param action
   */
  public boolean actionRepresentsNode(JUDTCtrlAction action)
  {
    // Exact, case-sensitive comparison with this node's instance name.
    if (action.getActionBindingInstanceName().equals(getInstanceName()))
      return true;
    
    return false;
  }

  public void loadChildNodes()
  {

  }

  public String toString()
  {
    return getNodeText();
  }

  protected void addTransactionNodes(String instanceName)
  {
    // If the data control does not support transactional operations then we return
    if (!(getDataControl().supportsTransactions()))
    {
      return;
    }
    DefaultMutableTreeNode aNode = getActionsFolder();
    ArrayList<DefaultMutableTreeNode> transactionNodes = getTransactionNodes(instanceName);
    for (int i = 0; i < transactionNodes.size(); i++)
    {
      // Added directly to the folder rather than through the model, so no insert events are fired.
      aNode.add(transactionNodes.get(i));
    }
  }

  public ArrayList<DefaultMutableTreeNode> getTransactionNodes(String instName)
  {
    ArrayList<DefaultMutableTreeNode> actions = new ArrayList<DefaultMutableTreeNode>();
    ActionNode commit = null;
    ActionNode rollback = null;

    if (isOperationSupported(100))
    {
      commit = new ActionNode(getModel(), this, getDataControl(), null, 100, instName, ADFmMessageBundle.getResString("Commit"));
      actions.add(commit);
    }
    if (isOperationSupported(101))
    {
      rollback = new ActionNode(getModel(), this, getDataControl(), null, 101, instName, ADFmMessageBundle.getResString("Rollback"));
      actions.add(rollback);
    }

    return actions;
  }


  /**
   * Only the transaction codes 100 and 101 and the reset code 102 depend on the data control;
   * every other code counts as supported.
   */
  public boolean isOperationSupported(int action)
  {
    boolean isSupported = true;
    switch (action)
    {
    case 100: // Fall through
    case 101:
      isSupported = getDataControl().supportsTransactions();
      break;
    case 102:
      isSupported = getDataControl().supportsResetState();
      break;
    }

    return isSupported;
  }
  /**
   * Retrieves the field definition, if any, for the given
   * node type.
   */
  public NamedDefinition getDefinition()
  {
    return null;
  }

  /**
   * The node text for the tree renderers.
   * @return the node text for the tree renderers.
   */
  public abstract String getNodeText();
  
  /**
   * The tooltip text used when rendering on this nodes.
   * @return the tooltip text used when rendering on this nodes.
   */
  public abstract String getTooltipText();

  /**
   * Gets the unique name used to represent this node.
   * @return The unique name used to represent this node.
   */
  public abstract String getModelObjectName();
  
  /**
   * Gets a list of the attribute bindings handled by the tree node.
   * @return A array list of the attribute bindings handled by the node.
   */
  public abstract ArrayList getAttributeBindings();

  public abstract int getNodeType();
  
}
