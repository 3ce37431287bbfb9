package oracle.adfdt.view.common.binding.provider;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Registry for ModelProviders that can participate in the drop processing control flow in the UI
 */
public class ADFModelProviderRegistry
{
  /**
   * Register a provider
   */
  public static void registerModelProviderFactory(ADFModelProviderFactory factory)
  {
    // ArrayList allows duplicates, so registering a factory twice lists it twice, and one
    // deregister removes only the first entry.
    _factories.add(factory);
  }
  
  /**
   * Deregister a provider
   */
  public static void deregisterModelProviderFactory(ADFModelProviderFactory factory)
  {
    _factories.remove(factory);
  }
  
  /**
   * Iterate through the current set of registered providers
   */
  public static Iterator getModelProviderFactories()
  {
    // Iterates the live list; registering or deregistering while iterating makes the iterator fail
    // on its next step.
    return _factories.iterator();
  }
  
  
  //---------------------------------------------------------------------------------
  // registry goo
  //---------------------------------------------------------------------------------
  private static final ArrayList _factories   = new ArrayList();
}
