// Stand-in for the IDE's drag and drop manager: the drag helpers registered per dragged type.
package oracle.ide.util.dnd;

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
}
