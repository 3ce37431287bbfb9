/*
 * Supplies Danish display names and descriptions for bean properties as one ordered array served
 * through ArrayResourceBundle. The public int constants give the position of each string, and
 * getContents hands the base class the static contents array, so a lookup by constant resolves to
 * the entry at that position. Entries come in pairs: an even index holds a property's display name
 * or label and the next odd index holds its description. Constants and array must stay aligned,
 * and the German bundle declares the same indices with the same values.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

// ---------------------------------------------------------------------
// ---    File: BeanInfoRes_da.java
// ---------------------------------------------------------------------
public class BeanInfoRes_da extends ArrayResourceBundle
{
  private static final String nullString = "(null)";  

  // The following fields are used for get() calls on the 
  // BeanInfoRes resource bundles.
  public static final int ID_DISPLAY_NAME                       = 0;
  /**
   * Each property takes two neighbouring slots: the display name at an even index 2k and the
   * description at 2k+1. ID therefore uses 0 and 1, and the next property starts at 2.
   */
  public static final int ID_DESCRIPTION                        = 1;
  public static final int BEAN_CLASS_DISPLAY_NAME               = 2;
  public static final int BEAN_CLASS_DESCRIPTION                = 3;
  public static final int TEXT_DISPLAY_NAME                     = 4;
  public static final int TEXT_DESCRIPTION                      = 5;
  public static final int ITERATOR_DISPLAY_NAME                 = 6;
  /**
   * Value 7 picks entry 7 of contents, the sentence about the iterator that supplies data to this
   * binding. Inserting or removing any earlier entry would make this constant return a different
   * string.
   */
  public static final int ITERATOR_DESCRIPTION                  = 7;
  public static final int REQUIRES_UPDATE_MODEL_NAME            = 8;
  public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION     = 9;
  public static final int FACTORY_CLASS_NAME                    = 10;
  public static final int FACTORY_CLASS_DESCRIPTION             = 11;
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
  public static final int FINDMODE_DESCRIPTION                  = 29;
  public static final int LABEL_DISPLAY_NAME                    = 30;
  public static final int LABEL_DESCRIPTION                     = 31;
  public static final int LISTITERATOR_DISPLAY_NAME             = 32;
  public static final int LISTITERATOR_DESCRIPTION              = 33;
  /**
   * APPLY_VALIDATION holds a display name even though it has no _DISPLAY_NAME suffix. It sits at
   * 34 and is paired with its description at 35.
   */
  public static final int APPLY_VALIDATION                      = 34;
  public static final int APPLY_VALIDATION_DESCRIPTION          = 35;

  /**
   * The later pairs are separated by blank lines but keep the same numbering without gaps, here 36
   * and 37 for the result location.
   */
  public static final int RESULTLOCATION_DISPLAY_NAME           = 36;
  public static final int RESULTLOCATION_DESCRIPTION            = 37;
  
  public static final int PACKAGE_NAME                          = 38;
  public static final int PACKAGE_DESCRIPTION                   = 39;
  
  /**
   * PRIMARYKEY_LABEL is the display-name slot of its pair at 40, and the attribute description
   * follows at 41.
   */
  public static final int PRIMARYKEY_LABEL                       = 40;
  public static final int PRIMARYKEY_DESCRIPTION                 = 41;
  
  public static final int TOKENVALIDATION_LABEL                 = 42;
  /**
   * 43 is the highest index, and contents holds 44 entries. A new pair would take 44 and 45, and
   * matching strings would have to be appended at those positions in every language bundle.
   */
  public static final int TOKENVALIDATION_DESCRIPTION           = 43;

  /**
   * Gives the base ArrayResourceBundle the array it reads entries from, and the index constants
   * are positions in that array.
   */
  protected Object[] getContents()
  {
    // Returns the static array itself, not a copy. Every caller therefore shares one instance, and
    // a write into it would change the text seen by all later lookups.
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
    /* 01 */  "Entydig identifikator.",
    /* 02 */  "Bean-klasse",
    /* 03 */  "Bean-model-klasse",
    /* 04 */  "tekst",
    /* 05 */  "Tekst på knappen Handling",
    /* 06 */  "Iteratornavn",
    /* 07 */  "Navn på iteratoren, der tilfører data til denne tilknytning.",
    /* 08 */  "Kræver Opdatér Model",
    /* 09 */  "Opdatér model, før denne handling udføres",
    /* 10 */  "Factory-klasse",
    /* 11 */  "Klassenavn for runtime-factory",
    /* 12 */  "Synkroniseringstilstand",
    /* 13 */  "Synkroniseringstilstand",
    /* 14 */  "Konfiguration",
    /* 15 */  "Applikationsmodul-konfiguration",
    /* 16 */  "Felttype",
    /* 17 */  "Felttype",
    /* 18 */  "Modelreference",
    /* 19 */  "Modelreference",
    /* 20 */  "Områdestørrelse",
    /* 21 */  "Områdestørrelse",
    /* 22 */  "Rowset-iteratornavn",
    /* 23 */  "Rowset-iteratornavn",
    /* 24 */  "værdi",
    /* 25 */  "parameterværdi",
    /* 26 */  "Navn",
    /* 27 */  "Parameternavn",
    /* 28 */  "Søgetilstand",
    /* 29 */  "Skifter mellem sandfalsk standardtilstand",
    /* 30 */  "Label",
    /* 31 */  "Label",
    /* 32 */  "Liste-iterator",
    /* 33 */  "Liste-iterator",
    /* 34 */  "Anvend validering", 
    /* 35 */  "Anvend validering",
    /* 36 */  "Placering af resultat",
    /* 37 */  "Placering af returværdier for metode.",
    /* 38 */  "Pakke",
    /* 39 */  "Applikationsmodulpakke.",
    /* 40 */  "Primærnøgle",
    /* 41 */  "Primær nøgleattribut",
    /* 42 */  "Aktivér token-validering",
    /* 43 */  "Aktivér validering af iterator-aktualitet under opdateringer."
  };
}
