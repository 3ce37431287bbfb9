/*
 * Collects an attribute binding together with integer minimum, maximum and extent values for a
 * range, with defaults 0, 100 and 1. An AttributeBindPanel supplies the attribute tree and the
 * iterator selector, and most attribute and iterator calls are passed straight to it. The numeric
 * fields are read and written through lenient int conversion. vetoableChange runs a strict check
 * when a "closed" event reports true: it shows an error dialog and vetoes when a value is not an
 * integer, min exceeds max, the extent is larger than the range, or the attribute is not numeric.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.jui.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.jbo.dt.ui.main.DtuUtil;

public class MinMaxAttributeBindPanel extends JPanel implements VetoableChangeListener {  
  
  public MinMaxAttributeBindPanel(JUDTBaseObject def) {
    // The label and text fields used below are already built, since field initializers run before
    // the constructor body.
    setLayout(new BorderLayout());
    
    _aPanel = new AttributeBindPanel(def,false);
    // A plain JPanel uses FlowLayout, which keeps the box at its preferred size instead of
    // stretching it over the east region.
    JPanel bPanel = new JPanel(); // Outer panel to hold boxPanel for layout reasons.
    JPanel boxPanel = new JPanel();
    boxPanel.setLayout(new BoxLayout(boxPanel, BoxLayout.Y_AXIS));

    // Top padding of 75 pixels pushes the range fields down the east side; each label also gets 10
    // pixels above and 5 below.
    int extraPad = 75;
    boxPanel.setBorder(BorderFactory.createEmptyBorder(extraPad, 5, 5, 5));
    // The mnemonic key comes from the same resource string whose stripped text is the label's text
    // in the field initializers.
    _lblMin.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.MIN_RANGE)));
    _lblMin.setLabelFor(_txtMin);
    int vpad = 10;
    _lblMin.setBorder(BorderFactory.createEmptyBorder(vpad, 0, 5, 0));
    boxPanel.add(_lblMin);
    boxPanel.add(_txtMin);
    _lblMax.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.MAX_RANGE)));
    _lblMax.setLabelFor(_txtMax);
    _lblMax.setBorder(BorderFactory.createEmptyBorder(vpad, 0, 5, 0));
    boxPanel.add(_lblMax);
    boxPanel.add(_txtMax);
    _lblExt.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.EXTENT)));
    _lblExt.setLabelFor(_txtExt);
    _lblExt.setBorder(BorderFactory.createEmptyBorder(vpad, 0, 5, 0));
    boxPanel.add(_lblExt);
    boxPanel.add(_txtExt);
    bPanel.add(boxPanel);
    _mainLabel = new JMultiLineLabel();
    _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.MIN_MAX_BINDPANEL_DETAILS));
    _mainLabel.setPreferredAspectRatio(0.0f);
    _aPanel.setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));
    // The iterator selector is built by the attribute panel for this binding and placed along the
    // bottom.
    JComponent iPanel = _aPanel.getIteratorSelectPanel(def);
    iPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,10));
    add(_mainLabel, BorderLayout.NORTH);
    add(_aPanel, BorderLayout.CENTER);

    add(bPanel, BorderLayout.EAST);
    add(iPanel, BorderLayout.SOUTH);

    // Syncs the attribute panel's tree with its stored selection before the panel is shown.
    refresh();
    initAccessibleContexts();
    _aPanel.setName("_aPanel");
    bPanel.setName("bPanel");
    boxPanel.setName("boxPanel");
    iPanel.setName("iteratorSelectPanel");
    invokeSetNamesMethod();

  }
  
  public void setSelectedAttributes(String nodes[]) {
    _aPanel.setSelectedAttributes(nodes);
  }
  
  public String[] getSelectedAttributes() {
    return _aPanel.getSelectedAttributes();
  }

  public void setMin(int i) {
    String sMin = i2s(i);
    _txtMin.setText(sMin);
  }

  public int getMin() {
    // Lenient: text that is not an integer reads as 0, e.g. "ten" gives 0, while vetoableChange
    // rejects the same text.
    return s2i(_txtMin.getText());
  }

  public void setMax(int i) {
    String sMax = i2s(i);
    _txtMax.setText(sMax);
  }

  public int getMax() {
    return s2i(_txtMax.getText());
  }

  public void setExt(int i) {
    String sExt = i2s(i);
    _txtExt.setText(sExt);
  }

  public int getExt() {
    return s2i(_txtExt.getText());
  }

  String i2s(int i) {
    return Integer.toString(i);
  }

  int s2i(String s) {
    // Stays 0 when parsing fails, so empty text, "1.5" or a value beyond int range all read as 0.
    int i = 0;
    try {
      i = Integer.parseInt(s);
    } catch (NumberFormatException nfe) {
    }

    return i;
  }

  /**
   * Returns the raw text, unlike getMin, so callers can see what was typed.
   */
  public String getMinText() {
    return _txtMin.getText();
  }

  public String getMaxText() {
    return _txtMax.getText();
  }

  public String getExtText() {
    return _txtExt.getText();
  }

  @Override
  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
    // The attribute panel gets the event first and may veto it before the range checks run.
    _aPanel.vetoableChange(e);
    String sProp = e.getPropertyName();
    // Only a "closed" event whose new value is true is checked; other properties pass the range
    // checks untouched.
    if ("closed".equals(sProp)) {
      Boolean newVal = ((Boolean)e.getNewValue()).booleanValue();
      if (newVal.booleanValue()) {
        // Check min/max against each other.
        // make sure that ext portion is not huge
        try {
          // Integer.valueOf throws NumberFormatException for empty or non-integer text, which the
          // catch below turns into the integer error.
          int minFld = Integer.valueOf(_txtMin.getText());
          int maxFld = Integer.valueOf(_txtMax.getText());
          int extFld = Integer.valueOf(_txtExt.getText());
          // Checked first; e.g. min 50 with max 10 is rejected before the extent is looked at.
          if (minFld > maxFld) {
            String errMsg = BindPanelsArb.getString(BindPanelsArb.MIN_NUM_ERROR);
            DtuUtil.errorMessageDialog(this, errMsg, null);
            throw new PropertyVetoException(errMsg, null);
          }
          // The extent may be at most the span; with min 0 and max 100, an extent of 100 passes
          // and 101 is vetoed.
          if (extFld > (maxFld - minFld)) {
            String errMsg = BindPanelsArb.getString(BindPanelsArb.EXTENT_NUM_ERROR);
            DtuUtil.errorMessageDialog(this, errMsg, null);
            throw new PropertyVetoException(errMsg, null);
          }
          else if (!isNumberAttribute()) {
            String errMsg = Res.getString(Res.ATTRIBUTE_NOT_NUMERIC);
            DtuUtil.errorMessageDialog(this, errMsg, null);
            throw new PropertyVetoException(errMsg, null);
          }
        }
        catch (NumberFormatException e2) {
          // A parse failure in any of the three fields gives this single message.
          String errMsg = BindPanelsArb.getString(BindPanelsArb.INT_ERROR);
          DtuUtil.errorMessageDialog(this, errMsg, null);
          throw new PropertyVetoException(errMsg, null);
        }
      }
    }
  }

  public void refresh() {
    _aPanel.refresh();
  }

  public boolean isNumberAttribute() {
    // Tests the attribute currently selected in the attribute panel.
    return _aPanel.isNumberAtttribute(_aPanel.getSelectedAttribute());
  }
  
  public String getSelectedIteratorName() {
    return _aPanel.getSelectedIteratorName();
  }
  
  public void setSelectedIteratorName(String name) {
    _aPanel.setSelectedIteratorName(name);
  }
  
  public void setBaseObjectDef(JUDTBaseObject def) {
    _aPanel.setBaseObjectDef(def);
  }
  
  private JMultiLineLabel _mainLabel;
  /**
   * Owns the attribute tree and the iterator selector; built in the constructor.
   */
  AttributeBindPanel _aPanel;
  
  JLabel    _lblMin = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MIN_RANGE)));
  /**
   * The defaults form the range 0 to 100 with extent 1, which pass the close checks.
   */
  JTextField _txtMin = new JTextField("0");

  JLabel    _lblMax = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MAX_RANGE)));
  JTextField _txtMax = new JTextField("100");

  JLabel    _lblExt = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.EXTENT)));
  JTextField _txtExt = new JTextField("1");

  void initAccessibleContexts() {
    this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MIN_MAX_BINDPANEL_DETAILS)));
    _txtMin.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MIN_RANGE)));
    _txtMax.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MAX_RANGE)));
    _txtExt.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.EXTENT)));
  }

  /**
   * Gives each label and field a fixed component name.
   */
  void invokeSetNamesMethod() {
    _lblMin.setName("_lblMin");
    _txtMin.setName("_txtMin");
    _lblMax.setName("_lblMax");
    _txtMax.setName("_txtMax");
    _lblExt.setName("_lblExt");
    _txtExt.setName("_txtExt");
  }

}
