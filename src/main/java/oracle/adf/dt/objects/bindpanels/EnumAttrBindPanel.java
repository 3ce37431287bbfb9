/*
 * Builds a two-tab editor for binding an attribute to a fixed set of string values. The first tab
 * holds a description label, an attribute chooser from AttributeBindPanel, a set-of-values list
 * editor and that panel's iterator selector. The second tab holds a ListNullValuePanel for the
 * null-value settings. Almost every getter and setter forwards to one of these child components,
 * so this class keeps no binding values of its own. vetoableChange passes the event to the
 * attribute panel first and then refuses a close when the value list is empty.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * This is the main UI class for Enum selection
 * 
 * 1. Select the Iterator 
 * 2. Select the Attribute
 * 3. Enter list of Strings that define the Enum   (JList Editing) 
 */
public class EnumAttrBindPanel extends JPanel 
                              implements VetoableChangeListener {

  private AttributeBindPanel    _attributePanel;
  private ListOfStringsField _enums;
  private MultiLineLabel mPanelDiscLabel;
  private JLabel enumLabel;
  
  private JPanel valueSelectionPanel;
  private ListNullValuePanel nullSelectionPanel;
  private JTabbedPane tabbedPane;

  /**
   * Called first in the constructor because the label's setLabelFor and the scroll pane below both
   * need _enums to exist already.
   */
  private void initFields(){
    _enums=new ListOfStringsField();
  }

  public EnumAttrBindPanel(JUDTBaseObject parent) {
    initFields();
    valueSelectionPanel  = new JPanel();
    nullSelectionPanel = new ListNullValuePanel();
    tabbedPane = new JTabbedPane();
   
    _attributePanel = new AttributeBindPanel(parent,false);
    setBorder( BorderFactory.createEmptyBorder( 5, 0, 15, 0 ) );    
    
    // A fixed 225x120 size, with the minimum equal to the preferred size, keeps the value list
    // from shrinking in the EAST slot, where BorderLayout gives a component its preferred width.
    JPanel enumPanel = new JPanel( new BorderLayout() ) {
      public Dimension getPreferredSize() {
        return new Dimension( 225, 120 );
      }
 
      public Dimension getMinimumSize() {
        return getPreferredSize();
      }
    };
    // The same resource string feeds both calls: stripMnemonic gives the visible text and
    // getMnemonicKeyCode gives the key that focuses _enums through setLabelFor.
    enumLabel =
        new JLabel( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.SET_OF_VALUES ) ) );
    enumLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString( BindPanelsArb.SET_OF_VALUES ) ) );
    enumLabel.setLabelFor( _enums );
    enumLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 5, 0 ) );
    enumPanel.add( enumLabel, BorderLayout.NORTH );
    JScrollPane enumScroll   = new JScrollPane( _enums );
    enumPanel.add( enumScroll );
    
   
    enumPanel.setBorder( BorderFactory.createEmptyBorder( 15, 15, 15, 0 ) );

    /* label to show description/instructions of this panel */
    mPanelDiscLabel = new MultiLineLabel();
    mPanelDiscLabel.setTextWrapper(WordWrapper.getTextWrapper());  
    mPanelDiscLabel.setBorder(new EmptyBorder(10,0,5,0));
    mPanelDiscLabel.setPreferredAspectRatio(0.0f);
    mPanelDiscLabel.setText(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS));

    setLayout( new BorderLayout() );
    valueSelectionPanel.setLayout(new BorderLayout());
    // The iterator selector is created by the attribute panel but is laid out here, in the SOUTH
    // slot below the attribute chooser, so it gets its own right-hand inset.
    JComponent iteratorSelectPanel = _attributePanel.getIteratorSelectPanel(parent);
    iteratorSelectPanel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 0, 10 ) );
    _attributePanel.setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));
    
    valueSelectionPanel.setBorder( BorderFactory.createEmptyBorder( 0, 5, 5, 5 ) );
    valueSelectionPanel.add( mPanelDiscLabel, BorderLayout.NORTH );
    
    valueSelectionPanel.add( _attributePanel, BorderLayout.CENTER );
    valueSelectionPanel.add( enumPanel, BorderLayout.EAST );
    valueSelectionPanel.add( iteratorSelectPanel, BorderLayout.SOUTH );

    // Tab order matters to users: the value selection is tab 0 and the null-value settings are tab
    // 1.
    tabbedPane.addTab( BindPanelsArb.getString(BindPanelsArb.LIST_SELECTION), valueSelectionPanel );    
    tabbedPane.addTab( BindPanelsArb.getString(BindPanelsArb.NULL_SELECTION), nullSelectionPanel );    
    
    tabbedPane.setBorder(new EmptyBorder(5,0,0,0));
    
    add( tabbedPane, BorderLayout.CENTER );
    initAccessibleContexts();
    
    _attributePanel.setName("_attributePanel");
    enumLabel.setName("enumLabel");
    valueSelectionPanel.setName("valueSelectionPanel");
    nullSelectionPanel.setName("nullSelectionPanel");
    tabbedPane.setName("tabbedPane");
    enumPanel.setName("enumPanel");
    enumScroll.setName("_enumsScroll");
    iteratorSelectPanel.setName("iteratorSelectPanel");
    invokeSetNamesMethod();
    
  }

  public void setSelectedAttributes(String[] attrNames) {
    _attributePanel.setSelectedAttributes(attrNames);
  }

  public String[] getSelectedAttributes() {
    return _attributePanel.getSelectedAttributes();
  }

  public void setListOfString(String[] value) {
    _enums.setListOfStrings(value);
  }

  public String[] getListOfStrings() {
    return _enums.getListOfStrings();
  }

  public void refresh() {
    _attributePanel.refresh();
  }

  public void vetoableChange(PropertyChangeEvent evt)
    throws PropertyVetoException {

    // The attribute panel sees the event first, so a veto it throws stops this method before the
    // value-list check runs.
    _attributePanel.vetoableChange(evt);
    /**
     * Validation applies only to EnumAttrBindPanel's data
     */
    if ("closed".equals(evt.getPropertyName()) &&  (Boolean)evt.getNewValue() ) {
        // Only a "closed" change whose new value is true is checked. A null or zero-length list
        // first shows the error dialog and then throws, so the close is refused.
        if (_enums.getListOfStrings()==null || _enums.getListOfStrings().length==0){
        DtuUtil.errorMessageDialog(this,
          BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR), null);
      throw new PropertyVetoException(BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR), null);
      }
    }
  }

  /**
   * A fixed 600x400 size, with the minimum equal to the preferred size, keeps the dialog from
   * being shrunk below the space the tabs need.
   */
  public Dimension getPreferredSize(){
    return new Dimension(600,400);
  }
  
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }
  public void setModelTitle(String title)
  {
    _attributePanel.setModelTitle(title);
  }
  public String getSelectedIteratorName(){
    return _attributePanel.getSelectedIteratorName();  
  }
  public void setSelectedIteratorName(String iterName){
    _attributePanel.setSelectedIteratorName(iterName);
  }
  public void setBaseObjectDef(JUDTBaseObject object){
    _attributePanel.setBaseObjectDef(object);
  }

  /**
   * The panel and the value list reuse the visible label texts, minus mnemonic markers, as their
   * accessible descriptions.
   */
  void initAccessibleContexts(){
    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS)));
    _enums.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
  }

  public String getAttributeType(String attributeName){
     return _attributePanel.getAttributeType(attributeName);
  }
   /**
   This function sets the Null Values Properties
   */
   public void setNullValueProperties(int nullValuesFlag,String nullValueString){
          nullSelectionPanel.setNullValueProperties(nullValuesFlag,nullValueString);
       
   }

  public int getNullValueFlag(){
     return nullSelectionPanel.getNullValueFlag();
  }
  
  public String getNullValueString(){
     return nullSelectionPanel.getNullValueString();
  }
  
  /**
   * Names the list separately from the names set in the constructor, which run just before this
   * call.
   */
  void invokeSetNamesMethod() {
    this._enums.setName("_enums");
  }
}
