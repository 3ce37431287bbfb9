package oracle.adfdt.view.common.binding.creator;

import java.util.Map;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Maps a design time creator name to the name of the creator that is
 * actually run, given the creation properties and the model.  A
 * configuration names its mappings by class, so implementations need a
 * public no-argument constructor.
 */
public interface CreatorMappings
{
  /**
   * @return true if this set maps the given design time name.
   */
  public boolean hasMapping(String designTimeName);

  /**
   * @param designTimeName the name to map.
   * @param properties the creation properties.
   * @param modelProvider the model the created component is bound to.
   * @return the name of the creator to run.
   */
  public String getMappedCreatorName(String designTimeName,
                                     Map properties,
                                     ModelProvider modelProvider);
}
