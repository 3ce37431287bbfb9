package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

/**
 * Tree binding of a Swing client tree. Unlike other tree bindings, its rules may name icons,
 * chosen from the image files of the project, for the nodes they describe.
 */
public class JUDTTree extends JUDTCtrlHier
{
  public static final String SUB_TYPE = "DCTree";

  public JUDTTree()
  {
    super();
  }

  public void initializeFromElement(TransactionManager txn, Element element)
  {
    super.initializeFromElement(txn, element);
    if (!hasAttribute("SubType"))
    {
      setAttribute("SubType", SUB_TYPE);
    }
  }

  protected void setDefaultControlClass()
  {
    if (getControlClassName() == null)
    {
      setControlClassName("javax.swing.JTree");
    }
  }
}
