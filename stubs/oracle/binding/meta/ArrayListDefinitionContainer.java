// Stand-in for the binding runtime's ArrayListDefinitionContainer: a definition container kept in a list.
package oracle.binding.meta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ArrayListDefinitionContainer implements DefinitionContainer
{
  private final ArrayList _list = new ArrayList();

  public ArrayListDefinitionContainer()
  {
  }

  public boolean add(Object def)
  {
    return _list.add(def);
  }

  public boolean addAll(Collection defs)
  {
    return _list.addAll(defs);
  }

  /**
   * The first named definition in list order whose name equals the given one.
   */
  public Definition find(String name)
  {
    if (name == null)
    {
      return null;
    }
    for (int i = 0; i < _list.size(); i++)
    {
      Object o = _list.get(i);
      if (o instanceof NamedDefinition && name.equals(((NamedDefinition)o).getName()))
      {
        return (Definition)o;
      }
    }
    return null;
  }

  public Iterator iterator()
  {
    return _list.iterator();
  }

  public boolean isEmpty()
  {
    return _list.isEmpty();
  }
}
