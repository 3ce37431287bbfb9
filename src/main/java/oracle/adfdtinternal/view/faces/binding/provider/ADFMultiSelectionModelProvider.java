package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.binding.meta.Definition;

/**
 * Selection provider whose control binding is created as "DCLOVList". The base class still opens
 * the custom editor when one exists.
 */
public class ADFMultiSelectionModelProvider extends ADFSelectionModelProvider
{

  public ADFMultiSelectionModelProvider(ADFDesignTimeContext dtCtx, Definition definition, DataControlTreeNode node)
  {
    super(dtCtx, definition, node);
  }
  
  /**
   * This will be the binding subtype used when binding to a DC attribute.
   * 
   * @return Returns the binding subtype.
   */
  protected String getBindingSubType()
  {
    // Called from the base constructor before this object's fields are set, so it must return a
    // constant.
    return "DCLOVList";
  }
}
