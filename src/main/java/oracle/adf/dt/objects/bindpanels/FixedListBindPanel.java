/*
 * Edits a static list binding that has three parts: an attribute combo filled from the iterator
 * chosen in a shared DataSourceSelectPanel, a set-of-values list, and a "no selection" combo with
 * a text field for a labeled null entry. initFromDef loads a JUDTCtrlList that is in set-attribute
 * mode and splits the stored null entry off the value list. saveToDef writes the panel back,
 * putting the null entry at the front or end according to getNullValueFlag. validateEditPanel and
 * vetoableChange refuse to close the editor when required input is missing or does not fit. The
 * attribute combo is refilled whenever the data source panel fires an action.
 */
package oracle.adf.dt.objects.bindpanels;

import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.CellConstraints;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.adf.dt.dbpanel.filter.AttrTypeDragDropFilter;
import oracle.adf.dt.dbpanel.filter.XMLTagToSubTypeMap;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.editors.JUDTControlListEditor;
import oracle.adf.dt.objects.editors.Res;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.jbo.dt.common.controls.ListOfStringsField;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

public class FixedListBindPanel extends JPanel 
                              implements VetoableChangeListener  {
  private ListOfStringsField _enums;
  private JLabel enumLabel;
  private DataSourceSelectPanel mBaseDataSourceSelectPanel;
  /**
   * Default text placed in the null-value field when the labeled-item choice is picked while the
   * field is empty.
   */
  private final static String NO_SELECTION = BindPanelsArb.getString(BindPanelsArb.NULL_VALUE);
  private JComboBox attributeComboBox;
  private JTextField nullValuesTextField;
  private JComboBox noSelectionCombo;
  /**
   * Order is significant: index 0 is the blank item, 1 the labeled item and 2 selection required.
   * setNullValueProperties, getNullValueString and getNullValueFlag all test these indices.
   */
  private String[] noSelectionValues;
  /**
   * Flag from the last initFromDef, or 0 before any load; getNullValueFlag uses it so that a null
   * entry loaded at the end (2) is saved at the end again.
   */
  private int _loadedNullValueFlag;


  private void initFields(){
    _enums=new ListOfStringsField();
    attributeComboBox = new JComboBox();
    nullValuesTextField = new JTextField();
    noSelectionCombo = new JComboBox();
    noSelectionValues = new String[]{BindPanelsArb.getString(BindPanelsArb.INCLUDE_BLANK_ITEM),BindPanelsArb.getString(BindPanelsArb.INCLUDE_LABELED_ITEM),BindPanelsArb.getString(BindPanelsArb.SELECTION_REQUIRED)};
  }

  /**
   * The data source panel must be ready on entry: populateAttributeCombo reads its selected
   * iterator's attributes during construction, and registerComboListener then subscribes to it.
   */
  public FixedListBindPanel(DataSourceSelectPanel dataSourcePanel) {

    initFields();
    mBaseDataSourceSelectPanel = dataSourcePanel;
    setBorder( BorderFactory.createEmptyBorder( 5, 0, 15, 0 ) );    
    
    setLayout(new BorderLayout(10,10));
    
    //create panel to contain the combo boxes
    JPanel attributeFieldPanel = new JPanel();
    attributeFieldPanel.setLayout(new GridLayout(1,2,10,10));
    //add attribute field
    JLabel attrLabel = new JLabel();
    String attrLabelStr = BindPanelsArb.getString(BindPanelsArb.BASE_DS_ATTRS_LBL);
    attrLabel =
          new JLabel( StringUtils.stripMnemonic( attrLabelStr ) );
    attrLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( attrLabelStr ) );
    attrLabel.setLabelFor( attributeComboBox );
    attributeComboBox.setRenderer( new DisplayAttrComboRenderer() );
    populateAttributeCombo();
    attrLabel.setBorder(BorderFactory.createEmptyBorder(0,0,0,5));
    //add labels and combos to panel, then to layout
    attributeFieldPanel.add(attrLabel);
    attributeFieldPanel.add(attributeComboBox);
    attributeFieldPanel.setBorder(BorderFactory.createEmptyBorder(0,15,0,0));
    JPanel attributePanel = new JPanel(new BorderLayout());
    attributePanel.add(attributeFieldPanel,BorderLayout.WEST);
    
    add(attributePanel,BorderLayout.NORTH);
    
    JPanel enumPanel = new JPanel( new BorderLayout() ) {
        public Dimension getPreferredSize() {
          return new Dimension( 225, 120 );
        }
  
        public Dimension getMinimumSize() {
          return getPreferredSize();
        }
      };
      enumLabel =
          new JLabel( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.SET_OF_VALUES ) ) );
      enumLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString( BindPanelsArb.SET_OF_VALUES ) ) );
      enumLabel.setLabelFor( _enums );
      enumLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 5, 0 ) );
      enumPanel.add( enumLabel, BorderLayout.NORTH );
      JScrollPane enumscroll   = new JScrollPane( _enums );
      enumPanel.add( enumscroll );  
     
      enumPanel.setBorder( BorderFactory.createEmptyBorder( 5, 15, 15, 0 ) );

      add( enumPanel, BorderLayout.CENTER );
    
    
    
    //create the panel on the south that will contain the list item combo and nullvalue text field
    JPanel jListItemPanel = createListItemPanel(); 
    
    add( jListItemPanel, BorderLayout.SOUTH );
    initAccessibleContexts();
    registerComboListener();
    
    enumLabel.setName("enumLabel");
    enumPanel.setName("enumPanel");
    enumscroll.setName("_enumsScroll");
    invokeSetNamesMethod();
    
  }
  /**
  Populates the Combo Box of attributes
  **/
  private void populateAttributeCombo()
  {
    // The combo is emptied before filling, so calls repeated by the data source listener replace
    // the items rather than append to them.
    String[] selectedAttrs = mBaseDataSourceSelectPanel.getSelectedIteratorAttributes();
    
    attributeComboBox.removeAllItems();
    for(int i =0,j= selectedAttrs.length;i< j;i++)
    {
      attributeComboBox.addItem(selectedAttrs[i]);
    }
  
  }
 

  /**
   * Only the first name is used because the combo holds a single selection; a null or empty array
   * leaves the current selection as it is.
   */
  public void setSelectedAttributes(String[] attrNames) {
    if (attrNames != null && attrNames.length > 0)
      attributeComboBox.setSelectedItem(attrNames[0]);
  }

  /**
   * Wraps the combo's selection in a one-element array, or returns null when nothing is selected,
   * for example when the combo is empty.
   */
  public String[] getSelectedAttributes() {
    String attr[] = new String[1];
    String selectedAttr = null;
    selectedAttr = (String)attributeComboBox.getSelectedItem();
    
    if (selectedAttr != null){
      attr[0] = selectedAttr;
      return attr;
    } 
    else
      return null;
   
  }

  public void setListOfString(String[] value) {
    _enums.setListOfStrings(value);
  }

  public String[] getListOfStrings() {
    return _enums.getListOfStrings();
  }
  public void vetoableChange(PropertyChangeEvent evt)
    throws PropertyVetoException {
    // A "closed" change whose new value is true, with a null or zero-length value list, shows the
    // error dialog and then throws, which refuses the close.
    if ("closed".equals(evt.getPropertyName()) &&  (Boolean)evt.getNewValue() ) {
        if (_enums.getListOfStrings()==null || _enums.getListOfStrings().length==0){
        DtuUtil.errorMessageDialog(this,
          BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR), null);
      throw new PropertyVetoException(BindPanelsArb.getString(BindPanelsArb.ENUM_ERROR), null);
      }
    }
  }

  public Dimension getPreferredSize(){
    return new Dimension(570,225);
  }
  
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }
 
  public String getSelectedIteratorName(){
    return mBaseDataSourceSelectPanel.getSelectedIteratorId();  
  }
  public void setSelectedIteratorName(String iterName){
    mBaseDataSourceSelectPanel.setSelectedIterator(iterName);
  }
  

  void initAccessibleContexts(){
    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CONTAINED_ENUM_BINDPANEL_DETAILS)));
    _enums.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SET_OF_VALUES)));
  }

  public String getAttributeType(String attributeName){
      return mBaseDataSourceSelectPanel.getAttributeType(attributeName);  

  }
  
  /**
   * Maps the stored string to a combo index: null or the text "null" gives 2 (selection required),
   * a single space gives 0 (blank item), and anything else gives 1 with the text copied into the
   * field. In the other cases the field keeps its earlier text.
   */
  public void setNullValueProperties(String strNullValue){
      if (strNullValue == null || strNullValue.toString().equals("null"))
      {
          noSelectionCombo.setSelectedIndex(2);
      }
      else if (strNullValue.toString().equals(" "))
      {
          noSelectionCombo.setSelectedIndex(0);
      }else{
          
          noSelectionCombo.setSelectedIndex(1);
          nullValuesTextField.setText(strNullValue);
      }
      
  }
  
  /**
   
   @return Null Value string
  **/
  public String getNullValueString(){
      // Index 0 yields a single space, the same value setNullValueProperties reads back as the
      // blank item. Indices 1 and 2 return the field text; for index 2 the flag is 0, so saveToDef
      // does not store the text.
      String nullString = "";
      if(noSelectionCombo.getSelectedIndex()==0){
          
          nullString = " ";
      }else{
          nullString = nullValuesTextField.getText();
      }
      
      return nullString;
  }
  
  void invokeSetNamesMethod() {
    this._enums.setName("_enums");
  }
  
  public int getNullValueFlag(){
      // 0 means no null entry; 1 places the null value first in the saved list, 2 last, as the
      // loaded binding had it.
      if(noSelectionCombo.getSelectedIndex()==2){
          return 0;
      }else
         return _loadedNullValueFlag == 2 ? 2 : 1;
      
  }
  

/**
 * Creates the panel that will contain the list item combo and null value textfield
 * @return JPanel
 */
private JPanel createListItemPanel() {
    JLabel jLabel2 = new JLabel();

    JPanel jListItemPanel = new JPanel();
    // Eight columns and three rows. The label sits in column 3, spanning rows 2 and 3. The combo
    // sits in the growing column 5 and the text field in column 7, both in row 2. Columns 1, 4 and
    // 6 are 5dlu gaps.
    jListItemPanel.setLayout(new com.jgoodies.forms.layout.FormLayout("f:5dlu:n, f:max(d;20dlu):n, f:max(d;5dlu):n, f:5dlu:n, f:max(d;100dlu):g, f:5dlu:n, f:max(d;75dlu):n, f:max(d;20dlu):n","c:10dlu:n,  c:max(d;15dlu):n, c:5dlu:n"));
    
     //Label for null choice combo box
     jLabel2.setText(StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.NO_SELECTION_ITEM ) ));
     jLabel2.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString( BindPanelsArb.NO_SELECTION_ITEM ) ));
     jLabel2.setLabelFor( noSelectionCombo );
     
     for (int count = 0; count < noSelectionValues.length; count++)
    {   
        noSelectionCombo.addItem(noSelectionValues[count]);
    }
     jListItemPanel.add(jLabel2, new CellConstraints(3,2,1,2, CellConstraints.DEFAULT, CellConstraints.DEFAULT) );     
     jListItemPanel.add(noSelectionCombo, new CellConstraints(5,2,1,1, CellConstraints.DEFAULT, CellConstraints.DEFAULT) );
     // Starts read-only; the combo listener unlocks the field only while the labeled item (index
     // 1) is chosen.
     nullValuesTextField.setEditable(false);

     jListItemPanel.add(nullValuesTextField, new CellConstraints(7,2,1,1, CellConstraints.DEFAULT, CellConstraints.DEFAULT));

    JPanel separatorPanel = new JPanel(new BorderLayout(10,10));
    JComponent sep =
      DefaultComponentFactory.getInstance().createSeparator(BindPanelsArb.getString(BindPanelsArb.LIST_ITEMS));
     
      separatorPanel.add(sep, BorderLayout.NORTH);
      separatorPanel.add(jListItemPanel);
     
     noSelectionCombo.setName("noSelectionCombo");
   
     jListItemPanel.setName("listItemPanel");
    
    return separatorPanel;
}


/**
 * Register to listen to changes in the combo box
 */
private void registerComboListener() {

    noSelectionCombo.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent event){
           // Choosing the labeled item makes the field editable and seeds it with NO_SELECTION if
           // it is empty. Any other choice makes it read-only but keeps the text already there.
           if (noSelectionCombo.getSelectedIndex() == 1)
            {
                nullValuesTextField.setEditable(true);
               
                if ((nullValuesTextField.getText() == null)|| (nullValuesTextField.getText().equals("")))
                    nullValuesTextField.setText(NO_SELECTION);
             
            }else {
                nullValuesTextField.setEditable(false);
            }
        } 
    
    });
    //add listener for when application datasource changes - repopulate combos with iterator's information.
    mBaseDataSourceSelectPanel.addActionListener(new ActionListener(){
         // When the data source changes, the attributes are reloaded; the first attribute added
         // becomes the selection, so any earlier choice has to be set again.
         public void actionPerformed(ActionEvent event){
            populateAttributeCombo();
        }
    });


}

/**
 Sets up the UI from the passed list definition.
 @param list
*/
public void  initFromDef(JUDTCtrlList list){
   
   String[] attrNames = null;
   // Only LIST_OPER_SET_ATTRIBUTE definitions are loaded; in any other mode the panel is left as
   // it was.
   int listOperMode  = list.getListOperMode();
   if (listOperMode == JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE)
   {
        attrNames = list.getAttrNames();
        setSelectedIteratorName(list.getIterBindingName());
         
        setSelectedAttributes(attrNames);
        
        
        String listOfValues[] = list.getValueList();
        String listOfValuesWithoutNull[] = listOfValues;
        int nullValuesFlag = list.getNullValueFlag();
        _loadedNullValueFlag = nullValuesFlag;
        String nullValueString = null;

              
        if (listOfValues != null)
        {
          int copySize=0,startIndex=0,nullIndex=0;
          // Example: flag 1 with {" ","A","B"} gives nullIndex 0, startIndex 1 and copySize 2, so
          // the list is {"A","B"} and the null string is " ". Flag 2 with {"A","B","None"} gives
          // nullIndex 2 and startIndex 0, so the list is again {"A","B"} and the null string is
          // "None".
          if (nullValuesFlag > 0 && listOfValues.length > 0)
          {
            copySize = listOfValues.length-1;
            listOfValuesWithoutNull = new String[copySize];
    
            // Check if the null value is at start or end of the array 
            if( nullValuesFlag == 1)
             {
               nullIndex = 0;
             }
             else
             {
              nullIndex = listOfValues.length-1;
             }
            nullValueString = listOfValues[nullIndex];
            if (nullIndex == 0)
              startIndex = 1;
                System.arraycopy( listOfValues, startIndex, listOfValuesWithoutNull, 0, copySize );
            setListOfString(listOfValuesWithoutNull);
          }
          else
          {
            // A flag of 0, or an empty array, loads the list unchanged and leaves nullValueString
            // null, which selects "selection required".
            setListOfString(listOfValues);
          }
        }
        // Also runs when the definition has no value list; the null string then selects index 2.
        setNullValueProperties(nullValueString);
   
   }

}

/**
This function saves the edited values in the UI to the passed JUDTCtrlList class.

Usage: User needs to pass the JUDTCtrlList object to use this classes method 

@param list JUDTCtrlList object.

@see JUCtrlListBinding 
*/
public void saveToDef( JUDTCtrlList list )
{
    
    String[] attrSelected = getSelectedAttributes();
   
    // Every save switches the definition to set-attribute mode and marks it as a static list,
    // whatever it held before.
    list.setListOperMode(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE);
    list.setIterBindingName(getSelectedIteratorName());
    

        // Null check need to be done for Attributes selected. 
        if (attrSelected != null)
          list.setAttrNames(attrSelected);
     
      LogUtil.getLogger().info(this.getClass().getName(), "saveToDef", "JUDTCtrlslistTrue");
      list.setStaticList( true );
      
      
      String obj[] = getListOfStrings();
      String strNullValue = getNullValueString();
      int nullValuesFlag = getNullValueFlag();
    
      int copySize=0,startIndex=0,nullIndex=0;
      
      
      // A null list from the editor leaves the definition's value list untouched.
      if (obj != null)
      {
        // This is the inverse of initFromDef. With flag 1 the null string is prepended, e.g.
        // {"A","B"} with " " becomes {" ","A","B"}, with flag 2 appended. With flag 0 the list is
        // saved unchanged.
        if (nullValuesFlag > 0 && obj.length > 0)
        {
           copySize = obj.length;
           String objNewArrayWithNull[]= new String[copySize+1]; 
                
          if( nullValuesFlag == 1)
          {
             nullIndex = 0;
             startIndex=1;
          }
          else
          {
           nullIndex = copySize;
           startIndex=0;
          }
     
          objNewArrayWithNull[nullIndex] = strNullValue;
          System.arraycopy( obj, 0, objNewArrayWithNull, startIndex, copySize);
         list.setValueList(objNewArrayWithNull);
        }
        else
          list.setValueList(obj);
      }
        
      // Only the flag is passed here, with a null string argument; the null entry text travels
      // inside the value list built above.
      list.setNullValueProperties(nullValuesFlag,null);
}

/**
Validates the Panel before the user clicks OK in the EditBox. 

@param editor JUDTControlListEditor

@throws PropertyVetoException
*/
public void validateEditPanel(JUDTControlListEditor editor) throws PropertyVetoException
{
    // Checks run in a fixed order: iterator, then attributes, then attribute type against the
    // control, then the null label. The type and null-label checks each show a dialog and throw on
    // the first failure.
    String msg;
 
    // validate IteratorName
    editor.validateIteratorName( getSelectedIteratorName(),BindPanelsArb.getString(BindPanelsArb.BASE_DS_NOT_SELECTED));

    // validate Attributes

    editor.validateAttributes( getSelectedAttributes() ); 

    //Validate Attributes against the control
    AttrTypeDragDropFilter dragDropFilter = new AttrTypeDragDropFilter();
  
    JUDTCtrlList ctrlListDef = editor.getControlDef();
   
    // Control class the attribute types are checked against
    String _controlClassName = "javax.swing.JList"; 
  
    // The type check runs only if the filter supports the JList class. The subtype comes from the
    // control definition's XML tag, and each attribute type is looked up through the data source
    // panel.
    if ( dragDropFilter.isSupportsControlClass(  _controlClassName ) )
    { 
          String[] selectedAttrNames = getSelectedAttributes();
          if ( selectedAttrNames != null )
          { 
             for ( int count = 0; count < selectedAttrNames.length; count++)
             {
                if (!dragDropFilter.isAllowControlDrop( XMLTagToSubTypeMap.getSubType(ctrlListDef.getXMLElementTag()), 
                                  _controlClassName, 
                                  getAttributeType(selectedAttrNames[count])) )
                {
                  msg = dragDropFilter.getErrorMessage();
                   editor.showErrorDialog( Res.getString( Res.LIST_EDITOR_TITLE ), msg  ); 
                   throw new PropertyVetoException( msg, null );  
                }
          }
      }
    }
  
    //Validate nullValues for each controlItem
    int nullValueFlag = getNullValueFlag();
    // A flag above 0 means the blank or labeled item is chosen. Blank always returns " ", so only
    // a labeled item with an empty field fails this check.
    if ( nullValueFlag > 0 )
    {
      String nullValue = getNullValueString();
      if (nullValue == null || nullValue.length() == 0 )
      { 
         String error =
         Res.getString( Res.EMPTY_NULL_VALUE );
         editor.showErrorDialog( Res.getString( Res.LIST_EDITOR_TITLE ), error  );
         throw new PropertyVetoException( error, null );  
      }
    }
        
}

}
