/*
 * Supplies Greek display text for audit events on data controls, page definition usages, page map
 * entries and bindings. Each public int constant is the index of one string in the private
 * contents array, and getContents hands that array to the ArrayResourceBundle base, so a caller
 * picks a message by passing a constant. Entries 6, 7, 8 and 11 hold placeholders such as {0} for
 * a caller to fill; entry 8 takes both {0} and {1}.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_el extends ArrayResourceBundle {


    /**
     * The constants run 0 to 13 in the order of contents, so each value must match its string's
     * position; a new message needs the next index here and its text at that same slot.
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
     * Returns the one static array itself, so each call sees the same 14 entries.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  private static final Object[] contents = {
    // addDataControlReference
    "Προσθήκη αναφοράς ελέγχου δεδομένων",
    // addPageDefinitionUsage
    "Προσθήκη χρήσης ορισμού σελίδας",
    // addPageMapEntry
    "Προσθήκη καταχώρισης αντιστοίχισης σελίδας",
    // removeDataControl
    "Κατάργηση χρήσης ελέγχου δεδομένων",
    // removePageDefinitionUsage
    "Κατάργηση χρήσης ορισμού σελίδας",
    // removePageMapEntry
    "Κατάργηση καταχώρισης αντιστοίχισης σελίδας",
    // referenceIdMessage
    "Αναγνωριστικό αναφοράς: {0}",
    // viewPathMessage 
    "Προβολή διαδρομής: {0}",
    // viewPathAndPageDefMessage 
    "Προβολή διαδρομής: {0} Χρήση ορισμού σελίδας: {1}",
    // AddBinding
    "Προσθήκη δέσμευσης",
    // RemoveBinding
    "Κατάργηση δέσμευσης",
    // IdMessage 
    "Αναγνωριστικό: {0}",
    // addDataControlDefinition 
    "Προσθήκη ορισμού ελέγχου δεδομένων",
    // removeDataControlDefinition 
    "Κατάργηση ορισμού ελέγχου δεδομένων",

   };
   
}
