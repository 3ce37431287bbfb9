// Stand-in for the IDE's per-user settings of an extension.
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

public class ClientSetting
{
  private static final Map _settings = new HashMap();
  private final String _extensionId;

  protected ClientSetting(String extensionId)
  {
    _extensionId = extensionId;
  }

  /** One settings object per extension id. */
  public static synchronized ClientSetting findOrCreate(String extensionId)
  {
    ClientSetting setting = (ClientSetting)_settings.get(extensionId);
    if (setting == null)
    {
      setting = new ClientSetting(extensionId);
      _settings.put(extensionId, setting);
    }
    return setting;
  }
}
