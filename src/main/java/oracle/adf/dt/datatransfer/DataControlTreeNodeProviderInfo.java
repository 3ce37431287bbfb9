package oracle.adf.dt.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;

/**
 * Transfer data of a drag from the data control palette (or of anything that becomes a data
 * control tree node when dropped): the data is the DataControlTreeNode itself. The node is made
 * only when it is asked for, by getOrCreateDataControlTreeNode. Drop targets can learn the node
 * type, whether it is a master-detail node and whether it is read only from the metadata,
 * without fetching the node.
 */
public abstract class DataControlTreeNodeProviderInfo implements TransferDataInfo
{
    /**
     * Flavor of a DataControlTreeNode within the IDE.
     */
    public static final DataFlavor DATA_CONTROL_TREE_NODE_FLAVOR =
        new DataFlavor(DataControlTreeNode.class, "Data Control Tree Node");

    /** Metadata key of the node type (an Integer, one of DataControlTreeNode's node codes). */
    public static final String METADATA_NODE_TYPE = "dataControlNodeType";
    /** Metadata key telling (a Boolean) whether the node is a master-detail node. */
    public static final String METADATA_MASTER_DETAIL = "dataControlMasterDetail";
    /** Metadata key telling (a Boolean) whether the node's data is read only. */
    public static final String METADATA_READ_ONLY = "dataControlReadOnly";

    protected DataControlTreeNodeProviderInfo()
    {
    }

    /**
     * A STANDARD fetch gives the data control tree node (null when it cannot be made); other
     * fetch modes give null, since the node is made on demand.
     */
    public Object getData(FetchMode fetchMode, boolean isTransferTypeMove) throws IOException
    {
        if (FetchMode.STANDARD.equals(fetchMode))
        {
            return getOrCreateDataControlTreeNode();
        }
        return null;
    }

    public DataFlavor getDataFlavor()
    {
        return DATA_CONTROL_TREE_NODE_FLAVOR;
    }

    /**
     * Answers the short description (the node text) and the METADATA_ keys above; null for
     * anything else.
     */
    public Object getMetadata(Object key)
    {
        if (key == null)
        {
            return null;
        }
        String keyText = key.toString();
        if (METADATA_NODE_TYPE.equals(keyText))
        {
            return new Integer(getDataControlNodeType());
        }
        if (METADATA_MASTER_DETAIL.equals(keyText))
        {
            return Boolean.valueOf(isMasterDetailNode());
        }
        if (METADATA_READ_ONLY.equals(keyText))
        {
            return Boolean.valueOf(isReadOnly());
        }
        if (TransferDataInfo.METADATA_SHORT_DESCRIPTION.equals(keyText))
        {
            DataControlTreeNode node = getOrCreateDataControlTreeNode();
            return (node != null) ? node.getNodeText() : null;
        }
        return null;
    }

    public float getSuitabilityRank()
    {
        return 1;
    }

    /**
     * @return the node carried by the drag, made on the first call; null when it cannot be made.
     */
    protected abstract DataControlTreeNode getOrCreateDataControlTreeNode();

    /**
     * @return the node type code (DataControlTreeNode.COLLECTION_NODE, ...).
     */
    protected int getDataControlNodeType()
    {
        DataControlTreeNode node = getOrCreateDataControlTreeNode();
        return (node != null) ? node.getNodeType() : DataControlTreeNode.COLLECTION_NODE;
    }

    /**
     * @return true if the node has a detail accessor node under it.
     */
    protected boolean isMasterDetailNode()
    {
        DataControlTreeNode node = getOrCreateDataControlTreeNode();
        if (node == null)
        {
            return false;
        }
        for (int i = 0; i < node.getChildCount(); i++)
        {
            Object child = node.getChildAt(i);
            if (child instanceof DataControlTreeNode &&
                ((DataControlTreeNode)child).getNodeType() == DataControlTreeNode.ACCESSOR_NODE)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the node's data cannot be edited at runtime.
     */
    protected boolean isReadOnly()
    {
        DataControlTreeNode node = getOrCreateDataControlTreeNode();
        return (node != null) && !node.isRuntimeEditable();
    }
}
