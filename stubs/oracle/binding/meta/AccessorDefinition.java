// Stand-in for the binding runtime's JSR-227 AccessorDefinition: an attribute that leads to a (row) structure.
package oracle.binding.meta;

public interface AccessorDefinition extends AttributeDefinition
{
  /** The structure of one element (row) reached through the accessor. */
  StructureDefinition getStructure();

  boolean isCollection();

  /** The structure of the collection itself (its operations), or null. */
  StructureDefinition getCollectionStructure();

  boolean isScalarCollection();

  /** The accessor or collection method return above this accessor's structure, or null. */
  NamedDefinition getParentAccessor();
}
