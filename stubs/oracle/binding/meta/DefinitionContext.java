// Stand-in for the binding runtime's JSR-227 DefinitionContext: definitions registered under names.
package oracle.binding.meta;

public interface DefinitionContext
{
  Object get(String name);

  void put(String name, Object definition);
}
