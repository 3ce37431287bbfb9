/*
 * Builds a panel whose table lists the attributes chosen for a view, one row each, with a display
 * width and a cell editor choice for each attribute. The caller sets the view name, attribute list
 * and attribute definitions, then calls refresh. refresh syncs the rows to that list and caches
 * the table model per view name in _attrPropList, so edits survive switching views. Width edits
 * are checked as integers when editing stops. The editor column offers a combo box, and a choice
 * there creates, through reflection, an editor property object stored by attribute name in
 * _cellEditorsInfo. The reset button puts every row back to defaults.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.JUDTTable;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.ide.util.ResourceUtils;

import org.w3c.dom.Element;

public class TableAttrPropBindPanel extends JPanel
{
    /**
     * Localized label that serves as both the placeholder width and the first editor choice; cells
     * are compared to it with equals, so it must match exactly.
     */
    public static final String DEFAULT = BindPanelsArb.getString(BindPanelsArb.DEFAULT);

    public TableAttrPropBindPanel(JUDTBaseObject pDef)
    {
        // Fields are set up before init, because init lays out the reset button and relies on the
        // table model that initFields creates.
        initFields();
        mDef = pDef;
        init();
    }

    private void init()
    {
        setLayout(new BorderLayout(5, 5));
        setBorder(new EmptyBorder(5, 0, 5, 0));
        JLabel lHeader = new JLabel();
        add(lHeader, BorderLayout.NORTH);
        add(createAttriuteTablePanel(), BorderLayout.CENTER);
        add(createResetButtonPanel(), BorderLayout.EAST);
        // Must follow createAttriuteTablePanel, which builds _table; the header label is likewise
        // tied to _table only once it exists.
        setTableProperties();
        ResourceUtils.resButton(_resetButton,
                                BindPanelsArb.getString(BindPanelsArb.RESET_BUTTON));
        ResourceUtils.resLabel(lHeader, _table,
                               BindPanelsArb.getString(BindPanelsArb.PROPERTY_EDITOR_DETAILS));
    }

    /**
     * Expects setSelectedAttribute to have been called, since the loop reads _attributeList. A
     * cached model is looked up only when the view name changed from a known earlier one;
     * otherwise the current model is kept. The cache holds nothing for a view not seen before,
     * which leads to a fresh empty model below.
     */
    public void refresh()
    {
        if (_prevViewName != null && !_prevViewName.equals(_selectedViewName))
        {
            _currentData = (DefaultTableModel)_attrPropList.get(_selectedViewName);
        }
        if (_currentData == null)
        {
            // Same rule as the model built in initFields: the attribute name column is read-only.
            _currentData = new DefaultTableModel(_columnNames, 0)
            {
                @Override
                public boolean isCellEditable(int row, int column)
                {
                    return column != 0;
                }
            };
        }
        // The rows follow the attributes in _attributeList order; an attribute's row, edited or
        // not, is kept, and rows of attributes no longer selected are dropped.
        {
            for (int i = 0; i < _attributeList.length; i++)
            {
                int attrDisplayWidth = -1;
                String attrDisplayWidthStr = null;

                // Without attribute definitions the width of a new row stays null. With them it is
                // DEFAULT unless the definition gives a positive display width, e.g. 20 becomes
                // "20" while 0 or -1 leave DEFAULT.
                if (_attributeDefinitions != null)
                {
                    AttributeDefinition attrDef =
                        (AttributeDefinition)_attributeDefinitions.find(_attributeList[i]);
                    attrDisplayWidthStr = DEFAULT;
                    if (attrDef != null)
                    {
                        attrDisplayWidth = JSR227Util.getDisplayWidthProperty(attrDef);
                        if (attrDisplayWidth > 0)
                            attrDisplayWidthStr = Integer.toString(attrDisplayWidth);
                    }
                }

                // Moves the attribute's row to position i, or inserts a new one there.
                int row = i;
                // Searches only from position i on, since rows before i already hold attributes 0
                // to i-1. Example: rows [B, A, C] and list [A, B]: i=0 finds A at row 1 and moves
                // it to row 0, giving [A, B, C]; i=1 finds B already in place; the truncation
                // below then drops C.
                while (row < _currentData.getRowCount() && !_attributeList[i].equals(_currentData.getValueAt(row, 0)))
                    row++;
                if (row < _currentData.getRowCount())
                    _currentData.moveRow(row, row, i);
                else
                    _currentData.insertRow(i,

                                           new Object[] { _attributeList[i], attrDisplayWidthStr, DEFAULT });
            }
            // After the loop the first rows match the list in order, so trimming the count to the
            // list length leaves exactly those.
            _currentData.setRowCount(_attributeList.length);
        }

        // Stores the model under the view name, so switching back to this view later reuses its
        // edited widths and editors.
        _attrPropList.put(_selectedViewName, _currentData);
        setTableProperties();
    }

    public void addRow(Object[] pDataRow)
    {
        if (_currentData != null)
        {
            _currentData.addRow(pDataRow);
        }
    }

    public void insertRow(int pPos, Object[] pDataRow)
    {
        if (_currentData != null)
        {
            _currentData.insertRow(pPos, pDataRow);
        }
    }

    public void addEditorProp(String attrName, Object tableCellEditor)
    {
        // Created lazily with a capacity equal to the current attribute count, so _attributeList
        // must be set first.
        if (_cellEditorsInfo == null)
            _cellEditorsInfo = new TableCellEditorInfo(_attributeList.length);
        _cellEditorsInfo.addEditorProp(attrName, tableCellEditor);
    }

    public Object getEditorProp(Object obj)
    {
        if (_cellEditorsInfo == null)
            return null;
        else
            return _cellEditorsInfo.getEditorProp(obj);
    }

    public int getRowCount()
    {
        return _currentData.getRowCount();
    }

    public String getAttrName(int pRowIndex)
    {
        return (String)_currentData.getValueAt(pRowIndex, 0);
    }

    /**
     * Returns the width cell as text: DEFAULT, an integer string that passed the width check, or
     * null for rows added without attribute definitions.
     */
    public String getWidth(int pRowIndex)
    {
        return (String)_currentData.getValueAt(pRowIndex, 1);
    }

    /**
     * Keeps the earlier name so refresh can tell whether the view changed.
     */
    public void setSelectedViewName(String s)
    {
        _prevViewName = _selectedViewName;
        _selectedViewName = s;
    }

    public void setSelectedAttribute(String[] sList)
    {
        _attributeList = sList;
    }

    public void setBindingContainer(JUDTBaseBindingContainer pBindCon)
    {
        _bindingContainer = pBindCon;
    }

    /**
     * Reads the selected row, so a row must be selected and attribute definitions must be set;
     * returns an empty string when no definition matches the row's attribute.
     */
    public String getSelectedAttrType()
    {
        int rowIndex = _table.getSelectedRow();
        String attrName = (String)_currentData.getValueAt(rowIndex, 0);
        AttributeDefinition attrDef = (AttributeDefinition)_attributeDefinitions.find(attrName);
        if (attrDef != null)
            return attrDef.getJavaTypeString();
        return "";
    }

    private JPanel createAttriuteTablePanel()
    {
        JPanel attributeTablePanel = new JPanel();
        JScrollPane attributeTableScrollPane = new JScrollPane();
        _table = new JTable()
        {
            // The old value is read before super.editingStopped writes the edited value into the
            // model, so that it can be restored.
            public void editingStopped(ChangeEvent e)
            {
                int row = getEditingRow();
                int column = getEditingColumn();
                Object oldValue = getModel().getValueAt(row, column);
                super.editingStopped(e);
                if (getCellEditor(row, column) == null)
                    return;
                // The width column only accepts integers; restore the old value otherwise
                if (column == 1)
                {
                    Object vl = getModel().getValueAt(row, column);
                    // DEFAULT is accepted as is; any other text must parse as an int, e.g. "15"
                    // stays while "wide" is replaced by the earlier value.
                    if (((String)vl).equals(TableAttrPropBindPanel.DEFAULT))
                        return;
                    try
                    {
                        int n = Integer.parseInt((String)vl);
                    }
                    catch (NumberFormatException nfe)
                    {
                        getModel().setValueAt(oldValue, row, column);
                    }
                }

            }
        };
        attributeTableScrollPane.getViewport().add(_table, null);
        attributeTablePanel.add(attributeTableScrollPane);
        return attributeTablePanel;
    }

    private JPanel createResetButtonPanel()
    {
        // GridBagLayout with a single component and default constraints centers the button in the
        // panel's space.
        JPanel resetPanel = new JPanel(new GridBagLayout());
        _resetButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    setToDefault();
                }

            });
        resetPanel.add(_resetButton);
        return resetPanel;
    }

    /**
     * Relies on the rows matching _attributeList in order, as refresh leaves them. Each row is
     * replaced by one with DEFAULT width and DEFAULT editor, and the attribute's editor property
     * is set to null; the width from the attribute definition is not restored.
     */
    private void setToDefault()
    {
        _table.selectAll();
        for (int i = 0; i < _attributeList.length; i++)
        {
            _currentData.removeRow(i);
            if (_cellEditorsInfo != null)
                _cellEditorsInfo.addEditorProp(_attributeList[i], null);
            insertRow(i, new Object[] { _attributeList[i], DEFAULT, DEFAULT });
        }
        _currentData.fireTableDataChanged();
    }

    private void setTableProperties()
    {
        // setModel rebuilds the columns from the model, dropping custom renderers and editors, so
        // this runs after every model change to reattach the combo renderer and editor of the
        // editor column.
        _table.setModel(_currentData);
        _table.getColumnModel().getColumn(2).setCellRenderer(new EditorPropCellRenderer(mEditorDetails.mEditorList));
        _table.getColumnModel().getColumn(2).setCellEditor(new EditorPropCellEditor());
        ListSelectionModel rowSM = _table.getSelectionModel();
        rowSM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * Called when the editor combo for a row picks a new entry. Index 0, the DEFAULT entry, clears
     * the attribute's editor property. Any other index loads the class named by EditorDetails and,
     * only for a JUDTTable definition, creates a fresh property backed by a new EditorDef element,
     * replacing any earlier one for that attribute. Example: index 3 loads the same class as index
     * 2 but is given the name "Spinner". Failures are printed and leave the map unchanged.
     */
    public void editorSelectionChanged(int row, int index)
    {
        if (_cellEditorsInfo == null)
            _cellEditorsInfo = new TableCellEditorInfo(_attributeList.length);
        if (index == 0)
            _cellEditorsInfo.addEditorProp(_currentData.getValueAt(row, 0), null);
        else
        {
            try
            {
                Class editorClass = Class.forName(mEditorDetails.getClassName(index));
                if (mDef instanceof JUDTTable)
                {
                    JUDTTable table = (JUDTTable)mDef;
                    JUDTTable.JUDTEditorProp editorProp = (JUDTTable.JUDTEditorProp)editorClass.newInstance();
                    Element pEls = table.getDocument().createElementNS(table.getNameSpaceUrl(), "EditorDef");
                    editorProp.initializeFromElement(table.getTransactionManager(), pEls);
                    editorProp.setBindingContainer(_bindingContainer);
                    editorProp.setEditorName(mEditorDetails.getEditorNameAt(index));
                    _cellEditorsInfo.addEditorProp(_currentData.getValueAt(row, 0), editorProp);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens the dialog of the property stored for the row's attribute; nothing happens if none was
     * created.
     */
    private void showTableCellEditorPropDialog(String editorName, int row, int column)
    {
        if (_cellEditorsInfo == null)
            return;
        JUDTTable.JUDTEditorProp prop =
            (JUDTTable.JUDTEditorProp)_cellEditorsInfo.getEditorProp(_currentData.getValueAt(row, 0));
        if (prop != null)
            prop.showEditorDialog(this);

    }

    public void setAttributeDefinitions(DefinitionContainer attrDefCont)
    {
        _attributeDefinitions = attrDefCont;
    }

    /**
     * Parallel lookup of editor choices: mEditorList gives the combo's display order, and
     * mEditorClass maps each name to the class loaded for it, with DEFAULT mapped to null.
     */
    class EditorDetails
    {
        String mEditorList[];
        HashMap mEditorClass;

        private void initFields()
        {
            mEditorList =
                    new String[] { DEFAULT, "Formatted TextField",
                                   "ComboBox",
                                   "Spinner"};
            mEditorClass = new HashMap(5);
        }

        public EditorDetails()
        {
            this.initFields();
            this.initEditorCLass();
        }

        void initEditorCLass()
        {
            mEditorClass.put(mEditorList[0], null);
            mEditorClass.put(mEditorList[1], "oracle.adf.dt.objects.jui.JUDTFormatEditorProp");
            mEditorClass.put(mEditorList[2], "oracle.adf.dt.objects.jui.JUDTLOVEditorProp");
            mEditorClass.put(mEditorList[3], "oracle.adf.dt.objects.jui.JUDTLOVEditorProp");
        }

        public String getEditorNameAt(int index)
        {
            return mEditorList[index];
        }

        /**
         * Looks up by name, so index 0 yields null; e.g. index 1 gives the format editor class.
         */
        public String getClassName(int index)
        {
            return (String)mEditorClass.get(mEditorList[index]);
        }

        public int getCount()
        {
            return mEditorList.length;
        }
    }

    /**
     * Maps attribute names to their editor property objects.
     */
    class TableCellEditorInfo
    {
        private void initFields()
        {
            mEditorProp = new HashMap(5);
        }

        TableCellEditorInfo()
        {
            this.initFields();
        }

        TableCellEditorInfo(int count)
        {
            this.initFields();
            this.mCount = count;
            // Replaces the map made by initFields with one sized to count.
            mEditorProp = new HashMap(count);
        }

        public Object getEditorProp(Object pKey)
        {
            return mEditorProp.get(pKey);
        }

        /**
         * A null value is stored as a mapping to null, so getEditorProp returns null both for a
         * cleared attribute and for one never set.
         */
        public void addEditorProp(Object pKey, Object pEditorProp)
        {
            if (mEditorProp.get(pKey) != null)
                mEditorProp.remove(pKey);
            mEditorProp.put(pKey, pEditorProp);
        }

        int mCount;
        HashMap mEditorProp;
    }

    /**
     * The combo passed to the superclass is only a placeholder. Each edit builds its own panel and
     * combo, and getCellEditorValue reads the combo of the latest panel, so the committed cell
     * value is the chosen editor name.
     */
    class EditorPropCellEditor extends DefaultCellEditor
    {
        JComboBox editorSelectCombo;

        private void initFields()
        {
            editorSelectCombo = null;
        }

        EditorPropCellEditor()
        {
            super(new JComboBox());
            this.initFields();
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                     int row, int column)
        {
            return createTableCellEditorPanel(value, row, column);
        }

        public Object getCellEditorValue()
        {
            return editorSelectCombo.getSelectedItem();
        }

        private JPanel createTableCellEditorPanel(final Object value, final int row,
                                                  final int column)
        {
            final JPanel editorPanel = new JPanel(new BorderLayout());
            final JButton editButton = new JButton(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON));
            editorSelectCombo = new JComboBox();
            populateSelectionCombo(editorSelectCombo);
            // The selection is set before the item listener is attached, so showing the current
            // value does not call editorSelectionChanged.
            editorSelectCombo.setSelectedItem(value);
            editButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON_TEXT));
            editButton.setPreferredSize(new Dimension(25, _table.getRowHeight(row)));
            editorPanel.add(editorSelectCombo, BorderLayout.CENTER);
            // value.toString requires a non-null cell; the Edit button appears only for an editor
            // other than DEFAULT.
            if (!value.toString().equals(DEFAULT))
                editorPanel.add(editButton, BorderLayout.EAST);
            editButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        showTableCellEditorPropDialog((String)value, row, column);
                    }

                });

            editorSelectCombo.addItemListener(new ItemListener()
                {
                    public void itemStateChanged(ItemEvent e)
                    {
                        // Handles only SELECTED events, skipping the paired DESELECTED one, so
                        // each change updates the property map once; the button is then added or
                        // removed and the panel is laid out again.
                        if (e.getStateChange() == ItemEvent.SELECTED)
                        {
                            editorSelectionChanged(row,
                                                   ((JComboBox)e.getSource()).getSelectedIndex());
                            if (((JComboBox)e.getSource()).getSelectedItem().toString().equals(DEFAULT))
                                editorPanel.remove(editButton);
                            else
                                editorPanel.add(editButton, BorderLayout.EAST);
                            editorPanel.revalidate();
                            editorPanel.repaint();
                        }
                    }
                });

            return editorPanel;
        }

        private void populateSelectionCombo(JComboBox combo)
        {
            for (int i = 0; i < mEditorDetails.getCount(); i++)
                combo.addItem(mEditorDetails.getEditorNameAt(i));
        }

    }


    /**
     * A single combo instance is reused to paint every cell of the editor column, showing the
     * cell's value in the table's selection or normal colors.
     */
    public class EditorPropCellRenderer extends JComboBox implements TableCellRenderer

    {

        public EditorPropCellRenderer(String items[])
        {
            super(items);

        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column)

        {

            if (isSelected)
            {

                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());

            }
            else
            {

                setForeground(table.getForeground());
                setBackground(table.getBackground());

            }

            setSelectedItem(value);

            return this;

        }

    }
    /**
     * Runs from the constructor before mDef is assigned and before init. The button label here has
     * its mnemonic marker stripped; init later sets text and mnemonic from the same resource.
     * _table stays null until init builds it.
     */
    private void initFields()
    {
        mDef = null;
        _columnNames =
                new Object[] { BindPanelsArb.getString(BindPanelsArb.ATTRIBUTE_NAME_HEADER),
                               BindPanelsArb.getString(BindPanelsArb.WIDTH_HEADER),
                               BindPanelsArb.getString(BindPanelsArb.EDITOR_HEADER) };
        _selectedViewName = null;
        _prevViewName = null;
        _attributeList = null;
        _prevSelectedViewName = null;
        _table = null;
        _currentData = new DefaultTableModel(_columnNames, 0)
        {
            @Override
            public boolean isCellEditable(int row, int column)
            {

                if (column == 0)
                    return false;
                else
                    return true;
            }

        };

        _resetButton =
                new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.RESET_BUTTON)));
        _attrPropList = new HashMap(5);
        _attributeDefinitions = null;
        _cellEditorsInfo = null;
        mEditorDetails = new EditorDetails();
    }


    /**
     * Definition being edited; editor properties are created only when it is a JUDTTable.
     */
    JUDTBaseObject mDef;
    Object[] _columnNames;
    private String _selectedViewName;

    private String _prevViewName;

    private String[] _attributeList;
    private String _prevSelectedViewName;
    private JTable _table;
    private DefaultTableModel _currentData;
    private JButton _resetButton;
    /**
     * Maps each view name to its DefaultTableModel, filled and read by refresh.
     */
    private HashMap _attrPropList;
    private DefinitionContainer _attributeDefinitions;
    private JUDTBaseBindingContainer _bindingContainer;
    /**
     * Created lazily on first editor choice and keyed by attribute name.
     */
    TableCellEditorInfo _cellEditorsInfo;
    private EditorDetails mEditorDetails;
}
