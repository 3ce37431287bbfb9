package oracle.adfdt.view.ui.collection;

import javax.swing.table.TableCellEditor;

/**
 * Tells a CollectionSummaryPanel how to show and edit the items of its collection: the table
 * columns, the value of each cell, which cells can be edited and with which editor, and the help
 * topic of the panel.  The panel itself only knows the list of items.
 */
public interface CollectionPanelDecorator
{
  /**
   * @return the help id of the summary panel.
   */
  public String getSummaryHelpTopic();

  /**
   * @return the instructions shown above the table, or null for none.
   */
  public String getSummaryDescription();

  public int getColumnCount();

  public String getColumnName(int column);

  /**
   * @return the value shown in the given column for the item.
   */
  public Object getValueAt(Object item, int column);

  public boolean isCellEditable(Object item, int column);

  /**
   * Stores the value edited in the given column into the item.
   */
  public void setValueAt(Object item, int column, Object value);

  /**
   * @return the editor for the cell, or null to use the table's default editor.
   */
  public TableCellEditor getCellEditor(Object item, int column);

  /**
   * @return the text naming the item in lists of items that can be added.
   */
  public String getItemDisplayName(Object item);
}
