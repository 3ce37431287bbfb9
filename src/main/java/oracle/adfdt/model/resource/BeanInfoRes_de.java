/*
 * Supplies German display names and descriptions for bean properties as one ordered array served
 * through ArrayResourceBundle. Public int constants name positions, and getContents returns the
 * static contents array to the base class, so a lookup by constant yields the string stored at
 * that position. Strings are stored in consecutive pairs, with the label first and its description
 * second. The index values match the Danish bundle one for one, so a change to the numbering has
 * to be made in both.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

// ---------------------------------------------------------------------
// ---    File: BeanInfoRes_de.java
// ---------------------------------------------------------------------
public class BeanInfoRes_de extends ArrayResourceBundle
{
  private static final String nullString = "(null)";  

  // The following fields are used for get() calls on the 
  // BeanInfoRes resource bundles.
  public static final int ID_DISPLAY_NAME                       = 0;
  /**
   * ID_DESCRIPTION is 1, the odd slot after the ID display name at 0. Every description constant
   * here equals its display-name constant plus one.
   */
  public static final int ID_DESCRIPTION                        = 1;
  public static final int BEAN_CLASS_DISPLAY_NAME               = 2;
  public static final int BEAN_CLASS_DESCRIPTION                = 3;
  public static final int TEXT_DISPLAY_NAME                     = 4;
  public static final int TEXT_DESCRIPTION                      = 5;
  public static final int ITERATOR_DISPLAY_NAME                 = 6;
  public static final int ITERATOR_DESCRIPTION                  = 7;
  public static final int REQUIRES_UPDATE_MODEL_NAME            = 8;
  public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION     = 9;
  public static final int FACTORY_CLASS_NAME                    = 10;
  public static final int FACTORY_CLASS_DESCRIPTION             = 11;
  /**
   * A name and its description need not match. Index 12 gives the short mode name and 13 gives the
   * spelled-out form, while pairs such as 16 and 17 repeat the same word.
   */
  public static final int SYNC_MODE_NAME                        = 12;
  public static final int SYNC_MODE_DESCRIPTION                 = 13;
  public static final int CONFIGURATION_NAME                    = 14;
  public static final int CONFIGURATION_DESCRIPTION             = 15;
  public static final int FIELD_TYPE_NAME                       = 16;
  public static final int FIELD_TYPE_DESCRIPTION                = 17;
  public static final int MODEL_REFERENCE_NAME                  = 18;
  public static final int MODEL_REFERENCE_DESCRIPTION           = 19;
  public static final int RANGE_SIZE_NAME                       = 20;
  public static final int RANGE_SIZE_DESCRIPTION                = 21;
  public static final int ROWSET_ITERATOR_NAME                  = 22;
  public static final int ROWSET_ITERATOR_DESCRIPTION           = 23;
  public static final int VALUE_NAME                            = 24;
  public static final int VALUE_DESCRIPTION                     = 25;
  public static final int NAME_NAME                             = 26;
  public static final int NAME_DESCRIPTION                      = 27;
  public static final int FINDMODE_DISPLAY_NAME                 = 28;
  /**
   * Value 29 selects the description whose double quotes around true and false are escaped in
   * contents and appear as literal quote characters in the returned text.
   */
  public static final int FINDMODE_DESCRIPTION                  = 29;
  public static final int LABEL_DISPLAY_NAME                    = 30;
  public static final int LABEL_DESCRIPTION                     = 31;
  public static final int LISTITERATOR_DISPLAY_NAME             = 32;
  public static final int LISTITERATOR_DESCRIPTION              = 33;
  /**
   * APPLY_VALIDATION is the label slot at 34, although its name has no _DISPLAY_NAME suffix, and
   * its description is at 35.
   */
  public static final int APPLY_VALIDATION                      = 34;
  public static final int APPLY_VALIDATION_DESCRIPTION          = 35;

  public static final int RESULTLOCATION_DISPLAY_NAME           = 36;
  public static final int RESULTLOCATION_DESCRIPTION            = 37;
  
  /**
   * PACKAGE_NAME at 38 and PACKAGE_DESCRIPTION at 39 continue the sequence after the blank line.
   * The gaps in the source are layout only and do not skip any index.
   */
  public static final int PACKAGE_NAME                          = 38;
  public static final int PACKAGE_DESCRIPTION                   = 39;
  
  public static final int PRIMARYKEY_LABEL                       = 40;
  public static final int PRIMARYKEY_DESCRIPTION                 = 41;
  
  public static final int TOKENVALIDATION_LABEL                 = 42;
  /**
   * 43 is the last index in use, and contents holds 44 entries. A new pair would need the
   * constants 44 and 45, plus strings appended at the same positions here and in the Danish
   * bundle.
   */
  public static final int TOKENVALIDATION_DESCRIPTION           = 43;

  /**
   * Provides the array that the inherited lookup reads from. The constants above are positions in
   * it.
   */
  protected Object[] getContents()
  {
    // Hands out the static array reference directly, so every caller sees the same shared
    // instance, and a write into it would alter the strings that every later lookup returns.
    return contents;
  }

  // The entries are looked up by the index constants declared above,
  // so the order of this array must match them.
  // Array elements:
  //   [0, 1]               - ID
  //   [2, 3]               - Bean Class
  //   [4, 5]               - Text
  //   [6, 7]               - Iterator name
  //   [8, 9]               - Requires Update Model
  //   [10, 11]             - Factory Class
  //   [12, 13]             - Sync Mode
  //   [14, 15]             - Configuration name
  //   [16, 17]             - FieldType
  //   [18, 19]             - ModelReference name
  //   [20, 21]             - RangeSize name
  //   [22, 23]             - RowsetIterator name
  //   [24, 25]             - Value
  //   [26, 27]             - Name
  //   [28, 29]             - FindMode
  //   [30, 31]             - Label
  //   [32, 33]             - ListIterator name
  //   [34, 35]             - ApplyValidation
  //   [36, 37]             - ResultLocation
  //   [38, 39]             - Application Module package name
  //   [40, 41]             - PrimaryKey name
  //   [42, 43]             - Token validation
  private static final Object[] contents =
  {
    /* 00 */  "ID",
    /* 01 */  "Eindeutige ID.",
    /* 02 */  "Bean-Klasse",
    /* 03 */  "Bean-Modellklasse",
    /* 04 */  "Text",
    /* 05 */  "Aktionsschaltflächentext",
    /* 06 */  "Iterator-Name",
    /* 07 */  "Name des Iterators, der Daten für dieses Binding bereitstellt.",
    /* 08 */  "Erfordert die Aktualisierung des Modells",
    /* 09 */  "Aktualisieren Sie das Modell, bevor Sie diese Aktion ausführen",
    /* 10 */  "Factory-Klasse",
    /* 11 */  "Klassenname für Laufzeit-Factory",
    /* 12 */  "Synch-Modus",
    /* 13 */  "Synchronisierungsmodus",
    /* 14 */  "Konfiguration",
    /* 15 */  "Anwendungsmodulkonfiguration",
    /* 16 */  "Feldtyp",
    /* 17 */  "Feldtyp",
    /* 18 */  "Modellreferenz",
    /* 19 */  "Modellreferenz",
    /* 20 */  "Bereichsgröße",
    /* 21 */  "Bereichsgröße",
    /* 22 */  "Zeilenmengen-Iterator-Name",
    /* 23 */  "Zeilenmengen-Iterator-Name",
    /* 24 */  "Wert",
    /* 25 */  "Parameterwert",
    /* 26 */  "Name",
    /* 27 */  "Parametername",
    /* 28 */  "Suchmodus",
    /* 29 */  "Schaltet den Standardmodus zwischen \"true\" und \"false\" um",
    /* 30 */  "Label",
    /* 31 */  "Label",
    /* 32 */  "Listen-Iterator",
    /* 33 */  "Listen-Iterator",
    /* 34 */  "Validierung anwenden", 
    /* 35 */  "Validierung anwenden",
    /* 36 */  "Ergebnisspeicherort",
    /* 37 */  "Speicherort des Methodenrückgabewerts.",
    /* 38 */  "Package",
    /* 39 */  "Anwendungsmodul-Package",
    /* 40 */  "Primärschlüssel",
    /* 41 */  "Primärschlüsselattribut",
    /* 42 */  "Tokenvalidierung aktivieren",
    /* 43 */  "Validierung der Iterator-Aktualität bei Aktualisierungen aktivieren."
  };
}
