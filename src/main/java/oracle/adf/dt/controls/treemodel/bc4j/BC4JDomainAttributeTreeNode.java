/*
 * Leaf node for one attribute, placed under an accessor node whose iterator supplies it. Its
 * instance name extends the parent's with the attribute name and also serves as the tooltip. The
 * attribute definition is built on the first getDefinition call and cached for later ones.
 */
package oracle.adf.dt.controls.treemodel.bc4j;

import java.util.ArrayList;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTViewAttributeInfo;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDatabaseAttr;

public class BC4JDomainAttributeTreeNode extends DefaultDataControlTreeNode
  {
    private DataControlAccessorNode _parent;
    private JboAttribute _attribute;
    private AttributeDefinition _definition;

    public BC4JDomainAttributeTreeNode(DataControlsTreeModel model,
                                       JUDTDataControl dataControl, 
                                       DataControlAccessorNode parent, 
                                       JboAttribute childAttribute)
    {
      super( model, dataControl);
      _parent = parent;
      _attribute = childAttribute;
      setNodeIcon( AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON));
      setAllowsChildren(false);
      // For example, parent "Dc.EmpView" and attribute "Ename" give "Dc.EmpView.Ename".
      setInstanceName( parent.getInstanceName() + "." + childAttribute.getName());
      
    }

    /**
     * Returns true if the attribute is not read-only and is not
     * a database attribute of SQL type 2003 (ARRAY)
     */
    public boolean isRuntimeEditable()
    {
      // The SQL type test comes first, so a matching database attribute stays non-editable even
      // when it is not read-only.
      if( _attribute instanceof JboDatabaseAttr && ((JboDatabaseAttr)_attribute).getSQLTypeId() == 2003)
      {
        return false;
      }
      return ! _attribute.isReadOnly();
    }


    public String getIteratorModelReference()
    {
      // The iterator refers to the attribute by its bare name, not by the dotted instance name.
      return _attribute.getName();
    }
    
    /**
     * Returns whether this attribute is visible at runtime
     */
    public boolean isRuntimeVisible()
    {
      return _attribute.isRuntimeVisible();
    }

    public int getNodeType()
    {
      return DataControlTreeNode.ATTRIBUTE_NODE;
    }

    public String getModelObjectType()
    {
      return _attribute.getJavaTypeFullName();
    }

    public String getModelObjectName()
    {
      return _attribute.getName();
    }

    public String getNodeText()
    {
      return  _attribute.getName();
    }

    public String getTooltipText()
    {
      return getInstanceName();
    }

    public ArrayList getAttributeBindings()
    {
      ArrayList attrBindings = new ArrayList();
      attrBindings.add( _attribute.getName());
      return attrBindings;
    }

    public NamedDefinition getDefinition()
    {
      // Built from the data control's definition project on first use with a null third argument,
      // then cached, so later calls return the same object.
      if( _definition == null)
      {
      _definition = 
        JUDTViewAttributeInfo.createAttributeDefinition( getDataControl().getDefProject(),
                                             _attribute, 
                                             null);
      }
      return _definition;
    }
    
    public DataControlAccessorNode getIteratorSourceNode()
    {
      // The accessor node given at construction, which also supplied the prefix of this node's
      // instance name.
      return _parent;
    }

    
  }
