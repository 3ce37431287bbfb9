/*
 * Builds the root tree node for a bean data control. The constructors bind the data control's
 * bean, set the instance name to the data control id plus ".root", and build a tooltip.
 * loadChildNodes fills the node once with attributes, accessors, actions, methods and transaction
 * nodes, each gated as coded. getDefinition wraps the bean in a row set definition, and
 * isOperationSupported checks the data control's capabilities.
 */
package oracle.adf.dt.controls.treemodel.bean;

import java.util.ArrayList;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.NamedDefinition;

  /**
   * This node represents a bean data control.
   */
public class BeanModelDataControlTreeNode extends BeanStructureTreeNode
  implements ContainerNode
{
  /**
   * Guards loadChildNodes so that children are added only once.
   */
  private boolean _loadedChildren;
  /**
   * Computed in the constructors and returned unchanged by getTooltipText.
   */
  private String _tooltipText;

  private void initializeFields()
  {
    _loadedChildren = false;
  }
  
  /**
   * Chains through the boolean constructor to the chooser constructor. That constructor sets
   * expansion to true, so this one turns it back off and rebuilds the tooltip from getDTBean.
   */
  public BeanModelDataControlTreeNode(DataControlsTreeModel model, JUDTDataControl xmlDataControl)
  {
    this(model, xmlDataControl, true);

    setShouldExpand(false);
    setIsDataControlBean(true);

    // Set tooltip
    JUDTBean beanInfo = getDTBean();
    if (beanInfo == null) {
      _tooltipText = getDataControl().getId();
    } else {
      _tooltipText =
        new StringBuffer().append(getDataControl().getId()).append(" (")
                          .append(beanInfo.getBeanClass()).append(")")
                          .toString();
    }
  }

  public BeanModelDataControlTreeNode(DataControlsTreeModel model, JUDTDataControl xmlDataControl,
                                      TreeNodesChooser treeNodesChooser)
  {
    super(model, xmlDataControl, treeNodesChooser);
    initializeFields();

    setNodeIcon(xmlDataControl.getIcon());
    
    setIsDataControlBean(true);

    setShouldExpand(true);
    setUserObject(xmlDataControl);
    setAllowsChildren(true); // may have children
    JUDTBean bean = xmlDataControl.getBeanDefinition();

    // A missing bean is logged and its stack printed, but construction goes on. getDefinition and
    // getModelObjectType then return null, and the children loaders add nothing.
    if( bean == null ) {
      Exception e = new Exception("JUDTBeanNULL");
      LogUtil.getLogger().throwing(getClass().getName(), 
                                   "BeanModelDataControlTreeNode", e);
      e.printStackTrace();
    }
    
    setDTBean(bean);
    setUserObject(bean);
    // For example, a data control with id "Dept" gets "Dept.root", and its attribute nodes become
    // "Dept.root.name".
    setInstanceName(new StringBuffer().append(getDataControl().getId())
                                      .append(".root").toString());

    // Set tooltip
    if (bean == null) {
      _tooltipText = getDataControl().getId();
    } else {
      _tooltipText =
        new StringBuffer().append(getDataControl().getId()).append(" (")
                          .append(bean.getBeanClass()).append(")")
                          .toString();
    }
  }

  public String getModelObjectName()
  {
    return getDataControl().getId();
  }
  
  public int getNodeType()
  {
    return DataControlTreeNode.DATA_CONTROL_NODE;
  }
  
  public BeanModelDataControlTreeNode(DataControlsTreeModel model, JUDTDataControl xmlDataControl,
                                      boolean continueExpanding)
  {
    this(model, xmlDataControl, new TreeNodesChooser(continueExpanding));
  }

  /**
   * Reads the bean from the data control on every call instead of using the value stored through
   * setDTBean.
   */
  public JUDTBean getDTBean()
  {
    return getDataControl().getBeanDefinition();
  }

  public String getTooltipText()
  {
    return _tooltipText;
  }

  public String getNodeText()
  {
    return getDataControl().getId();
  }

  /**
   * Unlike the accessor node, this builds a new definition on each call and caches nothing.
   */
  public NamedDefinition getDefinition()
  {
    if (getDataControl().getBeanDefinition() == null) {
      return null; // We have no bean definition
    }
    
    // We need to create a RowSet definition for ourselves
    NamedDefinition parentDefinition = null;
    
    if (getMasterNode() != null) {
      parentDefinition = getMasterNode().getDefinition();
    }
    
    // Create a RowSet definition and return the data control definition as
    // a descendant
    return new JUDTBeanRowSetInfo(getDataControl().getDefProject(), getDataControl().getBeanDefinition(),
                                  parentDefinition, getDataControl().getDataControlDefinition());
  }

  public ArrayList getAttributeBindings()
  {
    return getAttributeNames();
  }
  
  public String getModelObjectType()
  {
    JUDTBean bean = getDTBean();
    if (bean == null) {
      return null;
    }
    return bean.getBeanClass();
  }

  public String toString()
  {
    return getNodeText();
  }

  protected boolean isCollectionType()
  {
    JUDTBean bean = getDTBean();
    return bean != null && bean.isCollectionType();
  }
  
  public void loadChildNodes()
  {
    // Children are only loaded once
    if (_loadedChildren) return;
    _loadedChildren = true;
    
    TreeNodesChooser treeNodesChooser = getTreeNodesChooser();
    
    if (treeNodesChooser.getShowAttrs()) {
      addAttributes(getInstanceName());
    }
    // Accessors are added whatever the chooser says, unlike attributes, actions and methods.
    addAttributeAccessors(getInstanceName());
    if (treeNodesChooser.getShowActionNodes()) {
      // Action nodes are only added when the data control's bean is a collection type.
      if (isCollectionType()) {
        addActionNodes();
      }
    }
    if (treeNodesChooser.getShowViewObjectMethods()) {
      // For methods, a trailing ".root" is swapped for ".dataProvider", so "Dept.root" becomes
      // "Dept.dataProvider". The pattern is anchored to the end of the name.
      if (getInstanceName().endsWith(".root")) {
        addMethods(getInstanceName().replaceFirst("\\.root$", ".dataProvider"));
      } else {
        addMethods(getInstanceName());
      }
    }
    // Transaction nodes are always added last, keyed by the data control id.
    addTransactionNodes(getDataControl().getId());
  }
  
  public boolean isOperationSupported(int operation)
  {
    // Codes 100 and 101 need transaction support and code 102 needs reset-state support. Every
    // other code returns true without consulting the superclass.
    switch (operation) {    
      case 102:
        if (!getDataControl().supportsResetState()) {
          return false;
        }
        break;
      case 100:
      case 101:  
        if (!getDataControl().supportsTransactions()) {
          return false;
        }
        break;
    }
    
    return true;
  }
}
