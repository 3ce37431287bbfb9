// Stand-in for the binding runtime's JSR-227 MethodReturnDefinition: what an operation returns.
package oracle.binding.meta;

public interface MethodReturnDefinition extends ParameterDefinition
{
  /** The structure of the returned collection itself (its operations), or null. */
  StructureDefinition getCollectionStructure();

  /**
   * A returned value is not edited through its definition, so it reads as read-only unless the
   * implementation says otherwise.
   */
  default boolean isReadOnly()
  {
    return true;
  }

  /** A returned value is not a key unless the implementation says otherwise. */
  default boolean isKey()
  {
    return false;
  }
}
