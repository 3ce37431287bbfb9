/*
 * Fills an iterator combo from a binding container given through a setter instead of the
 * constructor, and enables the new-iterator button when the combo has items.
 */
package oracle.adf.dt.objects.bindpanels;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;

/**
 * Class for selecting iterator bindings from the binding container.
 */
public class NavBarIteratorSelectPanel extends IteratorSelectPanel {

  public NavBarIteratorSelectPanel() {
    super(null, true);
  }
  
  protected JUDTBaseBindingContainer getBindingContainer() {
    return mCntr;
  }
  
  public void setBindingContainer(JUDTBaseBindingContainer cntr) {
    mCntr = cntr;
  }
  
  protected void refresh() {
    super.populate();
    // Enables the button when populate left at least one item; an empty combo leaves the button's
    // state unchanged.
    if (iteratorCombo.getItemCount() > 0)
      newIteratorButton.setEnabled(true);
  }
  
  JUDTBaseBindingContainer mCntr;
}
