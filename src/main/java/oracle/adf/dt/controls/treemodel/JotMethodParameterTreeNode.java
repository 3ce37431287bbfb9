/*
 * Leaf node for a single parameter of a Java method, shown under a parameters folder. Its text,
 * tooltip, model object name and only attribute binding all come from the parameter's name. When
 * the parameter has no name, the text falls back to the qualified name of its resolved type, while
 * the model object type always reports that qualified type name.
 */
package oracle.adf.dt.controls.treemodel;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.javatools.parser.java.v2.model.JavaVariable;

public class JotMethodParameterTreeNode extends DefaultDataControlTreeNode
{
  private JavaVariable _parameter;
  private JotMethodParametersTreeNode _parent;

  public JotMethodParameterTreeNode(DataControlsTreeModel aModel, JUDTDataControl dc, JotMethodParametersTreeNode parent, JavaVariable param)
  {
    super(aModel, dc);
    _parameter = param;
    _parent = parent;
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.PARAMETER_ICON));
    // Parameters never have children, so the node is a fixed leaf.
    setAllowsChildren(false);
  }

  public ArrayList getAttributeBindings()
  {
    ArrayList types = new ArrayList();
    types.add(_parameter.getName());
    return types;
  }

  public String getNodeText()
  {
    String text = _parameter.getName();
    // Only the node text has this fallback; the tooltip and model object name still return the
    // possibly null name.
    if (text == null)
      text = _parameter.getResolvedType().getQualifiedName();
    return text;
  }

  public int getNodeType()
  {
    return DataControlTreeNode.METHOD_PARAMETER;
  }

  public String getModelObjectName()
  {
    return _parameter.getName();
  }

  public String getModelObjectType()
  {
    return _parameter.getResolvedType().getQualifiedName();
  }

  public String getTooltipText()
  {
    return _parameter.getName();
  }


}
