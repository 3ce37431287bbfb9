/*
 * Abstract base for data control tree nodes that can back an iterator binding. A node either
 * stands at the root or hangs under a master node, and the master chain builds its dotted model
 * path. That path, together with the data control id, decides whether an existing iterator binding
 * belongs to the node. The node also fills its actions folder with action nodes, keeping only the
 * operations that isOperationSupported allows for the node's data control. Subclasses supply the
 * node text, tooltip, model object name, attribute bindings and node type.
 */
package oracle.adf.dt.controls.treemodel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.model.ADFmMessageBundle;

public abstract class DefaultDataControlAccessorNode
  extends DefaultDataControlTreeNode
  implements PropertyChangeListener, ContainerNode, DataControlAccessorNode
{
  /**
   * Null for a root-level accessor; otherwise it is the node whose model path prefixes this one in
   * getModelPath.
   */
  private DataControlAccessorNode _masterNode;
  private Class<?> _iteratorClass;

  private void initFields()
  {
  	_iteratorClass = null;
  }
  
  public DefaultDataControlAccessorNode(DataControlsTreeModel aModel, JUDTDataControl dc)
  {
    super(aModel, dc);
    
    initFields();
    
    // Runs after the superclass constructor, so the accessor is its own iterator source unless a
    // subclass later points it elsewhere.
    setIteratorSourcenode(this);
  }

  public DefaultDataControlAccessorNode(DataControlsTreeModel aModel, JUDTDataControl dc, TreeNodesChooser aTreeNodesChooser)
  {
    super(aModel, dc, aTreeNodesChooser);

    initFields();

    setIteratorSourcenode(this);
  }

  /**
   * Sets the master node of this node.
   * @param masterNode
   */
  public final void setMasterNode(DataControlAccessorNode masterNode)
  {
    _masterNode = masterNode;
  }
  
  /**
   * Retrieves the master node of this node.
   */
  public final DataControlAccessorNode getMasterNode()
  {
    return _masterNode;
  }
  
  /**
   * Appends "Iter" to the instance name, then turns every dot into an underscore, so the instance
   * name "dc.Emp" yields "dc_EmpIter".
   */
  public String getIteratorName()
  {
    StringBuffer iterName = new StringBuffer();
    iterName.append(getInstanceName()).append("Iter");

    return (iterName.toString()).replace('.', '_');
  }

  public final Class<?> getIteratorClass()
  {
    return _iteratorClass;
  }

  public final void setIteratorClass(Class<?> iteratorClass)
  {
    _iteratorClass = iteratorClass;
  }

  /**
   * Iterator bindings reference the model by the plain instance name, not by the dotted model
   * path.
   */
  public String getIteratorModelReference()
  {
    return getInstanceName();
  }

  /**
   * Return the model path of this tree node.
   * @return the model path of this tree node
   */
  public String getModelPath()
  {
    // If we don't have a master node then we are just another
    // data control node at the root level so return our data instance
    // name.
    if (_masterNode == null)
    {
      return getInstanceName();
    }

    // Recursive: the master builds its own path first, so a master path "dc.Emp" and the model
    // object name "Dept" give "dc.Emp.Dept".
    StringBuffer modelPath = new StringBuffer();
    modelPath.append(_masterNode.getModelPath()).append(".").append(getModelObjectName());
    return modelPath.toString();
  }

  /**
   * All three checks must pass: the binding has a data control name, that name equals this node's
   * data control id, and its model path equals getModelPath().
   */
  public boolean iteratorRepresentsNode(JUDTIteratorBinding iter)
  {
    if (iter == null || iter.getDataControlName() == null)
      return false;
    if (!iter.getDataControlName().equals(getDataControl().getId()))
      return false;
    if (!iter.getModelPath().equals(getModelPath()))
      return false;

    return true;
  }

  /**
   * Hook for subclasses; at this level a new iterator binding is left as it is.
   */
  public void initializeIteratorBinding(JUDTIteratorBinding iterator){}

  /**
   * Adds action child nodes to this node.
   */
  protected void addActionNodes()
  {
    // The first call creates the actions folder and inserts it through the tree model as the last
    // child, so later calls reuse that same folder.
    DefaultMutableTreeNode aNode  = getActionsFolder();
    ArrayList<DefaultMutableTreeNode> actionNodes = getActionNodes();

    for (int i = 0; i < actionNodes.size(); i++)
    {
      // The nodes are added directly to the folder node rather than through the model's
      // insertNodeInto, and they keep the order in which getActionNodes listed them.
      aNode.add(actionNodes.get(i));
    }
  }

  /**
   * Retrieves a list of the action nodes that should be added
   * to the actions folder of this node.
   */
  public ArrayList<DefaultMutableTreeNode> getActionNodes()
  {
    // Initial capacity only; the list grows if more than five operations are supported.
    ArrayList<DefaultMutableTreeNode> actions = new ArrayList<DefaultMutableTreeNode>(5);
    ActionNode aNode = null;

    if (isOperationSupported(40))
    {
      // Only the Create node has its instance name set explicitly after construction; the other
      // action nodes rely on the constructor arguments alone.
      aNode = new ActionNode(getModel(), this, getDataControl(), this, 40, getInstanceName(), ADFmMessageBundle.getResString("Create"));
      aNode.setInstanceName(getInstanceName());
      actions.add(aNode);
    }
    if (isOperationSupported(1))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 3, getInstanceName(), ADFmMessageBundle.getResString("Find")));
    }
    if (isOperationSupported(0))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 2, getInstanceName(), ADFmMessageBundle.getResString("Execute")));
    }
    if (isOperationSupported(12))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 12, getInstanceName(), ADFmMessageBundle.getResString("First")));
    }
    if (isOperationSupported(11))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 11, getInstanceName(), ADFmMessageBundle.getResString("Previous")));
    }
    if (isOperationSupported(15))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 15, getInstanceName(), ADFmMessageBundle.getResString("PreviousSet")));
    }
    if (isOperationSupported(14))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 14, getInstanceName(), ADFmMessageBundle.getResString("NextSet")));
    }
    if (isOperationSupported(10))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 10, getInstanceName(), ADFmMessageBundle.getResString("Next")));
    }
    if (isOperationSupported(13))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 13, getInstanceName(), ADFmMessageBundle.getResString("Last")));
    }
    if (isOperationSupported(30))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 30, getInstanceName(), ADFmMessageBundle.getResString("Delete")));
    }
    if (isOperationSupported(96))
    {
      // These three key-based action nodes use literal labels instead of resource bundle strings.
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 96, getInstanceName(), "setCurrentRowWithKey"));
    }
    if (isOperationSupported(98))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 98, getInstanceName(), "setCurrentRowWithKeyValue"));
    }
    if (isOperationSupported(99))
    {
      actions.add(new ActionNode(getModel(), this, getDataControl(), this, 99, getInstanceName(), "removeRowWithKey"));
    }
    return actions;
  }

  /**
   * Any code not named in the switch counts as supported, so 12 (First) or 10 (Next) always get a
   * node. Codes 100 to 102 repeat the base class checks, which keeps transaction and reset support
   * working under this override.
   */
  public boolean isOperationSupported(int action)
  {
    boolean isSupported = true;
    switch (action)
    {
    case 30: // Fall through
    case 99: // Fall through
    case 40:
      // Codes 30, 99 and 40 all depend on whether the data control supports updates.
      isSupported = getDataControl().supportsUpdates();
      break;
    case 0:
      isSupported = true;
      break;
    case 1:
      isSupported = getDataControl().supportsFindMode();
      break;
    case 15: // Fall through
    case 14:
      isSupported = getDataControl().supportsRangeSize();
      break;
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
   * Property changes are received but ignored at this level.
   */
  public void propertyChange(PropertyChangeEvent event)
  {
  }
  
}
