package oracle.adf.dt.objects.jui;

import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

/**
 * Attribute binding of a Swing client control chosen from the palette, whose class is kept as
 * the binding's control class. It is written as an attributeValues element whose SubType is
 * DCDefaultControl, so that it is read back as such a binding.
 */
public class JUDTDefaultControl extends JUDTCtrlAttrs
{
  public static final String SUB_TYPE = "DCDefaultControl";

  public JUDTDefaultControl()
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
}
