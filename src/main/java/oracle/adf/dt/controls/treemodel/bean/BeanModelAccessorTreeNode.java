package oracle.adf.dt.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.bean.BeanModelAccessorDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Tree node for a bean accessor under a master node. The master node is the source node, and the
 * instance name is given by the caller.
 */
public class BeanModelAccessorTreeNode extends BeanStructureTreeNode
  implements DataControlAccessorNode
{
  private JUDTBeanAccessorAttribute _def;
  private AccessorDefinition _definition;
  private boolean _loadedChildren;

  public BeanModelAccessorTreeNode(JUDTDataControl xmlDataControl,
                                   DataControlAccessorNode sourceNode,
                                   JUDTBeanAccessorAttribute def,
                                   String instanceName,
                                   TreeNodesChooser treeNodesChooser)
  {
    // The tree model comes from the source node, so both nodes share one model.
    super(sourceNode.getModel(), xmlDataControl, treeNodesChooser);

    _def = def;
    setMasterNode(sourceNode);
    setAllowsChildren(true); // may have children
    setUserObject(def);
    setInstanceName(instanceName);
    setDTBean(def.getBeanDefinition());

    // Accessor nodes start collapsed.
    setShouldExpand(false);

    // Single accessors and collection accessors get different icons
    if (!_def.isCollection()) {
      setNodeIcon(AdfDtRes.getIcon(AdfDtRes.OBJECT_ICON));
    } else {
      setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
    }
  }
  
  public void loadChildNodes()
  {
    // Children are added once, only for the kinds the chooser enables, in this order.
    if (_loadedChildren) {
      return;
    }
    _loadedChildren = true;
    if (getTreeNodesChooser().getShowAttrs()) {
      addAttributes(getInstanceName()); 
    }
    if (getTreeNodesChooser().getShowAccessorNodes()) {
      addAttributeAccessors(getInstanceName());
    }
    if (getTreeNodesChooser().getShowActionNodes()) {
      addActionNodes();
    }
    if (getTreeNodesChooser().getShowViewObjectMethods()) {
      addMethods(getInstanceName());
    }
  }

  public int getNodeType()
  {
    return DataControlTreeNode.ACCESSOR_NODE;
  }

  public String getModelObjectType()
  {
    return _def.getBeanClass();
  }

  /**
   * Return the bindings that can be used for control bindings in the case
   * that this node can likely bind to a ListBinding.  If the node is to be
   * the source of an iterator binding, this list is not used.
   */
  public ArrayList getAttributeBindings()
  {
    /**
     * If there is no bean or class definition for this accessor, but there
     * is a class type set, then this must be a leaf node under an array
     * accessor.  I.e., it represents an array of leaf attributes.  Return
     * a list of attribute bindings in that case.
     */
    if ((getDTBean() == null) && (_def.getBeanClass() != null)) {
      // Holds at most one entry. It is empty when the accessor yields no element attribute.
      ArrayList returnValue = new ArrayList();

      // Collect the element attribute that can be bound.
      JUDTGenericAttr element = _def.createCollectionElementAttribute();

      if (element != null) {
        returnValue.add(element.getName());
      }

      return returnValue;
    } else {
      return getAttributeNames();
    }
  }

  public String getModelObjectName()
  {
    return _def.getId();
  }

  public String getNodeText()
  {
    return _def.getId();
  }

  public String getTooltipText()
  {
    return _def.getId();
  }

  public String getIteratorModelReference()
  {
    // A top-level accessor is referenced by its full instance name,
    // a nested one by its id.
    if (getMasterNode() == null) {
      return getInstanceName();
    } else {
      return _def.getId();
    }
  }

  public String getIteratorName()
  {
    // Dots become underscores after the suffix is appended. For example, id "dept.emps" gives
    // "dept_empsIterator".
    return new StringBuffer().append(_def.getId()).append("Iterator")
                             .toString().replace('.', '_');
  }

  public String getIteratorSubType()
  {
    return "DCAccessorIterator";
  }
  
  public String getDefaultBindingName()
  {
    return _def.getId();
  }

  public boolean isReadyForBinding()
  {
    // An accessor without a bean class and without an element attribute
    // cannot be bound.
    if (_def == null) {
      return false;
    }
    if ((_def.getBeanClass() == null) &&
            (_def.getElementAttribute() == null)) {
      return false;
    }
    return true;
  }

  public void initializeIteratorBinding(JUDTIteratorBinding binding)
  {
    // Only accessor iterators receive the bean class. Other binding types are left unchanged.
    if (binding instanceof JUDTAccessorIterator) {
      ((JUDTAccessorIterator)binding).setBeanClass(_def.getBeanClass());
    }
  }

  public boolean iteratorRepresentsNode(
    JUDTIteratorBinding iteratorBinding)
  {
    // All three must match: a non-null data control name, the same data control id and an equal
    // model path.
    if ((iteratorBinding == null) ||
        (iteratorBinding.getDataControlName() == null)) {
      return false;
    } else if (!iteratorBinding.getDataControlName().
               equals(getDataControl().getId())) {
      return false;
    } else if (!iteratorBinding.getModelPath().equals(getModelPath())) {
      return false;
    }

    return true; // they are equal
  }

  public NamedDefinition getDefinition()
  {
    // The definition is built once and cached. A later change of master node does not rebuild it.
    if (_definition != null) {
      return _definition;
    }
    
    // The accessor definition is built on top of the master node's definition.
    NamedDefinition parentDef = null;

    if (getMasterNode() != null) {
      parentDef = getMasterNode().getDefinition();
    }

    // The structure comes from the bean-based definition in the superclass. That is null when the
    // node has no bean.
    _definition = new BeanModelAccessorDefinition(_def, parentDef, (StructureDefinition)super.getDefinition());
    return _definition;
  }
  
  public boolean isOperationSupported(int operation)
  {
    // These operations are only available on collection accessors
    switch (operation) {            
      // Operations 10 to 15 are rejected for a single accessor. For a collection they fall through
      // to the superclass check.
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        if (!_def.isCollection()) {
          return false;
        }
    }
    return super.isOperationSupported(operation);
  }
}
