/*
 * Builds a format-editing panel with one labelled text field that holds a number format string,
 * read and written through getFormatString and setFormatString. It gives FormatBuilderPanel a
 * content panel and a sample panel through its two create methods. The sample panel handles no
 * property changes and builds nothing in createUI. initAccessibleContexts runs right after the
 * super constructor and uses formatTF, so the field must already exist by then.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;

public class NumberFormatPanel
  extends FormatBuilderPanel
{
  /**
   * Set only in createContentPanel and null before it runs, so setFormatString, getFormatString
   * and initAccessibleContexts all need the content panel built first.
   */
  JTextField formatTF;

  public NumberFormatPanel(FormatPanelState state)
  {
    super(state);
    initAccessibleContexts();
  }

  SampleFormatPanel createSampleFormatPanel(FormatPanelState state)
  {
    return new NumberSampleFormatPanel(state);
  }

  class NumberSampleFormatPanel extends SampleFormatPanel
  {
    NumberSampleFormatPanel(FormatPanelState state)
    {
      super(state);
      init();
    }

    public void propertyChange(PropertyChangeEvent propertychangeevent)
    {
    }

    void createUI()
    {
    }
  }

  JPanel createContentPanel(FormatPanelState state)
  {
    return createContentPanel();
  }

  private JPanel createContentPanel()
  {
    formatTF = new JTextField();
    formatTF.setColumns(15);

    // stripMnemonic gives the visible text without its mnemonic marker, while getMnemonicKeyCode
    // reads the key from the same unstripped resource string.
    JLabel formatL =
        new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FORMAT_STRING)));
    formatL.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.FORMAT_STRING)));

    JPanel p = new JPanel();
    p.setLayout(new BorderLayout(5, 5));

    // Ties the label's mnemonic to the field, so pressing it moves focus into formatTF.
    formatL.setLabelFor(formatTF);

    p.add(formatL,"West");
    p.add(formatTF,"Center");

    JPanel contentPanel = new JPanel(new BorderLayout());
    // NORTH keeps the label row at its preferred height at the top of the content panel.
    contentPanel.add(p,BorderLayout.NORTH);
    // The 5-pixel empty border pads the row inside the gray outline drawn around the whole content
    // panel.
    p.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    contentPanel.setBorder(BorderFactory.createLineBorder(Color.gray));

    formatTF.setName("formatTF");
    formatL.setName("formatLabel");
    p.setName("p");
    contentPanel.setName("mainPanel");

    return contentPanel;
  }

  public void setFormatString(String format)
  {
    formatTF.setText(format);
  }

  public String getFormatString()
  {
    return formatTF.getText();
  }

  public void refresh()
  {
  }

  void initAccessibleContexts()
  {
    getAccessibleContext().
        setAccessibleDescription(
        StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.NUMBER_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION)));

    formatTF.getAccessibleContext().
        setAccessibleDescription(
        StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FORMAT_STRING_ACCESSIBLE_DESCRIPTION)));
  }
}
