// Stand-in for the binding runtime's JSR-227 DataControlDefinition: the root definition of a data control.
package oracle.binding.meta;

public interface DataControlDefinition extends NamedDefinition
{
  /** The structure that the data control exposes at its root. */
  StructureDefinition getStructure();
}
