/*
 * Supplies Thai texts for the same 44 bean-property entries, as a static array exposed through the
 * protected getContents override. Each public int constant is a fixed index into that array, with
 * names or labels at even indices and descriptions at the odd index after each one. The constant
 * names and values match the Swedish and Turkish bundles, so the order of entries must stay
 * aligned with theirs.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_th extends ArrayResourceBundle {
   private static final String nullString = "(null)";
   /**
    * These constants match the other two bundles one for one. LABEL_DESCRIPTION (31), for example,
    * reaches the same property's description in each language.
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
    * Many strings here are split into literal pieces joined by +, and the compiler folds each such
    * chain into one constant string, so a split never adds an element. Only commas separate
    * elements, and there must be one element per constant, 44 in all. For example, "ชื่อตัวว" +
    * "นซ้ำ" forms a single element, the text for ITERATOR_DISPLAY_NAME (6). The longest chain,
    * five pieces at the end, is one element: TOKENVALIDATION_DESCRIPTION (43).
    */
   private static final Object[] contents =
      new Object[]{"ID", "ตัวระบุที่ไม่ซ้ำกัน", "บีนคลาส", "คลาสของโมเดลบีน", "ข้อความ", "ข้อความของปุ่มการทำงาน", "ชื่อตัวว" +
      "นซ้ำ", "ชื่อของตัวว" +
      "นซ้ำที่ระบุข้อมูลให้กับการเชื่อมโยงนี้", "ต้องอัปเดตโมเดล", "อัปเดตโมเดลก่อนรันการทำงานนี้", "คลาสแฟคตอรี", "ชื่อคลาสสำหรับแ" +
      "ฟคตอรีรันไทม์", "โหมดการซิงโครไนซ์", "โหมดการซิงโครไนซ์", "คอนฟิเกอเรชัน", "คอนฟิเกอเรชันของแอปพลิเคชันโมดูล", "ประเภทฟิลด์", "ประเภทฟิ" +
      "ลด์", "การอ้างอิงโมเดล", "การอ้างอิงโมเดล", "ขนาดของช่วง", "ขนาดของช่วง", "ชื่อตัวว" +
      "นซ้ำของชุดแถว", "ชื่อตัวว" +
      "นซ้ำของชุดแถว", "ค่า", "ค่าพารามิเตอร์", "ชื่อ", "ชื่อพารามิเตอร์", "โหมดการค้นหา", "ท็อกเกิลโหมดดีฟอลต์เป็น จริง/" +
      "เท็จ", "ป้ายกำกับ", "ป้ายกำกับ", "แสดงตัวว" +
      "นซ้ำ", "แสดงตัวว" +
      "นซ้ำ", "ใช้การตรวจสอบความถูกต้อง", "ใ" +
      "ช้การตรวจสอบค" +
      "วามถูกต้อง", "ตำแหน่งผลลั" +
      "พธ์", "ตำแหน่งของค่าผลลัพธ์ของ" +
      "เมทธอด", "แพ็คเกจ", "แพ็คเกจของแอปพลิเคชันโมดูล", "ไพรมา" +
      "รีคีย์", "แอทท" +
      "ริบิวของไพรมารีคีย์", "ใช้การตรวจสอบค" +
      "วามถูกต้องของโท" +
      "เค็น", "ใช้การตรวจสอบค" +
      "วามถูกต้องของสถานะปั" +
      "จจุบันของตัวว" +
      "นซ้ำระหว่" +
      "างอัปเดต"};

   /**
    * Hands back the shared static array unchanged on every call. No array is built or copied for
    * each lookup.
    */
   protected Object[] getContents() {
      return contents;
   }
}
