/*
 * Maps each audit event index to its Finnish message for the ArrayResourceBundle base. The int
 * constants number the messages 0 to 13, and getContents exposes the contents array in which each
 * message sits at its constant's position. Messages such as viewPathAndPageDefMessage keep the
 * placeholders {0} and {1}, which a caller fills with its own values.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_fi extends ArrayResourceBundle {


    /**
     * These values must stay in step with the string order in contents and with the same constants
     * in the sibling classes.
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
     * Hands back the shared static array rather than building one per call.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  /**
   * The trailing comma after the last string is legal Java and adds no element, so the array still
   * holds exactly 14 entries, one per constant.
   */
  private static final Object[] contents = {
    // addDataControlReference
    "Lisää tieto-ohjaimen viittaus",
    // addPageDefinitionUsage
    "Lisää sivumäärityksen käyttö",
    // addPageMapEntry
    "Lisää sivun vastaavuusmäärityksen merkintä",
    // removeDataControl
    "Poista tieto-ohjaimen käyttö",
    // removePageDefinitionUsage
    "Poista sivumäärityksen käyttö",
    // removePageMapEntry
    "Poista sivun vastaavuusmäärityksen merkintä",
    // referenceIdMessage
    "Viitteen tunnus: {0}",
    // viewPathMessage 
    "Näkymäpolku: {0}",
    // viewPathAndPageDefMessage 
    "Näkymäpolku: {0}. Sivumäärityksen käyttö: {1}",
    // AddBinding
    "Lisää sidos",
    // RemoveBinding
    "Poista sidos",
    // IdMessage 
    "Tunnus: {0}",
    // addDataControlDefinition 
    "Lisää tieto-ohjaimen määritys",
    // removeDataControlDefinition 
    "Poista tieto-ohjaimen määritys",
    
   };

}
