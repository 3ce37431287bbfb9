/*
 * Represents the result of a bean method invoked through an action binding. Text and tooltip are
 * plain fields that callers must set, and they stay null until then. The model path is the method
 * node's path with ".result" appended. The node always reports itself editable at run time and
 * ready for binding. Its action initialization does nothing, and it adds support for five
 * operation codes while deferring every other code to the superclass.
 */
package oracle.adf.dt.controls.treemodel.bean.toplink;

import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.bean.BeanMethodNode;
import oracle.adf.dt.controls.treemodel.bean.BeanMethodReturnNode;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTMethod;

/*
 * This node type represents the result returned from a bean method when invoked by an ActionBinding.
 */
public class ToplinkBeanMethodReturnNode extends BeanMethodReturnNode
{

  private String nodeText;
  private String toolTipText;

  public ToplinkBeanMethodReturnNode(JUDTBean beanDef, JUDTDataControl dataControl, JUDTMethod mthdDef, BeanMethodNode methodNode,
                                     TreeNodesChooser isHidden)
  {
    super(dataControl, mthdDef, methodNode, isHidden);
    // Stores the bean definition in addition to what the super constructor takes.
    setDTBean(beanDef);
  }

  public String getNodeText()
  {
    return nodeText;
  }

  public void setNodeText(String nodeText)
  {
    this.nodeText = nodeText;
  }

  public String getTooltipText()
  {
    return toolTipText;
  }

  public void setToolTipText(String toolTipText)
  {
    this.toolTipText = toolTipText;
  }

  public String getModelPath()
  {
    StringBuffer sb = new StringBuffer();
    // The method node must be a BeanMethodNode. A method path of "X" gives "X.result".
    sb.append(((BeanMethodNode)getMethodNode()).getModelPath()).append(".result");
    return sb.toString();
  }

  public boolean isRuntimeEditable()
  {
    return true;
  }

  /**
   * Empty, so an action bound to this node keeps its settings unchanged.
   */
  public void initializeActionBinding(JUDTCtrlAction actionDef)
  {
  }

  public boolean isOperationSupported(int type)
  {
    switch (type)
    {
      // These five codes report true; every other code is answered by the superclass.
      case 0 :
      case 14 :
      case 15 :
      case 30 :
      case 40 : 
        return true;
      default :
        return super.isOperationSupported(type);
    }
  }

  public boolean isReadyForBinding()
  {
    return true;
  }
}
