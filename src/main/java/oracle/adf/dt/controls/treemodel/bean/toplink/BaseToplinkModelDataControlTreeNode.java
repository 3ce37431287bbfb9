/*
 * Represents a data control as an expandable container node in the data control tree. The
 * two-argument constructor passes true to the boolean constructor, which wraps it in a new
 * TreeNodesChooser and reaches the chooser constructor. That constructor stores the data control
 * as the user object and uses its id as the instance name. Model name, node text and tooltip are
 * all built from that id, and the tooltip adds the bean class when a bean definition exists. The
 * node exposes no attribute bindings, and its methods are simply a copy of its current children.
 */
package oracle.adf.dt.controls.treemodel.bean.toplink;

import java.util.ArrayList;

import oracle.adf.dt.controls.ContainerNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTDataControl;

/**
 * The base data control node exposed by the Oracle Toplink data control.
 */
public abstract class BaseToplinkModelDataControlTreeNode extends DefaultDataControlTreeNode
                                                          implements ContainerNode
{
  
  public BaseToplinkModelDataControlTreeNode(DataControlsTreeModel tm, 
                                             JUDTDataControl dataControl)
  {
    // Passes isHidden true, which the boolean constructor turns into new TreeNodesChooser(true).
    this(tm, dataControl, true);
    setShouldExpand(true);
    setNodeIcon(dataControl.getIcon());
  }
  
  public BaseToplinkModelDataControlTreeNode(DataControlsTreeModel tm, 
                                             JUDTDataControl dataControl, 
                                             TreeNodesChooser treeNodesChooser)
  {
    super(tm, dataControl, treeNodesChooser);
    setShouldExpand(true);
    // The data control itself is the user object, and its id names the instance.
    setUserObject(dataControl);
    setInstanceName(dataControl.getId());
    setAllowsChildren(true);
    setNodeIcon(dataControl.getIcon());
  }
  
  public String getModelObjectName()
  {
    return getDataControl().getId();
  }
  
  public int getNodeType()
  {
    return DataControlTreeNode.DATA_CONTROL_NODE;
  }
  
  public String getModelObjectType()
  {
    // The model object type is the definition class name of the data control, not the bean class.
    return getDataControl().getDefinitionClass();
  }

  public BaseToplinkModelDataControlTreeNode(DataControlsTreeModel tm, 
                                             JUDTDataControl dataControl, 
                                             boolean isHidden)
  {
    this(tm, dataControl, new TreeNodesChooser(isHidden));
  }

  public JUDTBean getDTBean()
  {
    return getDataControl().getBeanDefinition();
  }

  public String getTooltipText()
  {
    JUDTBean bean = getDTBean();
    if (bean == null)
    {
      return getDataControl().getId();
    }
    // For example, an id of "dc1" and a bean class of "a.B" give the tooltip "dc1 (a.B)".
    return getDataControl().getId() + " (" + bean.getBeanClass() + ")";
  }

  public String getNodeText()
  {
    return getDataControl().getId();
  }

  @Override
  public ArrayList getAttributeBindings()
  {
    // by default, the data control definition does not expose attributes
    return new ArrayList();
  }

  public ArrayList getMethods(String methodType)
  {
    // methodType is ignored, so every child is returned. The result is a new list, so adding to or
    // removing from it leaves the tree unchanged.
    return new ArrayList(children);
  }
}
