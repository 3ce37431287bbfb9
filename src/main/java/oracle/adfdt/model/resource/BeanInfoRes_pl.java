/*
 * Supplies Polish display names and descriptions for bean properties as a fixed array that
 * ArrayResourceBundle reads by position, with a public int constant giving each index. Lookups
 * pass a constant such as RANGE_SIZE_NAME and receive the string at that index of the array from
 * getContents. Entries pair up, with the display name at an even index and its description at the
 * following odd index, so constants and array order have to move together.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_pl extends ArrayResourceBundle
{

  /**
   * Returns the one static array, not a copy, and every constant in this class indexes into it.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  private static final String nullString = "(null)";

  /**
   * ID_DISPLAY_NAME is 0 and resolves to "ID", and ID_DESCRIPTION is 1 and resolves to "Unikatowy
   * identyfikator.".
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
   * Some pairs repeat their text, so indices 12 and 13 both yield "Tryb synchronizacji", yet they
   * remain two separate keys.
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
   * Even without the DISPLAY_NAME suffix this is still a display-name slot at index 34, giving
   * "Zastosuj weryfikację".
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
   * Strings are matched to constants only by order. Removing "wartość" would make VALUE_NAME (24)
   * return "wartość parametru", and every later key would move down by one as well.
   * TOKENVALIDATION_DESCRIPTION is 43, so the array has to keep at least 44 entries for each
   * constant to resolve.
   */
  private static final Object[] contents =
  {
    "ID",
    "Unikatowy identyfikator.",
    "Klasa Bean",
    "Klasa modelu Bean",
    "tekst",
    "Tekst przycisku czynności",
    "Nazwa iteratora",
    "Nazwa iteratora dostarczającego dane do tego wiązania.",
    "Wymaga aktualizacji modelu",
    "Przed wykonaniem tej czynności trzeba zaktualizować model",
    "Klasa fabryki",
    "Nazwa klasy fabryki wykonawczej",
    "Tryb synchronizacji",
    "Tryb synchronizacji",
    "Konfiguracja",
    "Konfiguracja modułu aplikacji",
    "Typ pola",
    "Typ pola",
    "Odwołanie do modelu",
    "Odwołanie do modelu",
    "Rozmiar zakresu",
    "Rozmiar zakresu",
    "Nazwa iteratora zboru wierszy",
    "Nazwa iteratora zboru wierszy"
    , "wartość", "wartość parametru",
     "Nazwa", "Nazwa parametru", "Tryb znajdowania",
    "Przełącza ustawienie trybu domyślnego między true a false"
    , "Etykieta", "Etykieta",
     "Iterator listy", "Iterator listy", "Zastosuj weryfikację", "Zastosuj weryfikację", "Lokalizacja wyników", "Lokalizacja wartości zwracanej przez metodę.", "Pakiet", "Pakiet modułu aplikacji.", "Klucz główny", "Atrybut klucza głównego", "Włącz weryfikację tokenów", "Włącza weryfikację aktualności iteratora podczas aktualizacji."

  };

  /**
   * The constructor is empty because the bundle holds no instance state, and the public
   * no-argument form allows it to be created reflectively from the class name.
   */
  public BeanInfoRes_pl()
  {
  }
}
