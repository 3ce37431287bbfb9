package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DetailAppModelView;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JObjectAttributeAccessorTreeNode;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JStructDomainAttributeAccessorNode;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.jbo.dt.ui.main.DtuUtil;

public class AttributeBindPanel
    extends JPanel implements VetoableChangeListener, ListSelectionListener, TreeSelectionListener {
  /**
   * These are the values returned by _getBindPanelType; subclasses override that method to choose
   * the layout.
   */
  protected static final int ATTRIBUTE_TYPE = 0;
  protected static final int VIEWOBJECT_TYPE = 1;

  private JPanel _bottomPanel = new JPanel( new BorderLayout( 5, 10 ) );
  private HashMap _configNames = new HashMap( 5 );
  protected JList _attributeList = null;
  String[] _attributeValues = null;

  protected DetailAppModelView _appModelView = null;
  private JLabel _bottomPanelLabel = null;
  private JLabel _listPanelLabel = null;
  private JMultiLineLabel _mainLabel;
  private int _preferredRows = 1;
  IteratorSelectPanel iteratorSelectComboPanel;
  JPanel viewPanel;

  /**
   * With no arguments there is no base object, and the iterator select panel is shown.
   */
  public AttributeBindPanel() {
    this( null, true );
    invokeSetNamesMethod();
  }

  public AttributeBindPanel( JUDTBaseObject defObject ) {
    this( defObject, true );
    invokeSetNamesMethod();
  }

  public AttributeBindPanel( boolean viewPanelEnabled ) {
    this( null, viewPanelEnabled );
    invokeSetNamesMethod();
  }

  public AttributeBindPanel( JUDTBaseObject defObject, boolean viewPanelEnabled ) {
    this.setBorder( BorderFactory.createEmptyBorder( 15, 0, 15, 0 ) );
    Context context =
      Context.newIdeContext();
    context.setProject( Ide.getActiveProject() );
    context.setWorkspace( Ide.getActiveWorkspace() );

    this.setLayout( new BorderLayout( 5, 10 ) );

    // The binding container is passed so that the iterators of this panel
    // are added by default if they are not already added
    _appModelView =
        new DetailAppModelView( context, true, getBindingContainer( defObject ) );
    _appModelView.addTreeSelectionListener( this );

    _attributeList = new JList();
    _bottomPanelLabel = new JLabel( StringUtils.stripMnemonic( _modelTitle() ) );

    // This is called from the constructor, so a subclass override runs before the subclass's own
    // fields are initialised and must not rely on them.
    if( _getBindPanelType() == ATTRIBUTE_TYPE ) {
      // Create panel for attribute name selection.
      JPanel panel = new JPanel( new BorderLayout() ) {
          // Gives a fixed 180 by 250 list area; the minimum equals the preferred size, so the list
          // keeps that size when minimum sizes are used.
          public Dimension getPreferredSize() {
            return new Dimension( 180, 250 );
          }

          public Dimension getMinimumSize() {
            return getPreferredSize();
          }
        };

      _attributeList.addListSelectionListener( this );
      _attributeList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
      _attributeList.setCellRenderer( new AttributeListCellRenderer() );
      _listPanelLabel =
              new JLabel( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.CHOOSE_ATTRIBUTE ) ) );
      _listPanelLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString( BindPanelsArb.CHOOSE_ATTRIBUTE ) ) );
      // set-up the label-for-component relationship between the new
      // _listPanelLabel And the new _attributeList component
      _listPanelLabel.setLabelFor( _attributeList );

      _listPanelLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 5, 0 ) );
      JScrollPane scrollPane = new JScrollPane( _attributeList );

      panel.add( _listPanelLabel, BorderLayout.NORTH );
      panel.add( scrollPane, BorderLayout.CENTER );
      _bottomPanel.add( panel, BorderLayout.EAST );
      // Accessible descriptions are set only in this branch, since the attribute list is only
      // shown for ATTRIBUTE_TYPE.
      initAccessibleContexts();
      scrollPane.setName("scrollPane");
      panel.setName("listPanel");
    }

    viewPanel = new JPanel( new BorderLayout() );
    _bottomPanelLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( _modelTitle() ) );
    // set-up the label-for-component relationship between the new
    // _bottomPanelLabel And the new _appModelView component
    _bottomPanelLabel.setLabelFor( _appModelView );

    _bottomPanelLabel.setBorder( BorderFactory.createEmptyBorder( 0, 0, 5, 0 ) );
    viewPanel.add( _bottomPanelLabel, BorderLayout.NORTH );
    viewPanel.add( new JScrollPane( _appModelView ), BorderLayout.CENTER );

    // Create panel with popups for selecting data collection
    if( viewPanelEnabled )
      _bottomPanel.add( getIteratorSelectPanel( defObject ), BorderLayout.SOUTH );

    // Add application module and view panel on the bottom.
    _bottomPanel.add( viewPanel, BorderLayout.CENTER );

    // Add the _bottomPanel panel into this one
    this.add( _bottomPanel, BorderLayout.CENTER );

    // populate the list data to initialize to first iterator in the list if available
    if( iteratorSelectComboPanel != null )
      populateListData();

    invokeSetNamesMethod();

    _attributeList.setName("_attributeList");
    _appModelView.setName("_appModelView");
    _attributeList.setName("_attributeList");
    _appModelView.setName("_appModelView");
    viewPanel.setName("viewPanel");

  }

  //-----------------------------------------------------------------------------

  public void setSelectedAttributes( String[] selectedValues ) {
    this._attributeValues = selectedValues;
  }

  //-----------------------------------------------------------------------------

  /**
   * Returns a list of selected attributes.
   */
  public String[] getSelectedAttributes() {
    // Values come back in list index order. The cast holds because populateListData fills the list
    // from a String array. No selection gives an empty array, not null.
    Object[] objs = _attributeList.getSelectedValues();
    String[] selectedItems = new String[objs.length];

    for( int i = 0; i < objs.length; i++ ) {
      selectedItems[i] = (String) objs[i];
    }

    return selectedItems;
  }

  //-----------------------------------------------------------------------------

  public void refreshIteratorSelectCombo() {

    // clear the selected item in the iteratorSelectCombo combo box

    if( iteratorSelectComboPanel != null ) {
      JComboBox cb = iteratorSelectComboPanel.getIteratorCombo();
      cb.setSelectedItem( null );
      cb.setName("cb");
    }
  }

  //-----------------------------------------------------------------------------

  public void refresh() {
    // repopulate the attribute list from the selected iterator
    if( iteratorSelectComboPanel != null )
      populateListData();


    // There is nothing to restore unless setSelectedAttributes was called with values.
    if( this._attributeValues == null ) {
      return;
    }

    boolean found = false;
    int j = 0;
    int[] indicesOfAttrs = new int[this._attributeValues.length];
    Arrays.fill( indicesOfAttrs, -1 );

    // Each stored value takes the index of the list entry with the same text. For example, list
    // [a, b, c] and values [c, a] give indices [2, 0]. Entries for values missing from the list
    // keep -1 and select nothing.
    for( int i = 0; i < this._attributeList.getModel().getSize(); i++ ) {
      for( j = 0; j < this._attributeValues.length; j++ ) {
        if( this._attributeList.getModel().getElementAt( i ).toString().equals( this._attributeValues[j] ) ) {
          found = true;
          indicesOfAttrs[j] = i;
          break;
        }
      }
    }

    // The selection is changed only if at least one stored value is in the list.
    if( !found )
      return;

    this._attributeList.setSelectedIndices( indicesOfAttrs );
  }

  //-----------------------------------------------------------------------------

  public void valueChanged( ListSelectionEvent lse ) {
  }

  //-----------------------------------------------------------------------------

  protected void firePropertyChange( String prop, String value ) {
  }

  //-----------------------------------------------------------------------------

  protected String _modelTitle() {
    return BindPanelsArb.getString( BindPanelsArb.CHOOSE_VIEW );
  }

  //-----------------------------------------------------------------------------

  public void vetoableChange( PropertyChangeEvent evt ) throws PropertyVetoException {
    // Vetoes the dialog's closing. A true new value means OK was pressed, and throwing
    // PropertyVetoException keeps the dialog open.
    if( "closed".equals( evt.getPropertyName() ) ) {

      if( ( ( Boolean )evt.getNewValue() ).booleanValue() ) {
        // user clicked "ok" then verify that we've selected an appropriate values.
        String value = (String) _attributeList.getSelectedValue();
        String iteratorName = getSelectedIteratorName();

        // The iterator is checked before the attributes, so at most one error dialog shows per
        // attempt.
        if( ( iteratorName == null ) || iteratorName.equals( "" ) ) {

          String err = Res.getString( Res.NO_ITERATOR );
          DtuUtil.errorMessageDialog( this, err, null );
          throw new PropertyVetoException( err, null );
        }

        // The rule here is exactly one attribute, even when the tree selection has switched the
        // list to multiple selection.
        this.checkSingleAttributeSelected( getSelectedAttributes() );
      }
    }
  }

  //-----------------------------------------------------------------------------

  public void validateAttributes( String[] attributes ) throws PropertyVetoException {
    // check if no attributes are selected
    if( ( attributes == null ) || ( attributes.length <= 0 ) ) {
      // user clicked "ok" without making a valid selection
      // display a message box and don't close
      String err = Res.getString( Res.NO_ATTRIBUTE );
      // The message is shown to the user before the veto, because the exception's text is not
      // displayed here.
      DtuUtil.errorMessageDialog( this, err, null );
      throw new PropertyVetoException( err, null );
    }
  }

  //-----------------------------------------------------------------------------


  public void checkSingleAttributeSelected( String[] attributes ) throws PropertyVetoException {
    // check if no attributes or too many are selected
    this.validateAttributes( attributes );

    // validateAttributes has already rejected null and empty arrays, so reading length is safe
    // here.
    if( attributes.length > 1 ) {
      String err = Res.getString( Res.MORE_THAN_ONE_ATTRIBUTE );
      DtuUtil.errorMessageDialog( this, err, null );
      throw new PropertyVetoException( err, null );
    }
  }

  //-----------------------------------------------------------------------------

  protected int _getBindPanelType() {
    return ATTRIBUTE_TYPE;
  }

  /**
   * Hook run after populateListData replaces the list contents; it is empty in this class.
   */
  protected void _setAttributeValues() {

  }

  //-----------------------------------------------------------------------------
  
  public void setModelTitle(final String title) {
    this._bottomPanelLabel.setText(StringUtils.stripMnemonic(title));
    this._bottomPanelLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode( title ));
  } 

  public void setInstLabel( final String msg, final int prefRows ) {
    // Replaces any previous instruction label. A null msg only removes the label and leaves the
    // accessible description empty.
    if( this._mainLabel != null ) {
      this.getAccessibleContext().setAccessibleDescription("");
      this.remove( this._mainLabel );
    }
    this._mainLabel = null;

    if( ( msg != null ) ) {
      this._mainLabel = new JMultiLineLabel();
      this._mainLabel.setText( msg );
      this.getAccessibleContext().setAccessibleDescription(msg);
      _preferredRows = prefRows;
      this._mainLabel.setPreferredRows( prefRows );
      this.add( _mainLabel, BorderLayout.NORTH );
    }
  }

  //-----------------------------------------------------------------------------

  public void addListenerToAttributeList( ListSelectionListener lsListener ) {
    this._attributeList.addListSelectionListener( lsListener );
  }

  public String getSelectedAttribute() {
    return (String) _attributeList.getSelectedValue();
  }

  //-----------------------------------------------------------------------------
  /**
   * Get the StructureDefinition as selected from the BO UI 
   */
  public StructureDefinition getDefinitionFromSelection() {
    return iteratorSelectComboPanel.getDefinitionFromSelection();
  }

  public String getAttributeType( String attr ) {
    return iteratorSelectComboPanel.getAttributeType( attr );
  }

  /**
   * Types are compared as exact strings. The short name Number is listed apart from the qualified
   * names, and primitive names such as int do not match.
   */
  private static final String[] KNOWN_NUMBER_TYPE =
  {
    "Number", "java.lang.Number", "java.lang.Byte", "java.lang.Double", "java.lang.Float",
    "java.lang.Integer", "java.lang.Short", "java.lang.Long", "oracle.jbo.domain.Number"
  };

  /**
   * Is this attribute of selected RS a Number type attribute 
   */
  public boolean isNumberAtttribute( String attr ) {

    String type = getAttributeType( attr );
    if( isMatchFound( type, KNOWN_NUMBER_TYPE ) ) {
      return true;
    }
    return false;
  }

  /**
     * Search for value match in string array
     * @param value value to check for String match
     * @param matches match array by which to find a match
     * @return true if value matches any one of the value String array, otherwise false
     */
  boolean isMatchFound( String value, String[] matches ) {
    // A null type counts as no match, so isNumberAtttribute returns false for it.
    if( value == null )
      return false;

    for( int i = 0; i < matches.length; i++ ) {
      if( value.equals( matches[i] ) )
        return true;
    }
    return false;
  }

  //-----------------------------------------------------------------------------

  private void registerIteratorListener() {
    // register a listener that listens on the iterator combo
    iteratorSelectComboPanel.getIteratorCombo().addActionListener( new ActionListener() {
          public void actionPerformed( ActionEvent e ) {
            // Points the tree at the chosen iterator's view first, then reloads the attribute list
            // from that iterator.
            AttributeBindPanel.this._appModelView.setSelectedItem( AttributeBindPanel.this.iteratorSelectComboPanel.getSelectedIteratorVOName() );
            AttributeBindPanel.this.populateListData();
          }
        } );
  }

  //-----------------------------------------------------------------------------

  private void populateListData() {
    // show the list of attributes of select iterator and populate the lists
    String[] data = iteratorSelectComboPanel.getSelectedIteratorAttributes();
    // set the return values
    if( _getBindPanelType() != VIEWOBJECT_TYPE ) {
      _attributeList.setListData( data );
      _setAttributeValues();
    }
  }

  //-----------------------------------------------------------------------------

  public String getSelectedIteratorName() {
    return iteratorSelectComboPanel.getSelecetdIteratorBindingName();
  }

  //-----------------------------------------------------------------------------

  public void setSelectedIteratorName( String value ) {
    iteratorSelectComboPanel.setSelectedIteratorName( value );
  }

  //-----------------------------------------------------------------------------

  public void setBaseObjectDef( JUDTBaseObject defObject ) {

    iteratorSelectComboPanel.setDefObject( defObject );
  }

  //-----------------------------------------------------------------------------

  public JComponent getIteratorSelectPanel( JUDTBaseObject defObject ) {
    // Created once. Later calls reuse it and keep the first defObject.
    if( iteratorSelectComboPanel == null ) {
      this.iteratorSelectComboPanel =
              new IteratorSelectPanel( defObject, true, true );
    }

    iteratorSelectComboPanel.setBorder( BorderFactory.createEmptyBorder( 10, 0, 0, 0 ) );

    //add an action listener and hook into it to make the appModView tree point to appropriate place
    registerIteratorListener();
    return iteratorSelectComboPanel;
  }

  //-----------------------------------------------------------------------------


  /**
   * return the JUDTDataControl for the selected iterator
   */
  public JUDTDataControl getSelectedIteratorDataControl() {
    return iteratorSelectComboPanel.getSelectedIteratorDataControl();
  }

  //-----------------------------------------------------------------------------

  /**
   * this method handles new item selection or deselection from application module tree.
   **/
  public void valueChanged( TreeSelectionEvent tse ) {
    //get the corresponding Data Control node and send that to the IteratorSelectPanel
    DataControlTreeNode sel = _appModelView.getSelectedNode();
    // Forwarded on every tree selection change, before the list selection mode is set.
    if( iteratorSelectComboPanel != null )
      iteratorSelectComboPanel.setSelectedNode( sel );
    // Set the attribute selection type based on the value
    if( sel instanceof BC4JObjectAttributeAccessorTreeNode ||
        sel instanceof BC4JStructDomainAttributeAccessorNode ) {
      // Object and struct-domain attribute accessors allow several attributes; every other node is
      // limited to one.
      _attributeList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
    }
    else {
      _attributeList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
    }
  }

  //-----------------------------------------------------------------------------

  /**
   * return the listSelectionMode of the attributeList
   */
  public int getListSelectionMode() {
    return _attributeList.getSelectionMode();
  }

  //-----------------------------------------------------------------------------

  /**
   * this method removes the bottomPanelLabel.
   **/
  public void removeAppModLabel() {
    // The null check allows repeated calls. Afterwards the border changes from 15,0,15,0 to
    // 0,5,15,0.
    if( _bottomPanelLabel != null )
      this.viewPanel.remove( _bottomPanelLabel );

    _bottomPanelLabel = null;
    this.setBorder( BorderFactory.createEmptyBorder( 0, 5, 15, 0 ) );
  }

  //-----------------------------------------------------------------------------

  void initAccessibleContexts() {
    this._attributeList.getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.CHOOSE_ATTRIBUTE ) ) );
    this._appModelView.getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.SELECT_DATA_COLLECTION ) ) );
  }

  void invokeSetNamesMethod() {

    _bottomPanel.setName("_bottomPanel");

  }

  //-----------------------------------------------------------------------------

  protected JUDTBaseBindingContainer getBindingContainer( JUDTBaseObject defObject ) {
    // Returns the binding container of a control binding; otherwise the page
    // definition found or created for the current editor's context, or null.

    JUDTBaseBindingContainer container = null;

    if( defObject instanceof JUDTControlBinding ) {
      container = ( (JUDTControlBinding) defObject ).getBindingContainer();
    }
    else {
      Editor currentEditor = EditorManager.getEditorManager().getCurrentEditor();
      if( currentEditor == null ) {
        return container;
      }
      Context currentEditorContext = currentEditor.getContext();
      if( currentEditorContext == null ) {
        return container;
      }
      // find or create a page definition file.   
      container = PageDefinitionManager.findOrCreatePageDefinition( currentEditorContext );
    }
    return container;
  }
}
