package oracle.adfdt.view.common.binding.creator;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdtinternal.view.common.binding.creator.XmlBasedCreatorInfoConfiguration;

/**
 * A {@link CreatorInfoConfigurationFactory}
 * to be used if the framework extension
 * providing creator infos to the CreationContext
 * wants to minimize Java code by instead providing
 * an XML descriptor that will be consumed
 * by XmlBasedCreatorInfoConfiguration.
 * The descriptor is read from the resource at the given path
 * of the extension with the given id.
 */
public class DeclarativeCreatorInfoConfigurationFactory
       implements CreatorInfoConfigurationFactory
{
  /**
   * Both values are stored as given, without checks. They are used only when a configuration is
   * created.
   */
  public DeclarativeCreatorInfoConfigurationFactory(String extensionId,
                                                    String pathToExtensionResource)
  {
    _extensionId = extensionId;
    _pathToExtensionResource = pathToExtensionResource;
  }
  
  /**
   * Opens the extension resource stream anew on every call, which is once per CreationContext, and
   * hands it to XmlBasedCreatorInfoConfiguration.
   */
  public CreatorInfoConfiguration createCreatorInfoConfiguration(ADFDesignTimeContext dtContext)
  {
    return XmlBasedCreatorInfoConfiguration.createConfiguration(
             dtContext, dtContext.getStreamForExtensionResource(_extensionId,
                                                                _pathToExtensionResource));
  }
  
  // BEGIN REQUIRED FIELDS 
  private final String _extensionId;
  private final String _pathToExtensionResource;
  // END REQUIRED FIELDS
}
