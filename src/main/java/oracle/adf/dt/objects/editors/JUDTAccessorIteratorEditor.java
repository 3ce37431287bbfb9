package oracle.adf.dt.objects.editors;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;

/**
 * Editor of an accessor iterator: an iterator over a detail collection reached through an
 * accessor of its master iterator's current row. Choosing another collection also finds or
 * creates the master iterator of the new collection.
 */
public class JUDTAccessorIteratorEditor extends JUDTIteratorEditor
{
  public JUDTAccessorIteratorEditor(JUDTAccessorIterator iterator)
  {
    super(iterator);
  }

  protected void applyCollection(DataControlTreeNode node, JUDTBaseBindingContainer container)
  {
    super.applyCollection(node, container);
    IteratorManager.createParentIterators((DataControlAccessorNode)node, container,
                                          (JUDTAccessorIterator)getIterator());
  }
}
