// Stand-in for the binding runtime's DCLayoutConsDef: a layout constraint definition.
package oracle.adf.model.layout;

import oracle.adf.model.binding.DCDefBase;

public class DCLayoutConsDef extends DCDefBase
{
  public DCLayoutConsDef()
  {
  }
}
