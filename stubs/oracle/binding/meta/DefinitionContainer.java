// Stand-in for the binding runtime's JSR-227 DefinitionContainer: an iterable set of definitions found by name.
package oracle.binding.meta;

import java.util.Iterator;

public interface DefinitionContainer extends Iterable
{
  /** The definition with the given name, or null. */
  Definition find(String name);

  Iterator iterator();

  boolean isEmpty();
}
