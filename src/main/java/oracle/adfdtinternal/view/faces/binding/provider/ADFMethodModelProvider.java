/*
 * Models an operation whose control binding is created with subtype "DCMethodAction" instead of
 * the base "DCAction". The base constructor gets the subtype by calling getOperationSubType.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.binding.meta.Definition;

public class ADFMethodModelProvider extends ADFOperationModelProvider
{

  public ADFMethodModelProvider(ADFDesignTimeContext dtCtx,
                                Definition            definition,
                                DataControlTreeNode   node)
  {
    super(dtCtx, definition, node);
  }

  /**
   * @inheritDoc
   */
  protected String getOperationSubType()
  {
    return "DCMethodAction";
  }
}
