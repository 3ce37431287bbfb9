/*
 * Loads a list-of-values binding from XML, then writes StaticList as false when the element did
 * not set it.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;

public class JUDTCtrlListLOV 
extends JUDTCtrlList
{
  public void initializeFromElement(TransactionManager lTxn, Element lRootNode) {
    super.initializeFromElement(lTxn, lRootNode);
    if (!hasAttribute("StaticList")) {
      this.setStaticList(false);
    }
  }
}
