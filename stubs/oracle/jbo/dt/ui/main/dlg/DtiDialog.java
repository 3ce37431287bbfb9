// Stand-in for the IDE's business-components dialog base: a (modal) dialog over a parent frame that edits one object.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Frame;

import javax.swing.JDialog;

import oracle.jbo.dt.objects.JboNamedObject;

public class DtiDialog
{
  protected final Frame _parent;
  protected final JboNamedObject _object;
  protected final String _title;
  protected final boolean _modal;
  private boolean _accepted;

  /**
   * @param parent the owner frame, may be null
   * @param object the object the dialog edits, may be null
   * @param title the dialog title
   * @param modal whether showDialog blocks until the dialog closes
   */
  public DtiDialog(Frame parent, JboNamedObject object, String title, boolean modal)
  {
    _parent = parent;
    _object = object;
    _title = title;
    _modal = modal;
  }

  /**
   * Shows the dialog. When modal, returns after it closed: true when it was accepted.
   */
  public boolean showDialog()
  {
    _accepted = false;
    JDialog dialog = createDialog();
    dialog.setModal(_modal);
    dialog.pack();
    dialog.setLocationRelativeTo(_parent);
    dialog.setVisible(true);
    return _accepted;
  }

  /**
   * The window showDialog shows; subclasses give it its content.
   */
  protected JDialog createDialog()
  {
    return new JDialog(_parent, _title, _modal);
  }

  /**
   * Records the outcome and closes the dialog window.
   */
  protected void closeDialog(JDialog dialog, boolean accepted)
  {
    _accepted = accepted;
    dialog.setVisible(false);
    dialog.dispose();
  }
}
