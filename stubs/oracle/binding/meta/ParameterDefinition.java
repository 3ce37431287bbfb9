// Stand-in for the binding runtime's JSR-227 ParameterDefinition: a parameter of an operation.
package oracle.binding.meta;

public interface ParameterDefinition extends VariableDefinition
{
  boolean isStructured();

  StructureDefinition getStructure();

  boolean isCollection();

  boolean isScalarCollection();
}
