package oracle.adf.dt;

import java.io.File;

import oracle.ide.IdeLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;

/**
 * The host's settings migration runs the migrator that the extension's manifest names: the palette
 * settings of the earlier IDE's user folder reach the current one, and nothing else does.
 */
public class ADFMigratorTest
{
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  @Test
  public void paletteSettingsAreCarriedOver()
    throws Exception
  {
    File old = _tmp.newFolder("old");
    TestIde.write(old, "oracle.BC4J/settings.xml",
                  "<settings>\n  <setting key=\"DataControlPaletteSettings\">showAll=false</setting>\n" +
                  "  <setting key=\"Other\">x</setting>\n</settings>\n");
    File current = _tmp.newFolder("current");
    String userDir = System.getProperty("ide.user.dir");
    System.setProperty("ide.user.dir", current.getPath());
    try
    {
      IdeLauncher.migrateSettings(old);
    }
    finally
    {
      if (userDir == null)
      {
        System.clearProperty("ide.user.dir");
      }
      else
      {
        System.setProperty("ide.user.dir", userDir);
      }
    }
    assertEquals("DataControlPaletteSettings",
                 TestIde.values(current, "oracle.BC4J/settings.xml", "/settings/setting/@key"));
    assertEquals("showAll=false", TestIde.values(current, "oracle.BC4J/settings.xml", "/settings/setting"));
  }
}
