/*
 * Czech-locale counterpart of AuditEventStrings, chosen by the _cs name suffix, with the same
 * fourteen messages in the same index order.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_cs extends ArrayResourceBundle {
    /**
     * Values must match the base class; for example, AddBinding = 9 has to land on the tenth
     * entry, this locale's add-binding text.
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
     * The order must follow the base array entry for entry, with the {0} and {1} placeholders at
     * the same indexes 6 to 8 and 11.
     */
    private static final Object[] contents = new Object[]{
    	"P\u0159idat referenci \u0159\u00edzen\u00ed dat",
    	"P\u0159idat pou\u017eit\u00ed definice str\u00e1nky",
    	"P\u0159idat z\u00e1znam mapy str\u00e1nky",
    	"Odebrat pou\u017eit\u00ed \u0159\u00edzen\u00ed dat",
    	"Odebrat pou\u017eit\u00ed definice str\u00e1nky",
    	"Odebrat z\u00e1znam mapy str\u00e1nky",
    	"ID odkazu: {0}",
    	"Zobrazit cestu: {0}",
    	"Zobrazit cestu: {0} Pou\u017eit\u00ed definice str\u00e1nky: {1}",
        "P\u0159idat vazbu",
        "Odebrat vazbu",
        "ID: {0}",
        "P\u0159idat definici \u0159\u00edzen\u00ed dat",
        "Odebrat definici \u0159\u00edzen\u00ed dat"
    };
}
