package oracle.adf.dt.controls;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.tree.TreeSelectKeyAdapter;

/**
 * The JTree UI used in the application modules and
 * beans explorers.
 */
public class DataControlsTree
   extends JTree
{

  /**
   * This is the workspace on which this tree is supposed
   * to be populated.
   */
  protected Workspace _workspace;

  /**
   * Opens a new empty tree.
   */
  public DataControlsTree()
  {
    super();
    // The root is hidden and root handles are shown, so the top-level data controls appear as
    // first-level rows that can be expanded.
    setRootVisible(false);
    setShowsRootHandles(true);
    setCellRenderer(new DataControlsTreeCellRenderer());
    // Placeholder model, shown until setContext builds the real model from the active workspace.
    setModel(new DefaultTreeModel(new DefaultMutableTreeNode("root")));

    getSelectionModel().setSelectionMode
      (TreeSelectionModel.SINGLE_TREE_SELECTION);
    // Children are loaded lazily by this listener just before a node expands.
    addTreeWillExpandListener(new DataControlsTreeWillExpandListener());
    // The tree must be registered with the shared ToolTipManager, or the tooltips set by the cell
    // renderer are never shown.
    ToolTipManager.sharedInstance().registerComponent(this);
    addKeyListener(new TreeSelectKeyAdapter(this));
  }


  /**
    * Repopulates the tree when the active workspace has changed.
    */
  public void setContext(Context context)
  {
    // The tree is rebuilt only when the active workspace changes, so repeated calls for the same
    // workspace keep the current model and expanded rows. While there is no active workspace,
    // _workspace stays null, so every call rebuilds the empty model.
    if (_workspace == null
        || _workspace != Ide.getActiveWorkspace())
    {
      _workspace = Ide.getActiveWorkspace();
      internalPopulateFromActiveWorkSpace();
    }
  }

  /**
    * Gets the currently selected DataControlTreeNode from this tree.  If there is no selected node
    * then the method returns null. Similarly, if the selected node is not the correct type (doesn't
    * implement DataControlTreeNode) then the method also returns null.
  **/
  public DataControlTreeNode getSelectedNode()
  {
    // Every path component is assumed to be a DefaultMutableTreeNode; any other node type would
    // fail the cast below.
    DefaultMutableTreeNode result = null;
    TreePath tp = getSelectionPath();

    if (tp != null)
    {
      Object o = tp.getLastPathComponent();
      if (o != null)
      {
        result = (DefaultMutableTreeNode)o;
      }
    }


    if (result instanceof DataControlTreeNode)
    {
      return (DataControlTreeNode)result;
    }

    return null;
  }


  /**
   * As the name suggests, this method is intended to populate
   * the tree from the active workspace.
   */
  protected void internalPopulateFromActiveWorkSpace()
  {
    // run() is called directly, so the model is built on the calling thread before this method
    // returns.
    ModelCreator mc = new ModelCreator(this);
    mc.run();
  }

  /**
   * Creates the model for this tree. You can override this
   * if you want your own tree model in here.
   */
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    return new DataControlsTreeModel();
  }

  /**
   * Shows empty data controls in the tree (this is usually
   * used when no active workspace is available).
   */
  protected void useEmptyTreeModel()
  {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode();
      root.add(new NoDataControlsTreeNode());
      // The only row is the leaf placeholder, so there is nothing to expand.
      setShowsRootHandles(false);
      // With asksAllowsChildren set to false, leaf status comes from the child count.
      setModel(new DefaultTreeModel(root,false));
  }
}
