/*
 * Lets the user choose an input mask for a formatted field through three grouped radio buttons: a
 * US phone mask, a US social security mask, or custom text. The panel also shows a list of the
 * mask characters with their descriptions and a test field. getFormatString turns the selected
 * button into a mask string, and setFormatString does the reverse, recognizing the two preset
 * masks by exact match. Whenever the test field gains focus, updatePattern installs a
 * MaskFormatter built from the current mask so the user can try it. The radio buttons are created
 * in createContentPanel, and the accessors and initAccessibleContexts dereference them, so that
 * method must run first.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.text.ParseException;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import oracle.bali.share.nls.StringUtils;

public class MaskFormatPanel extends FormatBuilderPanel {
    
    /**
     *  initialize the instance fields.
     * 
     */
    private void initFields() {
        
        // regular expression for valid format characters
        regex = "(#|\'|U|L|A|\\?|\\*|H)*";
        
        // validChars lists the same eight characters that regex accepts, separated by commas.
        validChars = "#, ',U, L, A, ?, *, H";

    }
    
    /**
     * Preset masks in MaskFormatter syntax, where each * accepts any character and the parentheses
     * and dashes are literal, so the phone mask takes ten characters and the social security mask
     * nine.
     */
    static final String US_PHONE_REGEX="(***)-***-****";
    static final String US_SOC_SEC_REGEX="***-**-****";
    
    /**
     * Only one of the three buttons can be selected, because layoutPanel puts them in one
     * ButtonGroup.
     */
    JRadioButton usPhone,usSocSec,custom;
    String regex, validChars;
    JTextField customTF;
    JList list;
    JFormattedTextField testFTF;
    DefaultFormatterFactory formatterFactory;
    
    /**
     * initAccessibleContexts dereferences the radio buttons, yet this constructor never calls
     * createContentPanel, so those buttons must already exist when it reaches that call.
     */
    public MaskFormatPanel(FormatPanelState fps) {
        super(fps);
        initFields();
        initAccessibleContexts();
    }

    SampleFormatPanel createSampleFormatPanel(FormatPanelState fps){
        return new MaskSampleFormatPanel(fps);
    }
    
    JPanel createContentPanel(FormatPanelState fps){
        return createContentPanel();
    }
    
    /**
     * Creates the controls before registerListeners and layoutPanel use them. custom is selected
     * last by setSelected, which fires no action event, so customTF keeps its default enabled
     * state.
     */
    private JPanel createContentPanel() {
        customTF = new JTextField();
        customTF.setColumns(15);
        
        list = new JList(new MaskFormatModel());
        testFTF = new JFormattedTextField();
        testFTF.setColumns(15);
        
        // Each label has its mnemonic marker stripped for display, and the same marker is turned
        // into the mnemonic key code.
        usPhone = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_PHONE)));
        usPhone.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.US_PHONE)));
        usSocSec = new JRadioButton(
            StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_SOCIAL_SECURITY)));
        usSocSec.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.US_SOCIAL_SECURITY)));
        custom = new JRadioButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CUSTOM_FORMAT)));
        custom.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CUSTOM_FORMAT)));
        registerListeners();
        
        JPanel p = layoutPanel();
        p.setBorder(BorderFactory.createLineBorder(Color.gray));
        
        // default to the masking selection being custom
        custom.setSelected(true);
        usPhone.setName("usPhone");
        usSocSec.setName("usSocSec");
        custom.setName("custom");
        customTF.setName("customTF");
        list.setName("list");
        testFTF.setName("testFTF");
        p.setName("p");
        return p;
    }

    /**
     * @param isSelected boolean which states whether the phone number formatted
     * radio button will be selected.
     **/
    public void setPhoneNumberSelected(boolean isSelected) {
        // doClick fires the action listener, which disables customTF; clearing uses setSelected,
        // so no listener runs.
        if (isSelected) 
            usPhone.doClick();
        else
            usPhone.setSelected(isSelected);
    }
    
    /**
     * @return boolean which states whether the phone number formatted
     * radio button is currently selected
     **/
    public boolean isPhoneNumberSelected() {
        return usPhone.isSelected();
    }

    /**
     * @param isSelected boolean which states whether the Social Security Number
     * formatted button should be selected.
     **/
    public void setSocSecuritySelected(boolean isSelected) {
        // Works like the phone setter: selecting goes through a click, so customTF is disabled.
        if (isSelected)
            usSocSec.doClick();
        else
            usSocSec.setSelected(isSelected);
    }
    
    /**
     * @return boolean which states whether the Social Security Number
     * formatted radio button is currently selected or not
     **/
    public boolean isSocSecuritySelected() {
        return usSocSec.isSelected();
    }

    // Sets the format parameter.
    public void setFormatString(String s) {
        // Null leaves the panel unchanged and either preset mask selects its button. Any other
        // string goes into customTF, leaving the selected radio button as it is.
        if (s == null)
            return;
        if (s.equals(US_PHONE_REGEX)) {
            setPhoneNumberSelected(true);
            return;
        }
        if (s.equals(US_SOC_SEC_REGEX)) {
            setSocSecuritySelected(true);
            return;
        }
        
        // custom
        custom.setEnabled(true);
        customTF.setText(s);
    }
    
    // Gets the format parameter.
    public String getFormatString() {
        // Checks the buttons in order. With none selected the result is the empty string, and the
        // custom case returns customTF's text as typed, even when empty.
        if (usPhone.isSelected())
            return US_PHONE_REGEX;
        if (usSocSec.isSelected())
            return US_SOC_SEC_REGEX;
        if (custom.isSelected())
            return customTF.getText();
        return "";
    }
    
    
    /**
     * Does nothing in this panel.
     */
    public void refresh(){
    }

    
     
    private void registerListeners(){
        
        // One listener serves all three buttons: customTF is enabled only when the event came from
        // custom.
        ActionListener al = new ActionListener(){
            public void actionPerformed(ActionEvent e) {
              if( e.getSource()==custom)
                customTF.setEnabled(true);
              else
                customTF.setEnabled(false);
            }
        };
        
        usSocSec.addActionListener(al);
        usPhone.addActionListener(al);
        custom.addActionListener(al);

        testFTF.addFocusListener(new FocusListener(){
            public void focusLost(FocusEvent e) {
            }
            // The test mask is rebuilt on every focus gain, so edits to the mask take effect the
            // next time the test field is entered.
            public void focusGained(FocusEvent e) {
                updatePattern();
            }
        });
    }
    
    /*
     * validate the pattern
     */
    void updatePattern(){
        if (formatterFactory==null)
            formatterFactory = new DefaultFormatterFactory(new MaskFormatter());
        try {
            // A mask that MaskFormatter rejects throws ParseException, whose message is shown in
            // the test field instead, and the previously installed formatter factory stays in
            // place.
            testFTF.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter(getFormatString())));
        }catch (ParseException pe) {
            testFTF.setText(pe.getMessage());
        }
    }
    
    
    
    public void enableNumFormat(boolean enabled){
        // Switches to custom first, so neither preset stays selected once both are disabled.
        if( !enabled )
            custom.doClick();
        usSocSec.setEnabled(enabled);
        usPhone.setEnabled(enabled);
    }
    
    private JPanel layoutPanel(){
        JPanel panel = new JPanel();
        SpringLayout layout = new SpringLayout();
        panel.setLayout(layout);

        // add the components to the panel
        panel.add(usPhone);
        panel.add(usSocSec);
        panel.add(custom);
        panel.add(customTF);
        
        // label for test format field
        JLabel testLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.LABEL_TEST_MASK));
        panel.add(testLabel);
        panel.add(testFTF);
        panel.add(list);

        testFTF.setToolTipText(BindPanelsArb.getString(BindPanelsArb.TEXT_TEST_MASK));
        
        // group the radio buttons
        ButtonGroup group = new ButtonGroup();
        group.add(usSocSec);
        group.add(usPhone);
        group.add(custom);
        
        int padx = 5, pady=5;
        
        // layout them out
        layout.putConstraint(SpringLayout.WEST, usPhone,padx,SpringLayout.WEST,this);
        layout.putConstraint(SpringLayout.WEST, usSocSec,padx,SpringLayout.WEST,this);
        layout.putConstraint(SpringLayout.NORTH, usSocSec, pady, SpringLayout.SOUTH, usPhone);
        layout.putConstraint(SpringLayout.WEST, custom,padx,SpringLayout.WEST,this);
        layout.putConstraint(SpringLayout.NORTH, custom, pady, SpringLayout.SOUTH, usSocSec);
        layout.putConstraint(SpringLayout.WEST, customTF,15,SpringLayout.EAST,custom);
        layout.putConstraint(SpringLayout.NORTH, customTF, pady, SpringLayout.SOUTH, usSocSec);
        layout.putConstraint(SpringLayout.WEST, customTF,15,SpringLayout.EAST,custom);
        layout.putConstraint(SpringLayout.NORTH, customTF, pady, SpringLayout.SOUTH, usSocSec);
        layout.putConstraint(SpringLayout.WEST, testLabel,padx,SpringLayout.WEST,this);
        layout.putConstraint(SpringLayout.NORTH, testLabel, pady, SpringLayout.SOUTH, custom);
        layout.putConstraint(SpringLayout.WEST, testFTF,15,SpringLayout.EAST,testLabel);
        layout.putConstraint(SpringLayout.NORTH, testFTF, pady, SpringLayout.SOUTH, custom);
        layout.putConstraint(SpringLayout.WEST, list,padx,SpringLayout.WEST,this);
        layout.putConstraint(SpringLayout.NORTH, list, pady, SpringLayout.SOUTH, testFTF);

        panel.setName("panel");
        testLabel.setName("testLabel");
        return panel;
    }
    
    
    /**
     * List model showing each mask character next to its localized description.
     */
    class MaskFormatModel extends AbstractListModel {
        
        private void initFields() {
            // formatChars and formatDescr are parallel arrays and must stay the same length, since
            // init indexes formatDescr by formatChars positions.
            formatChars= new String[]{"#", "\'"
                                      , "U"
                                      , "L"
                                      , "A"
                                      , "?"
                                      , "*"
                                      , "H"};
            
            formatDescr = new String[]{BindPanelsArb.getString(BindPanelsArb.MASK_POUND_DESCR)
                                       , BindPanelsArb.getString(BindPanelsArb.MASK_ESCAPE_DESCR)
                                       , BindPanelsArb.getString(BindPanelsArb.MASK_UPPER_DESCR)
                                       , BindPanelsArb.getString(BindPanelsArb.MASK_LOWER_DESCR)
                                       , BindPanelsArb.getString(BindPanelsArb.MASK_CHAR_NUMBER_DESCR)
                                       , BindPanelsArb.getString(BindPanelsArb.MASK_ANY_CHAR)
                                       , BindPanelsArb.getString(BindPanelsArb.MASK_ANY_DESCR)
                                       , BindPanelsArb.getString(BindPanelsArb.MASK_HEX_DESCR)};
            
        }

        MaskFormatModel(){
            initFields();
            init();
        }
        void init(){
            listData = new String[formatChars.length];
            for(int i=0; i<listData.length; i++){
                // Each entry is the character, a tab, then its description; for example, index 0
                // is "#" followed by a tab and the MASK_POUND_DESCR text.
                listData[i]= new String(formatChars[i]+"\t"+formatDescr[i]);
            }
        }
        
        /**
         * Returns the bare mask character, without the description shown in the list.
         */
        String getMaskAt(int index){
            return formatChars[index];
        }
        
        
        public int getSize() {
            return formatChars.length;
        }
        public Object getElementAt(int index) {
            return listData[index];
        }
        String[] formatChars, formatDescr, listData;
    }
    
    
    /**
     * Its createUI and propertyChange do nothing, so the mask panel shows no sample output and
     * ignores property changes.
     */
    class MaskSampleFormatPanel extends SampleFormatPanel {
        MaskSampleFormatPanel(FormatPanelState fps){
            super(fps);
            init();
        }
        void createUI(){
        }
        public void propertyChange (PropertyChangeEvent e){
        }
    } // end of MaskSampleFormatPanel
    
    /**
     * Descriptions reuse each button's label text with the mnemonic marker removed.
     */
    void initAccessibleContexts() {
        getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MASK_FORMAT_PANEL_ACCESSIBLE_DESCRIPTION)));
        usPhone.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_PHONE)));
        usSocSec.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.US_SOCIAL_SECURITY)));
        custom.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CUSTOM_FORMAT)));
    }
    
}
