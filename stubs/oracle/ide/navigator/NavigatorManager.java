// Stand-in for the IDE's navigator manager: keeps the context menu listeners registered per node class and builds a node's context menu.
package oracle.ide.navigator;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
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

  /**
   * The context menu the navigator shows for the context's element: each listener registered for
   * the element's class (or a supertype) adds its items, in order of registration.
   */
  public ContextMenu showContextMenu(Context context)
  {
    ContextMenu menu = new ContextMenu(context);
    for (int i = 0; i < _listeners.size(); i++)
    {
      Object[] entry = (Object[])_listeners.get(i);
      if (((Class)entry[1]).isInstance(context.getElement()))
      {
        ((ContextMenuListener)entry[0]).menuWillShow(menu);
      }
    }
    return menu;
  }
}
