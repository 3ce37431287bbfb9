/*
 * Collection structure for a bean method's return value, whose standard operations come from
 * BeanUtil's collection-return-type helper with this structure as their owner.
 */
package oracle.adfdt.internal.meta.bean;

import java.util.Collection;

import oracle.adfdt.internal.meta.AbstractCollectionStructure;
import oracle.binding.meta.MethodReturnDefinition;

public class BeanMethodReturnCollectionStructure extends AbstractCollectionStructure {
    
    public BeanMethodReturnCollectionStructure(MethodReturnDefinition parent) {
        super(parent);
    }

    @Override
    protected Collection getStandardoperations() {
       return BeanUtil.addStandardOperationsForCollectionReturnType(this);
  }
}
