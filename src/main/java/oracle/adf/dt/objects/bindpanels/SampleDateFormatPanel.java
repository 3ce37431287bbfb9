/*
 * Shows a sample of date formatting in three read-only fields: the current time as
 * Date.toString(), the same instant formatted with a SimpleDateFormat pattern, and the pattern
 * itself. The base class constructor registers this panel with the shared FormatPanelState. Each
 * "JavaFormat" property change then reformats the sample with the state's current Java format
 * string. The fields must exist before init() builds the layout, so the constructor calls
 * initFields first.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/*
 * SampleDateFormatPanel
 *
 */
class SampleDateFormatPanel extends SampleFormatPanel
{
  SampleDateFormatPanel(FormatPanelState fps) {
    super(fps);
    initFields();
    init();
    initAccessibleContexts();
    invokeSetNamesMethod();
  }
    
 /**
  * The pattern field is updated only after both applyPattern and format succeed. For a pattern
  * SimpleDateFormat rejects, the sample field shows the exception message and the pattern field
  * keeps the last good pattern.
  */
 protected void applyPattern(String pattern)
  {
    try {
      sdf.applyPattern(pattern);
      dateField.setText(sdf.format(dateValue));
      sdfFormatField.setText(pattern);
    }
    catch (Exception e) {
      dateField.setText(e.getMessage());
    }    
  }

  void createUI()
  {
    setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));

    add(createNameValuePair(dateLabel,unformattedDateField));
    add(createNameValuePair(sampleLabel,dateField));
    add(createNameValuePair(sdfFormatLabel,sdfFormatField));
    unformattedDateField.setText(dateValue.toString());
    dateField.setEnabled(false);
    unformattedDateField.setEnabled(false);
    sdfFormatField.setEnabled(false);
    // Fills the sample with a two-digit month, day and year separated by slashes before any format
    // change arrives.
    applyPattern("MM/dd/yy");
    setBorder(BorderFactory.createLineBorder(Color.gray));
  }

  /**
   * The fixed 100 by 25 preferred label size gives all three labels the same width, so their
   * fields line up.
   */
  JPanel createNameValuePair(JLabel label, JComponent userTF)
  {
    JPanel p = new JPanel();
  
    p.setLayout(new BorderLayout());
    label.setPreferredSize(new Dimension(100,25));
    p.add(label,BorderLayout.WEST);
    p.add(userTF,BorderLayout.CENTER);
    p.setName("p");
    return p;
  }
  
  public void propertyChange(PropertyChangeEvent evt)
  {
    // Events for other property names are ignored.
    if (evt.getPropertyName().equals("JavaFormat"))
      applyPattern(fps.getJavaFormatString());
  }

  public void setFormatString(String value)
  {
      // Changes only the displayed pattern text; sdf and the sample output keep the pattern last
      // applied.
      sdfFormatField.setText(value);
  }

  public String getFormatString()
  {
      return sdfFormatField.getText();
  }

  void initAccessibleContexts()
  {
      unformattedDateField.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL));
      dateField.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL));
      sdfFormatField.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN));
  }

  private void initFields()
  {
    dateLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_DATE_LABEL));
    sampleLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_OUTPUT_LABEL));
    unformattedDateField = new JTextField();
    dateField = new JTextField();
    sdf = new SimpleDateFormat();
    // Captured once at construction, so every pattern formats the same instant and samples can be
    // compared directly.
    dateValue = Calendar.getInstance().getTime();
    sdfFormatLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SAMPLE_DATE_FORMAT_PANEL_SDF_PATTERN));
    sdfFormatField = new JTextField();
  }

JLabel dateLabel;
JLabel sampleLabel;
JTextField unformattedDateField;
JTextField dateField;
SimpleDateFormat sdf;
Date dateValue;
JLabel sdfFormatLabel;
JTextField sdfFormatField;

  void invokeSetNamesMethod()
  {
    dateLabel.setName("dateLabel");
    sampleLabel.setName("sampleLabel");
    unformattedDateField.setName("unformattedDateField");
    dateField.setName("dateField");
    sdfFormatLabel.setName("sdfFormatLabel");
    sdfFormatField.setName("sdfFormatField");
  }
}
