// Stand-in for the IDE's main window: a plain frame, shown by the launcher.
package oracle.ide;

import javax.swing.JFrame;

import oracle.ide.view.View;

public class IdeMainWindow extends JFrame
{
  public IdeMainWindow()
  {
    super("IDE");
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
  }

  /** The view that last had the focus; a view over the active project when none did. */
  public View getLastActiveView()
  {
    return new View();
  }
}
