/*
 * Supplies an array-backed resource bundle in which each public int constant is a position in the
 * contents array. The entries are display text, message patterns with {0} and {1} placeholders,
 * help topic identifiers and image file names. The static accessors do not index this array
 * themselves. They delegate to one bundle that BundleLoader returns for the AdfDtRes base name and
 * its class loader, fetched once during class initialization, and that bundle's Impl methods
 * resolve the key. getContents hands this class's array to the ArrayResourceBundle base class.
 * Keys and entries are tied only by position, so inserting, removing or reordering one entry
 * shifts the meaning of every later key.
 */
package oracle.adf.dt.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *  Resource file for ADF Design Time.
 */
public final class AdfDtRes_ja extends ArrayResourceBundle {
  /**
   * Keys are zero-based and run without gaps from 0 to 153, so key 0 selects the first entry of
   * contents and key n selects entry n. The value of each constant and the position of its entry
   * must be kept in step by hand.
   */
  public static final int DATA_CONTROLS_FOLDER_TEXT = 0;
  public static final int BEANDATADEF_NEW_MENU = 1;
  /**
   * ERR_TITLE (2) and ERROR_TITLE (23) select entries with identical escape sequences, so both
   * keys return equal strings. Editing one entry does not change the other.
   */
  public static final int ERR_TITLE = 2;
  public static final int ERR_MESSAGE = 3;
  public static final int ACTIONS_FOLDER_TOOLTIP = 4;
  public static final int ACTIONS_FOLDER_TEXT = 5;
  public static final int PROJECT_COMPILATION_FAILED = 6;
  public static final int BUSINESS_SERVICES = 7;
  public static final int DROP_AS_PROMPT = 8;
  /**
   * Its pattern holds two placeholders, {0} and {1}, so it matches the two-argument format
   * overload: format(WRONG_NODE_CLASS, a, b) passes a and b to the loaded bundle's formatImpl for
   * them.
   */
  public static final int WRONG_NODE_CLASS = 9;
  public static final int MODEL_REFERENCES = 10;
  public static final int BEAN_METADATA = 11;
  public static final int UIMODEL_TEXT = 12;
  public static final int INVALID_BINDING_ID = 13;
  public static final int CUSTOM_DIALOG_TEXT = 14;
  /**
   * Its pattern mentions {1} before {0}. Placeholders are numbered, so the order in which they
   * appear in the text need not match the order of the arguments passed to format.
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
   * This entry is an identifier, f1_findmodenotsupported_html, not message text.
   * FI_DBPANEL_SETTINGS (49) selects an identifier of the same f1_..._html form.
   */
  public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = 31;
  public static final int DATA_CONTROL_PALETTE_SETTINGS = 32;
  /**
   * BOOLEAN_YES and BOOLEAN_NO select escaped text, while BOOLEAN_TRUE and BOOLEAN_FALSE select
   * the literal ASCII strings true and false.
   */
  public static final int BOOLEAN_YES = 33;
  public static final int BOOLEAN_NO = 34;
  public static final int BOOLEAN_TRUE = 35;
  public static final int BOOLEAN_FALSE = 36;
  /**
   * Takes two placeholders, {0} and {1}, which also appear in that order within the text.
   */
  public static final int ERROR_DUPLICATE_ID = 37;
  /**
   * DELETE_ACTION (38) and DELETE_ACTION_TEXT (86) select entries with the same escape sequence,
   * so the two keys return equal strings.
   */
  public static final int DELETE_ACTION = 38;
  /**
   * DELETE_CONFIRM_MESSAGE and DELETE_BINDING_CONFIRM_MESSAGE each hold one {0} placeholder with
   * \n\n on both sides. The formatted argument therefore stands in its own paragraph between the
   * lead-in text and the closing question.
   */
  public static final int DELETE_CONFIRM_MESSAGE = 39;
  public static final int DELETE_BINDING_CONFIRM_MESSAGE = 40;
  public static final int DELETE_CONFIRM_TITLE = 41;
  public static final int DELETE_CONFIRM_TITLE_MULTIPLE = 42;
  public static final int DELETE_ROOT_NODE_ERR = 43;
  public static final int DELETE_ROOT_TITLE = 44;
  /**
   * Like the confirm messages, this pattern sets its single {0} placeholder between blank lines.
   */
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
  /**
   * The entries for this key, MSG_UNKNOWN_VALIDATOR_TYPE (59) and ERROR_UNKOWN_LAYOUT_TYPE (65)
   * end in a colon and carry no placeholder. Any detail shown with them is therefore not inserted
   * by format.
   */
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
   * ACTION_CATEGORY (68) and ACTION_MENU (74) select identical entries. The category entries 68 to
   * 72 and the menu entries 73 to 85 each end in a parenthesised ampersand and letter.
   */
  public static final int ACTION_CATEGORY = 68;
  public static final int INPUT_CATEGORY = 69;
  public static final int DISPLAY_CATEGORY = 70;
  public static final int DATA_CATEGORY = 71;
  public static final int HIDDEN_CATEGORY = 72;
  /**
   * Keys 73 through 85 select the menu entries in the same order as these constants, from
   * ITERATOR_MENU to TREE_MENU.
   */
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
  /**
   * NEW_PARAMETER_ACTION_TEXT (87) and NEW_PARAM_DEF_NAME (88) select identical entries.
   * PARAM_BASE_NAME (90) shares its text with PARAMETERS_TEXT (54), PARAMETERS_FOLDER_TOOLTIP
   * (135) and PARAMETERS_FOLDER_TEXT (136).
   */
  public static final int NEW_PARAMETER_ACTION_TEXT = 87;
  public static final int NEW_PARAM_DEF_NAME = 88;
  public static final int NEW_PARAM_DEF_VALUE = 89;
  public static final int PARAM_BASE_NAME = 90;
  /**
   * From METHOD_IMG (91) through CREATE_DATA_CONTROL_ICON (122), every entry is a bare image file
   * name ending in .png or .gif rather than display text. A string lookup on these keys yields
   * just that file name.
   */
  public static final int METHOD_IMG = 91;
  public static final int DATA_CONTROL = 92;
  /**
   * DATA_CONTROLS_FOLDER, UI_MODELS_FOLDER, ACTIONS_FOLDER_ICON, PARAMETERS_FOLDER_ICON and
   * CREATORS_FOLDER_ICON all select folder.png, so these five keys resolve to the same file name.
   */
  public static final int DATA_CONTROLS_FOLDER = 93;
  public static final int UI_MODEL = 94;
  public static final int UI_MODELS_FOLDER = 95;
  public static final int UI_ITERATOR = 96;
  public static final int DEFAULT_BINDING_ICON = 97;
  public static final int TABLE_BINDING = 98;
  public static final int LIST_BINDING = 99;
  /**
   * HELP selects help.gif, one of only two .gif entries. The other is Empty.gif at EMPTY_ICON
   * (111), and its capital E is part of the file name as written.
   */
  public static final int HELP = 100;
  /**
   * EDIT_PROPERTIES and SECURITY_PROPERTIES (133) both select editprop.png.
   */
  public static final int EDIT_PROPERTIES = 101;
  public static final int REFRESH_ICON = 102;
  public static final int STRUCTURETAB_ICON = 103;
  public static final int ACCESSOR_ATTRIBUTE_ICON = 104;
  public static final int JAVABEAN_ICON = 105;
  public static final int BEAN_ATTRIBUTE_ICON = 106;
  public static final int ACTIONS_FOLDER_ICON = 107;
  public static final int PARAMETERS_FOLDER_ICON = 108;
  /**
   * ACTION_ICON (109) and ACTION_BINDING_ICON (116) both select action.png.
   */
  public static final int ACTION_ICON = 109;
  public static final int METHOD_RETURN_ICON = 110;
  public static final int EMPTY_ICON = 111;
  public static final int VIEWLINK_ICON = 112;
  public static final int OBJECT_ICON = 113;
  public static final int GRAPH_ICON = 114;
  /**
   * BINDING_CONTEXT_ICON (115) and BEAN_NODE (118) both select bindingcontext.png.
   */
  public static final int BINDING_CONTEXT_ICON = 115;
  public static final int ACTION_BINDING_ICON = 116;
  public static final int TREE_BINDING_ICON = 117;
  public static final int BEAN_NODE = 118;
  public static final int CONSTRUCTOR_ICON = 119;
  public static final int JSLIDER_ICON = 120;
  public static final int JSPINNER_ICON = 121;
  public static final int CREATE_DATA_CONTROL_ICON = 122;
  /**
   * Text entries resume here, at 123, right after CREATE_DATA_CONTROL_ICON (122), the last key of
   * the image run.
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
   * SECURITY_PROPERTIES sits among text keys but selects editprop.png. After the 91 to 122 run,
   * image file names appear only at 133, 137, 146, 149 and 152.
   */
  public static final int SECURITY_PROPERTIES = 133;
  public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = 134;
  public static final int PARAMETERS_FOLDER_TOOLTIP = 135;
  public static final int PARAMETERS_FOLDER_TEXT = 136;
  public static final int PARAMETER_ICON = 137;
  /**
   * Its pattern holds one placeholder, {0}, so the one-argument format overload fits it.
   */
  public static final int EXECUTABLES_VAL_ERR = 138;
  public static final int SETTINGS_PACKAGE_PROMPT = 139;
  public static final int SETTINGS_PADEF_SUBPACKAGE = 140;
  public static final int VARIABLE_ITER_VAL_ERR = 141;
  public static final int CREATION_CANCELLED = 142;
  /**
   * The pattern ends in a newline after its text, so a formatted result carries a trailing line
   * break.
   */
  public static final int PROCESSING_DCX_FILE = 143;
  /**
   * ACTION_CREATE_METADATA_TEXT (144) and ACTION_REFRESH_METADATA_TEXT (145) select entries with
   * identical escape sequences.
   */
  public static final int ACTION_CREATE_METADATA_TEXT = 144;
  public static final int ACTION_REFRESH_METADATA_TEXT = 145;
  public static final int ACTION_CREATE_METADATA_ICON = 146;
  /**
   * Holds one {0} placeholder set between blank lines. DELETE_ITERATORS_TITLE (148) is its
   * separate title entry.
   */
  public static final int DELETE_ITERATORS_CONFIRMATION = 147;
  public static final int DELETE_ITERATORS_TITLE = 148;
  public static final int CREATORS_FOLDER_ICON = 149;
  /**
   * CREATORS_FOLDER_TOOLTIP (150) and CREATORS_FOLDER_TEXT (151) select identical entries.
   */
  public static final int CREATORS_FOLDER_TOOLTIP = 150;
  public static final int CREATORS_FOLDER_TEXT = 151;
  /**
   * A lookup past the end of the array fails at the call, not at class load.
   */
  public static final int FACTORY_ICON = 152;
  /**
   * This is the highest key, so contents must hold at least 154 entries.
   */
  public static final int ATTR_TYPE_NOT_FOR_CONTROL = 153;

  /**
   * Returns the bundle that BundleLoader produced for the AdfDtRes base name, not a new
   * AdfDtRes_ja. Every call returns that same object, held in the static resources field.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  // Loads the base bundle through the class loader of the default-locale resource class
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(AdfDtRes.class.getName(),
      AdfDtRes.class.getClassLoader());

  /**
   * Delegates to getStringImpl on the loaded bundle. Because the key is only a position, a
   * constant from another bundle class selects whatever entry sits at that index here.
   */
  public static String getString(int key) {
    return resources.getStringImpl(key);
  }
  
  /**
   * Delegates to getCharImpl on the loaded bundle with the same positional key.
   */
  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }
  
  /**
   * Delegates to getIntegerImpl on the loaded bundle with the same positional key.
   */
  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Hands the static array to the ArrayResourceBundle base class. The constants above are
   * positions in this array, so its order is the key mapping.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Array form for patterns that need more arguments than the fixed overloads below take. Those
   * overloads cover one to three arguments without building an array.
   */
  public static String format(int key, Object[] args) {
    return resources.formatImpl(key,args);
  }

  /**
   * One-argument form, for patterns such as EXECUTABLES_VAL_ERR that hold only {0}.
   */
  public static String format(int key, Object arg0) {
    return resources.formatImpl(key,arg0);
  }

  /**
   * Two-argument form, for patterns such as ERROR_DUPLICATE_ID and ATTR_TYPE_NOT_FOR_CONTROL that
   * hold {0} and {1}.
   */
  public static String format(int key, Object arg0, Object arg1) {
    return resources.formatImpl(key,arg0,arg1);
  }

  /**
   * Three-argument form. Each argument goes straight to formatImpl on the loaded bundle.
   */
  public static String format(int key, Object arg0, Object arg1, Object arg2) {
    return resources.formatImpl(key,arg0,arg1,arg2);
  }

  /**
   * Delegates to getIconImpl on the loaded bundle. Keys whose entries are file names, such as
   * METHOD_IMG or FACTORY_ICON, are the ones that name an image.
   */
  public static Icon getIcon(int key) {
    return resources.getIconImpl(key);
  }
  
  /**
   * Delegates to getImageImpl on the loaded bundle, using the same image-name keys as getIcon.
   */
  public static Image getImage(int key) {
    return resources.getImageImpl(key);
  }

  private static final Object[] contents = {
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb"  ,
      "\u65b0\u3057\u3044Bean\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb..." ,
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc" ,
      "\u30a8\u30e9\u30fc" ,
      "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u64cd\u4f5c",  
      "Operations",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u30b3\u30f3\u30d1\u30a4\u30eb\u306b\u5931\u6557\u3057\u307e\u3057\u305f:",  
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9" ,
      "\u30c9\u30e9\u30c3\u30b0\u30fb\u30a2\u30f3\u30c9\u30fb\u30c9\u30ed\u30c3\u30d7\u306e\u5f62\u5f0f(&A):" ,
      "\u4e0d\u6b63\u306a\u30ce\u30fc\u30c9\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002\u30bf\u30a4\u30d7{0}\u306e\u30ce\u30fc\u30c9\u3092\u8981\u6c42\u3057\u307e\u3057\u305f\u304c\u3001\u30bf\u30a4\u30d7{1}\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002\u5225\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",         
      "\u30e2\u30c7\u30eb\u53c2\u7167",
      "Bean\u30e1\u30bf\u30c7\u30fc\u30bf",
      "UI\u30e2\u30c7\u30eb" ,
      "\u8b58\u5225\u5b50\u5185\u306e\u7121\u52b9\u306a\u6587\u5b57" ,
      "\u7de8\u96c6" ,
      "LocalHome\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9{1}\u3067EJB{0}\u3092\u691c\u7d22\u4e2d\u3001NamingException\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002jndi.properties\u30d5\u30a1\u30a4\u30eb\u304c\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u5b58\u5728\u3057\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u306e\u30c7\u30fc\u30bf\u304c\u7121\u52b9\u3067\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" ,
      "\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5(&R)" ,
      "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u4f5c\u6210(&B)",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210(&T)" ,
      "\u30af\u30e9\u30b9{0}\u304c\u5b58\u5728\u3057\u306a\u3044\u304b\u3001\u307e\u305f\u306f\u6709\u52b9\u306aJavaBeans\u3067\u306f\u3042\u308a\u307e\u305b\u3093",
      "<\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306a\u3057>",
      "ADF\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0" ,
      "{0}\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u6709\u52b9\u306a\u30bd\u30fc\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" ,
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc" ,
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306a\u3057" ,
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u4f5c\u6210\u306b\u3064\u3044\u3066\u306f\u3001\u30aa\u30f3\u30e9\u30a4\u30f3\u30fb\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb{0}\u3092\u691c\u51fa\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f",
      "EJB\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u751f\u6210\u4e2d\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u5185\u3067\u3001\u30b3\u30f3\u30d1\u30a4\u30eb\u30fb\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "EJB\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u751f\u6210\u30a8\u30e9\u30fc",
      "\u60c5\u5831\u30e1\u30c3\u30bb\u30fc\u30b8",
      "\u3053\u306eUI\u30e2\u30c7\u30eb\u3067\u53c2\u7167\u3055\u308c\u308b\u6b21\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306f\u3001\u691c\u7d22\u30e2\u30fc\u30c9\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u305b\u3093:\n\n {0} \n\n\u3053\u308c\u3089\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306f\u3001\u3053\u306e\u30e2\u30fc\u30c9\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u305b\u3093\u3002",
      "f1_findmodenotsupported_html",
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30ec\u30c3\u30c8",
      "\u306f\u3044" ,
      "\u3044\u3044\u3048" ,
      "true" ,
      "false" ,
      "{0}\u306e\u540d\u524d\u3092{1}\u306b\u306f\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u540d\u524d\u306f\u3001\u5225\u306e\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306b\u3088\u3063\u3066\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
      "\u524a\u9664" ,
      "\u6b21\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3059\u308b\u5834\u5408:\n\n{0}\n\n\u4ed6\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u53c2\u7167\u3092\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002",
      "\u6b21\u306e\u30ce\u30fc\u30c9\u3092\u524a\u9664\u3059\u308b\u5834\u5408:\n\n{0}\n\n\u4ed6\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u53c2\u7167\u3092\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002",
      "\u524a\u9664: {0}",
      "\u30ce\u30fc\u30c9\u306e\u524a\u9664" ,
      "\u30eb\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u306f\u524a\u9664\u3067\u304d\u307e\u305b\u3093 ",
      "\u524a\u9664\u30a8\u30e9\u30fc" ,
      "\u6b21\u306e\u30ce\u30fc\u30c9\u304c\u524a\u9664\u3055\u308c\u307e\u3057\u305f\n\n{0}\n\n\u5909\u66f4\u3092\u5143\u306b\u623b\u3059\u304b\u3001\u4ed6\u306e\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u5185\u306b\u3042\u308b\u524a\u9664\u6e08\u30ce\u30fc\u30c9\u3078\u306e\u53c2\u7167\u3092\u524a\u9664\u3067\u304d\u307e\u3059\u3002",
      "\u7de8\u96c6...",
      "ADFm\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u7de8\u96c6" ,
      "\u57fa\u790e\u3068\u306a\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u30fb\u30ce\u30fc\u30c9\u306e\u8868\u793a(&U)" ,
      "f1_dbpanelsettings_html" ,
      "UI\u30e2\u30c7\u30eb\u306e\u4f5c\u6210" ,
      "StrutsProjectConfigurer\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093" ,
      "<\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30a8\u30c7\u30a3\u30bf\u306f\u3042\u308a\u307e\u305b\u3093>" ,
      "-\u53c2\u7167",
      "\u30d1\u30e9\u30e1\u30fc\u30bf",
      "\u5c5e\u6027" ,
      "\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30a8\u30c7\u30a3\u30bf" ,
      "javadoc\u30d5\u30a1\u30a4\u30eb\u3092\u691c\u51fa\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f:" ,
      "\u4e0d\u660e\u306a\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30bf\u30a4\u30d7",
      "\u4e0d\u660e\u306a\u30d0\u30ea\u30c7\u30fc\u30bf\u30fb\u30bf\u30a4\u30d7: " ,
      "\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u4f5c\u6210\u3059\u308b\u524d\u306b\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002" ,
      "\u30a8\u30c7\u30a3\u30bf\u3092\u30a2\u30af\u30c6\u30a3\u30d6\u306b\u3057\u3066\u3001\u524d\u8ff0\u306e\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u307e\u305f\u306f\u64cd\u4f5c\u3092\u9078\u629e\u3057\u305f\u5f8c\u3001\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c9\u3055\u308c\u305f\u76ee\u7684\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u3053\u306e\u30ea\u30b9\u30c8\u304b\u3089\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002" ,
      "\u9078\u629e\u3057\u305f\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30ec\u30c3\u30c8\u306e\u30c4\u30ea\u30fc\u30fb\u30ce\u30fc\u30c9\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u6e96\u5099\u304c\u3067\u304d\u3066\u3044\u307e\u305b\u3093\u3002\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u306bBean\u30af\u30e9\u30b9\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u3053\u306e\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30ec\u30c3\u30c8\u306e\u30c4\u30ea\u30fc\u30fb\u30ce\u30fc\u30c9\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u6e96\u5099\u304c\u3067\u304d\u3066\u3044\u307e\u305b\u3093\u3002\u30a2\u30af\u30bb\u30c3\u30b5\u5c5e\u6027\u306bBean\u30af\u30e9\u30b9\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "StrutsDbPanelFormBindingConfigurer\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093",
      "\u4e0d\u660e\u306a\u30ec\u30a4\u30a2\u30a6\u30c8\u30fb\u30bf\u30a4\u30d7:",
      "\u4e0d\u660e\u306a\u30ec\u30a4\u30a2\u30a6\u30c8\u5236\u7d04\u30bf\u30a4\u30d7",
      "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30b3\u30f3\u30c6\u30ca\u306b\u3001NULL\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059",
      "\u30a2\u30af\u30b7\u30e7\u30f3(&A)",
      "\u5165\u529b(&I)",
      "\u8868\u793a(&D)",
      "\u30c7\u30fc\u30bf(&T)",
      "\u975e\u8868\u793a(&E)",
      "\u30a4\u30c6\u30ec\u30fc\u30bf(&I)",
      "\u30a2\u30af\u30b7\u30e7\u30f3(&A)",
      "\u30ea\u30b9\u30c8(&L)",
      "LOV\u30ea\u30b9\u30c8(&O)",
      "\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3\u30fb\u30ea\u30b9\u30c8(&N)",
      "\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9(&E)",
      "\u30dc\u30bf\u30f3\u30fb\u30b0\u30eb\u30fc\u30d7(&U)",
      "\u5c5e\u6027(&A)",
      "\u30b0\u30e9\u30d5(&G)",
      "\u30b9\u30af\u30ed\u30fc\u30eb\u30fb\u30d0\u30fc(&S)",
      "\u30ec\u30f3\u30b8(&R)",
      "HGrid(&H)",
      "\u30c4\u30ea\u30fc(&R)",
      "\u524a\u9664", //Delete
      "\u65b0\u898f\u30d1\u30e9\u30e1\u30fc\u30bf", //New Parameter
      "\u65b0\u898f\u30d1\u30e9\u30e1\u30fc\u30bf",
      "\u65b0\u3057\u3044\u5024", //New Value
      "\u30d1\u30e9\u30e1\u30fc\u30bf",
      "method.png", // methodIcon
      "datacontrol.png", // DataControlIcon
      "folder.png", // dataControlsFolderIcon
      "uimodel.png", // modelIcon
      "folder.png", // UIModelsFolderIcon
      "iterator.png", //iteratorIcon
      "defbindingicon.png", //defaultBindingIcon
      "tablebinding.png", //tableBindingIcon
      "listbinding.png", //listBindingIcon
      "help.gif", //helpIcon
      "editprop.png", //editPropertiesIcon
      "refresh.png", //refreshIcon
      "structurepanetab.png", //structureTabIcon
      "accessorattribute.png", //accessorAttributeIcon
      "class.png", //javaBeanIcon
      "beanattribute.png", //beanAttributeIcon
      "folder.png", //actionsFolderIcon,
      "folder.png", //parametersFolderIcon,
      "action.png", //actionIcon
      "method_return.png", //methodReturnIcon
      "Empty.gif", //EMPTY_ICON
      "viewlink.png", // VO Link Icon
      "objecttype.png", // VO Object Icon
      "graph.png", // Graph Icon
      "bindingcontext.png", // bindingContextIcon
      "action.png", //actionBindingIcon
      "treebinding.png", //treeBindingIcon
      "bindingcontext.png", //container
      "constructor.png", // CONSTRUCTOR_ICON
      "JSlider.png", // JSLIDER_ICON
      "JSpinner.png", // JSPINNER_ICON
      "databinding.png", // createDataControlIcon
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u69cb\u6210\u30ce\u30fc\u30c9", // dataControlConfigNode
      "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u4f7f\u7528\u30ce\u30fc\u30c9", // dataControlCPXNode
      "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u30fb\u30b3\u30f3\u30c6\u30ca\u30fb\u30ce\u30fc\u30c9", // bindingContainerNode
      "JavaBeans\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30ce\u30fc\u30c9", // javaBeansXMLNode  // 126
      "ADFm\u8a2d\u5b9a", // projectSettings  // 127
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u540d", // metadataPadef // Metatadata Package Name
      "\u767b\u9332\u6e08\u306e\u898f\u5247", // registeredRules // Registered Rules
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u30d1\u30b9\u306b\u3042\u308a\u307e\u305b\u3093\u3002", // errPackage // The path doesn't contain a package name
      "\u8a8d\u53ef\u306e\u7de8\u96c6...", // editActionAuthorization // Edit Authorization...
      "\u8a8d\u53ef", // securityDialogText // Authorization
      "editprop.png", // securityIcon
      "\u30dd\u30ea\u30b7\u30fc\u30fb\u30a4\u30f3\u30b9\u30da\u30af\u30bf\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
      "\u30d1\u30e9\u30e1\u30fc\u30bf", // Parameters
      "\u30d1\u30e9\u30e1\u30fc\u30bf", // Parameter
      "parameter.png", // parameterIcon
      "\u5c5e\u6027RefreshCondition\u306f\u8981\u7d20{0}\u3067\u306f\u8981\u6c42\u3055\u308c\u3066\u3044\u307e\u305b\u3093",  // errMustDefineRefreshCondition// The RefreshCondition property is not required on element {0}
      "\u53c2\u7167...", // "Reference..."
      "PageDef\u30b5\u30d6\u30d1\u30c3\u30b1\u30fc\u30b8:", // elementSettings_pageDefPackageText, // "PageDef Sub-package:"
      "\u8981\u7d20variableIterator\u306e\u5ba3\u8a00\u3067\u4e88\u671f\u3057\u306a\u3044\u91cd\u8907\u304c\u767a\u751f\u3057\u307e\u3057\u305f", // errorDuplicationVariableIterator  // An unexpected duplication of a variableIterator element occurred
      "\u4f5c\u6210\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f", // creationCancelled1, "Creation cancelled"
      "{0}\u3067\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u51e6\u7406\u4e2d\n", // processingDCXFileMessage, "Processing data control in file \"{0}\""
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u306e\u751f\u6210", // actionCreateMetadataText32, // "Generate Metadata"
      "\u30e1\u30bf\u30c7\u30fc\u30bf\u306e\u751f\u6210", // actionRefreshMetadataText32, // "Generate Metadata"
      "createmetadata.png", // actionCreateMetadataIcon16, // - createmetadata.png
      "\u6b21\u306e\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u306f\u3082\u3046\u53c2\u7167\u3055\u308c\u306a\u304f\u306a\u308a\u307e\u3057\u305f\u3002\n\n{0}\n\n\u524a\u9664\u3057\u307e\u3059\u304b\u3002", // removeTasks,"The following executable is no longer referenced:\n\n{0}\n\nDo you want to delete it?"
      "\u5b9f\u884c\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u306e\u524a\u9664", // removeTasksTitle, "Delete Executables"
      "folder.png", // tasksFolderIcon, folder.png
      "\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf", // tasksFolderText, "Constructors"
      "\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf", // taskText, "Constructors"
      "factory.png", // taskIcon, "factory.png"
      "{0}\u578b\u306e\u5c5e\u6027\u306f\u3001\u30af\u30e9\u30b9{1}\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u30d0\u30a4\u30f3\u30c9\u3067\u304d\u307e\u305b\u3093\u3002", // attrTypeNotForControl, "An attribute of type {0} cannot be bound to a control of class {1}."

  };
} // end class AdfDtRes_ja
