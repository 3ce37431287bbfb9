// Stand-in for the IDE's attribute hints page: shows the custom UI hints of an attribute as name/value rows.
package oracle.jbo.dt.ui.main;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class DtuHintsPanel extends DtuWizardPanel
{
  private final DefaultTableModel _hints = new DefaultTableModel(new Object[] { "Name", "Value" }, 0)
  {
    public boolean isCellEditable(int row, int column)
    {
      return false;
    }
  };

  public DtuHintsPanel()
  {
    super();
  }

  public void jbInit()
    throws Exception
  {
    setLayout(new BorderLayout(5, 5));
    add(new JLabel("Custom UI hints of the attribute:"), BorderLayout.NORTH);
    JTable table = new JTable(_hints);
    table.setName("hintsTable");
    add(new JScrollPane(table), BorderLayout.CENTER);
  }

  public String getPanelName()
  {
    return "Hints";
  }

  /**
   * Shows the attribute's custom UI hints, sorted by name.
   */
  public void enter(JboAttributeInterface attr)
  {
    _hints.setRowCount(0);
    HashMap hints = attr == null ? null : attr.getUIHints();
    if (hints == null)
    {
      return;
    }
    TreeMap sorted = new TreeMap();
    for (Iterator it = hints.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      sorted.put(String.valueOf(entry.getKey()), entry.getValue());
    }
    for (Iterator it = sorted.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)it.next();
      _hints.addRow(new Object[] { entry.getKey(), entry.getValue() });
    }
  }
}
