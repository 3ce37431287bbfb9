/*
 * Base parameter definition, a named definition reporting type code 70 instead of 10.
 */
package oracle.adfdt.internal.meta;

import oracle.binding.meta.ParameterDefinition;

public abstract class AbstractParameterDefinition extends
    AbstractNamedDefinition implements ParameterDefinition
{
  public int getDefinitionType()
  {
    return 70;
  }
}
