package oracle.adfdt.internal.meta.bc4j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.adf.model.utils.JSR227Util;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.adfdt.internal.meta.bean.BeanUtil;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboView;

/**
 *  BC4J Utitilties.
 */
public class BC4JUtil extends BeanUtil {

    /**
     * Return a string containing the method name with correctly formatted parameter
     * names made available in the Operation Definition.
     * @param method
     * @return
     */

    public static String getMethodNameWithParameters(JavaMethod method) {

        //create the method signature
        StringBuffer methodText = new StringBuffer(1024);

        // add the correct return type in the method text.
        methodText.append(BC4JUtil.trimPackage(method.getReturnType().getName()));
        methodText.append(" ");
        // offset marks where the method name starts, so the return type written before it is cut
        // off again. With a prefix of "String " the offset is 7, and "String foo(int, long)" comes
        // back as "foo(int, long)".
        int offset = methodText.length();

        methodText.append(method.getName()).append("(");


        //process all the parameters
        JavaVariable[] parameters =
            (JavaVariable[])(method.getParameters().toArray(JavaVariable.EMPTY_ARRAY));
        // The first parameter is written without a separator, which gives "a, b, c". A parameter
        // whose type does not resolve shows as "Unknown Type". With no parameters the text ends in
        // "()".
        if ((parameters != null) && (parameters.length > 0)) {
            JavaType paramType = parameters[0].getResolvedType();
            methodText.append(BC4JUtil.trimPackage((paramType != null) ? paramType.getName() :
                                                   "Unknown Type"));
            for (int i = 1; i < parameters.length; i++) {
                paramType = parameters[i].getResolvedType();
                methodText.append(", ").append(BC4JUtil.trimPackage((paramType != null) ?
                                                                    paramType.getName() :
                                                                    "Unknown Type"));
            }
        }

        methodText.append(")");
        //create text description for the method text.
        return methodText.toString().substring(offset);

    }


    /**
     * Adds the create, createWithParameters, and remove operations as appropriate for
     * Accessors that are marked as supporting transactions.
     *
     * @param strdef The structure for a Accessor (the RowIterator collection aspect
     * of an Accessor).
     * @return The JUDTOperationDefinitions added.
     */
    public static Collection addStandardOperationsForStructAccessor(StructureDefinition strdef) {
        ArrayList result = new ArrayList();
        boolean supportsTransaction = false;

        // Check to see if this Accessor supports transactions.
        DataControlDefinition dcdef = strdef.getDataControlDefinition();

        if (dcdef != null) {
            Object supWrapper = dcdef.getProperty("_SupportsTransaction");

            // Only a Boolean TRUE value turns the operations on. A null data control, a missing
            // property or any other value leaves the result empty.
            if (Boolean.TRUE.equals(supWrapper)) {
                supportsTransaction = true;
            }
        }

        // Create the create operations, if this Collection supports transactions.
        if (supportsTransaction) {
            // This creates the Create and CreateWithParameters operation
            createCreateActions(true, result, strdef);

            // Remove is added after the create operations, so it always comes last in the list.
            StandardOperationDef removeAction = JSR227Util.createRemoveAction();
            setupAndAddActionToCollection(removeAction, result, strdef);
        }

        // This is never null. It is empty when transactions are not supported.
        return result;
    }


    /**
     * Adds the executeWithParams operation to a view method definition if the view
     * has hinted parameters.
     *
     * @param strdef the structure definition for the view method
     * @param view the instantiated view
     * @param voName the name of the view
     *
     * @return The JUDType for the operations it generates.
     */
    public static Collection addStandardOperationsForAccessor(StructureDefinition strdef,
                                                              JboView view, String voName) {

        Collection result = getActionDefinitions(strdef, /* bindableHint */
                                                 true, /* voname */
                                                 false, /* createWithParams */
                                                 true, /* executeWithParams */
                                                 true); /* rangeSize */

        // Add the executeWithParams method if there are any parameters.

        VariableManager varMgr = (view == null) ? null : view.getVariableManager();

        // executeWithParams is added only when the view has at least one variable. A null view or
        // a null variable manager skips it.
        if ((varMgr != null) && (varMgr.getVariableCount() > 0)) {
            Variable[] variables = varMgr.getVariables();

            StandardOperationDef opdef = JSR227Util.createExecuteWithParamAction();
            opdef.setProperty("__VO_NAME", voName);

            for (int i = 0; i < variables.length; i++) {
                // Null entries in the variable array are skipped and produce no parameter.
                if (variables[i] != null) {
                    Object value = null;
                    String varname = variables[i].getName();
                    String javatype = variables[i].getJavaTypeName();

                    // Each parameter's value source is a path to the view's variable. View
                    // "EmpView" and variable "deptId" give "EmpView.variablesMap.deptId". Under a
                    // nested app module named "Nested" the path becomes
                    // "Root.Nested.EmpView.variablesMap.deptId".
                    StringBuffer valsrc = new StringBuffer();
                    // If we are a nested app module we need to prefix with the app mdoule name
                    if (oracle.adfdt.internal.meta.JSR227Util.isUnderNestedAppModule(strdef)) {
                        valsrc.append("Root.");
                        valsrc.append(oracle.adfdt.internal.meta.JSR227Util.getNestedAppModuleName(strdef));
                        valsrc.append(".");
                    }
                    valsrc.append(voName);
                    valsrc.append(".variablesMap.");
                    valsrc.append(varname);
                    opdef.addParameter(varname, javatype, valsrc.toString());
                }
            }

            setupAndAddActionToCollection(opdef, result, strdef);
        }

        // Every operation in the result is marked as a view object method, including those from
        // getActionDefinitions.
        result = processViewObjectOperations(result);

        return result;

    }


    /**
     * Adds the crud operations for a data control definition.
     *
     * @param strdef the structure definition for a data control
     *
     * @return The datacontrol JUDTs for the operations it generates.
     */
    public static Collection addStandardOperationsForDC(StructureDefinition strdef) {
        Collection result = getActionDefinitions(strdef, /* bindableHint */
                                                 false, /* voname */
                                                 true, /* createWithParams */
                                                 false, /* executeWithParams */
                                                 false); /* rangeSize */
        return result;
    }

    /**
     * Adds the standard operations for a collection return type.
     *
     * @param strdef the structure definition for the collection return type
     *
     * @return The JUDTs for the operations it generates.
     */
    public static Collection addStandardOperationsForCollectionReturnType(StructureDefinition strdef) {
        Collection result = getActionDefinitions(strdef, /* bindableHint */
                                                 false, /* voname */
                                                 false, /* createWithParams */
                                                 true, /* executeWithParams */
                                                 true); /* rangeSize */
        return result;
    }

    /**
     * Set's up common properties associated with an attribute.
     *
     * @param attrDef The attribute definition to setup.
     * @param jboAttr The JBO attribute definition.
     */
    public static void initProperties(Hashtable attrDef, JboAttribute jboAttr, DefLocaleContext locContext) {
        addProperty(attrDef, "__MODEL_OBJECT", jboAttr);

        attrDef.put("__PRECISION", new Integer(jboAttr.getPrecision()));

        addProperty(attrDef, "LABEL",
                    jboAttr.getLabel(locContext));
        addProperty(attrDef, "TOOLTIP",
                    jboAttr.getTooltip(locContext));
        addProperty(attrDef,
                    "FMT_FORMAT",
                    jboAttr.getFormat(locContext));

        addProperty(attrDef,
                    "DISPLAYHINT",
                    jboAttr.getDisplayHint(locContext));
        // These three hints are stored as Integer values, not as strings.
        addMergedUIHintProperty(attrDef,
                                jboAttr,
                                "DISPLAYHEIGHT",
                                locContext);
        addMergedUIHintProperty(attrDef,
                                jboAttr,
                                "DISPLAYWIDTH",
                                locContext);
        addMergedUIHintProperty(attrDef,
                                jboAttr,
                                "CONTROLTYPE",
                                locContext);

        addUIHintsProperties(attrDef, jboAttr);
    }


    /**
     * Post process the Collection of operations and make them EL friendly
     *
     * @param operations Collection of StandardOPerationDef's
     * @return collection from operations with property correctly set
     */
    private static Collection processViewObjectOperations(Collection operations) {

        // A null collection is returned as null. Otherwise the same collection is changed in place
        // and returned.
        if (operations != null) {
            Iterator operationIter = operations.iterator();
            while (operationIter.hasNext()) {
                StandardOperationDef operation =
                    (StandardOperationDef)operationIter.next();
                operation.setProperty("__IS_VIEW_OBJECT_METHOD__",
                                      Boolean.TRUE);
            }
        }
        return operations;
    }


    /**
     * Add the value of the ui hint if it exists.
     */
    private static void addMergedUIHintProperty(Hashtable defHash,
                                                JboAttribute jboAttrDef,
                                                String key,
                                                DefLocaleContext locContext) {
        // A null value means the hint is not set, and the key is left out of the table.
        String value = jboAttrDef.getMergedUIHint(key, locContext);
        if (value != null) {
            try {
                // Integer.valueOf takes an optional sign but no spaces or decimals. "20" stores
                // 20, while " 20" or "20.5" stores nothing and leaves any earlier value for the
                // key in place.
                defHash.put(key, Integer.valueOf(value));
            } catch (NumberFormatException nfe) {
                // this is not really a problem we should have,
                // but to be safe if for some reason it is not a number, we will just not add the key
            }
        }
    }
}
