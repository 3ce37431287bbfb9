// Stand-in for the binding runtime's tree node type definition (one level of a tree binding); a new one is empty.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDefBase;

public class JUCtrlHierTypeBinding extends DCDefBase
{
  public String getViewDefName()
  {
    return null;
  }

  public String getViewInstanceName()
  {
    return null;
  }

  public String getDiscrColumnName()
  {
    return null;
  }

  public Object getDiscrColumnValue()
  {
    return null;
  }

  public String[] getAttrNames()
  {
    return null;
  }

  public String[] getAccessorNames()
  {
    return null;
  }
}
