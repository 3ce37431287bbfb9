/*
 * Runnable posted by DataControlManager when notification is requested off the event dispatch
 * thread. It rechecks the binding window's visibility, calls back into the manager, and logs
 * anything thrown.
 */
package oracle.adf.dt;

import oracle.adf.dt.dbpanel.DataBindingAddin;
import oracle.adfmdt.log.LogUtil;

class NotifyDataControlSetChangedThread implements Runnable {
  public NotifyDataControlSetChangedThread() {
  }


  public void run() {
    try {
      DataBindingAddin dbAddIn = DataBindingAddin.getInstance();
      if (!dbAddIn.isBindingWindowVisible()) {
        return;
      }

      DataControlManager dcMgr = DataControlManager.getInstance();
      dcMgr.notifyDataControlSetChanged();
    } catch (Throwable t) {
      LogUtil.getLogger(). throwing(getClass(). getName(), "notifyDataControlSetChanged", t);
      t.printStackTrace();
    }
  }
}
