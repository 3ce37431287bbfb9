// Stand-in for the IDE's tree key handling: Enter toggles the selected node of a tree.
package oracle.jdeveloper.tree;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class TreeSelectKeyAdapter extends KeyAdapter
{
  private final JTree _tree;

  public TreeSelectKeyAdapter(JTree tree)
  {
    _tree = tree;
  }

  public void keyPressed(KeyEvent e)
  {
    TreePath path = _tree.getSelectionPath();
    if (e.getKeyCode() == KeyEvent.VK_ENTER && path != null)
    {
      if (_tree.isExpanded(path))
      {
        _tree.collapsePath(path);
      }
      else
      {
        _tree.expandPath(path);
      }
    }
  }
}
