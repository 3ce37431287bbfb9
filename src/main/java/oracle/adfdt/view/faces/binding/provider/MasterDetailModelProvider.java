package oracle.adfdt.view.faces.binding.provider;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Master detail binding
 */
public interface MasterDetailModelProvider
  extends ModelProvider
{
  /**
   * Returns the master iterator in the hierarchy
   */
  IteratorModelProvider getMasterIteratorBinding();
  
  /**
   * Returns the detail iterator for the master iterator 
   */
  IteratorModelProvider getDetailIteratorBinding();
}
