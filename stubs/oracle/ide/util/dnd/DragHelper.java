// Stand-in for the IDE's drag helper: makes the transferable for an object dragged out of a view.
package oracle.ide.util.dnd;

import java.awt.datatransfer.Transferable;

public interface DragHelper
{
  /** The transferable for the object, or null when this helper does not handle it. */
  Transferable getTransferable(Object object);
}
