/*
 * Builds a master-detail model for one data control tree node. The node and its definition
 * describe the detail collection, while the node's parent and the definition's parent accessor
 * describe the master. Each getter creates a new ADFIteratorModelProvider that shares this
 * provider's design-time context, application and page definition usage.
 */
package oracle.adfdtinternal.view.faces.binding.provider;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.faces.binding.provider.IteratorModelProvider;
import oracle.adfdt.view.faces.binding.provider.MasterDetailModelProvider;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;

public class ADFMasterDetailModelProvider 
  extends ADFBaseProvider 
  implements MasterDetailModelProvider
{
  private final Definition _definition;
  private final DataControlTreeNode _currentNode;
  
  public ADFMasterDetailModelProvider(ADFDesignTimeContext dtCtx, Definition definition, 
                                      DataControlTreeNode node)
  {
    super(dtCtx, node.getDataControl());
    _definition = definition;
    _currentNode = node;
  }

  /**
   * @inheritDoc
   */
  public IteratorModelProvider getMasterIteratorBinding()
  {
    // The definition passed to the constructor must be an AccessorDefinition, and the node's
    // parent must be a DataControlTreeNode. Otherwise these casts throw ClassCastException.
    return new ADFIteratorModelProvider((DataControlTreeNode)_currentNode.getParent(), 
                                        ((AccessorDefinition) _definition).getParentAccessor(), getDTContext(), 
                                        getDTApplication(), getDTPageDefinitionUsage());
  }

  /**
   * @inheritDoc
   */
  public IteratorModelProvider getDetailIteratorBinding()
  {
    return new ADFIteratorModelProvider(_currentNode, _definition, getDTContext(), getDTApplication(), 
                                        getDTPageDefinitionUsage());
    
  }
}
