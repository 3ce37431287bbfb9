// Stand-in for the binding runtime's DCBindingContainer: a page's runtime binding container and its definition.
package oracle.adf.model.binding;

public class DCBindingContainer
{
  protected DCBindingContainerDef _def;

  public DCBindingContainer()
  {
  }

  public DCBindingContainerDef getDef()
  {
    return _def;
  }
}
