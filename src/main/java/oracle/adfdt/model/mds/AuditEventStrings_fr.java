/*
 * Carries French message text for audit events, stored by position in an array that the
 * ArrayResourceBundle base reads through getContents. Each public int constant names one position,
 * so a caller asks for a message by index rather than by string key. Four messages take arguments:
 * indexes 6, 7 and 11 use {0}, and index 8 uses {0} and {1}, here split by a comma.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_fr extends ArrayResourceBundle {


    /**
     * The numbering 0 to 13 follows the order of contents; adding or reordering a message means
     * changing both lists together, and the other language classes too.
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
     * Returns the static contents array directly to the base class.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  /**
   * IdMessage at index 11 becomes "ID : {0}"; a caller's value replaces {0}.
   */
  private static final Object[] contents = {
    // addDataControlReference
    "Ajouter une référence de contrôle de données",
    // addPageDefinitionUsage
    "Ajouter une utilisation de définition de page",
    // addPageMapEntry
    "Ajouter une entrée de structure de page (page map)",
    // removeDataControl
    "Enlever une utilisation de contrôle de données",
    // removePageDefinitionUsage
    "Enlever une utilisation de définition de page",
    // removePageMapEntry
    "Enlever une entrée de structure de page (page map)",
    // referenceIdMessage
    "ID de référence : {0}",
    // viewPathMessage 
    "Visualiser le chemin : {0}",
    // viewPathAndPageDefMessage 
    "Visualiser le chemin : {0}, utilisation de définition de page : {1}",
    // AddBinding
    "Ajouter une liaison",
    // RemoveBinding
    "Enlever une liaison",
    // IdMessage 
    "ID : {0}",
    // addDataControlDefinition 
    "Ajouter une définition de contrôle de données",
    // removeDataControlDefinition 
    "Enlever une définition de contrôle de données",

   };
   
}
