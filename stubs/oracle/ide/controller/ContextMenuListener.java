// Stand-in for the IDE's context menu listener: adds items to a context menu before it shows.
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener
{
  void menuWillShow(ContextMenu contextMenu);

  void menuWillHide(ContextMenu contextMenu);

  /** Handles a double click; true when handled. */
  boolean handleDefaultAction(Context context);
}
