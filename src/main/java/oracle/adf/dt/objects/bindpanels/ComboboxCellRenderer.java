/*
 * Renders a table cell as a combo box: a value that already is a JComboBox is returned as is, and
 * any other value gets a new one-item combo box with that value selected.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class ComboboxCellRenderer
  extends DefaultTableCellRenderer
{
  Object[] mItems;

  public ComboboxCellRenderer(
    final Object[] items)
  {
    super();
    mItems = items;
  }

  public Component getTableCellRendererComponent(
    JTable table,
    Object value,
    boolean isSelected,
    boolean hasFocus,
    int row,
    int column)
  {
    if (value instanceof JComboBox)
      return (JComboBox) value;

    JComboBox comp = new JComboBox();
    comp.addItem(value);
    comp.setSelectedItem(value);
    return comp;
  }
}
