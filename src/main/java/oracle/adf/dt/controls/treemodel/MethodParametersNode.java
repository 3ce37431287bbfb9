package oracle.adf.dt.controls.treemodel;

import java.beans.MethodDescriptor;

import oracle.adf.dt.objects.JUDTDataControl;

/**
 * This class represents aparameter folder node and it holds all of the method parameters
 * for it's parent node.
 */
public class MethodParametersNode extends ParametersFolder
{

  /**
   * The MethodTreeNode which this node contains the Parameters for.
   */
  private MethodTreeNode _methodNode;

  /**
   * Flag indicating whether or not we have loaded this nodes children.
   */
  private boolean _hasLoadedChildren;
  
  private void initFields()
  {
    _hasLoadedChildren = false;
  }

  /**
   * Default constructor. Stores the method node for this node.
   * @param dataControl The DataControl object to which this node belongs.
   * @param methodNode the MethodTreeNode that these parameters are passed to.
   */
  public MethodParametersNode(DataControlsTreeModel model, JUDTDataControl dataControl,
                              MethodTreeNode methodNode)
  {
    super(model, dataControl);
    initFields();
    _methodNode = methodNode;
  }

  /**
   * Adds a node for each parameter type of the method.
   */
  public void loadChildNodes()
  {
    // Children are built only once; later calls return at once.
    if (_hasLoadedChildren) return;
    MethodDescriptor method = _methodNode.getMethodDescriptor();
    // The method node must hold a descriptor. Its Method's parameter types give one child per
    // parameter.
    Class[] argTypes = method.getMethod().getParameterTypes();
    if (argTypes != null && argTypes.length > 0)
    {
      for (int i = 0; i < argTypes.length; i++)
      {
        MethodParameterTreeNode argumentNode =
          new MethodParameterTreeNode(getModel(), getDataControl(), this, argTypes[i]);
        // Inserting through the model notifies tree listeners, and index i keeps the children in
        // parameter order.
        getModel().insertNodeInto(argumentNode, this, i);
      }
    }
    _hasLoadedChildren = true;
  }
}
