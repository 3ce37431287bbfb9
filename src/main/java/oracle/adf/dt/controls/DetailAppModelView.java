package oracle.adf.dt.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.VariableIteratorTreeNode;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTVariablesIterator;
import oracle.ide.Context;

/**
 * A data control browser view built on the JUD-T framework.
 * 
 * To use the view, instantiate a DetailAppModelView with a new context object
 * (the workspace the browser will represent).  If edit functionality is 
 * required, instantiate the view with editable == true and pass a JUDT
 * BaseBindingContainer representing pagedef targeted for editing.
 */
public class DetailAppModelView extends AppModelView
{
  public DetailAppModelView(Context context)
  {
    super(context);
  }
  
  public DetailAppModelView(Context context, boolean editable,
                            JUDTBaseBindingContainer bbc)
  {
    super(context, editable, bbc);
  }

  /**
   * Provides the TreeNodesSelecter for the browser component: method nodes
   * are selectable, action nodes are not.
   */
  void initSelecter()
  {
    // Node types not set here keep TreeNodesSelecter's default of selectable.
    mSelecter = new TreeNodesSelecter();
    mSelecter.setSelectionAllowed(DataControlTreeNode.METHOD_NODE, true);
    mSelecter.setSelectionAllowed(DataControlTreeNode.ACTION_NODE, false);
  }

  /**
   * Returns a new DataControlsTreeModel based on the parent view
   */
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    // This view shows accessors and method returns, and hides attributes, transaction nodes,
    // action nodes and method parameters. The remaining flags keep the chooser's default of true.
    TreeNodesChooser chooser = new TreeNodesChooser();
    chooser.setShowAttrs(false);
    chooser.setShowTransactionNodes(false);
    chooser.setShowActionNodes(false);
    chooser.setShowAccessorNodes(true);
    chooser.setShowMethodParameters(false);
    chooser.setShowMethodReturn(true);
    // Replaces any earlier chooser each time a model is built, so mChooser always matches the
    // latest model.
    mChooser = chooser;
    
    DataControlsTreeModel model = 
      new DataControlsTreeModel(mChooser, true);
      
    // The variables iterator node is appended as the root's last child, but only for
    // attribute-binding editors whose pagedef has a variables iterator. It is created with a null
    // parent.
    if (isAttributeBindingEditor() && container != null &&
        container.hasVariableIterator())
    {
      JUDTVariablesIterator vIter = container.getVariablesIterator();
      VariableIteratorTreeNode n = 
        new VariableIteratorTreeNode(model, null, vIter);
      DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
      if (root != null)
        model.insertNodeInto(n, root, root.getChildCount());
    }
    return model;
  }
  
  /**
  * Checks to see if node name matches the string argument parameter.
  * Besides the inherited check, the node text is compared as well.
  *
  * @param aNode  The node to check.
  * @param name   The name to check the node against.
  *
  * @return       True indicating that the node name matches otherwise false.
  */
  protected boolean checkNameMatch(DefaultDataControlTreeNode aNode, String name)
  {
    // The node's display text is compared only when the inherited check fails. The comparison is
    // exact and case-sensitive.
    boolean match = super.checkNameMatch(aNode, name);
    if (!match)
    {
      if (aNode.getNodeText().equals(name))
      {
        return true;
      }
    }

    return match;
  }
}
