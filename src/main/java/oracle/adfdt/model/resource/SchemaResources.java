/*
 * Builds a key-to-text table for a ListResourceBundle, where most entries describe a binding,
 * iterator, control or UI-hint attribute. Description texts come from Res, and group and tab texts
 * from AdfDtRes, once, while the class initializes, and are kept in public static fields. A second
 * set of fields holds the lookup keys, each spelled as its own field name. The private _contents
 * array pairs each key field with its text field, and getContents hands that array to
 * ListResourceBundle, which builds its lookup map on the first key request. Static initializers
 * run top to bottom, so every field _contents reads is set before the array is built.
 */
package oracle.adfdt.model.resource;

import java.util.ListResourceBundle;

/**
 * The class initializes when any static field is first read or an instance is first made, and that
 * runs every Res.getString and AdfDtRes.getString call in this class, in declaration order. If one
 * of those calls throws, initialization fails with ExceptionInInitializerError, and every later
 * use of the class in that class loader fails with NoClassDefFoundError.
 */
public class SchemaResources extends ListResourceBundle {

  // Property Inspector Attribute Group names
  public static String CORE_GROUP_KEY = "CORE_GROUP_KEY";
  /**
   * Like CORE_GROUP_KEY above, each group key holds its own name as its value. _contents pairs it
   * with the AdfDtRes text for the matching group constant, so asking this bundle for
   * "COMMON_GROUP_KEY" returns AdfDtRes.getString(AdfDtRes.COMMON_GROUP) as it was when the class
   * initialized.
   */
  public static String COMMON_GROUP_KEY = "COMMON_GROUP_KEY";
  public static String ADVANCED_GROUP_KEY = "ADVANCED_GROUP_KEY";
  public static String CHANGEEVENT_GROUP_KEY = "CHANGEEVENT_GROUP_KEY";
  /**
   * These fields are not final, so code can reassign them, but _contents has already copied the
   * original string references into its rows. After a reassignment, the field no longer matches
   * the key the bundle holds, and lookups made with the new value miss.
   */
  public static String OTHER_GROUP_KEY = "OTHER_GROUP_KEY";

  // BEGIN RESOURCES FOR SCHEMA-BASED PROPERTY INSPECTOR:  ATTRIBUTE LEVEL DESCRIPTIONS

  // common
  public static String ATTR_BINDING_CLASS_SD = Res.getString(Res.ATTR_BINDING_CLASS_SD);
  /**
   * Each _SD field is display text, not a key. Res.getString runs here once during class
   * initialization, and the result is kept for the life of the class, so a later change in what
   * Res returns is seen neither by this field nor by the bundle.
   */
  public static String ATTR_DEF_CLASS_SD = Res.getString(Res.ATTR_DEF_CLASS_SD);
  public static String ATTR_CONTROLCLASS_SD = Res.getString(Res.ATTR_CONTROLCLASS_SD);
  public static String ATTR_ID_SD = Res.getString(Res.ATTR_ID_SD);
  /**
   * Although declared with the common texts, this one and ATTR_ADFSWINGBIND_SD are paired near the
   * end of _contents. Row position has no effect on lookup, because ListResourceBundle copies
   * every row into a map before answering any key.
   */
  public static String ATTR_GENERICBIND_SD = Res.getString(Res.ATTR_GENERICBIND_SD);
  public static String ATTR_ADFSWINGBIND_SD = Res.getString(Res.ATTR_ADFSWINGBIND_SD);
  // buttons
  public static String JCLIENT_BUTTON_SD = Res.getString(Res.JCLIENT_BUTTON_SD);
  /**
   * The button descriptions are split. Text and control descriptions sit near the top of
   * _contents, while BUTTON_SD and the boolean-value text are paired further down. Both halves
   * land in the same lookup map.
   */
  public static String ATTR_BUTTON_TEXT_SD = Res.getString(Res.ATTR_BUTTON_TEXT_SD);
  public static String JCLIENT_BUTTON_GRP_SD = Res.getString(Res.JCLIENT_BUTTON_GRP_SD);
  public static String BUTTON_SD = Res.getString(Res.BUTTON_SD);
  public static String ATTR_BUTTON_BOOLVAL_SD = Res.getString(Res.ATTR_BUTTON_BOOLVAL_SD);
  // combo boxes
  public static String JCLIENT_COMBOBOX_BINDING_SD = Res.getString(Res.JCLIENT_COMBOBOX_BINDING_SD);
  /**
   * Paired with ATTR_COMBOBOX_EDITABLE_SD_KEY. A description is reachable through this bundle only
   * through such a row; adding a text field without a matching key field and row leaves it out of
   * the table.
   */
  public static String ATTR_COMBOBOX_EDITABLE_SD = Res.getString(Res.ATTR_COMBOBOX_EDITABLE_SD);
  // lists
  public static String ATTR_TREE_DEFNAME_SD = Res.getString(Res.ATTR_TREE_DEFNAME_SD);
  /**
   * Tree descriptions are declared here among the list texts but paired in _contents next to
   * TREE_BINDING_SD. The grouping comments in this file sort the declarations only and mean
   * nothing at run time.
   */
  public static String ATTR_TREE_DISCRVALUE_SD = Res.getString(Res.ATTR_TREE_DISCRVALUE_SD);
  public static String ATTR_LIST_LISTVONAME_SD = Res.getString(Res.ATTR_LIST_LISTVONAME_SD);
  public static String ATTR_LIST_LISTITER_SD = Res.getString(Res.ATTR_LIST_LISTITER_SD);
  public static String ATTR_LIST_NULLVALUEFLAG_SD = Res.getString(Res.ATTR_LIST_NULLVALUEFLAG_SD);
  // list of values
  public static String ATTR_LIST_STATICLIST_SD = Res.getString(Res.ATTR_LIST_STATICLIST_SD);
  /**
   * Every LOV button description in this group has a key of the same stem plus _KEY. For example,
   * ATTR_WIDTH_LOVBUTTON_SD is looked up as "ATTR_WIDTH_LOVBUTTON_SD_KEY".
   */
  public static String JCLIENT_LOVBUTTON_BINDING_SD = Res.getString(Res.JCLIENT_LOVBUTTON_BINDING_SD);
  public static String ATTR_ALLOWSEARCH_LOVBUTTON_SD = Res.getString(Res.ATTR_ALLOWSEARCH_LOVBUTTON_SD);
  public static String ATTR_TESTFLAG_LOVBUTTON_SD = Res.getString(Res.ATTR_TESTFLAG_LOVBUTTON_SD);
  public static String ATTR_TITLE_LOVBUTTON_SD = Res.getString(Res.ATTR_TITLE_LOVBUTTON_SD);
  public static String ATTR_LOCATIONX_LOVBUTTON_SD = Res.getString(Res.ATTR_LOCATIONX_LOVBUTTON_SD);
  public static String ATTR_LOCATIONY_LOVBUTTON_SD = Res.getString(Res.ATTR_LOCATIONY_LOVBUTTON_SD);
  public static String ATTR_WIDTH_LOVBUTTON_SD = Res.getString(Res.ATTR_WIDTH_LOVBUTTON_SD);
  public static String ATTR_HEIGHT_LOVBUTTON_SD = Res.getString(Res.ATTR_HEIGHT_LOVBUTTON_SD);
  public static String ATTR_CUSTOMPANEL_LOVBUTTON_SD = Res.getString(Res.ATTR_CUSTOMPANEL_LOVBUTTON_SD);
  // formatted text fields
  public static String JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD = Res.getString(Res.JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD);
  /**
   * Its row in _contents carries no trailing resource marker like its neighbours, but that marker
   * is only a source comment, and the row is loaded the same way.
   */
  public static String ATTR_ACTIVEFORMATTER_FTF_SD = Res.getString(Res.ATTR_ACTIVEFORMATTER_FTF_SD);
  // labels
  public static String JCLIENT_LABEL_BINDING_SD = Res.getString(Res.JCLIENT_LABEL_BINDING_SD);
  // tables
  public static String JCLIENT_TABLE_BINDING_SD = Res.getString(Res.JCLIENT_TABLE_BINDING_SD);
  /**
   * Table sort and scroll pane texts are paired right after JCLIENT_TABLE_BINDING_SD, while
   * TABLE_BINDING_SD has its own key and row further down.
   */
  public static String ATTR_TABLE_COLUMNSORT_SD = Res.getString(Res.ATTR_TABLE_COLUMNSORT_SD);
  public static String ATTR_TABLE_SELECTAFTERSORT_SD = Res.getString(Res.ATTR_TABLE_SELECTAFTERSORT_SD);
  public static String ATTR_TABLE_SCROLLPANECLASS_SD = Res.getString(Res.ATTR_TABLE_SCROLLPANECLASS_SD);
  // attribute values
  public static String JCLIENT_ATTRIBUTEVALUES_BINDING_SD = Res.getString(Res.JCLIENT_ATTRIBUTEVALUES_BINDING_SD);
  /**
   * The attribute-value texts are paired in _contents directly after ATTRIBUTEVALUES_BINDING_SD,
   * in the same order as declared here.
   */
  public static String ATTR_AV_INITIALVALUE_SD = Res.getString(Res.ATTR_AV_INITIALVALUE_SD);
  public static String ATTR_AV_APPLYVALIDATION_SD = Res.getString(Res.ATTR_AV_APPLYVALIDATION_SD);
  public static String ATTR_AV_CHANGEEVENTPOLICY_SD = Res.getString(Res.ATTR_AV_CHANGEEVENTPOLICY_SD);
  public static String ATTR_AV_CONTROLCLASS_SD = Res.getString(Res.ATTR_AV_CONTROLCLASS_SD);
  public static String ATTR_AV_NULLVALUEID_SD = Res.getString(Res.ATTR_AV_NULLVALUEID_SD);
  public static String ATTR_AV_ITERBINDING_SD = Res.getString(Res.ATTR_AV_ITERBINDING_SD);
  // action binding
  public static String JCLIENT_ACTION_BINDING_SD = Res.getString(Res.JCLIENT_ACTION_BINDING_SD);
  /**
   * The action texts are paired with keys declared among the attribute resources further down, and
   * both the keys and the rows follow a different order from these fields. When adding an action
   * text, add the text field, the key field and the row, or the bundle never sees it.
   */
  public static String ATTR_ACTION_NAME_SD = Res.getString(Res.ATTR_ACTION_NAME_SD);
  public static String ATTR_ACTION_METHODNAME_SD = Res.getString(Res.ATTR_ACTION_METHODNAME_SD);
  public static String ATTR_ACTION_REQUIRESUPDATEMODEL_SD = Res.getString(Res.ATTR_ACTION_REQUIRESUPDATEMODEL_SD);
  public static String ATTR_ACTION_CONTROLCLASS_SD = Res.getString(Res.ATTR_ACTION_CONTROLCLASS_SD);
  public static String ATTR_ACTION_RETURNNAME_SD = Res.getString(Res.ATTR_ACTION_RETURNNAME_SD);
  public static String ATTR_ACTION_ISVIEWOBJECTMETHOD_SD = Res.getString(Res.ATTR_ACTION_ISVIEWOBJECTMETHOD_SD);
  public static String ATTR_ACTION_ITERATORNAME_SD = Res.getString(Res.ATTR_ACTION_ITERATORNAME_SD);
  public static String ATTR_ACTION_DATACONTROL_SD = Res.getString(Res.ATTR_ACTION_DATACONTROL_SD);
  public static String ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD = Res.getString(Res.ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD);
  public static String ATTR_ACTION_INSTANCENAME_SD = Res.getString(Res.ATTR_ACTION_INSTANCENAME_SD);
  public static String ATTR_ACTION_CLASSNAME_SD = Res.getString(Res.ATTR_ACTION_CLASSNAME_SD);
  //Graphs 
  public static String GRAPH_BINDING_SD = Res.getString(Res.GRAPH_BINDING_SD);
  /**
   * Graph texts are paired directly after the iterator rows in _contents, with GRAPH_BINDING_SD
   * first.
   */
  public static String ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD = Res.getString(Res.ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD);
  public static String ATTR_GRAPH_CHILDACCESSORNAME_SD = Res.getString(Res.ATTR_GRAPH_CHILDACCESSORNAME_SD);
  public static String ATTR_GRAPH_GROUPLABEL_SD = Res.getString(Res.ATTR_GRAPH_GROUPLABEL_SD);
  public static String ATTR_GRAPH_SERIESTYPE_SD = Res.getString(Res.ATTR_GRAPH_SERIESTYPE_SD);
  public static String ATTR_GRAPH_SERIESLABEL_SD = Res.getString(Res.ATTR_GRAPH_SERIESLABEL_SD);
  // iterator
  public static String ITERATOR_BINDING_SD = Res.getString(Res.ITERATOR_BINDING_SD);
  /**
   * Iterator texts in this group are spread over two places in _contents: most follow
   * ITERATOR_BINDING_SD, while the data control, accessor and master binding texts sit with the
   * method iterator rows.
   */
  public static String ATTR_ITER_BINDS_SD = Res.getString(Res.ATTR_ITER_BINDS_SD);
  public static String ATTR_ITER_SORTABLE_SD = Res.getString(Res.ATTR_ITER_SORTABLE_SD);
  public static String ATTR_ITER_STATEVALIDATION_SD = Res.getString(Res.ATTR_ITER_STATEVALIDATION_SD);
  public static String ATTR_ITER_RSINAME_SD = Res.getString(Res.ATTR_ITER_RSINAME_SD);
  /**
   * The name starts with ATR, and so does its key, so the bundle key is the string
   * "ATR_ITER_RANGESIZE_SD_KEY". A lookup spelled with ATTR finds no row, and getString throws
   * MissingResourceException unless a parent bundle has that key.
   */
  public static String ATR_ITER_RANGESIZE_SD = Res.getString(Res.ATR_ITER_RANGESIZE_SD);
  public static String ATTR_ITER_REFRESH_SD = Res.getString(Res.ATTR_ITER_REFRESH_SD);
  /**
   * Spelled REFRESHCONDTION, and its key field uses the same spelling, so the bundle key is
   * "ATTR_ITER_REFRESHCONDTION_SD_KEY". It is distinct from ATTR_REFRESHCONDITION_SD, which has
   * its own key and row.
   */
  public static String ATTR_ITER_REFRESHCONDTION_SD = Res.getString(Res.ATTR_ITER_REFRESHCONDTION_SD);
  public static String ATTR_ITER_BINDINGCLASS_SD = Res.getString(Res.ATTR_ITER_BINDINGCLASS_SD);
  public static String ATTR_ITER_VIEWDEFNAME_SD = Res.getString(Res.ATTR_ITER_VIEWDEFNAME_SD);
  public static String ATTR_ITER_DATACONTROL_SD = Res.getString(Res.ATTR_ITER_DATACONTROL_SD);
  public static String ATTR_ITER_ACCESSOR_SD = Res.getString(Res.ATTR_ITER_ACCESSOR_SD);
  public static String ATTR_ITER_BEANCLASS_SD = Res.getString(Res.ATTR_ITER_BEANCLASS_SD);
  public static String ATTR_ITER_OBJECTTYPE_SD = Res.getString(Res.ATTR_ITER_OBJECTTYPE_SD);
  public static String ATTR_ITER_CACHERESULTS_SD = Res.getString(Res.ATTR_ITER_CACHERESULTS_SD);
  public static String ATTR_ITER_MASTERBINDING_SD = Res.getString(Res.ATTR_ITER_MASTERBINDING_SD);
  // iterator binding
  public static String ATTR_ITER_CHANGEEVENTRATE_SD = Res.getString(Res.ATTR_ITER_CHANGEEVENTRATE_SD);
  /**
   * Keys for these iterator texts are declared in the later block after the attribute resources.
   * Their rows sit under the ubiquitous attributes heading in _contents but join the same lookup
   * map.
   */
  public static String ATTR_ITER_REFRESHAFTER_SD = Res.getString(Res.ATTR_ITER_REFRESHAFTER_SD);
  public static String ATTR_ITER_ROWCOUNTTHRESHOLD_SD = Res.getString(Res.ATTR_ITER_ROWCOUNTTHRESHOLD_SD);
  public static String ATTR_ITER_RENDERHINT_SD = Res.getString(Res.ATTR_ITER_RENDERHINT_SD);
  public static String ATTR_ITER_CHANGEEVENTPOLICY_SD = Res.getString(Res.ATTR_ITER_CHANGEEVENTPOLICY_SD);
  // list
  public static String JCLIENT_LIST_BINDING_SD = Res.getString(Res.JCLIENT_LIST_BINDING_SD);
  /**
   * JCLIENT_LIST_BINDING_SD and LIST_BINDING_SD are separate texts under separate keys. Both rows
   * survive because their key strings differ. If two key strings were ever equal,
   * ListResourceBundle would keep only the later row, silently dropping the earlier text.
   */
  public static String LIST_BINDING_SD = Res.getString(Res.LIST_BINDING_SD);
  public static String ATTR_LIST_LISTOPERMODE_SD = Res.getString(Res.ATTR_LIST_LISTOPERMODE_SD);
  public static String ATTR_LIST_SHOULDSCROLL_SD = Res.getString(Res.ATTR_LIST_SHOULDSCROLL_SD);
  public static String ATTR_LIST_SCROLLPANECLASS_SD = Res.getString(Res.ATTR_LIST_SCROLLPANECLASS_SD);
  // trees
  public static String JCLIENT_TREE_BINDING_SD = Res.getString(Res.JCLIENT_TREE_BINDING_SD);
  /**
   * As with lists, the client and plain tree binding texts have their own keys and rows, so a
   * lookup must pick the key of the one it means.
   */
  public static String TREE_BINDING_SD = Res.getString(Res.TREE_BINDING_SD);
  public static String ATTR_TREE_SCROLLPANECLASS_SD = Res.getString(Res.ATTR_TREE_SCROLLPANECLASS_SD);
  public static String ATTR_TREE_SHOWSROOTHANDLES_SD = Res.getString(Res.ATTR_TREE_SHOWSROOTHANDLES_SD);
  // progress bars, scroll bars, sliders, spinners
  public static String JCLIENT_PROGRESSBAR_BINDING_SD = Res.getString(Res.JCLIENT_PROGRESSBAR_BINDING_SD);
  /**
   * Progress bar, scroll bar and slider each come as three texts: binding, horizontal flag and
   * attribute binding. Each is keyed by the same stem plus _KEY, for example
   * "ATTR_HORIZONTAL_SLIDER_SD_KEY".
   */
  public static String ATTR_HORIZONTAL_PROGRESSBAR_SD = Res.getString(Res.ATTR_HORIZONTAL_PROGRESSBAR_SD);
  public static String JCLIENT_PROGRESSBAR_ATTRBINDING_SD = Res.getString(Res.JCLIENT_PROGRESSBAR_ATTRBINDING_SD);
  public static String JCLIENT_SCROLLBAR_BINDING_SD = Res.getString(Res.JCLIENT_SCROLLBAR_BINDING_SD);
  public static String ATTR_HORIZONTAL_SCROLLBAR_SD = Res.getString(Res.ATTR_HORIZONTAL_SCROLLBAR_SD);
  public static String JCLIENT_SCROLLBAR_ATTRBINDING_SD = Res.getString(Res.JCLIENT_SCROLLBAR_ATTRBINDING_SD);
  public static String JCLIENT_SLIDER_BINDING_SD = Res.getString(Res.JCLIENT_SLIDER_BINDING_SD);
  public static String ATTR_HORIZONTAL_SLIDER_SD = Res.getString(Res.ATTR_HORIZONTAL_SLIDER_SD);
  public static String JCLIENT_SLIDER_ATTRBINDING_SD = Res.getString(Res.JCLIENT_SLIDER_ATTRBINDING_SD);
  /**
   * The key uses the same SPINER spelling, so the bundle key is "JCLIENT_SPINER_BINDING_SD_KEY",
   * and a lookup must use that exact string.
   */
  public static String JCLIENT_SPINER_BINDING_SD = Res.getString(Res.JCLIENT_SPINER_BINDING_SD);
  public static String ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD = Res.getString(Res.ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD);
  public static String JCLIENT_DEFAULT_COTNROL_BINDING_SD = Res.getString(Res.JCLIENT_DEFAULT_COTNROL_BINDING_SD);
  // refresh
  public static String ATTR_REFRESHCONDITION_SD = Res.getString(Res.ATTR_REFRESHCONDITION_SD);
  /**
   * These refresh texts are paired among the method and variable iterator rows in _contents.
   */
  public static String ATTR_REFRESH_EXECUTABLE_SD = Res.getString(Res.ATTR_REFRESH_EXECUTABLE_SD);
  // contents
  public static String MSG_BUNDLE_CLASS_SD = Res.getString(Res.MSG_BUNDLE_CLASS_SD);
  /**
   * Content texts are paired as a run of rows just after the client control rows, except
   * EXECUTABLES_SD, PARAMETERS_SD and PAGE_SD, which sit with the method iterator rows further
   * down.
   */
  public static String CONTROLLER_CLASS_SD = Res.getString(Res.CONTROLLER_CLASS_SD);
  public static String BINDINGS_SD = Res.getString(Res.BINDINGS_SD);
  public static String EXECUTABLES_SD = Res.getString(Res.EXECUTABLES_SD);
  public static String PARAMETERS_SD = Res.getString(Res.PARAMETERS_SD);
  public static String PARAMETER_SD = Res.getString(Res.PARAMETER_SD);
  public static String EVENTBINDING_SD = Res.getString(Res.EVENTBINDING_SD);
  public static String ACTION_BINDING_SD = Res.getString(Res.ACTION_BINDING_SD);
  /**
   * The lookup constant here is read from Res, not from the SchemaResources key field of the same
   * name declared further down. The two live in different classes, and only the local field is
   * used as the bundle key for this text.
   */
  public static String ATTRIBUTEVALUES_BINDING_SD = Res.getString(Res.ATTRIBUTEVALUES_BINDING_SD_KEY);
  public static String TABLE_BINDING_SD = Res.getString(Res.TABLE_BINDING_SD);
  public static String METHODITERATOR_SD = Res.getString(Res.METHODITERATOR_SD);
  public static String VARIABLEITERATOR_SD = Res.getString(Res.VARIABLEITERATOR_SD);
  public static String PAGE_SD = Res.getString(Res.PAGE_SD);
  public static String ATTR_BINDINGCLASS_SD = Res.getString(Res.ATTR_BINDINGCLASS_SD);
  public static String METHODBINDING_SD = Res.getString(Res.METHODBINDING_SD);
  public static String ACCESSOR_ITERATOR_SD = Res.getString(Res.ACCESSOR_ITERATOR_SD);
  public static String ATTR_IS_DYNAMIC_SD = Res.getString(Res.ATTR_IS_DYNAMIC_SD);
  /**
   * Its key field is ATTR_PRIMARY_KEY, whose string has no _SD_KEY suffix, so this text is looked
   * up as "ATTR_PRIMARY_KEY".
   */
  public static String ATTR_PRIMARY_KEY_SD = Res.getString(Res.ATTR_PRIMARY_KEY_SD);
  /**
   * Looked up under "DEFAULT_VALUE_KEY", the value of the key field DEFAULT_VALUE_KEY, not under a
   * name ending in _SD_KEY.
   */
  public static String DEFAULT_VALUE_KEY_SD = Res.getString(Res.DEFAULT_VALUE_KEY_SD);
  // UI hints
  public static String LABEL_SD = Res.getString(Res.LABEL_SD);
  /**
   * Most UI hints have two texts, a plain one such as LABEL_SD and a HINT_ one such as
   * HINT_LABEL_SD. They are keyed separately, and _contents places each pair of rows side by side.
   */
  public static String HINT_LABEL_SD = Res.getString(Res.HINT_LABEL_SD);
  public static String TOOL_TIP_SD = Res.getString(Res.TOOL_TIP_SD);
  public static String HINT_TOOLTIP_SD = Res.getString(Res.HINT_TOOLTIP_SD);
  public static String CONTROL_TYPE_SD = Res.getString(Res.CONTROL_TYPE_SD);
  public static String HINT_CONTROLTYPE_SD = Res.getString(Res.HINT_CONTROLTYPE_SD);
  public static String DISPLAY_HINT_SD = Res.getString(Res.DISPLAY_HINT_SD);
  public static String HINT_DISPLAY_HINT_SD = Res.getString(Res.HINT_DISPLAY_HINT_SD);
  public static String DISPLAY_WIDTH_SD = Res.getString(Res.DISPLAY_WIDTH_SD);
  public static String HINT_DISPLAYWIDTH_SD = Res.getString(Res.HINT_DISPLAYWIDTH_SD);
  public static String DISPLAY_HEIGHT_SD = Res.getString(Res.DISPLAY_HEIGHT_SD);
  public static String HINT_DISPLAYHEIGHT_SD = Res.getString(Res.HINT_DISPLAYHEIGHT_SD);
  public static String FORM_TYPE_SD = Res.getString(Res.FORM_TYPE_SD);
  public static String HINT_FORMTYPE_SD = Res.getString(Res.HINT_FORMTYPE_SD);
  public static String FORMAT_TYPE_SD = Res.getString(Res.FORMAT_TYPE_SD);
  public static String HINT_FORMATTER_SD = Res.getString(Res.HINT_FORMATTER_SD);
  public static String FORMAT_SD = Res.getString(Res.FORMAT_SD);
  public static String HINT_FORMAT_SD = Res.getString(Res.HINT_FORMAT_SD);
  public static String CATEGORY_HINT_SD = Res.getString(Res.CATEGORY_HINT_SD);
  public static String FIELD_ORDER_SD = Res.getString(Res.FIELD_ORDER_SD);
  /**
   * Its key field is DISPLAY_GROUP_UI_HINTS_KEY, whose string lacks the _SD part, so the lookup
   * string is "DISPLAY_GROUP_UI_HINTS_KEY".
   */
  public static String DISPLAY_GROUP_UI_HINTS_SD = Res.getString(Res.DISPLAY_GROUP_UI_HINTS_SD);
  public static String SKIP_VALIDATION_SD = Res.getString(Res.SKIP_VALIDATION_SD);
  public static String CUSTOM_VALIDATOR_SD = Res.getString(Res.CUSTOM_VALIDATOR_SD);
  // query
  public static String ATTR_INITIALQUERYOVERRIDDEN_SD = Res.getString(Res.ATTR_INITIALQUERYOVERRIDDEN_SD);
  /**
   * Query texts form a run of rows near the end of _contents, just before the two PHDT rows.
   */
  public static String ATTR_CRITERIA_SD = Res.getString(Res.ATTR_CRITERIA_SD);
  public static String ATTR_CUSTOMIZER_SD = Res.getString(Res.ATTR_CUSTOMIZER_SD);
  public static String ATTR_DEFAULTQUICKSEARCHATTRNAME_SD = Res.getString(Res.ATTR_DEFAULTQUICKSEARCHATTRNAME_SD);
  public static String ATTR_TRACKQUERYPERFORMED_SD = Res.getString(Res.ATTR_TRACKQUERYPERFORMED_SD);

// END RESOURCES FOR SCHEMA-BASED PROPERTY INSPECTOR:  ATTRIBUTE LEVEL DESCRIPTIONS

    /* attribute resources */
    public static String ATTR_BINDING_CLASS_SD_KEY = "ATTR_BINDING_CLASS_SD_KEY";
    /**
     * Each key field holds its own name. Example: this bundle's getString("ATTR_DEF_CLASS_SD_KEY")
     * finds the row {ATTR_DEF_CLASS_SD_KEY, ATTR_DEF_CLASS_SD} and returns the text Res gave for
     * Res.ATTR_DEF_CLASS_SD at class initialization. Changing the literal here changes the bundle
     * key while any caller's literal stays as it was.
     */
    public static String ATTR_DEF_CLASS_SD_KEY = "ATTR_DEF_CLASS_SD_KEY";
    public static String ATTR_CONTROLCLASS_SD_KEY = "ATTR_CONTROLCLASS_SD_KEY";
    public static String ATTR_ID_SD_KEY = "ATTR_ID_SD_KEY";
    public static String ATTR_BUTTON_TEXT_SD_KEY = "ATTR_BUTTON_TEXT_SD_KEY";
    public static String JCLIENT_BUTTON_SD_KEY = "JCLIENT_BUTTON_SD_KEY";
    public static String JCLIENT_BUTTON_GRP_SD_KEY = "JCLIENT_BUTTON_GRP_SD_KEY";
    public static String JCLIENT_COMBOBOX_BINDING_SD_KEY = "JCLIENT_COMBOBOX_BINDING_SD_KEY";
    public static String ATTR_COMBOBOX_EDITABLE_SD_KEY = "ATTR_COMBOBOX_EDITABLE_SD_KEY";
    public static String JCLIENT_LIST_BINDING_SD_KEY = "JCLIENT_LIST_BINDING_SD_KEY";
    public static String ATTR_LIST_SHOULDSCROLL_SD_KEY = "ATTR_LIST_SHOULDSCROLL_SD_KEY";
    public static String ATTR_LIST_SCROLLPANECLASS_SD_KEY = "ATTR_LIST_SCROLLPANECLASS_SD_KEY";
    public static String JCLIENT_LOVBUTTON_BINDING_SD_KEY = "JCLIENT_LOVBUTTON_BINDING_SD_KEY";
    public static String ATTR_ALLOWSEARCH_LOVBUTTON_SD_KEY = "ATTR_ALLOWSEARCH_LOVBUTTON_SD_KEY";
    public static String ATTR_TESTFLAG_LOVBUTTON_SD_KEY = "ATTR_TESTFLAG_LOVBUTTON_SD_KEY";
    public static String ATTR_TITLE_LOVBUTTON_SD_KEY = "ATTR_TITLE_LOVBUTTON_SD_KEY";
    public static String ATTR_LOCATIONX_LOVBUTTON_SD_KEY = "ATTR_LOCATIONX_LOVBUTTON_SD_KEY";
    public static String ATTR_LOCATIONY_LOVBUTTON_SD_KEY = "ATTR_LOCATIONY_LOVBUTTON_SD_KEY";
    public static String ATTR_WIDTH_LOVBUTTON_SD_KEY = "ATTR_WIDTH_LOVBUTTON_SD_KEY";
    public static String ATTR_HEIGHT_LOVBUTTON_SD_KEY = "ATTR_HEIGHT_LOVBUTTON_SD_KEY";
    public static String ATTR_CUSTOMPANEL_LOVBUTTON_SD_KEY = "ATTR_CUSTOMPANEL_LOVBUTTON_SD_KEY";
    public static String JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD_KEY = "JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD_KEY";
    public static String ATTR_ACTIVEFORMATTER_FTF_SD_KEY = "ATTR_ACTIVEFORMATTER_FTF_SD_KEY";
    /**
     * This key and ATTRIBUTEVALUES_BINDING_SD_KEY further down name two different texts. Keep the
     * strings distinct, or one row would override the other in the lookup map.
     */
    public static String JCLIENT_ATTRIBUTEVALUES_BINDING_SD_KEY = "JCLIENT_ATTRIBUTEVALUES_BINDING_SD_KEY";
    public static String JCLIENT_LABEL_BINDING_SD_KEY = "JCLIENT_LABEL_BINDING_SD_KEY";
    /**
     * TABLE_BINDING_SD_KEY further down is a separate key with its own text, so client and plain
     * table bindings can be described apart.
     */
    public static String JCLIENT_TABLE_BINDING_SD_KEY = "JCLIENT_TABLE_BINDING_SD_KEY";
    public static String ATTR_TABLE_SCROLLPANECLASS_SD_KEY = "ATTR_TABLE_SCROLLPANECLASS_SD_KEY";
    public static String ATTR_TABLE_COLUMNSORT_SD_KEY = "ATTR_TABLE_COLUMNSORT_SD_KEY";
    public static String ATTR_TABLE_SELECTAFTERSORT_SD_KEY = "ATTR_TABLE_SELECTAFTERSORT_SD_KEY";
    public static String JCLIENT_TREE_BINDING_SD_KEY = "JCLIENT_TREE_BINDING_SD_KEY";
    public static String ATTR_TREE_SCROLLPANECLASS_SD_KEY = "ATTR_TREE_SCROLLPANECLASS_SD_KEY";
    public static String ATTR_TREE_SHOWSROOTHANDLES_SD_KEY = "ATTR_TREE_SHOWSROOTHANDLES_SD_KEY";
    public static String JCLIENT_PROGRESSBAR_BINDING_SD_KEY = "JCLIENT_PROGRESSBAR_BINDING_SD_KEY";
    public static String ATTR_HORIZONTAL_PROGRESSBAR_SD_KEY = "ATTR_HORIZONTAL_PROGRESSBAR_SD_KEY";
    public static String JCLIENT_PROGRESSBAR_ATTRBINDING_SD_KEY = "JCLIENT_PROGRESSBAR_ATTRBINDING_SD_KEY";
    public static String JCLIENT_SCROLLBAR_BINDING_SD_KEY = "JCLIENT_SCROLLBAR_BINDING_SD_KEY";
    public static String ATTR_HORIZONTAL_SCROLLBAR_SD_KEY = "ATTR_HORIZONTAL_SCROLLBAR_SD_KEY";
    public static String JCLIENT_SCROLLBAR_ATTRBINDING_SD_KEY = "JCLIENT_SCROLLBAR_ATTRBINDING_SD_KEY";
    public static String JCLIENT_SLIDER_BINDING_SD_KEY = "JCLIENT_SLIDER_BINDING_SD_KEY";
    public static String ATTR_HORIZONTAL_SLIDER_SD_KEY = "ATTR_HORIZONTAL_SLIDER_SD_KEY";
    public static String JCLIENT_SLIDER_ATTRBINDING_SD_KEY = "JCLIENT_SLIDER_ATTRBINDING_SD_KEY";
    public static String JCLIENT_SPINER_BINDING_SD_KEY = "JCLIENT_SPINER_BINDING_SD_KEY";
    public static String ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD_KEY = "ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD_KEY";
    public static String JCLIENT_DEFAULT_COTNROL_BINDING_SD_KEY = "JCLIENT_DEFAULT_COTNROL_BINDING_SD_KEY";
    /**
     * ACTION_BINDING_SD_KEY is a separate key for a separate text, and both rows are present in
     * _contents.
     */
    public static String JCLIENT_ACTION_BINDING_SD_KEY = "JCLIENT_ACTION_BINDING_SD_KEY";
    public static String MSG_BUNDLE_CLASS_SD_KEY = "MSG_BUNDLE_CLASS_SD_KEY";
    public static String CONTROLLER_CLASS_SD_KEY = "CONTROLLER_CLASS_SD_KEY";
    public static String BINDINGS_SD_KEY = "BINDINGS_SD_KEY";
    public static String PARAMETER_SD_KEY = "PARAMETER_SD_KEY";
    public static String EVENTBINDING_SD_KEY = "EVENTBINDING_SD_KEY";
    public static String ACTION_BINDING_SD_KEY = "ACTION_BINDING_SD_KEY";
    public static String ATTR_ACTION_NAME_SD_KEY = "ATTR_ACTION_NAME_SD_KEY";
    public static String ATTR_ACTION_METHODNAME_SD_KEY = "ATTR_ACTION_METHODNAME_SD_KEY";
    public static String ATTR_ACTION_RETURNNAME_SD_KEY = "ATTR_ACTION_RETURNNAME_SD_KEY";
    public static String ATTR_ACTION_ISVIEWOBJECTMETHOD_SD_KEY = "ATTR_ACTION_ISVIEWOBJECTMETHOD_SD_KEY";
    public static String ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD_KEY = "ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD_KEY";
    public static String ATTR_ACTION_ITERATORNAME_SD_KEY = "ATTR_ACTION_ITERATORNAME_SD_KEY";
    public static String ATTR_ACTION_DATACONTROL_SD_KEY = "ATTR_ACTION_DATACONTROL_SD_KEY";
    public static String ATTR_ACTION_INSTANCENAME_SD_KEY = "ATTR_ACTION_INSTANCENAME_SD_KEY";
    public static String ATTR_ACTION_CLASSNAME_SD_KEY = "ATTR_ACTION_CLASSNAME_SD_KEY";
    public static String ATTR_ACTION_REQUIRESUPDATEMODEL_SD_KEY = "ATTR_ACTION_REQUIRESUPDATEMODEL_SD_KEY";
    public static String ATTR_ACTION_CONTROLCLASS_SD_KEY = "ATTR_ACTION_CONTROLCLASS_SD_KEY";
    public static String ATTRIBUTEVALUES_BINDING_SD_KEY = "ATTRIBUTEVALUES_BINDING_SD_KEY";
    public static String ATTR_AV_INITIALVALUE_SD_KEY = "ATTR_AV_INITIALVALUE_SD_KEY";
    public static String ATTR_AV_APPLYVALIDATION_SD_KEY = "ATTR_AV_APPLYVALIDATION_SD_KEY";
    public static String ATTR_AV_CHANGEEVENTPOLICY_SD_KEY = "ATTR_AV_CHANGEEVENTPOLICY_SD_KEY";
    public static String ATTR_AV_CONTROLCLASS_SD_KEY = "ATTR_AV_CONTROLCLASS_SD_KEY";
    public static String ATTR_AV_NULLVALUEID_SD_KEY = "ATTR_AV_NULLVALUEID_SD_KEY";
    public static String ATTR_AV_ITERBINDING_SD_KEY = "ATTR_AV_ITERBINDING_SD_KEY";
    public static String TABLE_BINDING_SD_KEY = "TABLE_BINDING_SD_KEY";
    public static String TREE_BINDING_SD_KEY = "TREE_BINDING_SD_KEY";
    public static String ATTR_TREE_DEFNAME_SD_KEY = "ATTR_TREE_DEFNAME_SD_KEY";
    public static String ATTR_TREE_DISCRVALUE_SD_KEY = "ATTR_TREE_DISCRVALUE_SD_KEY";
    public static String ITERATOR_BINDING_SD_KEY = "ITERATOR_BINDING_SD_KEY";
    public static String ATTR_ITER_CHANGEEVENTRATE_SD_KEY = "ATTR_ITER_CHANGEEVENTRATE_SD_KEY";
    public static String ATTR_ITER_REFRESH_SD_KEY = "ATTR_ITER_REFRESH_SD_KEY";
    public static String ATTR_ITER_REFRESHCONDTION_SD_KEY = "ATTR_ITER_REFRESHCONDTION_SD_KEY";
    public static String ATTR_ITER_BINDS_SD_KEY = "ATTR_ITER_BINDS_SD_KEY";
    public static String ATTR_ITER_SORTABLE_SD_KEY = "ATTR_ITER_SORTABLE_SD_KEY";
    public static String ATTR_ITER_STATEVALIDATION_SD_KEY = "ATTR_ITER_STATEVALIDATION_SD_KEY";
    public static String ATTR_ITER_BINDINGCLASS_SD_KEY = "ATTR_ITER_BINDINGCLASS_SD_KEY";
    public static String ATTR_ITER_VIEWDEFNAME_SD_KEY = "ATTR_ITER_VIEWDEFNAME_SD_KEY";
    public static String ATTR_ITER_RSINAME_SD_KEY = "ATTR_ITER_RSINAME_SD_KEY";
    /**
     * Spelled with ATR to match ATR_ITER_RANGESIZE_SD. This string is the exact lookup key for the
     * range size text.
     */
    public static String ATR_ITER_RANGESIZE_SD_KEY = "ATR_ITER_RANGESIZE_SD_KEY";
    public static String ATTR_ITER_OBJECTTYPE_SD_KEY = "ATTR_ITER_OBJECTTYPE_SD_KEY";
    public static String ATTR_ITER_CACHERESULTS_SD_KEY = "ATTR_ITER_CACHERESULTS_SD_KEY";
    public static String ATTR_ITER_BEANCLASS_SD_KEY = "ATTR_ITER_BEANCLASS_SD_KEY";
    public static String GRAPH_BINDING_SD_KEY = "GRAPH_BINDING_SD_KEY";
    public static String ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD_KEY = "ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD_KEY";
    public static String ATTR_GRAPH_CHILDACCESSORNAME_SD_KEY = "ATTR_GRAPH_CHILDACCESSORNAME_SD_KEY";
    public static String ATTR_GRAPH_GROUPLABEL_SD_KEY = "ATTR_GRAPH_GROUPLABEL_SD_KEY";
    public static String ATTR_GRAPH_SERIESTYPE_SD_KEY = "ATTR_GRAPH_SERIESTYPE_SD_KEY";
    public static String ATTR_GRAPH_SERIESLABEL_SD_KEY = "ATTR_GRAPH_SERIESLABEL_SD_KEY";
    public static String BUTTON_SD_KEY = "BUTTON_SD_KEY";
    public static String ATTR_BUTTON_BOOLVAL_SD_KEY = "ATTR_BUTTON_BOOLVAL_SD_KEY";
    public static String LIST_BINDING_SD_KEY = "LIST_BINDING_SD_KEY";
    public static String ATTR_LIST_LISTOPERMODE_SD_KEY = "ATTR_LIST_LISTOPERMODE_SD_KEY";
    public static String ATTR_LIST_STATICLIST_SD_KEY = "ATTR_LIST_STATICLIST_SD_KEY";
    public static String ATTR_LIST_LISTVONAME_SD_KEY = "ATTR_LIST_LISTVONAME_SD_KEY";
    public static String ATTR_LIST_LISTITER_SD_KEY = "ATTR_LIST_LISTITER_SD_KEY";
    public static String ATTR_LIST_NULLVALUEFLAG_SD_KEY = "ATTR_LIST_NULLVALUEFLAG_SD_KEY";
    public static String METHODITERATOR_SD_KEY = "METHODITERATOR_SD_KEY";
    public static String VARIABLEITERATOR_SD_KEY = "VARIABLEITERATOR_SD_KEY";
    public static String ATTR_BINDINGCLASS_SD_KEY = "ATTR_BINDINGCLASS_SD_KEY";
    public static String EXECUTABLES_SD_KEY = "EXECUTABLES_SD_KEY";
    public static String PARAMETERS_SD_KEY = "PARAMETERS_SD_KEY";
    public static String PAGE_SD_KEY = "PAGE_SD_KEY";
    public static String ATTR_REFRESHCONDITION_SD_KEY = "ATTR_REFRESHCONDITION_SD_KEY";
    public static String ATTR_REFRESH_EXECUTABLE_SD_KEY = "ATTR_REFRESH_EXECUTABLE_SD_KEY";
    public static String ATTR_ITER_DATACONTROL_SD_KEY = "ATTR_ITER_DATACONTROL_SD_KEY";
    public static String ATTR_ITER_ACCESSOR_SD_KEY = "ATTR_ITER_ACCESSOR_SD_KEY";
    public static String ATTR_ITER_MASTERBINDING_SD_KEY = "ATTR_ITER_MASTERBINDING_SD_KEY";
    public static String METHODBINDING_SD_KEY = "METHODBINDING_SD_KEY";
    public static String ACCESSOR_ITERATOR_SD_KEY = "ACCESSOR_ITERATOR_SD_KEY";
    public static String ATTR_IS_DYNAMIC_SD_KEY = "ATTR_IS_DYNAMIC_SD_KEY";
    /**
     * Unlike its neighbours, this string has no _SD_KEY suffix, and _contents pairs it with
     * ATTR_PRIMARY_KEY_SD, so callers must ask for "ATTR_PRIMARY_KEY".
     */
    public static String ATTR_PRIMARY_KEY = "ATTR_PRIMARY_KEY";
    /**
     * Paired with DEFAULT_VALUE_KEY_SD, so the description is found under the bare string
     * "DEFAULT_VALUE_KEY".
     */
    public static String DEFAULT_VALUE_KEY = "DEFAULT_VALUE_KEY";
    public static String ATTR_GENERICBIND_SD_KEY = "ATTR_GENERICBIND_SD_KEY";
    public static String ATTR_ADFSWINGBIND_SD_KEY = "ATTR_ADFSWINGBIND_SD_KEY";

  /**
   * This block is declared after the other key fields but initialized in the same pass, so its
   * values are set before _contents is built.
   */
  public static String ATTR_ITER_REFRESHAFTER_SD_KEY = "ATTR_ITER_REFRESHAFTER_SD_KEY";
  public static String ATTR_ITER_ROWCOUNTTHRESHOLD_SD_KEY = "ATTR_ITER_ROWCOUNTTHRESHOLD_SD_KEY";
  public static String ATTR_ITER_RENDERHINT_SD_KEY = "ATTR_ITER_RENDERHINT_SD_KEY";
  public static String ATTR_ITER_CHANGEEVENTPOLICY_SD_KEY = "ATTR_ITER_CHANGEEVENTPOLICY_SD_KEY";
  public static String LABEL_SD_KEY = "LABEL_SD_KEY";
  public static String HINT_LABEL_SD_KEY = "HINT_LABEL_SD_KEY";
  public static String TOOL_TIP_SD_KEY = "TOOL_TIP_SD_KEY";
  public static String HINT_TOOLTIP_SD_KEY = "HINT_TOOLTIP_SD_KEY";
  public static String CONTROL_TYPE_SD_KEY = "CONTROL_TYPE_SD_KEY";
  public static String HINT_CONTROLTYPE_SD_KEY = "HINT_CONTROLTYPE_SD_KEY";
  public static String DISPLAY_HINT_SD_KEY = "DISPLAY_HINT_SD_KEY";
  public static String HINT_DISPLAY_HINT_SD_KEY = "HINT_DISPLAY_HINT_SD_KEY";
  public static String DISPLAY_WIDTH_SD_KEY = "DISPLAY_WIDTH_SD_KEY";
  public static String HINT_DISPLAYWIDTH_SD_KEY = "HINT_DISPLAYWIDTH_SD_KEY";
  public static String DISPLAY_HEIGHT_SD_KEY = "DISPLAY_HEIGHT_SD_KEY";
  public static String HINT_DISPLAYHEIGHT_SD_KEY = "HINT_DISPLAYHEIGHT_SD_KEY";
  public static String FORM_TYPE_SD_KEY = "FORM_TYPE_SD_KEY";
  public static String HINT_FORMTYPE_SD_KEY = "HINT_FORMTYPE_SD_KEY";
  public static String FORMAT_TYPE_SD_KEY = "FORMAT_TYPE_SD_KEY";
  public static String HINT_FORMATTER_SD_KEY = "HINT_FORMATTER_SD_KEY";
  public static String FORMAT_SD_KEY = "FORMAT_SD_KEY";
  public static String HINT_FORMAT_SD_KEY = "HINT_FORMAT_SD_KEY";
  public static String CATEGORY_HINT_SD_KEY = "CATEGORY_HINT_SD_KEY";
  public static String FIELD_ORDER_SD_KEY = "FIELD_ORDER_SD_KEY";
  /**
   * The key string lacks _SD, although its text field is DISPLAY_GROUP_UI_HINTS_SD, so the row
   * matches only "DISPLAY_GROUP_UI_HINTS_KEY".
   */
  public static String DISPLAY_GROUP_UI_HINTS_KEY = "DISPLAY_GROUP_UI_HINTS_KEY";
  public static String SKIP_VALIDATION_SD_KEY = "SKIP_VALIDATION_SD_KEY";
  public static String CUSTOM_VALIDATOR_SD_KEY = "CUSTOM_VALIDATOR_SD_KEY";
  public static String ATTR_INITIALQUERYOVERRIDDEN_SD_KEY = "ATTR_INITIALQUERYOVERRIDDEN_SD_KEY";
  public static String ATTR_CRITERIA_SD_KEY = "ATTR_CRITERIA_SD_KEY";
  public static String ATTR_CUSTOMIZER_SD_KEY = "ATTR_CUSTOMIZER_SD_KEY";
  public static String ATTR_DEFAULTQUICKSEARCHATTRNAME_SD_KEY = "ATTR_DEFAULTQUICKSEARCHATTRNAME_SD_KEY";
  public static String ATTR_TRACKQUERYPERFORMED_SD_KEY = "ATTR_TRACKQUERYPERFORMED_SD_KEY";

  /**
   * Here key and text are declared side by side, not in the separate text and key sections. Their
   * row is the last-but-one in _contents.
   */
  public static String PHDT_VIEWATTR_SHORT_DISP_KEY = "PHDT_VIEWATTR_SHORT_DISP_KEY";
  /**
   * Read at class initialization like the other texts. Any later change in what Res returns for
   * Res.PHDT_VIEWATTR_SHORT_DISP does not reach the bundle.
   */
  public static String PHDT_VIEWATTR_SHORT_DISP = Res.getString(Res.PHDT_VIEWATTR_SHORT_DISP);
  public static String PHDT_VIEWATTR_NAME_KEY = "PHDT_VIEWATTR_NAME_KEY";
  /**
   * Its text comes from Res.NAME, not from a constant sharing the field's name. Its row, keyed by
   * "PHDT_VIEWATTR_NAME_KEY", is the last in _contents.
   */
  public static String PHDT_VIEWATTR_NAME = Res.getString(Res.NAME);

  /**
   * ListResourceBundle calls this when it first needs a key, not at construction, and builds its
   * lookup map from the rows. It reads element 0 of each row as a String key and element 1 as the
   * value.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array on every call and to every instance, so every instance of this
    // bundle sees the same rows.
    return _contents;
  }

  /**
   * ResourceBundle.getBundle makes class-based bundles through a public no-argument constructor,
   * so this constructor has to stay public and parameterless. The table itself needs no
   * per-instance setup because _contents is static.
   */
  public SchemaResources() {
  }

  /**
   * Each row must hold exactly a String key and a non-null value: a null on either side makes
   * ListResourceBundle throw NullPointerException while loading, and a row of fewer than two
   * elements throws ArrayIndexOutOfBoundsException. The first tab texts mix AdfDtRes lookups with
   * fixed English strings. This initializer reads the other fields by simple name, so it has to
   * stay below them: moving it above them is an illegal forward reference and does not compile.
   */
  private static final Object[][] _contents =
    new Object[][] {
      // Tab names
      { "ATTRIBUTES_TEXT", AdfDtRes.getString(AdfDtRes.ATTRIBUTES_TEXT) },
      { "CONTENTS_TEXT", "Contents" },
      { "PARAMETERS_TEXT", "Parameters" },
      { "ITERATORS_TEXT", "Iterators" },
      { "BINDINGS_TEXT", "Bindings" },

      //Property Inspector Attribute Group names
      { CORE_GROUP_KEY, AdfDtRes.getString(AdfDtRes.CORE_GROUP) },
      { COMMON_GROUP_KEY, AdfDtRes.getString(AdfDtRes.COMMON_GROUP) },
      { ADVANCED_GROUP_KEY, AdfDtRes.getString(AdfDtRes.ADVANCED_GROUP) },
      { CHANGEEVENT_GROUP_KEY, AdfDtRes.getString(AdfDtRes.CHANGEEVENT_GROUP) },
      { OTHER_GROUP_KEY, AdfDtRes.getString(AdfDtRes.OTHER_GROUP) },
        
      // BEGIN RESOURCES FOR SCHEMA-BASED PROPERTY INSPECTOR:  ATTRIBUTE LEVEL DESCRIPTIONS
        
      // common attributes
      { ATTR_BINDING_CLASS_SD_KEY, ATTR_BINDING_CLASS_SD },
      { ATTR_DEF_CLASS_SD_KEY, ATTR_DEF_CLASS_SD },
      { ATTR_CONTROLCLASS_SD_KEY, ATTR_CONTROLCLASS_SD },
      { ATTR_ID_SD_KEY, ATTR_ID_SD },
      // button specific attributes
      { ATTR_BUTTON_TEXT_SD_KEY, ATTR_BUTTON_TEXT_SD },
      // jclient specific binding class descriptors
      { JCLIENT_BUTTON_SD_KEY, JCLIENT_BUTTON_SD }, //resource
      { JCLIENT_BUTTON_GRP_SD_KEY, JCLIENT_BUTTON_GRP_SD }, //resource
      { JCLIENT_COMBOBOX_BINDING_SD_KEY, JCLIENT_COMBOBOX_BINDING_SD }, //resource
      { ATTR_COMBOBOX_EDITABLE_SD_KEY, ATTR_COMBOBOX_EDITABLE_SD }, //resource
      { JCLIENT_LIST_BINDING_SD_KEY, JCLIENT_LIST_BINDING_SD }, //resource
      { ATTR_LIST_SHOULDSCROLL_SD_KEY, ATTR_LIST_SHOULDSCROLL_SD }, //resource
      { ATTR_LIST_SCROLLPANECLASS_SD_KEY, ATTR_LIST_SCROLLPANECLASS_SD }, //resource
      { JCLIENT_LOVBUTTON_BINDING_SD_KEY, JCLIENT_LOVBUTTON_BINDING_SD }, //resource
      { ATTR_ALLOWSEARCH_LOVBUTTON_SD_KEY, ATTR_ALLOWSEARCH_LOVBUTTON_SD }, //resource
      { ATTR_TESTFLAG_LOVBUTTON_SD_KEY, ATTR_TESTFLAG_LOVBUTTON_SD }, //resource
      { ATTR_TITLE_LOVBUTTON_SD_KEY, ATTR_TITLE_LOVBUTTON_SD }, //resource
      { ATTR_LOCATIONX_LOVBUTTON_SD_KEY, ATTR_LOCATIONX_LOVBUTTON_SD }, //resource
      { ATTR_LOCATIONY_LOVBUTTON_SD_KEY, ATTR_LOCATIONY_LOVBUTTON_SD }, //resource
      { ATTR_WIDTH_LOVBUTTON_SD_KEY, ATTR_WIDTH_LOVBUTTON_SD }, //resource
      { ATTR_HEIGHT_LOVBUTTON_SD_KEY, ATTR_HEIGHT_LOVBUTTON_SD }, //resource
      { ATTR_CUSTOMPANEL_LOVBUTTON_SD_KEY, ATTR_CUSTOMPANEL_LOVBUTTON_SD }, //resource
      { JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD_KEY, JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD }, //resource
      { ATTR_ACTIVEFORMATTER_FTF_SD_KEY, ATTR_ACTIVEFORMATTER_FTF_SD },
      { JCLIENT_ATTRIBUTEVALUES_BINDING_SD_KEY,   JCLIENT_ATTRIBUTEVALUES_BINDING_SD }, //resource
      { JCLIENT_LABEL_BINDING_SD_KEY, JCLIENT_LABEL_BINDING_SD }, //resource
      { JCLIENT_TABLE_BINDING_SD_KEY, JCLIENT_TABLE_BINDING_SD }, //resource
      { ATTR_TABLE_SCROLLPANECLASS_SD_KEY, ATTR_TABLE_SCROLLPANECLASS_SD },
      { ATTR_TABLE_COLUMNSORT_SD_KEY, ATTR_TABLE_COLUMNSORT_SD },
      { ATTR_TABLE_SELECTAFTERSORT_SD_KEY, ATTR_TABLE_SELECTAFTERSORT_SD },
      { JCLIENT_TREE_BINDING_SD_KEY, JCLIENT_TREE_BINDING_SD }, //resource
      { ATTR_TREE_SCROLLPANECLASS_SD_KEY, ATTR_TREE_SCROLLPANECLASS_SD },
      { ATTR_TREE_SHOWSROOTHANDLES_SD_KEY, ATTR_TREE_SHOWSROOTHANDLES_SD },
      { JCLIENT_PROGRESSBAR_BINDING_SD_KEY, JCLIENT_PROGRESSBAR_BINDING_SD }, //resource
      { ATTR_HORIZONTAL_PROGRESSBAR_SD_KEY,  ATTR_HORIZONTAL_PROGRESSBAR_SD }, //resource
      { JCLIENT_PROGRESSBAR_ATTRBINDING_SD_KEY,JCLIENT_PROGRESSBAR_ATTRBINDING_SD },
      { JCLIENT_SCROLLBAR_BINDING_SD_KEY, JCLIENT_SCROLLBAR_BINDING_SD }, //resource
      { ATTR_HORIZONTAL_SCROLLBAR_SD_KEY, ATTR_HORIZONTAL_SCROLLBAR_SD }, //resource
      { JCLIENT_SCROLLBAR_ATTRBINDING_SD_KEY, JCLIENT_SCROLLBAR_ATTRBINDING_SD },
      { JCLIENT_SLIDER_BINDING_SD_KEY, JCLIENT_SLIDER_BINDING_SD }, //resource
      { ATTR_HORIZONTAL_SLIDER_SD_KEY,ATTR_HORIZONTAL_SLIDER_SD }, //resource
      { JCLIENT_SLIDER_ATTRBINDING_SD_KEY,JCLIENT_SLIDER_ATTRBINDING_SD },
      { JCLIENT_SPINER_BINDING_SD_KEY, JCLIENT_SPINER_BINDING_SD },
      { ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD_KEY, ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD },
      { JCLIENT_DEFAULT_COTNROL_BINDING_SD_KEY, JCLIENT_DEFAULT_COTNROL_BINDING_SD },
      { JCLIENT_ACTION_BINDING_SD_KEY, JCLIENT_ACTION_BINDING_SD }, //resource
      // content attributes
      { MSG_BUNDLE_CLASS_SD_KEY,  MSG_BUNDLE_CLASS_SD },
      { CONTROLLER_CLASS_SD_KEY,  CONTROLLER_CLASS_SD },
      { BINDINGS_SD_KEY,  BINDINGS_SD },
      { PARAMETER_SD_KEY,  PARAMETER_SD },
      { EVENTBINDING_SD_KEY,  EVENTBINDING_SD },
      { ACTION_BINDING_SD_KEY,  ACTION_BINDING_SD },
          
      { ATTR_ACTION_NAME_SD_KEY, ATTR_ACTION_NAME_SD },
      { ATTR_ACTION_METHODNAME_SD_KEY, ATTR_ACTION_METHODNAME_SD },
      { ATTR_ACTION_RETURNNAME_SD_KEY, ATTR_ACTION_RETURNNAME_SD },
      { ATTR_ACTION_ISVIEWOBJECTMETHOD_SD_KEY, ATTR_ACTION_ISVIEWOBJECTMETHOD_SD },
      { ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD_KEY, ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD },
      { ATTR_ACTION_ITERATORNAME_SD_KEY, ATTR_ACTION_ITERATORNAME_SD },
      { ATTR_ACTION_DATACONTROL_SD_KEY, ATTR_ACTION_DATACONTROL_SD },
      { ATTR_ACTION_INSTANCENAME_SD_KEY, ATTR_ACTION_INSTANCENAME_SD },
      { ATTR_ACTION_CLASSNAME_SD_KEY, ATTR_ACTION_CLASSNAME_SD },
      { ATTR_ACTION_REQUIRESUPDATEMODEL_SD_KEY, ATTR_ACTION_REQUIRESUPDATEMODEL_SD },
      { ATTR_ACTION_CONTROLCLASS_SD_KEY, ATTR_ACTION_CONTROLCLASS_SD },
          
      { ATTRIBUTEVALUES_BINDING_SD_KEY, ATTRIBUTEVALUES_BINDING_SD }, //resource
      { ATTR_AV_INITIALVALUE_SD_KEY,  ATTR_AV_INITIALVALUE_SD },
      { ATTR_AV_APPLYVALIDATION_SD_KEY, ATTR_AV_APPLYVALIDATION_SD },
      { ATTR_AV_CHANGEEVENTPOLICY_SD_KEY, ATTR_AV_CHANGEEVENTPOLICY_SD },
      { ATTR_AV_CONTROLCLASS_SD_KEY, ATTR_AV_CONTROLCLASS_SD },
      { ATTR_AV_NULLVALUEID_SD_KEY,  ATTR_AV_NULLVALUEID_SD },
      { ATTR_AV_ITERBINDING_SD_KEY, ATTR_AV_ITERBINDING_SD },
     // tree attributes
      { TABLE_BINDING_SD_KEY,  TABLE_BINDING_SD },
      { TREE_BINDING_SD_KEY, TREE_BINDING_SD }, //resource
      { ATTR_TREE_DEFNAME_SD_KEY, ATTR_TREE_DEFNAME_SD },
      { ATTR_TREE_DISCRVALUE_SD_KEY, ATTR_TREE_DISCRVALUE_SD },
      // iterator attributes
      { ITERATOR_BINDING_SD_KEY,  ITERATOR_BINDING_SD }, //resource
      { ATTR_ITER_CHANGEEVENTRATE_SD_KEY, ATTR_ITER_CHANGEEVENTRATE_SD },
      { ATTR_ITER_REFRESH_SD_KEY, ATTR_ITER_REFRESH_SD },
      { ATTR_ITER_REFRESHCONDTION_SD_KEY, ATTR_ITER_REFRESHCONDTION_SD },
      { ATTR_ITER_BINDS_SD_KEY, ATTR_ITER_BINDS_SD },
      { ATTR_ITER_SORTABLE_SD_KEY,  ATTR_ITER_SORTABLE_SD },
      { ATTR_ITER_STATEVALIDATION_SD_KEY,   ATTR_ITER_STATEVALIDATION_SD },
      { ATTR_ITER_BINDINGCLASS_SD_KEY,  ATTR_ITER_BINDINGCLASS_SD },
      { ATTR_ITER_VIEWDEFNAME_SD_KEY,  ATTR_ITER_VIEWDEFNAME_SD },
      { ATTR_ITER_RSINAME_SD_KEY, ATTR_ITER_RSINAME_SD },
      { ATR_ITER_RANGESIZE_SD_KEY,  ATR_ITER_RANGESIZE_SD },
      { ATTR_ITER_OBJECTTYPE_SD_KEY, ATTR_ITER_OBJECTTYPE_SD },
      { ATTR_ITER_CACHERESULTS_SD_KEY, ATTR_ITER_CACHERESULTS_SD },
      { ATTR_ITER_BEANCLASS_SD_KEY, ATTR_ITER_BEANCLASS_SD },
      { GRAPH_BINDING_SD_KEY, GRAPH_BINDING_SD }, //resource
      { ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD_KEY, ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD }, //resource
      { ATTR_GRAPH_CHILDACCESSORNAME_SD_KEY, ATTR_GRAPH_CHILDACCESSORNAME_SD },
      { ATTR_GRAPH_GROUPLABEL_SD_KEY, ATTR_GRAPH_GROUPLABEL_SD },
      { ATTR_GRAPH_SERIESTYPE_SD_KEY, ATTR_GRAPH_SERIESTYPE_SD },
      { ATTR_GRAPH_SERIESLABEL_SD_KEY, ATTR_GRAPH_SERIESLABEL_SD },
      
      // button attributes
      { BUTTON_SD_KEY, BUTTON_SD },
      { ATTR_BUTTON_BOOLVAL_SD_KEY, ATTR_BUTTON_BOOLVAL_SD },
      // list attributes
      { LIST_BINDING_SD_KEY, LIST_BINDING_SD }, //resource
      { ATTR_LIST_LISTOPERMODE_SD_KEY, ATTR_LIST_LISTOPERMODE_SD },
      { ATTR_LIST_STATICLIST_SD_KEY,  ATTR_LIST_STATICLIST_SD },
      { ATTR_LIST_LISTVONAME_SD_KEY,  ATTR_LIST_LISTVONAME_SD },
      { ATTR_LIST_LISTITER_SD_KEY, ATTR_LIST_LISTITER_SD },
      { ATTR_LIST_NULLVALUEFLAG_SD_KEY,  ATTR_LIST_NULLVALUEFLAG_SD },
      // method and variable attributes, refresh attributes
      { METHODITERATOR_SD_KEY,  METHODITERATOR_SD }, //resource
      { VARIABLEITERATOR_SD_KEY,  VARIABLEITERATOR_SD }, //resource
      { ATTR_BINDINGCLASS_SD_KEY,  ATTR_BINDINGCLASS_SD }, //resource
      { EXECUTABLES_SD_KEY,  EXECUTABLES_SD }, //resource
      { PARAMETERS_SD_KEY, PARAMETERS_SD }, //resource
      { PAGE_SD_KEY,  PAGE_SD }, //resource
      { ATTR_REFRESHCONDITION_SD_KEY,  ATTR_REFRESHCONDITION_SD }, //resource
      { ATTR_REFRESH_EXECUTABLE_SD_KEY,  ATTR_REFRESH_EXECUTABLE_SD }, //resource
      // method iterator specific bindings (bindings section)
      { ATTR_ITER_DATACONTROL_SD_KEY, ATTR_ITER_DATACONTROL_SD }, //resource
      { ATTR_ITER_ACCESSOR_SD_KEY, ATTR_ITER_ACCESSOR_SD }, //resource
      { ATTR_ITER_MASTERBINDING_SD_KEY,  ATTR_ITER_MASTERBINDING_SD }, //resource
      { METHODBINDING_SD_KEY, METHODBINDING_SD }, //resource
      { ACCESSOR_ITERATOR_SD_KEY,  ACCESSOR_ITERATOR_SD }, //resource
      { ATTR_IS_DYNAMIC_SD_KEY, ATTR_IS_DYNAMIC_SD },

      { ATTR_PRIMARY_KEY, ATTR_PRIMARY_KEY_SD },
      { DEFAULT_VALUE_KEY, DEFAULT_VALUE_KEY_SD },

      // ubiquitous attributes
      { ATTR_GENERICBIND_SD_KEY, ATTR_GENERICBIND_SD },
      { ATTR_ADFSWINGBIND_SD_KEY, ATTR_ADFSWINGBIND_SD },
      { ATTR_ITER_REFRESHAFTER_SD_KEY, ATTR_ITER_REFRESHAFTER_SD },
      { ATTR_ITER_ROWCOUNTTHRESHOLD_SD_KEY, ATTR_ITER_ROWCOUNTTHRESHOLD_SD },
      { ATTR_ITER_RENDERHINT_SD_KEY, ATTR_ITER_RENDERHINT_SD },
      { ATTR_ITER_CHANGEEVENTPOLICY_SD_KEY, ATTR_ITER_CHANGEEVENTPOLICY_SD },

      { LABEL_SD_KEY, LABEL_SD },
      { HINT_LABEL_SD_KEY, HINT_LABEL_SD },
      { TOOL_TIP_SD_KEY, TOOL_TIP_SD },
      { HINT_TOOLTIP_SD_KEY, HINT_TOOLTIP_SD },
      { CONTROL_TYPE_SD_KEY, CONTROL_TYPE_SD },
      { HINT_CONTROLTYPE_SD_KEY, HINT_CONTROLTYPE_SD },  //resource
      { DISPLAY_HINT_SD_KEY, DISPLAY_HINT_SD },
      { HINT_DISPLAY_HINT_SD_KEY, HINT_DISPLAY_HINT_SD },  //resource
      { DISPLAY_WIDTH_SD_KEY, DISPLAY_WIDTH_SD },
      { HINT_DISPLAYWIDTH_SD_KEY, HINT_DISPLAYWIDTH_SD },  //resource
      { DISPLAY_HEIGHT_SD_KEY, DISPLAY_HEIGHT_SD },
      { HINT_DISPLAYHEIGHT_SD_KEY, HINT_DISPLAYHEIGHT_SD },  //resource
      { FORM_TYPE_SD_KEY, FORM_TYPE_SD },
      { HINT_FORMTYPE_SD_KEY, HINT_FORMTYPE_SD },  //resource
      { FORMAT_TYPE_SD_KEY, FORMAT_TYPE_SD },
      { HINT_FORMATTER_SD_KEY, HINT_FORMATTER_SD },  //resource
      { FORMAT_SD_KEY, FORMAT_SD },
      { HINT_FORMAT_SD_KEY, HINT_FORMAT_SD },  //resource
      { CATEGORY_HINT_SD_KEY, CATEGORY_HINT_SD },
      { FIELD_ORDER_SD_KEY, FIELD_ORDER_SD },  //resource
      { DISPLAY_GROUP_UI_HINTS_KEY, DISPLAY_GROUP_UI_HINTS_SD },
      { SKIP_VALIDATION_SD_KEY, SKIP_VALIDATION_SD },
      { CUSTOM_VALIDATOR_SD_KEY, CUSTOM_VALIDATOR_SD },

      { ATTR_INITIALQUERYOVERRIDDEN_SD_KEY, ATTR_INITIALQUERYOVERRIDDEN_SD },
      { ATTR_CRITERIA_SD_KEY,  ATTR_CRITERIA_SD },
      { ATTR_CUSTOMIZER_SD_KEY,  ATTR_CUSTOMIZER_SD },
      { ATTR_DEFAULTQUICKSEARCHATTRNAME_SD_KEY, ATTR_DEFAULTQUICKSEARCHATTRNAME_SD },
      { ATTR_TRACKQUERYPERFORMED_SD_KEY, ATTR_TRACKQUERYPERFORMED_SD },

      { PHDT_VIEWATTR_SHORT_DISP_KEY, PHDT_VIEWATTR_SHORT_DISP },
      { PHDT_VIEWATTR_NAME_KEY, PHDT_VIEWATTR_NAME }

      // END RESOURCES FOR SCHEMA-BASED PROPERTY INSPECTOR:  ATTRIBUTE LEVEL DESCRIPTIONS

    };
}
