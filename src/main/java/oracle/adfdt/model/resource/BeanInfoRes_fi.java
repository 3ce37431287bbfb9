/*
 * Finnish texts for bean properties, stored as a display name and then a description for each
 * property, in one array that getContents returns to the ArrayResourceBundle base class. The int
 * constants give the position of each text. They must match the array's order exactly, with even
 * indices for names and odd ones for descriptions.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_fi extends ArrayResourceBundle {
    private static final String nullString = "(null)";

    /**
     * The positions form a dense range from 0 to 43, one for each of the 44 strings below. Any new
     * constant has to take the next number, and its string must be appended at that index.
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
     * This constant's name breaks the usual naming pattern, yet it is still the name index 34, and
     * its description is at 35.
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
     * Hands out the one static array, so all instances share the same texts.
     */
    @Override
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Only the position of a string matters; the trailing comments label just some of the pairs.
     * Example: RANGE_SIZE_NAME is 20, and "Arvovälin koko" is at index 20. Both the name and the
     * description of some properties use the same text, so each copy must stay in place. One
     * inserted or missing string shifts every later lookup by one.
     */
    private static final Object[] contents = {
        "Tunnus", "Yksilöivä tunniste.", // ID_DISPLAY_NAME
        "Bean-luokka", "Bean-mallin luokka", // BEAN_CLASS_DISPLAY_NAME
        "teksti", "Toimipainikkeen teksti", // TEXT_DISPLAY_NAME
        "Iteroijan nimi", "Tälle sidokselle tiedot antavan iteroijan nimi.",
        "Vaatii päivitysmallin", "Päivitä malli, ennen kuin suoritat tämän toimen", "Factory-luokka",
        "Ajonaikaisen factoryn luokkanimi", "Sync-tila", "Synkronointitila", "Kokoonpano",
        "Sovellusmoduulin kokoonpano", "Kenttätyyppi", "Kenttätyyppi", "Malliviittaus", "Malliviittaus",
        "Arvovälin koko", "Arvovälin koko", "Rivijoukon iteroijan nimi", "Rivijoukon iteroijan nimi",
        "arvo", "parametrin arvo", // VALUE_NAME
        "Nimi", "Parametrin nimi", // NAME_NAME
        "Hakutila", "Oletustilan arvoksi valitaan tosi tai epätosi", "Otsikko", "Otsikko",
        "Listaiteroija", "Listaiteroija", "Käytä tarkistusta", "Käytä tarkistusta", "Tuloksen sijainti",
        "Menetelmän paluuarvon sijainti.", "Paketti", "Sovellusmoduulipaketti.",
        "Perusavain", "Ensisijaisen avaimen määrite",
        "Ota merkkien tarkistus käyttöön", "Ota iteroijan ajankohtaisuuden tarkistus käyttöön päivitysten aikana."
    };
}
