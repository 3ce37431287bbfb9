// Stand-in for the IDE's settings migrator: carries an extension's user settings to a new IDE version.
package oracle.ide.migration;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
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

  /**
   * Copies the keys' values from the extension's settings under the earlier IDE's user folder to
   * its current settings, and saves them. A key the old settings lack is left as it is.
   */
  public void migrate(File oldUserFolder) throws IOException
  {
    ClientSetting old = ClientSetting.findIn(oldUserFolder, getExtensionID());
    ClientSetting current = getClientSetting();
    for (Iterator it = getSettingKeys().iterator(); it.hasNext(); )
    {
      String key = (String)it.next();
      String value = old.getData(key);
      if (value != null)
      {
        current.putData(key, value);
      }
    }
    current.save();
  }
}
