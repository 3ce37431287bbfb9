package oracle.adfdt.internal.meta.bean;

import java.util.Collection;

import oracle.adfdt.internal.meta.AbstractCollectionStructure;
import oracle.binding.meta.AccessorDefinition;

/**
 * Collection structure of a bean accessor. Supplies the standard
 * operations available on the accessor.
 */

public class BeanAccessorCollectionStructure extends AbstractCollectionStructure {

    public BeanAccessorCollectionStructure(AccessorDefinition parent) {
        super(parent);
        // Read once at construction; the standard operations depend on this snapshot, not on later
        // calls to the accessor.
        mIsCollectionType = parent.isCollection();

    }

    protected Collection getStandardoperations() {
        // The set of standard accessor operations differs for collection and non-collection
        // accessors.
        return BeanUtil.addStandardOperationsForAccessor(this, mIsCollectionType);
    }

    private boolean mIsCollectionType;
}
