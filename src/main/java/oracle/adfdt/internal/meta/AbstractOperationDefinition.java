package oracle.adfdt.internal.meta;

import oracle.binding.meta.OperationDefinition;

public abstract class AbstractOperationDefinition extends AbstractNamedDefinition implements OperationDefinition
{
  /**
   * Type code 60 marks operation definitions.
   */
  public int getDefinitionType()
  {
    return 60;
  }

  /**
   * Return true if the operation is static
   */
  public boolean isStatic()
  {
    return false;
  }
}
