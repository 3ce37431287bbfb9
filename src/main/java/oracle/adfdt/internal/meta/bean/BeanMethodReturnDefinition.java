package oracle.adfdt.internal.meta.bean;

import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adfdt.internal.meta.AbstractMethodReturnDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * Method return definition for a bean operation. Exposes the structure
 * of the returned bean and, for collection returns, a collection structure.
 */

public class BeanMethodReturnDefinition extends AbstractMethodReturnDefinition {
    
    
    /**
     * mClass may be null, in which case the bean class serves as the Java type. beanDefinition
     * must be non-null, because its id, full name and project are read here.
     */
    public BeanMethodReturnDefinition(Class mClass, JUDTBean beanDefinition,    boolean isCol, OperationDefinition parent) {
        
        if (mClass != null) {
            this.mJavaTypeString = mClass.getName();
        }
        
        this.mBean = beanDefinition;
        this.mIsCollection = isCol;
        this.mParent = parent;
        this.mName = beanDefinition.getId();
        this.mFullName = beanDefinition.getFullName();

        // Runs after mParent is set, because getDataControlDefinition reads it.
        this.mDef = new JUDTBeanRowSetInfo(beanDefinition.getProject(), beanDefinition, this, getDataControlDefinition());
        initCollectionStructure();
        
    }
    
    /**
     * The structure is supplied by the caller. Full name and Java type string stay null, so
     * getFullName returns null and the type comes from the bean or falls back to "element".
     */
    public BeanMethodReturnDefinition(StructureDefinition structDefn, 
                                      JUDTBean webServiceMethod, 
                                      boolean isCol,  
                                      OperationDefinition parent, 
                                      String name) {

        this.mDef = structDefn;
        this.mBean = webServiceMethod; 
        this.mIsCollection = isCol;
        this.mParent = parent;
        this.mName = name;
        initCollectionStructure();
    }

    private void initCollectionStructure() {
        // Only collection returns get a collection structure; otherwise getCollectionStructure
        // returns null.
        if (this.mIsCollection) {
            mCollectionDef = new BeanMethodReturnCollectionStructure(this);
        }
    }

    /**
     * Provides information about whether the rt val is strctrd RetrunDefinition.
     * if true, then the return type should provide a StructureDefinition
     */
     public boolean isStructured() {
         // Depends only on a bean being present, not on whether mDef is set.
         return mBean != null;
     }

     /**
      * return the structure definition which will be used when
      * the return value is exposed as a Databinding item.
      */
     public StructureDefinition getStructure() {
         return mDef;
     }

    public boolean isCollection() {
        return mIsCollection;
    }

    public boolean isScalarCollection() {
        return false;
    }

    /**
     * Gets the method's return type
     * @return java.lang.String The method return type in String form
     */
    public String getJavaTypeString() {
        // Lookup order: class name from the first constructor, then the bean class, then the
        // literal "element".
        if (mJavaTypeString != null) {
            return mJavaTypeString;
        }
         if (mBean != null) {
             return mBean.getBeanClass();
         } else {
             return "element";
         } 
    }

    public DataControlDefinition getDataControlDefinition() {
        if (mParent != null) {
            return mParent.getDataControlDefinition();      
        }
        else {
            return null;
        }
    }
    /**
     * Provides the Definition of the parent operation.
     */
    public Definition getDefinitionParent() {
        return mParent;
    }

    public String getName() {
        return mName;
    }
 
    public String getFullName() {
        return mFullName;
    }

    public StructureDefinition getCollectionStructure() {
        return mCollectionDef;
    }
    
   
    private OperationDefinition mParent;
    private boolean mIsCollection;
    private String mName;
    private String mFullName;
    private JUDTBean mBean;
    private StructureDefinition mDef;
    private StructureDefinition mCollectionDef;
    private String mJavaTypeString;

}
