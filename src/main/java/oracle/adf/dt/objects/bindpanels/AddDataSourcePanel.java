/*
 * Builds a panel where the user picks a data collection from a data control tree for the active
 * project and workspace, and names the iterator binding for it. Tree selection goes to
 * valueChanged, which records the selected view. For accessor nodes, it also fills the id field
 * with an iterator name generated against the binding container given to the constructor. Typing
 * in the id field sets a flag through the DocumentListener methods, so a user-entered name is not
 * replaced on later selections. setId clears that flag. Callers read the result through
 * getSelectedView, getId and the selected-node accessors.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DetailAppModelView;
import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

//-----------------------------------------------------------------------------

/**
 *
 * A panel used to select data sources
 */
public class AddDataSourcePanel
    extends JPanel implements DocumentListener, TreeSelectionListener {
  /**
   * Binding container passed to IteratorManager when generating an iterator name for a selected
   * accessor node.
   */
  private JUDTBaseBindingContainer mContainer=null;
  /**
   * View name stored by setSelectedView or tree selection; only refresh reads it back, while
   * getSelectedView asks the tree directly.
   */
  private String _selectedView = null;
  private DetailAppModelView _detailAppModelView = null;
  private JTextField         idField;
  /**
   * True once the id field's document changes after the last setId; while true, new tree
   * selections leave the id alone.
   */
  private boolean idFieldModified = false;

  //-----------------------------------------------------------------------------

  /**
   * Constructs a new panel.
   */

  public AddDataSourcePanel( JUDTBaseBindingContainer container ) {
    super();
    mContainer = container;
    setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
    // The tree must exist before createAppModelPanel and initAccessibleContexts run, since both
    // dereference _detailAppModelView.
    this._detailAppModelView = this.createAppModelView();
    _detailAppModelView.expandRootNode();
    _detailAppModelView.addTreeSelectionListener( this );

    setLayout( new BorderLayout( 5, 10 ) );
    // Runs after setLayout so the instruction label lands in the BorderLayout NORTH slot.
    setInstructionText();

    JPanel panel = new JPanel( new BorderLayout( 5, 10 ) );
    add( createAppModelPanel(), BorderLayout.CENTER );
    // createIdPanel assigns idField, so it must run before initAccessibleContexts, which sets
    // idField's accessible description.
    add( createIdPanel(), BorderLayout.SOUTH );
    initAccessibleContexts();
    _detailAppModelView.setName("_detailAppModelView");
    panel.setName("compPanel");
  }

  /*
   * Creates a panel that holds the Text fields to set the id.
   */
  private Box createIdPanel() {
    Box propertyValueBox = Box.createHorizontalBox();
    // Id field
    idField = new JTextField();
    idField.setColumns( 25 );
    idField.getDocument().addDocumentListener(this);
    // The resource string carries a mnemonic marker: the label shows it stripped, and the next
    // line takes the mnemonic key from the same string.
    JLabel label = new JLabel( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.DS_PANEL_ITERATOR_LABEL ) ) );
    label.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( BindPanelsArb.getString( BindPanelsArb.DS_PANEL_ITERATOR_LABEL ) ) );
    // Links the label to the field so the mnemonic moves focus into the id field.
    label.setLabelFor( idField );
    
    JPanel panel =new JPanel();
    panel.setLayout(new BorderLayout());
    propertyValueBox.add(label);
    propertyValueBox.add(Box.createHorizontalStrut(10));
    propertyValueBox.add(idField);
    idField.setName("idField");
    label.setName("label");
    panel.setName("childPanel");
    return propertyValueBox;
  }

  //-----------------------------------------------------------------------------


  /**
   * Set the big label at the top of the screen to give the user an idea of what
   * to do here.
   */
  private void setInstructionText() {

    JMultiLineLabel instLabel = new JMultiLineLabel();
    instLabel.setBorder( new EmptyBorder( 0, 5, 5, 0 ) );
    instLabel.setText( BindPanelsArb.getString( BindPanelsArb.DS_ADD_HINT ) );
    instLabel.setPreferredAspectRatio( 0.0f );
    add( instLabel, BorderLayout.NORTH );

  }

  //-----------------------------------------------------------------------------

  private JPanel createAppModelPanel() {

    JPanel panel = new JPanel();
    JLabel label = new JLabel( StringUtils.stripMnemonic( _modelTitle() ) );
    label.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode( _modelTitle() ) );
    label.setLabelFor( _detailAppModelView );

    panel.setLayout( new BorderLayout( 0, 5 ) );
    panel.add( label, BorderLayout.NORTH );
    panel.add( new JScrollPane( _detailAppModelView ), BorderLayout.CENTER );
    panel.setName("panel");
    label.setName("label");
    return panel;
  }

  //-----------------------------------------------------------------------------

  private DetailAppModelView createAppModelView() {
    DetailAppModelView appModView = null;
    Context context = Context.newIdeContext();
    // The context is fixed to the project and workspace active when the panel is built; later IDE
    // switches do not update the tree.
    context.setProject( Ide.getActiveProject() );
    context.setWorkspace( Ide.getActiveWorkspace() );
    appModView = new DetailAppModelView( context );
    return appModView;
  }

  //-----------------------------------------------------------------------------

  public void setSelectedView( String viewName ) {
    this._selectedView = viewName;
  }

  //-----------------------------------------------------------------------------

  public String getSelectedView() {
    // Reflects the live tree selection, which may differ from a value passed to setSelectedView
    // until refresh applies it.
    return _detailAppModelView.getSelectedView();
  }

  //-----------------------------------------------------------------------------

  public void refresh() {
    // With no stored view, refresh leaves the tree selection as it is.
    if( _selectedView != null )
      _detailAppModelView.setSelectedItem( this._selectedView );
  }

  //-----------------------------------------------------------------------------

  /**
     * Sets the id in the text area.
     */
  public void setId( String id ) {
    // A null id leaves the current text unchanged, but the modified flag is still cleared below.
    if( id != null ) {
      idField.setText( id );
    }
    // Must come after setText, because setText fires document events that set the flag; clearing
    // it afterwards keeps generated text from counting as a user edit.
    idFieldModified = false;
  }

  public String getId() {
    return idField.getText();
  }

  protected String _modelTitle() {
    return BindPanelsArb.getString( BindPanelsArb.DS_PANEL_DATA_CONTROLS_LABEL );
  }

  //-----------------------------------------------------------------------------

  public Dimension getPreferredSize() {
    // Fixed preferred size of 300 by 350 pixels, whatever the tree content.
    return new Dimension( 300, 350 );
  }

  //-----------------------------------------------------------------------------


  public void valueChanged( TreeSelectionEvent tse ) 
  {
      // Records the new selection so a later refresh reselects it.
      _selectedView = _detailAppModelView.getSelectedView();
      // If the selected tree node is a method or attribute accessor node, it's changed
      // again, and the Id field hasn't been modified by the user, then reset the Id
      if (getSelectedNode() instanceof DataControlAccessorNode && !idFieldModified ) {
        DataControlAccessorNode selNode = (DataControlAccessorNode) getSelectedNode();
        // Because setId resets the flag, each new accessor selection regenerates the name until
        // the user types in the field.
        setId( IteratorManager.generateUniqueIteratorBindingName(mContainer, selNode) );
      }
  }
  
  public void changedUpdate(DocumentEvent event) {
    // Any document change marks the id as user-edited, including a single typed character or a
    // deletion.
    idFieldModified = true;
  }
  public void insertUpdate(DocumentEvent event) {
    idFieldModified = true;
  }
  public void removeUpdate(DocumentEvent event) {
    idFieldModified = true;
  }

  // provide public method that will return the TreeNodesSelecter object
  // held by the _detailAppModelView
  public TreeNodesSelecter getViewTreeSelecter() {
    return _detailAppModelView.getTreeNodesSelecter();
  }
    
  // provide public method that will set the TreeNodesSelecter onto the 
  // _detailAppModelView component
  public void setViewTreeSelecter( TreeNodesSelecter selecter ) {
    _detailAppModelView.setTreeNodesSelecter( selecter );
  }

  // localized method that will return the DataControlTreeNode object
  // associated with our view
  public  DataControlTreeNode getSelectedNode(){
    return _detailAppModelView.getSelectedNode();
  }

  public  int getSelectedNodeType(){
    return _detailAppModelView.getSelectedNode().getNodeType();
  }

  // Return the node type for the parent node of the selected nodes, or -1 if
  // we can't determine it for some reason.
  public  int getSelectedNodeImmediateParent(){
    // Example: with path root > A > B selected, the parent path ends at A and A's node type is
    // returned; with nothing selected this returns -1.
    TreePath tp = _detailAppModelView.getSelectionPath();
    if( tp == null )
      return -1;
    TreePath parentTp = tp.getParentPath();
    // A selected root has no parent path, so the result is -1.
    if( parentTp == null )
      return -1;
    Object o = parentTp.getLastPathComponent();

    // A parent that is not a DataControlTreeNode also yields -1.
    if(o!=null && o instanceof DataControlTreeNode){
      DataControlTreeNode tn =(DataControlTreeNode)o;
      return tn.getNodeType();
    }
    return -1;
  }

  //-----------------------------------------------------------------------------

  void initAccessibleContexts() {
    AccessibleContext acntxt = getAccessibleContext();
    // Accessible descriptions come from resource strings with mnemonic markers removed, matching
    // the visible labels.
    acntxt.setAccessibleDescription( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.ITER_PANEL_INST_TEXT ) ) );
    idField.getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.ITERATOR_ID ) ) );
    _detailAppModelView.getAccessibleContext().setAccessibleDescription( StringUtils.stripMnemonic( BindPanelsArb.getString( BindPanelsArb.SELECT_DATA_COLLECTION ) ) );
  }

}
