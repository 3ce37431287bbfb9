/*
 * Placeholder leaf that carries the localized "no data controls" label and supplies its own
 * tooltip for the cell renderer.
 */
package oracle.adf.dt.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.resource.AdfDtRes;

public class NoDataControlsTreeNode
   extends DefaultMutableTreeNode
{
  public NoDataControlsTreeNode()
  {
    super (AdfDtRes.getString(AdfDtRes.NO_DATA_CONTRLOLS_TEXT));
    this.setAllowsChildren(false);
  }

  public String getTooltipText()
  {
    return AdfDtRes.getString(AdfDtRes.HELP_NO_DATA_CONTROLS_NODE);
  }

}
