// Stand-in for the IDE's business-components design time: the control types a UI hint can name.
package oracle.jbo.dt.objects;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Control type names and their stored values; "100" (Default) is the value used when no hint is
 * set.
 */
public class DTUIHintManager
{
  private static final Map _types = new LinkedHashMap();
  private static final Map _values = new LinkedHashMap();

  static
  {
    add("Default", "100");
    add("Edit", "1");
    add("Date", "2");
    add("Combo", "3");
    add("List", "4");
    add("Radio", "5");
    add("Check Box", "6");
    add("Image", "7");
  }

  private static void add(String name, String value)
  {
    _types.put(name, value);
    _values.put(value, name);
  }

  /** Control type name to its value (both strings), in display order. */
  public static Map getControlTypes()
  {
    return new LinkedHashMap(_types);
  }

  /** Value to control type name. */
  public static Map getValueToTypes()
  {
    return new LinkedHashMap(_values);
  }
}
