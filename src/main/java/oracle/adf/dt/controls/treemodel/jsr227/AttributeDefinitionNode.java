/*
 * Shows a single attribute definition as a leaf in the data controls tree, labelled with the
 * attribute's name, with its full name as tooltip and instance name.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;

public class AttributeDefinitionNode extends DefaultDataControlTreeNode
{
  public AttributeDefinitionNode(DataControlsTreeModel model, JUDTDataControl dc, AttributeDefinition def)
  {
    super(model, dc);
    _definition = def;
    // Attribute nodes never hold children.
    setAllowsChildren(false);
    setShouldExpand(false);
    setUserObject(_definition);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON));
    setInstanceName(_definition.getFullName());
  }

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
    return DataControlTreeNode.ATTRIBUTE_NODE;
  }

  public String getModelObjectType()
  {
    return _definition.getJavaTypeString();
  }

  public String getTooltipText()
  {
    return _definition.getFullName();
  }

  public NamedDefinition getDefinition()
  {
    return _definition;
  }

  public ArrayList getAttributeBindings()
  {
    ArrayList ret = new ArrayList();
    // Binding this node binds only its own attribute, so the list always holds exactly one name.
    ret.add(getModelObjectName());
    return ret;
  }

  private AttributeDefinition _definition;
}
