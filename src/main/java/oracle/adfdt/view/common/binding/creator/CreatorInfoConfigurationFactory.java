package oracle.adfdt.view.common.binding.creator;

import oracle.adfdt.ADFDesignTimeContext;

/**
 * Registered with CreatorInfoRegistry by an extension that contributes
 * creators.  Each CreationContext asks every registered factory for its
 * configuration.
 */
public interface CreatorInfoConfigurationFactory
{
  /**
   * @param dtContext the design time context of the view being edited.
   * @return the creators and mappings of this factory; never null.
   */
  public CreatorInfoConfiguration createCreatorInfoConfiguration(ADFDesignTimeContext dtContext);
}
