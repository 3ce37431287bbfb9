/*
 * Describes a bean accessor as binding metadata. The wrapped JUDTBeanAccessorAttribute supplies
 * the name, full name, bean class, collection flag and read-only state. The other methods give
 * fixed answers. The parent and the structure are set by the caller and returned unchanged.
 */
package oracle.adfdt.internal.meta.bean;

import java.util.Hashtable;

import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adfdt.internal.meta.AbstractAccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

public class BeanModelAccessorDefinition extends AbstractAccessorDefinition {
    
    private JUDTBeanAccessorAttribute mAttr;
    private Definition mParent;
    private StructureDefinition mStructureDef;
    
    public BeanModelAccessorDefinition(JUDTBeanAccessorAttribute attr, Definition def, StructureDefinition sDef) {
        
        mAttr = attr;
        mParent = def;
        mStructureDef = sDef;
        
    }
    
    @Override
    public boolean isCollection() {
        return mAttr.isCollection();
    }

    public boolean isScalarCollection() {
        return false;
    }

    public StructureDefinition getStructure() {
        return mStructureDef;
    }
    
    public StructureDefinition getCollectionStructure() { return null; } 

    public NamedDefinition getParentAccessor() {
          // The parent counts as an accessor only when its definition type is 40 or 100. Since
          // this class reports 40, an accessor nested under another accessor of this class gets
          // that accessor back.
          if (mParent != null && (mParent.getDefinitionType() == 40 || mParent.getDefinitionType() == 100)) {
                return (NamedDefinition) mParent;
           } else {
               return null;
           }
    }
    
    public boolean isReadOnly() {
        return mAttr.isReadOnly();
    }

    public boolean isKey() {
        return false;
    }
     
    public String getJavaTypeString() {
        return mAttr.getBeanClass();
    }

    public DataControlDefinition getDataControlDefinition() {
        // No data control is looked up through the parent; this method, like getProperty and
        // getProperties, always returns null.
        return null;
    }

    public int getDefinitionType() {
        return 40;          
    }
 
    public Definition getDefinitionParent() {
        return mParent;
    }
 
    public String getName() {
        return mAttr.getId();
    }

    public String getFullName() {
        return mAttr.getFullName();
    }
 
    public Object getProperty(String key) {
        return null;
    }

    public Hashtable getProperties() {
        return null;
    }
     
 
}
