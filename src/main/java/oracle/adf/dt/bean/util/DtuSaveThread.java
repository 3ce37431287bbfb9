/*
 * Saves one JUDTNodeObject on a long-running operation thread. The constructor stores the
 * component and object, and run performs the save through doSaveObject. run then records the
 * outcome in bResult and removes the wait dialog, so the caller can read bResult once the dialog
 * closes.
 */
package oracle.adf.dt.bean.util;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.jbo.dt.ui.main.Res;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

class DtuSaveThread extends DtuLongOpThread
{
  JUDTNodeObject object;

  Component comp;

  /**
   * Stays false until a save completes without an exception.
   */
  boolean bResult;

  private void initFields()
  {
    bResult = false;
  }

  public DtuSaveThread(Component comp, JUDTNodeObject object)
  {
    super();
    initFields();

    this.comp = comp;
    this.object = object;
  }

  /**
   * Saves the object, then removes the wait dialog.
   */
  public void run()
  {
    bResult = doSaveObject(comp, object);

    removeWaitDialog();
  }

  public boolean doSaveObject(Component parent, JUDTNodeObject aObject)
  {
    // This local result shadows the field; run copies it into the field.
    boolean bResult = false;

    try
    {
      // Save to XML first...
      aObject.saveToXML();

      // In some cases, we also need to persist
      // the current bean state...
      if (aObject instanceof JUDTBean)
      {
        ((JUDTBean) aObject).saveBean(true);
      }
      else if (aObject instanceof JUDTBaseBindingContainer)
      {
        ((JUDTBaseBindingContainer) aObject).saveBean();
      }

      bResult = true;
    }
    catch (Exception e)
    {
      errorMessageDialog(parent, Res.getString(7) + aObject.getId(),
                         e);
    }

    return bResult;
  }
}
