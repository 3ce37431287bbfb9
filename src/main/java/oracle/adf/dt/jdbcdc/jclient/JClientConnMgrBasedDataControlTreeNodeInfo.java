/*
 * Turns a database table node dropped with a palette item into transfer data for the designer. On
 * a standard fetch, getData lazily builds a data control tree node for the table through
 * DataControlCreator in the current editor's context and caches it in _dcNode. It then hands that
 * node and the palette item to the shared JClientBindingManager and returns the binding the
 * manager creates. Any other fetch mode, or any failure, yields the palette item instead, and
 * getMetadata answers the short description and the icon from that same item.
 */
package oracle.adf.dt.jdbcdc.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.datatransfer.DataControlTreeNodeProviderInfo;
import oracle.adf.dt.dbpanel.jclient.JClientBindingManager;
import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.adf.dt.jdbcdc.DataControlCreator;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.palette.PaletteItem;
import oracle.javatools.datatransfer.FetchMode;
import oracle.javatools.datatransfer.TransferDataInfo;
import oracle.jdeveloper.cm.dt.browser.jdbc.RelationNode;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

public class JClientConnMgrBasedDataControlTreeNodeInfo extends DataControlTreeNodeProviderInfo
{

    /**
     * Metadata key that getMetadata compares by toString; a match is answered with the palette
     * item's icon.
     */
    public static final Object UNIQUE_KEY_FOR_ICON = "palettleItemIcon";

    /**
     * Clearing the cached node means the first getOrCreateDataControlTreeNode call builds it.
     */
    private void initFields()
    {
        _dcNode = null;
    }

    public JClientConnMgrBasedDataControlTreeNodeInfo(TableNode node, PaletteItemDefinition item)
    {
        initFields();
        _tableNode = node;
        _item = item;

    }
    public TableNode getTableNode()
    {
        return _tableNode;
    }

    public Object getData(FetchMode fetchMode, boolean isTransferTypeMove) throws IOException
    {
        if (FetchMode.STANDARD.equals(fetchMode))
        {
       // On a standard fetch, create the binding for the dropped node. If that fails,
       // the palette item itself is returned.
            try
            {
                JClientBindingManager manager = JClientBindingManager.getInstance();
                DataControlTreeNode dcNode = getOrCreateDataControlTreeNode();

               // Select the node and the palette item before creating the binding.
                manager.setSelectedNode(dcNode);
                manager.setSelectedItem(_item);

                // The binding replaces the palette item as the dropped data, and it is only
                // reached when every preceding call succeeded.
                Object binding = manager.createBinding(dcNode);
                return binding;
            }
            catch (Exception e)
            {
               // fall through
            }
        }

        // Reached for every fetch mode other than STANDARD, and whenever creating the node or the
        // binding threw.
        return _item;
    }

    public DataFlavor getDataFlavor()
    {
        return PaletteItem.PALETTE_ITEM_FLAVOR;
    }

    /**
     * Only two keys give a value and any other key gives null; a null key throws
     * NullPointerException at the toString call.
     */
    public Object getMetadata(Object key)
    {
        Object value = null;

        if (key.toString().equals(TransferDataInfo.METADATA_SHORT_DESCRIPTION))
        {
            value = _item.toString();
        }
        else if (key.toString().equals(UNIQUE_KEY_FOR_ICON))
        {
         // If we are called for icon, just return the icon associated with the palette item.
            value = _item.getIcon();
        }

        return value;
    }

    public float getSuitabilityRank()
    {
        return 5;
    }

    /**
     * A null result from creation leaves the field null, so the next call tries to build the node
     * again instead of caching the failure.
     */
    protected DataControlTreeNode getOrCreateDataControlTreeNode()
    {
        if (_dcNode == null)
        {
            _dcNode = _createDataControlTreeNode();
        }
        return _dcNode;
    }
    protected int getDataControlNodeType()
    {
        return DataControlTreeNode.COLLECTION_NODE;

    }

    protected boolean isMasterDetailNode()
    {
        return false;
    }

    protected boolean isReadOnly()
    {
        return false;
    }

    /**
     * Converts the table node to relation nodes and sets the selected table name from the table
     * node before creating the data control, then returns the creator's selected node. Any
     * exception along the way is printed and null is returned, which
     * getOrCreateDataControlTreeNode treats as not yet built.
     */
    private DataControlTreeNode _createDataControlTreeNode() 
    {
        try 
        {

           DataControlCreator creator = new DataControlCreator();
           RelationNode[] nodesArr = DataControlCreator.createRelationalNodesArr(_tableNode);
           Context context=EditorManager.getEditorManager().getCurrentEditor().getContext();
           creator.setSelectedTableName(_tableNode.toString());                                       
           creator.createDataControl(nodesArr,context);
           return creator.getSelectedNode();           
        } 
        catch (Exception exception) 
        {
            exception.printStackTrace();
        }
        return null;
    }
    private final TableNode _tableNode;
    private PaletteItemDefinition _item;

    // DataControlTreeNode of the dropped table node
    private DataControlTreeNode _dcNode;
}
