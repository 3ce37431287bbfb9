// Stand-in for a sample bean data control definition (an HR department service) that a test data control registers.
package model.datacontrol.javabeans.hrservice.meta;

import oracle.binding.meta.DefinitionContext;

public class DeparmentDataControlDefinition
{
  public DeparmentDataControlDefinition(DefinitionContext context)
  {
  }
}
