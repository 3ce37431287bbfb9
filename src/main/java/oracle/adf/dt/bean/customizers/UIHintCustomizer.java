/*
 * Opens a BeanAttributeWizard for whatever node it is given and reports the node as customized in
 * every case. A helper reads one string attribute from a node.
 */
package oracle.adf.dt.bean.customizers;

import java.awt.Frame;

import oracle.adf.dt.bean.ui.BeanAttributeWizard;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class UIHintCustomizer implements NodeCustomizer
{
    public UIHintCustomizer()
  {
    super();
  }
  
  public boolean isNodeCustomizable(XmlContext cx, Node node, XmlKey zk)
  {
    return true;
  }

  public boolean customizeNode(XmlContext cx, Node node, XmlKey k)
  {
    Frame parent = SysIde.getIdeFrame();
      
      try
      {
          BeanAttributeWizard aWizard = new BeanAttributeWizard(parent, cx, node);
          boolean status = aWizard.showDialog();
      }
      catch (Exception anException)
      {
          anException.printStackTrace();
      }

      // True is returned whether the wizard was finished, cancelled or threw an exception.
      return true;
  }

  protected final String readStringAttribute(Node node, String attributeName)
  {
    // utility method to read a string-valued attribute from the given node
    String    propertyValue = null;
    final NamedNodeMap namedNodeMap = node.getAttributes();
    // An absent attribute gives a null item, so the method returns null rather than an empty
    // string.
    Node      valueNode = namedNodeMap.getNamedItem(attributeName);

    if (valueNode != null)
    {
      propertyValue = valueNode.getNodeValue();
    }

    return propertyValue;
  }
}
