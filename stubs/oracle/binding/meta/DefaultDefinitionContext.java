// Stand-in for the binding runtime's DefaultDefinitionContext: a definition context kept in a map.
package oracle.binding.meta;

import java.util.HashMap;

public class DefaultDefinitionContext implements DefinitionContext
{
  private final HashMap _definitions = new HashMap();

  public DefaultDefinitionContext()
  {
  }

  public Object get(String name)
  {
    return _definitions.get(name);
  }

  public void put(String name, Object definition)
  {
    _definitions.put(name, definition);
  }
}
