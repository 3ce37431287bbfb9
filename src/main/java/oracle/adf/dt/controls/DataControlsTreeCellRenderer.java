/*
 * Renders data control tree cells by letting DefaultTreeCellRenderer prepare the label first, then
 * overwriting its text, icon and tooltip from the node itself. The placeholder shown when there
 * are no data controls is drawn disabled and without an icon.
 */
package oracle.adf.dt.controls;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.adf.dt.resource.AdfDtRes;

public class DataControlsTreeCellRenderer extends DefaultTreeCellRenderer
{
    /**
    * Sets text, icon and tooltip according to the node type.
    */
    public Component getTreeCellRendererComponent(JTree tree,
                                              Object value,
                                              boolean sel,
                                              boolean expanded,
                                              boolean leaf,
                                              int row,
                                              boolean hasFocus)
    {

      // The superclass call comes first so that its defaults, such as selection colours, default
      // icons and text from toString, are in place before the node's own values replace them. The
      // component it returns is the one handed back at the end.
      Component result = super.getTreeCellRendererComponent(tree,
                                                            value,
                                                            sel,
                                                            expanded,
                                                            leaf,
                                                            row,
                                                            hasFocus);

      // The order of these checks matters. DataControlTreeNode extends BasicTreeNode, so testing
      // BasicTreeNode first would skip the not-ready tooltip below.
      if (value instanceof oracle.adf.dt.controls.NoDataControlsTreeNode)
      {
        NoDataControlsTreeNode n = (NoDataControlsTreeNode)value;
        this.setText(n.toString());
        this.setIcon(null);
        this.setToolTipText(n.getTooltipText());
        this.setEnabled(false);
      } else if (value instanceof oracle.adf.dt.controls.DataControlTreeNode)
      {
        DataControlTreeNode n = (DataControlTreeNode)value;

        setText(n.getNodeText());
        setToolTipText(n.getTooltipText());
        setIcon(n.getNodeIcon());

        // A node that is not ready for binding keeps its own text and icon, but its tooltip is
        // replaced with a fixed resource message.
        if (!n.isReadyForBinding())
        {
          setToolTipText(AdfDtRes.getString(AdfDtRes.THIS_NODE_NOT_READY_FOR_BINDING));
        }

      } else if (value instanceof oracle.adf.dt.controls.BasicTreeNode)
      {
          BasicTreeNode n = (BasicTreeNode)value;

          setText(n.getNodeText());
          setToolTipText(n.getTooltipText());
          setIcon(n.getNodeIcon());
               
      }
      return result;
    }


    public boolean isFocusTraversable() {
        return true;
    }

}
