package oracle.adf.dt.objects.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;

/**
 * Context menu action that opens the authorization (security) editor of a binding object.
 */
public class EditSecurityAction extends AbstractAction
{
  public EditSecurityAction(JUDTBaseObject object)
  {
    super(StringUtils.stripMnemonic(AdfDtRes.getString(AdfDtRes.EDIT_SECURITY_ACTION)),
          object.getSecurityDialogIcon());
    _object = object;
    putValue(SHORT_DESCRIPTION, object.getSecurityDialogToolTipText());
    int mnemonic = StringUtils.getMnemonicKeyCode(AdfDtRes.getString(AdfDtRes.EDIT_SECURITY_ACTION));
    if (mnemonic != 0)
    {
      putValue(MNEMONIC_KEY, new Integer(mnemonic));
    }
    setEnabled(object.hasSecurityDialog());
  }

  /**
   * Shows the security dialog; the result tells whether the user confirmed it.
   */
  public void actionPerformed(ActionEvent e)
  {
    _result = _object.showSecurityDialog(Ide.getMainWindow());
  }

  public boolean getResult()
  {
    return _result;
  }

  private final JUDTBaseObject _object;
  private boolean _result;
}
