/*
 * A Runnable that captures the context of the IDE main window's last active view; callers run it
 * and then read getContext. Any failure is logged and printed, and the context stays null.
 */
package oracle.adf.dt.objects;

import oracle.adfmdt.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;

class CollectIdeContextThreadFromView implements Runnable
{
  public void run()
  {
    try
    {  
      _context = Ide.getMainWindow().getLastActiveView().getContext();
    }
    catch(Throwable t)
    {
      LogUtil.getLogger().throwing( getClass().getName(), "run", t );
      t.printStackTrace();
    }
  }

  /**
   * @return The context which is fetched through getLastActiveView().getContext()
   */
  public Context getContext()
  {
    return _context;
  }
  
  private Context _context;
}
