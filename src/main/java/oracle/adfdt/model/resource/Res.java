/*
 * Serves a fixed table of descriptive and UI text through int keys. Res is a resource bundle whose
 * contents array holds the strings in key order, and the public int constants give each string's
 * position, so key 0 reads the first entry and NAME, 192, reads the last. When the class
 * initializes, ResourceBundle.getBundle fills the static resources field using this class's fully
 * qualified name. Each static getter hands that shared bundle and a key to ResourceManager. The
 * format overloads fetch a string the same way and run it through MessageFormat, printing the text
 * "(null)" in place of any null argument.
 */
package oracle.adfdt.model.resource;

import java.awt.Image;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.KeyStroke;

import oracle.jbo.common.ArrayResourceBundle;
import oracle.jbo.common.ResourceManager;

/**
 * Extends ArrayResourceBundle, which gets its entries from getContents below. The static methods
 * never read this instance's array directly; they go through whatever bundle getBundle returned
 * for the base name, which may be this class or a locale-suffixed variant.
 */
public class Res extends ArrayResourceBundle
{
  /**
   * Placeholder text that the format methods print for a null argument. The array overload also
   * relies on this exact String object: it finds the slots it replaced by reference identity, so
   * it knows which ones to set back to null.
   */
  private static final String nullString = "(null)";

  /**
   * Loaded once, when the class initializes, and shared by every static accessor. getBundle
   * searches with the default locale. The cast through Object turns the ResourceBundle result into
   * an ArrayResourceBundle, so the bundle found must be of that type or class initialization fails
   * with a ClassCastException.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)(Object)
    ResourceBundle.getBundle(Res.class.getName());

  /**
   * Returns the same shared bundle that the static getters read, for callers that need the bundle
   * object itself rather than a single entry.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Supplies the bundle's backing array, where position n holds the text for key n. For example,
   * ATTR_ID_SD, 3, maps to the fourth string, the one about the binding's unique identifier in its
   * container.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Each accessor from here down passes the shared bundle and the caller's int key straight to the
   * matching ResourceManager method, which does the lookup and any conversion. Meaningful keys are
   * the constants below, from 0 to 192.
   */
  public static  Object getObj(int key)
  {
    return ResourceManager.getObj(resources,key);
  }

  /**
   * Every format overload fetches its pattern through this method, so a key read here gives the
   * same text that format then runs through MessageFormat.
   */
  public static  String getString(int key)
  {
    return ResourceManager.getStr(resources,key);
  }

  public static  char getChar(int key)
  {
    return ResourceManager.getChar(resources,key);
  }

  public static  Integer getInteger(int key)
  {
    return ResourceManager.getInteger(resources,key);
  }

  /**
   * The mnemonic, accelerator, icon and image getters take keys the same way. Every entry in
   * contents is a plain String, so any conversion to a char, KeyStroke, Icon or Image is left to
   * ResourceManager.
   */
  public static  char getMnemonic(int key)
  {
    return ResourceManager.getMnemonic(resources,key);
  }

  public static  KeyStroke getAccelerator(int key)
  {
    return ResourceManager.getAccelerator(resources,key);
  }

  public static  Icon getIcon(int key)
  {
    return ResourceManager.getIcon(resources,key);
  }

  public static  Image getImage(int key)
  {
    return ResourceManager.getImage(resources,key);
  }

  // this method replaces null with nullString so that MessageFormat prints a placeholder
  public static String format(int index, Object[] params)
  {
    // first change null to nullString
    for (int i = 0; i < params.length; i++) {
      // params must not be null, because params.length is read before anything else. The caller's
      // own array is changed here, not a copy, so its null slots hold the placeholder until the
      // second loop runs. An empty array makes both loops do nothing, and the pattern is formatted
      // with no arguments.
      if (params[i] == null)
        params[i] = nullString;
    }

    // Example: with a pattern "{0} of {1}" and params {null, 3}, the first loop turns params into
    // {"(null)", 3}, and the result is "(null) of 3". MessageFormat treats single quotes as
    // quoting, so an entry containing apostrophes, such as the text at SKIP_VALIDATION_SD around
    // 'false', loses them when used as a pattern here.
    String result = MessageFormat.format(getString(index), params);

    // second change nullString back to null
    for (int i = 0; i < params.length; i++) {
      // Only slots that still hold the placeholder object itself are set back. The caller's array
      // ends with its original nulls, so in the example {"(null)", 3} becomes {null, 3} again.
      if (params[i] == nullString)
        params[i] = null;
    }

    // The returned string keeps the placeholder text, even though params has been restored.
    return result;
  }

  /**
   * The fixed-arity overloads build a new varargs array for MessageFormat.format and substitute
   * the placeholder inline. The caller's variables are only read, and nothing passed in is
   * replaced.
   */
  public static String format(int index, Object arg1)
  {
    // Example: a null arg1 with a pattern "Missing {0}" gives "Missing (null)". A non-null Number
    // is formatted with the default locale's number format, as MessageFormat does for any {n} with
    // no format type.
    return MessageFormat.format(getString(index), arg1 == null ? nullString : arg1);
  }

  /**
   * Each argument is checked on its own, so format(k, null, "x") passes "(null)" and "x" as
   * arguments 0 and 1.
   */
  public static String format(int index, Object arg1, Object arg2)
  {
    return MessageFormat.format(getString(index), arg1 == null ? nullString : arg1, arg2 == null ? nullString : arg2);
  }

  /**
   * Three is the largest fixed count. Callers with more arguments use the array overload, which
   * changes their array for the duration of the call.
   */
  public static String format(int index, Object arg1, Object arg2, Object arg3)
  {
    // A placeholder whose index has no argument is copied through by MessageFormat as written.
    // With this overload, "{3}" in the pattern stays "{3}" in the result.
    return MessageFormat.format(getString(index),
                                arg1 == null ? nullString : arg1,
                                arg2 == null ? nullString : arg2,
                                arg3 == null ? nullString : arg3);
  }

  /**
   * Keys 0 to 127 select the descriptive texts at the start of contents, in the same order, so
   * ATTR_BINDING_CLASS_SD, 0, reads "Binding Class for the binding." Inserting or removing an
   * entry in contents shifts every later text by one. Each constant after that point would then
   * need the same shift.
   */
  public static final int ATTR_BINDING_CLASS_SD = 0;
  public static final int ATTR_DEF_CLASS_SD = 1;
  public static final int ATTR_CONTROLCLASS_SD = 2;
  public static final int ATTR_ID_SD = 3;
  public static final int ATTR_GENERICBIND_SD = 4;
  public static final int ATTR_ADFSWINGBIND_SD = 5;
  /**
   * Keys 6 to 46 cover the first run of control binding descriptions. For example,
   * JCLIENT_TABLE_BINDING_SD, 27, reads "Table binding for your control." The three
   * scrollpane-class keys, 13, 28 and 32, read the list, table and tree variants of one sentence.
   */
  public static final int JCLIENT_BUTTON_SD = 6;
  public static final int ATTR_BUTTON_TEXT_SD = 7;
  public static final int JCLIENT_BUTTON_GRP_SD = 8;
  public static final int JCLIENT_COMBOBOX_BINDING_SD = 9;
  public static final int ATTR_COMBOBOX_EDITABLE_SD = 10;
  public static final int JCLIENT_LIST_BINDING_SD = 11;
  public static final int ATTR_LIST_SHOULDSCROLL_SD = 12;
  public static final int ATTR_LIST_SCROLLPANECLASS_SD = 13;
  /**
   * Keys 14 to 22 describe one binding and its panel settings. The four at 18 to 21 give the
   * panel's x-coordinate, y-coordinate, width and height, in that order.
   */
  public static final int JCLIENT_LOVBUTTON_BINDING_SD = 14;
  public static final int ATTR_ALLOWSEARCH_LOVBUTTON_SD = 15;
  public static final int ATTR_TESTFLAG_LOVBUTTON_SD = 16;
  public static final int ATTR_TITLE_LOVBUTTON_SD = 17;
  public static final int ATTR_LOCATIONX_LOVBUTTON_SD = 18;
  public static final int ATTR_LOCATIONY_LOVBUTTON_SD = 19;
  public static final int ATTR_WIDTH_LOVBUTTON_SD = 20;
  public static final int ATTR_HEIGHT_LOVBUTTON_SD = 21;
  public static final int ATTR_CUSTOMPANEL_LOVBUTTON_SD = 22;
  /**
   * Key 24's text states that the setting accepts a numeric value. It is still stored and returned
   * as a String like every other entry.
   */
  public static final int JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD = 23;
  public static final int ATTR_ACTIVEFORMATTER_FTF_SD = 24;
  public static final int JCLIENT_ATTRIBUTEVALUES_BINDING_SD = 25;
  public static final int JCLIENT_LABEL_BINDING_SD = 26;
  public static final int JCLIENT_TABLE_BINDING_SD = 27;
  public static final int ATTR_TABLE_SCROLLPANECLASS_SD = 28;
  public static final int ATTR_TABLE_COLUMNSORT_SD = 29;
  public static final int ATTR_TABLE_SELECTAFTERSORT_SD = 30;
  public static final int JCLIENT_TREE_BINDING_SD = 31;
  public static final int ATTR_TREE_SCROLLPANECLASS_SD = 32;
  public static final int ATTR_TREE_SHOWSROOTHANDLES_SD = 33;
  public static final int JCLIENT_PROGRESSBAR_BINDING_SD = 34;
  public static final int ATTR_HORIZONTAL_PROGRESSBAR_SD = 35;
  public static final int JCLIENT_PROGRESSBAR_ATTRBINDING_SD = 36;
  public static final int JCLIENT_SCROLLBAR_BINDING_SD = 37;
  public static final int ATTR_HORIZONTAL_SCROLLBAR_SD = 38;
  public static final int JCLIENT_SCROLLBAR_ATTRBINDING_SD = 39;
  public static final int JCLIENT_SLIDER_BINDING_SD = 40;
  public static final int ATTR_HORIZONTAL_SLIDER_SD = 41;
  public static final int JCLIENT_SLIDER_ATTRBINDING_SD = 42;
  public static final int JCLIENT_SPINER_BINDING_SD = 43;
  public static final int ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD = 44;
  public static final int JCLIENT_DEFAULT_COTNROL_BINDING_SD = 45;
  public static final int JCLIENT_ACTION_BINDING_SD = 46;
  /**
   * Keys 47 to 63 describe container-level settings and action binding attributes. Some texts
   * repeat under different keys: 46 and 52 both read "Binding for Action.", and 25 and 64 share
   * one sentence. Each key still has its own slot, so editing one leaves the other as it is.
   */
  public static final int MSG_BUNDLE_CLASS_SD = 47;
  public static final int CONTROLLER_CLASS_SD = 48;
  public static final int BINDINGS_SD = 49;
  public static final int PARAMETER_SD = 50;
  public static final int EVENTBINDING_SD = 51;
  public static final int ACTION_BINDING_SD = 52;
  public static final int ATTR_ACTION_NAME_SD = 53;
  public static final int ATTR_ACTION_METHODNAME_SD = 54;
  public static final int ATTR_ACTION_RETURNNAME_SD = 55;
  public static final int ATTR_ACTION_ISVIEWOBJECTMETHOD_SD = 56;
  public static final int ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD = 57;
  public static final int ATTR_ACTION_ITERATORNAME_SD = 58;
  public static final int ATTR_ACTION_DATACONTROL_SD = 59;
  public static final int ATTR_ACTION_INSTANCENAME_SD = 60;
  public static final int ATTR_ACTION_CLASSNAME_SD = 61;
  public static final int ATTR_ACTION_REQUIRESUPDATEMODEL_SD = 62;
  public static final int ATTR_ACTION_CONTROLCLASS_SD = 63;
  /**
   * Keys 64 to 70 describe attribute binding settings. The text at 69 refers to a message-bundle
   * entry used for the null value in a list display.
   */
  public static final int ATTRIBUTEVALUES_BINDING_SD = 64;
  public static final int ATTR_AV_INITIALVALUE_SD = 65;
  public static final int ATTR_AV_APPLYVALIDATION_SD = 66;
  public static final int ATTR_AV_CHANGEEVENTPOLICY_SD = 67;
  public static final int ATTR_AV_CONTROLCLASS_SD = 68;
  public static final int ATTR_AV_NULLVALUEID_SD = 69;
  public static final int ATTR_AV_ITERBINDING_SD = 70;
  public static final int TABLE_BINDING_SD = 71;
  public static final int TREE_BINDING_SD = 72;
  public static final int ATTR_TREE_DEFNAME_SD = 73;
  public static final int ATTR_TREE_DISCRVALUE_SD = 74;
  /**
   * Keys 75 to 88 describe iterator settings. The texts at 77 and 78 appear again at 110 and 109,
   * in swapped order, and the text at 82 appears again at 105.
   */
  public static final int ITERATOR_BINDING_SD = 75;
  public static final int ATTR_ITER_CHANGEEVENTRATE_SD = 76;
  public static final int ATTR_ITER_REFRESH_SD = 77;
  public static final int ATTR_ITER_REFRESHCONDTION_SD = 78;
  public static final int ATTR_ITER_BINDS_SD = 79;
  public static final int ATTR_ITER_SORTABLE_SD = 80;
  public static final int ATTR_ITER_STATEVALIDATION_SD = 81;
  public static final int ATTR_ITER_BINDINGCLASS_SD = 82;
  public static final int ATTR_ITER_VIEWDEFNAME_SD = 83;
  public static final int ATTR_ITER_RSINAME_SD = 84;
  /**
   * Key 85 holds the range-size description, the one that explains the range as a window over the
   * bound collection.
   */
  public static final int ATR_ITER_RANGESIZE_SD = 85;
  public static final int ATTR_ITER_OBJECTTYPE_SD = 86;
  public static final int ATTR_ITER_CACHERESULTS_SD = 87;
  public static final int ATTR_ITER_BEANCLASS_SD = 88;
  /**
   * Keys 89 to 94 describe a graph binding and its settings: properties file, child accessor,
   * group label, series type and series label.
   */
  public static final int GRAPH_BINDING_SD = 89;
  public static final int ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD = 90;
  public static final int ATTR_GRAPH_CHILDACCESSORNAME_SD = 91;
  public static final int ATTR_GRAPH_GROUPLABEL_SD = 92;
  public static final int ATTR_GRAPH_SERIESTYPE_SD = 93;
  public static final int ATTR_GRAPH_SERIESLABEL_SD = 94;
  public static final int BUTTON_SD = 95;
  public static final int ATTR_BUTTON_BOOLVAL_SD = 96;
  /**
   * Keys 97 to 102 describe list binding settings. Key 98's text names three modes: navigation,
   * static list and LOV.
   */
  public static final int LIST_BINDING_SD = 97;
  public static final int ATTR_LIST_LISTOPERMODE_SD = 98;
  public static final int ATTR_LIST_STATICLIST_SD = 99;
  public static final int ATTR_LIST_LISTVONAME_SD = 100;
  public static final int ATTR_LIST_LISTITER_SD = 101;
  public static final int ATTR_LIST_NULLVALUEFLAG_SD = 102;
  /**
   * Keys 103 to 118 cover iterator kinds, executables, parameters, nested pages and a few single
   * attributes. The short labels "Primary Key" and "Default Value" sit at 117 and 118.
   */
  public static final int METHODITERATOR_SD = 103;
  public static final int VARIABLEITERATOR_SD = 104;
  public static final int ATTR_BINDINGCLASS_SD = 105;
  public static final int EXECUTABLES_SD = 106;
  public static final int PARAMETERS_SD = 107;
  public static final int PAGE_SD = 108;
  public static final int ATTR_REFRESHCONDITION_SD = 109;
  public static final int ATTR_REFRESH_EXECUTABLE_SD = 110;
  public static final int ATTR_ITER_DATACONTROL_SD = 111;
  public static final int ATTR_ITER_ACCESSOR_SD = 112;
  public static final int ATTR_ITER_MASTERBINDING_SD = 113;
  public static final int METHODBINDING_SD = 114;
  public static final int ACCESSOR_ITERATOR_SD = 115;
  public static final int ATTR_IS_DYNAMIC_SD = 116;
  public static final int ATTR_PRIMARY_KEY_SD = 117;
  public static final int DEFAULT_VALUE_KEY_SD = 118;
  /**
   * Key 120's text spells out the three cases of RowCountThreshold, below zero, zero and above
   * zero, and says the default is zero.
   */
  public static final int ATTR_ITER_REFRESHAFTER_SD = 119;
  public static final int ATTR_ITER_ROWCOUNTTHRESHOLD_SD = 120;
  public static final int ATTR_ITER_RENDERHINT_SD = 121;
  public static final int ATTR_ITER_CHANGEEVENTPOLICY_SD = 122;
  public static final int ATTR_INITIALQUERYOVERRIDDEN_SD = 123;
  public static final int ATTR_CRITERIA_SD = 124;
  public static final int ATTR_CUSTOMIZER_SD = 125;
  public static final int ATTR_DEFAULTQUICKSEARCHATTRNAME_SD = 126;
  /**
   * 127 is the last descriptive key. The UI strings below start at 128, directly after it, so both
   * blocks share one index space inside the same array.
   */
  public static final int ATTR_TRACKQUERYPERFORMED_SD = 127;

  /* UI strings */
  public static final int TABLE_TITLE = 128;
  /**
   * From 128 on, most editors get a title followed by a dialog tooltip. TABLE_TITLE, 128, reads
   * "Table Binding Editor", and this key, 129, reads "Table Binding Dialog".
   */
  public static final int TABLE_CUSTOM_DIALOG_TOOLTIP = 129;
  public static final int ITERATOR_DIALOG_TITLE = 130;
  public static final int ITERATOR_DIALOG_TOOLTIP = 131;
  public static final int CNTRL_LIST_TITLE = 132;
  public static final int CNTRL_LIST_DIALOG_TOOLTIP = 133;
  public static final int CNTRL_ATTRS_TITLE = 134;
  public static final int CNTRL_ATTRS_DIALOG_TOOLTIP = 135;
  public static final int CNTRL_BOOL_TITLE = 136;
  public static final int CNTRL_BOOL_DIALOG_TOOLTIP = 137;
  public static final int CNTRL_SCROLL_TITLE = 138;
  public static final int CNTRL_SCROLL_DIALOG_TOOLTIP = 139;
  /**
   * The graph pair at 140 and 141 follows the same title-then-tooltip order, with the tooltip
   * reading "Launch Graph Binding Dialog".
   */
  public static final int GRAPH_TITLE = 140;
  public static final int GRAPH_TOOLTIP = 141;
  public static final int ACTION_TITLE = 142;
  public static final int ACTION_TOOLTIP = 143;
  public static final int TREE_EDITOR_TITLE = 144;
  public static final int TREE_DIALOG_TOOLTIP = 145;
  /**
   * Key 146 is an extra tooltip with no title of its own, so the method iterator pair that follows
   * starts at 147 rather than at an even index.
   */
  public static final int TREE_TABLE_DIALOG_TOOLTIP = 146;
  public static final int METHOD_ITERATOR_DIALOG_TITLE = 147;
  public static final int METHOD_ITERATOR_DIALOG_TOOLTIP = 148;
  public static final int ACCESSOR_ITERATOR_DIALOG_TITLE = 149;
  public static final int ACCESSOR_ITERATOR_DIALOG_TOOLTIP = 150;
  /**
   * Key 151 is a full sentence meant to be shown as a message. It contains no {n} placeholders, so
   * format with any arguments returns it unchanged.
   */
  public static final int ITERATOR_NOT_DEFINED = 151;
  public static final int DYNAMIC_TABLE_TITLE = 152;
  public static final int VALIDATION_RULES_EDITOR = 153;
  /**
   * Keys 154 to 157 are short validation error messages, each ending with an exclamation mark.
   */
  public static final int INCOMPLETE_RULE = 154;
  public static final int INVALID_RANGE = 155;
  public static final int INVALID_LENGTH = 156;
  public static final int INVALID_REGEXP = 157;
  /**
   * Key 158 is the title and key 159 the tooltip, following the same order as the editor pairs
   * above.
   */
  public static final int SECURITY_DIALOG_TITLE = 158;
  public static final int SECURITY_DIALOG_TOOLTIP = 159;
  /**
   * Keys 160 to 165 come in create-then-edit pairs for tree, tree table and table bindings.
   */
  public static final int CREATE_TREE_BINDING = 160;
  public static final int EDIT_TREE_BINDING = 161;
  public static final int CREATE_TREE_TABLE_BINDING = 162;
  public static final int EDIT_TREE_TABLE_BINDING = 163;
  public static final int CREATE_TABLE_BINDING = 164;
  public static final int EDIT_TABLE_BINDING = 165;
  /**
   * Key 166 holds its own sentence, different from the one shared by keys 25 and 64.
   */
  public static final int ATTRIBUTEVALUES_BINDING_SD_KEY = 166;
  public static final int SHUTTLE_TITLE = 167;
  /**
   * From 168 to 185, each setting has a short label followed by a longer default hint. For
   * example, LABEL_SD, 168, reads "Label", and HINT_LABEL_SD, 169, reads "Default Control UI
   * Label". The even key is always the label and the odd key the hint.
   */
  public static final int LABEL_SD = 168;
  public static final int HINT_LABEL_SD = 169;
  public static final int TOOL_TIP_SD = 170;
  public static final int HINT_TOOLTIP_SD = 171;
  public static final int CONTROL_TYPE_SD = 172;
  public static final int HINT_CONTROLTYPE_SD = 173;
  public static final int DISPLAY_HINT_SD = 174;
  public static final int HINT_DISPLAY_HINT_SD = 175;
  public static final int DISPLAY_WIDTH_SD = 176;
  public static final int HINT_DISPLAYWIDTH_SD = 177;
  public static final int DISPLAY_HEIGHT_SD = 178;
  public static final int HINT_DISPLAYHEIGHT_SD = 179;
  public static final int FORM_TYPE_SD = 180;
  public static final int HINT_FORMTYPE_SD = 181;
  public static final int FORMAT_TYPE_SD = 182;
  public static final int HINT_FORMATTER_SD = 183;
  public static final int FORMAT_SD = 184;
  public static final int HINT_FORMAT_SD = 185;
  public static final int CATEGORY_HINT_SD = 186;
  /**
   * Keys 186 to 188 are plain labels with no hint entry after them, so the label-hint pairing ends
   * at 185.
   */
  public static final int FIELD_ORDER_SD = 187;
  public static final int DISPLAY_GROUP_UI_HINTS_SD = 188;
  /**
   * Key 189's text lists its accepted values in apostrophes. Read it with getString to keep them,
   * since format passes the text through MessageFormat, which removes them.
   */
  public static final int SKIP_VALIDATION_SD = 189;
  public static final int CUSTOM_VALIDATOR_SD = 190;
  /**
   * Key 191 reads "View Attribute".
   */
  public static final int PHDT_VIEWATTR_SHORT_DISP = 191;
  /**
   * NAME, 192, reads "Name" and is the final entry. A new key would take 193, and its text would
   * go at the end of contents.
   */
  public static final int NAME = 192;


  /**
   * Order is the only link between a constant and its text, because the array holds values without
   * keys: entry n belongs to the constant whose value is n. Every element is a String, and index
   * 192 is the last one.
   */
  private static final Object[] contents =
  {
      "Binding Class for the binding."
    , "Defines the Def class for the binding. Used internally for testing purposes. "
    , "Used internally for testing purposes."
    , "Defines the unique identifier of the binding, in the container."
    , "Generic Bindings"
    , "ADF Swing Bindings"
    , "Button binding for JClient"
    , "Provide the text for the Button."
    , "Button group binding for JClient."
    , "ComboBox binding for JClient"
    , "Specifies whether the ComboBox is editable or not."
    , "List binding for JClient"
    , "Specifies whether the list is Scrollable or not."
    , "Defines the ScrollPane class for the list."
    , "LOV Button binding for JClient."
    , "Enables the search on LOV Binding"
    , "Test flag for LOV Button"
    , "Specifies the title of the LOV Panel that comes up."
    , "Specifies the x-coordinate of the LOV panel that comes up."
    , "Specifies the y-coordinate of the LOV panel that comes up."
    , "Specifies the width of the LOV panel that comes up."
    , "Specifies the height of the LOV panel that comes up."
    , "Defines the custom panel class, for the LOV binding."
    , "FormattedTextfield binding for your control."
    , "Provide the active formatter, for the formatted text field. It accepts a numeric value"
    , "Specifies the Attribute binding for your control."
    , "Specifies the label binding for your control."
    , "Table binding for your control."
    , "Defines the ScrollPane class for the table."
    , "Defines sort properties for the sorting the column."
    , "Specifies if columns needs to be selected after sorting or not."
    , "Tree binding for your control.Tree binding lets users view a hierarchical list of attributes derived from master-detail relationships as specified by the business services in your Model project."
    , "Defines the ScrollPane class for the tree."
    , "Specifies whether to show root handles or not."
    , "Progress bar view binding for your control."
    , "Defines whether its horizontal Progress bar or not."
    , "Progress bar attribute binding for your control."
    , "ScrollBar View binding for your control."
    , "Defines whether its horizontal ScrollBar or not."
    , "ScrollBar attribute binding for your control."
    , "Slider View binding for your control."
    , "Defines whether its horizontal Slider or not."
    , "Slider attribute binding for your control."
    , "Spinner binding for your control."
    , "Defines the enumeration binding model type for spinner."
    , "Binding for default control"
    , "Binding for Action."
    , "Fully qualified package name. Identifies the class which contains translation strings for any bindings."
    , "Fully qualified classname to create when controller requests a PageController object for this bindingContainer."
    , "List of bindings."
    , "Defines page-level parameters that are EL accessible. These parameters store information local to the web page request and may be accessed in the binding expressions. "
    , "Can raise a contextual event from an ADF Faces event such as clicking a button or selecting from a menu"
    , "Binding for Action."
    , "Provide the id for the action."
    , "Indicates the name of the operation/method on the given instance/class that needs to be invoked for this actionBinding."
    , "The EL path of the result returned by the associated method."
    , "Set to True if the instanceName contains an instance-path relative to the associated data control's Application Module."
    , "Set to True if the instanceName contains an EL path relative to this bindingContainer."
    , "Refers to the iteratorBinding instance in this bindingContainer to which this binding is associated."
    , "Name of the DataControl usage in the bindingContext (.cpx) which this iteratorBinding or actionBinding is associated with."
    , "A dot-separated EL path to a Java object instance on which the associated method is to be invoked."
    , "This is the class to which the method being invoked belongs. "
    , "Whether this action requires that the model be updated before the action is to be invoked."
    , "Used internally for testing purposes."
    , "Specifies the Attribute binding for your control."
    , "Initial value for the Attribute Binding."
    , "Set to True by default. When true, controlBinding executes validators defined on the binding."
    , "Select the appropriate update policy for the component associated with this binding."
    , "Used internally for testing purposes. "
    , "Refers to the entry in the message bundle for this bindingContainer that contains the String to indicate the null value in a list display. "
    , "Refers to the iteratorBinding instance in this bindingContainer to which this binding is associated. "
    , "Table binding for the control."
    , "Tree binding for the control. Tree binding lets users view a hierarchical list of attributes derived from master-detail relationships as specified by the business services in your Model project."
    , "Used internally for testing."
    , "Indicates the discriminator value for a hierarchical type binding (type definition for a tree node). This value is used to determine if a given row in a collection being rendered in a polymorphic tree binding should be rendered using the containing hierarchical type binding."
    , "Definition to a named collection in DataControls "
    , "Determines the change event rate or active data rate for the query associated with this binding."
    , "Determines when and whether the executable should be invoked."
    , "An EL expression that when resolved, determines when and whether the executable should be invoked."
    , "Determines the view to invoke."
    , "Iterator should be sorted or not."
    , "State should be validated or not."
    , "This is for backward compatibility to indicate which class implements the runtime for this binding definition. Ignored in JDeveloper 10.1.3."
    , "View definition name."
    , "RowSet Iterator name."
    , "Specifies the number of data objects in a range to fetch from the bound collection. The range defines a window you can use to access a subset of the data objects in the collection."
    , "This is used for ADF BC only. A boolean value determines if the collection is an object type or not."
    , "If true, manage the data collection between requests."
    , "Fully qualified package name. Identifies the class for which the data control is created. In the case of the EJB session facade, this the session bean."
    , "Graph binding for the control."
    , "File where graph properties are stored."
    , "The name of the accessor to invoke to get the next level of nodes for a given Hierarchical Node Type in a tree."
    , "Specifies the label text for the group."
    , "Type of graph series."
    , "Label text for the series."
    , "Button binding for the control."
    , "Identifies whether the value at the zero index in the static value list in this boolean list binding represents true or false."
    , "List binding for the control."
    , "Determines if this list binding is for navigation, contains a static list of values or is a LOV type list."
    , "Defines a static list of values that will be rendered in the bound list component."
    , "View the list is bound to."
    , "Refers to the iteratorBinding that is associated with the source list of this listBinding."
    , "Describes whether this list binding has a null value and if so, whether it should be displayed at the beginning of the list or the end."
    , "Definition to get to an iterator returned by an invoked method defined by a methodAction in the same file."
    , "Internal iterator that contains variables declared for the binding container."
    , "This is for backward compatibility to indicate which class implements the runtime for this binding definition. Ignored in JDeveloper 10.1.3."
    , "defines the list of items (methods, view objects, and accessors) to execute during the prepareModel phase of the ADF page lifecycle"
    , "defines page-level parameters that are EL accessible. These parameters store information local to the web page request and may be accessed in the binding expressions."
    , "definition for a nested page definition (binding container)."
    , "An EL expression that when resolved, determines when and whether the executable should be invoked."
    , "Determines when and whether the executable should be invoked."
    , "Name of the DataControl usage in the bindingContext (.cpx) which this iterator is associated with."
    , "Accessor of the current iterator"
    , "Reference to the methodIterator (or iterator) that binds the data collection that serves as the master to the accessor iterator's detail collection. "
    , "Method binding for the control."
    , "Definition to get an accessor in a data control hierarchy"
    , "Specifies if the binding is dynamic or not."
    , "Primary Key"
    , "Default Value"
    , "The iterator binding specified by the property is first refreshed before refreshing this executable binding."
    , "If RowCountThreshold &lt 0 the count query will not be executed, if RowCountThreshold = 0 the count query will be executed and if RowCountThreshold > 0 the count query will be executed but it will have upper limit giving you the estimated row count or -1 if the row count is bigger then threshold.RowCountThreshold default is 0. This means that by default table will execute the row count."
    , "Used by Faces Components. If the value is Immediate (default value), data will be fetched in the order the executables are defined in the Executables section. If the value is 'Background', data will be fetched in a background thread."
    , "In case of 'PUSH', a live channel is maintained between the browser and the web-server while in case of 'PPR', based on client/component/request type the browser is updated with the relevant changes cached via the data change events in the model layer. If value is set to 'none', every request gets the full dataset as per the bindingContainer definition."
    , "This property controls whether the binding should suppress its initial AutoQuery-or-ClearRowSet behavior the first time the search binding is used in a page flow. If InitialQueryOverridden is true, then all valid values, including true, false, or a boolean-valued EL expression, are suppressed."
    , "This property specifies the default View Criteria for the search."
    , "This property specifies the class that controls how the query component and search binding interact."
    , "The property specifies the default searchable criteria item."
    , "This property controls whether the binding manages its queryPerformed property during runtime at the page flow level or at the individual page or page fragment level."
    , "Table Binding Editor"
    , "Table Binding Dialog"
    , "Iterator Binding Editor"
    , "Iterator Binding Dialog"
    , "List Binding Editor"
    , "List Binding Dialog"
    , "Attribute Binding Editor"
    , "Attribute Binding Dialog"
    , "Boolean Binding Editor"
    , "Boolean Binding Dialog"
    , "ScrollBar Binding Editor"
    , "ScrollBar Binding Dialog"
    , "Graph Editor"
    , "Launch Graph Binding Dialog"
    , "Action Binding Editor"
    , "Action Binding Dialog"
    , "Tree Binding Editor"
    , "Tree Binding Dialog"
    , "Tree Table Binding Dialog"
    , "Method Iterator Binding Editor"
    , "Method Iterator Binding Dialog"
    , "Accessor Iterator Binding Editor"
    , "Accessor Launch Iterator Binding Dialog"
    , "No Iterator binding exist. Please create an Iterator binding before creating Tree binding."
    , "Dynamic Table Binding Editor"
    , "Validation Rules Editor"
    , "Values missing from required fields!"
    , "Minimum and Maximum values for the range are invalid!"
    , "Numeric value required for length field!"
    , "Regular Expression syntax is invalid!"
    , "Authorization Editor"
    , "Grant authorization "
    , "Create Tree Binding"
    , "Edit Tree Binding"
    , "Create Tree Table Binding"
    , "Edit Tree Table Binding"
    , "Create Table Binding"
    , "Edit Table Binding"
    , "Supports binding to one (or more) attributes."
    , "Shuttle Binding Editor"
    , "Label"
    , "Default Control UI Label"
    , "Tool Tip"
    , "Default Control UI Tooltip Text"
    , "Control Type"
    , "Default UI Control Type"
    , "Display Hint"
    , "Default Control UI Display Hint"
    , "Display Width"
    , "Default Control UI Display Width"
    , "Display Height"
    , "Default Control UI Display Height"
    , "Form Type"
    , "Default UI Control Form Type"
    , "Format Type"
    , "Default Formatter for Control UI"
    , "Format"
    , "Default Control UI Format"
    , "Category"
    , "Field Order"
    , "UI Hints"
    , "Controls whether model validation is skipped for this binding container. Set to 'false' to perform normal validation, 'true' to skip all validation, 'skipDataControls' to skip only data control validation. To perform custom validation, set to 'custom' and set the value of the 'CustomValidator' property to an EL expression that evaluates to a bean that implements the oracle.binding.BindingContainerValidator interface."
    , "An EL expression that identifies a bean that implements the oracle.binding.BindingContainerValidator interface, to be used when 'skipValidation' is set to 'custom'."
    , "View Attribute"
    ,  "Name"
  };

}
