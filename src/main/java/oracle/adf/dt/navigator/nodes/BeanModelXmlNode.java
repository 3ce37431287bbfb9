package oracle.adf.dt.navigator.nodes;

import java.net.URL;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.adfdt.transaction.TransactionManager;

/**
 * The node of a bean's metadata file (&lt;Class&gt;.xml beside the class): its attributes,
 * accessors and methods, read and written through the JUDTBean over its root.
 */
public class BeanModelXmlNode extends BaseXmlNode
{
  public BeanModelXmlNode()
  {
  }

  public BeanModelXmlNode(URL url)
  {
    super(url);
  }

  /**
   * The bean over the file's root element; the same object on every call.
   */
  public JUDTBean getBean()
  {
    return getBean(true);
  }

  /**
   * With loadMetaData unset, the bean only if one was already made for this node, else null.
   */
  public JUDTBean getBean(boolean loadMetaData)
  {
    return (JUDTBean)getNodeObject(loadMetaData);
  }

  protected String getRootElementName()
  {
    return JUDTBean.ROOT_NODE_NAME;
  }

  protected String getRootNamespace()
  {
    return JUDTBean.NAMESPACEURL;
  }

  protected JUDTNodeObject createNodeObject(TransactionManager tm)
  {
    return new JUDTBean(tm);
  }
}
