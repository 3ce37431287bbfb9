/*
 * Supplies Swedish display names and descriptions for 44 bean-property entries, held in one static
 * array that the protected getContents override exposes to ArrayResourceBundle. Each public int
 * constant is the index of one string in that array, so callers look up a text by constant rather
 * than by string key. Names or labels sit at even indices and each description at the odd index
 * after it. The Thai and Turkish bundles below declare the same constants with the same values, so
 * all three arrays must keep the same order.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_sv extends ArrayResourceBundle {
   private static final String nullString = "(null)";
   /**
    * Indices run without gaps from 0 to 43. A new property needs a name/description pair appended
    * at the end of contents and the next two numbers here.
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
    * APPLY_VALIDATION has no _NAME or _DISPLAY_NAME suffix, but it still takes an even,
    * display-name slot, and its description follows at 35.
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
    * An element's position must equal its constant. ITERATOR_DESCRIPTION is 7, so the eighth
    * string, "Namnen på iterator som tillhandahåller data till denna bindning.", is its text.
    * Inserting or dropping one element moves every later constant onto the wrong string.
    */
   private static final Object[] contents = new Object[]{"Id", "Unik identifierare.", "Bean-klass", "Bean-modellklass", "text", "Text för knappen Åtgärd", "Iteratornamn", "Namnen på iterator som tillhandahåller data till denna bindning.", "Kräver uppdateringsmodell", "Uppdatera modellen innan du kör den här åtgärden", "Fabriksklass", "Klassnamn för exekveringsfabrik", "Synkroniseringsläge", "Synkroniseringsläge", "Konfiguration", "Konfiguration av applikationsmodul", "Fälttyp", "Fälttyp", "Modellreferens", "Modellreferens", "Intervallstorlek", "Intervallstorlek", "Raduppsättningens iteratornamn", "Raduppsättningens iteratornamn", "värde", "parametervärde", "Namn", "Parameternamn", "Sökläge", "Växlar mellan sant/falskt som standardläge", "Etikett", "Etikett", "Listiterator", "Listiterator", "Tillämpa validering", "Tillämpa validering", "Resultatplats", "Plats för metodens returvärde.", "Paket", "Applikationsmodulpaket.", "Primärnyckel", "Primärnyckelattribut", "Aktivera validering av igenkänningstecken", "Aktivera validering av iteratorvaluta under uppdateringar."};

   /**
    * Returns the static array itself on every call, so each lookup reads the same 44-element
    * instance.
    */
   protected Object[] getContents() {
      return contents;
   }
}
