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
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Bind panel for selecting a boolean attribute and entering its true and false values.<br><p>
 * 
 * The true value and false value can be changed by the user and the attribute panel is used to select the
 * attribute for binding.
 *
 * @see AttributeBindPanel
 *
 */
public class BooleanBindPanel extends JPanel
  implements VetoableChangeListener
{
  // The Attribute BindPanel contains most of this functionality
  AttributeBindPanel _aPanel;

  // The true and false values
  JTextField _trueValue;
  /**
   * Both text fields are created in initFields before any layout code runs, because labels and
   * accessible descriptions refer to them.
   */
  JTextField _falseValue;

  // A short description of the bind panel
  private JMultiLineLabel _mainLabel;

  private void initFields()
  {
    // Must run first in the constructor, since setLabelFor and initAccessibleContexts dereference
    // these fields.
    _trueValue = new JTextField();
    _falseValue = new JTextField();
  }

  /**
   * Constructor method. Creates a BindPanel instance using the base object identified by the argument value.
   * @param  jbo  the JUDTBaseObject associated with the base object in the model
   */
  public BooleanBindPanel(
    JUDTBaseObject jbo)
  {
    // Initialize the text fields
    initFields();

    // Regions used below: description at NORTH, attribute panel in CENTER, true/false entry at
    // EAST, iterator selector at SOUTH.
    setLayout(new BorderLayout());

    // Initialize the attribute bind panel
    _aPanel = new AttributeBindPanel(jbo, false);
    
    // Initialize the boolean attribute value panels
    JPanel vPanel = new JPanel();
    vPanel.setLayout(new BoxLayout(vPanel, BoxLayout.Y_AXIS));
    // The large top inset moves the value fields down from the top of the column.
    vPanel.setBorder(BorderFactory.createEmptyBorder(75, 5, 5, 5));

    JPanel eastPanel = new JPanel(new BorderLayout());
    // The resource string carries an "&" mnemonic marker, so it is stripped for display and its
    // key code is set separately as the mnemonic.
    JLabel trueLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.TRUE_LABEL)));
    trueLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.TRUE_LABEL)));
    trueLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    // Ties the mnemonic to the text field, so the key moves focus to the field.
    trueLabel.setLabelFor(_trueValue);
    
    _trueValue.setColumns(15);
    eastPanel.add(trueLabel, BorderLayout.NORTH);
    eastPanel.add(_trueValue);
    vPanel.add(eastPanel);
    eastPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    JPanel falsePanel = new JPanel(new BorderLayout());
    JLabel falseLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FALSE_LABEL)));
    falseLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.FALSE_LABEL)));
    falseLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
    
    falseLabel.setLabelFor(_falseValue);
    _falseValue.setColumns(15);
    falsePanel.add(falseLabel, BorderLayout.NORTH);
    falsePanel.add(_falseValue);
    falsePanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    vPanel.add(falsePanel);

    // A plain JPanel uses FlowLayout, so vPanel keeps its preferred size instead of stretching to
    // the height of the EAST region.
    JPanel rightPanel = new JPanel();
    rightPanel.add(vPanel);

    // Initialize the main label
    _mainLabel = new JMultiLineLabel();
    _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ENUM_BINDPANEL_DETAILS));

    // Turn off the preferred aspect ratio
    _mainLabel.setPreferredAspectRatio(0.0f);

    _aPanel.setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));

    JComponent compSelPanel = _aPanel.getIteratorSelectPanel(jbo);
    // Right inset keeps the selector off the panel edge.
    compSelPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 10));

    // Add the components to the dialog
    add(_aPanel, BorderLayout.CENTER);
    add(_mainLabel, BorderLayout.NORTH);
    add(rightPanel, BorderLayout.EAST);
    add(compSelPanel, BorderLayout.SOUTH);

    // Runs after both text fields and the main label text exist, because it reuses the same
    // resource strings.
    initAccessibleContexts();
    
    // Refresh the attribute panel
    _aPanel.refresh();
    
    //Set the component names
    _aPanel.setName("_aPanel");
    // Gives each component a fixed name that does not depend on its localized label text.
    invokeSetNamesMethod();
    vPanel.setName("valuesPanel");
    eastPanel.setName("truePanel");
    trueLabel.setName("trueLabel");
    falsePanel.setName("falsePanel");
    falseLabel.setName("falseLabel");
    rightPanel.setName("rightPanel");
    compSelPanel.setName("iteratorSelectPanel");
  }

  /**
   * Sets the true value for the selected attribute
   * @param  tval  the true value
   */
  public void setTrueValue(String tval)
  {
    _trueValue.setText(tval);
  }

  /**
   * Returns the true value for the selected attribute
   * @return  the true value
   */
  public String getTrueValue()
  {
    return _trueValue.getText();
  }

  /**
   * Sets the false value for the selected attribute
   * @param  fval  the false value
   */
  public void setFalseValue(String fval)
  {
    _falseValue.setText(fval);
  }

  /**
   * Returns the false value for the selected attribute.
   * @return  the false value
   */
  public String getFalseValue()
  {
    return _falseValue.getText();
  }

  /**
   * Sets the selected attribute name in the attribute panel
   * @param  str  the attribute name
   */
  public void setSelectedAttributes(
    String[] str)
  {
    _aPanel.setSelectedAttributes(str);
  }

  /**
   * Returns the selected attribute name in the attribute panel
   * @return  an array with the selected attribute
   */
  public String[] getSelectedAttributes()
  {
    return _aPanel.getSelectedAttributes();
  }

  /**
   * Redraws the data associated with the attribute panel
   */
  public void refresh()
  {
    _aPanel.refresh();
  }

  /**
   * If the properties dialog is closing then validate the attribute selection as well as the values for
   * the true and false values.
   * @param vce  the event which trigger the property change
   * @throws PropertyVetoException if there is an error in the selections
   */
  public void vetoableChange(
    PropertyChangeEvent vce) throws PropertyVetoException
  {
    // Only a "closed" event whose new value is true is validated; other property changes, and a
    // false close, pass without a veto. The cast requires the new value to be a Boolean.
    if ("closed".equals(vce.getPropertyName()))
    {
      if (((Boolean) vce.getNewValue()).booleanValue())
      {
        // first call the embedded attribute bind panel to find out if a valid selection has
        // been made.
        _aPanel.vetoableChange(vce);

        // Now, validate the true and false value and make sure they are not null or empty.
        if ((_trueValue.getText() == null) || (_trueValue.getText().trim().equals("")) ||
            (_falseValue.getText() == null) || (_falseValue.getText().trim().equals("")))
        {
          // Whitespace-only values are rejected along with empty ones. The user sees the message,
          // and the same text is carried in the veto.
          DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ERROR), null);
          throw (new PropertyVetoException(BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ERROR), null));
        }
      }
    }
  }

  /**
   * Returns the name of the selected iterator for the bound list
   * @return  the selected iterator
   */
  public String getSelectedIteratorName()
  {
    return _aPanel.getSelectedIteratorName();
  }

  /**
   * Sets the selected iterator used in binding
   * @param  str  the iterator name
   */
  public void setSelectedIteratorName(
    String str)
  {
    _aPanel.setSelectedIteratorName(str);
  }

  /**
   * Sets the data model associated with the bind panel
   * @param  jbo  the base object
   */
  public void setBaseObjectDef(
    JUDTBaseObject jbo)
  {
    _aPanel.setBaseObjectDef(jbo);
  }
  
  /**
  * Set the accessible descriptions for the panel and its text fields
  */
  void initAccessibleContexts()
  {
    //use the stripMnemonic method from StringUtils to remove "&" mnemonics
    //from the description
    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.BOOLEAN_ENUM_BINDPANEL_DETAILS)));
    
    // Descriptions reuse the label strings with the mnemonic markers removed.
    _trueValue.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.TRUE_LABEL)));
    _falseValue.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.FALSE_LABEL)));
  }
  
  /**
   * Assigns names to the true and false text fields
   */
  void invokeSetNamesMethod()
  {
    _trueValue.setName("_trueValue");
    _falseValue.setName("_falseValue");
  }
}
