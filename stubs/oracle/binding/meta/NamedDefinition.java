// Stand-in for the binding runtime's JSR-227 NamedDefinition: a definition with a short and a full (dotted) name.
package oracle.binding.meta;

public interface NamedDefinition extends Definition
{
  String getName();

  String getFullName();
}
