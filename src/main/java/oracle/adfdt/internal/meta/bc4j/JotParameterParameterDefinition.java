package oracle.adfdt.internal.meta.bc4j;

import oracle.adf.dt.managers.BeanManager;
import oracle.adfdt.internal.meta.AbstractParameterDefinition;
import oracle.adfdt.internal.meta.bean.ScalarCollectionStructure;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jdeveloper.java.JavaManager;

/**
 *  Provides parameter meta-data for a parameter of an operation,
 *  based on the parameter's resolved Java type.
 */
public class JotParameterParameterDefinition

extends AbstractParameterDefinition
{

    /**
     * Clears the structure before the constructor derives it, so a parameter with no resolved type
     * ends up with no structure.
     */
    private void initFields()
    {
        _structure = null; 
    }
    /**
     *  Constructor
     *
     *  @param def  OperationDefinition which is supplying the parameter
     *  @param prj  Project used to load the parameter's class
     *  @param jvar JavaVariable representing the parameter
     */
    public JotParameterParameterDefinition(OperationDefinition def, 
                                              Project prj, 
                                              JavaVariable jvar)
    {
        initFields();
        _parent = def;
        _param = jvar;
        // A null resolved type leaves the parameter neither a collection nor structured.
        JavaType type = jvar.getResolvedType();
        if (type != null)
        {
            String qualifiedName = type.getQualifiedName();
            try
            {
                // Loads the class through the project's class loader, so types defined in that
                // project can be resolved.
                Class pcls =
                    JavaManager.getJavaManager(prj).getClassLoader().loadClass(qualifiedName);
                _isCollection = BeanManager.isCollectionType(pcls);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
            }
            // A class that fails to load is ignored and stays non-collection. Only non-collection,
            // non-primitive types that BeanManager says should have metadata get a structure.
            if (!_isCollection)
            {
                if (!type.isPrimitive())
                {
                    if (BeanManager.shouldHaveMetaData(qualifiedName))
                    {
                        _structure = new ScalarCollectionStructure(this);
                    }
                }
            }
        }
    }
    /**
     *  Indicates whether the requested parameter is a structured objects
     */
    @Override
    public boolean isStructured()
    {
        // True exactly when the constructor built a structure.
        return _structure != null;
    }

    /**
     *  returns the structure which describes the parameter
     */
    @Override
    public StructureDefinition getStructure()
    {
        return _structure;
    }

    /**
     * Indicates whether the parameter's type is a collection type.
     */
    @Override
    public boolean isCollection()
    {
        return _isCollection;
    }

    /**
     *  Always false: parameters are never treated as scalar collections.
     */
    @Override
    public boolean isScalarCollection()
    {
        return false;
    }

    /**
     *  returns the java type of the parameter
     */
    @Override
    public String getJavaTypeString()
    {
        // Reads the resolved type again on each call rather than using the one seen at
        // construction.
        JavaType type = _param.getResolvedType();
        return type != null ? type.getQualifiedName() : null;
    }

    /**
     * Provides the DataControlDefinition of the parent
     */
    @Override
    public DataControlDefinition getDataControlDefinition()
    {
        if (_parent != null)
        {
            return _parent.getDataControlDefinition();
        }

        return null;
    }

    /**
     * Provides the Definition of the parent
     */
    @Override
    public Definition getDefinitionParent()
    {
        return _parent;
    }

    /**
     * Provides the parameter name
     */
    @Override
    public String getName()
    {
        return _param.getName();
    }

    /**
     * Provides the parameter name
     */
    @Override
    public String getFullName()
    {
        return getName();
    }

    private    boolean _isCollection;
    private   StructureDefinition _structure;
    private JavaVariable _param;
    private OperationDefinition _parent;


}
