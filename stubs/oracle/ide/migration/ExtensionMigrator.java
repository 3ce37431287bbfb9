// Stand-in for the IDE's settings migrator: carries an extension's user settings to a new IDE version.
package oracle.ide.migration;

import java.util.List;

import oracle.ide.config.ClientSetting;

public abstract class ExtensionMigrator
{
  protected ExtensionMigrator()
  {
  }

  /** The keys of the settings to carry over. */
  protected abstract List getSettingKeys();

  protected abstract String getExtensionID();

  protected abstract ClientSetting getClientSetting();
}
