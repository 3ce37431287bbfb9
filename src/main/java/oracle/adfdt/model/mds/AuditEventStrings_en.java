/*
 * Holds the English audit event texts, indexed by the int constants declared below. getContents
 * returns the private contents array, and the ArrayResourceBundle base resolves a lookup by
 * position in it. For example, viewPathAndPageDefMessage is 8 and picks the ninth entry, "View
 * Path: {0} PageDefinition Usage: {1}", whose two placeholders a caller fills with a path and a
 * usage.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_en extends ArrayResourceBundle {


    /**
     * These are static final ints with constant initializers, so Java copies their values into the
     * classes that use them; renumbering one means recompiling every caller and keeping contents
     * in the same order.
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
     * Gives the base class the shared array; entries are looked up by the index constants above.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  private static final Object[] contents = {
    // addDataControlReference
    "Add Data Control Reference",
    // addPageDefinitionUsage
    "Add Page Definition Usage",
    // addPageMapEntry
    "Add Page Map Entry",
    // removeDataControl
    "Remove Data Control Usage",
    // removePageDefinitionUsage
    "Remove Page Definition Usage",
    // removePageMapEntry
    "Remove Page Map Entry",
    // referenceIdMessage
    "Reference Id: {0}",
    // viewPathMessage 
    "View Path: {0}",
    // viewPathAndPageDefMessage 
    "View Path: {0} PageDefinition Usage: {1}",
    // AddBinding
    "Add Binding",
    // RemoveBinding
    "Remove Binding",
    // IdMessage 
    "Id: {0}",
    // addDataControlDefinition 
    "Add Data Control Definition",
    // removeDataControlDefinition 
    "Remove Data Control Definition",

   };
   
}
