package oracle.adfdt.view.common.binding.provider;

import java.util.Collection;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adfdt.ADFDesignTimeContext;
import oracle.binding.meta.Definition;

/**
 * Interface which provides APIs for applicable binding types and the creation of
 * ModelProviders which implement these types
 */
public interface ADFModelProviderFactory 
{
  /**
   * Return the collection of BindingsType which this factory can work with given the 
   * current node and binding fragment
   */
  public Collection getApplicableBindingsTypes(Definition bindingFragment);

  /**
   * Create a provider implementation given the JUD version of the DataControl
   */
  public ModelProvider createModelProvider(final BindingsType selectedModelProviderType, 
                                           DataControlTreeNode treeNode, 
                                           Definition contextDefinition, 
                                           ADFDesignTimeContext dt);
}
