package oracle.adf.dt.dbpanel.settings;

import oracle.adf.dt.ADFConstants;
import oracle.ide.config.ClientSetting;

/**
 * The user's Data Control Palette settings, kept in the extension's client setting under the key
 * that the settings migration carries over. "Show Underlying Accessor Nodes" ("true" there)
 * decides whether the palette shows the accessors that view links add to a collection; off by
 * default.
 */
public final class DbPanelSettings
{
  private static final DbPanelSettings _instance = new DbPanelSettings();

  public static final String SETTINGS_KEY = "DataControlPaletteSettings";

  private DbPanelSettings()
  {
  }

  public static DbPanelSettings getInstance()
  {
    return _instance;
  }

  public synchronized boolean getShowUnderlyingAccessors()
  {
    return Boolean.valueOf(ClientSetting.findOrCreate(ADFConstants.ADF_EXTENSION_ID).getData(SETTINGS_KEY))
      .booleanValue();
  }

  public synchronized void setShowUnderlyingAccessors(boolean show)
  {
    ClientSetting.findOrCreate(ADFConstants.ADF_EXTENSION_ID).putData(SETTINGS_KEY, String.valueOf(show));
  }
}
