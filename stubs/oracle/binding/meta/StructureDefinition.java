// Stand-in for the binding runtime's JSR-227 StructureDefinition: the attributes, accessors and operations of a shape.
package oracle.binding.meta;

public interface StructureDefinition extends NamedDefinition
{
  DefinitionContainer getAttributeDefinitions();

  DefinitionContainer getAccessorDefinitions();

  DefinitionContainer getOperationDefinitions();

  DefinitionContainer getConstructorOperationDefinitions();

  DataControlDefinition getDataControlDefinition();
}
