package oracle.adf.dt.navigator.nodes;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;

/**
 * Adds the actions of a bean metadata node's bean (update with the class changes) to the node's
 * navigator context menu.
 */
public class BeanModelMenuListener implements ContextMenuListener
{
  public void menuWillShow(ContextMenu contextMenu)
  {
    contextMenu.addSeparator();
    ((BeanModelXmlNode)contextMenu.getContext().getElement()).getBean().buildContextMenuEntries(contextMenu);
  }

  public void menuWillHide(ContextMenu contextMenu)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    return false;
  }
}
