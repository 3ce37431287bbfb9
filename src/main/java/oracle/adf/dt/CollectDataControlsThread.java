/*
 * Collects all data controls inside a Runnable, so a caller off the event dispatch thread can read
 * the list through getControls after run finishes.
 */
package oracle.adf.dt;

import java.util.ArrayList;

import oracle.adfmdt.log.LogUtil;

class CollectDataControlsThread implements Runnable {
  public CollectDataControlsThread(boolean bVisible) {
    _bVisible = bVisible;
  }


  public ArrayList getControls() {
    return _controls;
  }

  public void run() {
    try {
      _controls =
          DataControlManager.getInstance().getAllDataControls(_bVisible);
    } catch (Throwable t) {
      // If collecting throws, the error is logged and printed, and getControls keeps returning
      // null.
      LogUtil.getLogger(). throwing(getClass(). getName(), "run", t);
      t.printStackTrace();
    }
  }

  private boolean _bVisible;
  private ArrayList _controls;
}
