/*
 * Data control tree for picking an item, built on AppModelView with its own selecter, chooser and
 * selection model. Its selecter bars action nodes, and its chooser shows attributes, view object
 * methods and accessor nodes. Name matching also accepts a node's display text, and
 * getSelectedOperation reports only action selections.
 */
package oracle.adf.dt.controls;

import java.util.Vector;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.ide.Context;

public class AuthAppModelView extends AppModelView
{
  JUDTBaseObject _mDef;
  
  private void initFields()
  {
    _mDef=null;
  }
  
  /**
   * super(context) already runs the overridden initSelecter, so mSelecter is replaced before this
   * body runs.
   */
  public AuthAppModelView(Context context, JUDTBaseObject thisDef)
  {
    super(context);
    initFields();
    _mDef=thisDef;
  
    // Replaces the model the base constructor installed: paths are still filtered by mSelecter,
    // but when none pass, the given paths are kept instead of cleared.
    setSelectionModel(new DefaultTreeSelectionModel() 
    {
      // The tree can have multiple paths selected.  Iterate over that array 
      // and determine if all the path elements should be selectable.  If so, 
      // select the paths.  If not, select the given paths unchanged
      public void setSelectionPaths(TreePath[] paths)
      {
        if (paths == null) 
        {
          super.setSelectionPaths(null);
          return;
        }
        
        Vector goodPaths = new Vector(paths.length);
        
        for (int i = 0; i < paths.length; i++) 
        {
          TreePath path = paths[i];
          if (path != null) 
          {
            Object o = path.getLastPathComponent();
            if (o != null)
            {
              if (o instanceof DataControlTreeNode)
              {
                DataControlTreeNode selectedNode = (DataControlTreeNode) o;
                if (mSelecter.isNodeSelectionAllowed(selectedNode.getNodeType()))
                {
                  goodPaths.add(path);
                }
              }
            }
          }
        }
        
        if (goodPaths.size() > 0)
        {
          // ----- set selection on goodPaths
          TreePath[] tpaths = new TreePath[goodPaths.size()];
          for (int i=0; i<goodPaths.size(); i++)
            tpaths[i] = (TreePath)goodPaths.elementAt(i);

          super.setSelectionPaths(tpaths);      
        }
        
        else 
        {
          super.setSelectionPaths(paths);
        }
      }
    });
    // Reapplied because the new model starts in its default multi-path mode.
    getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
  }
  
  
  void initSelecter()
  {
    mSelecter = new TreeNodesSelecter();
    mSelecter.setSelectionAllowed(DataControlTreeNode.ACTION_NODE,false);
  }




  /**
   * Always builds a fresh chooser and overwrites mChooser, so a chooser set earlier is not reused.
   */
  protected DataControlsTreeModel createDataControlsTreeModel()
  {
    TreeNodesChooser chooser = new TreeNodesChooser();
    chooser.setShowAttrs(true);
    chooser.setShowTransactionNodes(false);
    chooser.setShowViewObjectMethods(true);
    chooser.setShowAccessorNodes(true);
    mChooser=chooser;
    return new DataControlsTreeModel(mChooser, true);
  }
  
  protected boolean checkNameMatch(DefaultDataControlTreeNode node, String pathName)
  {    
    // If the base instance-name check fails, the node text is compared, so a node with a null
    // instance name can still match.
    boolean ret = super.checkNameMatch(node,pathName);
    // else special case, hard coded
    if (!ret && node.getNodeText().equals(pathName)) ret=true;
      
    return ret;        
  }
  
  public String getSelectedOperation()
  {
    DataControlTreeNode selectedNode = getSelectedNode();
    if (selectedNode != null)
    {
      Object selObj = selectedNode.getUserObject();
      if (selObj instanceof ActionNode){
          return selectedNode.getInstanceName();
      }
    }
  
  // Null, not an empty string, when nothing is selected or the selection is not an action.
  return null;
  }
  
}
