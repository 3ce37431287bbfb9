// Stand-in for the IDE's entity attribute settings page: name, type, flags, updatability, column and default value of an attribute.
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class AttributeSettingsPanel extends DtuWizardPanel
  implements ActionListener, ItemListener
{
  private static final String[] TYPES =
  { "java.lang.String", "java.lang.Integer", "java.lang.Long", "java.lang.Short", "java.lang.Float",
    "java.lang.Double", "java.math.BigDecimal", "java.lang.Boolean", "java.util.Date", "java.sql.Date",
    "java.sql.Timestamp", "int", "long", "short", "float", "double", "boolean" };

  protected JTextField txtAttrName = new JTextField();
  protected JComboBox domainCombo = new JComboBox(TYPES);
  protected JTextField txtValue = new JTextField();

  protected JPanel attrCheckPanel = new JPanel(new GridBagLayout());
  protected JCheckBox persistentCB = new JCheckBox("Persistent");
  protected JCheckBox mandatoryCB = new JCheckBox("Mandatory");
  protected JCheckBox primaryKeyCB = new JCheckBox("Primary Key");
  protected JCheckBox uniqueCB = new JCheckBox("Unique");
  protected JCheckBox discrColumnCB = new JCheckBox("Discriminator");
  protected JCheckBox changeIndicatorCB = new JCheckBox("Change Indicator");
  protected JCheckBox queriableCB = new JCheckBox("Queryable");
  protected JCheckBox mappingCB = new JCheckBox("Mapped to Column or SQL");
  protected JCheckBox precisionCB = new JCheckBox("Precision Rule");

  protected JPanel attrHistoryPanel = new JPanel(new GridBagLayout());
  protected JCheckBox historyCB = new JCheckBox("History Column");
  protected JComboBox historyCombo = new JComboBox();

  protected JPanel attrUpdatePanel = new JPanel(new GridBagLayout());
  protected JRadioButton rbAlways = new JRadioButton("Always");
  protected JRadioButton rbWhileNew = new JRadioButton("While New");
  protected JRadioButton rbNever = new JRadioButton("Never");

  protected JPanel refreshPanel = new JPanel(new GridBagLayout());

  protected JPanel columnPanel = new JPanel(new GridBagLayout());
  protected JLabel lblColumnName = new JLabel("Column Name:");
  protected JTextField txtColumnName = new JTextField();
  protected JLabel lblColumnType = new JLabel("Column Type:");
  protected JTextField txtColumnType = new JTextField();

  /**
   * The controls exist once constructed; jbInit() lays them out.
   */
  public AttributeSettingsPanel(DtiDialog dialog)
  {
    super(dialog);
  }

  public void jbInit()
    throws Exception
  {
    setLayout(new BorderLayout());
    JPanel main = new JPanel(new GridBagLayout());

    JLabel lblName = new JLabel("Name:");
    lblName.setLabelFor(txtAttrName);
    JLabel lblType = new JLabel("Type:");
    lblType.setLabelFor(domainCombo);
    JLabel lblValue = new JLabel("Default:");
    lblValue.setLabelFor(txtValue);
    domainCombo.setEditable(true);
    domainCombo.addActionListener(this);
    main.add(lblName, cell(0, 0, 0.0, GridBagConstraints.NONE));
    main.add(txtAttrName, cell(1, 0, 1.0, GridBagConstraints.HORIZONTAL));
    main.add(lblType, cell(0, 1, 0.0, GridBagConstraints.NONE));
    main.add(domainCombo, cell(1, 1, 1.0, GridBagConstraints.HORIZONTAL));

    JCheckBox[] checks =
    { persistentCB, mandatoryCB, primaryKeyCB, uniqueCB, discrColumnCB, changeIndicatorCB, queriableCB,
      mappingCB };
    for (int i = 0; i < checks.length; i++)
    {
      checks[i].addItemListener(this);
      attrCheckPanel.add(checks[i], cell(i % 2, 2 + i / 2, 1.0, GridBagConstraints.HORIZONTAL));
    }
    attrHistoryPanel.add(historyCB, cell(0, 0, 0.0, GridBagConstraints.NONE));
    attrHistoryPanel.add(historyCombo, cell(1, 0, 1.0, GridBagConstraints.HORIZONTAL));
    attrCheckPanel.add(attrHistoryPanel, cell(0, 6, 1.0, GridBagConstraints.HORIZONTAL));
    attrCheckPanel.setBorder(createComponentBorder("Attribute Settings"));
    main.add(attrCheckPanel, span(2));

    ButtonGroup group = new ButtonGroup();
    group.add(rbAlways);
    group.add(rbWhileNew);
    group.add(rbNever);
    rbAlways.setSelected(true);
    attrUpdatePanel.add(rbAlways, cell(0, 0, 0.0, GridBagConstraints.NONE));
    attrUpdatePanel.add(rbWhileNew, cell(1, 0, 0.0, GridBagConstraints.NONE));
    attrUpdatePanel.add(rbNever, cell(2, 0, 1.0, GridBagConstraints.NONE));
    attrUpdatePanel.setBorder(createComponentBorder("Updatable"));
    main.add(attrUpdatePanel, span(3));

    refreshPanel.setBorder(createComponentBorder("Refresh After"));
    main.add(refreshPanel, span(4));

    lblColumnName.setLabelFor(txtColumnName);
    lblColumnType.setLabelFor(txtColumnType);
    columnPanel.add(lblColumnName, cell(0, 0, 0.0, GridBagConstraints.NONE));
    columnPanel.add(txtColumnName, cell(1, 0, 1.0, GridBagConstraints.HORIZONTAL));
    columnPanel.add(lblColumnType, cell(0, 1, 0.0, GridBagConstraints.NONE));
    columnPanel.add(txtColumnType, cell(1, 1, 1.0, GridBagConstraints.HORIZONTAL));
    columnPanel.setBorder(createComponentBorder("Database Column"));
    main.add(columnPanel, span(5));

    main.add(lblValue, cell(0, 6, 0.0, GridBagConstraints.NONE));
    main.add(txtValue, cell(1, 6, 1.0, GridBagConstraints.HORIZONTAL));
    add(main, BorderLayout.NORTH);
  }

  private static GridBagConstraints cell(int x, int y, double weightx, int fill)
  {
    return new GridBagConstraints(x, y, 1, 1, weightx, 0.0, GridBagConstraints.WEST, fill,
                                  new Insets(2, 5, 2, 5), 0, 0);
  }

  private static GridBagConstraints span(int y)
  {
    return new GridBagConstraints(0, y, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                  GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0);
  }

  public String getPanelName()
  {
    return "Attribute Settings";
  }

  /**
   * Shows or hides the database column group.
   */
  public void doSetColumnPanelVisible(boolean visible)
  {
    columnPanel.setVisible(visible);
  }

  public void setFieldLabel(String fieldLabel)
  {
    txtAttrName.setText(fieldLabel);
  }

  protected void setFieldType(Object fieldType)
  {
    domainCombo.setSelectedItem(fieldType);
  }

  /**
   * Type changes: nothing to follow here.
   */
  public void actionPerformed(ActionEvent e)
  {
  }

  /**
   * Flag changes: the mapping flag enables the column group.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == mappingCB)
    {
      setEnabledAll(columnPanel, mappingCB.isSelected());
    }
  }

  private static void setEnabledAll(JComponent component, boolean enabled)
  {
    component.setEnabled(enabled);
    for (int i = 0; i < component.getComponentCount(); i++)
    {
      if (component.getComponent(i) instanceof JComponent)
      {
        setEnabledAll((JComponent)component.getComponent(i), enabled);
      }
    }
  }
}
