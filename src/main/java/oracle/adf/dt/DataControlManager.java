/*
 * Singleton hub that gathers data controls from registered providers and tells registered
 * listeners when the set changes. On the Swing event dispatch thread both operations do their work
 * directly. From other threads they hand a CollectDataControlsThread or
 * NotifyDataControlSetChangedThread to JUDTServices.invokeAndWaitThread. The find methods skip
 * those checks and build a fresh list from every provider on the calling thread.
 */
package oracle.adf.dt;

import java.util.ArrayList;

import javax.swing.SwingUtilities;

import oracle.adf.dt.dbpanel.DataBindingAddin;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adfmdt.log.LogUtil;

public class DataControlManager {
  private void initialize() {
    _providers = new ArrayList();
    _listeners = new ArrayList();
  }

  private DataControlManager() {
    initialize();
  }

  public static DataControlManager getInstance() {
    return _instance;
  }


  public void notifyDataControlSetChanged() {
    if (SwingUtilities.isEventDispatchThread()) {
      DataBindingAddin dbAddIn = DataBindingAddin.getInstance();
      // Listeners are told only while the binding window is visible; otherwise the change is
      // dropped.
      if (!dbAddIn.isBindingWindowVisible()) {
        return;
      }

      for (int i = 0; i < _listeners.size(); i++) {
        DataControlListener listener =
          (DataControlListener)_listeners.get(i);
        // Each listener is guarded separately, so one failure is logged and the rest are still
        // notified.
        try {
          listener.dataControlSetChanged();
        } catch (Exception e) {
          LogUtil.getLogger(). throwing(getClass(). getName(), "notifyDataControlSetChanged", e);
          e.printStackTrace();
        }
      }
    } else {
      JUDTServices.invokeAndWaitThread(new NotifyDataControlSetChangedThread());
    }
  }

  public void addControlProvider(DataControlProvider provider) {
    _providers.add(provider);
  }


  public void addListener(DataControlListener listener) {
    _listeners.add(listener);
  }


  public synchronized ArrayList getAllDataControls() {
    // Passes false, so an empty list comes back whenever the binding window is hidden.
    return getAllDataControls(false);
  }

  public ArrayList getAllDataControls(boolean bVisible) {
    if (SwingUtilities.isEventDispatchThread()) {
      ArrayList controls = new ArrayList();
      // A true bVisible skips the visibility check and always asks the providers.
      if (!bVisible) {
        DataBindingAddin dbAddIn = DataBindingAddin.getInstance();
        if (!dbAddIn.isBindingWindowVisible()) {
          return controls;
        }
      }

      for (int i = 0; i < _providers.size(); i++) {
        DataControlProvider provider =
          (DataControlProvider)_providers.get(i);
        try {
          // Providers append in registration order, so the list holds the first provider's
          // controls first.
          provider.addControlsToArrayList(controls);
        } catch (Exception e) {
          LogUtil.getLogger(). throwing(getClass(). getName(), "notifyDataControlSetChanged", e);
          e.printStackTrace();
        }
      }

      return controls;
    } else {
      CollectDataControlsThread ct =
        new CollectDataControlsThread(bVisible);
      JUDTServices.invokeAndWaitThread(ct);
      // Relies on the runnable having finished; if collecting threw, this is null.
      return ct.getControls();
    }
  }

  public JUDTDataControl findDataControlWithReferencePath(String refPath) {
    JUDTDataControl control = null;
    ArrayList controls = new ArrayList();
    buildDataControlList(controls);
    // Scanning from the end means that when several controls match, the one added last, by the
    // latest provider, is returned.
    for (int i = controls.size() - 1; i >= 0; i--) {
      JUDTDataControl dc = (JUDTDataControl)controls.get(i);
      if (dc.supportsReferenceNotation()) {
        if (dc.getReferencePath().equals(refPath)) {
          control = dc;
          break;
        }
      }
    }
    return control;
  }

  public JUDTDataControl findDataControl(String id) {
    JUDTDataControl control = null;
    ArrayList controls = new ArrayList();
    buildDataControlList(controls);
    for (int i = controls.size() - 1; i >= 0; i--) {
      JUDTDataControl dc = (JUDTDataControl)controls.get(i);
      // id must be non-null; a control with a null id simply fails to match.
      if (id.equals(dc.getId())) {
        control = dc;
        break;
      }
    }
    return control;
  }


  public JUDTDataControl findDataControlMatch(JUDTDataControl dc) {
    JUDTDataControl control = null;
    ArrayList controls = new ArrayList();
    buildDataControlList(controls);
    for (int i = controls.size() - 1; i >= 0; i--) {
      JUDTDataControl dcCur = (JUDTDataControl)controls.get(i);
      if (dcCur.isSameDefinition(dc)) {
        control = dcCur;
        break;
      }
    }
    return control;
  }


  /**
   * Unlike getAllDataControls, this ignores both the binding window and the calling thread.
   */
  private void buildDataControlList(ArrayList controls) {
    for (int i = 0; i < _providers.size(); i++) {
      DataControlProvider provider = (DataControlProvider)_providers.get(i);
      try {
        provider.addControlsToArrayList(controls);
      } catch (Exception e) {
        LogUtil.getLogger(). throwing(getClass(). getName(), "notifyDataControlSetChanged", e);
        e.printStackTrace();
      }
    }
  }

  private ArrayList _listeners;

  private ArrayList _providers;
  private static DataControlManager _instance = new DataControlManager();
}
