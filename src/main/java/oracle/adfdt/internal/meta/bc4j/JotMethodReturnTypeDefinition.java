package oracle.adfdt.internal.meta.bc4j;

import java.util.Collection;
import java.util.Iterator;

import oracle.adf.dt.managers.BeanManager;
import oracle.adfdt.internal.meta.AbstractMethodReturnDefinition;
import oracle.adfdt.internal.meta.bean.ScalarCollectionStructure;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jdeveloper.java.JavaManager;

/**
 * Return type of a method. Arrays and collection classes are unwrapped so that _variable holds the
 * element type.
 */
public class JotMethodReturnTypeDefinition extends AbstractMethodReturnDefinition {
    private OperationDefinition _parent;

    private JavaType _variable;

    private boolean _isCollection;

    private boolean _isScalarCollection;

    private StructureDefinition _structure;

    private StructureDefinition _collectionStructure;

    /**
     * The string to display to the user when this definition is displayed in
     * the structure pane.
     */
    private String _displayPrompt;

    public JotMethodReturnTypeDefinition(OperationDefinition parent,
                                         JavaType variable) {
        this(parent, variable, null);
    }

    public JotMethodReturnTypeDefinition(OperationDefinition parent,
                                         JavaType variable, Project project) {
        super();

        _parent = parent;
        _variable = variable;

        Class extensionsClass = null;

        try {
            // An array becomes a collection of its component type. For example, Emp[] is treated
            // as a collection of Emp.
            if (_variable.isArray()) {
                _isCollection = true;
                _variable = _variable.getComponentType();
            }

            StringBuffer seekName = new StringBuffer();

            String packageName = _variable.getPackageName();

            if ((packageName != null) && (packageName.length() > 0)) {
                seekName.append(packageName);
                seekName.append(".");
            }

            String variableSimpleName = _variable.getName();

            seekName.append(variableSimpleName);

            // The class is loaded through the project's class loader. If it is not found, the
            // error is ignored and extensionsClass stays null. Collection classes are then not
            // detected, and arrays get no scalar structure.
            JavaManager jm = JavaManager.getJavaManager(project);
            ClassLoader cl = jm.getClassLoader();
            extensionsClass = cl.loadClass(seekName.toString());

            if (!_isCollection) {
                if (BeanManager.isCollectionType(extensionsClass)) {
                    _isCollection = true;
                    // Is this needed?  We don't currently process Collections
                    // but maybe we will in the future and these collection
                    // ultimately need to be part of an extended class.

                    // Since there is no flexibility for this return type
                    // declaration when creating a class, we have to use the first
                    // type parameter.  This is not exactly true because a
                    // Collection can take advantage of extended superclasses
                    // and interfaces but these have the same number 
                    // of parameterized type arguments.
                    Collection actualTypeArguments =
                        _variable.getActualTypeArguments();
                    // With a type argument, List<Emp> becomes a collection of Emp. A raw
                    // collection keeps the collection type itself.
                    if (actualTypeArguments != null) {
                        Iterator typeIter = actualTypeArguments.iterator();
                        if (typeIter.hasNext()) {
                            _variable = (JavaType)typeIter.next();
                        }
                    }
                }
            }
        } catch (ClassNotFoundException cnfe) {
            // Ignore.
        }

        if (_isCollection) {
            // This tells us if we create an icon for this operation in the palette.
            // ScalarCollectionStructures do not produce icons in the palette.
            _collectionStructure =
                    new BC4JMethodReturnCollectionStructure(this);

            // If the return type is a Collection we want to make sure
            // we don't add another collection under it.  If there is an actual type argument,
            // then we will use the JavaType found in the _variable field.
            if (extensionsClass != null) {
                // Collections of RowSet or RowIterator get no element structure and are not
                // scalar. Any other loaded collection gets a ScalarCollectionStructure.
                if (!oracle.jbo.RowSet.class.isAssignableFrom(extensionsClass) &&
                    !oracle.jbo.RowIterator.class.isAssignableFrom(extensionsClass)) {
                    _structure = new ScalarCollectionStructure(this);
                    _isScalarCollection = true;
                }
            }
        } else {
            // A single value gets a structure only when its resolved type is not primitive and
            // BeanManager reports that it should have metadata.
            JavaType type = _variable.getResolvedType();
            if (type != null) {
                String className = type.getQualifiedName();
                if (!type.isPrimitive() &&
                    BeanManager.shouldHaveMetaData(className)) {
                    _structure = new ScalarCollectionStructure(this);
                }
            }
        }
    }

    public boolean isStructured() {
        return (_structure != null);
    }

    public StructureDefinition getStructure() {
        return _structure;
    }

    public boolean isCollection() {
        return _isCollection;
    }

    public boolean isScalarCollection() {
        return _isScalarCollection;
    }

    public String getJavaTypeString() {
        // For a collection this is the element type, not the container.
        return _variable.getQualifiedName();
    }

    public DataControlDefinition getDataControlDefinition() {
        // The DC definition to expose is the parent.
        if (_parent != null) {
            return _parent.getDataControlDefinition();
        }
        return null;
    }

    public Definition getDefinitionParent() {
        return _parent;
    }

    public String getName() {
        return "return";
    }

    public String getFullName() {
        return null;
    }

    protected void initProperties() {
        super.initProperties();

        mProperties.put("__IS_ACCESSOR_RETURN_TYPE",
                        _isCollection);

        String label = "return";

        // The simple type name is the label only for a plain, unstructured single value.
        // Everything else is labelled "return".
        if (!_isCollection && (_structure == null)) {
            label = _variable.getName();
        }
        mProperties.put("LABEL", label);
    }

    public StructureDefinition getCollectionStructure() {
        return _collectionStructure;
    }
}
