// Stand-in for the IDE's editor manager: knows the editor the user works in.
package oracle.ide.editor;

public class EditorManager
{
  private static final EditorManager _instance = new EditorManager();
  private Editor _currentEditor;

  protected EditorManager()
  {
  }

  public static EditorManager getEditorManager()
  {
    return _instance;
  }

  /** The current editor, or null when no document is open. */
  public Editor getCurrentEditor()
  {
    return _currentEditor;
  }

  /** Set by whoever opens a document (the launcher, a test). */
  public void setCurrentEditor(Editor editor)
  {
    _currentEditor = editor;
  }
}
