/*
 * Supplies the English display text for a set of page-building choices through the standard Java
 * resource bundle mechanism. ResourceBundle.getBundle loads this class by its fully qualified
 * name. The ListResourceBundle base class then calls getContents to build its key-to-value lookup,
 * and callers fetch a label with getString or getObject using one of the public key constants at
 * the end of the class. Keys mostly come in pairs ending in _adf_faces and _jsf_spec, whose text
 * begins with "ADF" or "JSF HTML" respectively. The table and the constants repeat the same
 * strings, so a key must be edited in both places together.
 */
package oracle.adfdtinternal.view.faces.binding.creator.resource;

import java.util.ListResourceBundle;

/**
 * As the bundle for the base name with no locale suffix, it answers any locale for which no more
 * specific subclass named with a locale suffix exists. A key missing here and in any parent makes
 * getString throw MissingResourceException, while handleGetObject simply returns null for it.
 */
public class FacesCreatorBundle extends ListResourceBundle {
    /**
     * Kept public and without arguments because ResourceBundle.getBundle creates the bundle by
     * reflection under its default loading rules, which need an accessible no-argument
     * constructor; removing or narrowing it would stop the bundle from loading.
     */
    public FacesCreatorBundle() {
    }
    /**
     * Called by ListResourceBundle when it first needs a value, not on every lookup. It hands back
     * the shared static table, so every instance of this bundle reads the same rows.
     */
    public Object[][] getContents() {
        // Each element must be a two-element array holding a String key and a non-null value. The
        // base class throws NullPointerException for a null key or value and ClassCastException
        // for a key that is not a String, both at the moment it first loads the table.
        return contents;
    }
    /**
     * 81 rows, each mapping a key to the label shown for it. Row order does not affect lookups
     * because the base class puts the rows into a hash map; if a key were listed twice, the later
     * row would replace the earlier one. Several keys share identical text, for example
     * commandlink_adf_faces and commandlink_with_action_adf_faces both give "ADF Command Link", so
     * the text alone cannot tell those keys apart. Values are returned verbatim, including any
     * trailing "..." or "w/".
     */
    static final Object[][] contents = {
                              { "select_boolean_checkbox_adf_faces", "ADF Select Boolean Checkbox..." },
                              { "select_one_menu_jsf_spec", "JSF HTML Select One Menu..." },
                              { "custom_table_jsf_spec", "JSF HTML Table..." },
                              { "parameter_custom_form_jsf_spec", "JSF HTML Parameter Form..." },
                              { "master_detail_struct_1_1_adf_faces", "ADF Master Form, Detail Form" },
                              { "creation_form_adf_faces", "ADF Creation Form" },
                              { "commandlink_adf_faces", "ADF Command Link" },
                              { "master_detail_many_many_adf_faces", "ADF Master Table, Detail Table" },
                              { "search_form_jsf_spec", "JSF HTML Search Form" },
                              { "master_detail_table_adf_faces", "ADF Master Table, Inline Detail Table..." },
                              { "outputtext_with_label_adf_faces", "ADF Output Text w/ Label" },
                              { "custom_read_only_form_adf_faces", "ADF Read-only Form..." },
                              { "creation_custom_form_adf_faces", "ADF Creation Form..." },
                              { "outputlabel_jsf_spec", "JSF HTML Label" },
                              { "parameter_form_adf_faces", "ADF Parameter Form" },
                              { "custom_form_jsf_spec", "JSF HTML Form..." },
                              { "read_only_form_jsf_spec", "JSF HTML Read-Only Form" },
                              { "form_with_navigation_jsf_spec", "JSF HTML Input Form w/ Navigation" },
                              { "column_adf_faces", "ADF Column" },
                              { "custom_form_adf_faces", "ADF Form..." },
                              { "inputdate_adf_faces", "ADF Input Date" },
                              { "select_one_radio_jsf_spec", "JSF HTML Select One Radio..." },
                              { "commandlink_jsf_spec", "JSF HTML Command Link" },
                              { "custom_read_only_form_jsf_spec", "JSF HTML Read-only Form..." },
                              { "select_one_listbox_adf_faces", "ADF Select One Listbox..." },
                              { "read_only_table_adf_faces", "ADF Read-Only Table" },
                              { "inputtext_with_label_jsf_spec", "JSF HTML Input Text w/ Label" },
                              { "read_only_form_with_navigation_adf_faces", "ADF Read-Only Form w/ Navigation" },
                              { "master_detail_struct_1_1_jsf_spec", "JSF HTML Master Form, Detail Form" },
                              { "outputlabel_adf_faces", "ADF Label" },
                              { "navigation_controls_adf_faces", "ADF Navigation Buttons" },
                              { "form_adf_faces", "ADF Input Form" },
                              { "navigation_list_adf_faces", "ADF Navigation List..." },
                              { "form_with_navigation_adf_faces", "ADF Input Form w/ Navigation" },
                              { "custom_readonly_table_jsf_spec", "JSF HTML Read-only Table..." },
                              { "creation_custom_form_jsf_spec", "JSF HTML Creation Form..." },
                              { "inputtext_jsf_spec", "JSF HTML Input Text" },
                              { "select_one_menu_adf_faces", "ADF Select One Choice..." },
                              { "form_jsf_spec", "JSF HTML Input Form" },
                              { "read_only_table_jsf_spec", "JSF HTML Read-Only Table" },
                              { "select_boolean_checkbox_jsf_spec", "JSF HTML Select Boolean Checkbox..." },
                              { "parameter_form_jsf_spec", "JSF HTML Parameter Form" },
                              { "parameter_custom_form_adf_faces", "ADF Parameter Form..." },
                              { "navigation_controls_jsf_spec", "JSF HTML Navigation Buttons" },
                              { "commandbutton_with_action_jsf_spec", "JSF HTML Command Button" },
                              { "master_detail_1_many_jsf_spec", "JSF HTML Master Form, Detail Table" },
                              { "master_detail_struct_many_1_jsf_spec", "JSF HTML Master Table, Detail Form" },
                              { "commandlink_with_action_jsf_spec", "JSF HTML Command Link" },
                              { "master_detail_many_1_adf_faces", "ADF Master Table, Detail Form" },
                              { "outputtext_jsf_spec", "JSF HTML Output Text" },
                              { "master_detail_many_many_jsf_spec", "JSF HTML Master Table, Detail Table" },
                              { "creation_form_jsf_spec", "JSF HTML Creation Form" },
                              { "read_only_form_with_navigation_jsf_spec", "JSF HTML Read-Only Form w/ Navigation" },
                              { "commandlink_with_action_adf_faces", "ADF Command Link" },
                              { "editable_table_adf_faces", "ADF Editable Table" },
                              { "read_only_column_jsf_spec", "JSF HTML Read-only Column" },
                              { "read_only_column_adf_faces", "ADF Read-only Column" },
                              { "search_form_adf_faces", "ADF Search Form" },
                              { "read_only_form_adf_faces", "ADF Read-Only Form" },
                              { "custom_table_adf_faces", "ADF Table..." },
                              { "outputtext_adf_faces", "ADF Output Text" },
                              { "inputtext_with_label_adf_faces", "ADF Input Text w/ Label" },
                              { "select_one_radio_adf_faces", "ADF Select One Radio..." },
                              { "master_detail_struct_many_1_adf_faces", "ADF Master Table, Detail Form" },
                              { "editable_table_jsf_spec", "JSF HTML Editable Table" },
                              { "commandbutton_with_action_adf_faces", "ADF Command Button" },
                              { "dynamic_table_adf_faces", "ADF Read-Only Dynamic Table" },
                              { "commandbutton_jsf_spec", "JSF HTML Command Button" },
                              { "select_one_listbox_jsf_spec", "JSF HTML Select One Listbox..." },
                              { "master_detail_1_many_adf_faces", "ADF Master Form, Detail Table" },
                              { "commandbutton_adf_faces", "ADF Command Button" },
                              { "column_jsf_spec", "JSF HTML Column" },
                              { "master_detail_1_1_jsf_spec", "JSF HTML Master Form, Detail Form" },
                              { "tree_table_adf_faces", "ADF Tree Table..." },
                              { "outputtext_with_label_jsf_spec", "JSF HTML Output Text w/ Label" },
                              { "inputtext_adf_faces", "ADF Input Text" },
                              { "inputdate_with_label_adf_faces", "ADF Input Date w/ Label" },
                              { "master_detail_1_1_adf_faces", "ADF Master Form, Detail Form" },
                              { "tree_adf_faces", "ADF Tree..." },
                              { "custom_readonly_table_adf_faces", "ADF Read-only Table..." },
                              { "master_detail_many_1_jsf_spec", "JSF HTML Master Table, Detail Form" } };
    /**
     * Key constants follow in the same order as the table rows, each holding exactly its key
     * literal. The rows use the literals rather than these names, so renaming a key means changing
     * both the literal here and the matching row, or lookups through the constant will miss.
     */
    public static final String SELECT_BOOLEAN_CHECKBOX_ADF_FACES = "select_boolean_checkbox_adf_faces";
    public static final String SELECT_ONE_MENU_JSF_SPEC = "select_one_menu_jsf_spec";
    public static final String CUSTOM_TABLE_JSF_SPEC = "custom_table_jsf_spec";
    public static final String PARAMETER_CUSTOM_FORM_JSF_SPEC = "parameter_custom_form_jsf_spec";
    /**
     * Resolves to "ADF Master Form, Detail Form", the same text as MASTER_DETAIL_1_1_ADF_FACES.
     * Likewise, the struct and plain many-to-one ADF keys both give "ADF Master Table, Detail
     * Form", so a label lookup offers no way to tell these pairs apart.
     */
    public static final String MASTER_DETAIL_STRUCT_1_1_ADF_FACES = "master_detail_struct_1_1_adf_faces";
    public static final String CREATION_FORM_ADF_FACES = "creation_form_adf_faces";
    public static final String COMMANDLINK_ADF_FACES = "commandlink_adf_faces";
    public static final String MASTER_DETAIL_MANY_MANY_ADF_FACES = "master_detail_many_many_adf_faces";
    public static final String SEARCH_FORM_JSF_SPEC = "search_form_jsf_spec";
    /**
     * Has no _jsf_spec partner in the table, so asking getString for the matching _jsf_spec key
     * throws MissingResourceException. The same holds for the input date, input date with label,
     * navigation list, tree, tree table and dynamic table ADF keys.
     */
    public static final String MASTER_DETAIL_TABLE_ADF_FACES = "master_detail_table_adf_faces";
    public static final String OUTPUTTEXT_WITH_LABEL_ADF_FACES = "outputtext_with_label_adf_faces";
    public static final String CUSTOM_READ_ONLY_FORM_ADF_FACES = "custom_read_only_form_adf_faces";
    public static final String CREATION_CUSTOM_FORM_ADF_FACES = "creation_custom_form_adf_faces";
    public static final String OUTPUTLABEL_JSF_SPEC = "outputlabel_jsf_spec";
    public static final String PARAMETER_FORM_ADF_FACES = "parameter_form_adf_faces";
    public static final String CUSTOM_FORM_JSF_SPEC = "custom_form_jsf_spec";
    public static final String READ_ONLY_FORM_JSF_SPEC = "read_only_form_jsf_spec";
    public static final String FORM_WITH_NAVIGATION_JSF_SPEC = "form_with_navigation_jsf_spec";
    public static final String COLUMN_ADF_FACES = "column_adf_faces";
    public static final String CUSTOM_FORM_ADF_FACES = "custom_form_adf_faces";
    /**
     * One of the ADF-only keys; its text "ADF Input Date" has no "JSF HTML" counterpart among the
     * rows.
     */
    public static final String INPUTDATE_ADF_FACES = "inputdate_adf_faces";
    public static final String SELECT_ONE_RADIO_JSF_SPEC = "select_one_radio_jsf_spec";
    public static final String COMMANDLINK_JSF_SPEC = "commandlink_jsf_spec";
    public static final String CUSTOM_READ_ONLY_FORM_JSF_SPEC = "custom_read_only_form_jsf_spec";
    public static final String SELECT_ONE_LISTBOX_ADF_FACES = "select_one_listbox_adf_faces";
    public static final String READ_ONLY_TABLE_ADF_FACES = "read_only_table_adf_faces";
    public static final String INPUTTEXT_WITH_LABEL_JSF_SPEC = "inputtext_with_label_jsf_spec";
    public static final String READ_ONLY_FORM_WITH_NAVIGATION_ADF_FACES = "read_only_form_with_navigation_adf_faces";
    public static final String MASTER_DETAIL_STRUCT_1_1_JSF_SPEC = "master_detail_struct_1_1_jsf_spec";
    public static final String OUTPUTLABEL_ADF_FACES = "outputlabel_adf_faces";
    public static final String NAVIGATION_CONTROLS_ADF_FACES = "navigation_controls_adf_faces";
    /**
     * The key reads form_adf_faces but its text is "ADF Input Form", so the displayed wording is
     * not derived from the key name.
     */
    public static final String FORM_ADF_FACES = "form_adf_faces";
    public static final String NAVIGATION_LIST_ADF_FACES = "navigation_list_adf_faces";
    public static final String FORM_WITH_NAVIGATION_ADF_FACES = "form_with_navigation_adf_faces";
    public static final String CUSTOM_READONLY_TABLE_JSF_SPEC = "custom_readonly_table_jsf_spec";
    public static final String CREATION_CUSTOM_FORM_JSF_SPEC = "creation_custom_form_jsf_spec";
    public static final String INPUTTEXT_JSF_SPEC = "inputtext_jsf_spec";
    /**
     * The key says select_one_menu but its text is "ADF Select One Choice...", while
     * SELECT_ONE_MENU_JSF_SPEC reads "JSF HTML Select One Menu..."; the key, not the text,
     * identifies the entry.
     */
    public static final String SELECT_ONE_MENU_ADF_FACES = "select_one_menu_adf_faces";
    public static final String FORM_JSF_SPEC = "form_jsf_spec";
    public static final String READ_ONLY_TABLE_JSF_SPEC = "read_only_table_jsf_spec";
    public static final String SELECT_BOOLEAN_CHECKBOX_JSF_SPEC = "select_boolean_checkbox_jsf_spec";
    public static final String PARAMETER_FORM_JSF_SPEC = "parameter_form_jsf_spec";
    public static final String PARAMETER_CUSTOM_FORM_ADF_FACES = "parameter_custom_form_adf_faces";
    public static final String NAVIGATION_CONTROLS_JSF_SPEC = "navigation_controls_jsf_spec";
    public static final String COMMANDBUTTON_WITH_ACTION_JSF_SPEC = "commandbutton_with_action_jsf_spec";
    public static final String MASTER_DETAIL_1_MANY_JSF_SPEC = "master_detail_1_many_jsf_spec";
    public static final String MASTER_DETAIL_STRUCT_MANY_1_JSF_SPEC = "master_detail_struct_many_1_jsf_spec";
    /**
     * Shares "JSF HTML Command Link" with COMMANDLINK_JSF_SPEC. In the same way, both JSF command
     * button keys give "JSF HTML Command Button" and both ADF command button keys give "ADF
     * Command Button".
     */
    public static final String COMMANDLINK_WITH_ACTION_JSF_SPEC = "commandlink_with_action_jsf_spec";
    public static final String MASTER_DETAIL_MANY_1_ADF_FACES = "master_detail_many_1_adf_faces";
    public static final String OUTPUTTEXT_JSF_SPEC = "outputtext_jsf_spec";
    public static final String MASTER_DETAIL_MANY_MANY_JSF_SPEC = "master_detail_many_many_jsf_spec";
    public static final String CREATION_FORM_JSF_SPEC = "creation_form_jsf_spec";
    public static final String READ_ONLY_FORM_WITH_NAVIGATION_JSF_SPEC = "read_only_form_with_navigation_jsf_spec";
    public static final String COMMANDLINK_WITH_ACTION_ADF_FACES = "commandlink_with_action_adf_faces";
    public static final String EDITABLE_TABLE_ADF_FACES = "editable_table_adf_faces";
    public static final String READ_ONLY_COLUMN_JSF_SPEC = "read_only_column_jsf_spec";
    public static final String READ_ONLY_COLUMN_ADF_FACES = "read_only_column_adf_faces";
    /**
     * Paired with SEARCH_FORM_JSF_SPEC; neither search form text ends with "...", unlike the
     * custom form and table variants.
     */
    public static final String SEARCH_FORM_ADF_FACES = "search_form_adf_faces";
    public static final String READ_ONLY_FORM_ADF_FACES = "read_only_form_adf_faces";
    public static final String CUSTOM_TABLE_ADF_FACES = "custom_table_adf_faces";
    public static final String OUTPUTTEXT_ADF_FACES = "outputtext_adf_faces";
    public static final String INPUTTEXT_WITH_LABEL_ADF_FACES = "inputtext_with_label_adf_faces";
    public static final String SELECT_ONE_RADIO_ADF_FACES = "select_one_radio_adf_faces";
    public static final String MASTER_DETAIL_STRUCT_MANY_1_ADF_FACES = "master_detail_struct_many_1_adf_faces";
    public static final String EDITABLE_TABLE_JSF_SPEC = "editable_table_jsf_spec";
    public static final String COMMANDBUTTON_WITH_ACTION_ADF_FACES = "commandbutton_with_action_adf_faces";
    public static final String DYNAMIC_TABLE_ADF_FACES = "dynamic_table_adf_faces";
    public static final String COMMANDBUTTON_JSF_SPEC = "commandbutton_jsf_spec";
    public static final String SELECT_ONE_LISTBOX_JSF_SPEC = "select_one_listbox_jsf_spec";
    public static final String MASTER_DETAIL_1_MANY_ADF_FACES = "master_detail_1_many_adf_faces";
    public static final String COMMANDBUTTON_ADF_FACES = "commandbutton_adf_faces";
    public static final String COLUMN_JSF_SPEC = "column_jsf_spec";
    /**
     * Shares "JSF HTML Master Form, Detail Form" with MASTER_DETAIL_STRUCT_1_1_JSF_SPEC. The
     * many-to-one JSF pair likewise shares "JSF HTML Master Table, Detail Form".
     */
    public static final String MASTER_DETAIL_1_1_JSF_SPEC = "master_detail_1_1_jsf_spec";
    public static final String TREE_TABLE_ADF_FACES = "tree_table_adf_faces";
    public static final String OUTPUTTEXT_WITH_LABEL_JSF_SPEC = "outputtext_with_label_jsf_spec";
    public static final String INPUTTEXT_ADF_FACES = "inputtext_adf_faces";
    public static final String INPUTDATE_WITH_LABEL_ADF_FACES = "inputdate_with_label_adf_faces";
    /**
     * Gives the same text as MASTER_DETAIL_STRUCT_1_1_ADF_FACES, so any list built from labels
     * alone would show two identical entries for these keys.
     */
    public static final String MASTER_DETAIL_1_1_ADF_FACES = "master_detail_1_1_adf_faces";
    public static final String TREE_ADF_FACES = "tree_adf_faces";
    public static final String CUSTOM_READONLY_TABLE_ADF_FACES = "custom_readonly_table_adf_faces";
    /**
     * Last constant. Adding an entry needs both a new row in contents and a constant here. A
     * constant with no row makes getString throw MissingResourceException, while a row with no
     * constant can still be looked up by its literal key.
     */
    public static final String MASTER_DETAIL_MANY_1_JSF_SPEC = "master_detail_many_1_jsf_spec";
}
