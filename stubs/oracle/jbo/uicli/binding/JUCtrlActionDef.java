// Stand-in for the binding runtime's action binding definition, with the default of its RequiresUpdateModel flag.
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDefBase;

public class JUCtrlActionDef extends DCDefBase
{
  /**
   * Whether an action of this id applies the pending input values to the model before it runs.
   * Rollback (101), Delete (30) and removeRowWithKey (99) drop or discard rows, so they do not;
   * every other action does.
   */
  public static boolean getDefaultValueForUpdateModel(int actionId)
  {
    switch (actionId)
    {
    case 30:
    case 99:
    case 101:
      return false;
    default:
      return true;
    }
  }
}
