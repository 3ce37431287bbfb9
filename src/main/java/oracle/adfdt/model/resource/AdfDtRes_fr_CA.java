package oracle.adfdt.model.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Translatable strings for OracleADF classes.
 */
public final class AdfDtRes_fr_CA extends ArrayResourceBundle {
    /** "Contr\u00f4les de donn\u00e9es" */
    public static final int DATA_CONTROLS_FOLDER_TEXT = 0;

    /** "Nouveau contr\u00f4le de donn\u00e9es de bean..." */
    public static final int BEANDATADEF_NEW_MENU = DATA_CONTROLS_FOLDER_TEXT + 1;

    /** "Erreur d'application" */
    public static final int ERR_TITLE = BEANDATADEF_NEW_MENU + 1;

    /** "Erreur" */
    public static final int ERR_MESSAGE = ERR_TITLE + 1;

    /** "Op\u00e9rations prises en charge" */
    public static final int ACTIONS_FOLDER_TOOLTIP = ERR_MESSAGE + 1;

    /** "Op\u00e9rations" */
    public static final int ACTIONS_FOLDER_TEXT = ACTIONS_FOLDER_TOOLTIP + 1;

    /** "Op\u00e9rations int\u00e9gr\u00e9es" */
    public static final int BUILT_IN_ACTIONS_FOLDER_TEXT = ACTIONS_FOLDER_TEXT + 1;

    /** "Crit\u00e8res nomm\u00e9s d\u00e9finis" */
    public static final int CRITERIA_FOLDER_TOOLTIP = BUILT_IN_ACTIONS_FOLDER_TEXT + 1;

    /** "Crit\u00e8res nomm\u00e9s" */
    public static final int CRITERIA_FOLDER_TEXT = CRITERIA_FOLDER_TOOLTIP + 1;

    /** "\u00c9chec de la compilation pour le projet :" */
    public static final int PROJECT_COMPILATION_FAILED = CRITERIA_FOLDER_TEXT + 1;

    /** "Services d'affaires" */
    public static final int BUSINESS_SERVICES = PROJECT_COMPILATION_FAILED + 1;

    /** "Glisser-d\u00e9p&oser sous :" */
    public static final int DROP_AS_PROMPT = BUSINESS_SERVICES + 1;

    /** "Type de noeud incorrect trouv\u00e9. Attendu : {0}; d\u00e9tect\u00e9 : {1}. Vous devez cr\u00e9er votre contr\u00f4le de donn\u00e9es dans un projet distinct." */
    public static final int WRONG_NODE_CLASS = DROP_AS_PROMPT +
        1;

    /** "R\u00e9f\u00e9rences de mod\u00e8le" */
    public static final int MODEL_REFERENCES = WRONG_NODE_CLASS +
        1;

    /** "M\u00e9tadonn\u00e9es de bean" */
    public static final int BEAN_METADATA = MODEL_REFERENCES + 1;

    /** "Mod\u00e8le d'interface utilisateur" */
    public static final int UIMODEL_TEXT = BEAN_METADATA + 1;

    /** "caract\u00e8re non valide dans l'identificateur" */
    public static final int INVALID_BINDING_ID = UIMODEL_TEXT + 1;

    /** "Modifier" */
    public static final int CUSTOM_DIALOG_TEXT = INVALID_BINDING_ID + 1;

    /** "Une exception NamingException s''est produite lors de la recherche de l''\u00e9l\u00e9ment ''{0}'' d''EJB avec l''interface LocalHome ''{1}''. Cela peut indiquer qu''un fichier jndi.properties est absent dans la variable classpath, ou que ses donn\u00e9es ne sont pas valides." */
    public static final int EJB_DC_JNDI_PROPS_EXCEPTION = CUSTOM_DIALOG_TEXT +
        1;

    /** "&Actualiser" */
    public static final int BEAN_MODEL_REFRESH = EJB_DC_JNDI_PROPS_EXCEPTION +
        1;

    /** "Cr\u00e9er une l&iaison" */
    public static final int CREATE_BINDING_MENU = BEAN_MODEL_REFRESH +
        1;

    /** "Cr\u00e9er un con&tr\u00f4le de donn\u00e9es" */
    public static final int CREATE_DATA_CONTROL = CREATE_BINDING_MENU +
        1;

    /** "Cr\u00e9er un contr\u00f4le de donn\u00e9es" */
    public static final int CREATE_DATA_CONTROL_TEXT = CREATE_DATA_CONTROL +
        1;

    /** "Cr\u00e9ation d'un contr\u00f4le de donn\u00e9es..." */
    public static final int CREATING_DATA_CONTROL_TEXT = CREATE_DATA_CONTROL_TEXT +
        1;

    /** "Classe {0} introuvable ou JavaBean non valide" */
    public static final int ERROR_BAD_BEAN = CREATING_DATA_CONTROL_TEXT +
        1;

    /** "<Aucune liaison>" */
    public static final int NO_BINDINGS_TEXT = ERROR_BAD_BEAN +
        1;

    /** "Liaisons ADF" */
    public static final int ADF_VARIABLE_PROVIDER = NO_BINDINGS_TEXT +
        1;

    /** "{0} n''est pas une source valide pour un contr\u00f4le de donn\u00e9es." */
    public static final int ERROR_CANT_CREATE_DC = ADF_VARIABLE_PROVIDER +
        1;

    /** "Une erreur s'est produite lors de la cr\u00e9ation du contr\u00f4le de donn\u00e9es." */
    public static final int ERROR_CREATING_DC = ERROR_CANT_CREATE_DC +
        1;

    /** "Erreur d'application" */
    public static final int ERROR_TITLE = ERROR_CREATING_DC + 1;

    /** "Aucun contr\u00f4le de donn\u00e9es" */
    public static final int NO_DATA_CONTRLOLS_TEXT = ERROR_TITLE + 1;

    /** "Reportez-vous \u00e0 l'aide en ligne pour la cr\u00e9ation des contr\u00f4les de donn\u00e9es" */
    public static final int HELP_NO_DATA_CONTROLS_NODE = NO_DATA_CONTRLOLS_TEXT +
        1;

    /** "Contr\u00f4le de donn\u00e9es {0} introuvable" */
    public static final int MSG_CANTFIND_DATACONTROL = HELP_NO_DATA_CONTROLS_NODE +
        1;

    /** "'invokeaction' est obsol\u00e8te. Il est recommand\u00e9 d'utiliser 'methodActivity' dans les flux de pages." */
    public static final int INVOKE_ACTION_DEPRECATED_WARNING = MSG_CANTFIND_DATACONTROL +
        1;

    /** "L'attribut BeanClass ne doit pas \u00eatre d\u00e9fini lorsque le contr\u00f4le de donn\u00e9es BC4J est utilis\u00e9" */
    public static final int BEAN_CLASS_WARNING = INVOKE_ACTION_DEPRECATED_WARNING +
        1;

    /** "Une erreur s'est produite lors de la g\u00e9n\u00e9ration du contr\u00f4le de donn\u00e9es EJB. Assurez-vous que votre projet ne contient pas d'erreur de compilation." */
    public static final int EJB_DC_GEN_ERROR_MSG = BEAN_CLASS_WARNING +
        1;

    /** "Erreur de g\u00e9n\u00e9ration du contr\u00f4le de donn\u00e9es EJB" */
    public static final int EJB_DC_GEN_ERROR_TITLE = EJB_DC_GEN_ERROR_MSG +
        1;

    /** "Message d'information" */
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE = EJB_DC_GEN_ERROR_TITLE +
        1;

    /** "Les contr\u00f4les de donn\u00e9es suivants r\u00e9f\u00e9renc\u00e9s dans ce mod\u00e8le d''interface utilisateur ne prennent pas en charge le mode de recherche :\n\n {0} \n\n Les liaisons de contr\u00f4le qui acc\u00e8dent \u00e0 ces contr\u00f4les de donn\u00e9es ne participeront pas \u00e0 ce mode." */
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT = FIND_MODE_NOT_SUPPORTED_BY_ALL_TITLE +
        1;

    /** "f1_findmodenotsupported_html" */
    public static final int FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC = FIND_MODE_NOT_SUPPORTED_BY_ALL_TEXT +
        1;

    /** "Oui" */
    public static final int BOOLEAN_YES = FIND_MODE_NOT_SUPPORTED_BY_ALL_HELPTOPIC +
        1;

    /** "Non" */
    public static final int BOOLEAN_NO = BOOLEAN_YES + 1;

    /** "Vrai" */
    public static final int BOOLEAN_TRUE = BOOLEAN_NO + 1;

    /** "Faux" */
    public static final int BOOLEAN_FALSE = BOOLEAN_TRUE + 1;

    /** "Impossible de renommer {0} en {1}. Ce nom est d\u00e9j\u00e0 utilis\u00e9 par une autre liaison." */
    public static final int ERROR_DUPLICATE_ID = BOOLEAN_FALSE + 1;

    /** "Supprimer" */
    public static final int DELETE_ACTION = ERROR_DUPLICATE_ID + 1;

    /** "Si vous supprimez les fichiers suivants :\n\n{0}\n\nVous devez supprimer toutes les r\u00e9f\u00e9rences associ\u00e9es dans les autres documents.\n\nVoulez-vous continuer?" */
    public static final int DELETE_CONFIRM_MESSAGE = DELETE_ACTION +
        1;

    /** "Si vous supprimez les noeuds suivants :\n\n{0}\n\nVous devez supprimer toutes les r\u00e9f\u00e9rences associ\u00e9es dans les autres documents.\n\nVoulez-vous continuer?" */
    public static final int DELETE_BINDING_CONFIRM_MESSAGE = DELETE_CONFIRM_MESSAGE +
        1;

    /** "Supprimer : {0}" */
    public static final int DELETE_CONFIRM_TITLE = DELETE_BINDING_CONFIRM_MESSAGE +
        1;

    /** "Supprimer les noeuds" */
    public static final int DELETE_CONFIRM_TITLE_MULTIPLE = DELETE_CONFIRM_TITLE +
        1;

    /** "Le noeud racine ne peut pas \u00eatre supprim\u00e9 " */
    public static final int DELETE_ROOT_NODE_ERR = DELETE_CONFIRM_TITLE_MULTIPLE +
        1;

    /** "Erreur de suppression" */
    public static final int DELETE_ROOT_TITLE = DELETE_ROOT_NODE_ERR +
        1;

    /** "Les noeuds suivants ont \u00e9t\u00e9 supprim\u00e9s :\n\n{0}\n\nVous pouvez annuler vos modifications ou supprimer les r\u00e9f\u00e9rences aux noeuds supprim\u00e9s dans les autres documents." */
    public static final int DELETE_WARNING_MESSAGE = DELETE_ROOT_TITLE +
        1;

    /** "Modifier..." */
    public static final int EDIT_ACTION = DELETE_WARNING_MESSAGE +
        1;

    /** "Modifier les liaisons..." */
    public static final int EDIT_BINDING = EDIT_ACTION + 1;

    /** "Cr\u00e9er un mod\u00e8le d'interface utilisateur" */
    public static final int CREATE_UI_MODEL = EDIT_BINDING + 1;

    /** "Impossible de charger StrutsProjectConfigurer" */
    public static final int ERROR_LOADING_STRUTS_CONFIGURER = CREATE_UI_MODEL +
        1;

    /** "<Aucun \u00e9diteur actif>" */
    public static final int NO_EDITOR_ACTIVE = ERROR_LOADING_STRUTS_CONFIGURER +
        1;

    /** "-R\u00e9f\u00e9rence" */
    public static final int REFERENCE_TEXT = NO_EDITOR_ACTIVE + 1;

    /** "Param\u00e8tres" */
    public static final int PARAMETERS_TEXT = REFERENCE_TEXT + 1;

    /** "Attributs" */
    public static final int ATTRIBUTES_TEXT = PARAMETERS_TEXT + 1;

    /** "\u00c9diteur de liaison d'it\u00e9rateur" */
    public static final int ITERATOR_BINDING_EDITOR_TITLE = ATTRIBUTES_TEXT +
        1;

    /** "Fichier javadoc introuvable :" */
    public static final int MSG_COULD_NIT_FIND_JAVADOC = ITERATOR_BINDING_EDITOR_TITLE +
        1;

    /** "Type de contr\u00f4le inconnu" */
    public static final int MSG_UNKNOWN_CONTROL_TYPE = MSG_COULD_NIT_FIND_JAVADOC +
        1;

    /** "Type de valideur inconnu : " */
    public static final int MSG_UNKNOWN_VALIDATOR_TYPE = MSG_UNKNOWN_CONTROL_TYPE +
        1;

    /** "Aucun projet actif d\u00e9tect\u00e9. S\u00e9lectionnez un projet avant de cr\u00e9er un contr\u00f4le de donn\u00e9es." */
    public static final int NO_ACTIVE_PROJECT = MSG_UNKNOWN_VALIDATOR_TYPE +
        1;

    /** "Avec un \u00e9diteur actif, s\u00e9lectionnez une source de donn\u00e9es ou une op\u00e9ration ci-dessus, puis supprimez le contr\u00f4le de donn\u00e9es de votre choix de cette liste." */
    public static final int EMPTY_COMPONENT_LIST_TOOLTIP = NO_ACTIVE_PROJECT +
        1;

    /** "Le noeud d'arborescence du contr\u00f4le de donn\u00e9es s\u00e9lectionn\u00e9 n'est pas pr\u00eat pour la liaison de donn\u00e9es. Assurez-vous que vous avez d\u00e9fini la classe de bean pour l'attribut de processus d'acc\u00e8s." */
    public static final int NODE_NOT_READY_FOR_BINDING = EMPTY_COMPONENT_LIST_TOOLTIP +
        1;

    /** "Le noeud d'arborescence du contr\u00f4le de donn\u00e9es n'est pas pr\u00eat pour la liaison de donn\u00e9es. Assurez-vous que vous avez d\u00e9fini la classe de bean pour l'attribut de processus d'acc\u00e8s." */
    public static final int THIS_NODE_NOT_READY_FOR_BINDING = NODE_NOT_READY_FOR_BINDING +
        1;

    /** "Impossible de charger StrutsDbPanelFormBindingConfigurer" */
    public static final int ERROR_CANNOT_LOAD_STRUTS_CONFIGURER = THIS_NODE_NOT_READY_FOR_BINDING +
        1;

    /** "Type de disposition inconnu :" */
    public static final int ERROR_UNKOWN_LAYOUT_TYPE = ERROR_CANNOT_LOAD_STRUTS_CONFIGURER +
        1;

    /** "Type de contrainte de disposition inconnu" */
    public static final int ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE = ERROR_UNKOWN_LAYOUT_TYPE +
        1;

    /** "Le conteneur de liaisons comporte un projet vide" */
    public static final int ERROR_NULL_PROJECT_IN_UIMODEL = ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE +
        1;

    /** "&Actions" */
    public static final int ACTION_CATEGORY = ERROR_NULL_PROJECT_IN_UIMODEL +
        1;

    /** "&Entr\u00e9e" */
    public static final int INPUT_CATEGORY = ACTION_CATEGORY + 1;

    /** "A&ffichage" */
    public static final int DISPLAY_CATEGORY = INPUT_CATEGORY + 1;

    /** "Don&n\u00e9es" */
    public static final int DATA_CATEGORY = DISPLAY_CATEGORY + 1;

    /** "Masqu&\u00e9" */
    public static final int HIDDEN_CATEGORY = DATA_CATEGORY + 1;

    /** "&It\u00e9rateur" */
    public static final int ITERATOR_MENU = HIDDEN_CATEGORY + 1;

    /** "&Action" */
    public static final int ACTION_MENU = ITERATOR_MENU + 1;

    /** "&Liste" */
    public static final int LIST_MENU = ACTION_MENU + 1;

    /** "L&iste de valeurs" */
    public static final int LOV_LIST_MENU = LIST_MENU + 1;

    /** "Liste de &navigation" */
    public static final int NAVIGATION_LIST_MENU = LOV_LIST_MENU + 1;

    /** "Champ de t&exte" */
    public static final int TEXTFIELD_MENU = NAVIGATION_LIST_MENU + 1;

    /** "Groupe de bo&utons" */
    public static final int BUTTONGROUP_MENU = TEXTFIELD_MENU + 1;

    /** "&Attribut" */
    public static final int ATTRIBUTE_MENU = BUTTONGROUP_MENU + 1;

    /** "&Graphique" */
    public static final int GRAPH_MENU = ATTRIBUTE_MENU + 1;

    /** "Ba&rre de d\u00e9filement" */
    public static final int SCROLLBAR_MENU = GRAPH_MENU + 1;

    /** "&Intervalle" */
    public static final int RANGE_MENU = SCROLLBAR_MENU + 1;

    /** "Grille &horizontale" */
    public static final int GRID_MENU = RANGE_MENU + 1;

    /** "A&rbre" */
    public static final int TREE_MENU = GRID_MENU + 1;

    /** "Supprimer" */
    public static final int DELETE_ACTION_TEXT = TREE_MENU + 1;

    /** "Nouveau param\u00e8tre" */
    public static final int NEW_PARAMETER_ACTION_TEXT = DELETE_ACTION_TEXT +
        1;

    /** "newparam" */
    public static final int NEW_PARAM_DEF_NAME = NEW_PARAMETER_ACTION_TEXT +
        1;

    /** "nouvelle valeur" */
    public static final int NEW_PARAM_DEF_VALUE = NEW_PARAM_DEF_NAME +
        1;

    /** "param" */
    public static final int PARAM_BASE_NAME = NEW_PARAM_DEF_VALUE + 1;

    /** "Noeud de configuration du contr\u00f4le de donn\u00e9es" */
    public static final int CONFIG_NODE_DESCRIPTION = PARAM_BASE_NAME +
        1;

    /** "Noeud d'utilisation de contr\u00f4le de donn\u00e9es" */
    public static final int CPX_NODE_DESCRIPTION = CONFIG_NODE_DESCRIPTION +
        1;

    /** "Noeud de conteneur de liaisons" */
    public static final int BINDING_CONTAINER_DESCRIPTION = CPX_NODE_DESCRIPTION +
        1;

    /** "Noeud de m\u00e9tadonn\u00e9es JavaBean" */
    public static final int JAVABEAN_XML_DESCRIPTION = BINDING_CONTAINER_DESCRIPTION +
        1;

    /** "Noeud de m\u00e9tadonn\u00e9es de param\u00e8tre fictif" */
    public static final int PLACEHOLDERMODEL_XML_DESCRIPTION = JAVABEAN_XML_DESCRIPTION +
        1;

    /** "Modifier une autorisation..." */
    public static final int EDIT_SECURITY_ACTION = PLACEHOLDERMODEL_XML_DESCRIPTION +
        1;

    /** "Autorisation" */
    public static final int SECURITY_DIALOG_TEXT = EDIT_SECURITY_ACTION +
        1;

    /** "Impossible de charger le gestionnaire de politiques." */
    public static final int MSG_COULD_NOT_LOAD_POLICY_INSPECTOR = SECURITY_DIALOG_TEXT +
        1;

    /** "Param\u00e8tres" */
    public static final int PARAMETERS_FOLDER_TOOLTIP = MSG_COULD_NOT_LOAD_POLICY_INSPECTOR +
        1;

    /** "Param\u00e8tres" */
    public static final int PARAMETERS_FOLDER_TEXT = PARAMETERS_FOLDER_TOOLTIP +
        1;

    /** "Attribut RefreshCondition inattendu dans l''\u00e9l\u00e9ment {0}" */
    public static final int EXECUTABLES_VAL_ERR = PARAMETERS_FOLDER_TEXT +
        1;

    /** "Il est recommand\u00e9 de ne pas r\u00e9gler \u00e0 {0} l''attribut Actualiser de invokeAction" */
    public static final int INVOKEACTION_REFRESH_VAL_WARNING = EXECUTABLES_VAL_ERR +
        1;

    /** "Dans le cas d'un param\u00e8tre obligatoire, le param\u00e8tre \"value\" sera ignor\u00e9 lors de l'ex\u00e9cution." */
    public static final int ACTION_NDVALUE_WARNING = INVOKEACTION_REFRESH_VAL_WARNING +
        1;

    /** "Avertissement de param\u00e8tre obligatoire" */
    public static final int ACTION_NDVALUE_WARNING_DIALOG_TITLE = ACTION_NDVALUE_WARNING +
        1;

    /** "\"Racine\" cause le renvoi de la couche de liaison au module d'application racine propri\u00e9taire de la transaction" */
    public static final int INSTANCE_NAME_WARNING = ACTION_NDVALUE_WARNING_DIALOG_TITLE +
        1;

    /** "La valeur skipDataControls est obsol\u00e8te. Il est recommand\u00e9 d'utiliser validateCurrentRows \u00e0 la place." */
    public static final int SKIPDATACONTROLS_WARNING = INSTANCE_NAME_WARNING +
        1;

    /** "La d\u00e9finition de cette liaison methodAction comporte une valeur de retour non annul\u00e9e. La valeur de retour de la liaison sera cependant nulle, car l'attribut ReturnName n'est pas indiqu\u00e9" */
    public static final int METHODACTION_RETURN_NOT_PRESENT_WARNING = SKIPDATACONTROLS_WARNING +
        1;

    /** "D\u00e9claration en double de l'\u00e9l\u00e9ment variableIterator inattendue" */
    public static final int VARIABLE_ITER_VAL_ERR = METHODACTION_RETURN_NOT_PRESENT_WARNING +
        1;

    /** "Cr\u00e9ation annul\u00e9e" */
    public static final int CREATION_CANCELLED = VARIABLE_ITER_VAL_ERR +
        1;

    /** "Cr\u00e9ation de la liaison d'action annul\u00e9e." */
    public static final int ACTION_CREATION_CANCELLED = CREATION_CANCELLED +
        1;

    /** "Traitement des contr\u00f4les de donn\u00e9es dans {0} \n" */
    public static final int PROCESSING_DCX_FILE = ACTION_CREATION_CANCELLED +
        1;

    /** "G\u00e9n\u00e9rer des m\u00e9tadonn\u00e9es" */
    public static final int ACTION_CREATE_METADATA_TEXT = PROCESSING_DCX_FILE +
        1;

    /** "G\u00e9n\u00e9rer des m\u00e9tadonn\u00e9es" */
    public static final int ACTION_REFRESH_METADATA_TEXT = ACTION_CREATE_METADATA_TEXT +
        1;

    /** "Les ex\u00e9cutables suivants ne sont plus r\u00e9f\u00e9renc\u00e9s.\n\n{0}\n\nVoulez-vous les supprimer?" */
    public static final int DELETE_ITERATORS_CONFIRMATION = ACTION_REFRESH_METADATA_TEXT +
        1;

    /** "Supprimer les ex\u00e9cutables" */
    public static final int DELETE_ITERATORS_TITLE = DELETE_ITERATORS_CONFIRMATION +
        1;

    /** "Constructeurs" */
    public static final int CREATORS_FOLDER_TOOLTIP = DELETE_ITERATORS_TITLE +
        1;

    /** "Constructeurs" */
    public static final int CREATORS_FOLDER_TEXT = CREATORS_FOLDER_TOOLTIP +
        1;

    /** "Modifier la s\u00e9curit\u00e9..." */
    public static final int EDIT_SECURITY_ACTION2 = CREATORS_FOLDER_TEXT +
        1;

    /** "Ajouter un mappage d'attribut (Alt + Ins\u00e9rer)" */
    public static final int ADD_BUTTTON_TOOLTIP = EDIT_SECURITY_ACTION2 +
        1;

    /** "Supprimer un mappage d'attribut (Alt + Suppr)" */
    public static final int REMOVE_BUTTTON_TOOLTIP = ADD_BUTTTON_TOOLTIP +
        1;

    /** "\u00c9diteur de liaison d'action" */
    public static final int ACTION_TITLE = REMOVE_BUTTTON_TOOLTIP +
        1;

    /** "Bo\u00eete de dialogue de liaison d'action" */
    public static final int ACTION_TOOLTIP = ACTION_TITLE + 1;

    /** "Modifier la d\u00e9finition" */
    public static final int EDIT_DEFINITION = ACTION_TOOLTIP + 1;

    /** "Registre de liaisons de donn\u00e9es" */
    public static final int APPEDITOR_TITLE = EDIT_DEFINITION +
        1;

    /** "Ce fichier d\u00e9finit le contexte de liaison Oracle ADF pour votre application. JDeveloper cr\u00e9e ce fichier lors de la premi\u00e8re liaison de donn\u00e9es \u00e0 un composant d'interface utilisateur." */
    public static final int APPEDITOR_OVERVIEW_TEXT = APPEDITOR_TITLE +
        1;

    /** "Mappages de pages" */
    public static final int TITLE_PAGEMAP = APPEDITOR_OVERVIEW_TEXT +
        1;

    /** "Utilisations de d\u00e9finition de page" */
    public static final int TITLE_PAGEDEF_USAGES = TITLE_PAGEMAP +
        1;

    /** "Utilisations de contr\u00f4le de donn\u00e9es" */
    public static final int TITLE_DC_USAGES = TITLE_PAGEDEF_USAGES +
        1;

    /** "Aper\u00e7u" */
    public static final int FLAT_EDITOR_TITLE = TITLE_DC_USAGES + 1;

    /** "Registre de contr\u00f4le de donn\u00e9es" */
    public static final int DCX_EDITOR_TITLE = FLAT_EDITOR_TITLE +
        1;

    /** "Ceci r\u00e9pertorie les contr\u00f4les de donn\u00e9es Oracle ADF publi\u00e9s par ce projet, dont un sommaire des m\u00e9tadonn\u00e9es. Pour modifier la d\u00e9finition d'un contr\u00f4le de donn\u00e9es ou <a href=\"http:showCustHelp\">activer la personnalisation</a>, s\u00e9lectionnez un noeud de contr\u00f4le de donn\u00e9es et cliquez sur Modifier." */
    public static final int DCX_EDITOR_OVERVIEW_TEXT = DCX_EDITOR_TITLE +
        1;

    /** "Contr\u00f4les de donn\u00e9es" */
    public static final int TITLE_DATACONTROLS = DCX_EDITOR_OVERVIEW_TEXT +
        1;

    /** "\u00c9chec de la cr\u00e9ation du contr\u00f4le de donn\u00e9es" */
    public static final int CREATE_DC_FAILED = TITLE_DATACONTROLS +
        1;

    /** "Impossible d'\u00e9crire les m\u00e9tadonn\u00e9es du contr\u00f4le de donn\u00e9es. Les fichiers de configuration sont en lecture seule." */
    public static final int CREATE_DC_FAILED_READONLY_FILES = CREATE_DC_FAILED +
        1;

    /** "Fabrique de conception introuvable pour l'\u00e9l\u00e9ment" */
    public static final int MSG_CANT_FIND_FACTORY = CREATE_DC_FAILED_READONLY_FILES +
        1;

    /** "Fabrique de conception introuvable pour l''espace de noms {0} dans CPX" */
    public static final int MSG_CANT_FIND_FACTORY_FOR_NAMESPACE = MSG_CANT_FIND_FACTORY +
        1;

    /** "Aller \u00e0 la d\u00e9finition de page" */
    public static final int MENU_TEXT_GOTO_PAGEDEF = MSG_CANT_FIND_FACTORY_FOR_NAMESPACE +
        1;

    /** "L''ID {0} est un mot r\u00e9serv\u00e9 et ne peut pas \u00eatre utilis\u00e9 en tant qu''ID contr\u00f4le de donn\u00e9es" */
    public static final int DATA_CONTROL_ID_IS_RESERVED = MENU_TEXT_GOTO_PAGEDEF +
        1;

    /** "L''ID {0} est un mot r\u00e9serv\u00e9 et ne peut pas \u00eatre utilis\u00e9 en tant qu''ID d\u00e9finition de page" */
    public static final int PAGEDEF_ID_IS_RESERVED = DATA_CONTROL_ID_IS_RESERVED +
        1;

    /** "L''ID {0} est un mot r\u00e9serv\u00e9 et ne peut pas \u00eatre utilis\u00e9 en tant qu''ID liaison de contr\u00f4le" */
    public static final int BINDING_ID_IS_RESERVED = PAGEDEF_ID_IS_RESERVED +
        1;

    /** "Afficher les m\u00e9thodes persist|merge|remove" */
    public static final int SHOW_CRUD_SUPPORT_METHODS = BINDING_ID_IS_RESERVED +
        1;

    /** "Masquer les m\u00e9thodes persist|merge|remove" */
    public static final int HIDE_CRUD_SUPPORT_METHODS = SHOW_CRUD_SUPPORT_METHODS +
        1;

    /** "L'\u00e9l\u00e9ment StructureDefinition est nul" */
    public static final int STRUCT_DEF_NULL_ERROR = HIDE_CRUD_SUPPORT_METHODS +
        1;

    /** "Principal" */
    public static final int CORE_GROUP = STRUCT_DEF_NULL_ERROR +
        1;

    /** "Commun" */
    public static final int COMMON_GROUP = CORE_GROUP + 1;

    /** "Avanc\u00e9" */
    public static final int ADVANCED_GROUP = COMMON_GROUP + 1;

    /** "\u00c9v\u00e9nement actif" */
    public static final int CHANGEEVENT_GROUP = ADVANCED_GROUP +
        1;

    /** "Autre" */
    public static final int OTHER_GROUP = CHANGEEVENT_GROUP +
        1;

    /** "La structure de collection {0} n''a pas d''attribut de cl\u00e9. Sans cet attribut, toute fonction qui repose sur la devise ou la cl\u00e9 de rang\u00e9e ne fonctionnera pas, y compris la s\u00e9lection de rang\u00e9es ou l''identification dans diff\u00e9rents composants de l''IU." */
    public static final int STRUCT_NO_KEY_WARN = OTHER_GROUP + 1;

    /** "La structure de source de donn\u00e9es {0} utilis\u00e9e dans cette liaison n''a pas d''attribut de cl\u00e9. Sans cet attribut, toute fonction qui repose sur la devise ou la cl\u00e9 de rang\u00e9e ne fonctionnera pas, y compris la s\u00e9lection de rang\u00e9es ou l''identification dans diff\u00e9rents composants de l''IU." */
    public static final int LIST_BINDING_NO_KEY_WARN = STRUCT_NO_KEY_WARN + 1;

    /** "Le nom de nodeDefinition doit \u00eatre unique" */
    public static final int NODE_DEF_NAME_WARNING = LIST_BINDING_NO_KEY_WARN + 1;

    /**
     * Returns the array of string constants for this bundle.
     * @return array of string constants
     */
    protected Object[] getContents() { return contents; }
    /**
     * Each entry's position in this array is its key: the constant with value n reads the entry at
     * index n. The constants start at 0 and each adds 1 to the one before, so declaration order
     * and array order must match exactly.
     */
    private static final Object[] contents = { "Contr\u00f4les de donn\u00e9es",
                                               "Nouveau contr\u00f4le de donn\u00e9es de bean...",
                                               "Erreur d'application", "Erreur",
                                               "Op\u00e9rations prises en charge",
                                               "Op\u00e9rations",
                                               "Op\u00e9rations int\u00e9gr\u00e9es",
                                               "Crit\u00e8res nomm\u00e9s d\u00e9finis",
                                               "Crit\u00e8res nomm\u00e9s",
                                               "\u00c9chec de la compilation pour le projet :",
                                               "Services d'affaires",
                                               "Glisser-d\u00e9p&oser sous :",
                                               "Type de noeud incorrect trouv\u00e9. Attendu : {0}; d\u00e9tect\u00e9 : {1}. Vous devez cr\u00e9er votre contr\u00f4le de donn\u00e9es dans un projet distinct.",
                                               "R\u00e9f\u00e9rences de mod\u00e8le",
                                               "M\u00e9tadonn\u00e9es de bean", "Mod\u00e8le d'interface utilisateur",
                                               "caract\u00e8re non valide dans l'identificateur",
                                               "Modifier",
                                               "Une exception NamingException s''est produite lors de la recherche de l''\u00e9l\u00e9ment ''{0}'' d''EJB avec l''interface LocalHome ''{1}''. Cela peut indiquer qu''un fichier jndi.properties est absent dans la variable classpath, ou que ses donn\u00e9es ne sont pas valides.",
                                               "&Actualiser",
                                               "Cr\u00e9er une l&iaison",
                                               "Cr\u00e9er un con&tr\u00f4le de donn\u00e9es",
                                               "Cr\u00e9er un contr\u00f4le de donn\u00e9es",
                                               "Cr\u00e9ation d'un contr\u00f4le de donn\u00e9es...",
                                               "Classe {0} introuvable ou JavaBean non valide",
                                               "<Aucune liaison>",
                                               "Liaisons ADF",
                                               "{0} n''est pas une source valide pour un contr\u00f4le de donn\u00e9es.",
                                               "Une erreur s'est produite lors de la cr\u00e9ation du contr\u00f4le de donn\u00e9es.",
                                               "Erreur d'application",
                                               "Aucun contr\u00f4le de donn\u00e9es",
                                               "Reportez-vous \u00e0 l'aide en ligne pour la cr\u00e9ation des contr\u00f4les de donn\u00e9es",
                                               "Contr\u00f4le de donn\u00e9es {0} introuvable",
                                               "'invokeaction' est obsol\u00e8te. Il est recommand\u00e9 d'utiliser 'methodActivity' dans les flux de pages.",
                                               "L'attribut BeanClass ne doit pas \u00eatre d\u00e9fini lorsque le contr\u00f4le de donn\u00e9es BC4J est utilis\u00e9",
                                               "Une erreur s'est produite lors de la g\u00e9n\u00e9ration du contr\u00f4le de donn\u00e9es EJB. Assurez-vous que votre projet ne contient pas d'erreur de compilation.",
                                               "Erreur de g\u00e9n\u00e9ration du contr\u00f4le de donn\u00e9es EJB",
                                               "Message d'information",
                                               "Les contr\u00f4les de donn\u00e9es suivants r\u00e9f\u00e9renc\u00e9s dans ce mod\u00e8le d''interface utilisateur ne prennent pas en charge le mode de recherche :\n\n {0} \n\n Les liaisons de contr\u00f4le qui acc\u00e8dent \u00e0 ces contr\u00f4les de donn\u00e9es ne participeront pas \u00e0 ce mode.",
                                               "f1_findmodenotsupported_html",
                                               "Oui", "Non",
                                               "Vrai", "Faux",
                                               "Impossible de renommer {0} en {1}. Ce nom est d\u00e9j\u00e0 utilis\u00e9 par une autre liaison.",
                                               "Supprimer",
                                               "Si vous supprimez les fichiers suivants :\n\n{0}\n\nVous devez supprimer toutes les r\u00e9f\u00e9rences associ\u00e9es dans les autres documents.\n\nVoulez-vous continuer?",
                                               "Si vous supprimez les noeuds suivants :\n\n{0}\n\nVous devez supprimer toutes les r\u00e9f\u00e9rences associ\u00e9es dans les autres documents.\n\nVoulez-vous continuer?",
                                               "Supprimer : {0}",
                                               "Supprimer les noeuds",
                                               "Le noeud racine ne peut pas \u00eatre supprim\u00e9 ",
                                               "Erreur de suppression",
                                               "Les noeuds suivants ont \u00e9t\u00e9 supprim\u00e9s :\n\n{0}\n\nVous pouvez annuler vos modifications ou supprimer les r\u00e9f\u00e9rences aux noeuds supprim\u00e9s dans les autres documents.",
                                               "Modifier...", "Modifier les liaisons...",
                                               "Cr\u00e9er un mod\u00e8le d'interface utilisateur",
                                               "Impossible de charger StrutsProjectConfigurer",
                                               "<Aucun \u00e9diteur actif>",
                                               "-R\u00e9f\u00e9rence",
                                               "Param\u00e8tres",
                                               "Attributs",
                                               "\u00c9diteur de liaison d'it\u00e9rateur",
                                               "Fichier javadoc introuvable :",
                                               "Type de contr\u00f4le inconnu",
                                               "Type de valideur inconnu : ",
                                               "Aucun projet actif d\u00e9tect\u00e9. S\u00e9lectionnez un projet avant de cr\u00e9er un contr\u00f4le de donn\u00e9es.",
                                               "Avec un \u00e9diteur actif, s\u00e9lectionnez une source de donn\u00e9es ou une op\u00e9ration ci-dessus, puis supprimez le contr\u00f4le de donn\u00e9es de votre choix de cette liste.",
                                               "Le noeud d'arborescence du contr\u00f4le de donn\u00e9es s\u00e9lectionn\u00e9 n'est pas pr\u00eat pour la liaison de donn\u00e9es. Assurez-vous que vous avez d\u00e9fini la classe de bean pour l'attribut de processus d'acc\u00e8s.",
                                               "Le noeud d'arborescence du contr\u00f4le de donn\u00e9es n'est pas pr\u00eat pour la liaison de donn\u00e9es. Assurez-vous que vous avez d\u00e9fini la classe de bean pour l'attribut de processus d'acc\u00e8s.",
                                               "Impossible de charger StrutsDbPanelFormBindingConfigurer",
                                               "Type de disposition inconnu :",
                                               "Type de contrainte de disposition inconnu",
                                               "Le conteneur de liaisons comporte un projet vide",
                                               "&Actions",
                                               "&Entr\u00e9e",
                                               "A&ffichage",
                                               "Don&n\u00e9es", "Masqu&\u00e9",
                                               "&It\u00e9rateur", "&Action",
                                               "&Liste", "L&iste de valeurs",
                                               "Liste de &navigation",
                                               "Champ de t&exte",
                                               "Groupe de bo&utons",
                                               "&Attribut", "&Graphique",
                                               "Ba&rre de d\u00e9filement", "&Intervalle",
                                               "Grille &horizontale", "A&rbre",
                                               "Supprimer",
                                               "Nouveau param\u00e8tre",
                                               "newparam",
                                               "nouvelle valeur",
                                               "param",
                                               "Noeud de configuration du contr\u00f4le de donn\u00e9es",
                                               "Noeud d'utilisation de contr\u00f4le de donn\u00e9es",
                                               "Noeud de conteneur de liaisons",
                                               "Noeud de m\u00e9tadonn\u00e9es JavaBean",
                                               "Noeud de m\u00e9tadonn\u00e9es de param\u00e8tre fictif",
                                               "Modifier une autorisation...",
                                               "Autorisation",
                                               "Impossible de charger le gestionnaire de politiques.",
                                               "Param\u00e8tres",
                                               "Param\u00e8tres",
                                               "Attribut RefreshCondition inattendu dans l''\u00e9l\u00e9ment {0}",
                                               "Il est recommand\u00e9 de ne pas r\u00e9gler \u00e0 {0} l''attribut Actualiser de invokeAction",
                                               "Dans le cas d'un param\u00e8tre obligatoire, le param\u00e8tre \"value\" sera ignor\u00e9 lors de l'ex\u00e9cution.",
                                               "Avertissement de param\u00e8tre obligatoire",
                                               "\"Racine\" cause le renvoi de la couche de liaison au module d'application racine propri\u00e9taire de la transaction",
                                               "La valeur skipDataControls est obsol\u00e8te. Il est recommand\u00e9 d'utiliser validateCurrentRows \u00e0 la place.",
                                               "La d\u00e9finition de cette liaison methodAction comporte une valeur de retour non annul\u00e9e. La valeur de retour de la liaison sera cependant nulle, car l'attribut ReturnName n'est pas indiqu\u00e9",
                                               "D\u00e9claration en double de l'\u00e9l\u00e9ment variableIterator inattendue",
                                               "Cr\u00e9ation annul\u00e9e",
                                               "Cr\u00e9ation de la liaison d'action annul\u00e9e.",
                                               "Traitement des contr\u00f4les de donn\u00e9es dans {0} \n",
                                               "G\u00e9n\u00e9rer des m\u00e9tadonn\u00e9es",
                                               "G\u00e9n\u00e9rer des m\u00e9tadonn\u00e9es",
                                               "Les ex\u00e9cutables suivants ne sont plus r\u00e9f\u00e9renc\u00e9s.\n\n{0}\n\nVoulez-vous les supprimer?",
                                               "Supprimer les ex\u00e9cutables",
                                               "Constructeurs",
                                               "Constructeurs",
                                               "Modifier la s\u00e9curit\u00e9...",
                                               "Ajouter un mappage d'attribut (Alt + Ins\u00e9rer)",
                                               "Supprimer un mappage d'attribut (Alt + Suppr)",
                                               "\u00c9diteur de liaison d'action",
                                               "Bo\u00eete de dialogue de liaison d'action",
                                               "Modifier la d\u00e9finition",
                                               "Registre de liaisons de donn\u00e9es",
                                               "Ce fichier d\u00e9finit le contexte de liaison Oracle ADF pour votre application. JDeveloper cr\u00e9e ce fichier lors de la premi\u00e8re liaison de donn\u00e9es \u00e0 un composant d'interface utilisateur.",
                                               "Mappages de pages",
                                               "Utilisations de d\u00e9finition de page",
                                               "Utilisations de contr\u00f4le de donn\u00e9es",
                                               "Aper\u00e7u",
                                               "Registre de contr\u00f4le de donn\u00e9es",
                                               "Ceci r\u00e9pertorie les contr\u00f4les de donn\u00e9es Oracle ADF publi\u00e9s par ce projet, dont un sommaire des m\u00e9tadonn\u00e9es. Pour modifier la d\u00e9finition d'un contr\u00f4le de donn\u00e9es ou <a href=\"http:showCustHelp\">activer la personnalisation</a>, s\u00e9lectionnez un noeud de contr\u00f4le de donn\u00e9es et cliquez sur Modifier.",
                                               "Contr\u00f4les de donn\u00e9es",
                                               "\u00c9chec de la cr\u00e9ation du contr\u00f4le de donn\u00e9es",
                                               "Impossible d'\u00e9crire les m\u00e9tadonn\u00e9es du contr\u00f4le de donn\u00e9es. Les fichiers de configuration sont en lecture seule.",
                                               "Fabrique de conception introuvable pour l'\u00e9l\u00e9ment",
                                               "Fabrique de conception introuvable pour l''espace de noms {0} dans CPX",
                                               "Aller \u00e0 la d\u00e9finition de page",
                                               "L''ID {0} est un mot r\u00e9serv\u00e9 et ne peut pas \u00eatre utilis\u00e9 en tant qu''ID contr\u00f4le de donn\u00e9es",
                                               "L''ID {0} est un mot r\u00e9serv\u00e9 et ne peut pas \u00eatre utilis\u00e9 en tant qu''ID d\u00e9finition de page",
                                               "L''ID {0} est un mot r\u00e9serv\u00e9 et ne peut pas \u00eatre utilis\u00e9 en tant qu''ID liaison de contr\u00f4le",
                                               "Afficher les m\u00e9thodes persist|merge|remove",
                                               "Masquer les m\u00e9thodes persist|merge|remove",
                                               "L'\u00e9l\u00e9ment StructureDefinition est nul",
                                               "Principal", "Commun",
                                               "Avanc\u00e9",
                                               "\u00c9v\u00e9nement actif",
                                               "Autre",
                                               "La structure de collection {0} n''a pas d''attribut de cl\u00e9. Sans cet attribut, toute fonction qui repose sur la devise ou la cl\u00e9 de rang\u00e9e ne fonctionnera pas, y compris la s\u00e9lection de rang\u00e9es ou l''identification dans diff\u00e9rents composants de l''IU.",
                                               "La structure de source de donn\u00e9es {0} utilis\u00e9e dans cette liaison n''a pas d''attribut de cl\u00e9. Sans cet attribut, toute fonction qui repose sur la devise ou la cl\u00e9 de rang\u00e9e ne fonctionnera pas, y compris la s\u00e9lection de rang\u00e9es ou l''identification dans diff\u00e9rents composants de l''IU.",
                                               "Le nom de nodeDefinition doit \u00eatre unique" };
}
