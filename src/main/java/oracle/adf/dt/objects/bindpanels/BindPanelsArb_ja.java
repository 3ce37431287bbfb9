/*
 * Serves a fixed table of strings by int index: escaped text, a few single-character values, image
 * file names, regular expressions and date patterns. The public int constants name the positions 0
 * to 331 of the contents array, and each static accessor hands its key to the matching Impl method
 * of the shared resources bundle. That shared bundle is not taken from this instance. The static
 * block at the end looks up the class BindPanelsArb by name, takes its name and class loader, and
 * asks BundleLoader.getBundle for a bundle, which it casts to ArrayResourceBundle. Static fields
 * initialize top to bottom, so contents is filled before that block runs, and resources stays null
 * until the block finishes.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one. An instance exposes the array only through getContents; every public
 * static method reads the static resources field instead of any instance. Callers therefore use
 * the class as a static facade, and getInstance is the way to reach the shared bundle object
 * itself.
 */
public final class BindPanelsArb_ja extends ArrayResourceBundle {

    /**
     * Assigned once, by the static block at the end of the class, and read by every static
     * accessor. If that block fails, class initialization fails and none of the accessors can run.
     * A ClassCastException from the cast surfaces wrapped in ExceptionInInitializerError. An Error
     * such as the NoClassDefFoundError from class$ propagates as it is. Any later attempt to use
     * the class then gets NoClassDefFoundError.
     */
    private static final ArrayResourceBundle resources;
    /**
     * The constants run from 0 to 331 with no gaps or repeats, and each one equals the position of
     * its text in contents. Because each is a public static final int with a constant value, Java
     * copies the number into every class that uses it. Renumbering a constant therefore needs
     * those callers recompiled. Moving an entry in contents without changing its constant makes
     * every key from that point on return a neighbour's text.
     */
    public static final int SELECT_DATADEF = 0;
    /**
     * Entry 1 ends in the ASCII suffix "(&A):". The same marker style, an ampersand followed by a
     * letter inside parentheses, appears in many entries below. It is read only through the Impl
     * methods of the shared bundle.
     */
    public static final int CHOOSE_ATTRIBUTE = 1;
    /**
     * Entries 2, 3 and 4 hold the same escaped text, each ending in "(&C):". They are still
     * separate slots, so editing the text for one of these keys leaves the other two unchanged.
     */
    public static final int CHOOSE_VIEW = 2;
    public static final int SELECTED_ITERATOR_VIEW = 3;
    public static final int ITERATOR_DATA_COLLECTION = 4;
    /**
     * Entry 5 is another label ending in "(&B):". It is a separate string from the one shared by
     * entries 2 to 4.
     */
    public static final int DATA_COLLECTION_BOUND_TO = 5;
    /**
     * Entry 6 is written with lowercase hex escapes and ends in "(&R)" with no colon, unlike the
     * labels around it. Example: getString(RANGE_SIZE) passes 6 to resources.getStringImpl, which
     * reads position 6.
     */
    public static final int RANGE_SIZE = 6;
    public static final int ITER_PANEL_INST_TEXT = 7;
    public static final int ITERATOR_ID = 8;
    public static final int ITER_PANEL_DETAILS_INST_TEXT = 9;
    /**
     * Entries 10 and 11 end in "(&V):" and "(&S):". Entry 12 carries no ampersand marker.
     */
    public static final int AVAIL_ATTS = 10;
    public static final int SELECTED_ATTS = 11;
    public static final int DISPLAY_ATTS = 12;
    public static final int ITER_PANEL_HELP_TEXT = 13;
    public static final int SORT_PANEL_HELP_TEXT = 14;
    public static final int ITER_TAB_PANEL_TEXT = 15;
    public static final int SORT_TAB_PANEL_TEXT = 16;
    /**
     * Entries 17, 18 and 19 are three consecutive short texts. Code that fills a control with them
     * by counting from SORT_TAB_CONST_NOSORT depends on them staying adjacent and in this order.
     */
    public static final int SORT_TAB_CONST_NOSORT = 17;
    public static final int SORT_TAB_CONST_ASCEN = 18;
    public static final int SORT_TAB_CONST_DESC = 19;
    /**
     * Entries 20 and 217, TAB_TREE_ATTRIBUTE_NODE, hold identical text in separate slots.
     */
    public static final int SORT_ATT_COL_TEXT = 20;
    public static final int SORT_ORDER_COL_TEXT = 21;
    /**
     * Entries 22 and 23 end in the ASCII suffixes "(Alt-Up)" and "(Alt-Down)". MOVEUP_TT and
     * MOVEDOWN_TT at 100 and 101 write the key differently, as "(ALT+" and "(Alt+" followed by
     * escaped text. Matching the wording between the two pairs means editing both.
     */
    public static final int MOVEUP_SORT = 22;
    public static final int MOVEDOWN_SORT = 23;
    /**
     * Entries 24 and 25 carry no ampersand marker. Entries 26 to 33 nearly all do: 26 "(&P)", 28
     * "(&R)", 29 "(&M)", 30 "(&N)", 32 "(&C)" and 33 "(&D)".
     */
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
    /**
     * Entry 35 ends in "(&A)" with no colon. Its text is separate from entry 11, although both
     * keys are about showing attributes.
     */
    public static final int SELECT_ATT = 35;
    public static final int POLYMORPH_LABEL = 36;
    public static final int ATT_DEFINITION = 37;
    public static final int SELECT_ACCESSOR = 38;
    public static final int ACCESSOR_DEF = 39;
    public static final int SHOW_RULES = 40;
    public static final int EDIT_RULE = 41;
    /**
     * Entry 42 is escaped text wrapped in ASCII angle brackets. Entry 327, NULL_VALUE, has the
     * same bracketed form, as does entry 278, DEFAULT_VAL, which is the plain ASCII "<NULL>".
     */
    public static final int NONE = 42;
    /**
     * Entries 43 to 50 are messages ending in sentence punctuation rather than a colon. Entry 50
     * is written with lowercase escapes; case does not change the characters an escape produces.
     */
    public static final int INVALID_DEFINITION_ERROR = 43;
    public static final int HIBRID_DEFINITION_ERROR = 44;
    public static final int ACCESSOR_DEFINITION_ERROR = 45;
    public static final int NO_RULES_ERROR = 46;
    public static final int NO_ROOT_ERROR = 47;
    public static final int NO_ROOT_RULE_ERROR = 48;
    /**
     * Entry 49 begins with the placeholder "{0}". The format overloads hand a key and its
     * arguments to formatImpl, so this is the entry here that expects one argument filled in.
     * Reading it with getString hands back whatever getStringImpl returns for the raw text.
     */
    public static final int NO_ROOT_RULE_ERROR_HELP = 49;
    public static final int NO_ACCESSOR_RULE_ERROR = 50;
    public static final int POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC = 51;
    public static final int POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC = 52;
    /**
     * Entries 53 and 54 are the longest hint texts in this part of the table. Entry 53 is written
     * with lowercase escapes and entry 54 with uppercase.
     */
    public static final int RULES_TAB_HINT = 53;
    public static final int MODIFY_RULES_TAB_HINT = 54;
    public static final int ADD_RULE_CONFIRM_MESSAGE = 55;
    public static final int ADD_RULE_CONFIRM_TITLE = 56;
    public static final int MOD_RULE_CONFIRM_MESSAGE = 57;
    public static final int VO_RULE = 58;
    public static final int DS_RULE = 59;
    /**
     * Entries 60 and 61 end in "(&A)" and "(&R)". ADD_BUTTON_2 at 316 is a separate entry ending
     * in "(&D)", and ADD_DS at 300 ends in "(&A)...". Keeping the letters apart where buttons
     * share a panel is up to whoever edits these entries.
     */
    public static final int ADD_BUTTON = 60;
    public static final int REMOVE_BUTTON = 61;
    /**
     * Entry 62 mentions "LOV" in ASCII inside escaped text, as do entries 63, 65, 67, 69, 71 and
     * 75.
     */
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
     * Entries 73 and 74 are the single ASCII letters "e" and "w", not escaped text.
     * SOURCE_DS_ADD_MNEMONIC at 301 is the single character ".". getChar and getMnemonic hand such
     * keys to getCharImpl and getMnemonicImpl, and how those turn the stored string into a char is
     * decided there.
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
    /**
     * Entries 83 and 88 hold identical text in separate slots. A wording change meant for both has
     * to be made twice.
     */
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
    /**
     * Entries 96 to 99 are short headings with no ampersand marker. The three icon headings sit at
     * 97, 98 and 99.
     */
    public static final int RULES_HEADER = 96;
    public static final int ICON_HEADER = 97;
    public static final int OPENICON_HEADER = 98;
    public static final int CLOSEDICON_HEADER = 99;
    /**
     * Entries 100 to 102 end in keyboard hints: "(ALT+", "(Alt+" and "(Alt+D)" written in ASCII,
     * the first two followed by escaped text. DELETE_TT at 102 is fully ASCII inside its
     * parentheses.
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
    /**
     * Entries 114 to 121 name Java methods in ASCII: 114 cites Character.isDigit, 116, 117 and 119
     * cite Character.isLetter, and 118 cites both. Entry 121 lists "0-9", "a-f" and "A-F". Entry
     * 120 ends in a trailing space, which is part of the stored value.
     */
    public static final int MASK_POUND_DESCR = 114;
    public static final int MASK_ESCAPE_DESCR = 115;
    public static final int MASK_UPPER_DESCR = 116;
    public static final int MASK_LOWER_DESCR = 117;
    public static final int MASK_CHAR_NUMBER_DESCR = 118;
    public static final int MASK_ANY_CHAR = 119;
    public static final int MASK_ANY_DESCR = 120;
    public static final int MASK_HEX_DESCR = 121;
    /**
     * Entries 122 to 124 end in "(&U)", "(&S)" and "(&T)". Entry 125 ends in ": " with a trailing
     * space. Entry 126 has no marker.
     */
    public static final int US_PHONE = 122;
    public static final int US_SOCIAL_SECURITY = 123;
    public static final int CUSTOM_FORMAT = 124;
    public static final int LABEL_TEST_MASK = 125;
    public static final int TEXT_TEST_MASK = 126;
    public static final int MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 127;
    /**
     * Entries 128 to 135 are plain ASCII gif file names in pairs, each base name followed by its
     * "dis" variant: delete/deletedis, insert/insertdis, orderup/orderupdis and
     * orderdown/orderdowndis. getIcon and getImage pass these keys to getIconImpl and
     * getImageImpl, and how a file name becomes an image is decided there.
     */
    public static final int DEL_ICON = 128;
    public static final int DEL_DISICON = 129;
    public static final int INS_ICON = 130;
    public static final int INS_DISICON = 131;
    public static final int UP_ICON = 132;
    public static final int UP_DISICON = 133;
    public static final int DOWN_ICON = 134;
    public static final int DOWN_DISICON = 135;
    /**
     * Entries 136 and 137 hold identical text, and so do entries 138 and 141. Each pair occupies
     * two slots, so the four keys can be edited apart.
     */
    public static final int EDITOR_DETAILS = 136;
    public static final int EDITOR_WITH_ITER_DETAILS = 137;
    public static final int BOOLEAN_EDITORS_DETAILS = 138;
    public static final int CONTAINED_LOV_BINDPANEL_DETAILS = 139;
    public static final int CONTAINED_ENUM_BINDPANEL_DETAILS = 140;
    public static final int BOOLEAN_ENUM_BINDPANEL_DETAILS = 141;
    public static final int MIN_MAX_BINDPANEL_DETAILS = 142;
    public static final int ACTION_BIND_PANEL_DETAILS = 143;
    /**
     * Entries 144 and 145 end in "(&N):" and "(&X):". Entry 146 ends in "(&):", with no letter
     * after the ampersand.
     */
    public static final int MIN_RANGE = 144;
    public static final int MAX_RANGE = 145;
    public static final int EXTENT = 146;
    /**
     * Entries 147 and 148 are validation messages. The rules they state are checked by whatever
     * code reads these keys.
     */
    public static final int MIN_NUM_ERROR = 147;
    public static final int EXTENT_NUM_ERROR = 148;
    public static final int ActionBindingPanel = 149;
    public static final int SELECT_DATA_COLLECTION = 150;
    public static final int ACTION_SELECT = 151;
    public static final int BUTTON_TEXT = 152;
    /**
     * Entries 153 to 156 are four column headings, read by their column number. Entry 157 ends in
     * a colon.
     */
    public static final int PARAM_TABLE_COLUMN1 = 153;
    public static final int PARAM_TABLE_COLUMN2 = 154;
    public static final int PARAM_TABLE_COLUMN3 = 155;
    public static final int PARAM_TABLE_COLUMN4 = 156;
    public static final int PARAMETERS = 157;
    /**
     * Entries 158 and 159 both end in "(&P): ", with the same marker letter and a trailing space.
     * Entries 160 and 161 end in "(&Q)" and "(&J)". The four begin with ASCII "SQL" or "Java".
     */
    public static final int SQL_FM_PATTTERN = 158;
    public static final int JAVA_FM_PATTERN = 159;
    public static final int SQL_RADIO_LABEL = 160;
    public static final int JAVA_RADIO_LABEL = 161;
    public static final int FORMAT_SPECIFY = 162;
    public static final int INST_LABEL = 163;
    public static final int GROUP_PANEL = 164;
    public static final int FORMAT_PANEL = 165;
    /**
     * Entries 166 to 175 are ten consecutive single-word captions for date and time parts. Entry
     * 173 is the plain ASCII "AM/PM".
     */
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
     * Entry 180 is the single character "|". Entry 181 holds two escaped items joined by "|", and
     * entry 189 holds seven date patterns joined by "|". Changing entry 180 without changing the
     * separators inside 181 and 189 would leave them disagreeing.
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
     * Entry 189 is plain ASCII: MM/dd/yy, MM/dd/yyyy, dd/MM/yy, dd/MM/yyyy, MM:dd:yy, MM:dd:yyyy,
     * and EEE, MMM d, ''yy. The last pattern contains a comma, a space and two single quotes in a
     * row before yy. Any split on "|" yields exactly these seven, since none of them contains "|".
     */
    public static final int DATE_FORMATS = 189;
    public static final int DATE_FORMAT_LABEL = 190;
    public static final int CURRENT_DATE = 191;
    public static final int CURRENT_NUMBER = 192;
    /**
     * Entries 190 to 192 end in "(&F)", "(&D)" and "(&N)". Entry 193 is a longer hint with no
     * marker.
     */
    public static final int DEFAULT_FORMAT_PANEL_INST_TEXT = 193;
    /**
     * Entries 194 to 197 form one group: 194 ends in "(&I):", 195 in "(&N)...", 196 in "(&D)", and
     * 197 in a colon.
     */
    public static final int SELECT_ITERATOR = 194;
    public static final int CREATE_ITERATOR = 195;
    public static final int ITERATOR_DETAILS = 196;
    public static final int EDIT_ITERATOR = 197;
    /**
     * Entries 198 to 204 are error texts. Entries 203 and 204 are short prefixes, the second
     * ending in a colon.
     */
    public static final int INVALID_ITERATOR_ID = 198;
    public static final int ITERATOR_ID_EMPTY = 199;
    public static final int ITERATOR_ID_LABEL = 200;
    public static final int ITERATOR_CREATION_ERROR = 201;
    public static final int ITERATOR_EXIST = 202;
    public static final int ERROR_OCURRED = 203;
    public static final int ERROR_DIASPLAY = 204;
    public static final int BINDING_EDITOR_TITLE = 205;
    /**
     * Entries 206 to 208 close in the same way as the other descriptions whose constant names end
     * in ACCESIBLE_DESC.
     */
    public static final int SELECT_ITERATOR_ACCESIBLE_DESC = 206;
    public static final int CREATE_ITERATOR_ACCESIBLE_DESC = 207;
    public static final int ITERATOR_DETAILS_ACCESIBLE_DESC = 208;
    /**
     * Entry 209 ends in "(&F):". Entries 210 to 214 are five formatter names without markers, in
     * consecutive slots.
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
    /**
     * Entries 219 to 221 are labels ending in ": " or ":". The trailing space in 219 is part of
     * the value.
     */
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
    /**
     * Entry 232 is the ASCII "...", while EDIT_BUTTON_TEXT at 231 is escaped text, so the two keys
     * return different strings.
     */
    public static final int EDIT_BUTTON = 232;
    public static final int DEFAULT = 233;
    public static final int LOV_BINDING_TITLE = 234;
    public static final int DIALOG_DETAILS = 235;
    public static final int BINDING_DETAILS = 236;
    public static final int BINDING_LIST_LABEL = 237;
    public static final int CREATE_BINDING_DETAILS = 238;
    public static final int CREATE_BINDING_LABEL = 239;
    public static final int CREATE_BUTTON = 240;
    /**
     * Entries 241 to 252 belong to the LOV dialog group. Entry 241 ends in an ASCII semicolon
     * rather than a colon. Entries 247 and 248 begin with ASCII "X" and "Y" and end in "(&X):" and
     * "(&Y):".
     */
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
    /**
     * Entries 253 to 258 are descriptions ending in sentence punctuation. Entries 255, 256 and 258
     * mention "LOV" in ASCII.
     */
    public static final int LOV_LOCATION_X_ACCESIBLE_DESC = 253;
    public static final int LOV_LOCATION_Y_ACCESIBLE_DESC = 254;
    public static final int LOV_HEIGHT_ACCESIBLE_DESC = 255;
    public static final int LOV_WIDTH_ACCESIBLE_DESC = 256;
    public static final int LOV_LOCATION_DEFAULT_ACCESIBLE_DESC = 257;
    public static final int LOV_SIZE_DEFAULT_ACCESIBLE_DESC = 258;
    /**
     * Entry 259 ends in "(&R) : ", with a space on each side of the colon.
     */
    public static final int FORMAT_STRING = 259;
    public static final int NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION = 260;
    public static final int FORMAT_STRING_ACCESSIBLE_DESCRIPTION = 261;
    public static final int DC_PANEL_TITLE = 262;
    /**
     * Entries 263 to 272 form the permission and user group. Entry 266 contains an ASCII slash
     * between two escaped words.
     */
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
     * Entry 273 is one long description with "NULL" in ASCII. Entries 274 to 277 end in "(&I)",
     * "(&E)", "(&S)" and "(&E):", so 274 and 277 use the same marker letter.
     */
    public static final int NULL_PANEL_DESCRIPTION = 273;
    public static final int ADD_TO_START = 274;
    public static final int ADD_TO_END = 275;
    public static final int SUPPORTS_NULL = 276;
    public static final int NULL_EXPRESSION = 277;
    public static final int DEFAULT_VAL = 278;
    public static final int ENTER_PATTERN = 279;
    /**
     * Entries 280 and 281 are escaped text, while 282 to 284 are ASCII: "DotAll(&D)", "Unicode
     * Case(&U)" and "Canon Eq(&N)". The five constant names match the java.util.regex.Pattern
     * flags of the same names, but how a chosen option becomes a flag value is not decided here.
     */
    public static final int CASE_INSENSITIVE = 280;
    public static final int MULTILINE = 281;
    public static final int DOTALL = 282;
    public static final int UNICODE_CASE = 283;
    public static final int CANON_EQ = 284;
    public static final int PREDEFINED_REGEXP = 285;
    /**
     * Entries 286 to 289 pair by number with the expressions at 290 to 293. Texts 286, 287 and 288
     * include the ASCII character classes "[a-zA-Z]", "[0-9]" and "[a-zA-Z_0-9]", and all four end
     * in "= 10", matching the upper bound of 10 in each expression.
     */
    public static final int RADIOBUTTON1_TEXT = 286;
    public static final int RADIOBUTTON2_TEXT = 287;
    public static final int RADIOBUTTON3_TEXT = 288;
    public static final int RADIOBUTTON4_TEXT = 289;
    /**
     * In the source, "\\d{1,10}" and "\\w{1,10}" hold one backslash each at run time. The stored
     * expressions are therefore [a-zA-Z]{1,10}, \d{1,10}, \w{1,10} and .{1,10}, each allowing 1 to
     * 10 letters, digits, word characters or any characters. Example: matched as a whole, "abc12"
     * fails the first two, passes the third and fourth, and an 11-character input fails all four.
     */
    public static final int RADIOBUTTON1_EXPR = 290;
    public static final int RADIOBUTTON2_EXPR = 291;
    public static final int RADIOBUTTON3_EXPR = 292;
    public static final int RADIOBUTTON4_EXPR = 293;
    /**
     * Entries 294 to 297 are mapping error texts. Entry 296 is a short title used with the longer
     * messages at 294 and 295.
     */
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR = 294;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR = 295;
    public static final int LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE = 296;
    public static final int READ_ONLY_ATTR_ERROR = 297;
    /**
     * Entries 298 and 299 end in "(&B):" and "(&D):". Entry 300 ends in "(&A)...", which adds an
     * ellipsis after the marker.
     */
    public static final int SELECT_BASE_DS = 298;
    public static final int SELECT_DS = 299;
    public static final int ADD_DS = 300;
    public static final int SOURCE_DS_ADD_MNEMONIC = 301;
    /**
     * Entries 302 to 304 end in "(&L):", "(&D)" and "(&F)". Entries 305 to 311 are hints and
     * headings for the two list kinds; 311 ends in "(&T):".
     */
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
    /**
     * Entry 312 places its "(&N)" marker inside escaped quotation marks, followed by a colon.
     * Entries 313 to 315 carry no marker.
     */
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
    /**
     * Entry 324 includes the ASCII example "FirstName LastName" inside parentheses. Entries 325
     * and 326 end in an escaped ellipsis.
     */
    public static final int SELECT_MULTIPLE_DIALOG_HINT = 324;
    public static final int SELECT_LIST_DATA_SOURCE_HINT = 325;
    public static final int SELECT_DATA_SOURCE_HINT = 326;
    public static final int NULL_VALUE = 327;
    public static final int BASE_DS_ATTRS_LBL = 328;
    public static final int BASE_DS_NOT_SELECTED = 329;
    public static final int LIST_DS_NOT_SELECTED = 330;
    /**
     * 331 is the last index, and contents ends at entry 331. A new text must be appended both as
     * entry 332 at the end of the array and as a new constant with that value, or one of the two
     * will point past the other.
     */
    public static final int LOV_TARGET_DATA_SAME_ERR = 331;

    /** Cached class object of the base bundle, resolved lazily through class$. */
    private static Class class$oracle$adf$dt$objects$bindpanels$BindPanelsArb;

    /**
     * Returns the bundle that the static block loaded, which is not necessarily an instance of
     * this class: whichever ArrayResourceBundle BundleLoader.getBundle returned for the base name
     * is what every static accessor here reads. After a successful class initialization this field
     * is set, because the static block assigns it before any caller can reach this method.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Forwards the key unchanged to getStringImpl on the shared bundle. Example:
     * getString(ITERATOR_ID), where ITERATOR_ID is 8, returns whatever that bundle holds at index
     * 8. What happens for a key below 0 or above 331 is decided by getStringImpl.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Forwards to getCharImpl. Entries 73 and 74 are one-character strings, "e" and "w", which
     * suits a lookup that wants a single char. How longer text is reduced to a char is up to
     * getCharImpl.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    /**
     * Every element of contents is a String literal, so any Integer returned comes from how
     * getIntegerImpl treats the stored text. The key is passed through unchanged.
     */
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Returns the array itself, not a copy. A write into the returned array would change the value
     * every later lookup through this instance sees.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The array overload lets a caller pass any number of arguments. The one-, two- and
     * three-argument overloads below forward their arguments one by one to the matching
     * formatImpl. Example: format(NO_ROOT_RULE_ERROR_HELP, x) sends key 49, whose text starts with
     * "{0}", together with x.
     */
    public static String format(int key, Object[] args) {
        return resources.formatImpl(key, args);
    }

    /**
     * Single-argument form, matched to texts with one placeholder such as entry 49. The argument
     * reaches formatImpl unchanged.
     */
    public static String format(int key, Object arg) {
        return resources.formatImpl(key, arg);
    }

    /**
     * Two-argument form. The order of arg and arg1 is kept as given when they reach formatImpl.
     */
    public static String format(int key, Object arg, Object arg1) {
        return resources.formatImpl(key, arg, arg1);
    }

    /**
     * Three-argument form. It forwards all three arguments in the order given.
     */
    public static String format(int key, Object arg, Object arg1, Object arg2) {
        return resources.formatImpl(key, arg, arg1, arg2);
    }

    /**
     * Forwards to getIconImpl. The keys whose entries here are gif file names are 128 to 135, from
     * DEL_ICON to DOWN_DISICON.
     */
    public static Icon getIcon(int key) {
        return resources.getIconImpl(key);
    }

    /**
     * Same keys as getIcon, but goes through getImageImpl and returns an java.awt.Image instead of
     * a Swing Icon.
     */
    public static Image getImage(int key) {
        return resources.getImageImpl(key);
    }

    /**
     * Forwards to getMnemonicImpl. Many entries carry a marker of an ampersand and a letter inside
     * parentheses, and entries 73 and 74 are bare letters; how either form becomes a char is
     * decided in getMnemonicImpl.
     */
    public static char getMnemonic(int key) {
        return resources.getMnemonicImpl(key);
    }

    /**
     * Class.forName(String) loads and initializes the named class through the loader that defined
     * this class. A static initializer may not throw a checked exception, so
     * ClassNotFoundException is turned into the unchecked NoClassDefFoundError, carrying the same
     * message. The helper is package-private and static.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    private static final Object[] contents = new Object[] {
        /* 0 */ "\u4F7F\u7528\u3059\u308B\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30C7\u30EB\u306E\u9078\u629E",
        /* 1 */ "\u5C5E\u6027(&A):",
        /* 2 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&C):",
        /* 3 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&C):",
        /* 4 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&C):",
        /* 5 */ "\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u305F\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&B):",
        /* 6 */ "\u30ec\u30f3\u30b8\u30fb\u30b5\u30a4\u30ba(&R)",
        /* 7 */ "\u8868\u793a\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u30c7\u30fc\u30bf\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u3001\u30a4\u30c6\u30ec\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u5b9a\u7fa9\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30a4\u30c6\u30ec\u30fc\u30bf\u306f\u3001\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u308b\u30d3\u30b8\u30cd\u30b9\u30fb\u30b5\u30fc\u30d3\u30b9\u306e\u30c7\u30fc\u30bf\u30fb\u30bd\u30fc\u30b9\u3092\u540c\u4e00\u306e\u30a2\u30af\u30bb\u30b9\u65b9\u6cd5\u3092\u4f7f\u7528\u3057\u3066ADF\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u63d0\u4f9b\u3057\u307e\u3059\u3002",
        /* 8 */ "\u30A4\u30C6\u30EC\u30FC\u30BFID(&I):",
        /* 9 */ "\u9078\u629E\u3057\u305F\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u8A73\u7D30\u3067\u3059\u3002",
        /* 10 */ "\u4F7F\u7528\u53EF\u80FD\u306A\u5C5E\u6027(&V):",
        /* 11 */ "\u5C5E\u6027\u306E\u8868\u793A(&S):",
        /* 12 */ "\u3069\u306E\u5C5E\u6027\u3092\u8868\u793A\u3057\u307E\u3059\u304B\u3002",
        /* 13 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u9078\u629E",
        /* 14 */ "\u30BD\u30FC\u30C8\u9806\u5E8F\u3092\u9078\u629E\u3057\u3066\u3001\u30C7\u30FC\u30BF\u30FB\u30BD\u30FC\u30B9\u306B\u30BD\u30FC\u30C8\u57FA\u6E96\u3092\u8A2D\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 15 */ "\u30A4\u30C6\u30EC\u30FC\u30BF",
        /* 16 */ "\u30BD\u30FC\u30C8\u57FA\u6E96",
        /* 17 */ "\u30BD\u30FC\u30C8\u306A\u3057",
        /* 18 */ "\u6607\u9806",
        /* 19 */ "\u964D\u9806",
        /* 20 */ "\u5C5E\u6027",
        /* 21 */ "\u30BD\u30FC\u30C8\u9806\u5E8F",
        /* 22 */ "\u9078\u629E\u3057\u305F\u5024\u3092\u4E0A\u306B\u79FB\u52D5(Alt-Up)",
        /* 23 */ "\u9078\u629E\u3057\u305F\u5024\u3092\u4E0B\u306B\u79FB\u52D5(Alt-Down)",
        /* 24 */ "\u898F\u5247",
        /* 25 */ "\u898F\u5247\u5B9A\u7FA9\u306E\u78BA\u8A8D",
        /* 26 */ "\u591A\u76F8\u5236\u9650(&P)",
        /* 27 */ "\u3053\u308C\u306F\u3001\u30EA\u30FC\u30D5\u30FB\u30CE\u30FC\u30C9\u5B9A\u7FA9\u3067\u3059",
        /* 28 */ "\u30EB\u30FC\u30C8\u306E\u5B9A\u7FA9(&R)",
        /* 29 */ "\u73FE\u5728\u306E\u898F\u5247\u3092\u5909\u66F4(&M)",
        /* 30 */ "\u65B0\u3057\u3044\u898F\u5247\u3092\u8FFD\u52A0(&N)",
        /* 31 */ "\u30EB\u30FC\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3:",
        /* 32 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&C)",
        /* 33 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u5B9A\u7FA9(&D)",
        /* 34 */ "\u30D3\u30E5\u30FC\u30FB\u30BF\u30A4\u30D7\u306E\u5B9A\u7FA9",
        /* 35 */ "\u5C5E\u6027\u306E\u8868\u793A(&A)",
        /* 36 */ "\u591A\u76F8\u5B9A\u7FA9\u306E\u5B9A\u7FA9(\u5C5E\u6027/\u5024)(&F)",
        /* 37 */ "\u5C5E\u6027\u5B9A\u7FA9",
        /* 38 */ "\u30D6\u30E9\u30F3\u30C1\u898F\u5247\u30A2\u30AF\u30BB\u30C3\u30B5(&B)",
        /* 39 */ "\u30A2\u30AF\u30BB\u30C3\u30B5\u5B9A\u7FA9",
        /* 40 */ "\u898F\u5247\u306E\u8868\u793A",
        /* 41 */ "\u898F\u5247\u306E\u7DE8\u96C6",
        /* 42 */ "<\u306A\u3057>",
        /* 43 */ "\u5B9A\u7FA9\u304C\u7121\u52B9\u3067\u3059\u3002\u30EB\u30FC\u30C8\u3082\u898F\u5247\u3082\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",
        /* 44 */ "1\u3064\u306E\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u5B9A\u7FA9\u306B\u5BFE\u3057\u3066\u3001\u591A\u76F8\u5236\u9650\u898F\u5247\u3068\u975E\u5236\u9650\u898F\u5247\u306E\u4E21\u65B9\u3092\u7D44\u307F\u5408\u308F\u305B\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002",
        /* 45 */ "\u3053\u306E\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u5B9A\u7FA9\u306E\u975E\u5236\u9650\u898F\u5247\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002",
        /* 46 */ "\u898F\u5247\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",
        /* 47 */ "\u5B9A\u7FA9\u3055\u308C\u305F\u30EB\u30FC\u30C8\u304C\u3053\u306E\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306B\u3042\u308A\u307E\u305B\u3093\u3002",
        /* 48 */ "\u3053\u306E\u30EB\u30FC\u30C8\u30FB\u30CE\u30FC\u30C9\u306B\u5BFE\u3059\u308B\u898F\u5247\u5B9A\u7FA9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002",
        /* 49 */ "{0}\u306E\u898F\u5247\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044",
        /* 50 */ "\u30a2\u30af\u30bb\u30c3\u30b5\u306b\u5bfe\u3059\u308b\u898f\u5247\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
        /* 51 */ "\u591A\u76F8\u5B9A\u7FA9\u306E\u5C5E\u6027\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 52 */ "\u591A\u76F8\u5B9A\u7FA9\u306E\u5024\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 53 */ "\u7de8\u96c6\u3059\u308b\u898f\u5247\u306e\u9078\u629e\u306b\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30ea\u30b9\u30c8\u306e\u6700\u521d\u306e\u898f\u5247\u306b\u3088\u3063\u3066\u30c4\u30ea\u30fc\u968e\u5c64\u306e\u30eb\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u304c\u5b9a\u7fa9\u3055\u308c\u3001\u305d\u306e\u6b21\u306e\u898f\u5247\u304c\u30d6\u30e9\u30f3\u30c1\u3068\u3057\u3066\u8868\u793a\u3055\u308c\u308b\u3053\u3068\u306b\u6ce8\u610f\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        /* 54 */ "\u300C\u898F\u5247\u306E\u8868\u793A\u300D\u30BF\u30D6\u3067\u9078\u629E\u3057\u305F\u898F\u5247\u306E\u5909\u66F4\u307E\u305F\u306F\u65B0\u3057\u3044\u898F\u5247\u5B9A\u7FA9\u306E\u4F5C\u6210\u306B\u4F7F\u7528\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u5B9A\u7FA9\u3092\u9078\u629E\u3057\u3001\u5C5E\u6027\u3092\u8868\u793A\u3057\u3066\u3001\u30C4\u30EA\u30FC\u306B\u8868\u793A\u3055\u308C\u308B\u30D6\u30E9\u30F3\u30C1\u3054\u3068\u306B\u3001\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u9593\u3092\u6A2A\u65AD\u3059\u308B\u4E00\u610F\u306E\u30A2\u30AF\u30BB\u30C3\u30B5\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30D3\u30B8\u30CD\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9\u306F\u3001\u8A73\u7D30\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3092\u8FD4\u3057\u3066\u30D6\u30E9\u30F3\u30C1\u898F\u5247\u3092\u4F5C\u6210\u3059\u308B\u30A2\u30AF\u30BB\u30C3\u30B5\u3092\u30B5\u30DD\u30FC\u30C8\u3057\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308B\u3053\u3068\u306B\u6CE8\u610F\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 55 */ "\u300C\u898F\u5247\u306E\u8868\u793A\u300D\u30D1\u30CD\u30EB\u306B\u65B0\u3057\u3044\u898F\u5247\u304C\u8FFD\u52A0\u3055\u308C\u307E\u3057\u305F",
        /* 56 */ "\u78BA\u8A8D\u30C0\u30A4\u30A2\u30ED\u30B0",
        /* 57 */ "\u9078\u629E\u3057\u305F\u898F\u5247\u304C\u6B63\u5E38\u306B\u5909\u66F4\u3055\u308C\u307E\u3057\u305F",
        /* 58 */ "\u898F\u5247:",
        /* 59 */ "\u591A\u76F8\u898F\u5247:",
        /* 60 */ "\u8FFD\u52A0(&A)",
        /* 61 */ "\u524A\u9664(&R)",
        /* 62 */ "\u5C5E\u6027\u3092\u30D0\u30A4\u30F3\u30C9\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u305D\u306E\u5F8C\u3001\u300C\u8FFD\u52A0\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u3001\u30D0\u30A4\u30F3\u30C9\u3059\u308BLOV\u304A\u3088\u3073\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u304B\u3089\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u518D\u5EA6\u300C\u8FFD\u52A0\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3059\u308B\u3068\u3001\u8FFD\u52A0\u306E\u5C5E\u6027\u304C\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u307E\u3059\u3002",
        /* 63 */ "LOV(\u30BD\u30FC\u30B9)\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&L):",
        /* 64 */ "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&T):",
        /* 65 */ "LOV\u30BD\u30FC\u30B9\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u9078\u629E(&S):",
        /* 66 */ "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u9078\u629E(&I):",
        /* 67 */ "LOV\u30A4\u30C6\u30EC\u30FC\u30BF\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 68 */ "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 69 */ "LOV\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u8A73\u7D30\u3092\u8868\u793A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 70 */ "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u8A73\u7D30\u3092\u8868\u793A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 71 */ "LOV\u7528\u306E\u30A4\u30C6\u30EC\u30FC\u30BF\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 72 */ "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 73 */ "e",
        /* 74 */ "w",
        /* 75 */ "LOV(\u30BD\u30FC\u30B9)\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 76 */ "\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 77 */ "\u5C5E\u6027\u3092\u8FFD\u52A0\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 78 */ "\u5C5E\u6027\u3092\u524A\u9664\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 79 */ "\u9078\u629E\u3055\u308C\u305F\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306F\u3001\u8AAD\u53D6\u308A\u5C02\u7528\u30A2\u30AF\u30BB\u30B9\u306E\u307F\u53EF\u80FD\u3067\u3059\u3002\u66F4\u65B0\u53EF\u80FD\u306A\u30D3\u30E5\u30FC\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 80 */ "\u9078\u629E\u3057\u305F\u30BD\u30FC\u30B9\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF\u306F\u5909\u6570\u30A4\u30C6\u30EC\u30FC\u30BF\u306B\u306F\u3067\u304D\u307E\u305B\u3093\u3002",
        /* 81 */ "LOV\u5C5E\u6027",
        /* 82 */ "\u30BF\u30FC\u30B2\u30C3\u30C8\u5C5E\u6027",
        /* 83 */ "\u300C\u8FFD\u52A0\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3001\u30D0\u30A4\u30F3\u30C9\u3059\u308BLOV\u304A\u3088\u3073\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u304B\u3089\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u8FFD\u52A0\u5C5E\u6027\u3092\u30D0\u30A4\u30F3\u30C9\u3059\u308B\u306B\u306F\u3001\u300C\u8FFD\u52A0\u300D\u3092\u518D\u5EA6\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 84 */ "\u8868\u793A\u3059\u308B\u5C5E\u6027(&D):",
        /* 85 */ "LOV\u306E\u8868\u793A\u5C5E\u6027",
        /* 86 */ "\u8868\u793A\u3055\u308C\u305FLOV\u5C5E\u6027",
        /* 87 */ "LOV\u306E\u66F4\u65B0\u5C5E\u6027",
        /* 88 */ "\u300C\u8FFD\u52A0\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3001\u30D0\u30A4\u30F3\u30C9\u3059\u308BLOV\u304A\u3088\u3073\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u304B\u3089\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u8FFD\u52A0\u5C5E\u6027\u3092\u30D0\u30A4\u30F3\u30C9\u3059\u308B\u306B\u306F\u3001\u300C\u8FFD\u52A0\u300D\u3092\u518D\u5EA6\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 89 */ "LOV\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306B\u8868\u793A\u3059\u308B\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u4F7F\u7528\u53EF\u80FD\u306A\u5C5E\u6027\u306E\u30EA\u30B9\u30C8\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u30BD\u30FC\u30B9\u304A\u3088\u3073\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059",
        /* 90 */ "\u3053\u308C\u306F\u3001\u4E0D\u5B8C\u5168\u306A\u5C5E\u6027\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u5B9A\u7FA9\u3067\u3059",
        /* 91 */ "\u3053\u308C\u306F\u3001\u4E0D\u5B8C\u5168\u306A\u5C5E\u6027\u30EA\u30B9\u30C8\u30FB\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306E\u5B9A\u7FA9\u3067\u3059",
        /* 92 */ "\u3053\u308C\u306F\u4E0D\u5B8C\u5168\u306A\u30D3\u30E5\u30FC\u5B9A\u7FA9\u3067\u3059",
        /* 93 */ "LOV\u307E\u305F\u306F\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u5B9A\u7FA9\u304C\u3042\u308A\u307E\u305B\u3093\u3002",
        /* 94 */ "\u5B9A\u7FA9\u3055\u308C\u305F\u30EA\u30F3\u30AF\u5217\u306F\u3042\u308A\u307E\u305B\u3093",
        /* 95 */ "\u9078\u629E\u3055\u308C\u305F\u8868\u793A\u5024\u306F\u3042\u308A\u307E\u305B\u3093",
        /* 96 */ "\u30EB\u30FC\u30EB",
        /* 97 */ "\u30A2\u30A4\u30B3\u30F3",
        /* 98 */ "\u30AA\u30FC\u30D7\u30F3\u30FB\u30A2\u30A4\u30B3\u30F3",
        /* 99 */ "\u30AF\u30ED\u30FC\u30BA\u30FB\u30A2\u30A4\u30B3\u30F3",
        /* 100 */ "\u9078\u629E\u3057\u305F\u5024\u3092\u4E0A\u306B\u79FB\u52D5(ALT+\u4E0A\u77E2\u5370)",
        /* 101 */ "\u9078\u629E\u3057\u305F\u5024\u3092\u4E0B\u306B\u79FB\u52D5(Alt+\u4E0B\u77E2\u5370)",
        /* 102 */ "\u9078\u629E\u3057\u305F\u5024\u3092\u524A\u9664(Alt+D)",
        /* 103 */ "\u9078\u629E\u72B6\u614B\u304A\u3088\u3073\u9078\u629E\u89E3\u9664\u72B6\u614B\u306E\u5024\u3092\u5165\u529B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        /* 104 */ "\u6700\u5C0F\u8868\u793A\u5024\u3001\u6700\u5927\u8868\u793A\u5024\u307E\u305F\u306F\u5897\u5206\u5024\u306E\u3044\u305A\u308C\u304B\u304C\u6574\u6570\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002",
        /* 105 */ "\u73FE\u5728\u306E\u884C\u306B\u30B9\u30AF\u30ED\u30FC\u30EB",
        /* 106 */ "\u30B9\u30AF\u30ED\u30FC\u30EB\u7BC4\u56F2\u306E\u63A8\u5B9A(&E)",
        /* 107 */ "\u4E00\u9023\u306E\u5024(&V):",
        /* 108 */ "\u5217\u6319\u5024\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059",
        /* 109 */ "\u30D0\u30A4\u30F3\u30C9\u3059\u308B\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3",
        /* 110 */ "\u30EA\u30B9\u30C8\u5024\u306E\u9078\u629E",
        /* 111 */ "NULL\u5024\u306E\u9078\u629E",
        /* 112 */ "\u9078\u629E\u72B6\u614B\u306E\u5024(&S):",
        /* 113 */ "\u9078\u629E\u89E3\u9664\u72B6\u614B\u306E\u5024(&U):",
        /* 114 */ "\u4EFB\u610F\u306E\u6709\u52B9\u306A\u6570\u5024\u3002Character.isDigit\u304C\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002",
        /* 115 */ "\u30A8\u30B9\u30B1\u30FC\u30D7\u6587\u5B57\u3002\u3044\u305A\u308C\u304B\u306E\u7279\u5B9A\u306E\u66F8\u5F0F\u5316\u6587\u5B57\u306E\u30A8\u30B9\u30B1\u30FC\u30D7\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002",
        /* 116 */ "\u4EFB\u610F\u306E\u6587\u5B57(Character.isLetter)\u3002\u3059\u3079\u3066\u306E\u5C0F\u6587\u5B57\u304C\u5927\u6587\u5B57\u306B\u30DE\u30C3\u30D7\u3055\u308C\u307E\u3059\u3002",
        /* 117 */ "\u4EFB\u610F\u306E\u6587\u5B57(Character.isLetter)\u3002\u3059\u3079\u3066\u306E\u5927\u6587\u5B57\u304C\u5C0F\u6587\u5B57\u306B\u30DE\u30C3\u30D7\u3055\u308C\u307E\u3059\u3002",
        /* 118 */ "\u4EFB\u610F\u306E\u6587\u5B57\u307E\u305F\u306F\u6570\u5024(Character.isLetter\u307E\u305F\u306FCharacter.isDigit)",
        /* 119 */ "\u4EFB\u610F\u306E\u6587\u5B57(Character.isLetter)\u3002",
        /* 120 */ "\u4EFB\u610F ",
        /* 121 */ "\u4EFB\u610F\u306E16\u9032\u6570\u306E\u6587\u5B57(0-9\u3001a-f\u307E\u305F\u306FA-F)\u3002",
        /* 122 */ "\u96FB\u8A71\u756A\u53F7(\u7C73\u56FD)(&U)",
        /* 123 */ "\u793E\u4F1A\u4FDD\u969C\u756A\u53F7(&S)",
        /* 124 */ "\u30AB\u30B9\u30BF\u30E0\u30FB\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8(&T)",
        /* 125 */ "\u30C6\u30B9\u30C8\u30FB\u30DE\u30B9\u30AF: ",
        /* 126 */ "\u5165\u529B\u5024\u3092\u5165\u529B\u3057\u3066\u5165\u529B\u30DE\u30B9\u30AF\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044",
        /* 127 */ "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30D1\u30CD\u30EB\u3092\u30DE\u30B9\u30AF\u3057\u307E\u3059\u3002\u30DE\u30B9\u30AF\u30FB\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 128 */ "delete.gif",
        /* 129 */ "deletedis.gif",
        /* 130 */ "insert.gif",
        /* 131 */ "insertdis.gif",
        /* 132 */ "orderup.gif",
        /* 133 */ "orderupdis.gif",
        /* 134 */ "orderdown.gif",
        /* 135 */ "orderdowndis.gif",
        /* 136 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3001\u304A\u3088\u3073\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306B\u8868\u793A\u3059\u308B\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 137 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3001\u304A\u3088\u3073\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306B\u8868\u793A\u3059\u308B\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 138 */ "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u64CD\u4F5C\u3059\u308B\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u304A\u3088\u3073\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u305F\u5C5E\u6027\u306B\u8FD4\u3055\u308C\u308B\u5024\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u306B\u3088\u308B\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u9078\u629E\u72B6\u614B\u306E\u5909\u66F4\u6642\u306B\u6C7A\u5B9A\u3055\u308C\u307E\u3059\u3002\u6709\u52B9\u306A\u9078\u629E\u72B6\u614B\u306E\u5024\u3092\u63D0\u4F9B\u3059\u308B\u306B\u306F\u3001\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u305F\u5C5E\u6027\u306B\u5FC5\u8981\u306A\u5024\u3092\u77E5\u3063\u3066\u304A\u304F\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        /* 139 */ "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306B\u8868\u793A\u3055\u308C\u305F\u5C5E\u6027\u306B\u3001\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306E\u5C5E\u6027\u3092\u30D0\u30A4\u30F3\u30C9\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u3053\u306E\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306B\u3088\u3063\u3066\u3001\u30E6\u30FC\u30B6\u30FC\u304C\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u66F4\u65B0\u306B\u9078\u629E\u3067\u304D\u308B\u5024\u306E\u30EA\u30B9\u30C8(LOV)\u304C\u5B9A\u7FA9\u3055\u308C\u307E\u3059\u3002",
        /* 140 */ "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u66F4\u65B0\u3059\u308B\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u304A\u3088\u3073\u5C5E\u6027\u3092\u9078\u629E\u3057\u3001\u30E6\u30FC\u30B6\u30FC\u304C\u9078\u629E\u53EF\u80FD\u306A\u4E00\u9023\u306E\u5024\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u6709\u52B9\u306A\u9078\u629E\u80A2\u3092\u63D0\u4F9B\u3059\u308B\u306B\u306F\u3001\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u305F\u5C5E\u6027\u306B\u5165\u529B\u3055\u308C\u308B\u5024\u3092\u77E5\u3063\u3066\u304A\u304F\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        /* 141 */ "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u64CD\u4F5C\u3059\u308B\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u304A\u3088\u3073\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u305F\u5C5E\u6027\u306B\u8FD4\u3055\u308C\u308B\u5024\u306F\u3001\u30E6\u30FC\u30B6\u30FC\u306B\u3088\u308B\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u9078\u629E\u72B6\u614B\u306E\u5909\u66F4\u6642\u306B\u6C7A\u5B9A\u3055\u308C\u307E\u3059\u3002\u6709\u52B9\u306A\u9078\u629E\u72B6\u614B\u306E\u5024\u3092\u63D0\u4F9B\u3059\u308B\u306B\u306F\u3001\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u305F\u5C5E\u6027\u306B\u5FC5\u8981\u306A\u5024\u3092\u77E5\u3063\u3066\u304A\u304F\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        /* 142 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u304A\u3088\u3073\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u64CD\u4F5C\u3059\u308B\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u6709\u52B9\u306A\u8868\u793A\u5024\u3092\u63D0\u4F9B\u3059\u308B\u306B\u306F\u3001\u30D0\u30A4\u30F3\u30C9\u3055\u308C\u305F\u5C5E\u6027\u306B\u3088\u3063\u3066\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u5024\u306E\u7BC4\u56F2\u3092\u77E5\u3063\u3066\u304A\u304F\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        /* 143 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3001\u304A\u3088\u3073\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u958B\u59CB\u3059\u308B\u64CD\u4F5C\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u3001\u9078\u629E\u3057\u305F\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306E\u30C7\u30FC\u30BF\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u5BFE\u3059\u308B\u64CD\u4F5C\u3092\u958B\u59CB\u3057\u307E\u3059\u3002",
        /* 144 */ "\u6700\u5C0F\u8868\u793A\u5024(&N):",
        /* 145 */ "\u6700\u5927\u8868\u793A\u5024(&X):",
        /* 146 */ "\u5897\u5206\u5024(&):",
        /* 147 */ "\u6700\u5C0F\u8868\u793A\u5024\u306B\u306F\u3001\u6700\u5927\u8868\u793A\u5024\u3088\u308A\u5C0F\u3055\u3044\u5024\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
        /* 148 */ "\u5897\u5206\u5024\u306B\u306F\u3001\u6700\u5927\u8868\u793A\u5024\u3068\u6700\u5C0F\u8868\u793A\u5024\u306E\u5DEE\u3088\u308A\u5927\u304D\u3044\u5024\u306F\u6307\u5B9A\u3067\u304D\u307E\u305B\u3093\u3002",
        /* 149 */ "",
        /* 150 */ "\u300C\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3(&C)\u300D\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 151 */ "\u64CD\u4F5C\u306E\u9078\u629E(&A)",
        /* 152 */ "\u30DC\u30BF\u30F3\u30FB\u30C6\u30AD\u30B9\u30C8(&B)",
        /* 153 */ "\u540D\u524D",
        /* 154 */ "\u30BF\u30A4\u30D7",
        /* 155 */ "\u5024",
        /* 156 */ "\u30AA\u30D7\u30B7\u30E7\u30F3",
        /* 157 */ "\u30D1\u30E9\u30E1\u30FC\u30BF:",
        /* 158 */ "SQL\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30D1\u30BF\u30FC\u30F3(&P): ",
        /* 159 */ "Java\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30D1\u30BF\u30FC\u30F3(&P): ",
        /* 160 */ "SQL\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30DE\u30B9\u30AF(&Q)",
        /* 161 */ "Java\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30DE\u30B9\u30AF(&J)",
        /* 162 */ "\u6B21\u3092\u4F7F\u7528\u3057\u3066\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3092\u6307\u5B9A: ",
        /* 163 */ "\u30B0\u30EB\u30FC\u30D7\u3092\u9078\u629E\u3057\u3001\u300C\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u300D\u3092\u30C0\u30D6\u30EB\u30AF\u30EA\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 164 */ "\u30B0\u30EB\u30FC\u30D7(&G)",
        /* 165 */ "\u66F8\u5F0F\u8A2D\u5B9A(&R)",
        /* 166 */ "\u65E5",
        /* 167 */ "\u6708",
        /* 168 */ "\u5E74",
        /* 169 */ "\u6642\u4EE3",
        /* 170 */ "\u6642\u9593",
        /* 171 */ "\u5206",
        /* 172 */ "\u79D2",
        /* 173 */ "AM/PM",
        /* 174 */ "\u30BF\u30A4\u30E0\u30BE\u30FC\u30F3",
        /* 175 */ "\u30BB\u30D1\u30EC\u30FC\u30BF",
        /* 176 */ "\u65E5\u4ED8\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30D1\u30CD\u30EB\u3067\u3059\u3002\u65E5\u4ED8\u6587\u5B57\u5217\u3092\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u8A2D\u5B9A\u3059\u308B\u30D1\u30BF\u30FC\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 177 */ "Java\u65E5\u4ED8\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30D1\u30CD\u30EB\u3067\u3059\u3002",
        /* 178 */ "SQL\u65E5\u4ED8\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30D1\u30CD\u30EB\u3067\u3059\u3002",
        /* 179 */ "\u5024\u306E\u9078\u629E(&S):",
        /* 180 */ "|",
        /* 181 */ "\u9759\u7684\u5024|\u5024\u306E\u7BC4\u56F2",
        /* 182 */ "\u30B9\u30C6\u30C3\u30D7\u5024(&V)",
        /* 183 */ "\u958B\u59CB\u756A\u53F7(&T)",
        /* 184 */ "\u7D42\u4E86\u756A\u53F7(&E)",
        /* 185 */ "\u958B\u59CB\u65E5(&T)",
        /* 186 */ "\u7D42\u4E86\u65E5(&E)",
        /* 187 */ "\u756A\u53F7\u5024\u306E\u6307\u5B9A",
        /* 188 */ "\u65E5\u4ED8\u5024\u306E\u6307\u5B9A",
        /* 189 */ "MM/dd/yy|MM/dd/yyyy|dd/MM/yy|dd/MM/yyyy|MM:dd:yy|MM:dd:yyyy|EEE, MMM d, ''yy",
        /* 190 */ "\u65E5\u4ED8\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8(&F)",
        /* 191 */ "\u73FE\u5728\u306E\u65E5\u4ED8(&D)",
        /* 192 */ "\u73FE\u5728\u306E\u756A\u53F7(&N)",
        /* 193 */ "\u5024\u3092\u66F8\u5F0F\u8A2D\u5B9A\u3057\u306A\u3044\u5834\u5408\u306F\u3001\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3(\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF)\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 194 */ "\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u9078\u629E(&I):",
        /* 195 */ "\u65B0\u898F(&N)...",
        /* 196 */ "\u8A73\u7D30(&D)",
        /* 197 */ "\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u8A73\u7D30:",
        /* 198 */ "\u6307\u5B9A\u3057\u305F\u30A4\u30C6\u30EC\u30FC\u30BFID\u306B\u7121\u52B9\u306A\u6587\u5B57\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002",
        /* 199 */ "\u30A4\u30C6\u30EC\u30FC\u30BFID\u306F\u7A7A\u306B\u3067\u304D\u307E\u305B\u3093\u3002",
        /* 200 */ "\u30A4\u30C6\u30EC\u30FC\u30BFID",
        /* 201 */ "\u9078\u629E\u3057\u305F\u30CE\u30FC\u30C9\u306B\u30A4\u30C6\u30EC\u30FC\u30BF\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002",
        /* 202 */ "\u6307\u5B9A\u306EID\u306B\u3088\u308B\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002\u5225\u306E\u4E00\u610F\u306EID\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 203 */ "\u30A4\u30C6\u30EC\u30FC\u30BF\u3067\u6B21\u306E\u30A8\u30E9\u30FC\u304C\u767A\u751F",
        /* 204 */ "\u30A8\u30E9\u30FC:",
        /* 205 */ "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u30FB\u30A8\u30C7\u30A3\u30BF",
        /* 206 */ "\u30A4\u30C6\u30EC\u30FC\u30BF\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 207 */ "\u65B0\u3057\u3044\u30A4\u30C6\u30EC\u30FC\u30BF\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 208 */ "\u9078\u629E\u3057\u305F\u30A4\u30C6\u30EC\u30FC\u30BF\u306E\u8A73\u7D30\u3092\u8868\u793A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 209 */ "\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF(&F):",
        /* 210 */ "\u65E5\u4ED8\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF",
        /* 211 */ "\u30DE\u30B9\u30AF\u30FB\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF",
        /* 212 */ "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF",
        /* 213 */ "\u6570\u5024\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF",
        /* 214 */ "\u6B63\u898F\u8868\u73FE\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF",
        /* 215 */ "\u9078\u629E(&S):",
        /* 216 */ "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0",
        /* 217 */ "\u5C5E\u6027",
        /* 218 */ "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8",
        /* 219 */ "\u65E5\u4ED8: ",
        /* 220 */ "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u8A2D\u5B9A\u3055\u308C\u305F\u51FA\u529B:",
        /* 221 */ "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30D1\u30BF\u30FC\u30F3:",
        /* 222 */ "\u30CA\u30D3\u30B2\u30FC\u30B7\u30E7\u30F3\u30FB\u30D0\u30FC\u7528\u306E\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306E\u9078\u629E",
        /* 223 */ "\u52D5\u7684\u8868\u7528\u306E\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30C7\u30FC\u30BF\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u306E\u3059\u3079\u3066\u306E\u5C5E\u6027\u304C\u8868\u793A\u3055\u308C\u307E\u3059\u3002",
        /* 224 */ "\u5C5E\u6027\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0",
        /* 225 */ "\u5C5E\u6027\u306E\u30D7\u30ED\u30D1\u30C6\u30A3",
        /* 226 */ "\u5404\u5C5E\u6027\u540D\u306B\u5BFE\u3057\u3066\u8868\u793A\u3055\u308C\u308B\u5C5E\u6027\u30D7\u30ED\u30D1\u30C6\u30A3\u3092\u7DE8\u96C6(&E)",
        /* 227 */ "\u30EA\u30BB\u30C3\u30C8(&R)",
        /* 228 */ "\u5C5E\u6027\u540D",
        /* 229 */ "\u5E45",
        /* 230 */ "\u30A8\u30C7\u30A3\u30BF",
        /* 231 */ "\u7DE8\u96C6",
        /* 232 */ "...",
        /* 233 */ "\u30C7\u30D5\u30A9\u30EB\u30C8",
        /* 234 */ "\u30A8\u30C7\u30A3\u30BF\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3\u3092\u8868\u793A",
        /* 235 */ "\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u306e\u9078\u629e\u307e\u305f\u306f\u4f5c\u6210\u3092\u8a31\u53ef",
        /* 236 */ "\u5c5e\u6027\u5217\u306e\u30a8\u30c7\u30a3\u30bf\u3068\u3057\u3066\u4f7f\u7528\u3059\u308b\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u300c\u4f5c\u6210\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u65b0\u3057\u3044\u30c7\u30fc\u30bf\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u4f5c\u6210\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002",
        /* 237 */ "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0(&B):",
        /* 238 */ "",
        /* 239 */ "\u5165\u529B\u30BF\u30A4\u30D7:",
        /* 240 */ "\u4F5C\u6210(&C)",
        /* 241 */ "LOV\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u30BF\u30A4\u30C8\u30EB;",
        /* 242 */ "\u30E9\u30F3\u30BF\u30A4\u30E0LOV\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u8A73\u7D30",
        /* 243 */ "LOV\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u30D7\u30ED\u30D1\u30C6\u30A3\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 244 */ "\u30BF\u30A4\u30C8\u30EB(&T):",
        /* 245 */ "\u5834\u6240",
        /* 246 */ "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u5834\u6240(&D)",
        /* 247 */ "X\u5EA7\u6A19(&X):",
        /* 248 */ "Y\u5EA7\u6A19(&Y):",
        /* 249 */ "\u30B5\u30A4\u30BA",
        /* 250 */ "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B5\u30A4\u30BA(&S)",
        /* 251 */ "\u5E45(&W):",
        /* 252 */ "\u9AD8\u3055(&G):",
        /* 253 */ "\u5834\u6240\u306EX\u5EA7\u6A19\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 254 */ "\u5834\u6240\u306EY\u5EA7\u6A19\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 255 */ "LOV\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u9AD8\u3055\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 256 */ "LOV\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u5E45\u3092\u5B9A\u7FA9\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 257 */ "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u5834\u6240\u3002",
        /* 258 */ "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B5\u30A4\u30BA\u3002LOV\u30C0\u30A4\u30A2\u30ED\u30B0\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B5\u30A4\u30BA\u306E\u4F7F\u7528\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 259 */ "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8(&R) : ",
        /* 260 */ "\u6570\u5024\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30D1\u30CD\u30EB\u3002\u6570\u5024\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002",
        /* 261 */ "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u6587\u5B57\u5217\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002",
        /* 262 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30EA\u30B9\u30C8",
        /* 263 */ "\u6A29\u9650\u3092\u4ED8\u4E0E:",
        /* 264 */ "\u8868\u793A\u3055\u308C\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30B5\u30FC\u30D3\u30B9\u304B\u3089\u64CD\u4F5C\u3092\u9078\u629E\u3057\u3066\u6A29\u9650\u3092\u4ED8\u4E0E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 265 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB(&C)",
        /* 266 */ "\u30ED\u30FC\u30EB/\u30E6\u30FC\u30B6\u30FC",
        /* 267 */ "\u5909\u6570",
        /* 268 */ "\u30E6\u30FC\u30B6\u30FC\u306E\u9078\u629E(&U)",
        /* 269 */ "\u30E6\u30FC\u30B6\u30FC:",
        /* 270 */ "\u8868\u793A\u3055\u308C\u305F\u30EA\u30B9\u30C8\u304B\u3089\u30E6\u30FC\u30B6\u30FC\u3092\u9078\u629E",
        /* 271 */ "\u30E6\u30FC\u30B6\u30FC\u30FB\u30EA\u30B9\u30C8",
        /* 272 */ "\u30E6\u30FC\u30B6\u30FC\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u306E\u521D\u671F\u5316\u4E2D\u30A8\u30E9\u30FC",
        /* 273 */ "\u66F4\u65B0\u3059\u308B\u5C5E\u6027\u3067NULL\u304C\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u308B\u304B\u3069\u3046\u304B\u3092\u9078\u629E\u3057\u3001NULL\u5024\u3092\u8868\u3059\u5F0F\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u307E\u305F\u3001\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3067\u5F0F\u304C\u8868\u793A\u3055\u308C\u308B\u5834\u6240\u3092\u6700\u521D\u306E\u30A8\u30F3\u30C8\u30EA\u307E\u305F\u306F\u6700\u5F8C\u306E\u30A8\u30F3\u30C8\u30EA\u3068\u3057\u3066\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 274 */ "\u5148\u982D\u306B\u5F0F\u3092\u8868\u793A(&I)",
        /* 275 */ "\u6700\u5F8C\u306B\u5F0F\u3092\u8868\u793A(&E)",
        /* 276 */ "NULL\u306E\u30B5\u30DD\u30FC\u30C8(&S)",
        /* 277 */ "NULL\u3092\u8868\u3059\u5F0F(&E):",
        /* 278 */ "<NULL>",
        /* 279 */ "\u6B63\u898F\u8868\u73FE\u3092\u5165\u529B(&E)",
        /* 280 */ "\u5927\u6587\u5B57\u30FB\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3057\u306A\u3044(&C)",
        /* 281 */ "\u8907\u6570\u884C(&M)",
        /* 282 */ "DotAll(&D)",
        /* 283 */ "Unicode Case(&U)",
        /* 284 */ "Canon Eq(&N)",
        /* 285 */ "\u4E8B\u524D\u5B9A\u7FA9\u6E08\u6B63\u898F\u8868\u73FE",
        /* 286 */ "\u82F1\u5B57[a-zA-Z]\u3002\u6700\u5927\u9577 = 10",
        /* 287 */ "\u6570\u5B57[0-9]\u3002\u6700\u5927\u9577 = 10",
        /* 288 */ "\u82F1\u6570\u5B57[a-zA-Z_0-9]\u3002\u6700\u5927\u9577 = 10",
        /* 289 */ "\u4EFB\u610F\u306E\u6587\u5B57\u3002\u6700\u5927\u9577 = 10",
        /* 290 */ "[a-zA-Z]{1,10}",
        /* 291 */ "\\d{1,10}",
        /* 292 */ "\\w{1,10}",
        /* 293 */ ".{1,10}",
        /* 294 */ "\u30A2\u30AF\u30BB\u30C3\u30B5\u5C5E\u6027\u304C\u30BF\u30FC\u30B2\u30C3\u30C8\u3068\u3057\u3066\u9078\u629E\u3055\u308C\u3066\u3044\u308B\u5834\u5408\u306F\u3001\u30DE\u30C3\u30D7\u6E08\u5C5E\u6027\u306E\u884C\u30921\u3064\u306E\u307F\u306B\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u4ED6\u306E\u884C\u3092\u524A\u9664\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 295 */ "\u6700\u521D\u306E\u884C\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u5C5E\u6027\u306F\u30A2\u30AF\u30BB\u30C3\u30B5\u3067\u3059\u3002\u30BF\u30FC\u30B2\u30C3\u30C8\u5C5E\u6027\u304C\u30A2\u30AF\u30BB\u30C3\u30B5\u5C5E\u6027\u306E\u5834\u5408\u3001\u30DE\u30C3\u30D4\u30F3\u30B0\u306F1\u3064\u306E\u307F\u53EF\u80FD\u3067\u3059\u3002\u884C\u3092\u8FFD\u52A0\u3059\u308B\u306B\u306F\u3001\u30BF\u30FC\u30B2\u30C3\u30C8\u5C5E\u6027\u3092\u5909\u66F4\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 296 */ "\u30A2\u30AF\u30BB\u30C3\u30B5\u5C5E\u6027\u30DE\u30C3\u30D7\u30FB\u30A8\u30E9\u30FC\u3067\u3059\u3002",
        /* 297 */ "\u9078\u629E\u3055\u308C\u305F\u30BF\u30FC\u30B2\u30C3\u30C8\u5C5E\u6027\u306F\u3001\u8AAD\u53D6\u308A\u5C02\u7528\u30A2\u30AF\u30BB\u30B9\u306E\u307F\u53EF\u80FD\u3067\u3059\u3002\u66F4\u65B0\u53EF\u80FD\u306A\u5C5E\u6027\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
        /* 298 */ "\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9(&B):",
        /* 299 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9(&D):",
        /* 300 */ "\u8FFD\u52A0(&A)...",
        /* 301 */ ".",
        /* 302 */ "\u30EA\u30B9\u30C8\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9(&L):",
        /* 303 */ "\u52D5\u7684\u30EA\u30B9\u30C8(&D)",
        /* 304 */ "\u56FA\u5B9A\u30EA\u30B9\u30C8(&F)",
        /* 305 */ "1\u3064\u4EE5\u4E0A\u306E\u30EA\u30B9\u30C8\u9078\u629E\u5C5E\u6027\u3092\u3001\u66F4\u65B0\u3059\u308B\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u5C5E\u6027\u306B\u30DE\u30C3\u30D7\u3057\u307E\u3059\u3002",
        /* 306 */ "\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u5C5E\u6027",
        /* 307 */ "\u30EA\u30B9\u30C8\u5024\u3067\u66F4\u65B0\u3059\u308B\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9",
        /* 308 */ "\u30EA\u30B9\u30C8\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u5C5E\u6027",
        /* 309 */ "\u30EA\u30B9\u30C8\u30FB\u30A2\u30A4\u30C6\u30E0",
        /* 310 */ "\u30EA\u30B9\u30C8\u30FB\u30A2\u30A4\u30C6\u30E0\u8868\u793A\u5024\u3092\u63D0\u4F9B\u3059\u308B\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u5C5E\u6027\u3092\u9078\u629E\u3057\u307E\u3059\u3002",
        /* 311 */ "\u5C5E\u6027\u306E\u8868\u793A(&T):",
        /* 312 */ "\u300C\u9078\u629E\u306A\u3057(&N)\u300D\u30A2\u30A4\u30C6\u30E0:",
        /* 313 */ "\u7A7A\u306E\u30A2\u30A4\u30C6\u30E0\u3092\u542B\u3081\u308B",
        /* 314 */ "\u30E9\u30D9\u30EB\u4ED8\u304D\u30A2\u30A4\u30C6\u30E0\u3092\u542B\u3081\u308B",
        /* 315 */ "\u9078\u629E\u5FC5\u9808",
        /* 316 */ "\u8FFD\u52A0(&D)",
        /* 317 */ "\u30EA\u30B9\u30C8\u30FB\u30C7\u30FC\u30BF\u3092\u69CB\u6210\u3057\u3001\u305D\u306E\u623B\u308A\u5024\u3092\u30DA\u30FC\u30B8\u306E\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306B\u30DE\u30C3\u30D7\u3057\u307E\u3059\u3002\u30EA\u30B9\u30C8\u306B\u5BFE\u3057\u3066\u56FA\u5B9A\u306E\u5024\u30EA\u30B9\u30C8\u3092\u4F5C\u6210\u3059\u308B\u304B\u3001\u5B9F\u884C\u6642\u306B\u52D5\u7684\u306B\u5024\u3092\u79FB\u5165\u3067\u304D\u307E\u3059\u3002",
        /* 318 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306E\u8FFD\u52A0",
        /* 319 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u3092\u9078\u629E\u3057\u3001\u65B0\u898F\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u30A4\u30C6\u30EC\u30FC\u30BF\u540D\u3092\u5165\u529B\u3057\u307E\u3059\u3002",
        /* 320 */ "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB(&D):",
        /* 321 */ "\u30A4\u30C6\u30EC\u30FC\u30BF\u540D(&I):",
        /* 322 */ "\u8907\u6570\u306E\u9078\u629E...",
        /* 323 */ "\u8907\u6570\u306E\u8868\u793A\u5C5E\u6027\u306E\u9078\u629E",
        /* 324 */ "\u8907\u6570\u306E\u5C5E\u6027\u5024\u306F\u3001\u30EA\u30B9\u30C8\u30FB\u30A2\u30A4\u30C6\u30E0\u3067\u306F\u7A7A\u767D\u3067\u533A\u5207\u3063\u3066\u8868\u793A\u3055\u308C\u307E\u3059(\u4F8B: FirstName LastName)\u3002",
        /* 325 */ "\u30EA\u30B9\u30C8\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306E\u9078\u629E...",
        /* 326 */ "\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306E\u9078\u629E...",
        /* 327 */ "<\u9078\u629E\u306A\u3057>",
        /* 328 */ "\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u5C5E\u6027(&D)",
        /* 329 */ "\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",
        /* 330 */ "\u30EA\u30B9\u30C8\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002",
        /* 331 */ "\u30D9\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u304A\u3088\u3073\u30EA\u30B9\u30C8\u30FB\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u306F\u540C\u3058\u30D3\u30E5\u30FC\u306B\u30D0\u30A4\u30F3\u30C9\u3067\u304D\u307E\u305B\u3093\u3002"};
    static {
        // Runs once, when the class is initialized. It reads the base class name and class loader,
        // both from BindPanelsArb, and only then loads the shared bundle, because getBundle needs
        // both values.
        String name;
        // First use of the cached field: while it is null, class$ resolves the class by its full
        // name, which also initializes BindPanelsArb if it is not yet initialized.
        if ((class$oracle$adf$dt$objects$bindpanels$BindPanelsArb) == null) {
            class$oracle$adf$dt$objects$bindpanels$BindPanelsArb =
          class$("oracle.adf.dt.objects.bindpanels.BindPanelsArb");
        }
        // getName gives back the same full name that was just passed to class$, so the bundle
        // lookup below uses "oracle.adf.dt.objects.bindpanels.BindPanelsArb" as its base name.
        name = (class$oracle$adf$dt$objects$bindpanels$BindPanelsArb).getName();
        ClassLoader loader;
        // The field was set a few lines above, so this second check finds it non-null and class$
        // is not called again.
        if ((class$oracle$adf$dt$objects$bindpanels$BindPanelsArb) == null) {
            class$oracle$adf$dt$objects$bindpanels$BindPanelsArb =
         class$("oracle.adf.dt.objects.bindpanels.BindPanelsArb");
        }
        // The loader that defined BindPanelsArb is handed to getBundle, so the bundle lookup uses
        // the same loader as that class. getClassLoader returns null only for classes defined by
        // the bootstrap loader.
        loader = (class$oracle$adf$dt$objects$bindpanels$BindPanelsArb).getClassLoader();
        // BundleLoader.getBundle decides which bundle object comes back for this name and loader.
        // The cast throws ClassCastException if that object is not an ArrayResourceBundle, which
        // aborts class initialization and leaves resources unset.
        resources = (ArrayResourceBundle)BundleLoader.getBundle(name, loader);
    }
}
