/*
 * Shows an editable table of tree rules, one per row, where column 0 holds the
 * JUDTCtrlHierTypeBinding and the other three hold its icon, open icon and closed icon choices.
 * setRules or addRule fill the DefaultTableModel. The user picks icons through one shared combo
 * editor filled with image files found in the project, and getRules writes those choices back onto
 * the same rule objects. Delete, up and down buttons act on the selected rows. Every selection
 * change re-runs _checkButtons so that only moves that stay in range are enabled. setData replaces
 * the whole model, so renderers and editors are reapplied after each load.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.jui.JUDTTree;
import oracle.ide.net.URLFactory;

/**
 * Panel to add, remove, modify, and order a list of rules applied to collection objects.
 */

public class TreeRulesPanel extends    JPanel implements ListSelectionListener
{
  /**
   * Placeholder shown in the icon combos for "no icon chosen"; getRules turns it into a null icon
   * name, and _comborenderer falls back to it when a cell's value matches no known icon file.
   */
  static  public  final  String           DEFAULT            = "<default>";

          int             _id;
          String[]        _availableIcons;
          /**
           * Parallel to _availableIcons, with one entry per icon file found, pairing its loaded
           * image with its path relative to the project source; it stays null when the binding is
           * not a JUDTTree, and _comborenderer then shows every cell as DEFAULT.
           */
          IconRelativePathClass  iconRelativePathClassArr[];
          /**
           * Single combo shared by all three icon columns through _iconEditor; the constructor
           * fills it once with DEFAULT followed by each project icon.
           */
          JComboBox       _iconSelector;
  private DefaultCellEditor _iconEditor;
          Object[]        _columnNames;
          DefaultTableModel _tm;
          JScrollPane     _scrollPane;
          JTable          _table;
          JButton         _delButton;
          JButton         _upButton;
          JButton         _downButton;
          Icon            _delIcon;
          Icon            _delDisIcon;
          Icon            _upIcon;
          Icon            _upDisIcon;
          Icon            _downIcon;
          Icon            _downDisIcon;

  /**
   * Binding being edited; its binding container's project is where icon files are searched.
   */
  JUDTControlBinding mCtrlDef;

  private void initialize()
  {
    _id             = 0;
    _availableIcons = new String[0];
    iconRelativePathClassArr = null;
    _iconSelector   = new JComboBox();
    _columnNames    = new Object[] {
                                     BindPanelsArb.getString(BindPanelsArb.RULES_HEADER),
                                     BindPanelsArb.getString(BindPanelsArb.ICON_HEADER),
                                     BindPanelsArb.getString(BindPanelsArb.OPENICON_HEADER),
                                     BindPanelsArb.getString(BindPanelsArb.CLOSEDICON_HEADER)
                                   };
    // Column 0 holds the rule object itself and is read-only; only the three icon columns can be
    // edited.
    _tm             = new DefaultTableModel(_columnNames,0) {
                                          public boolean isCellEditable(int row, int column)
                                          {
                                            if (column == 0)
                                              return false;
                                            else
                                              return true;
                                          }
                      };
    _scrollPane     = new JScrollPane();
    // Because auto-resize is off, the table stretches to the viewport only when the viewport is
    // wider than the columns' preferred total; with widths 200+45+45+45 = 335, a 400-pixel
    // viewport is filled, while a 300-pixel one keeps 335 and scrolls horizontally.
    _table          = new JTable() {
                          public boolean getScrollableTracksViewportWidth()
                          {
                            return ((JViewport)getParent()).getWidth() > getPreferredSize().width;
                          }
                      };
    _delButton      = null;
    _upButton       = null;
    _downButton     = null;
    _delIcon        = null;
    _delDisIcon     = null;
    _upIcon         = null;
    _upDisIcon      = null;
    _downIcon       = null;
    _downDisIcon    = null;
  }

  public TreeRulesPanel(JUDTControlBinding ctrlDef)
  {
    initialize();
    mCtrlDef = ctrlDef;
    _iconSelector.setRenderer(new IconListRenderer());
    _iconSelector.addItem(DEFAULT);
    // Icon files are only listed for tree bindings; for any other binding the combo offers DEFAULT
    // alone.
    if ((Object)ctrlDef instanceof JUDTTree) {
      _availableIcons = JClientUtil.getAllFilesNameInProjectPath(ctrlDef.getBindingContainer().getProject(), new IconFileNameFilter());
      iconRelativePathClassArr = new IconRelativePathClass[_availableIcons.length];
      if (_availableIcons != null){
        for (int i=0; i < _availableIcons.length; i++) {
          // Each found file appears in the combo with its image, and its source-relative path is
          // what a chosen cell will later store.
          String file = JClientUtil.getPathRelativeToSource(mCtrlDef.getBindingContainer().getProject(), _availableIcons[i]);
          iconRelativePathClassArr[i] =  new IconRelativePathClass(createImageIcon(_availableIcons[i]), file );            
          _iconSelector.addItem(iconRelativePathClassArr[i]);
        }
      }
    }

    _delIcon           = BindPanelsArb.getIcon(BindPanelsArb.DEL_ICON);
    _delDisIcon        = BindPanelsArb.getIcon(BindPanelsArb.DEL_DISICON);
    _upIcon            = BindPanelsArb.getIcon(BindPanelsArb.UP_ICON);
    _upDisIcon         = BindPanelsArb.getIcon(BindPanelsArb.UP_DISICON);
    _downIcon          = BindPanelsArb.getIcon(BindPanelsArb.DOWN_ICON);
    _downDisIcon       = BindPanelsArb.getIcon(BindPanelsArb.DOWN_DISICON);
    _table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    _table.getSelectionModel().addListSelectionListener(this);
    _table.setRowHeight(23);
    this.setLayout(new BorderLayout(5,5));
    this.setBorder(new EmptyBorder(5,5,5,5));
    // The model must be set before _initTableEditors, since setModel builds the four table columns
    // that method configures.
    _table.setModel(_tm);
    _initTableEditors();
    _scrollPane.getViewport().add(_table,null);
    this.add(_scrollPane,BorderLayout.CENTER);
    _upButton = new JButton(_upIcon);
    _upButton.setDisabledIcon(_upDisIcon);
    _upButton.setMnemonic(KeyEvent.VK_UP);
    _upButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.MOVEUP_TT));
    _upButton.addActionListener(new ActionListener() {
                                      public void actionPerformed(ActionEvent event) {
                                        upAction(event);
                                      }
                                });
    _downButton = new JButton(_downIcon);
    _downButton.setDisabledIcon(_downDisIcon);
    _downButton.setMnemonic(KeyEvent.VK_DOWN);
    _downButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.MOVEDOWN_TT));
    _downButton.addActionListener(new ActionListener() {
                                      public void actionPerformed(ActionEvent event) {
                                        downAction(event);
                                      }
                                  });
    JPanel rightPanel = new JPanel();
    rightPanel.setLayout(new BoxLayout(rightPanel,BoxLayout.Y_AXIS));
    rightPanel.add(_upButton);
    rightPanel.add(_downButton);
    JPanel outerRightPanel = new JPanel(new GridBagLayout());
    outerRightPanel.add(rightPanel);
    this.add(outerRightPanel,BorderLayout.EAST);

    _delButton = new JButton(_delIcon);
    _delButton.setDisabledIcon(_delDisIcon);
    _delButton.setMnemonic(KeyEvent.VK_D);
    _delButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.DELETE_TT));
    _delButton.addActionListener(new ActionListener() {
                                     public void actionPerformed(ActionEvent event) {
                                       deleteAction(event);
                                     }
                                 });
    JPanel leftPanel = new JPanel();
    leftPanel.setLayout(new BoxLayout(leftPanel,BoxLayout.Y_AXIS));
    leftPanel.add(_delButton);
    JPanel outerLeftPanel = new JPanel(new GridBagLayout());
    outerLeftPanel.add(leftPanel);
    this.add(outerLeftPanel,BorderLayout.WEST);
    // Runs only after all three buttons exist, because it enables or disables each of them from
    // the current selection.
    _checkButtons();

    invokeSetNamesMethod();

   _delButton.setName("_delButton");
   _upButton.setName("_upButton");
   _downButton.setName("_downButton");
   rightPanel.setName("rightPanel");    
   outerRightPanel.setName("outerRightPanel");
   leftPanel.setName("leftPanel");
   outerLeftPanel.setName("outerLeftPanel");
  }

  public void addListSelectionListener(ListSelectionListener listener)
  {
    _table.getSelectionModel().addListSelectionListener(listener);
  }

  public void removeListSelectionListener(ListSelectionListener listener)
  {
    _table.getSelectionModel().removeListSelectionListener(listener);
  }

  public void addTableModelListener(TableModelListener listener)
  {
    _table.getModel().addTableModelListener(listener);
  }

  public void removeTableModelListener(TableModelListener listener)
  {
    _table.getModel().removeTableModelListener(listener);
  }

  /**
   * Loads one row per rule with its current icon, open icon and closed icon names; a null list
   * gives an empty four-column table, and every element must be a JUDTCtrlHierTypeBinding or the
   * cast fails.
   */
  public void setRules(ArrayList rules)
  {
    if (rules == null)
    {
      // Set a blank table
      setData(new Object[0][4]);
      return;
    }

    Object[][] rowData = new Object[rules.size()][4];
    for (int i = 0 ; i < rules.size() ; i++)
    {
      JUDTCtrlHierTypeBinding rule = (JUDTCtrlHierTypeBinding)rules.get(i);
      rowData[i][0] = rule;
      rowData[i][1] = rule.getIconName();
      rowData[i][2] = rule.getOpenIconName();
      rowData[i][3] = rule.getClosedIconName();
    }

    setData(rowData);
  }

  /**
   * Writes each row's icon choices back onto the rule object held in column 0 and returns those
   * same objects in table order. For each icon cell an IconRelativePathClass stores its
   * toString(), any String other than DEFAULT is stored as is, DEFAULT or any other type sets the
   * name to null, and a null cell leaves the rule's name unchanged.
   */
  public ArrayList getRules()
  {
    Object[][] rowData = getData();
    if (rowData == null)
      return new ArrayList();

    // Create new rules
    ArrayList rules = new ArrayList(rowData.length);
    for (int i = 0 ; i < rowData.length ; i++)
    {
      // Get the rule
      JUDTCtrlHierTypeBinding rule = (JUDTCtrlHierTypeBinding)rowData[i][0];

      // Get Icon info
      Object iconName = rowData[i][1];
      if (iconName != null)
      {
        if( iconName instanceof IconRelativePathClass )
        {
          rule.setIconName(iconName.toString());
        }
        else if((iconName instanceof String) && !iconName.toString().equals(TreeRulesPanel.DEFAULT) )
        {
          rule.setIconName((String)iconName);
        }
        else
        {
          rule.setIconName(null);
        }
      }

      Object openIconName = rowData[i][2];
      if (openIconName != null)
      {
        if( openIconName instanceof IconRelativePathClass )
        {
          rule.setOpenIconName(openIconName.toString());
        }
        else if((openIconName instanceof String) && !openIconName.toString().equals(TreeRulesPanel.DEFAULT) )
        {
          rule.setOpenIconName((String)openIconName );
        }
        else
        {
          rule.setOpenIconName(null);
        }
      }

      Object closedIconName = rowData[i][3];
      if (closedIconName != null)
      {
        if( closedIconName instanceof IconRelativePathClass )
        {
          rule.setClosedIconName(closedIconName.toString());
        }
        else if((closedIconName instanceof String) && !closedIconName.toString().equals(TreeRulesPanel.DEFAULT) )
        {
          rule.setClosedIconName((String)closedIconName);
        }
        else
        {
          rule.setClosedIconName(null);
        }
      }

      rules.add(rule);
    }
    return rules;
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
   * Replaces only the rule object in the selected row, keeping its icon cells; with no selection
   * nothing changes.
   */
  public void modifyRule(JUDTCtrlHierTypeBinding rule)
  {
    if (getSelectedRow() == -1)
      return;

    _table.getModel().setValueAt(rule, getSelectedRow(), 0);
  }

   public JUDTCtrlHierTypeBinding getSelectedRule()
  {
    if (getSelectedRow() == -1)
      return null;

    return (JUDTCtrlHierTypeBinding)_table.getModel().getValueAt(getSelectedRow(), 0);
  }

  /**
   * setDataVector rebuilds the columns, so renderers, editors and widths must be reapplied
   * afterwards or the icon columns would lose their combos. Any non-empty load leaves row 0
   * selected, since for a single row the last row is also row 0.
   */
  public void setData(Object[][] rowData)
  {
    _tm.setDataVector(rowData, _columnNames);
    _initTableEditors();
    int numRows = _tm.getRowCount();
    if (rowData.length == 1)
      _table.setRowSelectionInterval(numRows - 1, numRows - 1);
    else if (numRows > 0)
      _table.setRowSelectionInterval(0, 0);
  }

  /**
   * Copies the model's rows into a fresh n-by-4 array; the cell objects themselves are the same
   * references the model holds.
   */
  public Object[][] getData()
  {
    Vector v = _tm.getDataVector();
    Object[][] rowData = new Object[v.size()][4];
    int i = 0;
    for (Enumeration enumvar = v.elements() ; enumvar.hasMoreElements() ;)
    {
      Vector dataRow = (Vector)enumvar.nextElement();
      rowData[i][0] = dataRow.elementAt(0);
      rowData[i][1] = dataRow.elementAt(1);
      rowData[i][2] = dataRow.elementAt(2);
      rowData[i][3] = dataRow.elementAt(3);
      i++;
    }
    return rowData;
  }

  public void addRule(JUDTCtrlHierTypeBinding type)
  {
    addRow(type, type.getIconName(), type.getOpenIconName(), type.getClosedIconName());
  }

  /**
   * Appending selects the new last row so it can be acted on straight away, then refreshes the
   * buttons.
   */
  void addRow(Object rule, Object iconName, Object openIconName, Object closedIconName)
  {
    _tm.addRow(new Object[] { rule, iconName, openIconName, closedIconName });
    int numRows = _tm.getRowCount();
    _table.setRowSelectionInterval(numRows - 1, numRows - 1);
    _checkButtons();
  }

  /**
   * Ends any cell edit, then removes selected rows from the bottom up so earlier indices stay
   * valid: with rows {1,3}, row 3 goes first and row 1 still points at the same rule. Each rule is
   * detached from its parent before its row is removed, and afterwards the last remaining row is
   * selected.
   */
  void deleteAction(ActionEvent event)
  {
    _turnEditingOff();
    int[] rows = _table.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      for (int i = rows.length ; i > 0 ; i--)
      {
        ((JUDTCtrlHierTypeBinding)_table.getValueAt(rows[i-1], 0)).removeFromParent();
        _tm.removeRow(rows[i-1]);
      }
    }
    int numRows = _tm.getRowCount();
    if (numRows > 0)
      _table.setRowSelectionInterval(numRows - 1, numRows - 1);
    _checkButtons();
  }

  /**
   * Moves each selected row one place up, working from the top so pending indices stay valid, so
   * rows {2,3} become {1,2}. The up button is disabled when row 0 is selected, so no row moves to
   * -1. The selection is then rebuilt on the shifted rows.
   */
  void upAction(ActionEvent event)
  {
    _turnEditingOff();
    int[] rows = _table.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      for (int i = 0 ; i < rows.length ; i++) {
        _tm.moveRow(rows[i],rows[i],rows[i] - 1);
      }

      _table.getSelectionModel().clearSelection();
      for (int i = 0 ; i < rows.length ; i++)
        _table.getSelectionModel().addSelectionInterval(rows[i] - 1, rows[i] - 1);
    }
    _checkButtons();
  }

  /**
   * Mirror of upAction: rows move from the bottom so a lower move does not shift a row still
   * waiting, e.g. {2,3} becomes {3,4}; the down button is off when the last row is selected.
   */
  void downAction(ActionEvent event)
  {
    _turnEditingOff();
    int[] rows = _table.getSelectedRows();
    if (rows != null && rows.length > 0)
    {
      for (int i = rows.length ; i > 0 ; i--)
        _tm.moveRow(rows[i-1],rows[i-1],rows[i-1] + 1);

      _table.getSelectionModel().clearSelection();
      for (int i = 0 ; i < rows.length ; i++)
        _table.getSelectionModel().addSelectionInterval(rows[i] + 1, rows[i] + 1);
    }
    _checkButtons();
  }

  /**
   * Registered on the table's selection model in the constructor, so every selection change
   * refreshes the buttons.
   */
  public void valueChanged(ListSelectionEvent event)
  {
    _checkButtons();
  }

  /**
   * Requesting an edit at row -1 makes the table stop any edit in progress, committing the combo
   * value before rows are moved or deleted; any exception is ignored.
   */
  void _turnEditingOff()
  {
    try {
      _table.editCellAt(-1,0);
    } catch (Exception e) {}
  }

  /**
   * Draws column 0 from the rule's toString(), light gray with white text when selected and white
   * with black text otherwise.
   */
  class myCellRenderer extends DefaultTableCellRenderer
  {
      public Component getTableCellRendererComponent(JTable table,
                                                    Object value,
                                                    boolean isSelected,
                                                    boolean hasFocus,
                                                    int row,
                                                    int column)
      {
        JLabel c = new JLabel(value.toString());
        c.setOpaque(true);
        if (isSelected == true)
        {
          c.setBackground(Color.lightGray);
          c.setForeground(Color.white);
        }
        else
        {
          c.setBackground(Color.white);
          c.setForeground(Color.black);
        }
        c.setName("cmp");
        return c;
      }
    }
    
  /**
   * Builds a fresh one-item combo for each painted icon cell by matching the value against the
   * known icon entries by toString() and showing the first match with its image. A null value, no
   * icon list, or a name matching no project file is shown as DEFAULT, though getRules still keeps
   * such a stored String.
   */
  protected class _comborenderer extends DefaultTableCellRenderer
  {
    public Component getTableCellRendererComponent(JTable table,
                                                    Object value,
                                                    boolean isSelected,
                                                    boolean hasFocus,
                                                    int row,
                                                    int column)
    {
      JComboBox editor = new JComboBox();
      editor.setRenderer(new IconListRenderer());
      editor.setName("cb");
      if (iconRelativePathClassArr != null && value != null)
      {
        for (int i=0; i < iconRelativePathClassArr.length; i++)
        {
          if (iconRelativePathClassArr[i].toString().equals(value.toString()))
          {
            editor.addItem(iconRelativePathClassArr[i]);
            editor.setSelectedItem(iconRelativePathClassArr[i]);
            return editor;
          }         
        }
      }
      editor.addItem(DEFAULT);
      editor.setSelectedItem(DEFAULT);
      return editor;
    }
  }

  /**
   * Called from the constructor and after each setData. The cell editor is created once and shared
   * by columns 1 to 3, while renderers are recreated each time. Auto-resize is off, so column 0
   * keeps 200 pixels and each icon column keeps 45.
   */
  private void  _initTableEditors()
  {
    _table.getColumnModel().getColumn(0).setCellRenderer(new myCellRenderer());
    if (_iconEditor == null)
      _iconEditor = new DefaultCellEditor(_iconSelector);
    _table.getColumnModel().getColumn(1).setCellEditor(_iconEditor);
    _table.getColumnModel().getColumn(1).setCellRenderer(new _comborenderer());
    _table.getColumnModel().getColumn(2).setCellEditor(_iconEditor);
    _table.getColumnModel().getColumn(2).setCellRenderer(new _comborenderer());
    _table.getColumnModel().getColumn(3).setCellEditor(_iconEditor);
    _table.getColumnModel().getColumn(3).setCellRenderer(new _comborenderer());
    _table.getColumnModel().getColumn(0).setPreferredWidth(200);
    _table.getColumnModel().getColumn(1).setPreferredWidth(45);
    _table.getColumnModel().getColumn(2).setPreferredWidth(45);
    _table.getColumnModel().getColumn(3).setPreferredWidth(45);
    _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
  }

  /**
   * Delete needs any selection, up needs the topmost selected row to be above 0, and down needs
   * the bottommost selected row to be above the last. With 5 rows and rows {0,2} selected, delete
   * and down are on and up is off.
   */
  void _checkButtons()
  {
    _table.getEditingRow();
    int[] selectedRows = _table.getSelectedRows();
    _delButton.setEnabled(selectedRows != null && selectedRows.length > 0);
    int minIndex = _table.getSelectionModel().getMinSelectionIndex();
    _upButton.setEnabled(minIndex != -1 && minIndex != 0);
    int maxIndex = _table.getSelectionModel().getMaxSelectionIndex();
    _downButton.setEnabled(maxIndex != -1 && maxIndex != _table.getRowCount() - 1);
  }

  void  invokeSetNamesMethod()
  {
     _iconSelector.setName("_iconSelector");
     _scrollPane.setName("_scrollPane");
     _table.setName("_table");
  }
  
  /** Returns an ImageIcon, or null if no file URL could be made from the path. */
  private static ImageIcon createImageIcon(String path) {
    URL fileURL = URLFactory.newFileURL(path);
    if (fileURL != null) {
        return new ImageIcon(fileURL);
    } else {
        return null;
    }
  }


  /**
   * Renders combo entries: the super call sets the colors and clears any icon, then the text comes
   * from toString() and, for icon file entries with a loaded image, that image is shown beside it.
   */
  class IconListRenderer extends DefaultListCellRenderer {

    public IconListRenderer() {
    }
  
    public Component getListCellRendererComponent(
                                      JList list,
                                      Object value,
                                      int index,
                                      boolean isSelected,
                                      boolean cellHasFocus)
    {
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      setOpaque(true);
             
      if( value != null )
      {
         setText(value.toString());
      }
      if( value instanceof IconRelativePathClass )
      {
        Icon icon = ((IconRelativePathClass)value).getIcon();
        if( null != icon )
        {
          setIcon( icon );
        }
      }
      return this;
    } 
  }   
}
