/*
 * Defines what every node in the data control tree must report: a numeric type code, the data
 * control and model object it stands for, and how it takes part in binding and actions. Node text,
 * tooltip and icon come from the BasicTreeNode supertype. DataControlsTreeCellRenderer calls
 * isReadyForBinding to decide whether a node's tooltip is replaced with a fixed message.
 * TreeNodesSelecter keys its per-type selection flags on the type codes declared here.
 */
package oracle.adf.dt.controls;

import java.util.ArrayList;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.binding.meta.NamedDefinition;

public interface DataControlTreeNode
   extends BasicTreeNode
{
  /**
   * Type codes returned by getNodeType. TreeNodesSelecter has a flag only for the eight codes from
   * 10 through 80, and treats every other code as selectable.
   */
  public static final int COLLECTION_NODE  = 10;
  public static final int ACCESSOR_NODE = 20;
  public static final int ACTION_NODE = 30;
  public static final int METHOD_NODE = 40;
  public static final int ATTRIBUTE_NODE = 50;
  public static final int DATA_CONTROL_NODE = 60;
  public static final int APPLICATION_MODULE = 70;
  public static final int JAVA_BEAN = 80;
  public static final int METHOD_PARAMETER = 90;
  public static final int PARAMETERS_FOLDER = 100;
  public static final int VARIABLE_ITERATOR_NODE = 110;
  /**
   * CREATORS_NODE and CONSTRUCTOR_NODE step by one after 110 rather than by ten. Each code must
   * stay unique, because switches over these values match on the number alone.
   */
  public static final int CREATORS_NODE = 111;
  public static final int CONSTRUCTOR_NODE = 112;

  public int getNodeType();
  public JUDTDataControl getDataControl();
  public String getModelObjectName();
  public String getInstanceName();
  
  public void setInstanceName(String instanceName);
  public ArrayList getAttributeBindings();
  public String getModelObjectType();
  public boolean requiresIterator();
  public DataControlAccessorNode getIteratorSourceNode();
  public boolean isRuntimeEditable();
  public boolean isRuntimeVisible();
  public boolean isMethodReturnChildNode();
  public MethodReturnNode getMethodReturnNode();
  public boolean isViewObjectMethod();
  public boolean isScalarMethodReturnNode();
  public String getDefaultBindingName();
  public boolean isReadyForBinding();
  public String getActualBindingType(String modelObjectType);
  public void initializeActionBinding(JUDTCtrlAction action);
  public boolean actionRepresentsNode(JUDTCtrlAction action);
  public boolean isOperationSupported(int operation);

  /**
   * @return The tree model to which this node belongs.
   */
  DataControlsTreeModel getModel();

  /**
   * @return definition of the data control component that this node represents
   */
  NamedDefinition getDefinition();
}
