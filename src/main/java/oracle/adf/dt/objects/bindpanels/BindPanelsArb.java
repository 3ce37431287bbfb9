/*
 * Holds the display text, image file names, mnemonic letters, date patterns and regular
 * expressions used by the binding panels, each addressed by an integer key rather than a string
 * name. The static initializer first resolves this class and asks BundleLoader for the bundle
 * registered under its name and class loader, then builds the contents array that getContents
 * hands to the ArrayResourceBundle base class. Each key constant is the position of its entry in
 * that array, so keys and entries are paired purely by order. Callers read entries through the
 * static getters, which delegate to the loaded bundle rather than reading the array themselves, so
 * every lookup depends on the static initializer having completed.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final and given no explicit constructor, so it has only the implicit public no-argument
 * one; callers use it through the static methods and the key constants.
 */
public final class BindPanelsArb extends ArrayResourceBundle
{
  /**
   * Set once in the static initializer and never reassigned; every static lookup method below
   * reads through this bundle, so what a caller gets for a key is whatever this bundle answers.
   */
  private static final ArrayResourceBundle resources;
  /**
   * Keys run from 0 to 331 in steps of one, in declaration order, and each is the index of its
   * entry in contents. The constants and the array must therefore be edited together: inserting or
   * removing one entry in the middle shifts every later entry, so for example NO_RULES_ERROR (46)
   * would then read its neighbour's text.
   */
  public static final int SELECT_DATADEF = 0;
  public static final int CHOOSE_ATTRIBUTE = 1;
  public static final int CHOOSE_VIEW = 2;
  public static final int SELECTED_ITERATOR_VIEW = 3;
  public static final int ITERATOR_DATA_COLLECTION = 4;
  public static final int DATA_COLLECTION_BOUND_TO = 5;
  public static final int RANGE_SIZE = 6;
  public static final int ITER_PANEL_INST_TEXT = 7;
  public static final int ITERATOR_ID = 8;
  public static final int ITER_PANEL_DETAILS_INST_TEXT = 9;
  public static final int AVAIL_ATTS = 10;
  public static final int SELECTED_ATTS = 11;
  public static final int DISPLAY_ATTS = 12;
  public static final int ITER_PANEL_HELP_TEXT = 13;
  public static final int SORT_PANEL_HELP_TEXT = 14;
  public static final int ITER_TAB_PANEL_TEXT = 15;
  public static final int SORT_TAB_PANEL_TEXT = 16;
  public static final int SORT_TAB_CONST_NOSORT = 17;
  public static final int SORT_TAB_CONST_ASCEN = 18;
  public static final int SORT_TAB_CONST_DESC = 19;
  public static final int SORT_ATT_COL_TEXT = 20;
  public static final int SORT_ORDER_COL_TEXT = 21;
  public static final int MOVEUP_SORT = 22;
  public static final int MOVEDOWN_SORT = 23;
  public static final int RULES = 24;
  public static final int CHECK_RULES = 25;
  public static final int POLYMORPH_DEF = 26;
  public static final int LEAFNODE_DEF = 27;
  public static final int DEFINE_ROOT = 28;
  public static final int MODIFY_CURR_RULE = 29;
  public static final int ADD_NEW_RULE = 30;
  public static final int ROOT_VO = 31;
  public static final int SELECT_VIEW = 32;
  public static final int SELECT_VIEW_DEF = 33;
  public static final int VIEW_TYPE_DEF = 34;
  public static final int SELECT_ATT = 35;
  public static final int POLYMORPH_LABEL = 36;
  public static final int ATT_DEFINITION = 37;
  public static final int SELECT_ACCESSOR = 38;
  public static final int ACCESSOR_DEF = 39;
  public static final int SHOW_RULES = 40;
  public static final int EDIT_RULE = 41;
  public static final int NONE = 42;
  public static final int INVALID_DEFINITION_ERROR = 43;
  public static final int HIBRID_DEFINITION_ERROR = 44;
  public static final int ACCESSOR_DEFINITION_ERROR = 45;
  public static final int NO_RULES_ERROR = 46;
  public static final int NO_ROOT_ERROR = 47;
  public static final int NO_ROOT_RULE_ERROR = 48;
  /**
   * Its entry is "Please define a rule for {0}", so this is a key for the one-argument format
   * overload, whose argument fills the {0} slot.
   */
  public static final int NO_ROOT_RULE_ERROR_HELP = 49;
  public static final int NO_ACCESSOR_RULE_ERROR = 50;
  public static final int POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC = 51;
  public static final int POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC = 52;
  public static final int RULES_TAB_HINT = 53;
  public static final int MODIFY_RULES_TAB_HINT = 54;
  public static final int ADD_RULE_CONFIRM_MESSAGE = 55;
  public static final int ADD_RULE_CONFIRM_TITLE = 56;
  public static final int MOD_RULE_CONFIRM_MESSAGE = 57;
  public static final int VO_RULE = 58;
  public static final int DS_RULE = 59;
  public static final int ADD_BUTTON = 60;
  public static final int REMOVE_BUTTON = 61;
  public static final int SELECT_VIEWOBJECTS = 62;
  public static final int LOV_VIEWOBJECT = 63;
  public static final int TARGET_VIEWOBJECT = 64;
  public static final int LOV_SOURCE_ITER = 65;
  public static final int TARGET_ITER = 66;
  public static final int SELECT_LOV_ITERATOR_ACCESIBLE_DESC = 67;
  public static final int SELECT_TARGET_ITERATOR_ACCESIBLE_DESC = 68;
  public static final int LOV_ITERATOR_DETAILS_ACCESIBLE_DESC = 69;
  public static final int TARGET_ITERATOR_DETAILS_ACCESIBLE_DESC = 70;
  public static final int LOV_ITERATOR_NEW_ACCESIBLE_DESC = 71;
  public static final int TARGET_ITERATOR_NEW_ACCESIBLE_DESC = 72;
  /**
   * Keys 73 and 74 hold the single-letter strings "e" and "w", so they suit getChar or getMnemonic
   * rather than getString, which would return a one-character string.
   */
  public static final int TARGET_ITERATOR_DETAILS_MNEMONIC = 73;
  public static final int TARGET_ITERATOR_NEW_MNEMONIC = 74;
  public static final int SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC = 75;
  public static final int SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC = 76;
  public static final int ADD_BUTTON_ACCESIBLE_DESC = 77;
  public static final int REMOVE_BUTTON_ACCESIBLE_DESC = 78;
  public static final int READ_ONLY_VIEW_ERROR = 79;
  public static final int VARIABLE_ITERATOR_IN_SOURCE_ERROR = 80;
  public static final int LOV_ATTS = 81;
  public static final int TARGET_ATTS = 82;
  public static final int DEFINE_BINDING = 83;
  public static final int SEL_ATTS = 84;
  public static final int SEL_LOVATTS = 85;
  public static final int DISP_LOVATTS = 86;
  public static final int DEFINE_LOV = 87;
  public static final int LOV_UPDATE_DETAILS = 88;
  public static final int LOV_DISPLAY_DETAILS = 89;
  public static final int ATTRIBUTE_ERROR = 90;
  public static final int ATTRIBUTELIST_ERROR = 91;
  public static final int VIEW_ERROR = 92;
  public static final int LOVVIEW_ERROR = 93;
  public static final int LOVLINK_ERROR = 94;
  public static final int LOVDISPLAY_ERROR = 95;
  public static final int RULES_HEADER = 96;
  public static final int ICON_HEADER = 97;
  public static final int OPENICON_HEADER = 98;
  public static final int CLOSEDICON_HEADER = 99;
  /**
   * These tooltip keys sit apart from MOVEUP_SORT and MOVEDOWN_SORT, whose texts say the same
   * thing with the shortcut written differently, so editing one pair of entries leaves the other
   * pair as it was.
   */
  public static final int MOVEUP_TT = 100;
  public static final int MOVEDOWN_TT = 101;
  public static final int DELETE_TT = 102;
  public static final int BOOLEAN_ERROR = 103;
  public static final int INT_ERROR = 104;
  public static final int CURRENTROW_LABEL = 105;
  public static final int USEEST_LABEL = 106;
  public static final int SET_OF_VALUES = 107;
  public static final int ENUM_ERROR = 108;
  public static final int ENUM_CHOOSE_VIEW = 109;
  public static final int LIST_SELECTION = 110;
  public static final int NULL_SELECTION = 111;
  public static final int TRUE_LABEL = 112;
  public static final int FALSE_LABEL = 113;
  public static final int MASK_POUND_DESCR = 114;
  public static final int MASK_ESCAPE_DESCR = 115;
  public static final int MASK_UPPER_DESCR = 116;
  public static final int MASK_LOWER_DESCR = 117;
  public static final int MASK_CHAR_NUMBER_DESCR = 118;
  public static final int MASK_ANY_CHAR = 119;
  public static final int MASK_ANY_DESCR = 120;
  public static final int MASK_HEX_DESCR = 121;
  public static final int US_PHONE = 122;
  public static final int US_SOCIAL_SECURITY = 123;
  public static final int CUSTOM_FORMAT = 124;
  public static final int LABEL_TEST_MASK = 125;
  public static final int TEXT_TEST_MASK = 126;
  public static final int MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 127;
  /**
   * Keys 128 to 135 name GIF image files in enabled/disabled pairs, in the same order as the
   * entries "delete.gif", "deletedis.gif", "insert.gif" and so on; these are the keys meant for
   * getIcon and getImage rather than for display as text.
   */
  public static final int DEL_ICON = 128;
  public static final int DEL_DISICON = 129;
  public static final int INS_ICON = 130;
  public static final int INS_DISICON = 131;
  public static final int UP_ICON = 132;
  public static final int UP_DISICON = 133;
  public static final int DOWN_ICON = 134;
  public static final int DOWN_DISICON = 135;
  public static final int EDITOR_DETAILS = 136;
  public static final int EDITOR_WITH_ITER_DETAILS = 137;
  public static final int BOOLEAN_EDITORS_DETAILS = 138;
  public static final int CONTAINED_LOV_BINDPANEL_DETAILS = 139;
  public static final int CONTAINED_ENUM_BINDPANEL_DETAILS = 140;
  public static final int BOOLEAN_ENUM_BINDPANEL_DETAILS = 141;
  public static final int MIN_MAX_BINDPANEL_DETAILS = 142;
  public static final int ACTION_BIND_PANEL_DETAILS = 143;
  /**
   * Keys 144 to 148 cover the minimum, maximum and increment fields and their two messages, which
   * state the rules a user must meet: the minimum must be below the maximum, and the increment
   * must not exceed maximum minus minimum, so with 0 and 10 an increment of 12 breaks the rule
   * while 10 does not.
   */
  public static final int MIN_RANGE = 144;
  public static final int MAX_RANGE = 145;
  public static final int EXTENT = 146;
  public static final int MIN_NUM_ERROR = 147;
  public static final int EXTENT_NUM_ERROR = 148;
  public static final int ActionBindingPanel = 149;
  public static final int SELECT_DATA_COLLECTION = 150;
  public static final int ACTION_SELECT = 151;
  public static final int BUTTON_TEXT = 152;
  public static final int PARAM_TABLE_COLUMN1 = 153;
  public static final int PARAM_TABLE_COLUMN2 = 154;
  public static final int PARAM_TABLE_COLUMN3 = 155;
  public static final int PARAM_TABLE_COLUMN4 = 156;
  public static final int PARAMETERS = 157;
  public static final int SQL_FM_PATTTERN = 158;
  public static final int JAVA_FM_PATTERN = 159;
  public static final int SQL_RADIO_LABEL = 160;
  public static final int JAVA_RADIO_LABEL = 161;
  public static final int FORMAT_SPECIFY = 162;
  public static final int INST_LABEL = 163;
  public static final int GROUP_PANEL = 164;
  public static final int FORMAT_PANEL = 165;
  public static final int FORMAT_DAY = 166;
  public static final int FORMAT_MONTH = 167;
  public static final int FORMAT_YEAR = 168;
  public static final int FORMAT_ERA = 169;
  public static final int FORMAT_HOUR = 170;
  public static final int FORMAT_MINUTES = 171;
  public static final int FORMAT_SECONDS = 172;
  public static final int FORMAT_AM_PM = 173;
  public static final int FORMAT_TIMEZONE = 174;
  public static final int FORMAT_SEPARATOR = 175;
  public static final int DATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 176;
  public static final int JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 177;
  public static final int SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION = 178;
  public static final int VALUES_COMBO_LABEL = 179;
  /**
   * Its entry is the single character "|", the same bar that separates the choices packed into
   * single entries such as VALUES_COMBO_FIELDS ("Static Values|Range of Values") and DATE_FORMATS.
   * String.split takes a regular expression, where a bare bar means alternation, so splitting
   * those entries that way needs the bar quoted.
   */
  public static final int ARRAY_DELIMITER = 180;
  public static final int VALUES_COMBO_FIELDS = 181;
  public static final int STEP_LABEL = 182;
  public static final int SPINNER_NUMBER_PANEL_LABEL_MIN = 183;
  public static final int SPINNER_NUMBER_PANEL_LABEL_MAX = 184;
  public static final int SPINNER_DATE_PANEL_LABEL_START = 185;
  public static final int SPINNER_DATE_PANEL_LABEL_END = 186;
  public static final int SPINNER_NUMBER_PANEL_TITLE = 187;
  public static final int SPINNER_DATE_PANEL_TITLE = 188;
  /**
   * The entry packs several date patterns into one bar-separated string; the last, "EEE, MMM d,
   * ''yy", uses a doubled apostrophe, which java.text.SimpleDateFormat reads as one literal quote
   * placed before the two-digit year.
   */
  public static final int DATE_FORMATS = 189;
  public static final int DATE_FORMAT_LABEL = 190;
  public static final int CURRENT_DATE = 191;
  public static final int CURRENT_NUMBER = 192;
  public static final int DEFAULT_FORMAT_PANEL_INST_TEXT = 193;
  public static final int SELECT_ITERATOR = 194;
  public static final int CREATE_ITERATOR = 195;
  public static final int ITERATOR_DETAILS = 196;
  public static final int EDIT_ITERATOR = 197;
  public static final int INVALID_ITERATOR_ID = 198;
  public static final int ITERATOR_ID_EMPTY = 199;
  public static final int ITERATOR_ID_LABEL = 200;
  public static final int ITERATOR_CREATION_ERROR = 201;
  public static final int ITERATOR_EXIST = 202;
  public static final int ERROR_OCURRED = 203;
  public static final int ERROR_DIASPLAY = 204;
  public static final int BINDING_EDITOR_TITLE = 205;
  public static final int SELECT_ITERATOR_ACCESIBLE_DESC = 206;
  public static final int CREATE_ITERATOR_ACCESIBLE_DESC = 207;
  public static final int ITERATOR_DETAILS_ACCESIBLE_DESC = 208;
  /**
   * Keys 210 to 214 name the five formatter choices (date, mask, default, number, regular
   * expression) listed under the FORMATTER_COMBO label.
   */
  public static final int FORMATTER_COMBO = 209;
  public static final int DATE_FORMATTER = 210;
  public static final int MASK_FORMATTER = 211;
  public static final int DEFAULT_FORMATTER = 212;
  public static final int NUMBER_FORMATTER = 213;
  public static final int REGEXP_FORMATTER = 214;
  public static final int SELECT_OPTION = 215;
  public static final int TAB_TREE_ROOT = 216;
  public static final int TAB_TREE_ATTRIBUTE_NODE = 217;
  public static final int TAB_TREE_FORMAT_NODE = 218;
  public static final int SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL = 219;
  public static final int SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL = 220;
  public static final int SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN = 221;
  public static final int NAVBAR_ITER_PANEL_INST_TEXT = 222;
  public static final int DYNTABLE_ITER_PANEL_INST_TEXT = 223;
  public static final int BINDING_PROPERTIES = 224;
  public static final int ATTRIBUTE_PROPERTIES = 225;
  public static final int PROPERTY_EDITOR_DETAILS = 226;
  public static final int RESET_BUTTON = 227;
  public static final int ATTRIBUTE_NAME_HEADER = 228;
  public static final int WIDTH_HEADER = 229;
  public static final int EDITOR_HEADER = 230;
  public static final int EDIT_BUTTON_TEXT = 231;
  public static final int EDIT_BUTTON = 232;
  public static final int DEFAULT = 233;
  public static final int LOV_BINDING_TITLE = 234;
  public static final int DIALOG_DETAILS = 235;
  public static final int BINDING_DETAILS = 236;
  public static final int BINDING_LIST_LABEL = 237;
  public static final int CREATE_BINDING_DETAILS = 238;
  public static final int CREATE_BINDING_LABEL = 239;
  public static final int CREATE_BUTTON = 240;
  public static final int RUN_TIME_LOV_TITLE = 241;
  public static final int RUN_TIME_LOV_DETAILS_TAB = 242;
  public static final int LOV_DETAILS_INST = 243;
  public static final int LOV_DETAILS_TITLE = 244;
  public static final int LOV_DETAILS_LOCATION = 245;
  public static final int LOV_LOCATION_DEFAULT = 246;
  public static final int LOV_LOCATION_X = 247;
  public static final int LOV_LOCATION_Y = 248;
  public static final int LOV_SIZE_PANE = 249;
  public static final int LOV_SIZE_DEFAULT = 250;
  public static final int LOV_SIZE_WIDTH = 251;
  public static final int LOV_SIZE_HEIGHT = 252;
  public static final int LOV_LOCATION_X_ACCESIBLE_DESC = 253;
  public static final int LOV_LOCATION_Y_ACCESIBLE_DESC = 254;
  public static final int LOV_HEIGHT_ACCESIBLE_DESC = 255;
  public static final int LOV_WIDTH_ACCESIBLE_DESC = 256;
  public static final int LOV_LOCATION_DEFAULT_ACCESIBLE_DESC = 257;
  public static final int LOV_SIZE_DEFAULT_ACCESIBLE_DESC = 258;
  public static final int FORMAT_STRING = 259;
  public static final int NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 260;
  public static final int FORMAT_STRING_ACCESSIBLE_DESCRIPTION = 261;
  public static final int DC_PANEL_TITLE = 262;
  public static final int GRANT_PERMISSION = 263;
  public static final int AUTHORIZATION_DETAILS = 264;
  public static final int CHOOSE_DATACONTROLS = 265;
  public static final int ROLE_COL_TEXT = 266;
  public static final int EL_PICKER_TITLE = 267;
  public static final int AUTH_USERS = 268;
  public static final int SELECT_USERS = 269;
  public static final int SELECT_USERS_ACCESIBLE_DESC = 270;
  public static final int SELECT_USERS_PANEL_TITLE = 271;
  public static final int USER_MANAGER_ERROR = 272;
  /**
   * Keys 273 to 278 label the null-value options; DEFAULT_VAL's entry is the seven-character
   * display text "<null>", not a Java null, and NULL_VALUE further down likewise holds the text
   * "<No Selection>".
   */
  public static final int NULL_PANEL_DESCRIPTION = 273;
  public static final int ADD_TO_START = 274;
  public static final int ADD_TO_END = 275;
  public static final int SUPPORTS_NULL = 276;
  public static final int NULL_EXPRESSION = 277;
  public static final int DEFAULT_VAL = 278;
  public static final int ENTER_PATTERN = 279;
  /**
   * These five labels carry the names of java.util.regex.Pattern compile flags, so a caller can
   * map each checkbox onto the flag constant of the same name.
   */
  public static final int CASE_INSENSITIVE = 280;
  public static final int MULTILINE = 281;
  public static final int DOTALL = 282;
  public static final int UNICODE_CASE = 283;
  public static final int CANON_EQ = 284;
  public static final int PREDEFINED_REGEXP = 285;
  /**
   * Keys 286 to 289 hold readable descriptions and keys 290 to 293 the matching expressions in the
   * same order, so RADIOBUTTONn_TEXT describes RADIOBUTTONn_EXPR: "[a-zA-Z]{1,10}" accepts 1 to 10
   * letters, matching the "Max Length = 10" stated in its text. The doubled backslash in the Java
   * literal "\\d{1,10}" leaves a single backslash in the stored pattern.
   */
  public static final int RADIOBUTTON1_TEXT = 286;
  public static final int RADIOBUTTON2_TEXT = 287;
  public static final int RADIOBUTTON3_TEXT = 288;
  public static final int RADIOBUTTON4_TEXT = 289;
  public static final int RADIOBUTTON1_EXPR = 290;
  public static final int RADIOBUTTON2_EXPR = 291;
  public static final int RADIOBUTTON3_EXPR = 292;
  public static final int RADIOBUTTON4_EXPR = 293;
  public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR = 294;
  public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR = 295;
  public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE = 296;
  public static final int READ_ONLY_ATTR_ERROR = 297;
  public static final int SELECT_BASE_DS = 298;
  public static final int SELECT_DS = 299;
  public static final int ADD_DS = 300;
  public static final int SOURCE_DS_ADD_MNEMONIC = 301;
  public static final int LIST_DATA_SOURCE = 302;
  public static final int DYNAMIC_LIST = 303;
  public static final int FIXED_LIST = 304;
  public static final int DYNAMIC_LIST_ATTRIBUTE_MAP = 305;
  public static final int BASE_DS_ATTRS = 306;
  public static final int BASE_DS_HINT = 307;
  public static final int LIST_DS_ATTRS = 308;
  public static final int LIST_ITEMS = 309;
  public static final int LIST_ITEMS_HINT = 310;
  public static final int DISPLAY_ATTR = 311;
  public static final int NO_SELECTION_ITEM = 312;
  public static final int INCLUDE_BLANK_ITEM = 313;
  public static final int INCLUDE_LABELED_ITEM = 314;
  public static final int SELECTION_REQUIRED = 315;
  public static final int ADD_BUTTON_2 = 316;
  public static final int LIST_EDITOR_HINT_NEW = 317;
  public static final int DS_ADD_TITLE = 318;
  public static final int DS_ADD_HINT = 319;
  public static final int DS_PANEL_DATA_CONTROLS_LABEL = 320;
  public static final int DS_PANEL_ITERATOR_LABEL = 321;
  public static final int SELECT_MULTIPLE = 322;
  public static final int SELECT_MULTIPLE_DIALOG_TITLE = 323;
  public static final int SELECT_MULTIPLE_DIALOG_HINT = 324;
  public static final int SELECT_LIST_DATA_SOURCE_HINT = 325;
  public static final int SELECT_DATA_SOURCE_HINT = 326;
  public static final int NULL_VALUE = 327;
  public static final int BASE_DS_ATTRS_LBL = 328;
  public static final int BASE_DS_NOT_SELECTED = 329;
  public static final int LIST_DS_NOT_SELECTED = 330;
  public static final int LOV_TARGET_DATA_SAME_ERR = 331;
  /**
   * Built once in the static initializer and handed out by getContents; each element's index is
   * its key. Every element written below is a String literal or a compile-time join of literals.
   */
  private static final Object[] contents;
  /**
   * Starts null, as a static field with no initializer does, and is filled in the static
   * initializer with the Class object that loadClass returns for this class.
   */
  private static Class<?> cachedClass;

  /**
   * Runs once when the class is initialized, first obtaining the bundle and then building
   * contents. If anything in it throws, such as the NoClassDefFoundError from loadClass, the first
   * use of the class propagates that error and later uses fail with NoClassDefFoundError.
   */
  static
  {
    // Resolve this class lazily through the cached reference before loading the bundle.
    Class<?> bundleClass = cachedClass;
    // On first entry cachedClass is still null, because the static initializer is the first code
    // of this class to run, so this branch always resolves the class through loadClass.
    if (bundleClass == null)
    {
      // Class.forName on this class's own name, called from its own static initializer, returns
      // the class object straight away, since the JVM does not re-run initialization for the
      // thread already performing it.
      bundleClass = loadClass("oracle.adf.dt.objects.bindpanels.BindPanelsArb");
      cachedClass = bundleClass;
    }
    // The bundle name comes from the resolved class rather than from a literal, but the literal
    // passed to loadClass must still match the class's real fully qualified name, or the lookup
    // fails before reaching this point.
    String className = bundleClass.getName();
    bundleClass = cachedClass;
    if (bundleClass == null)
    {
      bundleClass = loadClass("oracle.adf.dt.objects.bindpanels.BindPanelsArb");
      cachedClass = bundleClass;
    }
    // The bundle is looked up under this class's name through this class's own loader and cast to
    // ArrayResourceBundle; a bundle of any other type would make the cast throw ClassCastException
    // during class initialization.
    resources = (ArrayResourceBundle) BundleLoader.getBundle(className, bundleClass.getClassLoader());
    // Each element's position is its key: element 0 is the SELECT_DATADEF text and element 49 is
    // "Please define a rule for {0}". A + between literals joins them into one element (key 7 is
    // two literals joined), while only a comma starts a new one. Several keys share identical
    // text, such as keys 2, 3 and 4 all reading "Data &Collection:", so each can be reworded on
    // its own without touching the others.
    contents = new Object[] {
      "Select the Client Application Model you want to use", "&Attribute:", "Data &Collection:", "Data &Collection:", "Data &Collection:", "&Bound Data Collection:", 
      "&Range Size", "Select a data collection from the displayed business services to define the iterator binding. " + 
      "The iterator provides the ADF application with uniform access to supported business service data sources.", 
      "&Iterator Id:", "Details of the Iterator selected.", "A&vailable Attributes:", "Di&splay Attributes:", 
      "Which attributes do you want to display?", "Select a data Control", "Select the sort order to impose the sort criteria on the data sources.", 
      "Iterator", "Sort Criteria", "No Sort", "Ascending", "Descending", "Attribute", "Sort Order", "move selected value(s) up (Alt-Up) ", 
      "move selected value(s) down (Alt-Down)", "Rules", "Check the rules definition", "&Polymorphic Restriction ", "This is a leaf node definition", "Defines the &Root", 
      "&Modify Current Rule", "Add &New Rule", "Root Data Collection :", "Data &Collection", 
      "&Data Collection Definition", "View Type Definition", "Display &Attribute", 
      "De&fine a polymorphic definition (attribute/value)", "Attribute Definition", "&Branch Rule Accessor", 
      "Accessor Definition", "Show Rules", "Edit Rule", "<none>", 
      "Invalid definition, either no root or no rules defined.", 
      "A combination of both polymorphic restricted and non-restricted rules for one collection definition not allowed.", 
      "A non-restricted rule for this collection definition already exists.", "No rules defined.", 
      "Defined root not found in this Application Module.", "No rule definition found for the root node.", 
      "Please define a rule for {0}", "No rule found for accessor.", 
      "Define an attribute for polymorphic definition.", "Define value for polymorphic definition.", 
      "Use to select a rule to edit. Note, that the first rule in the list defines the root node of the tree hierarchy and may permit the next rule to display as a branch.", 
      "Use to modify the rule selected on the Show Rules tab or to create a new rule definition. Select a data collection definition, display attribute, and, for each branch the tree displays, select a unique accessor to traverse between data collections. Note, your business service must support accessors that return a detail collection to create branch rules.", 
      "A New Rule Has Been Added To The Show Rules Panel", "Confirm Dialog", 
      "Selected Rule Has Been Successfully Modified", "Rule:", "Polymorphic rule:", "&Add", "&Remove", 
      "Select the data collections whose attributes you want to bind. Then click Add and choose an attribute from the LOV " + 
      "and target data collections to bind together. Click Add again to bind additional attributes.", 
      "&LOV (Source) Data Collection:", "&Target Data Collection:", "&Select LOV Source Iterator:", 
      "Select Target &Iterator:", "Select a LOV Iterator.", "Select a Target Iterator.", 
      "View the details of the LOV Iterator.", "View the details of the Target Iterator.", 
      "Create an Iterator for LOV.", "Create a Target Iterator.", "e", "w", 
      "Select a LOV (Source) Data Collection.", "Select a Target Data Collection.", "Add attributes.", 
      "Remove attributes.", "The selected target data collection has read-only access. Please select an updateable view.", 
      "The selected source itearator can not be a variable iterator.", "LOV Attributes", "Target Attributes", 
      "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.", 
      "Attributes to &Display:", "LOV Display Attributes", "Displayed Lov attributes", 
      "LOV Update Attributes", 
      "Click Add and choose an attribute from the LOV and target data collections to bind together. Click Add again to bind additional attributes.", 
      "Select the attributes you want the LOV control to display. To view the list of available attributes, you must select a source and a target data collection ", 
      "This is an incomplete attribute binding definition", 
      "This is an incomplete attribute list binding definition", "This is an incomplete view definition", 
      "Either an LOV or a target definition is missing", "There are no link columns defined", 
      "There are no display values selected", "Rules", "Icon", "OpenIcon", "ClosedIcon", 
      "move selected value(s) up (ALT+Up Arrow)", "move selected value(s) down (Alt+Down Arrow)", 
      "delete selected value(s) (Alt+D)", 
      "You have to provide both Selected State and Unselected State value.", 
      "Either the Minimum Display Value, Maximum Display Value or Increment Value is not an integer.", 
      "scroll to current row", "&Estimate Scrolling Range", "Set of &Values:", 
      "You need to provide enumeration values", "Data Collection to Bind", "List Value Selection", 
      "NULL Value Selection", "&Selected State Value:", "&Unselected State Value:", 
      "Any valid number, uses Character.isDigit.", 
      "Escape character, used to escape any of the special formatting characters.", 
      "Any character (Character.isLetter). All lowercase letters are mapped to upper case.", 
      "Any character (Character.isLetter). All upper case letters are mapped to lower case.", 
      "Any character or number (Character.isLetter or Character.isDigit)", 
      "Any character (Character.isLetter).", "Anything.", "Any hex character (0-9, a-f or A-F).", 
      "&U.S. Phone Number", "&Social Security Number", "Cus&tom format", "Test mask : ", 
      "Enter input to check the input mask", "Mask Format panel.Select a mask format.", "delete.gif", 
      "deletedis.gif", "insert.gif", "insertdis.gif", "orderup.gif", "orderupdis.gif", "orderdown.gif", 
      "orderdowndis.gif", "Select a data collection and the attributes you want your control to display.", 
      "Select a data collection and the attributes you want your control to display.", 
      "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.", 
      "Bind the attributes of a source data collection to the attributes that your control displays. "  + 
      "The source data collection defines the list of values (LOV) that the user may select to update the control.", 
      "Select a data collection and attribute you want your control to update and enter a set of values from which " + 
      "the user may select. You must know what values the bound attribute takes in order to supply meaningful choices.", 
      "Select a data collection and attribute you want your control to operate on. The value to return to the bound attribute is determined when the user changes the control's selection state. You must know what values the bound attribute takes in order to supply meaningful selection state values.", 
      "Select a data collection and attribute you want your control to operate on. " + 
      "You must know the range of values the bound attribute defines in order to supply meaningful display values.", 
      "Select a data collection and the action you want your control to initiate. The control initiates the action on the data objects of the selected collection.", 
      "Mi&nimum Display Value:", "Ma&ximum Display Value:", "&Increment Value:", 
      "Minimum Display Value must be less than the Maximum Display Value.", 
      "Increment Value cannot be greater than the difference of Maximum and Minimum Display Value.", "", 
      "Select a Data &Collection.", "Select an &Action", "&Button Text", "Name", "Type", "Value", "Option", 
      "Parameters : ", "SQL Format &Pattern : ", "Java Format &Pattern : ", "S&QL Format Mask", 
      "&Java Format Mask", "Specify Format Using : ", "Select a Group and double-click the Format.", "&Group", 
      "Fo&rmat", "Day", "Month", "Year", "Era", "Hour", "Minutes", "Seconds", "AM/PM", "Time Zone", 
      "Separator", "Date Format Panel.Select the pattern to format date string.", "Java Date Format Panel.", 
      "SQL DateFormat Panel.", "&Select the Values :", "|", "Static Values|Range of Values", "Step &Value", 
      "S&tart Number", "&End Number", "S&tart Date", "&End Date", "Specify Number Values", 
      "Specify Date Values", "MM/dd/yy|MM/dd/yyyy|dd/MM/yy|dd/MM/yyyy|MM:dd:yy|MM:dd:yyyy|EEE, MMM d, ''yy", 
      "Date &Format", "Current &Date", "Current &Number", 
      "Select this(Default Formatter) option when you don't want to Format your Values.", 
      "Select an &Iterator:", "&New...", "&Details", "Details of Iterator :", 
      "Specified Iterator id contains invalid characters.", "Iterator Id cannot be empty.", "Iterator Id", 
      "Iterator cannot be created for the selected node.", 
      "A binding already exist by the given id. Please provide a different unique id.", 
      "Following error occurred for Iterator", "Error :", "Binding Editor", "Select an Iterator.", 
      "Create a New Iterator.", "View the details of the selected Iterator.", "&Formatter :", 
      "Date Formatter", "Mask Formatter", "Default Formatter", "Number Formatter", 
      "Regular Expression Formatter", "&Select :", "FormatBinding", "Attribute", "Format", "Date : ", 
      "Formatted Output :", "Format Pattern :", "Select a data collection for the NavigationBar", 
      "Select a data collection for the Dynamic Table. All attributes in the data collection will be displayed.", 
      "Attribute Binding ", "Attribute Properties", 
      "&Edit the attribute properties listed against each attribute name", 
      "&Reset", "Attribute Name", "Width", "Editor", "Edit", "...", "Default", "List Editor Properties", 
      "Allows you to select or create new Data Bindings", 
      "Select a binding to be used as editor for the attribute column. You can also create new Data Binding by pressing the create button.", 
      "&Binding(s):", "", "Input Type:", "&Create", "LOV Dialog Title;", "Runtime LOV Dialog Details", 
      "Define the properties for the LOV dialog.", "&Title :", "Location", "&Default Location", 
      "&X-Coordinate :", "&Y-Coordinate :", "Size", "Default &Size", "&Width :", "Hei&ght :", 
      "Define X Coordinate for the Location.", "Define Y Coordinate for the Location.", 
      "Define height for the LOV Dialog.", "Define width for the LOV Dialog.", "Default Location.", 
      "Default size. Select to use the default size of LOV dialog.", "Fo&rmat : ", 
      "Number Format panel.Specify a number format.", "Specify the format string.", "Data Control List", 
      "Grant Permission on:", "Select an operation from the displayed business services to grant permission.", 
      "Data &Controls:", "Role/User", "Variables", "Select &Users", "Users:", 
      "Select users from the displayed list", "User List", "Error initializing user manager", 
      "Choose whether the attribute to be updated supports NULL values and enter the expression " +
      "representing the NULL value. Also select where you want your expression to be displayed " +
      "in the control, as the first entry or as the last entry.", 
      "D&isplay expression at the start", "Dis&play expression at the &end", "&Supports NULL", 
      "&Expression Representing NULL:", "<null>", "&Enter Regular Expression", "&Case Insensitive", 
      "&Multiline", "&DotAll", "&Unicode Case", "Ca&non Eq", "Pre-defined Regular Expressions", 
      "Alphabetic Characters [a-zA-Z]. Max Length = 10", "Numeric Characters [0-9]. Max Length = 10", 
      "Word Characters [a-zA-Z_0-9]. Max Length = 10", "Any Character. Max Length = 10", "[a-zA-Z]{1,10}", 
      "\\d{1,10}", "\\w{1,10}", ".{1,10}", 
      "There should be only one row of mapped attribute if an Accessor attribute is selected as target. Please delete other rows.", 
      "Target attribute for the first row is an Accessor. There can be only one mapping if target attribute is an Accessor Attribue. Please change the target attribute to add more rows.", 
      "Accessor attribute map error!", 
      "The selected target attribute has read-only access. Please select an updateable attribute.", 
      "&Base Data Source:", "&Data Source:", "&Add...", ".", "&List Data Source:", "&Dynamic List", 
      "&Fixed List", 
      "Map one or more list selection attributes to the base data soruce attributes you want to update.", 
      "Base Data Source Attribute", "The data source to be updated with the list value", "List Data Source Attribute", 
      "List Items", 
      "Select the data source attribute that provides the list item display value.", 
      "Display A&ttribute:", "\"&No Selection\" Item:", 
      "Include Blank Item", "Include Labeled Item", "Selection Required", "A&dd", 
      "Configure list data and map its return values to the page's base data source. You can create a fixed list of values for the list, or populate values dynamically at runtime.", 
      "Add Data Source", "Select a data control and enter an iterator name to create a new data source.", 
      "&Data Controls:", "&Iterator Name:", "Select Multiple...", "Select Multiple Display Attributes", 
      "Multiple attribute values are displayed separated by white space in the list item (example: FirstName LastName).", 
      "Select a List Data Source...", "Select a Data Source...", "<No Selection>", 
      "Base &Data Source Attribute", "Base Data Source is not selected.", "List Data Source is not selected.", 
      "Base Data Source and List Data Source cannot be bound to same View." };
  }

  /**
   * Returns the bundle loaded in the static initializer, the same object that every static getter
   * below reads through.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }
  /**
   * Resolves the key through the loaded bundle's getStringImpl; against the entries listed here,
   * getString(NO_RULES_ERROR) reaches index 46, "No rules defined."
   */
  public static String getString(int key) { return resources.getStringImpl(key); } 
  /**
   * Meant for single-character entries, such as key 73 with its "e".
   */
  public static char getChar(int key) { return resources.getCharImpl(key); } 
  public static Integer getInteger(int key) { return resources.getIntegerImpl(key); } 
  /**
   * The hook through which the ArrayResourceBundle base class reads entries; it returns the static
   * array itself, so every instance of this class shares one set of entries.
   */
  protected Object[] getContents() { return contents; } 
  /**
   * Fills an entry's numbered placeholders from the array in order, with args[0] going to {0}; for
   * NO_ROOT_RULE_ERROR_HELP and the argument "Dept" the text becomes "Please define a rule for
   * Dept".
   */
  public static String format(int key, Object[] args) { return resources.formatImpl(key, args); } 
  /**
   * Single-argument form of the call above; the argument fills the {0} slot, as key 49 needs.
   */
  public static String format(int key, Object arg) { return resources.formatImpl(key, arg); } 
  /**
   * Two-argument form: arg1 fills {0} and arg2 fills {1}.
   */
  public static String format(int key, Object arg1, Object arg2) { return resources.formatImpl(key, arg1, arg2); } 
  /**
   * Three-argument form: arg1, arg2 and arg3 fill {0}, {1} and {2} in that order.
   */
  public static String format(int key, Object arg1, Object arg2, Object arg3) { return resources.formatImpl(key, arg1, arg2, arg3); } 
  /**
   * Turns an entry into a Swing Icon through getIconImpl; the useful keys are those whose entries
   * name image files, such as DEL_ICON with "delete.gif".
   */
  public static Icon getIcon(int key) { return resources.getIconImpl(key); } 
  /**
   * Same keys as getIcon, but yields an AWT Image through getImageImpl for callers that need the
   * raw image rather than an Icon.
   */
  public static Image getImage(int key) { return resources.getImageImpl(key); } 
  /**
   * Pairs with the label entries that put '&' before one letter, such as "&Range Size" at key 6,
   * and with the single-letter entries at keys 73 and 74.
   */
  public static char getMnemonic(int key) { return resources.getMnemonicImpl(key); } 
  /**
   * Class.forName both loads and initializes the named class; a ClassNotFoundException is rethrown
   * as NoClassDefFoundError carrying only the message, without the cause. Since that is an
   * unchecked Error, the static initializer needs no catch around its calls.
   */
  static Class<?> loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }  }
}
