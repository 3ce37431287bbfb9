package oracle.adf.dt.navigator.nodes;

import java.net.URL;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.adf.dt.objects.JUDTPageDefinition;
import oracle.adfdt.transaction.TransactionManager;

/**
 * The node of a page definition file: its parameters, executables and bindings, read and written
 * through the binding container over its root.
 */
public class BindingContainerXmlNode extends BaseXmlNode
{
  private boolean _displayWarnings = true;

  public BindingContainerXmlNode()
  {
  }

  public BindingContainerXmlNode(URL url)
  {
    super(url);
  }

  /**
   * The binding container over the file's root element; the same object on every call.
   */
  public JUDTBaseBindingContainer getContainer()
  {
    return getContainer(true);
  }

  /**
   * With create unset, the container only if one was already made for this node, else null.
   */
  public JUDTBaseBindingContainer getContainer(boolean create)
  {
    return (JUDTBaseBindingContainer)getNodeObject(create);
  }

  /**
   * Whether warnings about the page definition are shown; the container turns them off while it
   * removes bindings.
   */
  public boolean getDisplayWarningsFlag()
  {
    return _displayWarnings;
  }

  public void setDisplayWarningsFlag(boolean display)
  {
    _displayWarnings = display;
  }

  protected String getRootElementName()
  {
    return "pageDefinition";
  }

  protected String getRootNamespace()
  {
    return "http://xmlns.oracle.com/adfm/uimodel";
  }

  protected JUDTNodeObject createNodeObject(TransactionManager tm)
  {
    return new JUDTPageDefinition(tm);
  }
}
