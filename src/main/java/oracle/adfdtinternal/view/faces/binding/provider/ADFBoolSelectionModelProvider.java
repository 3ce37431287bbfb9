/*
 * Selection model provider whose only change from its parent is the binding subtype it reports,
 * "DCButton" instead of the inherited value.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.binding.meta.Definition;

/**
 * Special case for handling boolean values, bound via ADFm button bindings
 */
public class ADFBoolSelectionModelProvider extends ADFSelectionModelProvider
{

  public ADFBoolSelectionModelProvider(final ADFDesignTimeContext dtContext, final Definition metaDef,
                                       final DataControlTreeNode node)
  {
    super(dtContext, metaDef, node);
  }

  /**
   * Fixed subtype used wherever the parent asks which kind of binding to create.
   */
  @Override
  protected String getBindingSubType()
  {
    return "DCButton";
  }

}
