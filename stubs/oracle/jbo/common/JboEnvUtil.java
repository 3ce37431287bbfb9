// Stand-in for the binding runtime's environment helper: empty-string test and table conversion.
package oracle.jbo.common;

import java.util.Hashtable;
import java.util.Map;

import com.sun.java.util.collections.HashMap;

public class JboEnvUtil
{
  public static boolean isEmptyString(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  public static HashMap convertHashTableToHashMap(Hashtable table)
  {
    if (table == null)
    {
      return null;
    }
    HashMap map = new HashMap();
    map.putAll((Map)table);
    return map;
  }
}
