/*
 * Hebrew display names and descriptions for bean properties, returned by getContents as one static
 * array to the ArrayResourceBundle base class. The public int constants index that array, pairing
 * each property's label with the description that follows it. The strings are stored in ordinary
 * logical character order, and right-to-left presentation is left to whatever renders them.
 * Keeping the constants and the array order aligned is the only thing that ties a constant to its
 * text.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_iw extends ArrayResourceBundle
{
  private static final String nullString = "(null)";
  
  /**
   * Labels sit at even indexes and descriptions at the odd index right after them. For example,
   * NAME_NAME 26 returns "שם" and NAME_DESCRIPTION 27 returns "שם הפרמטר". The values 0 to 43 each
   * map to exactly one entry.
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
   * Exposes the shared array without wrapping it, so lookups made through this bundle see the same
   * 44 entries.
   */
  protected Object[] getContents()
  {
      return contents;
  }
  
  /**
   * Each string's array position is its key. Some descriptions equal their labels (for example, 16
   * and 17 both read "סוג שדה"), which is normal here. Embedded Latin words such as Bean, Factory
   * and Rowset, and the values true and false, are part of the text itself. The final trailing
   * comma does not add an element.
   */
  private static final Object[] contents = 
  {
      "מזהה",
      "מזהה ייחודי.",
      "מחלקת Bean",
      "מחלקת מודל Bean",
      "טקסט",
      "טקסט לחצן פעולה",
      "שם איטרטור",
      "שם האיטרטור המספק נתונים לכריכה זו.",
      "דורש עדכון מודל",
      "עדכן את המודל לפני ביצוע פעולה זו",
      "מחלקת Factory",
      "שם המחלקה של factory זמן ריצה",
      "מצב סנכרון",
      "מצב סנכרון",
      "תצורה",
      "תצורת מודול יישום",
      "סוג שדה",
      "סוג שדה",
      "הפניית מודל",
      "הפניית מודל",
      "גודל טווח",
      "גודל טווח",
      "שם איטרטור Rowset",
      "שם איטרטור Rowset",
      "ערך",
      "ערך פרמטר",
      "שם",
      "שם הפרמטר",
      "מצב 'חיפוש'",
      "מחליף את מצב ברירת המחדל מ-true ל-false ולהיפך",
      "תווית",
      "תווית",
      "איטרטור רשימה",
      "איטרטור רשימה",
      "החל אימות",
      "החל אימות",
      "מיקום התוצאה",
      "מיקום ערך ההחזרה של השיטה.",
      "חבילה",
      "חבילת מודול היישום.",
      "מפתח ראשי",
      "תכונת מפתח ראשי",
      "אפשר אימות אסימון",
      "אפשר אימות מטבע האיטרטור בזמן עדכונים.",
  };
}
