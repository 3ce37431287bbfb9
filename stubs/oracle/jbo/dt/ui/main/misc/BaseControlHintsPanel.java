// Stand-in for the IDE's control hints page: label, tooltip, format, control type, display and form hints of one attribute.
package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class BaseControlHintsPanel extends DtuWizardPanel
{
  protected JTextField txtLabel = new JTextField();
  protected JTextField txtTooltipText = new JTextField();
  protected JComboBox cmbFormatTypes = new JComboBox();
  protected JComboBox cmbFormat = new JComboBox();
  protected JComboBox cmbControlType = new JComboBox();
  protected JComboBox cmbDisplayHint = new JComboBox();
  protected JTextField txtDisplayWidth = new JTextField();
  protected JTextField txtDisplayHeight = new JTextField();
  protected JComboBox cmbFormType = new JComboBox();
  /** Set once the page was loaded from the attribute; later entries keep what the user chose. */
  protected boolean bEntered;

  private JboAttributeInterface _attr;

  public BaseControlHintsPanel()
  {
    this(null);
  }

  public BaseControlHintsPanel(JboAttributeInterface attr)
  {
    _attr = attr;
    cmbFormat.setEditable(true);
    cmbFormatTypes.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Object item = cmbFormatTypes.getSelectedItem();
        cmbFormat.setEnabled(item instanceof FormatterInfo && ((FormatterInfo)item).isValid());
      }
    });
    setLayout(new GridBagLayout());
    int row = 0;
    row = addRow("Label Text:", txtLabel, row);
    row = addRow("Tooltip Text:", txtTooltipText, row);
    row = addRow("Format Type:", cmbFormatTypes, row);
    row = addRow("Format:", cmbFormat, row);
    row = addRow("Control Type:", cmbControlType, row);
    row = addRow("Display Hint:", cmbDisplayHint, row);
    row = addRow("Display Width:", txtDisplayWidth, row);
    row = addRow("Display Height:", txtDisplayHeight, row);
    row = addRow("Form Type:", cmbFormType, row);
    add(new JPanel(), new GridBagConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                                             GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }

  private int addRow(String text, JComponent field, int row)
  {
    JLabel label = new JLabel(text);
    label.setLabelFor(field);
    add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 5), 0, 0));
    return row + 1;
  }

  public JboAttributeInterface getJboAttributeIntF()
  {
    return _attr;
  }

  public String getPanelName()
  {
    return "Control Hints";
  }

  /**
   * The first entry fills the choices and loads the hints; later entries keep the page as is.
   */
  public void enter(JboNamedObject object)
  {
    if (!bEntered)
    {
      initializeControlModels();
      processFormattingOnEnter();
      processUIHintsOnEnter();
      bEntered = true;
    }
  }

  /**
   * Writes the hints back to the attribute.
   */
  public boolean leave(int direction)
  {
    return processUIHintsOnFinish() && processFormattingOnFinish();
  }

  /**
   * Fills the choice lists. Subclasses give the lists their items.
   */
  public void initializeControlModels()
  {
    cmbControlType.setModel(new ControlTypeListModel());
    cmbFormatTypes.setModel(new FormatterListModel(_attr));
  }

  /**
   * Loads the format hints into the page; subclasses read them from the attribute.
   */
  public void processFormattingOnEnter()
  {
  }

  /**
   * Loads the UI hints into the page; subclasses read them from the attribute.
   */
  public void processUIHintsOnEnter()
  {
  }

  /**
   * Writes the format hints; subclasses write them to the attribute. False keeps the page.
   */
  public boolean processFormattingOnFinish()
  {
    return true;
  }

  /**
   * Writes the UI hints; subclasses write them to the attribute. False keeps the page.
   */
  public boolean processUIHintsOnFinish()
  {
    return true;
  }
}
