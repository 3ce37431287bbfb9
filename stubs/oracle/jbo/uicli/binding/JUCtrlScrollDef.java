// Stand-in for the binding runtime's scroll bar binding definition; a new one has all its flags off.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDefBase;

public class JUCtrlScrollDef extends DCDefBase
{
  public boolean isScrollCurrRow()
  {
    return false;
  }

  public boolean isDeferAssignValues()
  {
    return false;
  }

  public boolean isUseEstRC()
  {
    return false;
  }
}
