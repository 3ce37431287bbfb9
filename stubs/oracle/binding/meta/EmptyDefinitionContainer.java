// Stand-in for the binding runtime's EmptyDefinitionContainer: the shared container that holds nothing.
package oracle.binding.meta;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyDefinitionContainer implements DefinitionContainer
{
  private static final EmptyDefinitionContainer _instance = new EmptyDefinitionContainer();

  private EmptyDefinitionContainer()
  {
  }

  public static EmptyDefinitionContainer getInstance()
  {
    return _instance;
  }

  public Definition find(String name)
  {
    return null;
  }

  public Iterator iterator()
  {
    return Collections.emptyList().iterator();
  }

  public boolean isEmpty()
  {
    return true;
  }
}
