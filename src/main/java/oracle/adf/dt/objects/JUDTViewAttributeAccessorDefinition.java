/*
 * Describes a view attribute as an accessor and flags two cases from its type: struct-typed
 * attributes, and attributes that are to be shown as plain attributes. The constructor sets both
 * flags once; initProperties, getProperty and getDefinitionType then report them.
 */
package oracle.adf.dt.objects;

import java.sql.Types;

import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboViewAttr;

public class JUDTViewAttributeAccessorDefinition extends JUDTJboAccessorDefinition {

    private Boolean mIsStructAccessor;
    private Boolean mAccessorAsAttribute;
    
    private void initFields() {
        mIsStructAccessor = Boolean.FALSE;
        mAccessorAsAttribute = Boolean.FALSE;
    }
    
    /**
     * An attribute whose isInterMediaType is true is shown as an attribute and is never marked as
     * a struct. Otherwise the SQL type comes from the backing entity attribute when there is one,
     * and a STRUCT type sets the struct flag. The DISPLAY_AS_ATTRIBUTE hint then turns on the
     * attribute flag, but only when it is a String equal to "true", ignoring case.
     */
    public JUDTViewAttributeAccessorDefinition(Project iProject, JboAttribute iAttr, StructureDefinition iParent) {
        super(iProject, iAttr, iParent);
        
        initFields();
                
        if (iAttr instanceof JboViewAttr) {
            JboViewAttr viewAttr = (JboViewAttr)iAttr;
            if (viewAttr.isInterMediaType()) {
                mAccessorAsAttribute = Boolean.TRUE;
                return;
            }
            
            int sqlTypeId;
            
            if (viewAttr.getEntityAttr() != null) {
                sqlTypeId = viewAttr.getEntityAttr().getSQLTypeId();
            } else {
                sqlTypeId = viewAttr.getSQLTypeId();
            }
            
            if (sqlTypeId == Types.STRUCT) {
                mIsStructAccessor = Boolean.TRUE;
                
                //Check for display as attribute
                Object dispStructHint = viewAttr.getUIHint("DISPLAY_AS_ATTRIBUTE");
                if (dispStructHint != null) {
                    if (dispStructHint instanceof String) {
                        String structHintStr = (String)dispStructHint;
                        if (structHintStr.equalsIgnoreCase("true")) {
                            mAccessorAsAttribute = Boolean.TRUE;
                        }
                    }
                }
            }
        }
    }
    
    
    protected void initProperties() {
        super.initProperties();
        mProperties.put("__PROPERTY_IS_STRUCT_ACCEESSOR", mIsStructAccessor);
        mProperties.put("__ACCESSOR_AS_ATTRIBUTE", mAccessorAsAttribute);

    }

    
    protected JboDomain getDomain() {
        return JUDTViewAttributeInfo.getDomain(_attr);
    }
        
    public int getDefinitionType() {
        // 30 is the attribute definition type
        if (mAccessorAsAttribute == Boolean.TRUE) {
            return 30;
        }else {
            return super.getDefinitionType();
        }
    }
    
    /**
     * Both flags are answered directly from the fields, without consulting the property map.
     */
    public Object getProperty(String iName) {
        if (iName.equals("__PROPERTY_IS_STRUCT_ACCEESSOR")) {
            return mIsStructAccessor;
        }else if (iName.equals("__ACCESSOR_AS_ATTRIBUTE")) {
            return mAccessorAsAttribute;
        }else {
            return super.getProperty(iName);
        }
    }
}
