/*
 * Provides the Hebrew audit event messages, ordered to match the int constants declared below.
 * getContents returns the private contents array, and the ArrayResourceBundle base looks messages
 * up in it by those indexes. The constants share their values with the other language classes
 * here, so one index picks the same message in each.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_iw extends ArrayResourceBundle {


    /**
     * Indexes 0 to 13, one per entry in contents; the order of both lists must agree.
     */
    public static final int addDataControlReference = 0;
    public static final int addPageDefinitionUsage = 1;
    public static final int addPageMapEntry = 2;
    public static final int removeDataControl = 3;
    public static final int removePageDefinitionUsage = 4;
    public static final int removePageMapEntry = 5;
    public static final int referenceIdMessage = 6;
    public static final int viewPathMessage = 7;
    public static final int viewPathAndPageDefMessage = 8;
    public static final int AddBinding = 9;
    public static final int RemoveBinding = 10;
    public static final int IdMessage = 11;
    public static final int addDataControlDefinition = 12;
    public static final int removeDataControlDefinition = 13;

   
    /**
     * Returns the shared 14-entry static array.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  /**
   * The placeholders {0} and {1} stay as written inside the Hebrew text, so a caller's values go
   * in where they appear.
   */
  private static final Object[] contents = {
    // addDataControlReference
    "הוסף הפנייה לפקד נתונים",
    // addPageDefinitionUsage
    "הוסף שימוש להגדרת דף",
    // addPageMapEntry
    "הוסף רשומת מיפוי דף",
    // removeDataControl
    "הסר שימוש בפקד נתונים",
    // removePageDefinitionUsage
    "הסר שימוש של הגדרת דף",
    // removePageMapEntry
    "הסר רשומת מיפוי דף",
    // referenceIdMessage
    "מזהה הפנייה: {0}",
    // viewPathMessage 
    "נתיב מבט: {0}",
    // viewPathAndPageDefMessage 
    "נתיב מבט: {0} שימוש הגדרת דף: {1}",
    // AddBinding
    "הוסף כריכה",
    // RemoveBinding
    "הסר כריכה",
    // IdMessage 
    "מזהה: {0}",
    // addDataControlDefinition 
    "הוסף הגדרת פקד נתונים",
    // removeDataControlDefinition 
    "הסר הגדרת פקד נתונים",
   };
   
}
