package oracle.adfdt.internal.meta.bc4j;

import oracle.adfdt.internal.meta.AbstractAccessorDefinition;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

/**
 * This class represents a nested application module accessor
 */
public class BC4JNestedAppModuleDefinition  extends AbstractAccessorDefinition
{

    private String mName;
    private BC4JStructureDefinition mStructure;
    private DataControlDefinition mDataControlDefinition;
    

    /**
     * Creates a nested application module accessor
     * @param parentDefinition
     * @param dataControlDefinition
     * @param appModuleName
     */
    public BC4JNestedAppModuleDefinition(StructureDefinition parentDefinition, 
                                         DataControlDefinition dataControlDefinition,
                                         String appModuleName)
    {
      super(parentDefinition);
      this.mName = appModuleName;
      mDataControlDefinition = dataControlDefinition;
      // The structure is given this accessor as its parent, so the structure's name and full name
      // are this module's.
      mStructure = new BC4JStructureDefinition(this, dataControlDefinition);
    }
    
    
    /**
     * we need a way to add the view object definitions that are inside the 
     * application module
     * @param accessorDef
     */
    void addAccessor(AccessorDefinition accessorDef)
    {
      mStructure.addAccessor(accessorDef);
    }

    /**
     * add an operation to the nested application module
     * @param opDef
     */
    void addOperation (OperationDefinition opDef)
    {
        mStructure.addOperation (opDef);
    }
    
    public StructureDefinition getStructure()
    {
      return mStructure;
    }

    public String getJavaTypeString()
    {
        return null;
    }

    public DataControlDefinition getDataControlDefinition()
    {
      return mDataControlDefinition;
    }

    public String getName()
    {
      return mName;
    }
    
    /**
     * Returns the parent accessor's full name, or else the data control's
     * full name followed by ".Root", with this name appended
     */
    public String getFullName()
    {
        // Example: for module "HR" with no parent accessor under data control "DC", the result is
        // "DC.Root.HR". Under a parent accessor named "DC.Root.A" it is "DC.Root.A.HR".
        String fullName = null;
        NamedDefinition parentAccessor = this.getParentAccessor();

        if (parentAccessor != null && parentAccessor.getFullName () != null)
        {
            fullName =  parentAccessor.getFullName ();
        }
        else if (getDataControlDefinition () != null && getDataControlDefinition().getFullName() != null)
        {
            fullName = getDataControlDefinition().getFullName() + ".Root";
        }
        
        if ( fullName == null )
        {
            return getName();
        }
        else
        {
            return fullName + "." + getName ();
        }
    }

    /**
     * marks this accessor as a nested application module
     */
    public void initProperties()
    {
      super.initProperties();

      // JSR227Util.isNestedAppModule and the parent-chain lookups recognise nested modules only
      // through this flag.
      mProperties.put(JSR227Util.IS_NESTED_APPMODULE,Boolean.TRUE);
    }
    
    
    
}
