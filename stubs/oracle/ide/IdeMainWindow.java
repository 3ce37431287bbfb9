// Stand-in for the IDE's main window: a plain frame, shown by the launcher.
package oracle.ide;

import javax.swing.JFrame;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.view.View;

public class IdeMainWindow extends JFrame
{
  public IdeMainWindow()
  {
    super("IDE");
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
  }

  /**
   * The view that last had the focus: the current editor's, else a view over the active project.
   */
  public View getLastActiveView()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    return editor != null ? new View(editor.getContext()) : new View();
  }
}
