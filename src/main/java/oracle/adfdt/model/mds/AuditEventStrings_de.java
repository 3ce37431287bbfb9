/*
 * German-locale texts for the audit event messages, found through the _de suffix and sharing the
 * base bundle's index scheme.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_de extends ArrayResourceBundle {
    public static final int addDataControlReference = 0;
    public static final int addPageDefinitionUsage = 1;
    public static final int addPageMapEntry = 2;
    public static final int removeDataControl = 3;
    public static final int removePageDefinitionUsage = 4;
    public static final int removePageMapEntry = 5;
    /**
     * referenceIdMessage through viewPathAndPageDefMessage point at entries with placeholders, so
     * their values must stay equal to the base class.
     */
    public static final int referenceIdMessage = 6;
    public static final int viewPathMessage = 7;
    public static final int viewPathAndPageDefMessage = 8;
    public static final int AddBinding = 9;
    public static final int RemoveBinding = 10;
    public static final int IdMessage = 11;
    public static final int addDataControlDefinition = 12;
    public static final int removeDataControlDefinition = 13;

    @Override
    protected Object[] getContents() {
	return contents;
    }

    /**
     * Fourteen entries in base order; the last two hold the add and remove texts for the data
     * control definition.
     */
    private static final Object[] contents = new Object[]{
    	"Data Control-Referenz hinzuf\u00FCgen",
    	"Seitendefinitionsverwendung hinzuf\u00FCgen",
    	"Seitenzuordnungseintrag hinzuf\u00FCgen",
    	"Data Control-Verwendung entfernen",
    	"Seitendefinitionsverwendung entfernen",
    	"Seitenzuordnungseintrag entfernen",
    	"Referenz-ID: {0}",
    	"Pfad anzeigen: {0}",
    	"Pfad anzeigen: {0} PageDefinition-Verwendung: {1}",
        "Binding hinzuf\u00FCgen",
        "Binding entfernen",
        "ID: {0}",
        "Data Control-Definition hinzuf\u00FCgen",
        "Data Control-Definition entfernen"
    };
}
