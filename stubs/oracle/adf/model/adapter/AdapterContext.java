// Stand-in for the adapter framework's AdapterContext: named values an adapter can read while it works.
package oracle.adf.model.adapter;

import java.util.HashMap;

public class AdapterContext
{
  private final HashMap _values = new HashMap();

  public AdapterContext()
  {
  }

  public Object get(String name)
  {
    return _values.get(name);
  }

  public void put(String name, Object value)
  {
    _values.put(name, value);
  }
}
