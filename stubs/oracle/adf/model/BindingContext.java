// Stand-in for the binding runtime's BindingContext: the runtime binding context and its (.cpx) definition.
package oracle.adf.model;

import oracle.adf.model.binding.DCDefBase;

public class BindingContext
{
  protected DCDefBase _def;

  public BindingContext()
  {
  }

  public DCDefBase getDef()
  {
    return _def;
  }
}
