/*
 * Shows an editable table of attributes, each with a sort order chosen from a combo box of no
 * sort, ascending or descending, plus up and down buttons that move the selected rows. Callers
 * fill the table with setTableValues or addTableRows and read it back by row index through
 * getAttributes and getAttributesValues. Both lists follow the current row order, so moves change
 * the sort sequence. Every selection change, and every move, re-runs _checkButtons so the buttons
 * are enabled only when a move is possible. Before rows move, any open cell editor is stopped.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class SortCriteriaPanel
       extends JPanel
       implements ListSelectionListener
{

  /**
   * The buttons and icons are left null here and are built in the constructor once BindPanelsArb
   * supplies the icons.
   */
  private void initFields()
  {
    _id = 0;
    _comboBox = new JComboBox<Object>();
    _columnNames =
        new Object [] { BindPanelsArb.getString(BindPanelsArb.SORT_ATT_COL_TEXT),
                        BindPanelsArb.getString(BindPanelsArb.SORT_ORDER_COL_TEXT) };
    // Overridden DefaultTableModel
    //
    _tm =
        new DefaultTableModel(_columnNames, 0) {
            // Only the sort-order column can be edited; attribute names in column 0 stay fixed.
            public boolean isCellEditable(int row, int column)
            {
              if (column == 0) {
                return false;
              } else {
                return true;
              }
            }
        };
    _scrollPane = new JScrollPane();
    _table = new JTable();
    _upButton = null;
    _downButton = null;
    _upIcon = null;
    _upDisIcon = null;
    _downIcon = null;
    _downDisIcon = null;
  }

  public SortCriteriaPanel()
  {
    initFields();

    // Change selection model to allow multiple selections.  This allows
    // all the rows to move up or down at the same time.
    //
    _table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
    // The panel listens to its own table selection so it can re-enable or disable the move
    // buttons.
    _table.getSelectionModel().addListSelectionListener(this);

    _upIcon = BindPanelsArb.getIcon(BindPanelsArb.UP_ICON);
    _upDisIcon = BindPanelsArb.getIcon(BindPanelsArb.UP_DISICON);
    _downIcon = BindPanelsArb.getIcon(BindPanelsArb.DOWN_ICON);
    _downDisIcon = BindPanelsArb.getIcon(BindPanelsArb.DOWN_DISICON);

    // The no-sort string added here is the same one setTableValues and addTableRows put in new
    // rows, so the editor can show the current value as a matching item.
    _comboBox.addItem(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_NOSORT));
    _comboBox.addItem(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_ASCEN));
    _comboBox.addItem(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_DESC));
    setLayout(new BorderLayout(5, 5));
    setBorder(new EmptyBorder(5, 5, 5, 5));
    _table.setModel(_tm);
    this._initTableEditors();
    _scrollPane.getViewport().add(_table, null);
    add(_scrollPane, BorderLayout.CENTER);
    _upButton = new JButton(_upIcon);
    _upButton.setDisabledIcon(_upDisIcon);
    _upButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.MOVEUP_SORT));
    _upButton.addActionListener(new ActionListener() {
                                    public void actionPerformed(ActionEvent event) { 
                                      upAction(event);
                                    }
                                });
    _downButton = new JButton(_downIcon);
    _downButton.setDisabledIcon(_downDisIcon);
    _downButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.MOVEDOWN_SORT));
    _downButton.addActionListener(new ActionListener() {
                                      public void actionPerformed(ActionEvent event) {
                                          downAction(event);
                                      }
                                  });
    // Binds the arrow key codes as mnemonics, so the arrow keys combined with the look-and-feel's
    // mnemonic modifier press the buttons.
    _upButton.setMnemonic(KeyEvent.VK_UP);
    _downButton.setMnemonic(KeyEvent.VK_DOWN);

    JPanel p = new JPanel();

    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
    p.add(_upButton);
    p.add(_downButton);
    // A GridBagLayout with one component and default constraints keeps that component centered at
    // its preferred size, so the two buttons stay together instead of stretching over the east
    // area.
    JPanel outerP = new JPanel(new GridBagLayout());

    outerP.add(p);
    add(outerP, BorderLayout.EAST);
    JLabel nLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SORT_PANEL_HELP_TEXT));
    nLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    add(nLabel, BorderLayout.NORTH);
    _upButton.setName("UpButton");
    _downButton.setName("DownButton");
    _table.setName("AttributeTable");
    _comboBox.setName("SortType");
    p.setName("rightPanel");
    outerP.setName("outerRightPanel");
    nLabel.setName("helpLabel");
    // The table is still empty, so no row is selected and both buttons start disabled.
    this._checkButtons();
    invokeSetNamesMethod();
  }

  public ArrayList getAttributes()
  {
    ArrayList attrList = new ArrayList();
    for (int i = 0; i < _tm.getRowCount(); i++) {
      attrList.add(_tm.getValueAt(i, 0));
    }
    return attrList;
  }

  public ArrayList getAttributesValues()
  {
    ArrayList sortOption = new ArrayList();
    for (int i = 0; i < _tm.getRowCount(); i++) {
      sortOption.add(_tm.getValueAt(i, 1));
    }
    return sortOption;
  }

  /**
   * The row count is read once before the loop because each removal of row 0 shrinks the table.
   */
  public void removeTableRows()
  {
    int size = _tm.getRowCount();
    for (int i = 0; i < size; i++) {
      _tm.removeRow(0);
    }
  }

  /**
   * Replaces every row; each attribute starts with the no-sort string, whatever its earlier value.
   */
  public void setTableValues(ArrayList attribute)
  {
    int size = _tm.getRowCount();
    for (int i = 0; i < size; i++) {
      _tm.removeRow(0);
    }
    for (int i = 0; i < attribute.size(); i++) {
      _tm.addRow(new Object [] { attribute.get(i),
                                 BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_NOSORT) });
    }
  }

  /**
   * The table is always cleared, but it is refilled only when sortAttribute is non-null and
   * non-empty; otherwise it stays empty. values must have at least as many entries as
   * attributesList. Example: attributesList [A, C], values [asc, desc] and sortAttribute [A, B, C]
   * give rows A asc, C desc, then B with no sort. Names are checked only against attributesList,
   * so a name listed twice in sortAttribute but absent from attributesList gets two rows.
   */
  public void addTableRows(ArrayList attributesList, ArrayList values, ArrayList sortAttribute)
  {
 
    int size = _tm.getRowCount();
    for (int i = 0; i < size; i++) {
      _tm.removeRow(0);
    }
    if (sortAttribute != null && sortAttribute.size() > 0) {
      for (int i = 0; i < attributesList.size(); i++) {
        _tm.addRow(new Object [] { attributesList.get(i),
                                   values.get(i) });
      }
      for (int i = 0; i < sortAttribute.size(); i++) {
        boolean found = false;
        for (int j = 0; attributesList != null && j < attributesList.size(); j++) {
          if (sortAttribute.get(i).equals(attributesList.get(j))) {
            found = true;
            break;
          }
        }
        if (!found) {
          _tm.addRow(new Object [] { sortAttribute.get(i),
                                     BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_NOSORT) });
        }
      }
      return;
    }
  }

  public void addListSelectionListener(ListSelectionListener sl)
  {
    _table.getSelectionModel().addListSelectionListener(sl);
  }

  public void removeListSelectionListener(ListSelectionListener sl)
  {
    _table.getSelectionModel().removeListSelectionListener(sl);
  }

  /**
   * Registers on the model currently set on the table, which is _tm.
   */
  public void addTableModelListener(TableModelListener tml)
  {
    _table.getModel().addTableModelListener(tml);
  }

  public void removeTableModelListener(TableModelListener tml)
  {
    _table.getModel().removeTableModelListener(tml);
  }

  public int getSelectedRowCount()
  {
    return _table.getSelectedRowCount();
  }

  public int getSelectedRow()
  {
    return _table.getSelectedRow();
  }

  public int[] getSelectedRows()
  {
    return _table.getSelectedRows();
  }

  /**
   * getSelectedRows returns ascending indexes, so moving each row up in that order shifts a block
   * without scrambling it. With rows 2 and 3 selected, row 2 goes to 1 and then row 3 goes to 2.
   * The button is enabled only when row 0 is not selected, so rows[i] - 1 never drops below 0.
   */
  void upAction(ActionEvent e)
  {
    // If editor is active, this'll shut it off
    // 
    _turnEditingOff();

    // Now, shift all highlighted rows up, one place, and then select them
    //
    int[] rows = _table.getSelectedRows();

    if (rows != null && rows.length > 0) {
      for (int i = 0; i < rows.length; i++) {
        // now get the current row then move it
        //
        _tm.moveRow(rows[i], rows[i], rows[i] - 1);
      }

      // Now, deselect them all, and then select them again so they will scroll into view.
      //
      _table.getSelectionModel().clearSelection();
      // Selects each row at its new index, one above its old one.
      for (int i = 0; i < rows.length; i++) {
        _table.getSelectionModel().addSelectionInterval(rows[i] - 1, rows[i] - 1);
      }
    }
    _checkButtons();
  }

  /**
   * Rows move in descending order. With rows 2 and 3 of 5 selected, row 3 goes to 4 first and then
   * row 2 goes to 3. Going in ascending order instead would move row 2 to 3 and then move that
   * same row again to 4.
   */
  void downAction(ActionEvent e)
  {
    _turnEditingOff();
    int[] rows = _table.getSelectedRows();

    if (rows != null && rows.length > 0) {
      // move the rows backwards so they can move across the selected set
      //
      for (int i = rows.length; i > 0; i--) {
        // now get the current row then move it
        //
        _tm.moveRow(rows[i - 1], rows[i - 1], rows[i - 1] + 1);
      }

      // Now deselect them all, and then select them again so they will scroll into view.
      //
      _table.getSelectionModel().clearSelection();
      for (int i = 0; i < rows.length; i++) {
        _table.getSelectionModel().addSelectionInterval(rows[i] + 1, rows[i] + 1);
      }
    }
    _checkButtons();
  }

  public void valueChanged(ListSelectionEvent lse)
  {
    _checkButtons();
  }

  /**
   * editCellAt first stops any active editor, committing its value, and then returns false for row
   * -1 without starting a new edit. This keeps an edited value with its own row before rows move.
   */
  void _turnEditingOff()
  {
    // Hack to remove editor if still active or left hanging around.
    try {
      _table.editCellAt(-1, 0);
    } catch (Exception e) {
    }
  }

  private void _initTableEditors()
  {
    // Column 0 gets a highlight renderer and column 1 a plain label renderer; only column 1 gets
    // the combo box editor.
    _table.getColumnModel().getColumn(0).setCellRenderer(new myCellRenderer());

    _table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(_comboBox));
    _table.getColumnModel().getColumn(1).setCellRenderer(new _labelrenderer());
    _table.getColumnModel().getColumn(0).setPreferredWidth(100);
    _table.getColumnModel().getColumn(1).setPreferredWidth(100);
    _table.setRowHeight(18);
  }

  void _checkButtons()
  {
    _table.getEditingRow();

    // Up is enabled unless nothing or the first row is selected.
    int sr = _table.getSelectionModel().getMinSelectionIndex();

    // Down follows the mirrored rule using the largest selected index. Example: with 4 rows and
    // rows 1 and 3 selected, the minimum is 1, so up is enabled; the maximum is 3, the last row,
    // so down is disabled.
    _upButton.setEnabled((sr != -1 && sr != 0));
    sr = _table.getSelectionModel().getMaxSelectionIndex();
    _downButton.setEnabled((sr != -1 && sr != _table.getRowCount() - 1));
  }

  /**
   * Builds a new opaque label on each call so the selected colors show. It calls value.toString(),
   * so column 0 values must not be null.
   */
  class myCellRenderer
        extends DefaultTableCellRenderer
  {
    public Component getTableCellRendererComponent(JTable jTable, Object value, boolean selected,
                                                   boolean hasFocus, int i, int i0)
    {
      JLabel l = new JLabel(value.toString());
      l.setOpaque(true);
      if (selected) {
        l.setBackground(Color.lightGray);
        l.setForeground(Color.white);
      } else {
        l.setBackground(Color.white);
        l.setForeground(Color.black);
      }
      l.setName("cmp");
      return l;
    }
  }

  /**
   * Returns a plain label, which is not opaque, and ignores the selected flag, so the sort-order
   * column looks the same whether or not its row is selected. A null value gives an empty label.
   */
  public class _labelrenderer
         extends DefaultTableCellRenderer
  {
    public Component getTableCellRendererComponent(JTable jTable, Object value, boolean selected,
                                                   boolean hasFocus, int i, int i0)  
    {
      JLabel l = new JLabel();
      if (value != null) {
        l.setText(value.toString());
        return l;
      } else {
        l.setName("lab");
        return l;
      }
    }
  }

  final static public String DEFAULT = "<default>";

  JComboBox _comboBox;
  Object [] _columnNames;
  JScrollPane _scrollPane;
  JTable _table;
  DefaultTableModel _tm;
  JButton _upButton;
  JButton _downButton;
  Icon _upIcon;
  Icon _upDisIcon;
  Icon _downIcon;
  Icon _downDisIcon;
    int _id;

  void invokeSetNamesMethod()
  {
    _scrollPane.setName("_scrollPane");
  }
}
