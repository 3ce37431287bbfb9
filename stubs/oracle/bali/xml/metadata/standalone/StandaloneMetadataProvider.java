// Stand-in for the IDE's metadata provider over standalone metadata files, chained to a parent provider.
package oracle.bali.xml.metadata.standalone;

import oracle.bali.xml.metadata.MetadataProvider;

public class StandaloneMetadataProvider implements MetadataProvider
{
  private final MetadataProvider _parent;
  private final StandaloneMetadataFileRegistry _registry;

  public StandaloneMetadataProvider(MetadataProvider parent, StandaloneMetadataFileRegistry registry)
  {
    _parent = parent;
    _registry = registry;
  }
}
