package oracle.adf.dt.dbpanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.adf.dt.DataControlListener;
import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.controls.DataControlsTree;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Ide;

/**
 * The Data Control Palette: the data controls of the active workspace in a tree, and the binding
 * manager that creates bindings for its nodes. The tree is built again whenever the set of data
 * controls changes.
 */
public class DataBindingPanel extends JPanel
  implements DataControlListener
{
  private final PaletteTree _tree;
  private final DataBindingManager _bindingManager;

  public DataBindingPanel()
  {
    super(new BorderLayout());
    setName(AdfDtRes.getString(AdfDtRes.DATA_CONTROL_PALETTE_SETTINGS));
    _tree = new PaletteTree();
    _bindingManager = new DataBindingManager();
    add(new JScrollPane(_tree), BorderLayout.CENTER);
    DataControlManager.getInstance().addListener(this);
  }

  public DataControlsTree getDataControlsTree()
  {
    return _tree;
  }

  public DataBindingManager getBindingManager()
  {
    return _bindingManager;
  }

  /**
   * Builds the tree again from the data controls of the active workspace.
   */
  public void dataControlSetChanged()
  {
    _tree.refresh();
  }

  /**
   * The palette's tree, which can be built again for the same workspace.
   */
  private static class PaletteTree extends DataControlsTree
  {
    void refresh()
    {
      _workspace = Ide.getActiveWorkspace();
      internalPopulateFromActiveWorkSpace();
    }
  }
}
