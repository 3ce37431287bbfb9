package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * Swedish texts for the keys declared below. Each key is an int index into contents rather than a
 * String name, so the constant values and the array positions together form the whole mapping.
 */
public class Res_sv
    extends ArrayResourceBundle

{

    private static final String nullString = "(null)";

    /**
     * These values are the positions of the texts in contents, running from 0 through 192 with no
     * gaps. The order of this list and the order of the array must stay in step. Because they are
     * static final ints with constant values, Java copies them into the classes that use them at
     * compile time. A changed number has no effect on those classes until they are compiled again.
     */
    public static final int       ATTR_BINDING_CLASS_SD                 = 0,
                                  ATTR_DEF_CLASS_SD                     = 1,
                                  ATTR_CONTROLCLASS_SD                  = 2,
                                  ATTR_ID_SD                            = 3,
                                  ATTR_GENERICBIND_SD                   = 4,
                                  ATTR_ADFSWINGBIND_SD                  = 5,
                                  JCLIENT_BUTTON_SD                     = 6,
                                  ATTR_BUTTON_TEXT_SD                   = 7,
                                  JCLIENT_BUTTON_GRP_SD                 = 8,
                                  JCLIENT_COMBOBOX_BINDING_SD           = 9,
                                  ATTR_COMBOBOX_EDITABLE_SD             = 10,
                                  JCLIENT_LIST_BINDING_SD               = 11,
                                  ATTR_LIST_SHOULDSCROLL_SD             = 12,
                                  ATTR_LIST_SCROLLPANECLASS_SD          = 13,
                                  JCLIENT_LOVBUTTON_BINDING_SD          = 14,
                                  ATTR_ALLOWSEARCH_LOVBUTTON_SD         = 15,
                                  ATTR_TESTFLAG_LOVBUTTON_SD            = 16,
                                  ATTR_TITLE_LOVBUTTON_SD               = 17,
                                  ATTR_LOCATIONX_LOVBUTTON_SD           = 18,
                                  ATTR_LOCATIONY_LOVBUTTON_SD           = 19,
                                  ATTR_WIDTH_LOVBUTTON_SD               = 20,
                                  ATTR_HEIGHT_LOVBUTTON_SD              = 21,
                                  ATTR_CUSTOMPANEL_LOVBUTTON_SD         = 22,
                                  JCLIENT_FORMATTEDTEXTFIELD_BINDING_SD = 23,
                                  ATTR_ACTIVEFORMATTER_FTF_SD           = 24,
                                  JCLIENT_ATTRIBUTEVALUES_BINDING_SD    = 25,
                                  JCLIENT_LABEL_BINDING_SD              = 26,
                                  JCLIENT_TABLE_BINDING_SD              = 27,
                                  ATTR_TABLE_SCROLLPANECLASS_SD         = 28,
                                  ATTR_TABLE_COLUMNSORT_SD              = 29,
                                  ATTR_TABLE_SELECTAFTERSORT_SD         = 30,
                                  JCLIENT_TREE_BINDING_SD               = 31,
                                  ATTR_TREE_SCROLLPANECLASS_SD          = 32,
                                  ATTR_TREE_SHOWSROOTHANDLES_SD         = 33,
                                  JCLIENT_PROGRESSBAR_BINDING_SD        = 34,
                                  ATTR_HORIZONTAL_PROGRESSBAR_SD        = 35,
                                  JCLIENT_PROGRESSBAR_ATTRBINDING_SD    = 36,
                                  JCLIENT_SCROLLBAR_BINDING_SD          = 37,
                                  ATTR_HORIZONTAL_SCROLLBAR_SD          = 38,
                                  JCLIENT_SCROLLBAR_ATTRBINDING_SD      = 39,
                                  JCLIENT_SLIDER_BINDING_SD             = 40,
                                  ATTR_HORIZONTAL_SLIDER_SD             = 41,
                                  JCLIENT_SLIDER_ATTRBINDING_SD         = 42,
                                  JCLIENT_SPINER_BINDING_SD             = 43,
                                  ATTR_ENUMERATION_SPINNER_MODEL_TYPE_SPINER_SD =
                                           44,
                                  JCLIENT_DEFAULT_COTNROL_BINDING_SD = 45,
                                  JCLIENT_ACTION_BINDING_SD          = 46,
                                  MSG_BUNDLE_CLASS_SD                = 47,
                                  CONTROLLER_CLASS_SD                = 48,
                                  BINDINGS_SD                        = 49,
                                  PARAMETER_SD                       = 50,
                                  EVENTBINDING_SD                    = 51,
                                  ACTION_BINDING_SD                  = 52,
                                  ATTR_ACTION_NAME_SD                = 53,
                                  ATTR_ACTION_METHODNAME_SD          = 54,
                                  ATTR_ACTION_RETURNNAME_SD          = 55,
                                  ATTR_ACTION_ISVIEWOBJECTMETHOD_SD  = 56,
                                  ATTR_ACTION_ISLOCALOBJECTREFERENCE_SD = 57,
                                  ATTR_ACTION_ITERATORNAME_SD           = 58,
                                  ATTR_ACTION_DATACONTROL_SD            = 59,
                                  ATTR_ACTION_INSTANCENAME_SD           = 60,
                                  ATTR_ACTION_CLASSNAME_SD              = 61,
                                  ATTR_ACTION_REQUIRESUPDATEMODEL_SD    = 62,
                                  ATTR_ACTION_CONTROLCLASS_SD           = 63,
                                  ATTRIBUTEVALUES_BINDING_SD            = 64,
                                  ATTR_AV_INITIALVALUE_SD               = 65,
                                  ATTR_AV_APPLYVALIDATION_SD            = 66,
                                  ATTR_AV_CHANGEEVENTPOLICY_SD          = 67,
                                  ATTR_AV_CONTROLCLASS_SD             = 68,
                                  ATTR_AV_NULLVALUEID_SD              = 69,
                                  ATTR_AV_ITERBINDING_SD              = 70,
                                  TABLE_BINDING_SD                    = 71,
                                  TREE_BINDING_SD                     = 72,
                                  ATTR_TREE_DEFNAME_SD                = 73,
                                  ATTR_TREE_DISCRVALUE_SD             = 74,
                                  ITERATOR_BINDING_SD                 = 75,
                                  ATTR_ITER_CHANGEEVENTRATE_SD        = 76,
                                  ATTR_ITER_REFRESH_SD                = 77,
                                  ATTR_ITER_REFRESHCONDTION_SD        = 78,
                                  ATTR_ITER_BINDS_SD                  = 79,
                                  ATTR_ITER_SORTABLE_SD               = 80,
                                  ATTR_ITER_STATEVALIDATION_SD        = 81,
                                  ATTR_ITER_BINDINGCLASS_SD           = 82,
                                  ATTR_ITER_VIEWDEFNAME_SD            = 83,
                                  ATTR_ITER_RSINAME_SD                = 84,
                                  ATR_ITER_RANGESIZE_SD               = 85,
                                  ATTR_ITER_OBJECTTYPE_SD             = 86,
                                  ATTR_ITER_CACHERESULTS_SD           = 87,
                                  ATTR_ITER_BEANCLASS_SD              = 88,
                                  GRAPH_BINDING_SD                    = 89,
                                  ATTR_GRAPH_GRAPHPROPERTIESFILENAME_SD =
                                           90,
                                  ATTR_GRAPH_CHILDACCESSORNAME_SD     = 91,
                                  ATTR_GRAPH_GROUPLABEL_SD            = 92,
                                  ATTR_GRAPH_SERIESTYPE_SD            = 93,
                                  ATTR_GRAPH_SERIESLABEL_SD           = 94,
                                  BUTTON_SD                           = 95,
                                  ATTR_BUTTON_BOOLVAL_SD              = 96,
                                  LIST_BINDING_SD                     = 97,
                                  ATTR_LIST_LISTOPERMODE_SD           = 98,
                                  ATTR_LIST_STATICLIST_SD             = 99,
                                  ATTR_LIST_LISTVONAME_SD             = 100,
                                  ATTR_LIST_LISTITER_SD               = 101,
                                  ATTR_LIST_NULLVALUEFLAG_SD          = 102,
                                  METHODITERATOR_SD                   = 103,
                                  VARIABLEITERATOR_SD                 = 104,
                                  ATTR_BINDINGCLASS_SD                = 105,
                                  EXECUTABLES_SD                        = 106,
                                  PARAMETERS_SD                         = 107,
                                  PAGE_SD                               = 108,
                                  ATTR_REFRESHCONDITION_SD              = 109,
                                  ATTR_REFRESH_EXECUTABLE_SD            = 110,
                                  ATTR_ITER_DATACONTROL_SD              = 111,
                                  ATTR_ITER_ACCESSOR_SD                 = 112,
                                  ATTR_ITER_MASTERBINDING_SD            = 113,
                                  METHODBINDING_SD                      = 114,
                                  ACCESSOR_ITERATOR_SD                  = 115,
                                  ATTR_IS_DYNAMIC_SD                    = 116,
                                  ATTR_PRIMARY_KEY_SD                   = 117,
                                  DEFAULT_VALUE_KEY_SD                  = 118,
                                  ATTR_ITER_REFRESHAFTER_SD             = 119,
                                  ATTR_ITER_ROWCOUNTTHRESHOLD_SD        = 120,
                                  ATTR_ITER_RENDERHINT_SD               = 121,
                                  ATTR_ITER_CHANGEEVENTPOLICY_SD        = 122,
                                  ATTR_INITIALQUERYOVERRIDDEN_SD        = 123,
                                  ATTR_CRITERIA_SD                      = 124,
                                  ATTR_CUSTOMIZER_SD                    = 125,
                                  ATTR_DEFAULTQUICKSEARCHATTRNAME_SD    = 126,
                                  ATTR_TRACKQUERYPERFORMED_SD           = 127,
                                  TABLE_TITLE                           =
                                           128,
                                  TABLE_CUSTOM_DIALOG_TOOLTIP           =
                                           129,
                                  ITERATOR_DIALOG_TITLE                 =
                                           130,
                                  ITERATOR_DIALOG_TOOLTIP               =
                                           131,
                                  CNTRL_LIST_TITLE                      =
                                           132,
                                  CNTRL_LIST_DIALOG_TOOLTIP             =
                                           133,
                                  CNTRL_ATTRS_TITLE                     =
                                           134,
                                  CNTRL_ATTRS_DIALOG_TOOLTIP            =
                                           135,
                                  CNTRL_BOOL_TITLE                      =
                                           136,
                                  CNTRL_BOOL_DIALOG_TOOLTIP             =
                                           137,
                                  CNTRL_SCROLL_TITLE                    =
                                           138,
                                  CNTRL_SCROLL_DIALOG_TOOLTIP           =
                                           139,
                                  GRAPH_TITLE                           =
                                           140,
                                  GRAPH_TOOLTIP                         =
                                           141,
                                  ACTION_TITLE                          =
                                           142,
                                  ACTION_TOOLTIP                        =
                                           143,
                                  TREE_EDITOR_TITLE                     =
                                           144,
                                  TREE_DIALOG_TOOLTIP                   =
                                           145,
                                  TREE_TABLE_DIALOG_TOOLTIP             =
                                           146,
                                  METHOD_ITERATOR_DIALOG_TITLE          =
                                           147,
                                  METHOD_ITERATOR_DIALOG_TOOLTIP        =
                                           148,
                                  ACCESSOR_ITERATOR_DIALOG_TITLE        =
                                           149,
                                  ACCESSOR_ITERATOR_DIALOG_TOOLTIP      =
                                           150,
                                  ITERATOR_NOT_DEFINED = 151,
                                  DYNAMIC_TABLE_TITLE  = 152,
                                  VALIDATION_RULES_EDITOR     = 153,
                                  INCOMPLETE_RULE             = 154,
                                  INVALID_RANGE               = 155,
                                  INVALID_LENGTH              = 156,
                                  INVALID_REGEXP              = 157,
                                  SECURITY_DIALOG_TITLE       = 158,
                                  SECURITY_DIALOG_TOOLTIP     = 159,
                                  CREATE_TREE_BINDING         = 160,
                                  EDIT_TREE_BINDING           = 161,
                                  CREATE_TREE_TABLE_BINDING   = 162,
                                  EDIT_TREE_TABLE_BINDING     = 163,
                                  CREATE_TABLE_BINDING        = 164,
                                  EDIT_TABLE_BINDING          = 165,
                                  ATTRIBUTEVALUES_BINDING_SD_KEY = 166,
                                  SHUTTLE_TITLE               = 167,
                                  LABEL_SD                    = 168,
                                  HINT_LABEL_SD               = 169,
                                  TOOL_TIP_SD                 = 170,
                                  HINT_TOOLTIP_SD             = 171,
                                  CONTROL_TYPE_SD             = 172,
                                  HINT_CONTROLTYPE_SD         = 173,
                                  DISPLAY_HINT_SD             = 174,
                                  HINT_DISPLAY_HINT_SD        = 175,
                                  DISPLAY_WIDTH_SD            = 176,
                                  HINT_DISPLAYWIDTH_SD        = 177,
                                  DISPLAY_HEIGHT_SD           = 178,
                                  HINT_DISPLAYHEIGHT_SD       = 179,
                                  FORM_TYPE_SD                = 180,
                                  HINT_FORMTYPE_SD            = 181,
                                  FORMAT_TYPE_SD              = 182,
                                  HINT_FORMATTER_SD           = 183,
                                  FORMAT_SD                   = 184,
                                  HINT_FORMAT_SD              = 185,
                                  CATEGORY_HINT_SD            = 186,
                                  FIELD_ORDER_SD              = 187,
                                  DISPLAY_GROUP_UI_HINTS_SD   = 188,
                                  SKIP_VALIDATION_SD          = 189, 
                                  CUSTOM_VALIDATOR_SD         = 190,
                                  PHDT_VIEWATTR_SHORT_DISP = 191, 
                                  NAME=192;

    /**
     * Supplies the key texts, in index order, to the ArrayResourceBundle base class. Position n of
     * the returned array is the text for the constant whose value is n.
     */
    protected Object[] getContents()
    {
        // Every call returns the same static array instance and makes no copy. A write into the
        // returned array changes the text for every later caller.
        return contents;
    }

    private static final Object[]           contents =
    {
        /* 0 */
        /*
         *Bindningsklass f?r bindningen.
         */
        "Bindningsklass f\u00F6r bindningen.",
        /* 1 */
        /*
         *Definierar definitionsklassen f?r bindningen. Anv?nds internt f?r testsyften. 
         */
        "Definierar definitionsklassen f\u00F6r bindningen. " + "Anv\u00E4nds internt f\u00F6r testsyften. ",
        /* 2 */
        /*
         * Anv?nds internt f?r testsyften.
         */
        "Anv\u00E4nds internt f\u00F6r testsyften.",
        /* 3 */
        /*
         * Definierar den unika identifieraren f?r bindningen, i containern.
         */
        "Definierar den unika identifieraren f\u00F6r bindningen, " + "i containern.",
        /* 4 */
        /*
         * General bindings
         */
        "Allm\u00E4nna bindningar",
        /* 5 */
        /*
         * ADF Swing Bindings
         */
        "ADF Swing-bindningar",
        /* 6 */
        /*
         * Knappbindning f?r JClient
         */
        "Knappbindning f\u00F6r JClient",
        /* 7 */
        /*
         * Ange knappens text.
         */
        "Ange knappens text.",
        /* 8 */
        /*
         * Knappgruppbindning f?r JClient.
         */
        "Knappgruppbindning f\u00F6r JClient.",
        /* 9 */
        /*
         * Kombinationsrutebindning f?r JClient
         */
        "Kombinationsrutebindning f\u00F6r JClient",
        /* 10 */
        /*
         * Ange huruvida kombinationsrutan kan redigeras eller inte.
         */
        "Ange huruvida kombinationsrutan kan redigeras eller inte.",
        /* 11 */
        /*
         * Listbindning f?r JClient
         */
        "Listbindning f\u00F6r JClient",
        /* 12 */
        /*
         * Anger huruvida listan ?r rullningsbar eller inte.
         */
        "Anger huruvida listan \u00E4r rullningsbar eller inte.",
        /* 13 */
        /*
         * Definierar klassen ScrollPane f?r listan.
         */
        "Definierar klassen ScrollPane f\u00F6r listan.",
        /* 14 */
        /*
         * LOV-knappbindning f?r JClient.
         */
        "LOV-knappbindning f\u00F6r JClient.",
        /* 15 */
        /*
         * Aktiverar s?kning f?r v?rdelistbindning
         */
        "Aktiverar s\u00F6kning f\u00F6r v\u00E4rdelistbindning",
        /* 16 */
        /*
         * Testflagga f?r LOV-knapp
         */
        "Testflagga f\u00F6r LOV-knapp",
        /* 17 */
        /*
         * Anger titeln f?r den v?rdelistpanel som visas.
         */
        "Anger titeln f\u00F6r den v\u00E4rdelistpanel som visas.",
        /* 18 */
        /*
         * Anger x-koordinaten f?r den v?rdelistpanel som visas.
         */
        "Anger x-koordinaten f\u00F6r den v\u00E4rdelistpanel som visas.",
        /* 19 */
        /*
         * Anger y-koordinaten f?r den v?rdelistpanel som visas.
         */
        "Anger y-koordinaten f\u00F6r den v\u00E4rdelistpanel som visas.",
        /* 20 */
        /*
         * Anger bredden p? den v?rdelistpanel som visas.
         */
        "Anger bredden p\u00E5 den v\u00E4rdelistpanel som visas.",
        /* 21 */
        /*
         * Anger h?jden p? den LOV-panel som visas.
         */
        "Anger h\u00F6jden p\u00E5 den LOV-panel som visas.",
        /* 22 */
        /*
         * Definierar den anpassade panelklassen, f?r LOV-bindningen.
         */
        "Definierar den anpassade panelklassen, f\u00F6r LOV-bindningen.",
        /* 23 */
        /*
         * FormattedTextfield-bindning f?r kontrollen.
         */
        "FormattedTextfield-bindning f\u00F6r kontrollen.",
        /* 24 */
        /*
         * Ange den aktiva formateraren f?r det formaterade textf?ltet (numeriskt v?rde).
         */
        "Ange den aktiva formateraren f\u00F6r det formaterade textf\u00E4ltet (numeriskt v\u00E4rde).",
        /* 25 */
        /*
         * Anger attributbindningen f?r kontrollen.
         */
        "Anger attributbindningen f\u00F6r kontrollen.",
        /* 26 */
        /*
         * Anger etikettbindningen f?r kontrollen.
         */
        "Anger etikettbindningen f\u00F6r kontrollen.",
        /* 27 */
        /*
         * Tabellbindning f?r kontrollen.
         */
        "Tabellbindning f\u00F6r kontrollen.",
        /* 28 */
        /*
         * Definierar klassen ScrollPane f?r tabellen.
         */
        "Definierar klassen ScrollPane f\u00F6r tabellen.",
        /* 29 */
        /*
         * Definierar egenskaper f?r sorteringen av kolumnen.
         */
        "Definierar egenskaper f\u00F6r sorteringen av kolumnen.",
        /* 30 */
        /*
         * Ange om kolumnen beh?ver markeras efter sortering eller inte.
         */
        "Ange om kolumnen beh\u00F6ver markeras efter sortering eller inte.",
        /* 31 */
        /*
         * Tr?dbindning f?r kontrollen. Med tr?dbindning kan anv?ndare visa 
         * en hierarkisk lista med attribut som h?rstammar fr?n huvud/detalj-f?rh?llanden 
         * enligt aff?rstj?nsterna i ditt modellprojekt.
         */
        "Tr\u00E4dbindning f\u00F6r kontrollen. " 
        + "Med tr\u00E4dbindning kan anv\u00E4ndare visa en hierarkisk lista " 
        + "med attribut som h\u00E4rstammar fr\u00E5n huvud/detalj-f\u00F6rh\u00E5llanden " 
        + "enligt aff\u00E4rstj\u00E4nsterna i ditt modellprojekt.",
        /* 32 */
        /*
         * Definierar klassen ScrollPane f?r tr?det.
         */
        "Definierar klassen ScrollPane f\u00F6r tr\u00E4det.",
        /* 33 */
        /*
         * Anger huruvida rotreferenser ska visas eller inte.
         */
        "Anger huruvida rotreferenser ska visas eller inte.",
        /* 34 */
        /*
         * F?rloppsindikatorvybindning f?r din kontroll.
         */
        "F\u00F6rloppsindikatorvybindning f\u00F6r din kontroll.",
        /* 35 */
        /*
         * Definierar huruvida dess horisontella f?rloppsindikator visas eller inte.
         */
        "Definierar huruvida dess horisontella " + "f\u00F6rloppsindikator visas eller inte.",
        /* 36 */
        /*
         * F?rloppsindikatorattributbindning f?r din kontroll.
         */
        "F\u00F6rloppsindikatorattributbindning f\u00F6r din kontroll.",
        /* 37 */
        /*
         * Rullningslistsvybindning f?r din kontroll.
         */
        "Rullningslistsvybindning f\u00F6r din kontroll.",
        /* 38 */
        /*
         * Definierar huruvida dess horisontella rullningslist visas eller inte.
         */
        "Definierar huruvida dess horisontella rullningslist visas eller inte.",
        /* 39 */
        /*
         * Rullningslistsattributbindning f?r din kontroll.
         */
        "Rullningslistsattributbindning f\u00F6r din kontroll.",
        /* 40 */
        /*
         * Reglagevybindning f?r din kontroll.
         */
        "Reglagevybindning f\u00F6r din kontroll.",
        /* 41 */
        /*
         * Definierar huruvida dess horisontella skjutreglage visas eller inte.
         */
        "Definierar huruvida dess horisontella skjutreglage visas eller inte.",
        /* 42 */
        /*
         * Reglageattributbindning f?r din kontroll.
         */
        "Reglageattributbindning f\u00F6r din kontroll.",
        /* 43 */
        /*
         * Roterarbindning f?r din kontroll.
         */
        "Roterarbindning f\u00F6r din kontroll.",
        /* 44 */
        /*
         * Definierar uppr?kningsbindningsmodelltypen f?r roterare.
         */
        "Definierar uppr\u00E4kningsbindningsmodelltypen f\u00F6r roterare.",
        /* 45 */
        /*
         * Default Control Binding
         */
        "Bindning f\u00F6r standardkontroll",
        /* 46 */
        /*
         * Action Binding
         */
        "Bindning f\u00F6r \u00E5tg\u00E4rd.",
        /* 47 */
        /*
         * Fullt kvalificerat paketnamn. Identifierar den klass som inneh?ller 
         * ?vers?ttningsstr?ngar f?r bindningar.
         */
        "Fullt kvalificerat paketnamn. Identifierar den klass som " 
        + "inneh\u00E5ller \u00F6vers\u00E4ttningsstr\u00E4ngar f\u00F6r bindningar.",
        /* 48 */
        /*
         * Fullt kvalificerat klassnamn som ska skapas n?r styrenheten beg?r ett PageController-objekt 
         * f?r denna bindningscontainer.
         */
        "Fullt kvalificerat klassnamn som ska skapas n\u00E4r " 
        + "styrenheten beg\u00E4r ett PageController-objekt f\u00F6r " + "denna bindningscontainer.",
        /* 49 */
        /*
         * Lista ?ver bindningar.
         */
        "Lista \u00F6ver bindningar.",
        /* 50 */
        /*
         * Defines page level parameters that are EL addressable. These parameters store
         * information locally for the web page request and can be accessed in binding
         * expressions. 
         */
        "Definierar sidniv\u00E5parametrar som \u00E4r EL-\u00E5tkomstbara. Dessa parametrar " 
        + "lagrar information lokalt f\u00F6r webbsidesbeg\u00E4ran och kan n\u00E5s i bindningsuttryck. ",
        /* 51 */
        /*
         *
         * Can create a context event from an ADF Faces event such as clicking on a button or selecting 
         * on a menu item
         */
        "Kan skapa en kontexth\u00E4ndelse fr\u00E5n en ADF Faces-h\u00E4ndelse, " 
        + "till exempel att klicka p\u00E5 en knapp " + "eller v\u00E4lja p\u00E5 en meny",
        /* 52 */
        /*
         * Action Binding
         */
        "Bindning f\u00F6r \u00E5tg\u00E4rd.",
        /* 53 */
        /*
         * Ange \u00E5tg\u00E4rdens ID.
         */
        "Ange \u00E5tg\u00E4rdens ID.",
        /* 54 */
        /*
         * Specifies the name of the specified instance/class action/method that is 
         * to be called for the action binding.
         */
        "Anger namnet p\u00E5 den angivna instansens/klassens \u00E5tg\u00E4rd/metod " +
         "som beh\u00F6ver anropas f\u00F6r \u00E5tg\u00E4rdsbindningen.",
        /* 55 */
        /*
         * The EL path to the result returned by the associated method.
         */
        "EL-s\u00F6kv\u00E4gen f\u00F6r det resultat som returneras av den associerade metoden.",
        /* 56 */
        /*
         * Set to True if the instance name contains an instance path relative to the associated data 
         * control&apos;s application module.
         */
        "Ange Sant om instansnamnet inneh\u00E5ller en instanss\u00F6kv\u00E4g " 
        + "relativ till den associerade datakontrollens applikationsmodul.",
        /* 57 */
        /*
         * Set to True if the instance name contains an EL path relative to this binding
         * container.
         */
        "Ange Sant om instansnamnet inneh\u00E5ller en EL-s\u00F6kv\u00E4g " 
        + "relativ till denna bindningscontainer.",
        /* 58 */
        /*
         * Refers to the iterator binding instance in this binding container that this
         * binding is associated to.
         */
        "H\u00E4nvisar till iteratorbindningsinstansen i denna bindningscontainer som " 
        + "bindningen \u00E4r associerad till.",
        /* 59 */
        /*
         * The name of the data control usage in the binding context (.cpx) that the
         * iterator binding or action binding is associated with.
         */
        "Namnet p\u00E5 datakontrollanv\u00E4ndningen i bindningskontexeten (.cpx) som denna " 
        + "iteratorbindning eller \u00E5tg\u00E4rdsbindning \u00E4r associerad med.",
        /* 60 */
        /*
         * A dot separated EL path to a Java object instance that the associated methodis to be invoked for.
         */
        "En punktavgr\u00E4nsad EL-s\u00F6kv\u00E4g till en Java-objektinstans " 
        + "f\u00F6r vilken den associerade metoden ska anropas.",
        /* 61 */
        /*
         * This is the class that the method being invoked belongs to. 
         */
        "Detta \u00E4r klassen som den anropade metoden tillh\u00F6r. ",
        /* 62 */
        /*
         * Whether or not this action requires that the model be updated before the action is invoked.
         */
        "Huruvida denna \u00E5tg\u00E4rd kr\u00E4ver att modellen uppdateras innan " 
        + "\u00E5tg\u00E4rden kommer att anropas.",
        /* 63 */
        /*
         * Used internally for testing purposes.
         */
        "Anv\u00E4nds internt f\u00F6r testsyften.",
        /* 64 */
        /*
         * The attribute binding for the control.
         */
        "Anger attributbindningen f\u00F6r kontrollen.",
        /* 65 */
        /*
         * An initial value for the attribute binding.
         */
        "Initialv\u00E4rde f\u00F6r attributbindningen.",
        /* 66 */
        /*
         * True by default. If evaluates to true, the control binding will run
         * validators defined on the binding.
         */
        "Sant \u00E4r f\u00F6rinst\u00E4llt v\u00E4rde. Om det " 
        + "utv\u00E4rderas till sant kommer kontrollbindningen att k\u00F6ra " + "validerare definierade p\u00E5 bindningen.",
        /* 67 */
        /*
         * Select the preferred update policy for the component associated with the binding.
         */
        "V\u00E4lj \u00F6nskad uppdateringspolicy f\u00F6r den komponent " + "som \u00E4r associerad med bindningen.",
        /* 68 */
        /*
         * Used internally for testing purposes. 
         */
        "Anv\u00E4nds internt f\u00F6r testsyften. ",
        /* 69 */
        /*
         * References the entry in the message bundle for the binding container that eventually 
         * contains the string that denotes the null value in a list view. 
         */
        "H\u00E4nvisar till posten i meddelandepaketet f\u00F6r bindningscontainern " + "som inneh\u00E5ller den " 
        + "str\u00E4ng som anger null-v\u00E4rdet i en listvisning. ",
        /* 70 */
        /*
         * References the iterator binding instance in this binding container that
         * this binding is associated to.
         */
        "H\u00E4nvisar till iteratorbindningsinstansen i denna " 
        + "bindningsbeh\u00E5ller som " + "bindningen \u00E4r associerad till. ",
        /* 71 */
        /*
         * Table Binding for the control.
         */
        "Tabellbindning f\u00F6r kontrollen.",
        /* 72 */
        /*
         * Tree binding for the control. With tree binding, your users can view a
         * hierarchical list of attributes derived from a master/detail relationship
         * as defined by your business services in your model project. 
         */
        "Tr\u00E4dbindning f\u00F6r kontrollen. " 
        + "Med tr\u00E4dbindning kan anv\u00E4ndare visa en hierarkisk lista " 
        + "med attribut som h\u00E4rstammar fr\u00E5n huvud/detalj-f\u00F6rh\u00E5llanden " 
        + "enligt aff\u00E4rstj\u00E4nsterna i ditt modellprojekt.",
        /* 73 */
        /*
         * Used internally for testing.
         */
        "Anv\u00E4nds internt f\u00F6r testning.",
        /* 74 */
        /*
         * Set the discriminator value for a hierarchical type binding (type definition 
         * of a tree node).  This value is used to determine whether a given collection 
         * row should be rendered by a polymorphic tree binding as the contained 
         * hierarchical type binding.
         */
        "Ange diskriminatorv\u00E4rdet f\u00F6r en hierarkisk " 
        + "typbindning (typdefinition av en tr\u00E4dnod). Det h\u00E4r v\u00E4rdet anv\u00E4nds f\u00F6r " 
        + "att fastst\u00E4lla om en given rad i en samling ska renderas i en " 
        + "polymorf tr\u00E4dbindning med den inneh\u00E5llande hierarkiska typbindningen.",
        /* 75 */
        /*
         * Definition to a named collection in data control 
         */
        "Definition till en namngiven samling i datakontroller ",
        /* 76 */
        /*
         * Determines the change event rate or the active data poll rate for the query
         * associated with this binding.
         */
        "Fastst\u00E4ller takten f\u00F6r h\u00E4ndelse\u00E4ndring eller den aktiva " 
        + "datafrekvensen f\u00F6r fr\u00E5gan som \u00E4r " + "associerad med denna bindning.",
        /* 77 */
        /*
         * Determines when and if the executable should be invoked.
         */
        "Fastst\u00E4ller n\u00E4r och om programfilen ska anropas.",
        /* 78 */
        /*
         * An EL expression, which when evaluated, determines whether and when the executable should be invoked.
         */
        "Ett EL-uttryck som n\u00E4r det tolkas, fastst\u00E4ller om och n\u00E4r " 
        + "programfilen ska anropas.",
        /* 79 */
        /*
         * Determines the view to invoke.
         */
        "Fastst\u00E4ller den vy som ska anropas.",
        /* 80 */
        /*
         * Iterator should be sorted or not.
         */
        "Iterator ska vara sorterad eller inte.",
        /* 81 */
        /*
         * State should be validated or not.
         */
        "Tillst\u00E5nd ska vara validerat eller inte.",
        /* 82 */
        /*
         * This is for backward compatibility
         * and specifies which class implements the execution of this binding definition. Ignored in JDeveloper 10.1.3.
         */
        "Detta \u00E4r f\u00F6r bak\u00E5tkompatibilitet och anger " 
        + "vilken klass som implementerar exekveringen av denna bindningsdefinition. Ignoreras i JDeveloper 10.1.3.",
        /* 83 */
        /*
         * View definition name.
         */
        "Vydefinitionsnamn.",
        /* 84 */
        /*
         * Row set iterator name.
         */
        "Radupps\u00E4ttningens iteratornamn.",
        /* 85 */
        /*
         * Specify the number of data objects in a range to be fetched from the bound
         * collection. The range defines a window that may be used to access a
         * subset of the data objects in the collection.
         */
        "Ange antalet dataobjekt i ett intervall som ska h\u00E4mtas " 
        + "fr\u00E5n den bundna samlingen. Intervallet definierar ett " 
        + "f\u00F6nster som du kan anv\u00E4nda f\u00F6r \u00E5tkomst till " 
        + "en delm\u00E4ngd av dataobjekten i samlingen.",
        /* 86 */
        /*
         * This used for ADF BC only. A boolean value determines if the collection is
         * of an object type or not.
         */
        "Detta anv\u00E4nds bara f\u00F6r ADF BC. Ett booleskt v\u00E4rde " 
        + "fastst\u00E4ller om samlingen \u00E4r en objekttyp eller inte.",
        /* 87 */
        /*
         * If true, the data collection is handled between requests.
         */
        "Om v\u00E4rdet \u00E4r Sant hanteras datasamlingen mellan beg\u00E4randen.",
        /* 88 */
        /*
         * Fully qualified package name. Identifies the class for which the data control is created.
         * In case of EJB session facade, this session bean.
         */
        "Fullt kvalificerat paketnamn. Identifierar den klass f\u00F6r vilken " 
        + "datakontrollen skapas. I fallet med EJB-sessionsfasaden, denna sessionsbean.",
        /* 89 */
        /*
         * Graph binding for the control.
         */
        "Diagrambindning f\u00F6r kontrollen.",
        /* 90 */
        /*
         * File where the graph properties are stored.
         */
        "Fil d\u00E4r diagramegenskaper lagras.",
        /* 91 */
        /*
         * Name of the accessor to call to get the next level of nodes for a given 
         * hierarchical node type in a tree. .
         */
        "Namnet p\u00E5 den accessor som ska anropas f\u00F6r att f\u00E5 n\u00E4sta " 
        + "niv\u00E5 med noder f\u00F6r en given hierarkisk nodtyp i ett tr\u00E4d.",
        /* 92 */
        /*
         * Specify the group label text.
         */
        "Ange etikettesten f\u00F6r gruppen.",
        /* 93 */
        /*
         * Graph series type.
         */
        "Typ av diagramserie.",
        /* 94 */
        /*
         * Series label text.
         */
        "Etikettext f\u00F6r serien.",
        /* 95 */
        /*
         * Button binding for the control.
         */
        "Knappbindning f\u00F6r kontrollen.",
        /* 96 */
        /*
         * Identifies whether a null index value in the static list in this boolean
         * list binding denotes a true or false value.
         */
        "Identifierar huruvida v\u00E4rdet f\u00F6r nollindex i den statiska " 
        + "v\u00E4rdelistan i denna booleska listbindning betecknar sant eller falsk.",
        /* 97 */
        /*
         * List binding for the control.
         */
        "Listbindning f\u00F6r kontrollen.",
        /* 98 */
        /*
         * Determines whether the list binding is to bind to a static list of
         * navigation values or is an LOV-type list.
         */
        "Fastst\u00E4ller om listbindningen \u00E4r f\u00F6r navigation " 
        + "inneh\u00E5ller en statisk lista med v\u00E4rden eller \u00E4r en LOV-typlista.",
        /* 99 */
        /*
         * A static list of values to be rendered in the bound list component.
         */
        "Definierar en statisk lista med v\u00E4rden som renderas i den bundna listkomponenten.",
        /* 100 */
        /*
         * The view the list is bound against.
         */
        "Vyn som listan \u00E4r bunden till.",
        /* 101 */
        /*
         * Refers to the iterator binding that is associated with the list binding&apos;s source list.
         */
        "H\u00E4nvisar till den iteratorbindning som \u00E4r associerad " 
        + "med listbindningens k\u00E4llista.",
        /* 102 */
        /*
         * Describes whether this list binding has a null value and, if so, whether it should
         * be displayed at the beginning or at the end of the list.
         */
        "Beskriver huruvida denna listbindning har " 
        + "ett null-v\u00E4rde och i s\u00E5 fall huruvida det ska visas " + "i b\u00F6rjan eller slutet av listan.",
        /* 103 */
        /*
         * Definition to an iterator that is returned by an invoked method that is defined 
         * by a method action in the same file.
         */
        "Definition att h\u00E4mta till en iterator som returneras av " 
        + "en anropas metod som definieras av en metod\u00E5tg\u00E4rd i samma fil.",
        /* 104 */
        /*
         * Internal iterator that contains variables declared for bindcontainer.
         */
        "Intern iterator som inneh\u00E5ller variabler som " + "deklarerats f\u00F6r bindcontainern.",
        /* 105 */
        /*
         * This is for backward compatibility
         * and specifies which class implements the execution of this binding definition. Ignored in JDeveloper 10.1.3.
         */
        "Detta \u00E4r f\u00F6r bak\u00E5tkompatibilitet och anger " 
        + "vilken klass som implementerar exekveringen av denna bindningsdefinition. Ignoreras i JDeveloper 10.1.3.",
        /* 106 */
        /*
         * defines a list of objects (methods, view object and accessors) to be executed during the  prepareModel phase
         * of the ADF page life cycle
         */
        "definierar listan med objekt (metoder, vyobjekt och accessorer) som ska " 
        + "k\u00F6ras under fasen prepareModel av ADF-sidans livscykel",
        /* 107 */
        /*
         * Defines page level parameters that are EL addressable. These parameters store
         * information locally for the web page request and can be accessed in binding
         * expressions.
         */
        "Definierar sidniv\u00E5parametrar som \u00E4r EL-\u00E5tkomstbara. " + "Dessa parametrar lagrar information " 
        + "lokalt f\u00F6r webbsidesbeg\u00E4ran och kan n\u00E5s i bindningsuttryck.",
        /* 108 */
        /*
         * Definition of an included PageDefinition (binding container).
         */
        "Definition f\u00F6r en kapslad siddefinition (bindningscontainer).",
        /* 109 */
        /*
         * An EL expression, which when evaluated, determines whether and when the executable should be invoked.
         */
        "Ett EL-uttryck som n\u00E4r det tolkas, fastst\u00E4ller om och " 
        + "n\u00E4r programfilen ska anropas.",
        /* 110 */
        /*
         * Determines when and if the executable should be invoked.
         */
        "Fastst\u00E4ller n\u00E4r och om programfilen ska anropas.",
        /* 111 */
        /*
         * The name of the data control usage in the binding context (.cpx) that this
         * iterator is associated with.
         */
        "Namnet p\u00E5 datakontrollanv\u00E4ndningen i bindningskontexeten (.cpx) " 
        + "som denna iterator \u00E4r associerad med.",
        /* 112 */
        /*
         * Accessor for the current iterator
         */
        "Accessor f\u00F6r den aktuella iteratorn",
        /* 113 */
        /*
         * Reference to the method iterator (or iterator) that binds the master data collection
         * to the accessor iterator&apos;s detail collection.
         */
        "Referens till metoditeratorn (eller iteratorn) som binder huvuddatasamlingen till " 
        + "accessoriteratorns detaljsamling. ",
        /* 114 */
        /*
         * Method binding for the control.
         */
        "Metodbindning f\u00F6r kontrollen.",
        /* 115 */
        /*
         * Definition to get to an accessor in a data control hierarchy
         */
        "Definition f\u00F6r att h\u00E4mta en accessor i en datakontrollhierarki",
        /* 116 */
        /*
         * Specifies whether the binding is dynamic or not.
         */
        "Anger om bindningen \u00E4r dynamisk eller inte.",
        /* 117 */
        /*
         * Primary Key.
         */
        "Prim\u00E4rnyckel",
        /* 118 */
        /*
         * Default Value.
         */
        "Standardv\u00E4rde",
        /* 119 */
        /*
         * The iterator binding specified by the properties is refreshed first before 
         * this executable binding refreshes.
         */
        "Den iteratorbindning som anges av egenskapen f\u00F6rnyas " 
        + "f\u00F6rst innan denna k\u00F6rbara bindning f\u00F6rnyas.",
        /* 120 */
        /*
         * If RowCountThreshold < 0 then the count query does not execute
         * If RowCountThreshold = 0 then the count query executes
         * If RowCountThreshold > 0 then the count query executes with an upper bound which will result in the estimated rowcount or -1 if the rowcount is greater than the threshold value. 
         * RowCountThreshold has a default value of 0 which mean that the default table executes the row count.
         */
        "Om RowCountThreshold &lt 0 k\u00F6rs inte " + "r\u00E4knefr\u00E5gan, om RowCountThreshold = 0 " 
        + "k\u00F6rs r\u00E4knefr\u00E5gan och om " + "RowCountThreshold > 0 k\u00F6rs r\u00E4knefr\u00E5gan men " 
        + "den f\u00E5r en \u00F6vre gr\u00E4ns som ger dig det " 
        + "ber\u00E4knade radantalet eller -1 om radantalet \u00E4r " + "st\u00F6rre \u00E4n gr\u00E4nsv\u00E4rdet. RowCountThreshold " 
        + "har standardv\u00E4rdet 0. Det betyder att standardtabellen " + "k\u00F6r radantalet.",
        /* 121 */
        /*
         * Only used by Faces components, if set to 'Immediate' (default value), data is retrieved in the order as the executables are defined in the Executables section. If set to 'Background' the data is retrieved in background thread.
         */
        "Anv\u00E4nds av Faces komponenter. Om v\u00E4rdet \u00E4r " 
        + "Omedelbart (standardv\u00E4rde), h\u00E4mtas data i den ordning " 
        + "som programfilerna definieras i sektionen Executables. Om v\u00E4rdet " 
        + "\u00E4r 'Bakgrund' h\u00E4mtas data i en bakgrundstr\u00E5d.", 
        /* 122 */
        /* ChangeEventPolicy. "PUSH" maintains
         * a direct channel between the browser and back-end and "PPR" is based on
         * Client/Component/Request model where the client gets refreshed with
         * relevant changes which are cached via data exchange events in model layer. If set to "none", every request will get the complete data set defined in the binding container
         */
        "Med 'PUSH' uppr\u00E4tth\u00E5lls en direktkanal mellan webbl\u00E4saren " + "och webbservern medan 'PPR' " 
        + "baseras p\u00E5 typen klient/komponent/beg\u00E4ran d\u00E4r webbl\u00E4saren " 
        + "uppdateras med relevanta \u00E4ndringar " 
        + "som cachelagras via datautbytesh\u00E4ndelser i modellagret. Om v\u00E4rdet st\u00E4lls in " 
        + "p\u00E5 'ingen' f\u00E5r varje beg\u00E4ran den fullst\u00E4ndiga " + "dataupps\u00E4ttningen enligt " 
        + "bindningsbeh\u00E5llardefinitionen.",
        /* 123 */
        /*
         * This property specifies whether the binding should omit the initial AutoQuery-or-ClearRowSet
         * behavior the first time that the search binding is used in a page flow.  If InitialQueryOverridden
         * is true, then all values, including true, false and boolean EL expressions are valid values.
         */
        "Den h\u00E4r egenskapen anger om bindningen ska utel\u00E4mna det initiala beteendet " 
        + "AutoQuery-or-ClearRowSet f\u00F6rsta g\u00E5ngen som s\u00F6kbindningen anv\u00E4nds " 
        + "i ett sidfl\u00F6de. Om InitialQueryOverridden " 
        + "har v\u00E4rdet true utel\u00E4mnas alla giltiga v\u00E4rden, " 
        + "inklusive true, false eller booleska EL-uttryck.",
        /* 124 */
        /*
         * This property specifies the default view criteria to use for the search.
         */
        "Den h\u00E4r egenskapen anger standardvykriteriet f\u00F6r s\u00F6kningen.",
        /* 125 */
        /*
         * This property specifies the class that controls how the query component and search binding interact.
         */
        "Den h\u00E4r egenskapen anger vilken klass som styr hur " 
        + "fr\u00E5gekomponenten och s\u00F6kbindningen interagerar.",
        /* 126 */
        /*
         * The property specifies which of the searchable criteria objects should be the default.
         */
        "Egenskapen anger vilket s\u00F6kbart kriterieobjekt som ska vara standard.",
        /* 127 */
        /*
         * The property specifies whether the binding handles the queryPerformed property on execution
         * at the page flow level, or on the individual page or page fragment level.
         */
        "Den h\u00E4r egenskapen anger om bindningen hanterar " 
        + "egenskapen queryPerformed vid exekvering p\u00E5 sidfl\u00F6desniv\u00E5, eller p\u00E5 den " 
        + "enskilda sid- eller sidfragmentsniv\u00E5n.",
        /* 128 */
        /*
         * The table binding title
         */
        "Tabellbindningsredigerare",
        /* 129 */
        /*
         * Table binding dialog tooltip
         */
        "Dialogrutan f\u00F6r tabellbindning",
        /* 130 */
        /*
         * The iterator binding title
         */
        "Iteratorbindningsredigerare",
        /* 131 */
        /*
         * Iterator binding dialog tooltip
         */
        "Dialogrutan f\u00F6r iteratorbindning",
        /* 132 */
        /*
         * The list binding title.
         */
        "Listbindningsredigerare",
        /* 133 */
        /*
         * List binding dialog tooltip.
         */
        "Dialogrutan f\u00F6r listbindning",
        /* 134 */
        /*
         * The attribute value binding title.
         */
        "Attributbindningsredigerare",
        /* 135 */
        /*
         * The attribute value binding dialog tooltip.
         */
        "Dialogrutan f\u00F6r attributbindning",
        /* 136 */
        /*
         * The boolean binding title.
         */
        "Boolesk bindningsredigerare",
        /* 137 */
        /*
         * Boolean binding dialog tooltip.
         */
        "Dialogrutan f\u00F6r boolesk bindning",
        /* 138 */
        /*
         * The scroll bar binding title.
         */
        "Redigerare f\u00F6r rullningslistbindning",
        /* 139 */
        /*
         * Scroll bar binding dialog tooltip.
         */
        "Dialogrutan f\u00F6r rullningslistbindning",
        /* 140 */
        /*
         * The graph binding editor title.
         */
        "Diagramredigerare",
        /* 141 */
        /*
         * Graph binding dialog tooltip.
         */
        "Visa dialogrutan f\u00F6r diagrambindning",
        /* 142 */
        /*
         * The action binding editor title.
         */
        "\u00C5tg\u00E4rdbindningsredigerare",
        /* 143 */
        /*
         * Action binding dialog tooltip.
         */
        "Dialogrutan f\u00F6r \u00E5tg\u00E4rdsbindning",
        /* 144 */
        /*
         * Tree binding editor title.
         */
        "Tr\u00E4dbindningsredigerare",
        /* 145 */
        /*
         * Tree binding dialog tooltip.
         */
        "Dialogrutan f\u00F6r tr\u00E4dbindning",
        /* 146 */
        /*
         * Tree table binding dialog tooltip.
         */
        "Dialogrutan f\u00F6r tr\u00E4dtabellbindning",
        /* 147 */
        /*
         * Method Iterator binding editor title
         */
        "Bindningsredigerare f\u00F6r metoditerator",
        /* 148 */
        /*
         * Method iterator binding dialog tooltip.
         */
        "Bindningsdialogruta f\u00F6r metoditerator",
        /* 149 */
        /*
         * Accessor Iterator binding editor title
         */
        "Bindningsredigerare f\u00F6r accessoriterator",
        /* 150 */
        /*
         * Accessor starting iterator binding dialog tooltip.
         */
        "Bindningsdialogruta f\u00F6r accessorstartiterator",
        /* 151 */
        /*
         * Error message for iteratorBinding not defined for tree binding.
         */
        "Det finns ingen iteratorbindning. Skapa en iteratorbindning " + "innan du skapar tr\u00E4dbindningen.",
        /* 152 */
        /*
         * The dynamic table binding title
         */
        "Dynamisk tabellbindningsredigerare",
        /* 153 */
        /*
         * Validation rules editor name
         */
        "Valideringsregelredigerare",
        /* 154 */
        /*
         * Info messages
         */
        "V\u00E4rden saknas fr\u00E5n obligatoriska f\u00E4lt!", 
        /* 155 */
        "Minimi- och maximiv\u00E4rden f\u00F6r intervallet \u00E4r ogiltiga!",
        /* 156 */
        "Numeriskt v\u00E4rde kr\u00E4vs f\u00F6r l\u00E4ngdf\u00E4ltet!",
        /* 157 */
        "Syntax f\u00F6r regulj\u00E4rt uttryck \u00E4r ogiltig!",
        /* 158 */
        /*
         * Title for security rule editor
         */
        "Auktorisationsredigerare",
        /* 159 */
        /*
         * Tooltip for security rule dialog
         */
        "Tilldela auktorisation ", 
        /* 160 */
        "Skapa tr\u00E4dbindning",
        /* 161 */
        "Redigera tr\u00E4dbindning",
        /* 162 */
        "Skapa tr\u00E4dtabellbindning", 
        /* 163 */
        "Redigera tr\u00E4dtabellbindning",
        /* 164 */
        "Skapa tabellbindning",
        /* 165 */
        "Redigera tabellbindning",
        /* 166 */
        "Hanterar bindning till en (eller flera) attribut.",
        /* 167 */
        "Skyttelbindningsredigerare",
        /* 168 */
        "Etikett",
        /* 169 */
        "Etikett i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 170 */
        "Knappbeskrivning",
        /* 171 */
        "Knappbeskrivning i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 172 */
        "Kontrolltyp",
        /* 173 */
        "Kontrolltyp i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndare",
        /* 174 */
        "Visningstips",
        /* 175 */
        "Visningstips i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 176 */
        "Visningsbredd",
        /* 177 */
        "Visningsbredd i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 178 */
        "Visningsh\u00F6jd",
        /* 179 */
        "Visningsh\u00F6jd i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 180 */
        "Formul\u00E4rtyp",
        /* 181 */
        "Formul\u00E4rtyp i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 182 */
        "Formattyp",
        /* 183 */
        "Formaterare i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 184 */
        "Format",
        /* 185 */
        "Format i standardgr\u00E4nssnittet f\u00F6r anv\u00E4ndarkontroll",
        /* 186 */
        "Kategori",
        /* 187 */
        "F\u00E4ltordning",
        /* 188 */
        "Tips f\u00F6r anv\u00E4ndargr\u00E4nssnittet",
        /* 189 */
        "Styr om modellvalidering ska hoppas \u00F6ver f\u00F6r den h\u00E4r bindningscontainern. Ange " 
        + "'false' om du vill utf\u00F6ra normal validering, " 
        + "'true' om du vill hoppa \u00F6ver all validering eller " 
        + "'skipDataControls' om du bara vill hoppa \u00F6ver datakontrollsvalidering. " 
        + "Om du vill utf\u00F6ra anpassad validering anger du " 
        + "'anpassad' och s\u00E4tter v\u00E4rdet f\u00F6r " 
        + "'CustomValidator'-egenskapen till ett EL-uttryck som resulterar i en b\u00F6na " 
        + "som implementerar oracle.binding.BindingContainerValidator-gr\u00E4nssnittet.", 
        /* 190 */
        "Ett EL-uttryck som identifierar en b\u00F6na som implementerar oracle.binding.BindingContainerValidator-gr\u00E4nsnittet. " + 
        "Uttrycket anv\u00E4nds n\u00E4r 'skipValidation' \u00E4r satt till 'anpassad'.",
        /* 191 */
        "Vyattribut",
        /* 192 */
        "Namn"
    };
}
