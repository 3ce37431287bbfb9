/*
 * Supplies Norwegian display names and descriptions for bean properties as one fixed array that
 * ArrayResourceBundle reads by position, with an int constant naming each position. A caller
 * passes a constant such as SYNC_MODE_NAME and gets back the string at that index of the array
 * returned by getContents. Keys come in pairs: an even index holds a property's display name and
 * the next odd index holds its description.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_no extends ArrayResourceBundle
{

  /**
   * Returns the single static array itself rather than a copy, and each constant below is an index
   * into it.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  private static final String nullString = "(null)";

  /**
   * Indices 0 and 1 form the first pair, so ID_DISPLAY_NAME resolves to "ID" and ID_DESCRIPTION
   * resolves to "Unik identifikator.".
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

  /**
   * Name and description may carry identical text, as indices 12 and 13 both do with
   * "Synkroniseringsmodus", yet they remain separate keys.
   */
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
   * This key lacks the NAME suffix the other even keys carry, but it still sits at even index 34
   * and resolves to "Bruk validering".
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
   * Only position links a string to its key, so inserting or removing an entry shifts every later
   * key. For example, deleting "verdi" would make VALUE_NAME (24) return "parameterverdi". The
   * highest constant is 43, so the array has to hold at least 44 entries.
   */
  private static final Object[] contents =
  {
    "ID",
    "Unik identifikator.",
    "Bønneklasse",
    "Bønnemodellklasse",
    "tekst",
    "Tekst på Handling-knappen",
    "Iteratornavn",
    "Navn på iteratoren som gir data til denne bindingen.",
    "Modellen må oppdateres",
    "Oppdater modellen før du kjører denne handlingen",
    "Fabrikklasse",
    "Klassenavn for kjøretidsfabrikk",
    "Synkroniseringsmodus",
    "Synkroniseringsmodus",
    "Konfigurasjon",
    "Applikasjonsmodulkonfigurasjon",
    "Felttype",
    "Felttype",
    "Modellreferanse",
    "Modellreferanse",
    "Intervallstørrelse",
    "Intervallstørrelse",
    "Navn på Rowset-iterator",
    "Navn på Rowset-iterator"
    , "verdi", "parameterverdi",
     "Navn", "Parameternavn", "Søkemodus",
    "Veksler mellom sann/usann for standardmodusen"

    , "Etikett", "Etikett", "Vis iterator", "Vis iterator", "Bruk validering", "Bruk validering", "Resultatplassering", "Plassering av returverdien for metoden.", "Pakke", "Applikasjonsmodulpakke.", "Primærnøkkel", "Attributt for primærnøkkel", "Aktiver symbolvalidering", "Aktiver validering av iteratoraktualitet under oppdateringer."
  };

  /**
   * The constructor does no work because all data lives in the static array, and being public and
   * argument-free lets the bundle be created from its class name.
   */
  public BeanInfoRes_no()
  {
  }
}
