/*
 * Builds a fresh tree model for a DataControlsTree and installs it, running synchronously inside
 * run. It falls back to the placeholder model when no workspace is active, or when the new model
 * shows no rows. After installing the model it walks the visible rows and expands each node that
 * asks to be expanded.
 */
package oracle.adf.dt.controls;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;

class ModelCreator implements Runnable
{
  DataControlsTree _tree;

  public ModelCreator(DataControlsTree tree)
  {
    _tree = tree;
  }
  
  public void run()
  {
    if (Ide.getActiveWorkspace()==null)
    {
      _tree.useEmptyTreeModel();
      return;
    }
    
    
    DataControlsTreeModel model = _tree.createDataControlsTreeModel();
    _tree.setModel(model);
    _tree.setShowsRootHandles(true);
    
    // getRowCount is read again on each pass, so rows that appear when a node expands are also
    // visited and may expand in turn.
    for (int i = 0; i < _tree.getRowCount(); i++)
    {
      TreePath pElement = _tree.getPathForRow(i);
      DefaultMutableTreeNode dmtn = 
        (DefaultMutableTreeNode)pElement.getLastPathComponent();
      if (dmtn instanceof BasicTreeNode)
      {
        BasicTreeNode dctn = (BasicTreeNode)dmtn;
        if (dctn.shouldExpandNode())
        {
          // Children are loaded before expandPath, so the rows exist when the path opens. A node
          // that fails to load is logged and left closed, as the will-expand listener does.
          if (dctn instanceof ContainerNode)
          {
            try
            {
              ((ContainerNode)dctn).loadChildNodes();
            }
            catch (Exception e)
            {
              LogUtil.getLogger().throwing(getClass().getName(), "run", e);
              e.printStackTrace();
              continue;
            }
          }
          _tree.expandPath(pElement);
        }
      }
    }
    
    // A model with no visible rows is replaced by the single "no data controls" node.
    if (_tree.getRowCount() <= 0)
    {
      _tree.useEmptyTreeModel();
    }
  }
}
