/*
 * Opens an editing wizard for an XML node, chosen by its element name: Attribute, variable or
 * variableUsage, AccessorAttribute and JavaBean nodes each get their own wizard type.
 * isNodeCustomizable accepts every node, so customizeNode alone decides what happens. A JavaBean
 * node first has its BeanClass attribute looked up as a bean definition in the active project, and
 * the wizard opens only when that definition lists attributes.
 */
package oracle.adf.dt.bean.customizers;

import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.adf.dt.bean.ui.BeanAccessorAttributeWizard;
import oracle.adf.dt.bean.ui.BeanAttributeWizard;
import oracle.adf.dt.bean.ui.BeanWizard;
import oracle.adf.dt.bean.ui.VariableWizard;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.JUDTBean;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.ide.Ide;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ADFNodeCustomizer implements NodeCustomizer
{
  public ADFNodeCustomizer()
  {
    super();
  }
  
  /**
   * Every node is offered for customizing; nodes with no matching wizard are turned away later, in
   * customizeNode.
   */
  public boolean isNodeCustomizable(XmlContext e, Node node, XmlKey xmlkey)
  {
    return true;
  }

  /**
   * Picks a wizard by element name. Returns whether the wizard was finished (false when it was
   * cancelled, or when a JavaBean has no known attributes); a wizard that throws reports true.
   */
  public boolean customizeNode(XmlContext e, Node node, XmlKey xmlkey)
  {
    boolean status = false;
    Frame parent = SysIde.getIdeFrame();

    DtuWizard aDescriptor = null;
    String nodeName = node.getNodeName();
    
    if ("Attribute".equals(nodeName))
    {
      aDescriptor = new BeanAttributeWizard(parent, e, node);
    }
    else if ( "variable".equals(nodeName) ||
              "variableUsage".equals(nodeName) )
    {
      // This is for simplevariable types.....
      aDescriptor = new VariableWizard(parent, e, node);
    }
    else if ("AccessorAttribute".equals(nodeName))
    {
      aDescriptor = new BeanAccessorAttributeWizard(parent, e, node);
    }
    else if ("JavaBean".equals(nodeName))
    {
      // This is for beans.....
      // determine if it contains expandable properties
      Node beanNode = node;

      String name = beanNode.getNodeName();
      String cname = null;

      ArrayList aList = new ArrayList();
      // The name comes from the same node that the enclosing branch already matched as JavaBean.
      if (name.equals("JavaBean"))
      {
        if (beanNode != null)
        {
          NamedNodeMap namedNodeMap = beanNode.getAttributes();
          // Without a BeanClass attribute, cname stays null, the list stays empty and the error
          // dialog below is shown.
          if (namedNodeMap.getNamedItem("BeanClass") != null)
          {
            cname = namedNodeMap.getNamedItem("BeanClass").getNodeValue();
          }
          if (cname != null)
          {
            // The lookup runs against the active IDE project; if no definition is found, the list
            // stays empty.
            JUDTBean baseBean = BeanManager.findBeanDefinition(Ide.getActiveProject(), cname, false);
            if (baseBean != null)
            {
              aList = baseBean.getAttributes();
            }
          }
        }
      }

      // An empty list, whether from a missing class name, an unknown bean or a bean with no
      // attributes, ends here without opening any wizard.
      if (aList.size() == 0)
      {
        // Inform the user that a bean has been dropped but has no properties:
        JOptionPane.showMessageDialog(Ide.getMainWindow(),
                                    Res.getString(424),
                                    Res.getString(425),
                                    JOptionPane.ERROR_MESSAGE);
        return false;
      }
      else
      {
        aDescriptor = new BeanWizard(parent, e, node);
      }
    }
    // Elements with any other name reach this point with no wizard and are reported as not
    // customized.
    if (aDescriptor == null)
    {
      return false;
    }
    try
    {
      status = aDescriptor.showDialog();
    }
    catch (Exception anException)
    {
      anException.printStackTrace();
      // The stack trace is printed to standard error before the node is reported as customized.
      status = true;
    }

    return status;
  }
}
