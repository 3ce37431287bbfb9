/*
 * Supplies the Brazilian Portuguese texts for a set of design-time messages, labels, menu entries,
 * tooltips and dialog titles, held in one fixed array that getContents hands to the
 * ArrayResourceBundle base class. Each public int constant is a position in that array, so callers
 * name a text by its number rather than by a string key. The entry at each position carries a
 * trailing comment naming the constant that points at it. The file rests on one invariant: the
 * entries in contents must appear in the same order as the numbers the constants hold, with no
 * gaps and no repeats. Many texts carry {0} or {1} placeholders for the caller to fill in.
 */
package oracle.adfdt.model.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final and with no instance fields, so its only behaviour is handing back the static
 * table at the bottom of the class.
 */
public final class AdfDtRes_pt_BR extends ArrayResourceBundle
  {
    /**
     * The constants count up from 0 by one, and each is the index of its text in contents;
     * DATA_CONTROLS_FOLDER_TEXT is 0 and so picks the first entry, "Controles de Dados". A new
     * text must be appended at the end of contents and given the next unused number. Inserting one
     * in the middle would shift every later entry by one, so each later constant would return its
     * neighbour's text without any error.
     */
    public static final int DATA_CONTROLS_FOLDER_TEXT = 0;
    public static final int BEANDATADEF_NEW_MENU = 1;
    /**
     * ERR_TITLE at 2 and ERROR_TITLE at 29 hold identical text but are separate positions, so
     * changing one entry leaves the other as it is.
     */
    public static final int ERR_TITLE = 2;
    public static final int ERR_MESSAGE = 3;
    /**
     * ACTIONS_FOLDER_TOOLTIP and ACTIONS_FOLDER_TEXT form a pair, tooltip first, at 4 and 5. The
     * same tooltip-then-text order holds for the criteria folder at 7 and 8, the parameters folder
     * at 104 and 105, and the creators folder at 121 and 122.
     */
    public static final int ACTIONS_FOLDER_TOOLTIP = 4;
    public static final int ACTIONS_FOLDER_TEXT = 5;
    public static final int BUILT_IN_ACTIONS_FOLDER_TEXT = 6;
    public static final int CRITERIA_FOLDER_TOOLTIP = 7;
    public static final int CRITERIA_FOLDER_TEXT = 8;
    public static final int PROJECT_COMPILATION_FAILED = 9;
    public static final int BUSINESS_SERVICES = 10;
    /**
     * The text for DROP_AS_PROMPT stores an ampersand in front of one letter. So do
     * BEAN_MODEL_REFRESH at 19, the create entries at 20 and 21, and the category and menu labels
     * from 73 to 90. The ampersand is part of the stored string itself.
     */
    public static final int DROP_AS_PROMPT = 11;
    /**
     * WRONG_NODE_CLASS takes two arguments. Going by its text, {0} is the node type that was
     * expected and {1} the type that was found, so the caller must pass them in that order.
     */
    public static final int WRONG_NODE_CLASS = 12;
    public static final int MODEL_REFERENCES = 13;
    public static final int BEAN_METADATA = 14;
    public static final int UIMODEL_TEXT = 15;
    public static final int INVALID_BINDING_ID = 16;
    public static final int CUSTOM_DIALOG_TEXT = 17;
    /**
     * EJB_DC_JNDI_PROPS_EXCEPTION writes its quotes as doubled apostrophes around {0}, {1} and a
     * file name. Under java.text.MessageFormat a doubled apostrophe prints as one apostrophe. A
     * single apostrophe would instead open a quoted section and stop the placeholders after it
     * from being filled. The doubling has to stay if this entry is edited.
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
    /**
     * FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE, _TEXT and _HELPTOPIC, at 37 to 39, belong to one
     * message. The text at 38 puts {0} between blank lines made with \n\n, so the caller's list of
     * data controls stands as its own paragraph.
     */
    public static final int ERROR_TITLE = 29;
    public static final int NO_DATA_CONTRLOLS_TEXT = 30;
    /**
     * The entry at 39 is a single underscore-joined token rather than a sentence. It is data to be
     * matched, not prose to be reworded, so a change to it changes whatever it is compared
     * against.
     */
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
     * BOOLEAN_YES through BOOLEAN_FALSE, at 40 to 43, form two pairs: yes and no capitalised, true
     * and false in lower case. In contents these four entries carry the plain words as trailing
     * comments rather than the constant names, so they are the one place where the comment does
     * not repeat the constant.
     */
    public static final int BOOLEAN_YES = 40;
    public static final int BOOLEAN_NO = 41;
    public static final int BOOLEAN_TRUE = 42;
    public static final int BOOLEAN_FALSE = 43;
    /**
     * ERROR_DUPLICATE_ID takes the current name as {0} and the requested new name as {1}. Its text
     * reports that the new name is already taken by another binding.
     */
    public static final int ERROR_DUPLICATE_ID = 44;
    public static final int DELETE_ACTION = 45;
    /**
     * DELETE_CONFIRM_MESSAGE and DELETE_BINDING_CONFIRM_MESSAGE, at 46 and 47, share one shape:
     * the list passed in {0} is files for the first and nodes for the second. DELETE_CONFIRM_TITLE
     * at 48 takes a single name, while DELETE_CONFIRM_TITLE_MULTIPLE at 49 has no placeholder and
     * so fits a selection of several items.
     */
    public static final int DELETE_CONFIRM_MESSAGE = 46;
    public static final int DELETE_BINDING_CONFIRM_MESSAGE = 47;
    public static final int DELETE_CONFIRM_TITLE = 48;
    public static final int DELETE_CONFIRM_TITLE_MULTIPLE = 49;
    public static final int DELETE_ROOT_NODE_ERR = 50;
    public static final int DELETE_ROOT_TITLE = 51;
    /**
     * DELETE_WARNING_MESSAGE at 52 also takes its list of deleted nodes in {0}.
     * DELETE_ROOT_NODE_ERR at 50 and DELETE_ROOT_TITLE at 51 take no arguments at all.
     */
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
    /**
     * MSG_COULD_NIT_FIND_JAVADOC at 62 and ERROR_UNKOWN_LAYOUT_TYPE at 70 end in a colon, and
     * MSG_UNKNOWN_VALIDATOR_TYPE at 64 ends in a colon and a space. None of them has a
     * placeholder, so any detail has to be joined onto the end by the caller.
     */
    public static final int MSG_COULD_NIT_FIND_JAVADOC = 62;
    public static final int MSG_UNKNOWN_CONTROL_TYPE = 63;
    public static final int MSG_UNKNOWN_VALIDATOR_TYPE = 64;
    public static final int NO_ACTIVE_PROJECT = 65;
    public static final int EMPTY_COMPONENT_LIST_TOOLTIP = 66;
    /**
     * NODE_NOT_READY_FOR_BINDING at 67 and THIS_NODE_NOT_READY_FOR_BINDING at 68 give the same
     * advice. They differ only in whether the text speaks of the selected node or of this node.
     */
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
    public static final int GRID_MENU = 89;
    public static final int TREE_MENU = 90;
    /**
     * DELETE_ACTION at 45 and DELETE_ACTION_TEXT at 91 hold the same word without an ampersand.
     * Keeping them as separate indexes lets either be reworded alone.
     */
    public static final int DELETE_ACTION_TEXT = 91;
    public static final int NEW_PARAMETER_ACTION_TEXT = 92;
    /**
     * NEW_PARAM_DEF_NAME, NEW_PARAM_DEF_VALUE and PARAM_BASE_NAME, at 93 to 95, hold short default
     * strings rather than sentences. The entry at 93 has no space or accented letter, the one at
     * 94 has a space, and the one at 95 carries an escaped accent.
     */
    public static final int NEW_PARAM_DEF_NAME = 93;
    public static final int NEW_PARAM_DEF_VALUE = 94;
    public static final int PARAM_BASE_NAME = 95;
    public static final int CONFIG_NODE_DESCRIPTION = 96;
    public static final int CPX_NODE_DESCRIPTION = 97;
    public static final int BINDING_CONTAINER_DESCRIPTION = 98;
    public static final int JAVABEAN_XML_DESCRIPTION = 99;
    /**
     * The five description entries from 96 to 100 are plain labels with no placeholders. Each ends
     * in the word for node.
     */
    public static final int PLACEHOLDERMODEL_XML_DESCRIPTION = 100;
    public static final int EDIT_SECURITY_ACTION = 101;
    public static final int SECURITY_DIALOG_TEXT = 102;
    public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = 103;
    public static final int PARAMETERS_FOLDER_TOOLTIP = 104;
    public static final int PARAMETERS_FOLDER_TEXT = 105;
    /**
     * The validation texts from 106 to 113 mix errors and warnings. EXECUTABLES_VAL_ERR at 106 and
     * INVOKEACTION_REFRESH_VAL_WARNING at 107 each take one argument in {0}.
     * ACTION_NDVALUE_WARNING at 108 has its own dialog title at 109, and VARIABLE_ITER_VAL_ERR at
     * 113 takes none.
     */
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
    /**
     * PROCESSING_DCX_FILE at 116 takes the location in {0} and ends with its own \n, so successive
     * messages shown one after another each start on a new line.
     */
    public static final int PROCESSING_DCX_FILE = 116;
    public static final int ACTION_CREATE_METADATA_TEXT = 117;
    /**
     * ACTION_CREATE_METADATA_TEXT and ACTION_REFRESH_METADATA_TEXT, at 117 and 118, hold identical
     * text but stay separate indexes. DELETE_ITERATORS_CONFIRMATION at 119 lists the executables
     * in {0} between blank lines.
     */
    public static final int ACTION_REFRESH_METADATA_TEXT = 118;
    public static final int DELETE_ITERATORS_CONFIRMATION = 119;
    public static final int DELETE_ITERATORS_TITLE = 120;
    public static final int CREATORS_FOLDER_TOOLTIP = 121;
    public static final int CREATORS_FOLDER_TEXT = 122;
    public static final int EDIT_SECURITY_ACTION2 = 123;
    /**
     * The tooltips at 124 and 125 name their key combinations inside the text. Nothing in this
     * class binds those keys, so the text only describes them.
     */
    public static final int ADD_BUTTTON_TOOLTIP = 124;
    public static final int REMOVE_BUTTTON_TOOLTIP = 125;
    public static final int ACTION_TITLE = 126;
    public static final int ACTION_TOOLTIP = 127;
    public static final int EDIT_DEFINITION = 128;
    public static final int APPEDITOR_TITLE = 129;
    /**
     * APPEDITOR_OVERVIEW_TEXT at 130 and DCX_EDITOR_OVERVIEW_TEXT at 136 are long descriptive
     * paragraphs. The one at 136 contains an HTML anchor element, so its link appears as a link
     * only where the text is shown by something that renders markup.
     */
    public static final int APPEDITOR_OVERVIEW_TEXT = 130;
    public static final int TITLE_PAGEMAP = 131;
    public static final int TITLE_PAGEDEF_USAGES = 132;
    public static final int TITLE_DC_USAGES = 133;
    public static final int FLAT_EDITOR_TITLE = 134;
    public static final int DCX_EDITOR_TITLE = 135;
    public static final int DCX_EDITOR_OVERVIEW_TEXT = 136;
    public static final int TITLE_DATACONTROLS = 137;
    public static final int CREATE_DC_FAILED = 138;
    /**
     * CREATE_DC_FAILED_READONLY_FILES at 139 is the read-only-files case of the general failure
     * title at 138. MSG_CANT_FIND_FACTORY at 140 takes no argument, while
     * MSG_CANT_FIND_FACTORY_FOR_NAMESPACE at 141 names the namespace in {0}.
     */
    public static final int CREATE_DC_FAILED_READONLY_FILES = 139;
    public static final int MSG_CANT_FIND_FACTORY = 140;
    public static final int MSG_CANT_FIND_FACTORY_FOR_NAMESPACE = 141;
    public static final int MENU_TEXT_GOTO_PAGEDEF = 142;
    /**
     * The three reserved-id messages at 143 to 145 each take the rejected id in {0}. They differ
     * only in the kind of id they name: data control, page definition or control binding.
     */
    public static final int DATA_CONTROL_ID_IS_RESERVED = 143;
    public static final int PAGEDEF_ID_IS_RESERVED = 144;
    public static final int BINDING_ID_IS_RESERVED = 145;
    /**
     * SHOW_CRUD_SUPPORT_METHODS and HIDE_CRUD_SUPPORT_METHODS, at 146 and 147, are a toggle pair.
     * Their texts hold literal pipe characters between the method names, and these pipes are
     * ordinary characters in a Java string.
     */
    public static final int SHOW_CRUD_SUPPORT_METHODS = 146;
    public static final int HIDE_CRUD_SUPPORT_METHODS = 147;
    public static final int STRUCT_DEF_NULL_ERROR = 148;
    /**
     * CORE_GROUP through OTHER_GROUP, at 149 to 153, are five group headings with no placeholders.
     */
    public static final int CORE_GROUP = 149;
    public static final int COMMON_GROUP = 150;
    public static final int ADVANCED_GROUP = 151;
    public static final int CHANGEEVENT_GROUP = 152;
    public static final int OTHER_GROUP = 153;
    /**
     * STRUCT_NO_KEY_WARN at 154 and LIST_BINDING_NO_KEY_WARN at 155 both take the structure name
     * in {0}. Apart from that they share the same warning about features that depend on a key.
     */
    public static final int STRUCT_NO_KEY_WARN = 154;
    public static final int LIST_BINDING_NO_KEY_WARN = 155;
    /**
     * NODE_DEF_NAME_WARNING at 156 is the highest index, and its entry is the last in contents,
     * written without a trailing comma. Appending a new text means adding a comma after it first.
     */
    public static final int NODE_DEF_NAME_WARNING = 156;
    

    /**
     * Get the Contents.
     * 
     * @return the translated contents as an array
     */
    protected Object[] getContents()
    {
      // Returns the static array itself rather than a copy, so every caller gets the same table.
      // Writing into the returned array would change the text for every later lookup in the same
      // process.
      return contents;
    }

  /**
   * Being static, the array is built once when the class is initialised, before any instance can
   * call getContents, so placing it after the method changes nothing. The element type is Object,
   * but every entry here is a String. The array must hold at least one more entry than the highest
   * constant, 156, or a lookup by NODE_DEF_NAME_WARNING would fall past its end.
   */
  static final private Object[] contents =
  { 
    "Controles de Dados", //DATA_CONTROLS_FOLDER_TEXT
    "Novo Controle de Dados de Bean...", //BEANDATADEF_NEW_MENU
    "Erro de Aplicativo", //ERR_TITLE
    "Erro", //ERR_MESSAGE
    "Opera\u00e7\u00f5es Suportadas", // ACTIONS_FOLDER_TOOLTIP
    "Opera\u00e7\u00f5es", // ACTIONS_FOLDER_TEXT
    "Opera\u00e7\u00f5es Embutidas", // BUILT_IN_ACTIONS_FOLDER_TEXT
    "Crit\u00e9rios Nomeados Definidos", // CRITERIA_FOLDER_TOOLTIP
    "Crit\u00e9rios Nomeados", // CRITERIA_FOLDER_TEXT
    "Falha de Compila\u00e7\u00e3o do projeto:", // PROJECT_COMPILATION_FAILED
    "Servi\u00e7os Comerciais",  // BUSINESS_SERVICES
    "Arr&astar e Soltar Como:", // DROP_AS_PROMPT
    "Tipo de n\u00f3 incorreto encontrado. Era esperado um n\u00f3 do tipo {0} , mas foi encontrado o tipo {1}. Voc\u00ea precisa criar seu controle de dados em um projeto separado.", // WRONG_NODE_CLASS
    "Refer\u00eancias de Modelo", // MODEL_REFERENCES
    "Metadados de Bean", // BEAN_METADATA
    "Modelo de UI", // UIMODEL_TEXT
    "Caractere inv\u00e1lido no identificador", // INVALID_BINDING_ID
    "Editar",  // CUSTOM_DIALOG_TEXT
    "Ocorreu uma NamingException ao pesquisar EJB ''{0}'' com a interface LocalHome ''{1}''.  Isso pode indicar que um arquivo ''jndi.properties'' n\u00e3o estava presente no classpath, ou que os dados s\u00e3o inv\u00e1lidos.", //EJB_DC_JNDI_PROPS_EXCEPTION
    "&Atualizar", // BEAN_MODEL_REFRESH
    "Criar &Vincula\u00e7\u00e3o", // CREATE_BINDING_MENU
    "Criar Con&trole de Dados", // CREATE_DATA_CONTROL
    "Criar Controle de Dados", // CREATE_DATA_CONTROL_TEXT
    "Criando Controle de Dados...", // CREATING_DATA_CONTROL_TEXT
    "Classe {0} n\u00e3o encontrada ou n\u00e3o \u00e9 um JavaBean v\u00e1lido", // ERROR_BAD_BEAN
    "<N\u00e3o H\u00e1 Associa\u00e7\u00f5es>", // NO_BINDINGS_TEXT
    "Associa\u00e7\u00f5es de ADF", // ADF_VARIABLE_PROVIDER
    "{0} n\u00e3o \u00e9 uma origem v\u00e1lida para um controle de dados.", // ERROR_CANT_CREATE_DC
    "Ocorreu um erro durante a cria\u00e7\u00e3o do controle de dados.", // ERROR_CREATING_DC
    "Erro de Aplicativo", // ERROR_TITLE
    "N\u00e3o ha Controles de Dados", // NO_DATA_CONTRLOLS_TEXT
    "Consulte a ajuda on-line para ver a cria\u00e7\u00e3o de controles de dados", // HELP_NO_DATA_CONTROLS_NODE
    "N\u00e3o foi poss\u00edvel localizar o controle de dados {0}", // MSG_CANTFIND_DATACONTROL
    "\"invokeaction\" est\u00e1 obsoleto. Recomendamos usar \"methodActivity\" nos fluxos de p\u00e1ginas.", // INVOKE_ACTION_DEPRECATED_WARNING
    "O atributo BeanClass n\u00e3o deve ser definido quando o controle de dados BC4J \u00e9 utilizado", // BEAN_CLASS_WARNING
    "Ocorreu um erro ao gerar o controle de dados EJB.  Verifique se seu projeto n\u00e3o tem erros de compila\u00e7\u00e3o.", // EJB_DC_GEN_ERROR_MSG
    "Erro de Gera\u00e7\u00e3o de Controle de Dados EJB", // EJB_DC_GEN_ERROR_TITLE
    "Mensagem Informativa", // FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE
    "Os Controles de Dados a seguir referenciados neste Modelo de UI n\u00e3o suportam o modo de localiza\u00e7\u00e3o:\n\n {0} \n\n Nenhuma associa\u00e7\u00e3o de controle que acesse esses Controles de Dados participar\u00e1 deste modo.", // FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT
    "f1_findmodenotsupported_html", //FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC
    "Sim", // yes
    "N\u00e3o", // no
    "verdadeiro", // true
    "falso", // false
    "N\u00e3o \u00e9 poss\u00edvel renomear {0} para  {1}. O nome j\u00e1 est\u00e1 sendo usado por outra associa\u00e7\u00e3o.", // ERROR_DUPLICATE_ID
    "Excluir", // DELETE_ACTION
    "Se voc\u00ea excluir o(s) seguinte(s) arquivo(s):\n\n{0}\n\nVoc\u00ea ter\u00e1 que remover qualquer refer\u00eancia em outros documentos.\n\nDeseja continuar?", // DELETE_CONFIRM_MESSAGE
    "Se voc\u00ea excluir o(s) seguinte(s) n\u00f3(s):\n\n{0}\n\nVoc\u00ea ter\u00e1 que remover qualquer refer\u00eancia em outros documentos.\n\nDeseja continuar?", // DELETE_BINDING_CONFIRM_MESSAGE
    "Excluir: {0}", // DELETE_CONFIRM_TITLE
    "Excluir N\u00f3s", // DELETE_CONFIRM_TITLE_MULTIPLE
    "O n\u00f3-raiz n\u00e3o pode ser exclu\u00eddo ", // DELETE_ROOT_NODE_ERR
    "Erro de Exclus\u00e3o", // DELETE_ROOT_TITLE
    "O(s) n\u00f3(s) a seguir foi(ram) exclu\u00eddo(s)\n\n{0}\n\nVoc\u00ea pode desfazer suas altera\u00e7\u00f5es ou remover as refer\u00eancias do n\u00f3 exclu\u00eddo em outros documentos.", // DELETE_WARNING_MESSAGE
    "Editar...", // EDIT_ACTION
    "Editar Vincula\u00e7\u00f5es...", // EDIT_BINDING
    "Criar Modelo de UI", // CREATE_UI_MODEL
    "N\u00e3o \u00e9 poss\u00edvel carregar StrutsProjectConfigurer", // ERROR_LOADING_STRUTS_CONFIGURER
    "<Nenhum Editor Ativo>", // NO_EDITOR_ACTIVE
    "-Refer\u00eancia", // REFERENCE_TEXT
    "Par\u00e2metros", // PARAMETERS_TEXT
    "Atributos", // ATTRIBUTES_TEXT
    "Editor de Bind de Iterador", // ITERATOR_BINDING_EDITOR_TITLE
    "N\u00e3o foi poss\u00edvel localizar o arquivo javadoc:", // MSG_COULD_NIT_FIND_JAVADOC
    "Tipo de controle desconhecido", // MSG_UNKNOWN_CONTROL_TYPE
    "Tipo de validador desconhecido : ", // MSG_UNKNOWN_VALIDATOR_TYPE
    "Nenhum projeto ativo encontrado. Selecione um projeto antes de criar um Controle de Dados.", // NO_ACTIVE_PROJECT
    "Com um editor ativo, selecione uma origem de dados ou opera\u00e7\u00e3o acima e elimine o controle de dados desejado desta lista.", // EMPTY_COMPONENT_LIST_TOOLTIP
    "O n\u00f3 da \u00e1rvore do Controle de Dados selecionado n\u00e3o est\u00e1 pronto para a vincula\u00e7\u00e3o de dados. Certifique-se de ter definido a BeanClass para o atributo do acessor.", // NODE_NOT_READY_FOR_BINDING
    "Este n\u00f3 da \u00e1rvore de Controle de Dados n\u00e3o est\u00e1 pronto para a vincula\u00e7\u00e3o de dados. Certifique-se de ter definido a BeanClass para o atributo do acessor.", // THIS_NODE_NOT_READY_FOR_BINDING
    "N\u00e3o \u00e9 poss\u00edvel carregar StrutsDbPanelFormBindingConfigurer", // ERROR_CANNOT_LOAD_STRUTS_CONFIGURER
    "Tipo de layout desconhecido:", // ERROR_UNKOWN_LAYOUT_TYPE
    "Tipo de constraint de layout desconhecido", // ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE
    "O container de vincula\u00e7\u00e3o tem um projeto nulo", // ERROR_NULL_PROJECT_IN_UIMODEL
    "&A\u00e7\u00f5es", // ACTION_CATEGORY
    "&Entrada", // INPUT_CATEGORY
    "&Exibir", // DISPLAY_CATEGORY
    "Da&dos", // DATA_CATEGORY
    "&Oculto", // HIDDEN_CATEGORY
    "&Iterador", // ITERATOR_MENU
    "&A\u00e7\u00e3o", // ACTION_MENU
    "&Lista", // LIST_MENU
    "Lista L&OV", // LOV_LIST_MENU
    "Lista de &Navega\u00e7\u00e3o", // NAVIGATION_LIST_MENU
    "Campo de T&exto", // TEXTFIELD_MENU
    "Grupo de B&ot\u00f5es", // BUTTONGROUP_MENU
    "&Atributo", // ATTRIBUTE_MENU
    "&Gr\u00e1fico", // GRAPH_MENU
    "&Barra de Rolagem", // SCROLLBAR_MENU
    "&Faixa", // RANGE_MENU
    "&HGrid", // GRID_MENU
    "\u00c1&rvore", // TREE_MENU
    "Excluir", // DELETE_ACTION_TEXT
    "Novo Par\u00e2metro", // NEW_PARAMETER_ACTION_TEXT
    "newparam", // NEW_PARAM_DEF_NAME
    "novo valor", // NEW_PARAM_DEF_VALUE
    "par\u00e2m", // PARAM_BASE_NAME
    "N\u00f3 de Configura\u00e7\u00e3o de Controle de Dados", // CONFIG_NODE_DESCRIPTION
    "N\u00f3 de Uso do Controle de Dados", // CPX_NODE_DESCRIPTION
    "N\u00f3 do Container de Bind", // BINDING_CONTAINER_DESCRIPTION
    "N\u00f3 de Metadados do Java Bean", // JAVABEAN_XML_DESCRIPTION
    "N\u00f3 de Metadados do Modelo de Espa\u00e7o", // PLACEHOLDERMODEL_XML_DESCRIPTION
    "Editar Autoriza\u00e7\u00e3o...", // EDIT_SECURITY_ACTION
    "Autoriza\u00e7\u00e3o", // SECURITY_DIALOG_TEXT
    "N\u00e3o foi poss\u00edvel carregar inspetor de pol\u00edticas.", // MSG_COULD_NOT_LOAD_POLICY_INSPECTOR
    "Par\u00e2metros", // PARAMETERS_FOLDER_TOOLTIP
    "Par\u00e2metros", // PARAMETERS_FOLDER_TEXT
    "Atributo RefreshCondition n\u00e3o esperado no elemento {0}", // EXECUTABLES_VAL_ERR
    "Recomendamos n\u00e3o definir o atributo Atualizar de invokeAction como {0}", // INVOKEACTION_REFRESH_VAL_WARNING
    "Para um par\u00e2metro obrigat\u00f3rio, a defini\u00e7\u00e3o de \"valor\" ser\u00e1 ignorada no runtime.", // ACTION_NDVALUE_WARNING
    "Advert\u00eancia do Par\u00e2metro Obrigat\u00f3rio", // ACTION_NDVALUE_WARNING_DIALOG_TITLE
    "\"Raiz\" far\u00e1 com que a camada de bind sofra fallback no m\u00f3dulo de aplicativo-raiz que possui a transa\u00e7\u00e3o", // INSTANCE_NAME_WARNING
    "O valor skipDataControls tornou-se obsoleto. Em seu lugar, \u00e9 recomend\u00e1vel usar validateCurrentRows.", // SKIPDATACONTROLS_WARNING
    "A defini\u00e7\u00e3o desse bind methodAction tem um valor de retorno que n\u00e3o \u00e9 void. Entretanto, o valor de retorno do bind ser\u00e1 nulo porque o atributo ReturnName n\u00e3o foi especificado", // METHODACTION_RETURN_NOT_PRESENT_WARNING
    "Declara\u00e7\u00e3o duplicada do elemento variableIterator inesperada", // VARIABLE_ITER_VAL_ERR
    "Cria\u00e7\u00e3o cancelada", // CREATION_CANCELLED
    "Cria\u00e7\u00e3o cancelada do Bind de A\u00e7\u00f5es.", // ACTION_CREATION_CANCELLED
    "Processando Controles de Dados em {0} \n", // PROCESSING_DCX_FILE
    "Gerar Metadados", // ACTION_CREATE_METADATA_TEXT
    "Gerar Metadados", // ACTION_REFRESH_METADATA_TEXT
    "Os execut\u00e1veis a seguir n\u00e3o est\u00e3o mais sendo referenciados.\n\n{0}\n\nDeseja exclu\u00ed-los ?", // DELETE_ITERATORS_CONFIRMATION
    "Excluir Execut\u00e1veis", // DELETE_ITERATORS_TITLE
    "Construtores", // CREATORS_FOLDER_TOOLTIP
    "Construtores", // CREATORS_FOLDER_TEXT
    "Editar Seguran\u00e7a...", // EDIT_SECURITY_ACTION2
    "Adicionar novo mapeamento de atributos (ALT+Insert)", // ADD_BUTTTON_TOOLTIP
    "Remover um mapeamento de atributos (ALT+Exclui)", // REMOVE_BUTTTON_TOOLTIP
    "Editor do Bind de A\u00e7\u00f5es", // ACTION_TITLE
    "Di\u00e1logo do Bind de A\u00e7\u00f5es", // ACTION_TOOLTIP
    "Editar Defini\u00e7\u00e3o", // EDIT_DEFINITION
    "Registro do Bind de Dados",  // APPEDITOR_TITLE
    "Este arquivo define o contexto de bind do Oracle ADF para seu aplicativo. O JDeveloper cria esse arquivo na primeira vez que voc\u00ea vincula dados de um componente da interface do usu\u00e1rio.",  // APPEDITOR_OVERVIEW_TEXT
    "Mapeamentos de P\u00e1gina", // TITLE_PAGEMAP
    "Usos da Defini\u00e7\u00e3o de P\u00e1gina", // TITLE_PAGEDEF_USAGES
    "Usos do Controle de Dados", // TITLE_DC_USAGES
    "Vis\u00e3o Geral", // FLAT_EDITOR_TITLE
    "Registro do Controle de Dados", // DCX_EDITOR_TITLE
    "Lista os controles de dados do Oracle ADF publicados por este projeto, incluindo um resumo de metadados. Para editar a defini\u00e7\u00e3o de controle de dados ou <a href=\"http:showCustHelp\">permitir a personaliza\u00e7\u00e3o</a>, selecione um n\u00f3 de controle de Dados e clique em Editar.", // DCX_EDITOR_OVERVIEW_TEXT
    "Controles de Dados", // TITLE_DATACONTROLS
    "Falha ao Criar Controle de Dados", // CREATE_DC_FAILED
    "Falha ao gravar metadados de controle de dados. O(s) arquivo(s) de configura\u00e7\u00e3o s\u00e3o somente leitura.", // CREATE_DC_FAILED_READONLY_FILES
    "N\u00e3o foi poss\u00edvel localizar o factory do tempo de design para o elemento", // MSG_CANT_FIND_FACTORY
    "N\u00e3o foi poss\u00edvel localizar o factory do tempo de design para o namespace: {0} em CPX", // MSG_CANT_FIND_FACTORY_FOR_NAMESPACE
    "Ir para a Defini\u00e7\u00e3o de P\u00e1gina", // MENU_TEXT_GOTO_PAGEDEF
    "O id {0} \u00e9 uma palavra reservada. N\u00e3o pode ser usado como um id de Controle de Dados", // DATA_CONTROL_ID_IS_RESERVED
    "O id {0} \u00e9 uma palavra reservada. N\u00e3o pode ser usado como um id de Defini\u00e7\u00e3o de P\u00e1gina", // PAGEDEF_ID_IS_RESERVED
    "O id {0} \u00e9 uma palavra reservada. N\u00e3o pode ser usado como um id de bind de controle", // BINDING_ID_IS_RESERVED
    "Mostrar m\u00e9todos de persist|merge|remove", // SHOW_CRUD_SUPPORT_METHODS
    "Ocultar m\u00e9todos de persist|merge|remove", // HIDE_CRUD_SUPPORT_METHODS
    "StructureDefinition \u00e9 nulo", // STRUCT_DEF_NULL_ERROR
    "Principal", // CORE_GROUP
    "Comum", // COMMON_GROUP
    "Avan\u00e7ado", // ADVANCED_GROUP
    "Eventos Ativo", // CHANGEEVENT_GROUP
    "Outros", // OTHER_GROUP
    "A estrutura de coleta {0} n\u00e3o tem um atributo de chave. Sem ele, nenhuma funcionalidade que depender de chave de moeda ou linha funcionar\u00e1, inclusive a sele\u00e7\u00e3o ou identifica\u00e7\u00e3o de linha em v\u00e1rios componentes de UI.", // STRUCT_NO_KEY_WARN
    "A estrutura de origem de dados {0} usada nesse bind n\u00e3o tem atributo de chave. Sem ele, nenhuma funcionalidade que depender de chave de moeda ou linha funcionar\u00e1, inclusive a sele\u00e7\u00e3o ou identifica\u00e7\u00e3o de linha em v\u00e1rios componentes de UI.", // LIST_BINDING_NO_KEY_WARN
    "O nome da nodeDefiniton deve ser exclusivo" // NODE_DEF_NAME_WARNING
  };
}
