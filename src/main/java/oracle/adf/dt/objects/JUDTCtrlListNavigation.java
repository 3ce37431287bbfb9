/*
 * Loads a navigation list binding from XML, then forces StaticList to false and the list mode to
 * navigate, overriding whatever the element held.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

import org.w3c.dom.Element;

public class JUDTCtrlListNavigation 
extends JUDTCtrlList
{
  public void initializeFromElement(TransactionManager lTxn, Element lRootNode) {
    super.initializeFromElement(lTxn, lRootNode);
    this.setStaticList(false);
    this.setListOperMode(JUCtrlListBinding.LIST_OPER_NAVIGATE);
  }
}
