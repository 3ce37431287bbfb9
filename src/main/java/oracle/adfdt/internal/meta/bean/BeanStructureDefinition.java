package oracle.adfdt.internal.meta.bean;

import oracle.adfdt.internal.meta.bc4j.BC4JStructureDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;

/**
 * Structure definition of a bean data control, holding its attributes,
 * accessors, operations and constructors.
 */
public class BeanStructureDefinition extends BC4JStructureDefinition {

    public BeanStructureDefinition(DataControlDefinition datacontrol) { 
        super(datacontrol);
                // Creates only the attribute and constructor containers. addAccessor and
                // addOperation write into mAccessors and mOperations, which are not created in
                // this class.
                initFields();

    }

    private void initFields() { 
        mAttributes = new ArrayListDefinitionContainer();
        mConstructors = new ArrayListDefinitionContainer();

    }

    /**
     * Package-private, so only classes in this package fill the structure.
     */
    void addAttribute(AttributeDefinition def) {
        mAttributes.add(def);
    }
    void addAccessor(AccessorDefinition def) {
        mAccessors.add(def);
    }
    void addOperation(OperationDefinition def) {
        mOperations.add(def);
    }
    void addConstructor(OperationDefinition def) {
        mConstructors.add(def);
    }

    /**
     * If this Definition has an attribute list as deeper levels,
     * returns the container from its attribute objects.
     */
    public DefinitionContainer getAttributeDefinitions() {
        // Returns the container filled by addAttribute.
        return mAttributes;
    }
 
    public DefinitionContainer getConstructorOperationDefinitions() {
        // Filled only through addConstructor.
        return mConstructors;
    }
 
 
 
    private ArrayListDefinitionContainer mAttributes;
    private ArrayListDefinitionContainer mConstructors;
 
}
