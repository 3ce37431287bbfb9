package oracle.adf.dt.objects;

import oracle.adfdt.transaction.TransactionManager;

/**
 * Class used to describe a page definition
 * <b>TxnSafe:</b> Safe
 *
 * XML serializes to:
 * <page>
 * ....
 * </page>
 */

public class JUDTPageDefinition extends JUDTBaseBindingContainer {

    /**
     * Adds no state; all behaviour comes from JUDTBaseBindingContainer.
     */
    public JUDTPageDefinition(TransactionManager tManager) {
        super(tManager);
    }
}
