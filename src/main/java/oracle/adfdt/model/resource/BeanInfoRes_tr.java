/*
 * Supplies Turkish display names and descriptions for the same 44 bean-property entries, as a
 * static array exposed through the protected getContents override. Each public int constant gives
 * the index of its text, with the name or label at an even index and the description at the odd
 * index after it. The constants match the Swedish and Thai bundles exactly, so this array must
 * list its entries in the same order as theirs.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_tr extends ArrayResourceBundle {
   private static final String nullString = "(null)";
   /**
    * Pairs hold together by index. FINDMODE_DISPLAY_NAME (28) selects "Mod Bul", and
    * FINDMODE_DESCRIPTION (29) selects the sentence about toggling between true and false.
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
    * Several strings are split across lines with +. Each chain is made only of literals, so it
    * folds into one element at compile time and leaves the count at 44. For example,
    * PACKAGE_DESCRIPTION (39) comes from "Uygulama " + "Modülü paketi." and reads "Uygulama Modülü
    * paketi." The closing element, TOKENVALIDATION_DESCRIPTION (43), spans three pieces, and the
    * array must end there so that indices 0 to 43 line up with the constants.
    */
   private static final Object[] contents =
      new Object[]{"No", "Benzersiz Belirleyici.", "Bean Sınıfı", "Bean Modeli Sınıfı", "metin", "Eylem düğme metni", "Tekrarlayıcı Adı", "Bu bağlamaya veri sağlayan tekrarlayıcın" +
      "ın adı.", "Modelin Güncellenmesi Gerekli", "Bu eylemi çalıştırmadan önce modeli güncell" +
      "eyin", "Oluşturucu Sınıfı", "Çalıştırma zamanı oluşturucusu için sınıf adı", "Eşzamanlı Kılma Modu", "Eşzamanlı Kılma Modu", "Konfigürasyon", "Uygulama Modülü Konfigürasyonu", "Alan Türü", "Alan Türü", "Model Referansı", "Model Referansı", "Aralık Boyutu", "Aralık Boyutu", "Satır Kümesi Tekrarlayıcı Adı", "Satır Kümesi Tekrarlayıcı Adı" +
      "", "değer", "parametre değeri", "Adı", "Parametre Adı", "Mod Bul", "Mod önde" +
      "ğeri için doğru/yanlış değerleri arasında geçiş yapar", "Etiket", "Etiket", "Liste Tekrarlayıcısı", "Liste Tekrarlayıcısı", "Doğrulamayı Uygula", "Doğrulamayı Uygular", "Sonuç Konumu", "Yöntem dönüş değerinin konumu.", "Paket", "Uygulama " +
      "Modülü paketi.", "Birincil Anahtar", "Birincil Anahtar Özelliği", "Belirteç Doğrulamayı Etkinleştir", "" +
      "Güncellemeler sırasında tekrarlayıcı para birimi doğrulamasını etk" +
      "inleştirir."};

   /**
    * Returns the one static array directly, so every caller reads the same 44 strings in the order
    * fixed above.
    */
   protected Object[] getContents() {
      return contents;
   }
}
