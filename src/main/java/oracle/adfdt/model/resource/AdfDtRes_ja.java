/*
 * Supplies the Japanese text for a data-binding design tool: folder and menu labels, dialog
 * titles, and error, warning and confirmation messages. Each public int constant is a position in
 * the private contents array, and getContents hands that array to the ArrayResourceBundle base
 * class, so a message is identified by its constant rather than by a string key. The constants run
 * from 0 to 156 with no gaps. The array entries must stay in exactly that order, because
 * inserting, removing or reordering on one side alone shifts every later string onto the wrong
 * key.
 */
package oracle.adfdt.model.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so the index layout below cannot be changed by a subclass. The _ja suffix
 * follows Java's locale-suffix naming for a Japanese bundle. Any bundle for another locale with
 * the same base name would need the same index layout for a constant to mean the same message in
 * both.
 */
public final class AdfDtRes_ja extends ArrayResourceBundle {

    /**
     * Each value equals the position of its text in contents, so this folder label is contents[0].
     * To add a key, append it as 157 and put its text last in the array; this leaves every
     * existing index unchanged.
     */
    public static final int DATA_CONTROLS_FOLDER_TEXT = 0;
    public static final int BEANDATADEF_NEW_MENU = 1;
    /**
     * ERR_TITLE (2) and ERROR_TITLE (29) map to identical text but are separate slots, so editing
     * one entry does not change the other.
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
    /**
     * The text ends in "(&A):". The ampersand marks the mnemonic letter, and the Latin letter is
     * appended in parentheses because the Japanese label has no letter of its own to mark.
     */
    public static final int DROP_AS_PROMPT = 11;
    /**
     * The text takes two placeholders: {0} is the node type that was requested and {1} is the type
     * actually found. Callers must pass the arguments in that order, because swapping them
     * reverses the meaning of the message.
     */
    public static final int WRONG_NODE_CLASS = 12;
    public static final int MODEL_REFERENCES = 13;
    public static final int BEAN_METADATA = 14;
    public static final int UIMODEL_TEXT = 15;
    public static final int INVALID_BINDING_ID = 16;
    public static final int CUSTOM_DIALOG_TEXT = 17;
    /**
     * {0} is the EJB being looked up and {1} is the LocalHome interface. In the Japanese sentence
     * {1} appears before {0}, which shows that placeholders are bound by argument number, not by
     * where they sit in the text.
     */
    public static final int EJB_DC_JNDI_PROPS_EXCEPTION = 18;
    public static final int BEAN_MODEL_REFRESH = 19;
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
    /**
     * The {0} argument sits between two blank lines made by \n\n, so a list of data-control names
     * spread over several lines stays set apart from the surrounding sentences.
     */
    public static final int NO_DATA_CONTRLOLS_TEXT = 30;
    /**
     * Unlike its neighbours, this entry holds a lowercase, underscore-joined token rather than
     * Japanese prose. Editing it changes the exact value callers receive for this key.
     */
    public static final int HELP_NO_DATA_CONTROLS_NODE = 31;
    public static final int MSG_CANTFIND_DATACONTROL = 32;
    public static final int INVOKE_ACTION_DEPRECATED_WARNING = 33;
    /**
     * Indices 42 and 43 keep the lowercase English words true and false. Indices 40 and 41 carry
     * Japanese words for yes and no.
     */
    public static final int BEAN_CLASS_WARNING = 34;
    public static final int EJB_DC_GEN_ERROR_MSG = 35;
    public static final int EJB_DC_GEN_ERROR_TITLE = 36;
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE = 37;
    /**
     * Indices 46 and 47 share one sentence pattern. The only difference is whether the {0} list is
     * described as files (46) or as nodes (47). Both wrap the list in blank lines and end with a
     * continue question.
     */
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT = 38;
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = 39;
    public static final int BOOLEAN_YES = 40;
    public static final int BOOLEAN_NO = 41;
    public static final int BOOLEAN_TRUE = 42;
    public static final int BOOLEAN_FALSE = 43;
    /**
     * {0} lists the nodes that were already removed. Unlike the confirmations at 46 and 47, this
     * text reports the deletion as done and offers undo or reference cleanup, rather than asking
     * before deleting.
     */
    public static final int ERROR_DUPLICATE_ID = 44;
    public static final int DELETE_ACTION = 45;
    public static final int DELETE_CONFIRM_MESSAGE = 46;
    public static final int DELETE_BINDING_CONFIRM_MESSAGE = 47;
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
    /**
     * Indices 92 and 93 hold the same Japanese words for new parameter, and 95 repeats the text of
     * 59, 104 and 105. Each is still its own slot that callers reach only through its own
     * constant.
     */
    public static final int BUTTONGROUP_MENU = 84;
    public static final int ATTRIBUTE_MENU = 85;
    public static final int GRAPH_MENU = 86;
    public static final int SCROLLBAR_MENU = 87;
    public static final int RANGE_MENU = 88;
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
    /**
     * The word inside the sentence is wrapped in escaped double quotes, \", which Java needs to
     * place a quote character inside the string literal.
     */
    public static final int PLACEHOLDERMODEL_XML_DESCRIPTION = 100;
    public static final int EDIT_SECURITY_ACTION = 101;
    /**
     * The text opens with the English word Root in escaped double quotes; the word is not
     * translated.
     */
    public static final int SECURITY_DIALOG_TEXT = 102;
    public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = 103;
    public static final int PARAMETERS_FOLDER_TOOLTIP = 104;
    public static final int PARAMETERS_FOLDER_TEXT = 105;
    public static final int EXECUTABLES_VAL_ERR = 106;
    public static final int INVOKEACTION_REFRESH_VAL_WARNING = 107;
    /**
     * {0} is filled with the location being processed. The text ends with a \n newline, which is
     * part of the returned value.
     */
    public static final int ACTION_NDVALUE_WARNING = 108;
    /**
     * Indices 117 and 118 carry identical Japanese text meaning generate metadata, so the two keys
     * currently read the same.
     */
    public static final int ACTION_NDVALUE_WARNING_DIALOG_TITLE = 109;
    public static final int INSTANCE_NAME_WARNING = 110;
    /**
     * Indices 119 and 120 word the items as executables. The {0} list is set between blank lines,
     * as in the other confirmations, and the message closes with a delete question.
     */
    public static final int SKIPDATACONTROLS_WARNING = 111;
    public static final int METHODACTION_RETURN_NOT_PRESENT_WARNING = 112;
    public static final int VARIABLE_ITER_VAL_ERR = 113;
    public static final int CREATION_CANCELLED = 114;
    public static final int ACTION_CREATION_CANCELLED = 115;
    /**
     * Indices 124 and 125 put their keyboard shortcut in parentheses inside the tooltip text
     * itself, as ALT+Insert and ALT+Delete.
     */
    public static final int PROCESSING_DCX_FILE = 116;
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
    /**
     * The text embeds an HTML anchor whose attribute value is quoted with escaped \" characters.
     * When rewording the Japanese, the tags and quotes must stay intact so the markup remains well
     * formed.
     */
    public static final int EDIT_DEFINITION = 128;
    public static final int APPEDITOR_TITLE = 129;
    public static final int APPEDITOR_OVERVIEW_TEXT = 130;
    public static final int TITLE_PAGEMAP = 131;
    public static final int TITLE_PAGEDEF_USAGES = 132;
    /**
     * {0} is filled with a namespace. Index 140 is the variant of this message that has no
     * placeholder.
     */
    public static final int TITLE_DC_USAGES = 133;
    public static final int FLAT_EDITOR_TITLE = 134;
    /**
     * Indices 143 through 145 share one pattern: {0} is the rejected ID, and only the trailing
     * phrase changes between data control, page definition and control binding IDs.
     */
    public static final int DCX_EDITOR_TITLE = 135;
    public static final int DCX_EDITOR_OVERVIEW_TEXT = 136;
    public static final int TITLE_DATACONTROLS = 137;
    /**
     * The vertical bars in persist|merge|remove are literal characters in the displayed text,
     * joining three method names. Indices 146 and 147 differ only in the final verb, show or hide.
     */
    public static final int CREATE_DC_FAILED = 138;
    public static final int CREATE_DC_FAILED_READONLY_FILES = 139;
    public static final int MSG_CANT_FIND_FACTORY = 140;
    public static final int MSG_CANT_FIND_FACTORY_FOR_NAMESPACE = 141;
    public static final int MENU_TEXT_GOTO_PAGEDEF = 142;
    public static final int DATA_CONTROL_ID_IS_RESERVED = 143;
    public static final int PAGEDEF_ID_IS_RESERVED = 144;
    public static final int BINDING_ID_IS_RESERVED = 145;
    /**
     * {0} names the collection structure that has no key attribute. Index 155 reuses the same
     * explanation of row selection and row-key features but words {0} as the data source used by a
     * binding.
     */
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
     * Index 156 is the last array entry. It has no trailing comma, so appending a new entry after
     * it requires adding a comma first.
     */
    public static final int NODE_DEF_NAME_WARNING = 156;

    /**
     * Returns the same static array reference on every call, without copying it. The base class
     * therefore reads from the single shared contents table.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Only the array reference is final; its elements could still be reassigned. It must hold
     * exactly one entry for each index from 0 through 156, in constant order, so that every
     * constant above resolves to its own text.
     */
    static private final Object[] contents = {
        "データ・コントロール", // DATA_CONTROLS_FOLDER_TEXT
        "新しいBeanデータ・コントロール...", // BEANDATADEF_NEW_MENU
        "アプリケーション・エラー", // ERR_TITLE
        "エラー", // ERR_MESSAGE
        "サポートされている操作", // ACTIONS_FOLDER_TOOLTIP
        "操作", // ACTIONS_FOLDER_TEXT
        "ビルトイン操作", // BUILT_IN_ACTIONS_FOLDER_TEXT
        "定義済名前付き基準", // CRITERIA_FOLDER_TOOLTIP
        "名前付き基準", // CRITERIA_FOLDER_TEXT
        "失敗したプロジェクトのコンパイル:", // PROJECT_COMPILATION_FAILED
        "ビジネス・サービス", // BUSINESS_SERVICES
        "ドラッグ・アンド・ドロップの形式(&A):", // DROP_AS_PROMPT
        "不正なノード・タイプが検出されました。タイプ{0}のノードを要求しましたが、タイプ{1}が検出されました。別のプロジェクトにデータ・コントロールを作成する必要があります。", // WRONG_NODE_CLASS
        "モデル参照", // MODEL_REFERENCES
        "Beanメタデータ", // BEAN_METADATA
        "UIモデル", // UIMODEL_TEXT
        "識別子内の無効な文字", // INVALID_BINDING_ID
        "編集", // CUSTOM_DIALOG_TEXT
        "LocalHomeインタフェース{1}でEJB{0}を検索中、NamingExceptionが発生しました。jndi.propertiesファイルがクラスパスに存在しないか、またはこのファイルのデータが無効である可能性があります。", // EJB_DC_JNDI_PROPS_EXCEPTION
        "リフレッシュ(&R)", // BEAN_MODEL_REFRESH
        "バインディングの作成(&B)", // CREATE_BINDING_MENU
        "データ・コントロールの作成(&T)", // CREATE_DATA_CONTROL
        "データ・コントロールの作成", // CREATE_DATA_CONTROL_TEXT
        "データ・コントロールを作成しています...", // CREATING_DATA_CONTROL_TEXT
        "クラス{0}が存在しないか、または有効なJavaBeanではありません", // ERROR_BAD_BEAN
        "<バインディングなし>", // NO_BINDINGS_TEXT
        "ADFバインディング", // ADF_VARIABLE_PROVIDER
        "{0}は、データ・コントロールの有効なソースではありません。", // ERROR_CANT_CREATE_DC
        "データ・コントロールの作成中にエラーが発生しました。", // ERROR_CREATING_DC
        "アプリケーション・エラー", // ERROR_TITLE
        "データ・コントロールなし", // NO_DATA_CONTRLOLS_TEXT
        "データ・コントロールの作成については、オンライン・ヘルプを参照してください", // HELP_NO_DATA_CONTROLS_NODE
        "データ・コントロール{0}を検出できませんでした", // MSG_CANTFIND_DATACONTROL
        "'invokeaction'は非推奨になりました。ページ・フローには'methodActivity'を使用することをお薦めします。", // INVOKE_ACTION_DEPRECATED_WARNING
        "BC4Jデータ・コントロールが使用される場合、BeanClass属性は設定しません", // BEAN_CLASS_WARNING
        "EJBデータ・コントロールの生成中、エラーが発生しました。プロジェクト内で、コンパイル・エラーが発生していないことを確認してください。", // EJB_DC_GEN_ERROR_MSG
        "EJBデータ・コントロール生成エラー", // EJB_DC_GEN_ERROR_TITLE
        "情報メッセージ", // FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE
        "このUIモデルで参照される次のデータ・コントロールは、検索モードをサポートしません:\n\n {0} \n\nこれらのデータ・コントロールにアクセスするコントロール・バインディングは、このモードをサポートしません。", // FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT
        "f1_findmodenotsupported_html", // FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC
        "はい", // BOOLEAN_YES
        "いいえ", // BOOLEAN_NO
        "true", // BOOLEAN_TRUE
        "false", // BOOLEAN_FALSE
        "{0}の名前を{1}には変更できません。この名前は、別のバインディングによってすでに使用されています。", // ERROR_DUPLICATE_ID
        "削除", // DELETE_ACTION
        "次のファイルを削除する場合:\n\n{0}\n\n他のドキュメント内のすべての参照を削除する必要があります。\n\n続行しますか。", // DELETE_CONFIRM_MESSAGE
        "次のノードを削除する場合:\n\n{0}\n\n他のドキュメント内のすべての参照を削除する必要があります。\n\n続行しますか。", // DELETE_BINDING_CONFIRM_MESSAGE
        "削除: {0}", // DELETE_CONFIRM_TITLE
        "ノードの削除", // DELETE_CONFIRM_TITLE_MULTIPLE
        "ルート・ノードは削除できません ", // DELETE_ROOT_NODE_ERR
        "削除エラー", // DELETE_ROOT_TITLE
        "次のノードが削除されました\n\n{0}\n\n変更を元に戻すか、他のドキュメント内にある削除済ノードへの参照を削除できます。", // DELETE_WARNING_MESSAGE
        "編集...", // EDIT_ACTION
        "バインディングの編集...", // EDIT_BINDING
        "UIモデルの作成", // CREATE_UI_MODEL
        "StrutsProjectConfigurerをロードできません", // ERROR_LOADING_STRUTS_CONFIGURER
        "<アクティブなエディタはありません>", // NO_EDITOR_ACTIVE
        "-参照", // REFERENCE_TEXT
        "パラメータ", // PARAMETERS_TEXT
        "属性", // ATTRIBUTES_TEXT
        "イテレータ・バインディング・エディタ", // ITERATOR_BINDING_EDITOR_TITLE
        "javadocファイルを検出できませんでした:", // MSG_COULD_NIT_FIND_JAVADOC
        "不明なコントロール・タイプ", // MSG_UNKNOWN_CONTROL_TYPE
        "不明なバリデータ・タイプ: ", // MSG_UNKNOWN_VALIDATOR_TYPE
        "アクティブなプロジェクトが見つかりません。データ・コントロールを作成する前に、プロジェクトを選択してください。", // NO_ACTIVE_PROJECT
        "エディタをアクティブにして、前述のデータソースまたは操作を選択した後、データバインドされた目的のコントロールをこのリストから削除してください。", // EMPTY_COMPONENT_LIST_TOOLTIP
        "選択したデータ・コントロールのツリー・ノードは、データ・バインディングの準備ができていません。アクセサ属性にBeanクラスを定義してください。", // NODE_NOT_READY_FOR_BINDING
        "このデータ・コントロールのツリー・ノードは、データ・バインディングの準備ができていません。アクセサ属性にBeanクラスを定義してください。", // THIS_NODE_NOT_READY_FOR_BINDING
        "StrutsDbPanelFormBindingConfigurerをロードできません", // ERROR_CANNOT_LOAD_STRUTS_CONFIGURER
        "不明なレイアウト・タイプ:", // ERROR_UNKOWN_LAYOUT_TYPE
        "不明なレイアウト制約タイプ", // ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE
        "バインディング・コンテナに、NULLのプロジェクトが含まれています", // ERROR_NULL_PROJECT_IN_UIMODEL
        "アクション(&A)", // ACTION_CATEGORY
        "入力(&I)", // INPUT_CATEGORY
        "表示(&D)", // DISPLAY_CATEGORY
        "データ(&T)", // DATA_CATEGORY
        "非表示(&E)", // HIDDEN_CATEGORY
        "イテレータ(&I)", // ITERATOR_MENU
        "アクション(&A)", // ACTION_MENU
        "リスト(&L)", // LIST_MENU
        "LOVリスト(&O)", // LOV_LIST_MENU
        "ナビゲーション・リスト(&N)", // NAVIGATION_LIST_MENU
        "テキスト・フィールド(&E)", // TEXTFIELD_MENU
        "ボタン・グループ(&U)", // BUTTONGROUP_MENU
        "属性(&A)", // ATTRIBUTE_MENU
        "グラフ(&G)", // GRAPH_MENU
        "スクロール・バー(&S)", // SCROLLBAR_MENU
        "レンジ(&R)", // RANGE_MENU
        "HGrid(&H)", // GRID_MENU
        "ツリー(&R)", // TREE_MENU
        "削除", // DELETE_ACTION_TEXT
        "新規パラメータ", // NEW_PARAMETER_ACTION_TEXT
        "新規パラメータ", // NEW_PARAM_DEF_NAME
        "新しい値", // NEW_PARAM_DEF_VALUE
        "パラメータ", // PARAM_BASE_NAME
        "データ・コントロール構成ノード", // CONFIG_NODE_DESCRIPTION
        "データ・コントロール使用ノード", // CPX_NODE_DESCRIPTION
        "バインディング・コンテナ・ノード", // BINDING_CONTAINER_DESCRIPTION
        "JavaBeansメタデータ・ノード", // JAVABEAN_XML_DESCRIPTION
        "プレースホルダー・モデル・メタデータ・ノード", // PLACEHOLDERMODEL_XML_DESCRIPTION
        "認可の編集...", // EDIT_SECURITY_ACTION
        "認可", // SECURITY_DIALOG_TEXT
        "ポリシー・インスペクタをロードできませんでした。", // MSG_COULD_NOT_LOAD_POLICY_INSPECTOR
        "パラメータ", // PARAMETERS_FOLDER_TOOLTIP
        "パラメータ", // PARAMETERS_FOLDER_TEXT
        "属性RefreshConditionは要素{0}では要求されていません", // EXECUTABLES_VAL_ERR
        "invokeActionのRefresh属性を{0}に設定することはお薦めできません", // INVOKEACTION_REFRESH_VAL_WARNING
        "必須パラメータの場合、\"値\"設定は実行時に無視されます。", // ACTION_NDVALUE_WARNING
        "必須パラメータの警告", // ACTION_NDVALUE_WARNING_DIALOG_TITLE
        "\"Root\"によって、バインディング・レイヤーがトランザクションを所有するルート・アプリケーション・モジュールに戻されます", // INSTANCE_NAME_WARNING
        "skipDataControls値は非推奨です。かわりにvalidateCurrentRowsの使用をお薦めします。", // SKIPDATACONTROLS_WARNING
        "このmethodActionバインディングの定義にvoidでない戻り値があります。しかし、ReturnName属性が指定されていないため、バインディングの戻り値はnullになります", // METHODACTION_RETURN_NOT_PRESENT_WARNING
        "要素variableIteratorの宣言で予期しない重複が発生しました", // VARIABLE_ITER_VAL_ERR
        "作成が取り消されました", // CREATION_CANCELLED
        "アクション・バインディングの作成が取り消されました。", // ACTION_CREATION_CANCELLED
        "{0}でデータ・コントロールを処理中\n", // PROCESSING_DCX_FILE
        "メタデータの生成", // ACTION_CREATE_METADATA_TEXT
        "メタデータの生成", // ACTION_REFRESH_METADATA_TEXT
        "次の実行可能ファイルはもう参照されなくなりました。\n\n{0}\n\n削除しますか。", // DELETE_ITERATORS_CONFIRMATION
        "実行可能ファイルの削除", // DELETE_ITERATORS_TITLE
        "コンストラクタ", // CREATORS_FOLDER_TOOLTIP
        "コンストラクタ", // CREATORS_FOLDER_TEXT
        "セキュリティの編集...", // EDIT_SECURITY_ACTION2
        "新規属性マップの追加(ALT+Insert)", // ADD_BUTTTON_TOOLTIP
        "属性マップの削除(ALT+Delete)", // REMOVE_BUTTTON_TOOLTIP
        "アクション・バインディング・エディタ", // ACTION_TITLE
        "アクション・バインディング・ダイアログ", // ACTION_TOOLTIP
        "定義の編集", // EDIT_DEFINITION
        "データ・バインディング・レジストリ", // APPEDITOR_TITLE
        "このファイルで、アプリケーションのOracle ADFバインディング・コンテキストを定義します。初めてUIコンポーネントをデータ・バインディングしたときに、JDeveloperによりこのファイルが作成されます。", // APPEDITOR_OVERVIEW_TEXT
        "ページ・マッピング", // TITLE_PAGEMAP
        "ページ定義の使用方法", // TITLE_PAGEDEF_USAGES
        "データ・コントロールの使用方法", // TITLE_DC_USAGES
        "概要", // FLAT_EDITOR_TITLE
        "データ・コントロール・レジストリ", // DCX_EDITOR_TITLE
        "メタデータ・サマリーを含む、このプロジェクトによって公開されたOracle ADFデータ・コントロールが表示されます。データ・コントロール定義を編集する、または<a href=\"http:showCustHelp\">カスタマイズを有効にする</a>には、データ・コントロール・ノードを選択して「編集」をクリックします。", // DCX_EDITOR_OVERVIEW_TEXT
        "データ・コントロール", // TITLE_DATACONTROLS
        "データ・コントロール作成の失敗", // CREATE_DC_FAILED
        "データ・コントロール・メタデータの書込みに失敗しました。構成ファイルは読取り専用です。", // CREATE_DC_FAILED_READONLY_FILES
        "要素のデザインタイム・ファクトリが見つかりませんでした", // MSG_CANT_FIND_FACTORY
        "CPXでネームスペース: {0}のデザインタイム・ファクトリが見つかりませんでした", // MSG_CANT_FIND_FACTORY_FOR_NAMESPACE
        "ページ定義に移動", // MENU_TEXT_GOTO_PAGEDEF
        "ID {0}は予約語です。データ・コントロールIDとして使用できません", // DATA_CONTROL_ID_IS_RESERVED
        "ID {0}は予約語です。ページ定義IDとして使用できません", // PAGEDEF_ID_IS_RESERVED
        "ID {0}は予約語です。コントロール・バインディングIDとして使用できません", // BINDING_ID_IS_RESERVED
        "persist|merge|removeメソッドを表示します", // SHOW_CRUD_SUPPORT_METHODS
        "persist|merge|removeメソッドを非表示にします", // HIDE_CRUD_SUPPORT_METHODS
        "StructureDefinitionがnullです", // STRUCT_DEF_NULL_ERROR
        "コア", // CORE_GROUP
        "共通", // COMMON_GROUP
        "詳細", // ADVANCED_GROUP
        "アクティブ・イベント", // CHANGEEVENT_GROUP
        "その他", // OTHER_GROUP
        "コレクション構造{0}にキー属性がありません。キー属性がない場合、行の選択や各種UIコンポーネントでの識別など、通貨または行キーに依存する機能は機能しません。", // STRUCT_NO_KEY_WARN
        "このバインディングで使用されているデータ・ソース構造{0}にキー属性がありません。キー属性がない場合、行の選択や各種UIコンポーネントでの識別など、通貨または行キーに依存する機能は機能しません。", // LIST_BINDING_NO_KEY_WARN
        "nodeDefinitonの名前は一意である必要があります" //NODE_DEF_NAME_WARNING
    };
}
