/*
 * Exposes one parsed Java method as an operation definition, with a parameter definition for each
 * method parameter and a return definition for its return type. The full name is fixed in the
 * constructor. It is built from the supplied name, or else the parent's full name, plus the method
 * name, with a dataProvider segment inserted under a nested application module. Parameters and the
 * return type are built lazily on first request and cached. The properties carry the method
 * signature text, plus a view object flag when setIsViewObjectMethod(true) has been called by the
 * time initProperties runs.
 */
package oracle.adfdt.internal.meta.bc4j;

import java.util.Iterator;

import oracle.adfdt.internal.meta.AbstractOperationDefinition;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;

public class JotMethodOperationDefinition extends AbstractOperationDefinition {
    private JavaMethod _method;

    private StructureDefinition _parent;

    private String _fullName;

    private ArrayListDefinitionContainer _parameters;

    private MethodReturnDefinition _returnType;

    private Project _project;

    private String _methodText;

    private boolean _isViewObjectMethod = false;

    public JotMethodOperationDefinition(StructureDefinition parent,
                                        JavaMethod method) {
        this(parent, method, null, null);
    }

    public JotMethodOperationDefinition(StructureDefinition parent,
                                        JavaMethod method, Project project,
                                        String fullName) {
        super();
        _method = method;
        _parent = parent;

        // initFullName reaches _parent through getDataControlDefinition and _method through
        // getName, so both are assigned before it; _project is not used by it.
        initFullName(fullName, parent);
        _project = project;
    }

    public DefinitionContainer getOperationParameters() {
        if (_parameters == null) {
            _parameters = new ArrayListDefinitionContainer();
            for (Iterator i = _method.getParameters().iterator();
                 i.hasNext(); ) {
                JotParameterParameterDefinition param =
                    new JotParameterParameterDefinition(this, _project,
                                                        (JavaVariable)i.next());
                _parameters.add(param);
            }
        }
        return _parameters;
    }

    public MethodReturnDefinition getOperationReturnType() {
        // Without a project the return definition is built even for void methods. With a project,
        // initReturnType gives null for void or untyped returns, and because null also means not
        // yet built, that check repeats on every call.
        if (_returnType == null) {
            if (_project == null) {
                _returnType =
                        new JotMethodReturnTypeDefinition(this, _method.getReturnType(),
                                                          _project);
            } else {
                _returnType = initReturnType();
            }
        }
        return _returnType;
    }

    public DataControlDefinition getDataControlDefinition() {
        // The DC definition to expose is the parent.
        if (_parent != null) {
            return _parent.getDataControlDefinition();
        }
        return null;
    }

    /**
     * Initialize the full name of the operation.
     * If the parameter fullName is supplied, then check for Nested App Module
     * if needed insert "dataProvider".
     * @param fullName
     * @param parent the StructureDefinition
     */
    private void initFullName(String fullName, NamedDefinition parent) {

        String newFullName = fullName;

        // Example: dcName AppModuleDC and fullName AppModuleDC.Nested1 give
        // AppModuleDC.dataProvider.Nested1, and appending the method name later makes
        // AppModuleDC.dataProvider.Nested1.doWork. The parent's data control definition must be
        // non-null on this path.
        if (JSR227Util.isUnderNestedAppModule(parent)) {
            String dcName = getDataControlDefinition().getName();
            if ((fullName != null) && fullName.startsWith(dcName)) {
                StringBuffer buf = new StringBuffer();
                buf.append(dcName);
                // insert the dataProvider
                buf.append(".");                
                buf.append("dataProvider");              
                buf.append(fullName.substring(dcName.length()));
                newFullName = buf.toString();
            }
        }

        // Without a supplied name the parent's full name is the prefix; with neither, the full
        // name is just the method name.
        if ((newFullName == null) && (_parent != null)) {
            newFullName = _parent.getFullName();            
        }
        
        if (newFullName == null) {
            _fullName = getName();        
        } else {
            StringBuffer buf = new StringBuffer();
            buf.append(newFullName);
            buf.append(".");
            buf.append(getName());
            _fullName = buf.toString();
        }
    }


    /**
     * Returns null when the return type is missing, has no name, or is void.
     */
    private MethodReturnDefinition initReturnType() {
        MethodReturnDefinition result = null;
        JavaType type = _method.getReturnType();
        if (type == null) {
            return null;
        }
        String strType = type.getName();
        if ((strType != null) && !(strType.equals("void"))) {
            result =
                    new JotMethodReturnTypeDefinition(this, _method.getReturnType(),
                                                      _project);
        }
        return result;
    }

    public int getOperationId() {
        return 999;
    }

    public Definition getDefinitionParent() {
        return _parent;
    }

    public String getName() {
        return _method.getName();
    }

    public String getFullName() {
        return _fullName;
    }

    public void setIsViewObjectMethod(boolean isViewObject) {
        _isViewObjectMethod = isViewObject;
    }

    /**
     * __METHOD_TEXT is the signature without its return type: the method name, then the parameter
     * type names passed through trimPackage and separated by commas, in parentheses. The view
     * object flag is stored as the string "true", whereas BC4JUtil.processViewObjectOperations
     * stores Boolean.TRUE under the same key.
     */
    protected void initProperties() {
        super.initProperties();

        String methodName =
            BC4JUtil.getMethodNameWithParameters(_method);
        if (methodName != null) {
            mProperties.put("__METHOD_TEXT",
                            methodName);
        }
        if (_isViewObjectMethod) {
            mProperties.put("__IS_VIEW_OBJECT_METHOD__",
                            "true");
        }
    }
}
