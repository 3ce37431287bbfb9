/*
 * French texts for bean properties, one display name and one description per property, laid out in
 * a single array that getContents passes to the ArrayResourceBundle base class. The public int
 * constants are indices into that array, so a caller fetches a text by number. The two must change
 * together: a name always sits at an even index, and its description at the following odd index.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * The _fr suffix is Java's language-suffix naming for resource bundles, so renaming the class
 * breaks this convention.
 */
public class BeanInfoRes_fr extends ArrayResourceBundle {
    private static final String nullString = "(null)";

    /**
     * The values go from 0 to 43 without gaps, one for each of the 44 strings in contents. A new
     * entry needs the next number and a string appended at that index.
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
     * This constant has no _NAME ending, yet it follows the same scheme: the name is at 34 and the
     * description at 35.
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
     * Returns the single static array that all instances share.
     */
    @Override
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Strings go in name-then-description order; the trailing comments tag only three of the
     * pairs. Example: RESULTLOCATION_DISPLAY_NAME is 36, so counting gives "Emplacement des
     * résultats" at 36 and the method return-value text at 37. Removing or adding one string would
     * move every later index onto its neighbour.
     */
    private static final Object[] contents = {
        "ID", "Identificateur unique.", // ID_DISPLAY_NAME
        "Classe de bean", "Classe de modèle de bean", // BEAN_CLASS_DISPLAY_NAME
        "texte", "Texte du bouton Action", // TEXT_DISPLAY_NAME
        "Nom d'itérateur", "Nom de l'itérateur qui fournit des données à cette liaison.",
        "Exige un modèle de mise à jour", "Mettre à jour le modèle avant d'exécuter cette action", "Classe de fabrique",
        "Nom de classe de la fabrique d'exécution", "Mode de synchronisation", "Mode de synchronisation",
        "Configuration", "Configuration du module d'application", "Type de champ", "Type de champ",
        "Référence de modèle", "Référence de modèle", "Taille de la plage",
        "Taille de la plage", "Nom d'itérateur de rowset", "Nom d'itérateur de rowset",
        "valeur", "valeur de paramètre", // VALUE_NAME
        "Nom", "Nom de paramètre", // NAME_NAME
        "Mode Recherche", "Active/désactive le mode par défaut True/False",
        "Libellé", "Libellé",
        "Itérateur de liste", "Itérateur de liste", "Appliquer la validation", "Appliquer la validation",
        "Emplacement des résultats", "Emplacement de la valeur renvoyée de la méthode.", "Package",
        "Package de modules d'application.", "Clé primaire", "Attribut de clé primaire",
        "Activer la validation du jeton", "Activez la validation de l'actualité des itérateurs lors des mises à jour."
    };
}
