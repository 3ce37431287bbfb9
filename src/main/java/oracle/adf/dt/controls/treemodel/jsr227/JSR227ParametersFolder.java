/*
 * Specialises ParametersFolder without adding behaviour, only passing the model and data control
 * to the parent constructor.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.ParametersFolder;
import oracle.adf.dt.objects.JUDTDataControl;

public class JSR227ParametersFolder extends ParametersFolder
{
  public JSR227ParametersFolder(DataControlsTreeModel model, JUDTDataControl dataControl)
  {
    super(model, dataControl);
  }
}
