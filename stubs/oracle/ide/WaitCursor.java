// Stand-in for the IDE's wait cursor: a busy cursor on the main window while work runs.
package oracle.ide;

import java.awt.Cursor;

public class WaitCursor
{
  private int _depth;

  public synchronized void show()
  {
    if (_depth++ == 0 && Ide.getMainWindow() != null)
    {
      Ide.getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
  }

  public synchronized void hide()
  {
    if (_depth > 0 && --_depth == 0 && Ide.getMainWindow() != null)
    {
      Ide.getMainWindow().setCursor(Cursor.getDefaultCursor());
    }
  }
}
