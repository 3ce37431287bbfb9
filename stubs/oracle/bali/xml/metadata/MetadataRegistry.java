// Stand-in for the IDE's XML metadata registry: metadata providers registered by namespace.
package oracle.bali.xml.metadata;

import java.util.HashMap;
import java.util.Map;

public class MetadataRegistry
{
  private static final MetadataRegistry _INSTANCE = new MetadataRegistry();

  private final Map _providers = new HashMap();

  private MetadataRegistry()
  {
  }

  public static MetadataRegistry getInstance()
  {
    return _INSTANCE;
  }

  /**
   * The provider at the root of every chain; the stand-in has none.
   */
  public MetadataProvider getBaseMetadataProvider()
  {
    return null;
  }

  public synchronized MetadataProvider getMetadataProvider(String namespace)
  {
    return (MetadataProvider)_providers.get(namespace);
  }

  public synchronized void registerMetadataProvider(String namespace, MetadataProvider provider)
  {
    _providers.put(namespace, provider);
  }
}
