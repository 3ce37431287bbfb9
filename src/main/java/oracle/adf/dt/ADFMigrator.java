/*
 * Supplies the ExtensionMigrator with what to carry over for this extension: the extension ID from
 * ADFConstants, the client setting found or created under that ID, and one setting key, the
 * data-binding panel settings.
 */
package oracle.adf.dt;

import java.util.ArrayList;
import java.util.List;

import oracle.adf.dt.dbpanel.settings.DbPanelSettings;
import oracle.ide.config.ClientSetting;
import oracle.ide.migration.ExtensionMigrator;

public class ADFMigrator extends ExtensionMigrator {

  public ADFMigrator() {
  }

  protected List getSettingKeys() {
    List settings = new ArrayList();
    settings.add(DbPanelSettings.SETTINGS_KEY);
    return settings;
  }

  protected String getExtensionID() {
    return ADFConstants.ADF_EXTENSION_ID;
  }

  protected ClientSetting getClientSetting() {
    return ClientSetting.findOrCreate(ADFConstants.ADF_EXTENSION_ID);
  }

}
