/*
 * Describes a view object exposed as a collection accessor in design-time metadata. It is built
 * either under a parent definition using the view's own name, or under a structure definition with
 * a given name. The row structure and the collection structure are each created on first request
 * and then reused. A view-link flag, stored as the "__IS_VIEWLINK" property, starts false and is
 * changed through setIsViewLink.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.internal.meta.AbstractAccessorDefinition;
import oracle.adfdt.internal.meta.bc4j.BC4JAccessorCollectionStructure;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboView;

public class JUDTViewAccessorDefinition extends AbstractAccessorDefinition {
    /**
     * Set only when the first constructor's parent reports definition type 40; otherwise
     * getParentAccessor defers to the base class.
     */
    private AccessorDefinition mParentAccessor;
    
    private StructureDefinition mStructure;
    private StructureDefinition mCollectionStructure;

    private JboView mView;

    private Boolean mIsViewLink;
    
    private String mName;
    
    private Project mProject;
    
    private DataControlDefinition mDataControlDefinition;
    
    private void initFields() {
        mIsViewLink = Boolean.FALSE;
    }

    /*
     * A structure accessor for a viewAccessor object.
     */

    public JUDTViewAccessorDefinition(Project iProject, JboView iView, NamedDefinition iParent, DataControlDefinition iDcDef) {
     
        initFields();
        
        // Here the accessor takes the view's name. The other constructor takes the name as an
        // argument and reads the data control from the structure.
        init(iProject, iView, iParent, iView.getName(), iDcDef);
        
        // 40 is the accessor definition type
        if (iParent != null && iParent.getDefinitionType() == 40) {
            mParentAccessor = (AccessorDefinition)iParent;
        }
    }


    public JUDTViewAccessorDefinition(Project iProject, JboView iView, StructureDefinition iStrucDef, String iName) {
        super(iStrucDef);
        
        initFields();
        
        init(iProject, iView, iStrucDef, iName, iStrucDef.getDataControlDefinition());
    }
    
    private void init(Project iProject, JboView iView, NamedDefinition iDef, String iName, DataControlDefinition iDcDef) {
        mProject = iProject;
        mView = iView;
        mName = iName;
        mDataControlDefinition = iDcDef;
    }

    public boolean isCollection() {
        return true;
    }

    /**
     * Built on the first call with this accessor as its owner, and reused afterwards.
     */
    public StructureDefinition getStructure() {
        if (mStructure == null) {
            mStructure = new JUDTViewRowSetInfo(mProject, mView, this, getDataControlDefinition());
        }
        
        return mStructure;
    }

    public StructureDefinition getCollectionStructure() {
        if (mCollectionStructure == null) {
            mCollectionStructure = new BC4JAccessorCollectionStructure(this, mView);
        }
        
        return mCollectionStructure;
    }

    public NamedDefinition getParentAccessor() {        
        if (mParentAccessor != null) {
            return mParentAccessor;
        }
        
        return super.getParentAccessor();
    }

    public boolean isReadOnly() {
        return mView.isReadOnly();
    }

    /**
     * If the property map does not exist yet, initProperties fills it and copies this flag from
     * the field, so the field must be assigned first. Otherwise only this one entry is replaced.
     */
    public void setIsViewLink(boolean iValue) {
        mIsViewLink = iValue;
        if (mProperties == null) {
            this.initProperties();
        } else {
            mProperties.put("__IS_VIEWLINK", mIsViewLink);
        }
    }

    /**
     * Reports the view's collection class name as this accessor's Java type.
     */
    public String getJavaTypeString() {
        return mView.getCollClassName();
    }

    public DataControlDefinition getDataControlDefinition() {
        return mDataControlDefinition;
    }

    public String getName() {
        return mName;
    }

    protected void initProperties() {
        super.initProperties();
        mProperties.put("__IS_VIEWLINK", mIsViewLink);
  }
    
}
