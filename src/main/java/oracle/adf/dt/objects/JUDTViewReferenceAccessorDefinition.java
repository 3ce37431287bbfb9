package oracle.adf.dt.objects;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.adfdt.internal.meta.AbstractAccessorDefinition;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.internal.meta.bc4j.BC4JAccessorCollectionStructure;
import oracle.adfdt.internal.meta.bc4j.FindViewObjectOperationDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.util.VetoException;

/**
 * Accessor for a view reference, always exposed as a collection. It listens for change events on
 * both the reference and its substituted view, so saving either one drops the cached structures.
 */
public class JUDTViewReferenceAccessorDefinition extends AbstractAccessorDefinition implements JboChangeListener {
    
    /** The view object information container. */
    private JUDTViewReferenceRowSetInfo mStructure;
    
    /** The collection structure for this view reference. */
    private StructureDefinition mCollectionStructure;
    
    /** The view object reference. */
    private JboViewReference mViewReference;
    
    /** The parent view object accessor definition. */
    private NamedDefinition mParentAccessor;
    
    /** The project. */
    private Project mProject;
    
    /** The data control-like parent of the view reference. */
    private NamedDefinition mParent;
    
    /** The data control definition for this view reference. */
    private DataControlDefinition mDataControlDefinition;
    
    /** 
     * PropertyChangeSupport to report changes to the definition.
     * Currently this only generates the "all" event generated when the definition is persisted.
     */
    private PropertyChangeSupport _propertySupport = new PropertyChangeSupport(this);

    /** The find view object operation definition object. */
    private FindViewObjectOperationDefinition mFindViewObjectOperationDef;

    /** The full name of the definition. */
    private String mFullName;

    /**
     * Creates JUDTViewReferenceAccessorDefinition with the given parent accessor, view reference, 
     * and data control.
     * 
     * @param project The project.
     * @param viewReference The view reference.
     * @param parentAccessor The parent accessor.
     * @param dataControlDefinition The data control definition.
     */
    public JUDTViewReferenceAccessorDefinition(Project project, 
                                               JboViewReference viewReference, 
                                               NamedDefinition parentAccessor,
                                               DataControlDefinition dataControlDefinition) {
        // No structure parent is passed here; mParent supplies the definition parent instead, as
        // getDefinitionParent shows.
        super();
        mParent = parentAccessor;
        init(viewReference, project, dataControlDefinition);
    }

    /**
     * Creates a JUDTViewReferenceAccessorDefinition with the given parent structure, view reference,
     * and data control.
     * 
     * @param project The project.
     * @param viewReference The view reference.
     * @param parent The parent structure.
     * @param dataControlDefinition The data control definition.
     */
    public JUDTViewReferenceAccessorDefinition(Project project, 
                                               JboViewReference viewReference, 
                                               StructureDefinition parent,
                                               DataControlDefinition dataControlDefinition) {
        super(parent);
        init(viewReference, project, dataControlDefinition);
    }

    /**
     * Initializes this view reference definition.
     * 
     * @param viewReference The view reference.
     * @param project The project.
     * @param dataControlDefinition The data control definition.
     */
    private void init(JboViewReference viewReference, 
                      Project project,
                      DataControlDefinition dataControlDefinition) {
        mViewReference = viewReference;
        mProject = project;
        mDataControlDefinition = dataControlDefinition;
        // Both the reference and its substituted view must be non-null, or the constructor throws
        // NullPointerException.
        viewReference.addJboChangeListener(this);
        viewReference.getViewWithSubstitutions().addJboChangeListener(this);
    }

    /**
     * Adds a detail view object to this view reference.
     * 
     * @param detail The detail view object.
     */
    public void addDetailViewObject(JUDTViewReferenceAccessorDefinition detail) {
        if(detail == null){
            return;
        }
        // make sure the structure exists before adding the detail to it
        this.getStructure();
        // Details added here live only in the current structure. A save event discards it, and the
        // rebuilt structure starts without them.
        JUDTViewReferenceRowSetInfo struct = mStructure;
        struct.addAccessor(detail);
    }

    /**
     * Sets the master view object.
     * 
     * @param masterView The master view object.
     */
    public void setMasterViewObject(JUDTViewReferenceAccessorDefinition masterView) {
        // This setter and setParentAccessor write the same field, so the last call wins. A
        // non-null value overrides the inherited parent accessor.
        mParentAccessor = masterView;
    }

    /** 
     * Sets the parent accessor for this view reference definition.
     * 
     * @param parentAccessor The parent accessor.
     */
    public void setParentAccessor(MethodReturnDefinition parentAccessor) {
        mParentAccessor = parentAccessor;
    }

    /**
     * @return The parent accessor, or the definition parent if it is an accessor.
     * @see oracle.binding.meta.AccessorDefinition#getParentAccessor()
     */
    public NamedDefinition getParentAccessor() {
        // Lookup order is the explicit accessor, then the inherited one, then the definition
        // parent if its type marks it as an accessor. The result is null if none applies.
        if (mParentAccessor != null) {
            return mParentAccessor;
        }
        NamedDefinition parentAccessor = super.getParentAccessor();
        if (parentAccessor == null) {
            Definition parentDefinition = this.getDefinitionParent();
            if (parentDefinition != null) {
                int dt = parentDefinition.getDefinitionType();
                // 40 is the accessor definition type
                if (dt == 40) {
                    parentAccessor = (AccessorDefinition) parentDefinition;
                }
            }
        }
        return parentAccessor;
    }
    
    /**
     * @return The view reference aggregators are always collection : true.
     * @see oracle.binding.meta.AccessorDefinition#isCollection()
     */
    public boolean isCollection() {
        return true;
    }

    /** 
     * @return The structure definition for this view reference. 
     * @see oracle.binding.meta.AccessorDefinition#getStructure().
     */
    public StructureDefinition getStructure() {
        // Built lazily and rebuilt after a save event clears it.
        if (mStructure == null) {
            mStructure = new JUDTViewReferenceRowSetInfo(mProject, this.mViewReference, this);
        }
        return mStructure;
    }

    /**
     * @return The list structure of the view reference accessor.
     * @see oracle.binding.meta.AccessorDefinition#getCollectionStructure().
     */
    public StructureDefinition getCollectionStructure() {
        // The substituted view is read on first use and kept until a save event clears the cache.
        if (mCollectionStructure == null) {
            JboView viewDef = null;
            if(mViewReference != null)
                viewDef = mViewReference.getViewWithSubstitutions();
            mCollectionStructure = new BC4JAccessorCollectionStructure(this, viewDef);
        }
        return mCollectionStructure;
    }

    /** 
     * @return True if the view reference is a read only reference.
     * @see oracle.binding.meta.AccessorDefinition#isReadOnly().
     */
    public boolean isReadOnly() {
        return mViewReference.isReadOnly();
    }

    /**
     * @return The java type string of this view reference.
     * @see oracle.binding.meta.AccessorDefinition#getJavaTypeString().
     */
    public String getJavaTypeString() {
        return mViewReference.getCollClassName();
    }

    /**
     * @return The definition parent of this definition.
     * @see oracle.binding.meta.Definition#getDefinitionParent().
     */
    public Definition getDefinitionParent() {
        if (mParent == null) {
            return super.getDefinitionParent();
        } else {
            return mParent;
        }
    }

    /** 
     * @return The data control definition.
     */
    public DataControlDefinition getDataControlDefinition() {
        return mDataControlDefinition;
    }

    /** 
     * @return Returns the name of the view reference object.
     * @see oracle.binding.meta.NamedDefinition#getName().
     */
    public String getName() {
        return mViewReference.getName();
    }

    /**
     * @return The fully qualified name of the view reference.
     * @see oracle.binding.meta.NamedDefinition#getFullName().
     */
    public String getFullName() {
        // Computed once and kept; the save event does not reset it.
        if (mFullName == null) {
            NamedDefinition parentVO = this.getParentAccessor();
            if (parentVO != null && JSR227Util.isViewObject(parentVO)) {
                String pfn = parentVO.getFullName();
                // Joins the container part of the parent's full name and this reference's name
                // with a dot. A container part "X" and name "EmpRef" give "X.EmpRef".
                mFullName = 
                    new StringBuffer().append(JboNameUtil.getContainerPartOfName(pfn)).append(".").append(this.getName()).toString();
            } else {
                mFullName = super.getFullName();
            }
        }
        return mFullName;
    }

    /**
     * Initializes this definition's properties.
     */
    protected void initProperties() {
        super.initProperties();
        // Added after the inherited initialization, so this entry wins if the base sets the same
        // key.
        mProperties.put("__PROPERTY_IS_VIEWOBJECT", Boolean.TRUE);
    }

    /**
     * @return Returns the JBOViewReference object this definition corresponds to.
     */
    public JboViewReference getViewReference() {
        return this.mViewReference;
    }
    
    /**
     * Gets the find view object operation definition.
     * 
     * @return The FindViewObjectOperationDefinition object.
     */
    public FindViewObjectOperationDefinition getFindViewObjectOperationDefinition() {
        return mFindViewObjectOperationDef;
    }

    /**
     * Add the given property change listener. 
     * 
     * @param propL The listener to add.
     */
    public void addPropertyChangeListener(PropertyChangeListener propL) {
       this._propertySupport.addPropertyChangeListener(propL);
    }
    
    /**
     * Remove the given property change listener. 
     * 
     * @param propL The listener to remove.
     */
    public void removePropertyChangeListener(PropertyChangeListener propL) {
       this._propertySupport.removePropertyChangeListener(propL);
    }
    
    
    
    
    
    
    /* -----------------------------------------------------------------------------------------------
     * JboChangeEvents 
     * -----------------------------------------------------------------------------------------------
     */
    public void objectReferencedQuery(JboChangeEvent event) throws VetoException {
    }

    public void objectRemoveQuery(JboChangeEvent event) throws VetoException {
    }

    public void objectRemoved(JboChangeEvent event) {
    }

    public void attributeChangeQuery(JboChangeEvent event, boolean flag) throws VetoException {
    }

    public void objectRenameQuery(JboChangeEvent event) throws VetoException {
    }

    public void setSuperObjectQuery(JboChangeEvent event) throws VetoException {
    }

    public void objectTypeChangeQuery(JboChangeEvent event) throws VetoException {
    }

    public void expertModeChangeQuery(JboChangeEvent jboChangeEvent) throws VetoException {
    }

    public void instanceChangeQuery(JboChangeEvent event, boolean flag) throws VetoException {
    }

    public void objectChangedAction(JboChangeEvent event) {
         // Only save events matter here. Both cached structures are dropped so the next getter
         // rebuilds them from the saved model.
         if ((event.getEventId() & JboChangeEvent.EVENT_OBJECT_SAVE) != 0) {
             mStructure            = null;
             mCollectionStructure  = null;
             // PropertyChangeSupport fires only when the old and new values differ, so true/false
             // guarantees the "all" event is delivered.
             this._propertySupport.firePropertyChange("all", true, false);
         }
    }

}
