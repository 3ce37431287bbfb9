package oracle.adf.dt.dbpanel.jclient;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.jdbcdc.jclient.JClientControlCodeGen;

/**
 * Creates Swing client bindings for drops on a Swing form: it remembers the data control node and the
 * palette control the user picked, and createBinding makes the control binding in the form's
 * page definition (through JClientControlCodeGen, with Swing client binding names) and configures
 * the project as a Swing client.
 */
public class JClientBindingManager
{
    private JClientBindingManager()
    {
        _dataBindingManager = new DataBindingManager();
    }

    public static synchronized JClientBindingManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new JClientBindingManager();
        }
        return _instance;
    }

    public void setSelectedNode(DataControlTreeNode node)
    {
        _selectedNode = node;
    }

    public DataControlTreeNode getSelectedNode()
    {
        return _selectedNode;
    }

    public void setSelectedItem(PaletteItemDefinition item)
    {
        _selectedItem = item;
    }

    public PaletteItemDefinition getSelectedItem()
    {
        return _selectedItem;
    }

    public DataBindingManager getDataBindingManager()
    {
        return _dataBindingManager;
    }

    /**
     * Creates the binding of the selected palette control for the node (the selected node when
     * null is passed). The binding goes into the current editor's page definition; the result is
     * the palette item the drop carries to the visual editor, which then asks
     * JClientControlCodeGen for the control's code. Null when there is no node or no control.
     */
    public Object createBinding(DataControlTreeNode node)
    {
        DataControlTreeNode dcNode = (node != null) ? node : _selectedNode;
        if (dcNode == null || _selectedItem == null)
        {
            return null;
        }
        JClientControlCodeGen.getInstance().generateCode(_dataBindingManager, dcNode, _selectedItem);
        return _selectedItem;
    }

    private static JClientBindingManager _instance;

    private final DataBindingManager _dataBindingManager;
    private DataControlTreeNode _selectedNode;
    private PaletteItemDefinition _selectedItem;
}
