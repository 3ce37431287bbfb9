/*
 * Swing panel for a list's null-value entry. A check box turns the entry on, two radio buttons
 * choose whether it goes at the start or the end, and a text field holds its display string. Item
 * events from the check box enable or disable the other controls. The getters encode the choice as
 * a flag of 0, 1 or 2 plus a string, and setNullValueProperties loads the same pair back.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Panel for choosing whether and where a null value element is added to a list,
 * and its string representation.
 */
public class ListNullValuePanel extends JPanel implements ItemListener {
    
    private JMultiLineLabel hintLabel = new JMultiLineLabel(BindPanelsArb.
                                                            getString(BindPanelsArb.NULL_PANEL_DESCRIPTION));
    private JPanel nullPanel;
    private JCheckBox supportsNullCheckBox;
    private ButtonGroup btnGrp;
    private JRadioButton addToStartRButton;
    private JRadioButton addToEndRButton;
    private JLabel nullValueLabel; 
    private JTextField nullValueTextField;
    /**
     * Default display text, used at construction and whenever a null or literal "null" value is
     * loaded.
     */
    private static final String DEFAULT_VAL = 
        BindPanelsArb.getString(BindPanelsArb.DEFAULT_VAL);
    
    public ListNullValuePanel() {

        hintLabel.setPreferredAspectRatio(0f);
        nullPanel = new JPanel();
        
        addToStartRButton = new JRadioButton();
        // Start is the initial position; the button group keeps exactly one of the two buttons
        // selected.
        addToStartRButton.setSelected(true);
        ResourceUtils.resButton(addToStartRButton,BindPanelsArb.
                                                           getString(BindPanelsArb.ADD_TO_START));
        addToEndRButton = new JRadioButton();
        ResourceUtils.resButton(addToEndRButton,BindPanelsArb.
                                                           getString(BindPanelsArb.ADD_TO_END));
        btnGrp = new ButtonGroup();
        btnGrp.add(addToStartRButton);
        btnGrp.add(addToEndRButton);
        
        supportsNullCheckBox = new JCheckBox();
        ResourceUtils.
        resButton(supportsNullCheckBox,BindPanelsArb.
                                                        getString(BindPanelsArb.SUPPORTS_NULL));
        // Registered before any programmatic setSelected, so toggling the box from
        // setNullValueProperties also enables or disables the fields.
        supportsNullCheckBox.addItemListener(this);
        nullValueTextField = new JTextField(DEFAULT_VAL);
        
        nullValueLabel = new JLabel();
        ResourceUtils.resLabel(nullValueLabel,nullValueTextField,BindPanelsArb.
        getString(BindPanelsArb.NULL_EXPRESSION));
        
        nullPanel.setLayout(new GridBagLayout());
        nullPanel.add(hintLabel,
                        new GridConstraints(0,0,2,1,1.0,0.0,
                        18,2,new Insets(5,
                                                                              0,
                                                                                 15,0), 0,
                      0));
        
        nullPanel.add(supportsNullCheckBox,
                      new GridConstraints(0,1,1,1,0.0,0.0,
                      18,0,new Insets(5,5,5,5), 0,
                      0));
        
        nullPanel.add(addToStartRButton,
                    new GridConstraints(0,2,1,1,0.0,0.0,
                                    16,0,new Insets(5,
                                                                                    5,0,5), 0,
                                  0));
        nullPanel.add(addToEndRButton,
                      new GridConstraints(0,3,1,1,0.0,0.0,
                                      18,0,new Insets(0,
                                                                                      5,5,5), 0,
                                    0));
          
        nullPanel.add(nullValueLabel,
                new GridConstraints(0,4,1,1,0.0,0.0,
                                16,0,new Insets(5,
                                                                                5,5,0), 0,
                              0));
        nullPanel.add(nullValueTextField,
        new GridConstraints(1,4,1,1,1.0,0.0,
                        16,2,new Insets(5,
                                                                        0,5,5), 0,
                      0));
        
        setBorder(new EmptyBorder(10, 10, 10, 10));
        setLayout(new BorderLayout());
        add(nullPanel,BorderLayout.NORTH);
        
        // The controls start disabled to match the initially unchecked box.
        disableFields();
        
        nullPanel.setName("nullPanel");    
        supportsNullCheckBox.setName("supportsNullCheckBox");
        addToStartRButton.setName("addToStartRButton");
        addToEndRButton.setName("addToEndRButton");
        nullValueLabel.setName("nullValueLabel");
        nullValueTextField.setName("nullValueTextField");
    
    }

    /**
     * Handle the state change of the supportsNullCheckBox
     */ 
    public void itemStateChanged(ItemEvent e) {
        // Deselection disables the controls but keeps their values, so checking the box again
        // restores the earlier position and text.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            enableFields();
        }
        else {
            disableFields();
        }
    }
    
    /**
     * Enable all the other fields of the panel
     */ 
    private void enableFields() {
        addToStartRButton.setEnabled(true);
        addToEndRButton.setEnabled(true);
        nullValueLabel.setEnabled(true);
        nullValueTextField.setEnabled(true);
    }
    
    /**
     * Disable all the other fields of the panel
     */ 
    private void disableFields() {
        addToStartRButton.setEnabled(false);
        addToEndRButton.setEnabled(false);
        nullValueLabel.setEnabled(false);
        nullValueTextField.setEnabled(false);
    }
    
    /**
     * Return the flag which specifies if and if yes where should the null value
     * element be added.
     * 
     * @return 0 if null value support is not required, 1 if required at start and
     * 2 if required at end.
     */ 
    public int getNullValueFlag(){
        // Example: box checked with end selected gives 2. An unchecked box gives 0 whatever the
        // radio buttons show.
        int flag = 0;
        if ( supportsNullCheckBox.isSelected() ) {
            if ( addToStartRButton.isSelected() ) {
              flag = 1;
            }
            else {
                flag = 2;
            }
        }     
        return flag;
    }
    
    /**
     * Return the null value string
     * @return null value string
     */ 
    public String getNullValueString() {
        // Returns null whenever the box is unchecked, even if the field holds text.
        String nullValue = null;
        if ( supportsNullCheckBox.isSelected() ) {
            nullValue = nullValueTextField.getText();
        }
        return nullValue;
    }
    
    /**
     * Sets the values of other fields of the panel according to the flag and nullValue
     * passed.
     * 
     * @param flag 0 if null value support is not required, 1 if required at start and
     * 2 if required at end.
     * @param nullValue String representation of the null value element
     */ 
    public void setNullValueProperties(int flag,String nullValue) {
        // Both a null reference and the literal text "null" load the default display text instead.
        if ( nullValue == null || nullValue.toString().equals("null") ){
            nullValueTextField.setText(DEFAULT_VAL);
        }
        else {
            nullValueTextField.setText(nullValue);
        }
        
        // For 1 or 2, checking the box fires itemStateChanged, which enables the fields if the box
        // was unchecked. Any other value, such as 0 or 3, unchecks the box. The explicit
        // disableFields call covers a box that was already unchecked, where no event fires.
        switch ( flag ) {
        case 1:
            supportsNullCheckBox.setSelected(true);
            addToStartRButton.setSelected(true);
            break;
        case 2:
            supportsNullCheckBox.setSelected(true);
            addToEndRButton.setSelected(true);
            break;
            
        default:
            supportsNullCheckBox.setSelected(false);
            disableFields();
            break;
        }
    }
    
}
