// Stand-in for the IDE's navigator manager: keeps the context menu listeners registered per node class.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.controller.ContextMenuListener;

public class NavigatorManager
{
  private static final NavigatorManager _workspaceNavigatorManager = new NavigatorManager();
  private final List _listeners = new ArrayList();

  protected NavigatorManager()
  {
  }

  public static NavigatorManager getWorkspaceNavigatorManager()
  {
    return _workspaceNavigatorManager;
  }

  public void addContextMenuListener(ContextMenuListener listener, Class nodeClass)
  {
    _listeners.add(new Object[] { listener, nodeClass });
  }
}
