package oracle.adf.dt.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanAtributeInfo;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 *  An attribute tree node represents a simple attribute of a java bean.
 */
public class BeanModelAttributeTreeNode extends DefaultDataControlTreeNode
{
  /**
   * The attribute being shown.
   */
  JUDTGenericAttr _adef;
  /**
   * The bean that owns the attribute. It is passed to the attribute info when a definition is
   * built.
   */
  JUDTBean _bean;
  /**
   * The enclosing structure node. It is used as the iterator source and as the parent of an array
   * definition.
   */
  BeanStructureTreeNode _parent;

  /**
   * Related Definition representing this attribute
   */
  private AttributeDefinition _definition;
  
  public BeanModelAttributeTreeNode(DataControlsTreeModel model,
                                    JUDTDataControl xmlDataControl,
                                    BeanStructureTreeNode parent,
                                    JUDTBean bean,
                                    JUDTGenericAttr adef)
  {
    super(model, xmlDataControl);

    // Attribute nodes are always leaves.
    setAllowsChildren(false);

    _adef = adef;
    _bean = bean;
    _parent = parent;

    setUserObject(adef);
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON));
  }

  public String getModelObjectName()
  {
    // The model name of the node is the name of the attribute
    return _adef.getName();
  }

  public boolean isRuntimeEditable()
  {
    return !_adef.isReadOnly();
  }
  
  /**
   * Only the declared field type decides the type. For example, "int[]" gives 10 and "int" gives
   * 50.
   */
  public int getNodeType()
  {
    // Array typed attributes are leaf collections
    if (_adef.getFieldType().endsWith("[]")) {
      return DataControlTreeNode.COLLECTION_NODE;
    } else {
      return DataControlTreeNode.ATTRIBUTE_NODE;
    }
  }

  public String getModelObjectType()
  {
    return _adef.getFieldType();
  }
  
  /**
   * The tooltip shows the full instance name, such as "DeptDC.root.name", while the node text
   * shows only "name".
   */
  public String getTooltipText()
  {
    // In this case, we show the modelPath of the attribute in the tooltip
    return getInstanceName();
  }
  
  public String getNodeText()
  {
   /**
    * We display the name of the attribute which is somewhat shorter than
    * the model name, which is compounded of all the nestings.
    */
    return _adef.getName();
  }

  /**
   * Return the attributes that can be used for control bindings
   */
  public ArrayList getAttributeBindings()
  {
    // Always exactly one entry, the attribute name.
    ArrayList returnValue = new ArrayList();

    returnValue.add(getModelObjectName());

    return returnValue;
  }
  
  public NamedDefinition getDefinition()
  {
    // The definition is built once and reused on later calls.
    if (_definition != null) {
      return _definition;
    }
    
    if (_adef.getFieldType().endsWith("[]")) {
      // An array attribute is described as an accessor to a structure
      // holding a single element attribute.
      StructureDef arrayStructureDef = 
        new StructureDef("arrayElement");
      JUDTBeanAtributeInfo attrInfo = new JUDTBeanAtributeInfo(_bean.getProject(), _adef);
      arrayStructureDef.addAttribute(attrInfo);
      StructureDefinition parent = null;
      // A parent is linked only when the enclosing node's definition has type 20. Otherwise the
      // accessor has no parent.
      if (_parent != null && _parent.getDefinition() != null && _parent.getDefinition().getDefinitionType() == 20) {
        parent = (StructureDefinition)_parent.getDefinition();
      }
      _definition = 
              new AccessorDef(_adef.getName(), parent, arrayStructureDef,
                              true);
    } else {
      // build a jdev style definition for us based on the java.beans attribute
      // added information that we have here.
      _definition = 
              new JUDTBeanAtributeInfo(_bean.getProject(), _adef);
    }

    return _definition;
  }

  /**
   * This is a leaf attribute, so no need to load children.
   */
  public void loadChildNodes()
  {
    
  }

  /**
   * Return a parent node for getting the iterator node to generate an
   * iterator.
   */
  public DataControlAccessorNode getIteratorSourceNode()
  {
    // May be null when the node was built without a parent.
    return _parent;
  }
}
