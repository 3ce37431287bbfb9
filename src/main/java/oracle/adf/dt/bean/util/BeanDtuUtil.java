package oracle.adf.dt.bean.util;

import java.awt.Component;
import java.awt.Cursor;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTNodeObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.Res;

public class BeanDtuUtil extends DtuUtil
{
  /**
   * Saves on the calling thread, the same as passing false for multithread.
   */
  public static boolean saveObject(Component parent, JUDTNodeObject aObject)
  {
    return saveObject(parent, aObject, false);
  }

  public static boolean saveObject(Component parent,
                                   JUDTNodeObject aObject,
                                   boolean multithread)
  {
    boolean bResult = false;

    try
    {
      if (parent != null)
      {
        // show hour glass cursor during save
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }

      // Now spawn a separate thread to save
      // the bean, unless running in "single"
      // threaded mode
      if (multithread)
      {
        // The result is read from the thread's bResult field after runWithWaitDialog returns. A
        // failed save in the thread shows its own error dialog and leaves the field false.
        DtuSaveThread saveThread = new DtuSaveThread(parent, aObject);
        Object[] args = { aObject.getId() };
        saveThread.runWithWaitDialog(parent,
                                     Res.getString(34),
                                     Res.format(37, args),
                                     true, false);
        bResult = saveThread.bResult;
      }
      else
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

        // Reached only when the XML save and any bean save both completed without throwing.
        bResult = true;
      }
    }
    catch (Throwable t1)
    {
      errorMessageDialog(parent, Res.getString(7) + aObject.getId(),
                         t1);
    }
    finally
    {
      // The cursor is restored even when the save throws.
      if (parent != null)
      {
        // change cursor back to default
        parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }

    return bResult;
  }
}
