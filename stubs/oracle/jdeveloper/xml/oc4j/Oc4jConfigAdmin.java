// Stand-in for the IDE's embedded server configuration: the folder holding its configuration.
package oracle.jdeveloper.xml.oc4j;

import java.io.File;

import oracle.ide.Ide;

public class Oc4jConfigAdmin
{
  private Oc4jConfigAdmin()
  {
  }

  /** The embedded server's config folder under the IDE's home folder. */
  public static File getEmbeddedOc4jConfigDir()
  {
    String home = Ide.getOracleHomeDirectory();
    return new File(home == null ? System.getProperty("user.dir") : home, "system/config");
  }
}
