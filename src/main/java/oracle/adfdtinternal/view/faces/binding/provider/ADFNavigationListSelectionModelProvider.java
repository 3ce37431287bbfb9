package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.binding.meta.Definition;

/**
 * @see SelectionModelProvider
 */
public class ADFNavigationListSelectionModelProvider extends ADFSelectionModelProvider
{
  /**
   * Selection provider whose control binding is created as "DCNavigationList".
   */
  public ADFNavigationListSelectionModelProvider(ADFDesignTimeContext dtCtx, Definition definition, DataControlTreeNode node)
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
    return "DCNavigationList";
  }
}
