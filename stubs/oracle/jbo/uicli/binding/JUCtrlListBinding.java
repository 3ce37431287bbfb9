// Stand-in for the binding runtime's list control binding: its list operation modes.
package oracle.jbo.uicli.binding;

public class JUCtrlListBinding
{
  /**
   * The list sets an attribute of the current row to the selected value.
   */
  public static final int LIST_OPER_SET_ATTRIBUTE = 0;

  /**
   * The list makes the selected row the current row of its iterator.
   */
  public static final int LIST_OPER_NAVIGATE = 1;
}
