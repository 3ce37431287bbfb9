/*
 * Shows a view object creator operation under the name from JSR227Util.getVOName, with an accessor
 * attribute icon and a tooltip read from the definition's tooltip property. All other behaviour
 * comes from OperationDefinitionNode.
 */
package oracle.adf.dt.controls.treemodel.jsr227;

import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.OperationDefinition;

/**
 * A subclass of <CODE>OperationDefinitionNode</CODE> to display a view object
 * creator method nicely in the data palette
 */
public class VOOperationDefinitionNode extends OperationDefinitionNode
{
  public VOOperationDefinitionNode(DataControlsTreeModel model, 
                                   JUDTDataControl dataControl,                                  
                                   OperationDefinition def, 
                                   TreeNodesChooser ntc)
  {
    super(model, dataControl, def, ntc);
    // Replaces the method icon set by the superclass constructor, so it must come after the super
    // call.
    setNodeIcon(AdfDtRes.getIcon(AdfDtRes.ACCESSOR_ATTRIBUTE_ICON));
  }

  public String getNodeText()
  {
    return JSR227Util.getVOName(_def);
  }

  public String getTooltipText()
  {
    return JSR227Util.getToolTipProperty(_def);
  }
}
