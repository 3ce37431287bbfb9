package oracle.adf.dt.navigator.nodes;

import java.net.URL;

import oracle.adf.dt.objects.JUDTConfiguration;
import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.adfdt.transaction.TransactionManager;

/**
 * The node of a project's data control configuration file (DataControls.dcx): the data controls
 * it defines, read and written through the JUDTConfiguration over its root.
 */
public class DataControlConfigurationNode extends BaseXmlNode
{
  public DataControlConfigurationNode()
  {
  }

  public DataControlConfigurationNode(URL url)
  {
    super(url);
  }

  /**
   * The configuration over the file's root element; the same object on every call.
   */
  public JUDTConfiguration getConfiguration()
  {
    return (JUDTConfiguration)getNodeObject(true);
  }

  protected String getRootElementName()
  {
    return "DataControlConfigs";
  }

  protected String getRootNamespace()
  {
    return "http://xmlns.oracle.com/adfm/configuration";
  }

  protected JUDTNodeObject createNodeObject(TransactionManager tm)
  {
    return new JUDTConfiguration(tm);
  }
}
