/*
 * Supplies Hungarian text for audit events that add or remove data controls, page definition
 * usages, page map entries and bindings. Each public int constant stands for the position of one
 * message in contents, and getContents returns that array for the ArrayResourceBundle base to
 * index. Several messages hold numbered placeholders, and viewPathAndPageDefMessage carries two of
 * them.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_hu extends ArrayResourceBundle {


    /**
     * Values run from 0 upward with no gaps; each one must equal the position of its string below,
     * counting from 0.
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
     * Returns the same static array on every call.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  /**
   * For example, referenceIdMessage is 6, which selects the seventh string, "Hivatkozás
   * azonosítója: {0}", and its {0} takes the reference id.
   */
  private static final Object[] contents = {
    // addDataControlReference
    "Adatvezérlő hivatkozásának hozzáadása",
    // addPageDefinitionUsage
    "Oldaldefiníció használatának hozzáadása",
    // addPageMapEntry
    "Oldaltérkép bejegyzésének hozzáadása",
    // removeDataControl
    "Adatvezérlő használatának eltávolítása",
    // removePageDefinitionUsage
    "Oldaldefiníció használatának eltávolítása",
    // removePageMapEntry
    "Oldaltérkép bejegyzésének eltávolítása",
    // referenceIdMessage
    "Hivatkozás azonosítója: {0}",
    // viewPathMessage 
    "Nézet elérési útvonala: {0}",
    // viewPathAndPageDefMessage 
    "Nézet elérési útvonala: {0}, Oldaldefiníció használata: {1}",
    // AddBinding
    "Hozzárendelés hozzáadása",
    // RemoveBinding
    "Hozzárendelés eltávolítása",
    // IdMessage 
    "Azonosító: {0}",
    // addDataControlDefinition 
    "Adatvezérlő definíciójának hozzáadása",
    // removeDataControlDefinition 
    "Adatvezérlő definíciójának eltávolítása",

   };
   
}
