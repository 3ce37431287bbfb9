// Stand-in for the IDE's template wizard engine: a wizard described by an XML definition, with tasks run before and after it.
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;

import org.w3c.dom.Document;

public class ExtWizardEngine
{
  private final BaseWizardState _state;
  private final Context _context;
  private Runnable _preTask;
  private Runnable _postTask;
  private Document _wizardDef;

  public ExtWizardEngine(BaseWizardState state, Context context)
  {
    _state = state;
    _context = context;
  }

  public void setUp(String[] args)
  {
  }

  public void setWizardChainedPreTask(Runnable task)
  {
    _preTask = task;
  }

  public void setWizardChainedPostTask(Runnable task)
  {
    _postTask = task;
  }

  public void setWizardDef(Document wizardDef, URL defURL)
  {
    _wizardDef = wizardDef;
  }

  /**
   * Runs the pre-task, then shows one page over the state that the chart pre-task fills: series
   * type and graph properties file as text, series and group label attributes and column labels
   * chosen from "Attributes", the child accessor from "Accessors" (each field named by its state
   * key). OK (Finish) puts the values in the state, runs the post-task and answers true; Cancel
   * answers false and changes nothing. The pages a definition names are host classes that this
   * stand-in does not have.
   */
  public boolean launchWizard(Component parent)
  {
    if (_preTask != null)
    {
      _preTask.run();
    }
    String[] attributes = _names("Attributes");
    String[] accessors = _names("Accessors");
    JTextField seriesType = _text("SeriesType");
    JComboBox seriesLabel = _choice("SeriesLabel", attributes);
    JComboBox groupLabel = _choice("GroupLabel", attributes);
    JList columnLabels = new JList(attributes);
    columnLabels.setName("ColumnLabels");
    columnLabels.setVisibleRowCount(4);
    List labels = Arrays.asList(_names("ColumnLabels"));
    for (int i = 0; i < attributes.length; i++)
    {
      if (labels.contains(attributes[i]))
      {
        columnLabels.addSelectionInterval(i, i);
      }
    }
    JComboBox childAccessor = _choice("ChildAccessorName", accessors);
    JTextField propertiesFile = _text("GraphPropertiesFileName");

    JPanel page = new JPanel(new GridBagLayout());
    _row(page, "Series type:", seriesType);
    _row(page, "Series label attribute:", seriesLabel);
    _row(page, "Group label attribute:", groupLabel);
    _row(page, "Column labels:", new JScrollPane(columnLabels));
    _row(page, "Child accessor:", childAccessor);
    _row(page, "Graph properties file:", propertiesFile);
    JEWTDialog dialog = JEWTDialog.createDialog(parent, "Graph Wizard",
                                                JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dialog.setContent(page);
    if (!dialog.runDialog())
    {
      return false;
    }
    _state.putValue("SeriesType", _value(seriesType.getText()));
    _state.putValue("SeriesLabel", _value((String)seriesLabel.getSelectedItem()));
    _state.putValue("GroupLabel", _value((String)groupLabel.getSelectedItem()));
    Object[] selected = columnLabels.getSelectedValues();
    _state.putValue("ColumnLabels", selected.length == 0 ? null
                                    : Arrays.asList(selected).toArray(new String[selected.length]));
    _state.putValue("ChildAccessorName", _value((String)childAccessor.getSelectedItem()));
    _state.putValue("GraphPropertiesFileName", _value(propertiesFile.getText()));
    if (_postTask != null)
    {
      _postTask.run();
    }
    return true;
  }

  private String[] _names(String key)
  {
    String[] names = (String[])_state.getValue(key);
    return names == null ? new String[0] : names;
  }

  private JTextField _text(String key)
  {
    JTextField field = new JTextField((String)_state.getValue(key), 20);
    field.setName(key);
    return field;
  }

  /** A choice of the names or none (the empty first entry), the state's value selected. */
  private JComboBox _choice(String key, String[] names)
  {
    JComboBox choice = new JComboBox();
    choice.setName(key);
    choice.addItem("");
    for (int i = 0; i < names.length; i++)
    {
      choice.addItem(names[i]);
    }
    Object value = _state.getValue(key);
    choice.setSelectedItem(value == null ? "" : value);
    return choice;
  }

  private static Object _value(String text)
  {
    return text == null || text.trim().length() == 0 ? null : text.trim();
  }

  private static void _row(JPanel page, String label, JComponent field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new Insets(2, 0, 2, 8);
    page.add(new JLabel(label), c);
    c.gridx = 1;
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.insets = new Insets(2, 0, 2, 0);
    page.add(field, c);
  }
}
