/*
 * Loads a container node's children lazily, just before the tree expands it, and shows the IDE
 * wait cursor while loading.
 */
package oracle.adf.dt.controls;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;

import oracle.adfmdt.log.LogUtil;
import oracle.ide.Ide;

public class DataControlsTreeWillExpandListener
   implements TreeWillExpandListener
{
  public DataControlsTreeWillExpandListener()
  {
    super();
  }
  
  public void treeWillExpand(TreeExpansionEvent event)
      throws ExpandVetoException
  {
    // An exception from loading is logged and printed rather than turned into an
    // ExpandVetoException, so the node still expands. The finally block hides the wait cursor on
    // every path.
    try
    {
      Ide.getWaitCursor().show();

      DefaultMutableTreeNode expandee = 
        (DefaultMutableTreeNode) event.getPath().getLastPathComponent();

      // Only ContainerNode instances load children here; other nodes expand with whatever children
      // they already hold.
      if (expandee instanceof ContainerNode)
      {
        ((ContainerNode) expandee).loadChildNodes();
      }
    }
    catch (Exception e)
    {
      LogUtil.getLogger().throwing(getClass().getName(), 
                                         "treeWillExpand", e);
      e.printStackTrace();
    }
    finally
    {
      Ide.getWaitCursor().hide();
    }
  }
  
  /**
   * Collapsing needs no work, so no collapse is vetoed.
   */
  public void treeWillCollapse(TreeExpansionEvent event)
      throws ExpandVetoException
  {
  }
}
