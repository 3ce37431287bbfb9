/*
 * Holds one process-wide list of configuration factories in registration order; only contexts
 * built after a registration see that factory.
 */
package oracle.adfdt.view.common.binding.creator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class CreatorInfoRegistry
{
  public static void registerCreatorInfoConfigurationFactory(
                      CreatorInfoConfigurationFactory factory) 
  {
    if (factory == null) 
    { 
      throw new IllegalArgumentException("factory cannot be null"); 
    }      
    _creatorInfoConfigFactories.add(factory);
  }
  
  /**
   * Returns a read-only view, so callers cannot add or remove factories through it.
   */
  static Collection __getCreatorInfoConfigurationFactories()
  {
    return Collections.unmodifiableCollection(_creatorInfoConfigFactories);
  }
    
  private static final Collection _creatorInfoConfigFactories =  new ArrayList();
}
