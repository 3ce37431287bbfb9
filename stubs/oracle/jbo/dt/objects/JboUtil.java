// Stand-in for the IDE's business-components design time: small collection helpers and its shared properties.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

public class JboUtil
{
  private static final Properties _jboProperties = new Properties();

  public static Vector convertArrayListToVector(ArrayList list)
  {
    return list == null ? new Vector() : new Vector(list);
  }

  /** The design time's settings (e.g. the JboApplication *_JAVA_KEY switches), shared and changeable. */
  public static Properties getJboProperties()
  {
    return _jboProperties;
  }
}
