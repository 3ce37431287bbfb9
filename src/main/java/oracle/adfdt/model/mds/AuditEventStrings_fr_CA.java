/*
 * Holds a second set of French audit event messages, with its own wording for the remove actions,
 * laid out like the other AuditEventStrings classes. The int constants give each message's index,
 * and getContents returns the contents array in which those indexes are looked up. Placeholders
 * {0} and {1} in the messages at indexes 6, 7, 8 and 11 are filled by the caller.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_fr_CA extends ArrayResourceBundle {


    /**
     * The indexes must match the sibling classes, since callers use one constant for every
     * language; a gap or a duplicate here would point at the wrong string.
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
     * Supplies the base class with the 14-entry static array.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  /**
   * An index of 14 or above has no entry here, because the last message sits at 13.
   */
  private static final Object[] contents = {
    // addDataControlReference
    "Ajouter une référence de contrôle de données",
    // addPageDefinitionUsage
    "Ajouter une utilisation de définition de page",
    // addPageMapEntry
    "Ajouter une entrée de structure de page",
    // removeDataControl
    "Supprimer une utilisation de contrôle de données",
    // removePageDefinitionUsage
    "Supprimer une utilisation de définition de page",
    // removePageMapEntry
    "Supprimer une entrée de structure de page",
    // referenceIdMessage
    "ID de référence : {0}",
    // viewPathMessage 
    "Visualiser le chemin : {0}",
    // viewPathAndPageDefMessage 
    "Visualiser le chemin : {0}, utilisation de définition de page : {1}",
    // AddBinding
    "Ajouter une liaison",
    // RemoveBinding
    "Supprimer une liaison",
    // IdMessage 
    "ID : {0}",
    // addDataControlDefinition 
    "Ajouter une définition de contrôle de données",
    // removeDataControlDefinition 
    "Supprimer une définition de contrôle de données",

   };
   
}
