package oracle.adf.dt.navigator.nodes;

import java.net.URL;

import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.adfdt.transaction.TransactionManager;

/**
 * The node of a project's binding file (DataBindings.cpx): its page map, data control usages and
 * page definition usages, read and written through the JUDTApplication over its root.
 */
public class CpxNode extends BaseXmlNode
{
  public static final String EXT = ".cpx";

  public CpxNode()
  {
  }

  public CpxNode(URL url)
  {
    super(url);
  }

  /**
   * The application over the file's root element; the same object on every call.
   */
  public JUDTApplication getAppDef()
  {
    return (JUDTApplication)getNodeObject(true);
  }

  protected String getRootElementName()
  {
    return "Application";
  }

  protected String getRootNamespace()
  {
    return "http://xmlns.oracle.com/adfm/application";
  }

  protected JUDTNodeObject createNodeObject(TransactionManager tm)
  {
    return new JUDTApplication(tm);
  }
}
