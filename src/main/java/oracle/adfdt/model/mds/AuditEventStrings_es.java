/*
 * Provides the Spanish audit event messages as an array resource bundle. The int constants carry
 * the same values as in the other AuditEventStrings classes in this package, so one constant
 * selects the matching message in whichever language is in use. getContents returns the contents
 * array, whose order must follow those constants exactly. Messages at indexes 6, 7, 8 and 11
 * contain numbered placeholders that a caller fills in.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_es extends ArrayResourceBundle {


    /**
     * Each value is a position in contents: addDataControlReference is 0 and selects the first
     * string, removeDataControlDefinition is 13 and selects the last.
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
     * Returns the static array unchanged; its 14 entries line up with indexes 0 to 13.
     */
    protected Object[] getContents()
      {
        return (contents);
      }

  /**
   * Order matters, not the comments: moving an entry shifts every later index, so a constant would
   * then pick the wrong text.
   */
  private static final Object[] contents = {
    // addDataControlReference
    "Agregar Referencias de Control de Datos",
    // addPageDefinitionUsage
    "Agregar Uso de Definición de Página",
    // addPageMapEntry
    "Agregar Entrada de Asignación de Página",
    // removeDataControl
    "Eliminar Uso de Control de Datos",
    // removePageDefinitionUsage
    "Eliminar Uso de Definición de Página",
    // removePageMapEntry
    "Eliminar Entrada de Asignación de Página",
    // referenceIdMessage
    "ID de Referencia: {0}",
    // viewPathMessage 
    "Ver Ruta de Acceso: {0}",
    // viewPathAndPageDefMessage 
    "Ver Ruta de Acceso: {0} Uso PageDefinition: {1}",
    // AddBinding
    "Agregar Enlace",
    // RemoveBinding
    "Eliminar Enlace",
    // IdMessage 
    "ID: {0}",
    // addDataControlDefinition 
    "Agregar Definición de Control de Datos",
    // removeDataControlDefinition 
    "Eliminar Definición de Control de Datos",
   };
   
}
