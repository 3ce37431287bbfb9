/*
 * Holds the audit event texts for the Arabic locale, found by ResourceBundle lookup through the
 * _ar suffix on the base class name AuditEventStrings. Its contents array keeps the base bundle's
 * order of fourteen entries, so a shared index such as IdMessage = 11 selects the same message in
 * either language.
 */
package oracle.adfdt.model.mds;

import oracle.ide.util.ArrayResourceBundle;

public final class AuditEventStrings_ar extends ArrayResourceBundle {
    /**
     * These constants repeat the base class values one for one; if one differed, a shared index
     * would pick a different message here than in the base bundle.
     */
    public static final int addDataControlReference = 0;
    public static final int addPageDefinitionUsage = 1;
    public static final int addPageMapEntry = 2;
    public static final int removeDataControl = 3;
    public static final int removePageDefinitionUsage = 4;
    public static final int removePageMapEntry = 5;
    /**
     * referenceIdMessage, viewPathMessage and IdMessage each carry one placeholder, and
     * viewPathAndPageDefMessage carries two.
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
     * The placeholders {0} and {1} must stay in the same entries as in the base texts, indexes 6
     * to 8 and 11, so the base format calls can fill them.
     */
    private static final Object[] contents = new Object[]{
    	"\u0625\u0636\u0627\u0641\u0629 \u0645\u0631\u062c\u0639 \u0644\u0639\u0646\u0635\u0631 \u0627\u0644\u062a\u062d\u0643\u0645 \u0641\u064a \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a",
    	"\u0625\u0636\u0627\u0641\u0629 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u062a\u0639\u0631\u064a\u0641 \u0635\u0641\u062d\u0629",
    	"\u0625\u0636\u0627\u0641\u0629 \u0625\u062f\u062e\u0627\u0644 \u062a\u062e\u0637\u064a\u0637 \u0635\u0641\u062d\u0629",
    	"\u0625\u0632\u0627\u0644\u0629 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0639\u0646\u0635\u0631 \u0627\u0644\u062a\u062d\u0643\u0645 \u0641\u064a \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a",
    	"\u0625\u0632\u0627\u0644\u0629 \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u062a\u0639\u0631\u064a\u0641 \u0635\u0641\u062d\u0629",
    	"\u0625\u0632\u0627\u0644\u0629 \u0625\u062f\u062e\u0627\u0644 \u062a\u062e\u0637\u064a\u0637 \u0635\u0641\u062d\u0629",
    	"\u0645\u0639\u0631\u0641 \u0627\u0644\u0645\u0631\u062c\u0639: {0}",
    	"\u0645\u0633\u0627\u0631 \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0639\u0631\u0636: {0}",
    	"\u0645\u0633\u0627\u0631 \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0639\u0631\u0636: {0} \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u062a\u0639\u0631\u064a\u0641 \u0627\u0644\u0635\u0641\u062d\u0629: {1}",
        "\u0625\u0636\u0627\u0641\u0629 \u0631\u0628\u0637",
        "\u0625\u0632\u0627\u0644\u0629 \u0631\u0628\u0637",
        "\u0627\u0644\u0645\u0639\u0631\u0651\u0641: {0}",
        "\u0625\u0636\u0627\u0641\u0629 \u062a\u0639\u0631\u064a\u0641 \u0639\u0646\u0635\u0631 \u0627\u0644\u062a\u062d\u0643\u0645 \u0641\u064a \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a",
        "\u0625\u0632\u0627\u0644\u0629 \u062a\u0639\u0631\u064a\u0641 \u0639\u0646\u0635\u0631 \u0627\u0644\u062a\u062d\u0643\u0645 \u0641\u064a \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"
    };
}
