/*
 * Lists the Italian audit event messages in an ArrayResourceBundle, reached by index. The int
 * constants fix each message's position, and getContents returns the contents array holding those
 * messages in matching order, so a constant picks the same kind of message in every language class
 * here. Messages at indexes 6, 7, 8 and 11 include placeholders that a caller fills with its
 * values.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_it extends ArrayResourceBundle {


    /**
     * Each constant is compiled into its callers as a literal, so a changed number only takes
     * effect once callers are rebuilt.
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
     * Returns the static array that the base class reads by index.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  /**
   * viewPathMessage is 7 and selects "Visualizza percorso: {0}", the eighth entry; {0} takes the
   * view path.
   */
  private static final Object[] contents = {
    // addDataControlReference
    "Aggiungi riferimento a controllo dati",
    // addPageDefinitionUsage
    "Aggiungi uso definizione pagina",
    // addPageMapEntry
    "Aggiungi voce di mappa della pagina",
    // removeDataControl
    "Rimuovi uso controllo dati",
    // removePageDefinitionUsage
    "Rimuovi uso definizione pagina",
    // removePageMapEntry
    "Rimuovi voce di mappa della pagina",
    // referenceIdMessage
    "ID riferimento: {0}",
    // viewPathMessage 
    "Visualizza percorso: {0}",
    // viewPathAndPageDefMessage 
    "Visualizza percorso: {0} Uso di PageDefinition: {1}",
    // AddBinding
    "Aggiungi associazione",
    // RemoveBinding
    "Rimuovi associazione",
    // IdMessage 
    "ID: {0}",
    // addDataControlDefinition 
    "Aggiungi definizione controllo dati",
    // removeDataControlDefinition 
    "Rimuovi definizione controllo dati",

   };
   
}
