// Stand-in for the binding runtime's JSR-227 OperationDefinition: a method or built-in operation with its id.
package oracle.binding.meta;

public interface OperationDefinition extends NamedDefinition
{
  /** Container of ParameterDefinition. */
  DefinitionContainer getOperationParameters();

  MethodReturnDefinition getOperationReturnType();

  /** The built-in operation id, or 999 for a custom method. */
  int getOperationId();

  DataControlDefinition getDataControlDefinition();

  boolean isStatic();
}
