/*
 * Italian display names and descriptions for bean properties, held in one static array that the
 * ArrayResourceBundle base class obtains from getContents. Each public int constant is the index
 * of one string in that array, so lookups are positional rather than keyed by text. The constants
 * and the array order in the other language bundles must agree with these, so that one constant
 * picks the same property text in every locale. Any reordering of contents has to be matched by
 * renumbering the constants, or labels and descriptions will be swapped.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_it extends ArrayResourceBundle
{
  private static final String nullString = "(null)";
  
  /**
   * The values alternate between a label (even) and its description (odd). For example,
   * ITERATOR_DISPLAY_NAME 6 returns "Nome iteratore" and ITERATOR_DESCRIPTION 7 returns the
   * sentence about the iterator that supplies data to this binding. The sequence runs from 0 to 43
   * without gaps.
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
  /**
   * Index 28 gives "Modalità Trova", and 29 describes toggling the default mode between true and
   * false.
   */
  public static final int FINDMODE_DISPLAY_NAME = 28;
  public static final int FINDMODE_DESCRIPTION = 29;
  public static final int LABEL_DISPLAY_NAME = 30;
  public static final int LABEL_DESCRIPTION = 31;
  public static final int LISTITERATOR_DISPLAY_NAME = 32;
  public static final int LISTITERATOR_DESCRIPTION = 33;
  /**
   * APPLY_VALIDATION is named without a display suffix, yet it still holds the label at 34, and
   * its description sits at 35.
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
   * Returns the static table directly, so every instance of this bundle resolves indexes against
   * the same 44 strings.
   */
  protected Object[] getContents()
  {
      return contents;
  }
  
  /**
   * Each string's position is its lookup key, matched to the constant of the same value. The last
   * entry, at 43, has no trailing comma, while some sibling bundles end with one. Either way the
   * array holds 44 elements, because a trailing comma in a Java array initializer adds none.
   */
  private static final Object[] contents = 
  {
      "Id",
      "Identificativo univoco.",
      "Classe di bean",
      "Classe del modello di bean",
      "testo",
      "Testo del pulsante di azione",
      "Nome iteratore",
      "Nome dell'iteratore che fornisce i dati a questa associazione.",
      "Richiede aggiornamento modello",
      "Aggiorna il modello prima di eseguire questa azione",
      "Classe factory",
      "Nome classe per il factory di runtime",
      "Modalità sincronizzazione",
      "Modalità di sincronizzazione",
      "Configurazione",
      "Configurazione del modulo applicativo",
      "Tipo di campo",
      "Tipo di campo",
      "Riferimento modello",
      "Riferimento del modello",
      "Dimensione intervallo",
      "Dimensione dell'intervallo",
      "Nome rowset iterator",
      "Nome del rowset iterator",
      "valore",
      "valore di parametro",
      "Nome",
      "Nome di parametro",
      "Modalità Trova",
      "Attiva/disattiva true e false per la modalità predefinita",
      "Etichetta",
      "Etichetta",
      "Iteratore lista",
      "Iteratore di lista",
      "Applica convalida",
      "Applica la convalida",
      "Posizione risultato",
      "Posizione del valore restituito del metodo.",
      "Package",
      "Package del modulo applicativo.",
      "Chiave primaria",
      "Attributo chiave primaria",
      "Abilita convalida token",
      "Abilita la convalida dello stato di aggiornamento iteratore durante gli aggiornamenti."
  };
}
