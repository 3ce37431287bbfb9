// Stand-in for the IDE's context: the workspace, project, node and selection an action works on.
package oracle.ide;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context
{
  private Workspace _workspace;
  private Project _project;
  private Node _node;
  private Element[] _selection = new Element[0];

  public Context()
  {
  }

  public Context(Project project)
  {
    _workspace = Ide.getActiveWorkspace();
    _project = project;
  }

  /** The node, in the active workspace and project, selected. */
  public Context(Node node)
  {
    this(Ide.getActiveProject());
    setNode(node);
    if (node != null)
    {
      _selection = new Element[] { node };
    }
  }

  public Context(Context other)
  {
    if (other != null)
    {
      _workspace = other._workspace;
      _project = other._project;
      _node = other._node;
      _selection = other._selection.clone();
    }
  }

  /** A context over the active workspace and project, with the current editor's node. */
  public static Context newIdeContext()
  {
    Context context = new Context(Ide.getActiveProject());
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (editor != null && editor.getContext() != null)
    {
      Context editorContext = editor.getContext();
      context._node = editorContext._node;
      context._selection = editorContext._selection.clone();
    }
    return context;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    _workspace = workspace;
  }

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  public Node getNode()
  {
    return _node;
  }

  public void setNode(Node node)
  {
    _node = node;
  }

  /** The first selected element, or the node. */
  public Element getElement()
  {
    return _selection.length > 0 ? _selection[0] : _node;
  }

  /** Makes the element the only selected one. */
  public void setElement(Element element)
  {
    _selection = element == null ? new Element[0] : new Element[] { element };
  }

  public Element[] getSelection()
  {
    return _selection.clone();
  }

  public void setSelection(Element[] selection)
  {
    _selection = selection == null ? new Element[0] : selection.clone();
  }
}
