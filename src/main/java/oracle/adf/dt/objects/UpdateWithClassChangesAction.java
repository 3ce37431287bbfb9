/*
 * A Swing action that rebuilds a JUDTBean from its project's class changes and then tells
 * DataControlManager that the data-control set changed. It is created disabled when the bean has
 * no project, and actionPerformed checks the project again before acting.
 */
package oracle.adf.dt.objects;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.share.nls.StringUtils;

class UpdateWithClassChangesAction extends AbstractAction
{

  /**
   * Constructs the action
   */
  public UpdateWithClassChangesAction(JUDTBean bean)
  {
    super(StringUtils.stripMnemonic(AdfDtRes.getString(AdfDtRes.BEAN_MODEL_REFRESH)), AdfDtRes.getIcon(AdfDtRes.REFRESH_ICON));
    _bean = bean;

    // Reads the unstripped label, so the mnemonic key comes from the same string whose marker was
    // removed for the display name.
    int mnemonic = StringUtils.getMnemonicKeyCode(AdfDtRes.getString(AdfDtRes.BEAN_MODEL_REFRESH));
    putValue(MNEMONIC_KEY, new Integer(mnemonic));
    if (_bean.getProject() == null) 
      this.setEnabled(false);
  }

  /**
   * Invoked when an action occurs.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (_bean.getProject() != null) {
      _bean.updateWithClassChanges(_bean.getProject());
      // notify that the set of data controls has changed
      DataControlManager.getInstance().notifyDataControlSetChanged();
    }
  }
  JUDTBean _bean;
}
