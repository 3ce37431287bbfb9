/*
 * Maps integer keys to localized UI strings for the ADF design-time model, such as menu labels,
 * dialog titles, warnings and error messages. When the class loads, the bundle is resolved once
 * through ResourceBundle.getBundle under this class's own name, using TranslationControl's
 * class-format control, and kept in a shared static field. Each public int constant is a position
 * in the contents array, which ArrayResourceBundle reads through getContents. The static
 * getString, getChar, getInteger and format methods all delegate to that one shared bundle, so
 * callers never create an instance. Keys and array entries must stay aligned by position, because
 * nothing links them except their order.
 */
package oracle.adfdt.model.resource;

import java.util.ResourceBundle;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.TranslationControl;

// ---------------------------------------------------------------------
// ---    File:        AdfDtRes.java
// ---    Description: Class to localize UI strings of AdfDt
// ---------------------------------------------------------------------
public final class AdfDtRes extends ArrayResourceBundle {

    // Constants
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(AdfDtRes.class.getName(),
                                                      TranslationControl.getClassFormatTranslationControl());

    /**
     * Each key is a zero-based index into contents, so 0 selects "Data Controls", the first entry.
     * Keys run without gaps from 0 to 156 and contents holds 157 entries; a new string goes at the
     * end of contents with the next number, 157, and inserting one in the middle would shift every
     * later key onto the wrong text.
     */
    public static final int DATA_CONTROLS_FOLDER_TEXT = 0;

    public static final int BEANDATADEF_NEW_MENU = 1;

    /**
     * ERR_TITLE and ERROR_TITLE (29) both resolve to "Application Error", but they are separate
     * slots, so editing one text leaves the other unchanged.
     */
    public static final int ERR_TITLE = 2;

    public static final int ERR_MESSAGE = 3;

    public static final int ACTIONS_FOLDER_TOOLTIP = 4;

    public static final int ACTIONS_FOLDER_TEXT = 5;

    public static final int BUILT_IN_ACTIONS_FOLDER_TEXT = 6;

    public static final int CRITERIA_FOLDER_TOOLTIP = 7;

    public static final int CRITERIA_FOLDER_TEXT = 8;

    public static final int PROJECT_COMPILATION_FAILED = 9;

    public static final int BUSINESS_SERVICES = 10;

    public static final int DROP_AS_PROMPT = 11;

    /**
     * Its entry is built from two literals joined with +, so it is still one element of contents
     * and does not shift later indexes. It carries {0} and {1} placeholders, which fits the
     * two-argument format overload.
     */
    public static final int WRONG_NODE_CLASS = 12;

    public static final int MODEL_REFERENCES = 13;

    public static final int BEAN_METADATA = 14;

    public static final int UIMODEL_TEXT = 15;

    public static final int INVALID_BINDING_ID = 16;

    public static final int CUSTOM_DIALOG_TEXT = 17;

    /**
     * This entry is three concatenated literals forming the single element at index 18. It writes
     * ''{0}'' with doubled single quotes, the MessageFormat-style escape for a literal quote
     * around an argument.
     */
    public static final int EJB_DC_JNDI_PROPS_EXCEPTION = 18;

    public static final int BEAN_MODEL_REFRESH = 19;

    /**
     * From here through TREE_MENU (90), several menu and category texts put an & before one
     * letter, for example "Create &Binding". The marker is part of the stored string.
     */
    public static final int CREATE_BINDING_MENU = 20;

    public static final int CREATE_DATA_CONTROL = 21;

    public static final int CREATE_DATA_CONTROL_TEXT = 22;

    public static final int CREATING_DATA_CONTROL_TEXT = 23;

    public static final int ERROR_BAD_BEAN = 24;

    public static final int NO_BINDINGS_TEXT = 25;

    public static final int ADF_VARIABLE_PROVIDER = 26;

    public static final int ERROR_CANT_CREATE_DC = 27;

    public static final int ERROR_CREATING_DC = 28;

    public static final int ERROR_TITLE = 29;

    public static final int NO_DATA_CONTRLOLS_TEXT = 30;

    public static final int HELP_NO_DATA_CONTROLS_NODE = 31;

    public static final int MSG_CANTFIND_DATACONTROL = 32;

    public static final int INVOKE_ACTION_DEPRECATED_WARNING = 33;

    public static final int BEAN_CLASS_WARNING = 34;

    public static final int EJB_DC_GEN_ERROR_MSG = 35;

    public static final int EJB_DC_GEN_ERROR_TITLE = 36;

    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE = 37;

    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT = 38;

    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = 39;

    /**
     * BOOLEAN_YES through BOOLEAN_FALSE (40 to 43) map to "Yes", "No", "true" and "false" in that
     * order. Reordering them would swap the meanings silently.
     */
    public static final int BOOLEAN_YES = 40;

    public static final int BOOLEAN_NO = 41;

    public static final int BOOLEAN_TRUE = 42;

    public static final int BOOLEAN_FALSE = 43;

    /**
     * "Cannot rename {0} to  {1}..." takes two arguments, so callers use
     * format(ERROR_DUPLICATE_ID, oldName, newName), which passes index 44 with both values to
     * formatImpl.
     */
    public static final int ERROR_DUPLICATE_ID = 44;

    public static final int DELETE_ACTION = 45;

    public static final int DELETE_CONFIRM_MESSAGE = 46;

    public static final int DELETE_BINDING_CONFIRM_MESSAGE = 47;

    /**
     * Worked example: format(DELETE_CONFIRM_TITLE, name) passes 48 to formatImpl, which uses the
     * pattern "Delete: {0}" stored at slot 48 and fills {0} with name.
     */
    public static final int DELETE_CONFIRM_TITLE = 48;

    public static final int DELETE_CONFIRM_TITLE_MULTIPLE = 49;

    public static final int DELETE_ROOT_NODE_ERR = 50;

    public static final int DELETE_ROOT_TITLE = 51;

    public static final int DELETE_WARNING_MESSAGE = 52;

    public static final int EDIT_ACTION = 53;

    public static final int EDIT_BINDING = 54;

    public static final int CREATE_UI_MODEL = 55;

    public static final int ERROR_LOADING_STRUTS_CONFIGURER = 56;

    public static final int NO_EDITOR_ACTIVE = 57;

    public static final int REFERENCE_TEXT = 58;

    public static final int PARAMETERS_TEXT = 59;

    public static final int ATTRIBUTES_TEXT = 60;

    public static final int ITERATOR_BINDING_EDITOR_TITLE = 61;

    public static final int MSG_COULD_NIT_FIND_JAVADOC = 62;

    public static final int MSG_UNKNOWN_CONTROL_TYPE = 63;

    public static final int MSG_UNKNOWN_VALIDATOR_TYPE = 64;

    public static final int NO_ACTIVE_PROJECT = 65;

    public static final int EMPTY_COMPONENT_LIST_TOOLTIP = 66;

    public static final int NODE_NOT_READY_FOR_BINDING = 67;

    public static final int THIS_NODE_NOT_READY_FOR_BINDING = 68;
    
    public static final int ERROR_CANNOT_LOAD_STRUTS_CONFIGURER = 69;

    public static final int ERROR_UNKOWN_LAYOUT_TYPE = 70;
    
    public static final int ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE = 71;
    
    public static final int ERROR_NULL_PROJECT_IN_UIMODEL = 72;

    public static final int ACTION_CATEGORY = 73;

    public static final int INPUT_CATEGORY = 74;

    public static final int DISPLAY_CATEGORY = 75;

    public static final int DATA_CATEGORY = 76;

    public static final int HIDDEN_CATEGORY = 77;

    public static final int ITERATOR_MENU = 78;

    public static final int ACTION_MENU = 79;

    public static final int LIST_MENU = 80;

    public static final int LOV_LIST_MENU = 81;

    public static final int NAVIGATION_LIST_MENU = 82;

    public static final int TEXTFIELD_MENU = 83;

    public static final int BUTTONGROUP_MENU = 84;

    public static final int ATTRIBUTE_MENU = 85;

    public static final int GRAPH_MENU = 86;

    public static final int SCROLLBAR_MENU = 87;

    public static final int RANGE_MENU = 88;

    /**
     * GRID_MENU resolves to "&HGrid" at index 89. The stored text, not the constant name, is what
     * the user sees.
     */
    public static final int GRID_MENU = 89;

    public static final int TREE_MENU = 90;

    public static final int DELETE_ACTION_TEXT = 91;

    public static final int NEW_PARAMETER_ACTION_TEXT = 92;

    public static final int NEW_PARAM_DEF_NAME = 93;

    public static final int NEW_PARAM_DEF_VALUE = 94;

    public static final int PARAM_BASE_NAME = 95;

    public static final int CONFIG_NODE_DESCRIPTION = 96;

    public static final int CPX_NODE_DESCRIPTION = 97;

    public static final int BINDING_CONTAINER_DESCRIPTION = 98;

    public static final int JAVABEAN_XML_DESCRIPTION = 99;

    public static final int PLACEHOLDERMODEL_XML_DESCRIPTION = 100;

    public static final int EDIT_SECURITY_ACTION = 101;

    public static final int SECURITY_DIALOG_TEXT = 102;

    public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = 103;

    /**
     * PARAMETERS_FOLDER_TOOLTIP and PARAMETERS_FOLDER_TEXT (104, 105) both hold "Parameters", as
     * does PARAMETERS_TEXT (59). Each still needs its own entry, because keys are positions and
     * cannot share a slot.
     */
    public static final int PARAMETERS_FOLDER_TOOLTIP = 104;

    public static final int PARAMETERS_FOLDER_TEXT = 105;

    public static final int EXECUTABLES_VAL_ERR = 106;

    public static final int INVOKEACTION_REFRESH_VAL_WARNING = 107;

    public static final int ACTION_NDVALUE_WARNING = 108;

    public static final int ACTION_NDVALUE_WARNING_DIALOG_TITLE = 109;

    public static final int INSTANCE_NAME_WARNING = 110;

    public static final int SKIPDATACONTROLS_WARNING = 111;

    public static final int METHODACTION_RETURN_NOT_PRESENT_WARNING = 112;

    public static final int VARIABLE_ITER_VAL_ERR = 113;

    public static final int CREATION_CANCELLED = 114;

    public static final int ACTION_CREATION_CANCELLED = 115;

    public static final int PROCESSING_DCX_FILE = 116;

    /**
     * ACTION_CREATE_METADATA_TEXT and ACTION_REFRESH_METADATA_TEXT (117, 118) currently hold the
     * same "Generate Metadata" text. CREATORS_FOLDER_TOOLTIP and CREATORS_FOLDER_TEXT (121, 122)
     * likewise both read "Constructors".
     */
    public static final int ACTION_CREATE_METADATA_TEXT = 117;

    public static final int ACTION_REFRESH_METADATA_TEXT = 118;

    public static final int DELETE_ITERATORS_CONFIRMATION = 119;

    public static final int DELETE_ITERATORS_TITLE = 120;

    public static final int CREATORS_FOLDER_TOOLTIP = 121;

    public static final int CREATORS_FOLDER_TEXT = 122;

    public static final int EDIT_SECURITY_ACTION2 = 123;

    public static final int ADD_BUTTTON_TOOLTIP = 124;

    public static final int REMOVE_BUTTTON_TOOLTIP = 125;

    public static final int ACTION_TITLE = 126;

    public static final int ACTION_TOOLTIP = 127;

    public static final int EDIT_DEFINITION = 128;

    public static final int APPEDITOR_TITLE = 129;

    public static final int APPEDITOR_OVERVIEW_TEXT = 130;

    public static final int TITLE_PAGEMAP = 131;

    public static final int TITLE_PAGEDEF_USAGES = 132;

    public static final int TITLE_DC_USAGES = 133;

    public static final int FLAT_EDITOR_TITLE = 134;

    public static final int DCX_EDITOR_TITLE = 135;

    public static final int DCX_EDITOR_OVERVIEW_TEXT = 136;

    public static final int TITLE_DATACONTROLS = 137;

    public static final int CREATE_DC_FAILED = 138;

    public static final int CREATE_DC_FAILED_READONLY_FILES = 139;

    public static final int MSG_CANT_FIND_FACTORY = 140;

    public static final int MSG_CANT_FIND_FACTORY_FOR_NAMESPACE = 141;

    public static final int MENU_TEXT_GOTO_PAGEDEF = 142;

    /**
     * The three reserved-id messages (143 to 145) each take one argument, the rejected id, through
     * the one-parameter format overload.
     */
    public static final int DATA_CONTROL_ID_IS_RESERVED = 143;

    public static final int PAGEDEF_ID_IS_RESERVED = 144;

    public static final int BINDING_ID_IS_RESERVED = 145;

    public static final int SHOW_CRUD_SUPPORT_METHODS = 146;

    public static final int HIDE_CRUD_SUPPORT_METHODS = 147;

    public static final int STRUCT_DEF_NULL_ERROR = 148;

    public static final int CORE_GROUP = 149;

    public static final int COMMON_GROUP = 150;

    public static final int ADVANCED_GROUP = 151;

    public static final int CHANGEEVENT_GROUP = 152;

    public static final int OTHER_GROUP = 153;

    public static final int STRUCT_NO_KEY_WARN = 154;

    public static final int LIST_BINDING_NO_KEY_WARN = 155;

    /**
     * This is the highest key, and it matches the final element of contents, "The name of the
     * nodeDefiniton must be unique". Any new constant starts at 157.
     */
    public static final int NODE_DEF_NAME_WARNING = 156;


    /**
     * Returns the bundle resolved once during class initialization. Every call returns that same
     * object, so lookups made through it and through the static helpers agree.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    // Implement ArrayResourceBundle

    @Override
    protected Object[] getContents() {
        // ArrayResourceBundle reads its strings through this override. It returns the one static
        // array, so every AdfDtRes instance indexes the same 157 entries.
        return contents;
    }

    public static String getString(int key) {
        // Reads through resources, the bundle that getBundle resolved, instead of indexing
        // contents directly, so the text comes from whichever bundle was chosen at load time. A
        // key outside 0 to 156 has no matching entry here, and the outcome then depends on
        // getStringImpl.
        return resources.getStringImpl(key);
    }

    public static char getChar(int key) {
        // Every entry in contents is a String literal, so this helper and getInteger rely on the
        // bundle's own conversion of that string for the given key.
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        // Uses the same key numbering as getString, with the result produced by getIntegerImpl on
        // the shared bundle.
        return resources.getIntegerImpl(key);
    }

    /*
     * MUST BE IN ORDER!!
     */
    private static final Object[] contents =
    { "Data Controls", "New Bean Data Control...", "Application Error",
      "Error", "Supported Operations", "Operations",
      "Built-in Operations", "Defined Named Criteria",
      "Named Criteria", "Compilation Failed for project:",
      "Business Services", "Dr&ag and Drop As:",
      "Wrong node type found. Expected a node of type {0} , but found type {1}."
              + " You need to create your data control in a separate project.",
              "Model References",
      "Bean Metadata", "UI Model", "invalid character in identifier",
      "Edit",
      "A NamingException occurred when looking up EJB ''{0}'' with LocalHome interface ''{1}''.  " +
      "This may indicate that a ''jndi.properties'' file was not present in the classpath, or that " +
      "its data is invalid.",
      "&Refresh",
      "Create &Binding",
      "Create Data Con&trol",
      "Create Data Control",
      "Creating Data Control...",
      "Class {0} not found or not a valid JavaBean",
      "<No Bindings>",
      "ADF Bindings",
      "{0} is not a valid source for a data control.",
      "An error occurred while creating data control.",
      "Application Error",
      "No Data Controls",
      "Please refer to online help for creation of data controls",
      "Could not find data control {0}",
      "'invokeaction' has been deprecated. It is recommended to use 'methodActivity' in page flows.",
      "BeanClass attribute should not be set when BC4J data control is used",
      "An error occurred while generating the EJB data control.  " +
      "Please make sure your project has no compilation errors.",
      "EJB Data Control Generation Error",
      "Informational Message",
      "The following Data Controls referenced in this UI Model do not support find mode:\n\n {0} \n\n Any control bindings that access these Data Controls will not participate in this mode.",
      "f1_findmodenotsupported_html",
      "Yes",
      "No",
      "true",
      "false",
      "Cannot rename {0} to  {1}. The name is already being used by another binding.",
      "Delete",
      "If you delete the following files(s):\n\n{0}\n\nYou need to remove any references in other documents.\n\nDo you want to continue?",
      "If you delete the following node(s):\n\n{0}\n\nYou need to remove any references in other documents.\n\nDo you want to continue?",
      "Delete: {0}",
      "Delete Nodes",
      "The root node can not be deleted ",
      "Delete Error",
      "The following node(s) have been deleted\n\n{0}\n\nYou can either undo your changes or remove the deleted node references in other documents.",
      "Edit...",
      "Edit Bindings...",
      "Create UI Model",
      "Cannot load StrutsProjectConfigurer",
      "<No Editor Active>",
      "-Reference",
      "Parameters",
      "Attributes",
      "Iterator Binding Editor",
      "Could not find javadoc file:",
      "Unknown control type",
      "Unknown validator type : ",
      "No active project found. Please select a project prior to creating a Data Control.",
      "With an editor active, select a datasource or operation above, then drop your desired databound control from this list.",
      "The selected Data Control tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.",
      "This Data Control tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.",
      "Cannot load StrutsDbPanelFormBindingConfigurer",
      "Unknown layout type:",
      "Unknown layout constraint type",
      "Binding container has a null project",
      "&Actions",
      "&Input",
      "&Display",
      "Da&ta",
      "Hidd&en",
      "&Iterator",
      "&Action",
      "&List",
      "L&OV List",
      "&Navigation List",
      "T&ext Field",
      "B&utton Group",
      "&Attribute",
      "&Graph",
      "&Scrollbar",
      "&Range",
      "&HGrid",
      "T&ree",
      "Delete",
      "New Parameter",
      "newparam",
      "new value",
      "param",
      "Data Control Configuration Node",
      "Data Control Usage Node",
      "Binding Container Node",
      "Java Bean Metadata Node",
      "Placeholder Model Metadata Node",
      "Edit Authorization...",
      "Authorization",
      "Could not load policy inspector.",
      "Parameters",
      "Parameters",
      "Attribute RefreshCondition not expected in element {0}",
      "It is recommended not to set Refresh attribute of invokeAction to {0}",
      "For a mandatory parameter, the \"value\" setting will be ignored at run time.",
      "Mandatory Parameter Warning",
      "\"Root\" will cause the binding layer to fall back to the root application module that owns the transaction",
      "skipDataControls value is deprecated. It is recommended to use validateCurrentRows instead.",
      "The definition of this methodAction binding has a non-void return value. However, the return value of the binding will be null since ReturnName attribute is not specified",
      "Duplicate declaration of element variableIterator unexpected",
      "Creation cancelled",
      "Canceled creation of Action Binding.",
      "Processing Data Controls in {0} \n",
      "Generate Metadata",
      "Generate Metadata",
      "The following executable(s) are not being referenced anymore.\n\n{0}\n\nDo you want to delete them ?",
      "Delete Executables",
      "Constructors",
      "Constructors",
      "Edit Security...",
      "Add new attribute map (ALT+Insert)",
      "Remove a attribute map (ALT+Delete)",
      "Action Binding Editor",
      "Action Binding Dialog",
      "Edit Definition",
      "Data Binding Registry",
      "This file defines the Oracle ADF binding context for your application. JDeveloper creates this file the first time you data bind a UI component.",
      "Page Mappings",
      "Page Definition Usages",
      "Data Control Usages",
      "Overview",
      "Data Control Registry",
      "This lists the Oracle ADF data controls published by this project, including a metadata summary. To edit the data control definition or <a href=\"http:showCustHelp\">enable customization</a>, select a Data controls node and click Edit.",
      "Data Controls",
      "Create Data Control Failed",
      "Failed to write data control metadata. The configuration file(s) are read only.",
      "Could not find design-time factory for element",
      "Could not find design-time factory for namespace: {0} in CPX",
      "Go to Page Definition",
      "The id {0} is a reserved word. It can't be used as a Data Control id",
      "The id {0} is a reserved word. It can't be used as a Page Definition id",
      "The id {0} is a reserved word. It can't be used as a control binding id",
      "Show persist|merge|remove methods",
      "Hide persist|merge|remove methods",
      "StructureDefinition is null",
      "Core",
      "Common",
      "Advanced",
      "Active Event",
      "Other",
      "Collection structure {0} does not have a key attribute. Without key attribute, any feature that relies on currency or row key will not work including row selection or identification in various UI components.",
      "Data source structure {0} used in this binding does not have key attribute. Without key attribute, any feature that relies on currency or row key will not work including row selection or identification in various UI components.",
      "The name of the nodeDefiniton must be unique"};


    // Checked format wrappers
    public static String format(int nKey, Object[] parameters) {                   
        // Hands the key and a ready-made argument array to formatImpl. It suits callers whose
        // argument count is decided at run time; position 0 fills {0}, position 1 fills {1}, and
        // so on.
        return resources.formatImpl(nKey,parameters);
    }

    public static String format(int nKey, Object parameter) {
        // Single-argument form for patterns with one placeholder, such as MSG_CANTFIND_DATACONTROL
        // (32), "Could not find data control {0}".
        return resources.formatImpl(nKey,parameter);
    }

    public static String format(int nKey, Object parameter1, Object parameter2) {
        // Two-argument form, matching patterns with {0} and {1} such as WRONG_NODE_CLASS (12) and
        // ERROR_DUPLICATE_ID (44).
        return resources.formatImpl(nKey,parameter1,parameter2);
    }

    public static String format(int nKey, Object parameter1, Object parameter2,
                                  Object parameter3) {
        // Three-argument form, delegating to formatImpl with the arguments in the same order as
        // placeholders {0}, {1} and {2}.
        return resources.formatImpl(nKey,parameter1,parameter2,parameter3);

    }
    // End FormatWrappers
} // end class AdfDtRes
