/*
 * Supplies the text of design-time audit events as an array-backed resource bundle. Each public
 * int constant is the position of its message in contents. The static getters and format methods
 * look text up by that index in the bundle loaded for the default locale, so a locale subclass
 * such as AuditEventStrings_de can supply translated text.
 */
package oracle.adfdt.model.mds;

import java.util.ResourceBundle;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.TranslationControl;

public final class AuditEventStrings extends ArrayResourceBundle {
    /**
     * Each value must equal its message's position in contents and in every locale subclass; for
     * example, viewPathMessage = 7 selects the eighth entry, "View Path: {0}".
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
     * Loaded once when the class initializes, and every static method below reads from this bundle
     * rather than from an instance.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)ResourceBundle.getBundle(
		AuditEventStrings.class.getName(),
		TranslationControl.getClassFormatTranslationControl());

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    @Override
    protected Object[] getContents() {
	return contents;
    }

    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    private static final Object[] contents = new Object[]{
    	"Add Data Control Reference",
    	"Add Page Definition Usage",
    	"Add Page Map Entry",
    	"Remove Data Control Usage",
    	"Remove Page Definition Usage",
    	"Remove Page Map Entry",
    	"Reference Id: {0}",
    	"View Path: {0}",
    	"View Path: {0} PageDefinition Usage: {1}",
        "Add Binding",
        "Remove Binding",
        "Id: {0}",
        "Add Data Control Definition",
        "Remove Data Control Definition"
    };

    public static String format(int index, Object[] arguments) {
        return resources.formatImpl(index, arguments);
    }

    public static String format(int index, Object arg0) {
        return resources.formatImpl(index, arg0);
    }

    /**
     * This two-argument form suits viewPathAndPageDefMessage, whose text carries the placeholders
     * {0} and {1}.
     */
    public static String format(int index, Object arg0, Object arg1) {
        return resources.formatImpl(index, arg0, arg1);
    }

    public static String format(int index, Object arg0, Object arg1, Object arg2) {
        return resources.formatImpl(index, arg0, arg1, arg2);
    }

}
