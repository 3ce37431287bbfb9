/*
 * Represents one operation parameter as a leaf under its method node, taking its name, node type
 * and tooltip from the ParameterDefinition. It always requires an iterator and uses the fixed name
 * "VariableIterator" for both iterator name and subtype, with no iterator source node. Attribute
 * bindings come from the parameter's structure when it has one, and otherwise from the parent
 * method node.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;

public class JSR227OperationParameterNode extends DefaultDataControlTreeNode
  implements ContainerNode
{
  private String _returnType;
  private DefaultDataControlTreeNode _methodNode;
  private ParameterDefinition _type;
  private boolean _childrenLoaded;

  private void initializeFields()
  {
    this._childrenLoaded = false;
  }

  public JSR227OperationParameterNode(DataControlsTreeModel model, JUDTDataControl dataControl, DefaultDataControlTreeNode parentNode, ParameterDefinition paramDef)
  {
    super(model, dataControl);

    initializeFields();

    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.PARAMETER_ICON));

    setInstanceName(paramDef.getFullName());

    // A structured parameter is labelled by its structure name and any other by its Java type
    // string.
    if (paramDef.isStructured())
    {
      this._returnType = paramDef.getStructure().getName();
    }

    else
    {
      this._returnType = paramDef.getJavaTypeString();
    }

    // Parameters never expand; loadChildNodes only marks itself as loaded.
    setAllowsChildren(false);

    this._methodNode = parentNode;
    this._type = paramDef;
  }

  /**
   * Leaves the iterator binding unchanged; only the fixed iterator name and subtype below describe
   * this parameter.
   */
  public void initializeIteratorBinding(JUDTIteratorBinding ctrlIteratorBinding)
  {
  }

  public boolean requiresIterator()
  {
    return true;
  }

  public String getModelObjectName()
  {
    return this._type.getName();
  }

  public String getModelObjectType()
  {
    return null;
  }

  public String getNodeText()
  {
    return this._type.getName();
  }

  private boolean isCollectionType()
  {
    return this._type.isCollection();
  }

  public int getNodeType()
  {
    if (isCollectionType()) {
      return DataControlTreeNode.COLLECTION_NODE;
    }

    return DataControlTreeNode.ATTRIBUTE_NODE;
  }

  public String getTooltipText()
  {
    return this._type.getJavaTypeString();
  }

  public NamedDefinition getDefinition()
  {
    return this._type;
  }

  /**
   * Casts to ParameterDefinition, so any other definition type throws ClassCastException.
   */
  public void setDefinition(NamedDefinition definition)
  {
    this._type = ((ParameterDefinition)definition);
  }

  public ArrayList getAttributeBindings()
  {
    // A structured parameter lists its own attribute names; otherwise the parent method node's
    // bindings are returned.
    if (this._type.isStructured())
    {
      ArrayList bindings = new ArrayList();

      for (Iterator it = this._type.getStructure().getAttributeDefinitions().iterator(); it.hasNext(); )
      {
        NamedDefinition attrDef = (NamedDefinition)it.next();

        bindings.add(attrDef.getName());
      }
      return bindings;
    }

    return this._methodNode.getAttributeBindings();
  }

  public boolean isViewObjectMethod()
  {
    return this._methodNode.isViewObjectMethod();
  }

  public DefaultDataControlTreeNode getMethodNode()
  {
    return this._methodNode;
  }

  public boolean isScalarMethodReturnNode()
  {
    return isScalar();
  }

  /**
   * Any parameter that is not a collection counts as scalar, including a structured one.
   */
  public boolean isScalar()
  {
    return !isCollectionType();
  }

  public String getDefaultBindingName()
  {
    return this._type.getName();
  }

  public String getIteratorName()
  {
    return "VariableIterator";
  }

  public String getIteratorSubType()
  {
    return "VariableIterator";
  }

  public DataControlAccessorNode getIteratorSourceNode()
  {
    return null;
  }

  public void loadChildNodes()
  {
    if (this._childrenLoaded) {
      return;
    }

    this._childrenLoaded = true;
  }
}
