package oracle.adf.dt.listeners.bc4j;

import oracle.adf.dt.DataControlManager;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboContainerChangeListener;

/**
 * Listens to a business components application and tells the Data Control Palette that the data
 * controls changed whenever one of its objects is added, removed, renamed, loaded or changed.
 * While the palette itself loads business components (setNotifyDataControlTree(false)) the
 * notices are held back, so building the tree does not rebuild it again.
 */
public class JboContainerChangeListenerImpl
  implements JboContainerChangeListener
{
  private static boolean _notifyDataControlTree = true;

  public JboContainerChangeListenerImpl()
  {
  }

  public static synchronized void setNotifyDataControlTree(boolean notify)
  {
    _notifyDataControlTree = notify;
  }

  private static synchronized boolean getNotifyDataControlTree()
  {
    return _notifyDataControlTree;
  }

  public void childAddedAction(JboChangeEvent event)
  {
    notifyDataControlTree();
  }

  public void childRemovedAction(JboChangeEvent event)
  {
    notifyDataControlTree();
  }

  public void childRenamedAction(JboChangeEvent event)
  {
    notifyDataControlTree();
  }

  public void packageLoadedAction(JboChangeEvent event)
  {
    notifyDataControlTree();
  }

  public void objectChangedAction(JboChangeEvent event)
  {
    notifyDataControlTree();
  }

  private void notifyDataControlTree()
  {
    if (getNotifyDataControlTree())
    {
      DataControlManager.getInstance().notifyDataControlSetChanged();
    }
  }
}
