// Stand-in for the IDE's drag and drop manager: the drag helpers registered per dragged type.
package oracle.ide.util.dnd;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

public class DragDropManager
{
  private static final DragDropManager _instance = new DragDropManager();
  private final List _helpers = new ArrayList();

  protected DragDropManager()
  {
  }

  public static DragDropManager getInstance()
  {
    return _instance;
  }

  public void registerDragHelperForType(DragHelper helper, Class type)
  {
    _helpers.add(new Object[] { helper, type });
  }

  /**
   * What a drag of the object out of a view carries: the transferable of the first helper
   * registered for its type (or a super type) that makes one; null when none does.
   */
  public Transferable getTransferable(Object dragged)
  {
    for (int i = 0; i < _helpers.size(); i++)
    {
      Object[] entry = (Object[])_helpers.get(i);
      if (((Class)entry[1]).isInstance(dragged))
      {
        Transferable transferable = ((DragHelper)entry[0]).getTransferable(dragged);
        if (transferable != null)
        {
          return transferable;
        }
      }
    }
    return null;
  }
}
