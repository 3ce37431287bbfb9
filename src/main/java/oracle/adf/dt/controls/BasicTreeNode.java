/*
 * Declares what each data control tree node supplies for display: its text, tooltip and icon. It
 * also exposes the wrapped user object and a flag saying whether the node should be expanded.
 */
package oracle.adf.dt.controls;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;

public interface BasicTreeNode
  extends MutableTreeNode
{
  // ----------------------------------------------------------------------------------------------------------------	
  //  Operational methods for this class.
  // ----------------------------------------------------------------------------------------------------------------	

  public String getNodeText();
  public String getTooltipText();
  public Icon getNodeIcon();
  public Object getUserObject();
  public boolean shouldExpandNode();
  public void setShouldExpand(boolean expand);

}
