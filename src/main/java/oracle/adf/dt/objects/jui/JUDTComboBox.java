package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

/**
 * List binding of a Swing client combo box. It is written as a list element whose SubType is
 * DCComboBox, so that it is read back as a combo box binding.
 */
public class JUDTComboBox extends JUDTCtrlList
{
  public static final String SUB_TYPE = "DCComboBox";

  public JUDTComboBox()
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
      setControlClassName("javax.swing.JComboBox");
    }
  }
}
