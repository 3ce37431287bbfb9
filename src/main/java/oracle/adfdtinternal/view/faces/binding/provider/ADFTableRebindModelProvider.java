/*
 * Builds an iterator model for rebinding an existing table. It is created from the design-time
 * context alone and keeps the given range binding, which subclasses read through getTableBinding.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.objects.JUDTCtrlRange;
import oracle.adfdt.ADFDesignTimeContext;

public class ADFTableRebindModelProvider extends ADFIteratorModelProvider
{

  private final JUDTCtrlRange _tableBinding;
  
  public ADFTableRebindModelProvider(ADFDesignTimeContext dtCtx,
                                     JUDTCtrlRange tableBinding)
  {
    super(dtCtx);
    _tableBinding = tableBinding;
  }

  protected JUDTCtrlRange getTableBinding()
  {
    return _tableBinding;
  }
}
