/*
 * Method return definition: a parameter definition whose type code is 100 instead of 70.
 */
package oracle.adfdt.internal.meta;

import oracle.binding.meta.MethodReturnDefinition;

public abstract class AbstractMethodReturnDefinition extends
    AbstractParameterDefinition implements MethodReturnDefinition
{
  public int getDefinitionType()
  {
    return 100;
  }
}
