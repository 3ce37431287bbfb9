/*
 * Canadian French texts for bean properties, each a display name followed by a description, kept
 * in one array that getContents gives to the ArrayResourceBundle base class. Callers look a text
 * up by position through the int constants, not by a string key. The constants must follow the
 * array's order, with names at even indices and descriptions at odd ones.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * The _fr_CA suffix carries both language and country in Java's resource-bundle naming, so the
 * class name must keep that form.
 */
public class BeanInfoRes_fr_CA extends ArrayResourceBundle {
    private static final String nullString = "(null)";

    /**
     * Positions 0 to 43 are used with no gaps, one for each of the 44 strings in contents. An
     * added constant takes the next number, and its string goes at that same index.
     */
    public static final int ID_DISPLAY_NAME = 0;
    public static final int ID_DESCRIPTION = 1;
    public static final int BEAN_CLASS_DISPLAY_NAME = 2;
    public static final int BEAN_CLASS_DESCRIPTION = 3;
    public static final int TEXT_DISPLAY_NAME = 4;
    public static final int TEXT_DESCRIPTION = 5;
    public static final int ITERATOR_DISPLAY_NAME = 6;
    public static final int ITERATOR_DESCRIPTION = 7;
    public static final int REQUIRES_UPDATE_MODEL_NAME = 8;
    public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION = 9;
    public static final int FACTORY_CLASS_NAME = 10;
    public static final int FACTORY_CLASS_DESCRIPTION = 11;
    public static final int SYNC_MODE_NAME = 12;
    public static final int SYNC_MODE_DESCRIPTION = 13;
    public static final int CONFIGURATION_NAME = 14;
    public static final int CONFIGURATION_DESCRIPTION = 15;
    public static final int FIELD_TYPE_NAME = 16;
    public static final int FIELD_TYPE_DESCRIPTION = 17;
    public static final int MODEL_REFERENCE_NAME = 18;
    public static final int MODEL_REFERENCE_DESCRIPTION = 19;
    public static final int RANGE_SIZE_NAME = 20;
    public static final int RANGE_SIZE_DESCRIPTION = 21;
    public static final int ROWSET_ITERATOR_NAME = 22;
    public static final int ROWSET_ITERATOR_DESCRIPTION = 23;
    public static final int VALUE_NAME = 24;
    public static final int VALUE_DESCRIPTION = 25;
    public static final int NAME_NAME = 26;
    public static final int NAME_DESCRIPTION = 27;
    public static final int FINDMODE_DISPLAY_NAME = 28;
    public static final int FINDMODE_DESCRIPTION = 29;
    public static final int LABEL_DISPLAY_NAME = 30;
    public static final int LABEL_DESCRIPTION = 31;
    public static final int LISTITERATOR_DISPLAY_NAME = 32;
    public static final int LISTITERATOR_DESCRIPTION = 33;
    /**
     * This constant lacks the usual name ending but still marks the display-name index 34, with
     * the description at 35.
     */
    public static final int APPLY_VALIDATION = 34;
    public static final int APPLY_VALIDATION_DESCRIPTION = 35;
    public static final int RESULTLOCATION_DISPLAY_NAME = 36;
    public static final int RESULTLOCATION_DESCRIPTION = 37;
    public static final int PACKAGE_NAME = 38;
    public static final int PACKAGE_DESCRIPTION = 39;
    public static final int PRIMARYKEY_LABEL = 40;
    public static final int PRIMARYKEY_DESCRIPTION = 41;
    public static final int TOKENVALIDATION_LABEL = 42;
    public static final int TOKENVALIDATION_DESCRIPTION = 43;

    /**
     * Gives back the one static array, shared by every instance.
     */
    @Override
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Only a string's position counts; the trailing comments name just three of the pairs.
     * Example: PACKAGE_NAME is 38, which gives "Paquetage" at 38 and "Paquetage de modules
     * d'application." at 39. Some pairs repeat the same text as both name and description, and
     * each copy still fills its own index. One added or dropped string misaligns every later
     * entry.
     */
    private static final Object[] contents = {
        "ID", "Identificateur unique.", // ID_DISPLAY_NAME
        "Classe de bean", "Classe de modèle de bean", // BEAN_CLASS_DISPLAY_NAME
        "texte", "Texte du bouton Action", // TEXT_DISPLAY_NAME
        "Nom d'itérateur", "Nom de l'itérateur qui fournit des données à cette liaison.",
        "Exige un modèle de mise à jour", "Mettre à jour le modèle avant d'exécuter cette action", "Classe de fabrique",
        "Nom de classe de la fabrique d'exécution", "Mode de synchronisation", "Mode de synchronisation",
        "Configuration", "Configuration du module d'application", "Type de champ", "Type de champ",
        "Référence de modèle", "Référence de modèle", "Taille de l'intervalle",
        "Taille de l'intervalle", "Nom de l'itérateur de l'ensemble de lignes", "Nom de l'itérateur de l'ensemble de lignes",
        "valeur", "valeur de paramètre", // VALUE_NAME
        "Nom", "Nom de paramètre", // NAME_NAME
        "Mode de recherche", "Active/désactive le mode par défaut Vrai/Faux",
        "Étiquette", "Étiquette",
        "Itérateur de liste", "Itérateur de liste",
        "Appliquer la validation", "Appliquer la validation", "Emplacement des résultats",
        "Emplacement de la valeur retournée de la méthode.", "Paquetage",
        "Paquetage de modules d'application.", "Clé primaire", "Attribut de clé primaire",
        "Activer la validation du jeton",
        "Activer la validation de l'actualité des itérateurs lors des mises à jour."
    };
}
