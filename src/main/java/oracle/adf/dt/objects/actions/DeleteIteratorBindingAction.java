package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Ide;

/**
 * Deletes an iterator binding from its page definition once the user has confirmed it. Bindings
 * that still refer to the iterator are left as they are; the confirmation says so.
 */
public class DeleteIteratorBindingAction extends AbstractAction
{
  public DeleteIteratorBindingAction(JUDTIteratorBinding iterator)
  {
    super(AdfDtRes.getString(AdfDtRes.DELETE_ACTION));
    _iterator = iterator;
  }

  /**
   * Asks for confirmation, then removes the iterator. getResult tells whether it was removed.
   * The event may be null.
   */
  public void actionPerformed(ActionEvent e)
  {
    _result = false;
    if (_iterator == null || _iterator.isNull())
    {
      return;
    }
    String id = _iterator.getId();
    int answer =
      JOptionPane.showConfirmDialog(Ide.getMainWindow(),
                                    AdfDtRes.format(AdfDtRes.DELETE_BINDING_CONFIRM_MESSAGE, id),
                                    AdfDtRes.format(AdfDtRes.DELETE_CONFIRM_TITLE, id),
                                    JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
    if (answer != JOptionPane.YES_OPTION)
    {
      return;
    }

    JUDTBaseBindingContainer container = _iterator.getBindingContainer();
    if (container != null)
    {
      container.removeIteratorBinding(_iterator);
    }
    else
    {
      _iterator.removeFromParent();
    }
    _result = true;
  }

  /**
   * @return true if the iterator was deleted by the last actionPerformed.
   */
  public boolean getResult()
  {
    return _result;
  }

  private final JUDTIteratorBinding _iterator;
  private boolean _result;
}
