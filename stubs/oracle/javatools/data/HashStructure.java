// Stand-in for the IDE's hash structure: named values read from a settings document.
package oracle.javatools.data;

import java.util.HashMap;
import java.util.Map;

public class HashStructure
{
  private final Map _values = new HashMap();

  protected HashStructure()
  {
  }

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  /** The string stored under the key, or null. */
  public String getString(String key)
  {
    Object value = _values.get(key);
    return value == null ? null : value.toString();
  }

  public void putString(String key, String value)
  {
    _values.put(key, value);
  }
}
