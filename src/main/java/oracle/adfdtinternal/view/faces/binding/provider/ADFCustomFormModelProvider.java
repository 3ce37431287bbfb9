/*
 * Iterator model provider for custom forms, adding only a fixed flag, set at construction, that
 * says whether the form offers row navigation; the factory passes true for collections.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.binding.meta.Definition;

public class ADFCustomFormModelProvider extends ADFIteratorModelProvider
{

  public ADFCustomFormModelProvider(final ADFDesignTimeContext dtContext, final Definition metaDef,
                                    final DataControlTreeNode node, final boolean supportsNavigation)
  {
    super(dtContext, metaDef, node);
    _supportsNavigation = supportsNavigation;
  }

  public boolean supportsNavigation()
  {
    return _supportsNavigation;
  }

  final private boolean _supportsNavigation;
}
