/*
 * Two parties drive the panel: the DefinitionCollection, which holds the items and their order,
 * and the CollectionPanelDecorator, which supplies columns, cell values, editability, editors and
 * item names. SummaryTableModel keeps no rows of its own and reads the collection on every call.
 * The four buttons call _addItems, _removeItem and _moveItem. Each of these ends any running cell
 * edit, changes the collection, fires a data change, reselects a row and recomputes the button
 * states. Table selection changes also recompute the button states.
 */
package oracle.adfdt.view.ui.collection;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;

import oracle.adfdtinternal.view.common.binding.resource.ADFCommonResources;
import oracle.adfdtinternal.view.faces.binding.binder.collection.DefinitionCollection;
import oracle.bali.share.nls.StringUtils;

/**
 * Shows the items of a DefinitionCollection in a table, one row per item, with the columns its
 * decorator describes.  The user edits the cells, removes items, adds back removed ones and
 * changes their order.  Every change goes straight into the collection; nothing is written until
 * the collection is committed.
 */
public class CollectionSummaryPanel extends JPanel
{
  public CollectionSummaryPanel(DefinitionCollection collection,
                                CollectionPanelDecorator decorator)
  {
    super(new BorderLayout(5, 5));
    _collection = collection;
    _decorator = decorator;
    // _collection and _decorator must be set first because _initUI reads the decorator;
    // _updateButtons must come after _initUI because it reads the table and buttons created there.
    _initUI();
    _updateButtons();
  }

  public DefinitionCollection getCollection()
  {
    return _collection;
  }

  public JTable getTable()
  {
    return _table;
  }

  /**
   * Ends a running cell edit, so that its value reaches the collection.
   */
  public void stopEditing()
  {
    // If the editor rejects its value, stopCellEditing returns false and the edit is cancelled,
    // dropping that value, so the table always leaves edit mode.
    if (_table.isEditing())
    {
      TableCellEditor editor = _table.getCellEditor();
      if (editor != null && !editor.stopCellEditing())
      {
        editor.cancelCellEditing();
      }
    }
  }

  private void _initUI()
  {
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    String description = _decorator.getSummaryDescription();
    if (description != null)
    {
      add(new JLabel(description), BorderLayout.NORTH);
    }

    _model = new SummaryTableModel();
    _table = new JTable(_model)
    {
      // The decorator picks the editor per item and column; a null answer falls back to JTable's
      // default editor for the column class.
      public TableCellEditor getCellEditor(int row, int column)
      {
        TableCellEditor editor = _decorator.getCellEditor(_getItem(row), column);
        return (editor != null) ? editor : super.getCellEditor(row, column);
      }
    };
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // With this Swing client property, JTable ends the edit when focus leaves the table, so a
    // half-typed value is not left open.
    _table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    // Columns cannot be moved, so the view column index the table passes equals the decorator's
    // column index.
    _table.getTableHeader().setReorderingAllowed(false);
    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          _updateButtons();
        }
      });
    add(new JScrollPane(_table), BorderLayout.CENTER);

    JPanel buttons = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    // gridx 0 with no gridy stacks each added component below the previous one in a single column,
    // with 5 pixels below each.
    gbc.gridx = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 0, 5, 0);

    _addButton = _createButton("COLLECTION_SUMMARY_ADD");
    _removeButton = _createButton("COLLECTION_SUMMARY_REMOVE");
    _upButton = _createButton("COLLECTION_SUMMARY_MOVE_UP");
    _downButton = _createButton("COLLECTION_SUMMARY_MOVE_DOWN");
    buttons.add(_addButton, gbc);
    buttons.add(_removeButton, gbc);
    buttons.add(_upButton, gbc);
    buttons.add(_downButton, gbc);
    // This filler takes all spare height because it is the only weighted component, which keeps
    // the buttons packed at the top.
    gbc.weighty = 1.0;
    buttons.add(new JPanel(), gbc);
    add(buttons, BorderLayout.EAST);

    _addButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _addItems();
        }
      });
    _removeButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _removeItem();
        }
      });
    _upButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _moveItem(-1);
        }
      });
    _downButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _moveItem(1);
        }
      });
  }

  private JButton _createButton(String key)
  {
    // The resource text carries a mnemonic marker: the marker is stripped for the label and
    // becomes the button's mnemonic key.
    String label = ADFCommonResources.getResource(key);
    JButton button = new JButton(StringUtils.stripMnemonic(label));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(label));
    return button;
  }

  private void _updateButtons()
  {
    // Example: with 3 items and row 2 selected, Remove and Up are on and Down is off, since 2 < 2
    // fails. With nothing selected, row is -1 and all three are off. Add is never disabled here.
    int row = _table.getSelectedRow();
    int count = _collection.getItems().size();
    _removeButton.setEnabled(row >= 0);
    _upButton.setEnabled(row > 0);
    _downButton.setEnabled(row >= 0 && row < count - 1);
  }

  private Object _getItem(int row)
  {
    return _collection.getItems().get(row);
  }

  /**
   * Lets the user pick among the items that are not in the list; the picked ones are added.
   */
  private void _addItems()
  {
    // A pending edit is committed to the item at its current row before the collection changes and
    // rows shift.
    stopEditing();
    List available = _collection.getAvailableItems();
    if (available.isEmpty())
    {
      JOptionPane.showMessageDialog(this,
                                    ADFCommonResources.getResource("COLLECTION_SUMMARY_NOTHING_TO_ADD"),
                                    ADFCommonResources.getResource("COLLECTION_SUMMARY_ADD_TITLE"),
                                    JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    DefaultListModel listModel = new DefaultListModel();
    for (int i = 0; i < available.size(); i++)
    {
      listModel.addElement(_decorator.getItemDisplayName(available.get(i)));
    }
    JList list = new JList(listModel);
    list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // Every available item starts selected, so OK alone adds them all; the list is never empty
    // here because of the check above.
    list.setSelectionInterval(0, available.size() - 1);
    JPanel content = new JPanel(new BorderLayout(5, 5));
    content.add(new JLabel(ADFCommonResources.getResource("COLLECTION_SUMMARY_ADD_PROMPT")),
                BorderLayout.NORTH);
    content.add(new JScrollPane(list), BorderLayout.CENTER);

    int answer = JOptionPane.showConfirmDialog(this, content,
                                               ADFCommonResources.getResource("COLLECTION_SUMMARY_ADD_TITLE"),
                                               JOptionPane.OK_CANCEL_OPTION,
                                               JOptionPane.PLAIN_MESSAGE);
    if (answer != JOptionPane.OK_OPTION)
    {
      return;
    }

    // The list was filled in the order of available, so a picked index maps straight back to its
    // item.
    int[] picked = list.getSelectedIndices();
    List toAdd = new ArrayList();
    for (int i = 0; i < picked.length; i++)
    {
      toAdd.add(available.get(picked[i]));
    }
    Object last = null;
    for (int i = 0; i < toAdd.size(); i++)
    {
      last = toAdd.get(i);
      _collection.addItem(last);
    }
    _model.fireTableDataChanged();
    if (last != null)
    {
      // The row is looked up after adding, because addItem decides where the item lands in the
      // collection.
      int row = _collection.getItems().indexOf(last);
      _table.getSelectionModel().setSelectionInterval(row, row);
    }
    _updateButtons();
  }

  private void _removeItem()
  {
    stopEditing();
    int row = _table.getSelectedRow();
    if (row < 0)
    {
      return;
    }
    _collection.removeItem(row);
    _model.fireTableDataChanged();
    int count = _collection.getItems().size();
    if (count > 0)
    {
      // Example: with 3 items, removing row 2 leaves 2, so min(2, 1) = 1 selects the new last row;
      // removing row 0 selects row 0, the item that moved up.
      int select = Math.min(row, count - 1);
      _table.getSelectionModel().setSelectionInterval(select, select);
    }
    _updateButtons();
  }

  private void _moveItem(int delta)
  {
    stopEditing();
    int row = _table.getSelectedRow();
    // delta is -1 for Up and +1 for Down; the guard repeats the button rules so a stale click
    // cannot move past either end.
    int newRow = row + delta;
    if (row < 0 || newRow < 0 || newRow >= _collection.getItems().size())
    {
      return;
    }
    _collection.moveItem(row, newRow);
    _model.fireTableDataChanged();
    // The moved item is reselected at its new row so that repeated Up or Down clicks keep moving
    // the same item.
    _table.getSelectionModel().setSelectionInterval(newRow, newRow);
    _updateButtons();
  }

  /**
   * Row count and cells are read live from the collection, so fireTableDataChanged after each
   * collection change is what refreshes the view.
   */
  private class SummaryTableModel extends AbstractTableModel
  {
    public int getRowCount()
    {
      return _collection.getItems().size();
    }

    public int getColumnCount()
    {
      return _decorator.getColumnCount();
    }

    public String getColumnName(int column)
    {
      return _decorator.getColumnName(column);
    }

    public Object getValueAt(int row, int column)
    {
      return _decorator.getValueAt(_getItem(row), column);
    }

    public boolean isCellEditable(int row, int column)
    {
      return _decorator.isCellEditable(_getItem(row), column);
    }

    public void setValueAt(Object value, int row, int column)
    {
      _decorator.setValueAt(_getItem(row), column, value);
      // The whole row is repainted, not only the edited cell.
      fireTableRowsUpdated(row, row);
    }
  }

  private final DefinitionCollection _collection;
  private final CollectionPanelDecorator _decorator;
  /**
   * These fields are not final because _initUI creates them, not the constructor body.
   */
  private SummaryTableModel _model;
  private JTable _table;
  private JButton _addButton;
  private JButton _removeButton;
  private JButton _upButton;
  private JButton _downButton;
}
