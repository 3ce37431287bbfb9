// Stand-in for the binding runtime's DCBindingContainerDef: a page definition's runtime definition.
package oracle.adf.model.binding;

public class DCBindingContainerDef extends DCDefBase
{
  public DCBindingContainerDef()
  {
  }
}
