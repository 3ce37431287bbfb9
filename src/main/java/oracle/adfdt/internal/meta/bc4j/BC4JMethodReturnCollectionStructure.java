/*
 * Collection structure for a method return value, whose standard operations are the
 * collection-return-type set that BC4JUtil supplies.
 */
package oracle.adfdt.internal.meta.bc4j;

import java.util.Collection;

import oracle.adfdt.internal.meta.AbstractCollectionStructure;
import oracle.binding.meta.MethodReturnDefinition;

public class BC4JMethodReturnCollectionStructure extends AbstractCollectionStructure 
{   
  public BC4JMethodReturnCollectionStructure(MethodReturnDefinition methodReturn) 
  {
    super(methodReturn);
  }
  
  protected Collection getStandardoperations() 
  {
   return BC4JUtil.addStandardOperationsForCollectionReturnType(this);
  }
}
