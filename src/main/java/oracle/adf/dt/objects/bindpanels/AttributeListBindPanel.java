package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adf.dt.controls.DetailAppModelView;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * Base class to allow the user to select one or more Business
 * object attributes with a ShuttlePanel
 * Allows the users to select attributes from a definition.
 */
public class AttributeListBindPanel extends JPanel
  implements VetoableChangeListener, TreeSelectionListener, ActionListener 
{

  private JPanel _bottomPanel;
  protected DetailAppModelView _appModelView;
  private ShuttlePanel _shuttlePanel;
  String[] _attributeValues;
  protected String _origBindName;
  private boolean selectAllAttributes;
  private JLabel _bottomPanelLabel;
  private JMultiLineLabel _mainLabel;
  private int _preferredRows;
  IteratorSelectPanel iteratorSelectComboPanel;

  
    private void initDefaults()
    {
      _bottomPanel = new JPanel(new BorderLayout());
      _appModelView = null;
      _attributeValues = null;
      _origBindName = "";

      selectAllAttributes = true;
      _bottomPanelLabel = null;
      _preferredRows = 1;
    }

    /* 
     * Usign Defaults will select all attributes
     * Use this constructor
     */
    public AttributeListBindPanel() {
      this(null);
      invokeSetNamesMethod();
    }

    /**
     * Constructor
     */
    public AttributeListBindPanel(JUDTBaseObject baseDef) {
       this(baseDef, true);
       invokeSetNamesMethod();
    }
   
    public AttributeListBindPanel(boolean selectIterator) {
       this(null, selectIterator);
       invokeSetNamesMethod();
    }

    /**
     * Constructor
     */
    public AttributeListBindPanel(JUDTBaseObject baseDef, boolean selecetIterator) {

        // Must run first: it creates _bottomPanel and sets selectAllAttributes to true, and the
        // steps below rely on both.
        initDefaults();
        setBorder(BorderFactory.createEmptyBorder(5, 0, 15, 0));
        setLayout(new BorderLayout(5, 10));

        Context idecontext = Context.newIdeContext();
        idecontext.setProject(Ide.getActiveProject());
        idecontext.setWorkspace(Ide.getActiveWorkspace());
        // table data
      _bottomPanelLabel = new JLabel(oracle.bali.share.nls.StringUtils.stripMnemonic(_modelTitle()));
      _bottomPanelLabel.setDisplayedMnemonic(oracle.bali.share.nls.StringUtils.getMnemonicKeyCode(_modelTitle())); 
      _bottomPanelLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        _appModelView = new DetailAppModelView(idecontext);
      // The label exists before _appModelView, so it is linked here, once the view has been
      // created.
      _bottomPanelLabel.setLabelFor(_appModelView);
        _appModelView.addTreeSelectionListener(this);
        _bottomPanel.add(_bottomPanelLabel, BorderLayout.NORTH);
        _bottomPanel.add(new JScrollPane(_appModelView), BorderLayout.CENTER);
        _bottomPanel.setBorder(BorderFactory.createEmptyBorder(4, 0, 4, 0));
        //attr names
        _shuttlePanel =
          new ShuttlePanel(new ShuttleValue(new String[0], new String[0]),
                           BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                           BindPanelsArb.getString(BindPanelsArb.SELECTED_ATTS),
                           null) {
            // The shuttle keeps a fixed 365x250 size in the EAST slot, and its minimum equals its
            // preferred size, so the layout cannot shrink it.
            public Dimension getPreferredSize() {
              return new Dimension(365, 250);
            }
            public Dimension getMinimumSize() {
                return getPreferredSize();
              }
            };
        _shuttlePanel.addActionListener(this);
        _shuttlePanel.setToListCellRenderer(new AttributeListCellRenderer());
        _shuttlePanel.setFromListCellRenderer(new AttributeListCellRenderer());
        _mainLabel = 
                new JMultiLineLabel();
        _mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.EDITOR_DETAILS));
                                              
        _mainLabel.setPreferredAspectRatio(0.0f);
        add(_mainLabel, BorderLayout.NORTH);
        add(_bottomPanel, BorderLayout.CENTER);
        add(_shuttlePanel, BorderLayout.EAST);
        if(selecetIterator)
        {
          iteratorSelectComboPanel = new IteratorSelectPanel(baseDef);
          iteratorSelectComboPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
          // Has to follow the creation of iteratorSelectComboPanel, because the listener is
          // attached to it.
          registerIteratorListener();
          // Replaces the title that _modelTitle() gave the label above.
          setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));
          add(iteratorSelectComboPanel, BorderLayout.SOUTH);
        }
        initAccessibleContexts();
        
        // Runs before any caller can reach setSelectedAttributes, so _attributeValues is still
        // null here. With attributes {A, B, C} available, all three start out selected.
        populateList();
        //set the names of the components
        invokeSetNamesMethod();
        _appModelView.setName("_appModelView");
        _shuttlePanel.setName("_shuttlePanel");
        _bottomPanelLabel.setName("_bottomPanelLabel");

    }

/**
 * The panel's minimum equals its preferred size, so the containing dialog never sizes it below
 * 550x450.
 */
public Dimension getPreferredSize() {
    return new Dimension(550, 450);
}

public Dimension getMinimumSize() {
    return getPreferredSize();
}

    /**
     * This method sets the selected attributes. The attributes
     * will become selected for the value of this panel.
     * @param attrNames String array of attribute names
     *              should be a subset of the available attributes.
     */
    public void setSelectedAttributes(String[] attrNames){
        // Only stores the names. The shuttle shows them only when populateList runs again, which
        // happens when the iterator selection changes.
        _attributeValues = attrNames;

    }
    
    /**
     * This method returns the names of the selected attributes
     *
     * @return - String array of attribute names
     */
    public String[] getSelectedAttributes(){
        String[] ret = null;
        // Every shuttle value is cast to String. No selection gives a zero-length array, not null.
        Object[] sels = _shuttlePanel.getValue().getSelectedValues();
        ret = new String[sels.length];
        for(int i =0; i< sels.length ; i++){
            ret[i] = (String)sels[i];
        }

        return ret;        
    }

    protected void firePropertyChange(String prop, String oldVal){
        
    }
    /**
     * Listens to actions events.
     *
     * @param event - the ActionEvent passed in
     */
    public void actionPerformed(ActionEvent event) {
        if ((event != null) && (event.getSource() instanceof ShuttlePanel)) {
            StringBuffer val = new StringBuffer("");
            Object[] sels = _shuttlePanel.getValue().getSelectedValues();
            if((sels == null) || (sels.length == 0)) {
              return;
            }
            if(sels != null && sels.length > 0){
                val = new StringBuffer((String)sels[0]);
            
                for(int i=1; i<sels.length; i++){
                    val.append(", "+(String)sels[i]);
                }
            }
        }
   }

    // Overwrite this method to set the title for the bottom panel
    protected String _modelTitle() {
      return BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW);
    }

    /**
     * Vetos changes to the dialog
     */
    public void vetoableChange(PropertyChangeEvent evt)
               throws PropertyVetoException {

         //Veto a close event if the selected attributes are not valid.
        
        if(("closed".equals(evt.getPropertyName())) &&
           ((Boolean)evt.getNewValue()).booleanValue()){

            _getAttributeNames();
            //check attributes
            if(this.isAllSelected()){
                validateAttributes(getSelectedAttributes());
            }else{
                checkSingleAttributeSelected(getSelectedAttributes());
            }
        }
    }

    /**
     * Method which validates the selected attributes
     * by throwing a PropertyVetoException if none are selected.
     *
     * @param attributes - the names of the selected attributes
     */
    public void validateAttributes(String[] attributes)
      throws PropertyVetoException{

        if(attributes != null)
        {
          int num = attributes.length;
          if(num > 0)
            return;
        }
        // The error dialog is shown before the veto is thrown, so the user sees why the close was
        // refused.
        String nvpMsg = Res.getString(Res.NO_ATTRIBUTE);
        DtuUtil.errorMessageDialog(this, nvpMsg, null);
        throw new PropertyVetoException(nvpMsg, null);
    }

    /**
     * Method which validates the selected attributes
     * by throwing a PropertyVetoException if none or multiple
     * attributes are selected.
     *
     * @param attributes - the names of the selected attributes
     */
    public void checkSingleAttributeSelected(String[] attributes)
      throws PropertyVetoException{

        // Rejects null or empty input first, so attributes.length below cannot fail on null.
        validateAttributes(attributes);//throws a vce

        int num = attributes.length;
        if(num > 1) {
          String msg = Res.getString(Res.MORE_THAN_ONE_ATTRIBUTE);
          DtuUtil.errorMessageDialog(this, msg, null);
          throw new PropertyVetoException(msg, null);
        }
    }
    
    /**
     * Method to return the names of the selected attributes
     * seperated by commas
     */
    protected String _getAttributeNames(){
        String names = null;
        // Returns null for no selection. Names are joined with a bare comma, so {A, B} gives
        // "A,B".
        Object[] sels = _shuttlePanel.getValue().getSelectedValues();
        if(sels == null || sels.length == 0)
          return null;
          
        StringBuffer vals = new StringBuffer((String)sels[0]);
        for(int i=1; i < sels.length; i++){
          vals.append(",");
          vals.append((String) sels[i]);
        }
        names = vals.toString();

        return names;
    }
    
    /**
     * Returns the number of selected attributes.
     */
    protected int _getAttributeCount(){
        // Gives -1 when the shuttle returns a null array and 0 when it returns an empty one.
        int count = -1;
        Object[] sels = _shuttlePanel.getValue().getSelectedValues();
        if(sels != null){
            count = sels.length;
        }
        
        return count;
    }
    
    /**
     * This method sets whether the panel should 
     * appear with all of its attributes in the right
     * list, ie default to all attributes.
     * true means it should default to all as selected.
     */
    public void setAllSelected(boolean isAll){
        selectAllAttributes = isAll;
    }
    
    /**
     * If this method returns true, the default for the
     * panel is all attributes selected.
     */
    public boolean isAllSelected(){
        return selectAllAttributes;
    }
    
    /**
     * Sets the label title
     */
    public void setModelTitle(String text){
      // The mnemonic marker is removed from the displayed text, and the key code is taken from the
      // same unstripped string.
      _bottomPanelLabel.setText(StringUtils.stripMnemonic(text));
      _bottomPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    }
    
    /**
     * Sets the Available Attributes Header
     */
    public void setFromHeader(String header){
        _shuttlePanel.setFromHeader(header);
    }
        
    /**
     * Sets the Selected Attributes Header
     */
    public void setToHeader(String header){
        _shuttlePanel.setToHeader(header);
    }
    
    /**
     * Sets the first lable above the shuttle panel
     */
    public void setInstLabel(String text, int rows){
        // A null text is ignored entirely, including the rows value.
        if(text != null){
            _mainLabel.setText(text);
            getAccessibleContext().setAccessibleDescription(text);
            _preferredRows = rows;
            _mainLabel.setPreferredRows(rows);
        }
    }
     private void registerIteratorListener()
    {
      iteratorSelectComboPanel.addActionListener(new ActionListener(){
          public void actionPerformed(ActionEvent e) 
          {
           String iteratorName = iteratorSelectComboPanel.getSelectedIteratorVOName();
           _appModelView.setSelectedItem(iteratorName);
           populateList();
           // Cleared after repopulating. Stored selections therefore shape only the next iterator
           // change, and later changes fall back to the default selection.
           _attributeValues = null;
          }
        });
    }
    
    /**
     * Fills the shuttle for the current iterator. With no iterator panel, or no attributes, both
     * lists are empty. In all-selected mode, a non-empty _attributeValues becomes the selection;
     * otherwise every available attribute is selected. In single mode, exactly one entry
     * is selected: the first stored value, or else the first available attribute.
     */
    private void populateList() 
    {
      // no iterator selection panel when constructed without iterator selection
      String[] atts = iteratorSelectComboPanel == null ? null
                      : iteratorSelectComboPanel.getSelectedIteratorAttributes();
      if(atts == null || atts.length==0)
      {
        _shuttlePanel.setValue(new ShuttleValue(new String[0], new String[0]));
        return;
      }
      if(selectAllAttributes)
      {
        if(_attributeValues != null && _attributeValues.length > 0)
        {
          _shuttlePanel.setValue(new ShuttleValue(atts, _attributeValues));
        }
        else
        {
          _shuttlePanel.setValue(new ShuttleValue(atts, atts));
        }
      }
      else
      {
        String[] selected = new String[1];
        if(_attributeValues != null && _attributeValues.length > 0)
        {
          selected[0]=_attributeValues[0];
        }
        else
        {
          selected[0]= atts[0];
        }     
        _shuttlePanel.setValue(new ShuttleValue(atts, selected));
      }
    }
  
  /**
   * Requires the panel to have been built with iterator selection; otherwise
   * iteratorSelectComboPanel is null.
   */
  public String getSelectedIteratorName() {
    return iteratorSelectComboPanel.getSelecetdIteratorBindingName();
  }

  public void setSelectedIteratorName(String iterName) {
    iteratorSelectComboPanel.setSelectedIteratorName(iterName);
  }
   /**
    * Passes the definition object on to the iterator selection panel.
    * 
    * @param baseObjectDef
    */
   public void setBaseObjectDef(JUDTBaseObject baseObjectDef) 
   {
      // Requires the panel to have been built with iterator selection.
      iteratorSelectComboPanel.setDefObject(baseObjectDef);
   }

  public void valueChanged(TreeSelectionEvent e) 
  {
    // Null when the panel was built without iterator selection; tree selection is then not
    // forwarded.
    if(iteratorSelectComboPanel != null)
    {
      iteratorSelectComboPanel.setSelectedNode(_appModelView.getSelectedNode());
    }
  }
  
  void initAccessibleContexts() 
  {
    _appModelView.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
  }

  /**
   * Requires the panel to have been built with iterator selection.
   */
  public StructureDefinition getDefinition() 
  {
    return iteratorSelectComboPanel.getDefinitionFromSelection();
  }
  public String getSelectedView() {
    return _appModelView.getSelectedView();
  }

    public String getAttributeType(String name) {
      return iteratorSelectComboPanel.getAttributeType(name);
    }
  
    void invokeSetNamesMethod()
    {
      _bottomPanel.setName("_bottomPanel");
    }

}
