package oracle.adfdt.view.faces.binding.provider;

import java.util.Collection;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Tree style bindings. If the JSF version of the provider needs to do anything special,
 * like add a particular resource on the page, this can be stashed in the populateTreeHook.
 */
public interface TreeModelProvider
  extends ModelProvider
{
  /**
   *  Return the binding expression used by the tree at runtime
   */
  public String getTreeBindingExpression();
  
  /**
   * Return a collection of all column model provider children
   */
  public Collection getColumnModelBindings();

  /**
   * Perform any additional work you need to configure the wrapping faces tree
   * before the ADFHandler attaches and populates the ADF XML objects. The handler
   * is ready to create a BindingHandlerResult implementation after this method completes
   */
  public void populateTreeHook();
}
