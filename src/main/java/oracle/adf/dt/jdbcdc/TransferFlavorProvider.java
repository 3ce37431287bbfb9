package oracle.adf.dt.jdbcdc;

import java.awt.datatransfer.DataFlavor;

import oracle.jdeveloper.cm.dt.browser.jdbc.RelationNode;

/**
 * Supplies the flavors and the payload for TableNode drags registered through
 * TableNodeTransferableRegisterManager.
 */
public interface TransferFlavorProvider {
    public DataFlavor [] getTransferDataFlavors();  
    public boolean isDataFlavorSupported(DataFlavor flavor);
    /**
    * Returns the transfer data for the given relation nodes.
    * A null result stops the data control from being created.
    */
    public Object getTransferData(RelationNode [] relationNodeArr);
     public String getSelectedTableName();
}
