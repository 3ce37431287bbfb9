/*
 * Danish-locale texts for the audit event messages, found through the _da suffix and indexed
 * exactly like AuditEventStrings.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_da extends ArrayResourceBundle {
    /**
     * Each constant mirrors the base value, and the array below must keep all fourteen entries so
     * that index 13 exists.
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

    @Override
    protected Object[] getContents() {
	return contents;
    }

    /**
     * The blank line after the last string adds no entry, and the placeholders stay at indexes 6,
     * 7, 8 and 11 as in the base.
     */
    private static final Object[] contents = new Object[]{
    	"Tilf\u00F8j datastyringsreference",
    	"Tilf\u00F8j sidedefinitionsbrug",
    	"Tilf\u00F8j side-map-indtastning",
    	"Fjern datastyringsbrug",
    	"Fjern sidedefinitionsbrug",
    	"Fjern side-map-indtastning",
    	"Reference-ID: {0}",
    	"View-sti: {0}",
    	"View-sti: {0}, sidedefinitionsbrug: {1}",
        "Tilf\u00F8j tilknytning",
        "Fjern binding",
        "ID: {0}",
        "Tilf\u00F8j datastyringsdefinition",
        "Fjern datastyringsdefinition"

    };
}
