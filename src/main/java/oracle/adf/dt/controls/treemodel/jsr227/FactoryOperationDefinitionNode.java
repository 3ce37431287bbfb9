/*
 * Represents a factory operation as a leaf node that needs a method iterator. It reports as its
 * model object type the full name of its parent structure, cast from the operation's definition
 * parent.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import oracle.adf.dt.controls.ConstructorNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * A factory operation of a structure definition.
 */
public class FactoryOperationDefinitionNode extends OperationDefinitionNode implements ConstructorNode, MethodReturnNode
{
  public FactoryOperationDefinitionNode(DataControlsTreeModel model, JUDTDataControl dc, OperationDefinition op, TreeNodesChooser chooser)
  {
    super(model, dc, op, chooser);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.FACTORY_ICON));
    // Factory nodes allow no children, so the tree never expands them.
    setAllowsChildren(false);
  }

  public boolean requiresIterator()
  {
    return true;
  }

  public String getIteratorSubType()
  {
    return "DCMethodIterator";
  }

  public DefaultDataControlTreeNode getMethodNode()
  {
    return this;
  }

  public boolean isScalar()
  {
    return false;
  }

  public String getModelObjectType()
  {
    StructureDefinition structDef = (StructureDefinition)_def.getDefinitionParent();
    // The cast assumes the operation's definition parent is a StructureDefinition.
    return structDef.getFullName();
  }

  public boolean isMethodReturnChildNode()
  {
    return false;
  }
}
