/*
 * A single callback that generates code for a data control node from given control info.
 */
package oracle.adf.dt.jdbcdc;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.DataBindingManager;

public interface ControlCodeGen
{
  public void generateCode(DataBindingManager dbm, DataControlTreeNode node, Object ctrlInfo);
}
