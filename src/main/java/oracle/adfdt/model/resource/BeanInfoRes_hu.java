/*
 * Hungarian display names and descriptions for bean properties, kept as one ordered array that the
 * ArrayResourceBundle base class reaches through getContents. The public int constants give the
 * position of each string in that array. A caller fetches a label or a help text by its constant,
 * so the array order and the constant values must stay in step. Inserting, removing or swapping a
 * string shifts the meaning of every later constant unless the constants are renumbered to match.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_hu extends ArrayResourceBundle
{
  private static final String nullString = "(null)";
  
  /**
   * The constants come in pairs. An even value is the short display name and the next odd value is
   * its description. For example, ID_DISPLAY_NAME 0 yields "Azonosító" and ID_DESCRIPTION 1 yields
   * "Egyedi azonosító". The values run from 0 to 43 with no gaps, one for each of the 44 strings
   * in contents.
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
  /**
   * Entry 29, the description paired with this one, explains that find mode toggles the default
   * mode between true and false, rather than just repeating the label.
   */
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
   * This name lacks the _NAME or _DISPLAY_NAME suffix of the other even entries, but it still
   * follows the pair layout, with 35 as its description.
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
   * Hands the base class the shared static array itself, so every lookup through this bundle reads
   * the same 44-entry table.
   */
  protected Object[] getContents()
  {
      return contents;
  }
  
  /**
   * Position n here is the text returned for the constant with value n. Several descriptions
   * repeat their label, such as 12 and 13, both "Szinkronizálási mód", so identical neighbours are
   * expected and do not mean the array is misaligned. The comma after the last string adds no
   * element, so the length stays 44.
   */
  private static final Object[] contents = 
  {
      "Azonosító",
      "Egyedi azonosító",
      "Beanosztály",
      "Beanmodellosztály",
      "Szöveg",
      "Műveletgomb szövege",
      "Iterátor neve",
      "A hozzárendelésnek adatokat szolgáltató iterátor neve",
      "Modellmódosítást igényel",
      "Modellmódosítás a művelet végrehajtása előtt",
      "Szolgáltatásosztály",
      "Osztálynév a futásidejű szolgáltatáshoz",
      "Szinkronizálási mód",
      "Szinkronizálási mód",
      "Konfiguráció",
      "Alkalmazásmodul konfigurálása",
      "Mezőtípus",
      "Mezőtípus",
      "Modellhivatkozás",
      "Modellhivatkozás",
      "Tartományméret",
      "Tartományméret",
      "Sorcsoport-iterátor neve",
      "Sorcsoport-iterátor neve",
      "Érték",
      "Paraméterérték",
      "Név",
      "Paraméter neve",
      "Keresési mód",
      "Váltás az alapértelmezett mód igaz/hamis beállítása között",
      "Címke",
      "Címke",
      "Listaiterátor",
      "Listaiterátor",
      "Érvényesítés alkalmazása",
      "Érvényesítés alkalmazása",
      "Eredmény helye",
      "A metódus visszatérési értékének helye",
      "Csomag",
      "Alkalmazásmodul csomagja",
      "Elsődleges kulcs",
      "Elsődleges kulcs attribútuma",
      "Tokenérvényesítés engedélyezése",
      "Az iterátor aktualitására vonatkozó ellenőrzés engedélyezése a módosításoknál",
  };
}
