package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;

/**
 * Instances of this class represent the Parameter node for a MethodsTreeNodes Object.
 * @see oracle.adf.dt.controls.treemodel.MethodTreeNode
 * @see oracle.adf.dt.controls.treemodel.MethodParametersNode
 */
public class MethodParameterTreeNode extends DefaultDataControlTreeNode
{

  /**
   * This field holds the MethodParametersNode which holds all of the parameters which this
   * MethodParameterTreeNode represents.
   */
  private MethodParametersNode _parent;

  /**
   * This var is used to cache the type of the parameter.
   */
  private Class _parameter;
  
  
  /**
   * Default constructor. Stores the parent for this node and sets the default tree node icon.
   * @param dataControl The DataControl object to which this node belongs.
   * @param parent the MethodParametersNode which holds all of the parameters.
   */
  public MethodParameterTreeNode(DataControlsTreeModel model, JUDTDataControl dataControl,
                                 MethodParametersNode parent, Class parameter)
  {
    // The parameter class must be non-null, since every accessor calls getName on it. This node is
    // always a leaf.
    super(model, dataControl);
    _parameter = parameter;
    _parent = parent;
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.PARAMETER_ICON));
    setAllowsChildren(false);
  }

  /**
   * MethodParameterNodes represent a single attribute on which a binding may be created.
   * @return an ArrayList which only contains a single String (the type name of the parameter).
   */
  public ArrayList getAttributeBindings()
  {
    ArrayList bindings = new ArrayList();
    // The single binding is named by the parameter's class name, for example "java.lang.String",
    // not by a parameter name.
    bindings.add(_parameter.getName());
    return bindings;
  }

  /**
   * This method returns the the text which will be displayed on the tree
   * for this tree node: the parameter type without its package.
   *
   * @return the text for this node.
   */
  public String getNodeText()
  {
    // Let's not display the entire Qualified Name of the parameter. This will help to save space.
    String p = _parameter.getTypeName();
    // Example: "java.lang.String" shows as "String" and "java.lang.String[]" as "String[]". A
    // primitive such as int has no period and is shown unchanged.
    int lastPeriod = p.lastIndexOf('.');
    if(lastPeriod != -1)
    {
      p = p.substring(lastPeriod + 1);
    }
    return p;
  }

  /**
   * This method returns the type of this node.
   * @return the method parameter node type
   */
  public int getNodeType()
  {
    return DataControlTreeNode.METHOD_PARAMETER;
  }

  /**
   * This method returns the fully qualified type name of the parameter.
   * @return the type name of the parameter.
   */
  public String getModelObjectName()
  {
    return _parameter.getName();
  }

  /**
   * This method returns the fully qualified type name of the parameter.
   * @return the type name of the parameter.
   */
  public String getModelObjectType()
  {
    return _parameter.getName();
  }

  /**
   * This method returns the tooltip which will be displayed when the mouse
   * hovers over this tree node.
   * @return the tool tip text.
   */
  public String getTooltipText()
  {
    return _parameter.getName();
  }
}
