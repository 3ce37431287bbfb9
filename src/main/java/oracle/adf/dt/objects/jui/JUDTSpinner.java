package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

/**
 * List binding of a Swing client spinner: the spinner steps through the values of the list. It
 * is written as a list element whose SubType is DCSpinner, so that it is read back as a spinner
 * binding.
 */
public class JUDTSpinner extends JUDTCtrlList
{
  public static final String SUB_TYPE = "DCSpinner";

  public JUDTSpinner()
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
      setControlClassName("javax.swing.JSpinner");
    }
  }
}
