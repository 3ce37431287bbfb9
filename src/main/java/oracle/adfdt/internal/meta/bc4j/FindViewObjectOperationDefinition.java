/*
 * Describes an operation named findViewObjectWithParameters that hands back a view object for one
 * view reference, with one parameter for each variable of that view. Parameters and the return
 * type are built lazily on first request and cached in fields, so later calls return the same
 * objects. The return type's structure wraps the referenced view in a JUDTViewRowSetInfo. For each
 * registered detail view accessor, it adds either that accessor's own find operation or the
 * accessor itself. Detail accessors therefore need to be added with addDetailViewObject before
 * getStructure is first called, because the built structure is never rebuilt.
 */
package oracle.adfdt.internal.meta.bc4j;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adf.dt.objects.JUDTViewReferenceAccessorDefinition;
import oracle.adf.dt.objects.JUDTViewRowSetInfo;
import oracle.adfdt.internal.meta.AbstractMethodReturnDefinition;
import oracle.adfdt.internal.meta.AbstractOperationDefinition;
import oracle.adfdt.internal.meta.AbstractParameterDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.Variable;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboViewReference;

public class FindViewObjectOperationDefinition extends AbstractOperationDefinition {
    private JUDTViewReferenceAccessorDefinition mViewObjectDef;
    private FindViewObjectReturnTypeDefinition mReturnType;    
    private ArrayListDefinitionContainer mParameters;    
    private Project mProject;
    private JboViewReference mViewReference;
    private NamedDefinition mParent;
    private DataControlDefinition mDataControlDef;
    /**
     * Detail view accessors collected by addDetailViewObject; stays null until the first call, and
     * is read once when the return type's structure is built.
     */
    private List mDetailVOs;


    /**
     * Constructor.
     */
    public FindViewObjectOperationDefinition(Project project,
                                             JboViewReference viewReference,
                                             NamedDefinition parent,
                                             JUDTViewReferenceAccessorDefinition viewObjectDef,
                                             DataControlDefinition dataControlDef) {
        mProject = project;
        mViewReference = viewReference;
        mParent = parent;
        mViewObjectDef = viewObjectDef;
        mDataControlDef = dataControlDef;
    }

    /**
     * Add a detail view object to this VO operation definition.
     */
    public void addDetailViewObject(JUDTViewReferenceAccessorDefinition viewAccessor) {
        // The list is created on the first call even if viewAccessor is null, so a null argument
        // leaves an empty list rather than null, and null accessors are never stored.
        if (mDetailVOs == null)
            mDetailVOs = new ArrayList();
        if (viewAccessor != null)
            mDetailVOs.add(viewAccessor);
    }

    public DefinitionContainer getOperationParameters() {
        // Built once: later calls return the cached container, so variables added to the view
        // afterwards are not picked up. The view reference, its view and its variable manager are
        // each dereferenced here without a null check.
        if (mParameters == null) {
            mParameters = new ArrayListDefinitionContainer();
            // add the parameteres here
            Variable[] vars = mViewReference.getView().getVariableManager().getVariables();
            for (int i = 0; i < vars.length; i++) {
                mParameters.add(new FindViewObjectParameterDefinition(this,vars[i]));
            }
        }    
        return mParameters;    
    }

    public MethodReturnDefinition getOperationReturnType() {
        if (mReturnType == null)
            mReturnType = new FindViewObjectReturnTypeDefinition();
            
        return mReturnType;
    }


    public int getOperationId() {
        return 999;
    }

    public DataControlDefinition getDataControlDefinition() {
        return mDataControlDef;
    }

    public Definition getDefinitionParent() {
        return mParent;
    }

    
    public String getName() {
        return "findViewObjectWithParameters";
    }

    /**
     * The prefix comes from mDataControlDef rather than the parent, so a data control named
     * AppModuleDC gives AppModuleDC.dataProvider.findViewObjectWithParameters; mDataControlDef
     * must be non-null here.
     */
    public String getFullName() {
        return new StringBuffer(64)
            .append(mDataControlDef.getName())
            .append(".")
            .append("dataProvider")
            .append(".")
            .append(getName())
            .toString();
    }


    protected void initProperties() {
        super.initProperties();  
          
        String vo_name; 
        // __VO_NAME is left out when the view object definition has no name, while the tooltip
        // below is set from its full name regardless.
        if (null != (vo_name = mViewObjectDef.getName()))  
            mProperties.put("__VO_NAME",
                            vo_name);                   
                             
        mProperties.put("__PROPERTY_IS_VIEWOBJECT",
                        Boolean.TRUE);  
                        
        mProperties.put("TOOLTIP",             
                        this.mViewObjectDef.getFullName());
    }
   
    
    /**
     * Scalar parameter backed by one view variable. Its type and name come straight from the
     * variable, while its data control and parent come from the enclosing operation instance, so
     * none of these methods reads mOperation.
     */
    class FindViewObjectParameterDefinition extends AbstractParameterDefinition {    
        private Variable mVar;
        private FindViewObjectOperationDefinition mOperation;
        
        FindViewObjectParameterDefinition(FindViewObjectOperationDefinition operation,Variable variable) {
            mVar = variable;
            mOperation = operation;
        }
    
        public boolean isStructured() {
            return false;
        }
        public StructureDefinition getStructure() {
            return null;
        }
        public boolean isCollection() {
            return false;
        }
        public boolean isScalarCollection() {
            return false;
        }

        public String getJavaTypeString() {
            return  mVar.getJavaTypeName();
        }
    
        public DataControlDefinition getDataControlDefinition() {
            return FindViewObjectOperationDefinition.this.mDataControlDef;
        }
    
        public Definition getDefinitionParent() {
            return FindViewObjectOperationDefinition.this;
        }
    
        public String getName() {
            return mVar.getName();
        }
    
        /**
         * Builds a path of the form voFullName.variablesMap.varName, for example
         * AppModuleDC.Dept1.variablesMap.deptId when the view object full name is
         * AppModuleDC.Dept1 and the variable is deptId. Only when that path begins with the view
         * object's data control name is it passed to JboNameUtil.getRemainingPartOfName to be
         * shortened.
         */
        public String getFullName() {
            String voName = FindViewObjectOperationDefinition.this.mViewObjectDef.getFullName();
            String fullName = new StringBuffer(64)
                .append(voName)
                .append(".")
                .append("variablesMap")
                .append(".")
                .append(mVar.getName())
                .toString();  
                                  
            // since this parameter is under a view object from this DC          
            // then trim off the DC name since it is duplicated under the
            // DataControl structure node  
            DataControlDefinition dcDef = 
                FindViewObjectOperationDefinition.this.mViewObjectDef.getDataControlDefinition();  
            if (dcDef != null) {
                String dcName = dcDef.getName();
                // A plain string prefix test against the data control of the view object
                // definition, which is looked up separately and need not be mDataControlDef.
                if ((dcName != null) && fullName.startsWith(dcName)) {
                    fullName = JboNameUtil.getRemainingPartOfName(fullName);
                }
            }                 
            return fullName;
        }
    }

    /**
     * FindViewObjectReturnTypeDefinition
     */    
    class FindViewObjectReturnTypeDefinition extends AbstractMethodReturnDefinition {
        /**
         * Built on the first getStructure call and kept, together with whatever detail accessors
         * were registered at that moment.
         */
        private JUDTViewRowSetInfo mStructure;  
        private StructureDefinition mCollectionStructure;
         
        public boolean isStructured() {
            return true;
        }
        public StructureDefinition getStructure() {
            if (mStructure == null) {
                mStructure = 
                    new JUDTViewRowSetInfo(
                        FindViewObjectOperationDefinition.this.mProject,
                        FindViewObjectOperationDefinition.this.mViewReference.getView(),
                        this,
                        FindViewObjectOperationDefinition.this.mDataControlDef);
                // add accessors if any, this will
                // help us discover view object find operations.
                if (FindViewObjectOperationDefinition.this.mDetailVOs != null) {
                    Iterator detailVOsIter = FindViewObjectOperationDefinition.this.mDetailVOs.iterator();
                    while (detailVOsIter.hasNext()) {
                        JUDTViewReferenceAccessorDefinition detailVODef = 
                            (JUDTViewReferenceAccessorDefinition) detailVOsIter.next();                            
                            
                        FindViewObjectOperationDefinition findViewObjectOpDef = 
                            detailVODef.getFindViewObjectOperationDefinition();

                        // A detail accessor without its own generated find operation is added as
                        // an accessor so it still appears; otherwise only its find operation is
                        // nested here, not the accessor.
                        if (findViewObjectOpDef == null) {
                            // Just add the faked accessor def,
                            // so we display the icon properly
                            mStructure.addAccessor(detailVODef);     
                        }
                        else {
                            // Add the generated FindViewObject operation
                            mStructure.addOperation(findViewObjectOpDef);
                        }
                    }
                }        
            }
            
            return mStructure;
        }
        /**
         * Created lazily around this return definition; isCollection always answers true, so
         * callers can rely on a collection structure being available.
         */
        public StructureDefinition getCollectionStructure() {
            if (mCollectionStructure == null)
                mCollectionStructure = new BC4JMethodReturnCollectionStructure(this);
            return mCollectionStructure;
        }
        
        
        public boolean isCollection() {
            return true;
        }
        public boolean isScalarCollection() {
            return false;
        }

        public String getJavaTypeString() {
            return "oracle.jbo.ViewObject";
        }
    
        public DataControlDefinition getDataControlDefinition() {
            return FindViewObjectOperationDefinition.this.getDataControlDefinition();
        }
    
        public Definition getDefinitionParent() {
            return FindViewObjectOperationDefinition.this;
        }
    
        public String getName() {
            return "ViewObject";
        }
    
        public String getFullName() {
            return null;
        }
    }      
}
