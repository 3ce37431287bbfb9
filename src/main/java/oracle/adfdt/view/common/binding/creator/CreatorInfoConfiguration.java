package oracle.adfdt.view.common.binding.creator;

import java.util.Collection;

/**
 * One set of creators, as read by a CreatorInfoConfigurationFactory.
 */
public interface CreatorInfoConfiguration
{
  /**
   * @return the CreatorInfos of this configuration; never null.
   */
  public Collection getCreatorInfos();

  /**
   * @return the creator name mappings of this configuration, or null if it
   * has none.
   */
  public CreatorMappings getCreatorMappings();
}
