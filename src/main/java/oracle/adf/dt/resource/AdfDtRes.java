/*
 * Supplies the ADF design-time text, message patterns and image file names from one array indexed
 * by int keys. The bundle is loaded once through BundleLoader into a static field. Every static
 * accessor delegates to that shared instance, so callers write AdfDtRes.getString(KEY) and need no
 * instance. getContents exposes the array that holds the bundle's data, and each int constant must
 * equal the index of its entry. Inserting an entry anywhere but the end would shift every later
 * key onto the wrong value.
 */
package oracle.adf.dt.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class AdfDtRes extends ArrayResourceBundle
{
  /**
   * Loaded during class initialization by this class's name and class loader; getInstance and all
   * the static helpers go through this object rather than through any instance a caller might
   * create.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(AdfDtRes.class.getName(), AdfDtRes.class.getClassLoader());
  /**
   * Keys run from 0 to 153 with no gaps. A new key takes the next number, 154, and its value goes
   * at the end of contents.
   */
  public static final int DATA_CONTROLS_FOLDER_TEXT = 0;
  public static final int BEANDATADEF_NEW_MENU = 1;
  /**
   * Holds "Application Error", the same text as ERROR_TITLE at key 23; the slots are separate, so
   * editing one leaves the other unchanged.
   */
  public static final int ERR_TITLE = 2;
  public static final int ERR_MESSAGE = 3;
  public static final int ACTIONS_FOLDER_TOOLTIP = 4;
  public static final int ACTIONS_FOLDER_TEXT = 5;
  public static final int PROJECT_COMPILATION_FAILED = 6;
  public static final int BUSINESS_SERVICES = 7;
  public static final int DROP_AS_PROMPT = 8;
  /**
   * The pattern has two placeholders, {0} for the expected node type and {1} for the type found,
   * so it pairs with the two-argument format.
   */
  public static final int WRONG_NODE_CLASS = 9;
  public static final int MODEL_REFERENCES = 10;
  public static final int BEAN_METADATA = 11;
  public static final int UIMODEL_TEXT = 12;
  public static final int INVALID_BINDING_ID = 13;
  public static final int CUSTOM_DIALOG_TEXT = 14;
  /**
   * A two-placeholder pattern with the EJB name in {0} and the LocalHome interface in {1}; the
   * doubled single quotes around them are part of the stored text.
   */
  public static final int EJB_DC_JNDI_PROPS_EXCEPTION = 15;
  public static final int BEAN_MODEL_REFRESH = 16;
  public static final int CREATE_BINDING_MENU = 17;
  public static final int CREATE_DATA_CONTROL = 18;
  public static final int ERROR_BAD_BEAN = 19;
  public static final int NO_BINDINGS_TEXT = 20;
  public static final int ADF_VARIABLE_PROVIDER = 21;
  public static final int ERROR_CANT_CREATE_DC = 22;
  public static final int ERROR_TITLE = 23;
  public static final int NO_DATA_CONTRLOLS_TEXT = 24;
  public static final int HELP_NO_DATA_CONTROLS_NODE = 25;
  public static final int MSG_CANTFIND_DATACONTROL = 26;
  public static final int EJB_DC_GEN_ERROR_MSG = 27;
  public static final int EJB_DC_GEN_ERROR_TITLE = 28;
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE = 29;
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT = 30;
  /**
   * Holds "f1_findmodenotsupported_html", an identifier-style string rather than sentence text;
   * key 49 holds another string of the same form.
   */
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = 31;
  public static final int DATA_CONTROL_PALETTE_SETTINGS = 32;
  /**
   * Keys 33 to 36 differ in case: the yes/no pair is capitalized and the true/false pair is
   * lower-case, so a caller comparing against them must pick the matching key.
   */
  public static final int BOOLEAN_YES = 33;
  public static final int BOOLEAN_NO = 34;
  public static final int BOOLEAN_TRUE = 35;
  public static final int BOOLEAN_FALSE = 36;
  /**
   * Two placeholders, the old name in {0} and the new name in {1}.
   */
  public static final int ERROR_DUPLICATE_ID = 37;
  /**
   * Same "Delete" text as DELETE_ACTION_TEXT at key 86.
   */
  public static final int DELETE_ACTION = 38;
  public static final int DELETE_CONFIRM_MESSAGE = 39;
  public static final int DELETE_BINDING_CONFIRM_MESSAGE = 40;
  public static final int DELETE_CONFIRM_TITLE = 41;
  public static final int DELETE_CONFIRM_TITLE_MULTIPLE = 42;
  public static final int DELETE_ROOT_NODE_ERR = 43;
  public static final int DELETE_ROOT_TITLE = 44;
  public static final int DELETE_WARNING_MESSAGE = 45;
  public static final int EDIT_ACTION = 46;
  public static final int EDIT_BINDING = 47;
  public static final int PROMPT_SHOW_UNDERLYING_ACCESSOR_NODES = 48;
  public static final int FI_DBPANEL_SETTINGS = 49;
  public static final int CREATE_UI_MODEL = 50;
  public static final int ERROR_LOADING_STRUTS_CONFIGURER = 51;
  public static final int NO_EDITOR_ACTIVE = 52;
  public static final int REFERENCE_TEXT = 53;
  public static final int PARAMETERS_TEXT = 54;
  public static final int ATTRIBUTES_TEXT = 55;
  public static final int ITERATOR_BINDING_EDITOR_TITLE = 56;
  public static final int MSG_COULD_NIT_FIND_JAVADOC = 57;
  public static final int MSG_UNKNOWN_CONTROL_TYPE = 58;
  public static final int MSG_UNKNOWN_VALIDATOR_TYPE = 59;
  public static final int NO_ACTIVE_PROJECT = 60;
  public static final int EMPTY_COMPONENT_LIST_TOOLTIP = 61;
  public static final int NODE_NOT_READY_FOR_BINDING = 62;
  public static final int THIS_NODE_NOT_READY_FOR_BINDING = 63;
  public static final int ERROR_CANNOT_LOAD_STRUTS_CONFIGURER = 64;
  public static final int ERROR_UNKOWN_LAYOUT_TYPE = 65;
  public static final int ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE = 66;
  public static final int ERROR_NULL_PROJECT_IN_UIMODEL = 67;
  /**
   * Keys 68 to 85 are short labels with an '&' stored before one letter, e.g. "Da&ta" at key 71.
   */
  public static final int ACTION_CATEGORY = 68;
  public static final int INPUT_CATEGORY = 69;
  public static final int DISPLAY_CATEGORY = 70;
  public static final int DATA_CATEGORY = 71;
  public static final int HIDDEN_CATEGORY = 72;
  public static final int ITERATOR_MENU = 73;
  public static final int ACTION_MENU = 74;
  public static final int LIST_MENU = 75;
  public static final int LOV_LIST_MENU = 76;
  public static final int NAVIGATION_LIST_MENU = 77;
  public static final int TEXTFIELD_MENU = 78;
  public static final int BUTTONGROUP_MENU = 79;
  public static final int ATTRIBUTE_MENU = 80;
  public static final int GRAPH_MENU = 81;
  public static final int SCROLLBAR_MENU = 82;
  public static final int RANGE_MENU = 83;
  public static final int GRID_MENU = 84;
  public static final int TREE_MENU = 85;
  public static final int DELETE_ACTION_TEXT = 86;
  public static final int NEW_PARAMETER_ACTION_TEXT = 87;
  /**
   * Keys 88 to 90 are lower-case default values ("newparam", "new value", "param"), not sentences.
   */
  public static final int NEW_PARAM_DEF_NAME = 88;
  public static final int NEW_PARAM_DEF_VALUE = 89;
  public static final int PARAM_BASE_NAME = 90;
  /**
   * From this key through 122 every entry is an image file name, e.g. "method.png". These keys
   * suit getIcon and getImage rather than getString, including those whose names lack ICON, such
   * as DATA_CONTROL at 92 or HELP at 100.
   */
  public static final int METHOD_IMG = 91;
  public static final int DATA_CONTROL = 92;
  public static final int DATA_CONTROLS_FOLDER = 93;
  public static final int UI_MODEL = 94;
  public static final int UI_MODELS_FOLDER = 95;
  public static final int UI_ITERATOR = 96;
  public static final int DEFAULT_BINDING_ICON = 97;
  public static final int TABLE_BINDING = 98;
  public static final int LIST_BINDING = 99;
  public static final int HELP = 100;
  public static final int EDIT_PROPERTIES = 101;
  public static final int REFRESH_ICON = 102;
  public static final int STRUCTURETAB_ICON = 103;
  public static final int ACCESSOR_ATTRIBUTE_ICON = 104;
  public static final int JAVABEAN_ICON = 105;
  public static final int BEAN_ATTRIBUTE_ICON = 106;
  public static final int ACTIONS_FOLDER_ICON = 107;
  public static final int PARAMETERS_FOLDER_ICON = 108;
  public static final int ACTION_ICON = 109;
  public static final int METHOD_RETURN_ICON = 110;
  public static final int EMPTY_ICON = 111;
  public static final int VIEWLINK_ICON = 112;
  public static final int OBJECT_ICON = 113;
  public static final int GRAPH_ICON = 114;
  public static final int BINDING_CONTEXT_ICON = 115;
  public static final int ACTION_BINDING_ICON = 116;
  public static final int TREE_BINDING_ICON = 117;
  /**
   * Holds "bindingcontext.png", the same file as BINDING_CONTEXT_ICON at key 115.
   */
  public static final int BEAN_NODE = 118;
  public static final int CONSTRUCTOR_ICON = 119;
  public static final int JSLIDER_ICON = 120;
  public static final int JSPINNER_ICON = 121;
  public static final int CREATE_DATA_CONTROL_ICON = 122;
  /**
   * Keys 123 to 126 are plain node descriptions with no placeholders.
   */
  public static final int CONFIG_NODE_DESCRIPTION = 123;
  public static final int CPX_NODE_DESCRIPTION = 124;
  public static final int BINDING_CONTAINER_DESCRIPTION = 125;
  public static final int JAVABEAN_XML_DESCRIPTION = 126;
  public static final int ADFM_SETTINGS = 127;
  public static final int METAPACKAGE_PROMPT = 128;
  public static final int REGISTERED_RULES = 129;
  public static final int ERROR_MISSING_PACKAGENAME = 130;
  public static final int EDIT_SECURITY_ACTION = 131;
  public static final int SECURITY_DIALOG_TEXT = 132;
  /**
   * Holds "editprop.png", the image also stored at key 101, so this is an image key despite its
   * name.
   */
  public static final int SECURITY_PROPERTIES = 133;
  public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = 134;
  public static final int PARAMETERS_FOLDER_TOOLTIP = 135;
  /**
   * Same "Parameters" text as keys 54 and 135.
   */
  public static final int PARAMETERS_FOLDER_TEXT = 136;
  public static final int PARAMETER_ICON = 137;
  public static final int EXECUTABLES_VAL_ERR = 138;
  /**
   * Holds "Browse..."; the "PageDef sub-package:" prompt text is at key 140.
   */
  public static final int SETTINGS_PACKAGE_PROMPT = 139;
  public static final int SETTINGS_PADEF_SUBPACKAGE = 140;
  public static final int VARIABLE_ITER_VAL_ERR = 141;
  public static final int CREATION_CANCELLED = 142;
  /**
   * One placeholder, {0}, and the stored text ends with a space and a newline.
   */
  public static final int PROCESSING_DCX_FILE = 143;
  /**
   * Keys 144 and 145 both hold "Generate Metadata".
   */
  public static final int ACTION_CREATE_METADATA_TEXT = 144;
  public static final int ACTION_REFRESH_METADATA_TEXT = 145;
  public static final int ACTION_CREATE_METADATA_ICON = 146;
  public static final int DELETE_ITERATORS_CONFIRMATION = 147;
  public static final int DELETE_ITERATORS_TITLE = 148;
  public static final int CREATORS_FOLDER_ICON = 149;
  public static final int CREATORS_FOLDER_TOOLTIP = 150;
  public static final int CREATORS_FOLDER_TEXT = 151;
  public static final int FACTORY_ICON = 152;
  /**
   * The last key; its pattern takes the attribute type in {0} and the control class in {1}.
   */
  public static final int ATTR_TYPE_NOT_FOR_CONTROL = 153;
  /**
   * Entries follow the key order above, 154 in all. Several keys hold the same value, e.g.
   * "folder.png" at 93, 95, 107, 108 and 149, but each key still needs its own slot.
   */
  private static final Object[] contents = {"Data Controls", "New Bean Data Control...", "Application Error", "Error", "Supported Operations", "Operations", "Compilation Failed for project:", "Business Services", "Dr&ag and Drop As:", "Wrong node type found. Expected a node of type {0} , but found type {1}. You need to create your data control in a separate project.", "Model References", "Bean Metadata", "UI Model", "invalid character in identifier", "Edit", "A NamingException occurred when looking up EJB ''{0}'' with LocalHome interface ''{1}''.  This may indicate that a ''jndi.properties'' file was not present in the classpath, or that its data is invalid.", "&Refresh", "Create &Binding", "Create Data Con&trol", "Class {0} not found or not a valid JavaBean", "<No Bindings>", "ADF Bindings", "{0} is not a valid source for a data control.", "Application Error", "No Data Controls", "Please refer to online help for creation of data controls", "Could not find data control {0}", "An error occurred while generating the EJB data control.  Please make sure your project has no compilation errors.", "EJB Data Control Generation Error", "Informational Message", "The following Data Controls referenced in this UI Model do not support find mode:\n\n {0} \n\n Any control bindings that access these Data Controls will not participate in this mode.", "f1_findmodenotsupported_html", "Data Control Palette", "Yes", "No", "true", "false", "Cannot rename {0} to  {1}. The name is already being used by another binding.", "Delete", "If you delete the following files(s):\n\n{0}\n\nYou need to remove any references in other documents.\n\nDo you want to continue?", "If you delete the following node(s):\n\n{0}\n\nYou need to remove any references in other documents.\n\nDo you want to continue?", "Delete: {0}", "Delete Nodes", "The root node can not be deleted ", "Delete Error", "The following node(s) have been deleted\n\n{0}\n\nYou can either undo your changes or remove the deleted node references in other documents.", "Edit...", "Edit ADFm Binding Properties", "Show &Underlying Accessor Nodes", "f1_dbpanelsettings_html", "Create UI Model", "Cannot load StrutsProjectConfigurer", "<No Editor Active>", "-Reference", "Parameters", "Attributes", "Iterator Binding Editor", "Could not find javadoc file:", "Unknown control type", "Unknown validator type : ", "No active project found. Please select a project prior to creating a Data Control.", "With an editor active, select a datasource or operation above, then drop your desired databound control from this list.", "The selected Data Control Palette tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.", "This Data Control Palette tree node is not ready for data binding. Make sure you defined the BeanClass for the accessor attribute.", "Cannot load StrutsDbPanelFormBindingConfigurer", "Unknown layout type:", "Unknown layout constraint type", "Binding container has a null project", "&Actions", "&Input", "&Display", "Da&ta", "Hidd&en", "&Iterator", "&Action", "&List", "L&OV List", "&Navigation List", "T&ext Field", "B&utton Group", "&Attribute", "&Graph", "&Scrollbar", "&Range", "&HGrid", "T&ree", "Delete", "New Parameter", "newparam", "new value", "param", "method.png", "datacontrol.png", "folder.png", "uimodel.png", "folder.png", "iterator.png", "defbindingicon.png", "tablebinding.png", "listbinding.png", "help.gif", "editprop.png", "refresh.png", "structurepanetab.png", "accessorattribute.png", "class.png", "beanattribute.png", "folder.png", "folder.png", "action.png", "method_return.png", "Empty.gif", "viewlink.png", "objecttype.png", "graph.png", "bindingcontext.png", "action.png", "treebinding.png", "bindingcontext.png", "constructor.png", "JSlider.png", "JSpinner.png", "databinding.png", "Data Control Configuration Node", "Data Control Usage Node", "Binding Container Node", "Java Bean Metadata Node", "ADFm Settings", "Metadata Package Name", "Registered Rules", "Package name is missing from path.", "Edit Authorization...", "Authorization", "editprop.png", "Could not load policy inspector.", "Parameters", "Parameters", "parameter.png", "Attribute RefreshCondition not expected in element {0}", "Browse...", "PageDef sub-package:", "Duplicate declaration of element variableIterator unexpected", "Creation cancelled", "Processing Data Controls in {0} \n", "Generate Metadata", "Generate Metadata", "createmetadata.png", "The following executable(s) are not being referenced anymore.\n\n{0}\n\nDo you want to delete them ?", "Delete Executables", "folder.png", "Constructors", "Constructors", "factory.png", "An attribute of type {0} cannot be bound to a control of class {1}."};

  /**
   * Returns the same loaded bundle on every call, not a new AdfDtRes.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * key must be one of the constants above; a number outside 0 to 153 has no entry in contents.
   */
  public static String getString(int key)
  {
    // Delegates to the shared bundle, so it works from a static context without an instance.
    return resources.getStringImpl(key);
  }

  /**
   * Looks up key in the same shared bundle as getString.
   */
  public static char getChar(int key){ return resources.getCharImpl(key); }

  public static Integer getInteger(int key){ return resources.getIntegerImpl(key); }

  /**
   * Returns the array itself, not a copy, so changing its elements changes the bundle's data.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The array form covers patterns with any number of placeholders, and the overloads below cover
   * one to three; e.g. format(WRONG_NODE_CLASS, expected, found) fills {0} and {1} of key 9.
   */
  public static String format(int key, Object[] args){ return resources.formatImpl(key, args); }

  public static String format(int key, Object arg1)
  {
    return resources.formatImpl(key, arg1);
  }

  public static String format(int key, Object arg1, Object arg2){ return resources.formatImpl(key, arg1, arg2); }

  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }

  /**
   * Meant for keys whose entries are image file names, such as ACTION_ICON (key 109,
   * "action.png").
   */
  public static Icon getIcon(int key){ return resources.getIconImpl(key); }

  public static Image getImage(int key){ return resources.getImageImpl(key); }
}
