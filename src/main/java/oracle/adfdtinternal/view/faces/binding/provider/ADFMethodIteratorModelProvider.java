/*
 * Builds an iterator model that can also expose the method operation behind the same definition
 * and node. The constructor arguments are kept so that getOperationModel can create one
 * ADFMethodModelProvider lazily and return that same instance on later calls.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.faces.binding.provider.OperationModelProvider;
import oracle.binding.meta.Definition;

/**
 * A generic definition of a page definition iterator attributes
 */
public class ADFMethodIteratorModelProvider extends ADFIteratorModelProvider
{

  private final ADFDesignTimeContext _dtContext;
  private final Definition                    _dataControlDefinition;
  private final DataControlTreeNode           _node;
  private ADFMethodModelProvider  _methodModelProvider;
  
  public ADFMethodIteratorModelProvider(ADFDesignTimeContext dtCtx,
                                        Definition dataControlDefinition,
                                        DataControlTreeNode node)
  {
    super(dtCtx, dataControlDefinition, node);
    _dtContext = dtCtx;
    _dataControlDefinition = dataControlDefinition;
    _node = node;
  }

  /**
   * @inheritDoc
   */
  public OperationModelProvider getOperationModel()
  {
    // The first call creates the provider, which creates its own "DCMethodAction" control binding.
    // Later calls reuse it, so each instance creates at most one such binding.
    if (_methodModelProvider == null)
    {
      _methodModelProvider = 
              new ADFMethodModelProvider(_dtContext, _dataControlDefinition, 
                                        _node);
    }
    return _methodModelProvider;
  }
}
