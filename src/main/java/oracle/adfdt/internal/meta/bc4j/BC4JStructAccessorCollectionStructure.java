/*
 * Collection structure for a struct accessor. Its standard operations come from BC4JUtil's
 * struct-accessor set, and it holds no state of its own.
 */
package oracle.adfdt.internal.meta.bc4j;

import java.util.Collection;

import oracle.adfdt.internal.meta.AbstractCollectionStructure;
import oracle.binding.meta.AccessorDefinition;

public class BC4JStructAccessorCollectionStructure extends AbstractCollectionStructure 
{
  public BC4JStructAccessorCollectionStructure(AccessorDefinition accessor) {
    super(accessor);
  }
  
  protected Collection getStandardoperations() 
  {
    return BC4JUtil.addStandardOperationsForStructAccessor(this);
  }
}
