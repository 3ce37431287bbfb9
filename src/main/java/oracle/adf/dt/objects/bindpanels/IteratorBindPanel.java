/*
 * Builds a tabbed Swing editor for an iterator binding. The first tab holds an id text field above
 * a data-control tree, and a second sort tab is added on request. A tree selection stores the
 * selected view name and drops the remembered sort rows unless refresh() set flag just before it.
 * For a new binding whose id the user has not typed, a selection also fills the id with a
 * generated unique name. Opening the sort tab loads sortable attribute names from the selected
 * node into the sort panel, and returning to the first tab copies the panel's choices into
 * _attArrList and _attArrListVal.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.accessibility.AccessibleRelation;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adf.dt.controls.AppModelView;
import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTJboAttributeInfo;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

/**
 * Panel for choosing the id and the data collection of an iterator binding,
 * with an optional tab for its sort criteria.
 */
public class IteratorBindPanel extends JPanel
        implements DocumentListener, ChangeListener, TreeSelectionListener, VetoableChangeListener {

    /**
     * Name of the selected view. It is refreshed from the tree on every selection and by
     * getSelectedView, and refresh() reselects it in the tree.
     */
    protected String _selectedView;

    AppModelView _appModelView;

    JTextField idField;

    SortCriteriaPanel sortPanel;
    JTabbedPane tabPanel;

    /**
     * Copy of the constructor's includeNumIter, reported by isEditPanel.
     */
    boolean areFieldsEnabled = true;

    /**
     * Text of the node whose attributes were last loaded into the sort table. stateChanged
     * compares against it so that reopening the sort tab on the same node keeps the table as the
     * user left it.
     */
    protected String preState = "";

    /**
     * Receives the view name each time refresh() reselects it.
     */
    protected String initialItrValue = "";

    /**
     * Set by refresh() just before it reselects the view, so the valueChanged that follows keeps
     * the remembered sort rows. valueChanged always clears it again.
     */
    boolean flag = false;

    /**
     * Sort attribute names remembered between tab switches. null (after a user tree selection)
     * means the sort table is filled fresh; otherwise the remembered entries are merged in.
     * _attArrListVal holds the matching sort values.
     */
    ArrayList _attArrList = new ArrayList();
    ArrayList _attArrListVal = new ArrayList();
    /**
     * Binding being edited. It is null with the no-argument constructor, and then no id is ever
     * generated.
     */
    JUDTIteratorBinding def;
    
    // add a flag that tracks whether iterator binding id field had been changed
    // if this field was not edited, then we can edit the id field as view selections
    // occur based on a heuristic
    boolean idFieldModified = false;    

    /**
     * Resets every state field, including the sort lists and the id-modified mark, to its starting
     * value. The constructor calls it first.
     */
    private void initFields()
    {
        _selectedView = null;
        _appModelView = null;
        areFieldsEnabled = true;
        preState = "";
        initialItrValue = "";
        flag = false;
        _attArrList = new ArrayList();
        _attArrListVal = new ArrayList();
        idFieldModified  = false;
    }
    
    public IteratorBindPanel() {

        this(true,false,null);
    }

    /**
     * includeNumIter makes the id field editable and the tree enabled, and selects the instruction
     * and tree title texts. lazyIteratorVar adds the sort tab at index 1; without it sortPanel
     * stays null.
     */
    public IteratorBindPanel(boolean includeNumIter,boolean lazyIteratorVar,JUDTIteratorBinding def) {
        initFields();
        this.def = def;
        tabPanel = new javax.swing.JTabbedPane();
        setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        areFieldsEnabled = includeNumIter;
        // Created before any sub-panel, because createAppModelPanel and initAccessibleContexts
        // both use it.
        _appModelView = createAppModelView();
        // receive notifications when view selections change
        _appModelView.addTreeSelectionListener(this);
        setLayout(new BorderLayout(5, 10));

        // Puts the instruction label in this panel's NORTH slot; the tabs take CENTER below.
        setInstructionText(includeNumIter);
        JLabel helpLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_HELP_TEXT));
        helpLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

        JPanel compPanel = new JPanel(new BorderLayout(5, 10));

        JPanel pane = new JPanel(new BorderLayout(5, 10));
        pane.add(helpLabel, BorderLayout.NORTH);
        pane.add(createIdPanel(includeNumIter), BorderLayout.CENTER);

        compPanel.add(pane, BorderLayout.NORTH);
        compPanel.add(createAppModelPanel(includeNumIter), BorderLayout.CENTER);

        compPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        tabPanel.add(BindPanelsArb.getString(BindPanelsArb.ITER_TAB_PANEL_TEXT),compPanel);

        if (lazyIteratorVar)
        {
            sortPanel = new SortCriteriaPanel();
            sortPanel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
            tabPanel.add(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_PANEL_TEXT),sortPanel);

        }
        // Registered only after the tabs exist, so the automatic selection of the first tab during
        // construction does not reach stateChanged.
        tabPanel.addChangeListener(this);
        add(tabPanel, BorderLayout.CENTER);
        initAccessibleContexts();

        _appModelView.setName("_appModelView");
        _appModelView.setName("_appModelView");
        tabPanel.setName("tabPanel");
        helpLabel.setName("helpLabel");
        compPanel.setName("compPanel");
        pane.setName("labelPanel");

    }

    /**
     * Index 1 is the sort tab and index 0 the first tab. Other indices do nothing apart from the
     * final setName.
     */
    public void stateChanged(ChangeEvent e) {
     JTabbedPane pane = (JTabbedPane)e.getSource();
     int selectedIndex = pane.getSelectedIndex();
    if  (selectedIndex == 1){
       // Only accessor nodes feed the sort table. Any other node, or no selection, empties the
       // table instead.
       if (getSelectedNode()!= null &&  getSelectedNode() instanceof DefaultDataControlAccessorNode)
        {
            DefaultDataControlAccessorNode treenode = (DefaultDataControlAccessorNode)getSelectedNode();
            // null means a user tree selection discarded the earlier choices, so the table is
            // filled fresh with setTableValues. The other branch merges the remembered attributes
            // and values through addTableRows.
            if (_attArrList == null) {
                if (!preState.equals(treenode.toString())) {
                    preState = treenode.toString();
                    ArrayList _sortable = new ArrayList(2);
                    // The definition may be a structure itself or an accessor, data control or
                    // parameter that owns one. Any other kind leaves tempdef null, so nothing is
                    // loaded even though preState has already moved on.
                    NamedDefinition attrdef= treenode.getDefinition();
                    StructureDefinition  tempdef = null;
                    if (attrdef instanceof StructureDefinition)
                       tempdef = (StructureDefinition)attrdef;
                    else if (attrdef instanceof AccessorDefinition)
                       tempdef = ((AccessorDefinition)attrdef).getStructure();
                    else if (attrdef instanceof DataControlDefinition)
                      tempdef = ((DataControlDefinition)attrdef).getStructure();
                    else if (attrdef instanceof ParameterDefinition)
                      tempdef = ((ParameterDefinition)attrdef).getStructure();
                    
                    if (tempdef != null){
                        for (Iterator j = tempdef.getAttributeDefinitions().iterator(); j.hasNext(); ) {
                              AttributeDefinition att = (AttributeDefinition)j.next();
                              // JUDTJboAttributeInfo attributes are listed only when they report
                              // isSortable. Every other attribute type is listed unconditionally.
                              if (att instanceof JUDTJboAttributeInfo){
                                  if (((JUDTJboAttributeInfo)att).isSortable())
                                      _sortable.add(att.getName());
                              } else _sortable.add(att.getName());
                          }// end for
                       sortPanel.setTableValues(_sortable); 
                    }
                }// end if preState   
            }else {
                     if (_attArrList != null )
                         if (!preState.equals(treenode.toString())) {
                             preState = treenode.toString();
                             ArrayList  _sortable = new ArrayList(2);
                             NamedDefinition attrdef= treenode.getDefinition();
                            StructureDefinition  tempdef = null;
                             if (attrdef instanceof StructureDefinition)
                                tempdef = (StructureDefinition)attrdef;
                             else if (attrdef instanceof AccessorDefinition)
                                tempdef = ((AccessorDefinition)attrdef).getStructure();
                             else if (attrdef instanceof DataControlDefinition)
                               tempdef = ((DataControlDefinition)attrdef).getStructure();
                             else if (attrdef instanceof ParameterDefinition)
                               tempdef = ((ParameterDefinition)attrdef).getStructure();
                         
                             if (tempdef != null){
                               for (Iterator j = tempdef.getAttributeDefinitions().iterator(); j.hasNext(); ) {
                                    AttributeDefinition att = (AttributeDefinition)j.next();
                                     if (att instanceof JUDTJboAttributeInfo){
                                         if (((JUDTJboAttributeInfo)att).isSortable())
                                            _sortable.add(att.getName());
                                     } else _sortable.add(att.getName());
                               }// end for
                               sortPanel.addTableRows(_attArrList,_attArrListVal,_sortable);                      
                             }
                         }// end if preState
                 }
        } else {
            // No accessor node is selected, so the table is emptied and preState records the
            // current node's text, when there is one.
            sortPanel.removeTableRows();                 
            if (getSelectedNode() != null){
              preState = getSelectedNode().toString();                     
            }
        }
    }
    // Returning to the first tab saves the sort panel's current attributes and values. A later
    // visit to the sort tab, or a refresh(), can then restore them.
    if( selectedIndex == 0){
          _attArrList = sortPanel.getAttributes(); 
          _attArrListVal = sortPanel.getAttributesValues();
     }
     pane.setName("pane");
   }

   
    
    /**
     * Reads straight from the sort panel, not from the cached _attArrList.
     */
    public ArrayList getAttList(){
        return sortPanel.getAttributes();
       }
       
    public ArrayList getSortTypeValues(){
        return sortPanel.getAttributesValues();
    }
       
    /**
     * Preloads the remembered sort attributes used by refresh() and by the merge branch of
     * stateChanged. A tree selection made by the user resets them to null.
     */
    public void setSelectedAtt(ArrayList list){
          _attArrList = list; 
     }

    public void setSelectedAttVal(ArrayList list){
            _attArrListVal = list;
    }

    

    /**
     * Creates idField. It must run before initAccessibleContexts, which reads the field.
     */
    private Box createIdPanel( boolean includeNumIter ) {
        Box panel = Box.createHorizontalBox();
        
        idField = new JTextField();

        idField.setPreferredSize(new Dimension(100,25));
        idField.setColumns( 30 );
        // Every document change marks the id as user-modified, including changes made by setId;
        // setId then clears the mark.
        idField.getDocument().addDocumentListener( this );
        // The id field is read-only when includeNumIter is false.
        idField.setEditable(includeNumIter);

        // The same resource string gives both the visible text, with its mnemonic marker stripped,
        // and the mnemonic key.
        JLabel label = new javax.swing.JLabel( StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)) );
        label.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)) );
        label.setLabelFor( idField );

        //////////////////////////////////////////////////////////
        // accessibility stuff
        //////////////////////////////////////////////////////////
        label.getAccessibleContext().getAccessibleRelationSet().add(
            new AccessibleRelation(AccessibleRelation.LABEL_FOR, idField) );
        idField.getAccessibleContext().getAccessibleRelationSet().add(
            new AccessibleRelation(AccessibleRelation.LABELED_BY, label) );

        panel.add( label );
        JPanel childPanel = new JPanel();
        childPanel.setLayout(new BorderLayout());
        // The WEST slot keeps the field at its preferred width instead of stretching it across the
        // row.
        childPanel.add(idField,BorderLayout.WEST);
        panel.add(Box.createHorizontalStrut(10));
        panel.add( childPanel);

        idField.setName("idField");
        idField.setName("idField");
        panel.setName("panel");
        label.setName("label");
        childPanel.setName("childPanel");
        return panel;
    }


    private void setInstructionText(boolean includeNumIter)
    {
        JMultiLineLabel instructionText = new JMultiLineLabel();
        instructionText.setBorder(new EmptyBorder(0,5,5,0));
        if (includeNumIter)
            instructionText.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT));
        else
            instructionText.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_DETAILS_INST_TEXT));

        instructionText.setPreferredAspectRatio(0f);        
        add(instructionText, BorderLayout.NORTH);
    }

    /**
     * Places the tree in a scroll pane under its title label. The tree is disabled when
     * includeNumIter is false.
     */
    private JPanel createAppModelPanel(boolean includeNumIter)
    {
        JPanel viewPanel = new JPanel();

        JLabel modelLabel = new JLabel();
        modelLabel.setText( StringUtils.stripMnemonic(_modelTitle(includeNumIter)) );
        modelLabel.setDisplayedMnemonic( StringUtils.getMnemonicKeyCode(_modelTitle(includeNumIter)) );
        modelLabel.setLabelFor( _appModelView );
        _appModelView.setEnabled(includeNumIter);

        //////////////////////////////////////////////////////////
        // accessibility stuff
        //////////////////////////////////////////////////////////
        modelLabel.getAccessibleContext().getAccessibleRelationSet().add(
            new AccessibleRelation(AccessibleRelation.LABEL_FOR, _appModelView) );
        _appModelView.getAccessibleContext().getAccessibleRelationSet().add(
            new AccessibleRelation(AccessibleRelation.LABELED_BY, modelLabel) );

        viewPanel.setLayout(new BorderLayout(0, 5));
        viewPanel.add(modelLabel, BorderLayout.NORTH);
        viewPanel.add(new JScrollPane( _appModelView ), BorderLayout.CENTER);
        viewPanel.setName("panel");
        modelLabel.setName("label");
        return viewPanel;
    }


    private AppModelView createAppModelView()
    {
        // The tree is built from a new IDE context that points at the currently active project and
        // workspace.
        Context ctxt = Context.newIdeContext();
        ctxt.setProject(Ide.getActiveProject());
        ctxt.setWorkspace(Ide.getActiveWorkspace());

        return new AppModelView(ctxt);
    }


    /**
     * Only stores the name; it takes effect in the tree when refresh() is called.
     */
    public void setSelectedView(String viewName)
    {
        _selectedView = viewName;
    }

    
    public String getSelectedView()
    {
        // Re-reads the name from the tree, overwriting any name given to setSelectedView that
        // refresh() has not yet applied.
        _selectedView = _appModelView.getSelectedView();
        return _selectedView;
    }

    /**
     * @return String The model instance reference of the iterator,
     *         as given by the model view.
     */
    public String getIterVoName() {
        return _appModelView.getIteratorModelReference();
    }

    /**
     * Refreshes the sort rows and reselects the selected view.
     */
    public void refresh()
    {
      // Does nothing until a view name is known.
      if (_selectedView != null)
      {
        initialItrValue = _selectedView;
        // Rebuilds the sort rows from the current node's attribute bindings together with the
        // remembered choices. It is skipped when there is no sort tab.
        if (sortPanel != null && getSelectedNode() != null)
        {
          sortPanel.addTableRows(_attArrList,_attArrListVal,getSelectedNode().getAttributeBindings());
        }
        // Set before setSelectedItem so that a selection event it triggers does not null the
        // remembered sort lists.
        flag = true;
        _appModelView.setSelectedItem(_selectedView);
      }
    }


    /**
     * A null id leaves the text unchanged but still clears the modified mark.
     */
    public void setId(String id)
    {
        if ( id != null ) {
            idField.setText(id);
        }
        // setText fires document events that set the mark. Clearing it afterwards keeps an id
        // supplied here from counting as a user edit, so the next tree selection may still replace
        // it.
        idFieldModified = false;
    }

    public String getId()
    {
        return idField.getText();
    }

    /////////////////////////////////////////////////////////////////////////
    //////////////////////// PROTECTED METHODS //////////////////////////////
    /////////////////////////////////////////////////////////////////////////



    protected String _modelTitle(boolean includeNumIter)
    {
        if (includeNumIter)
            return(BindPanelsArb.getString(BindPanelsArb.ITERATOR_DATA_COLLECTION));
        else
            return(BindPanelsArb.getString(BindPanelsArb.DATA_COLLECTION_BOUND_TO));
    }

    /////////////////////////////////////////////////////////////////////////
    ///////////////////// LISTENER METHODS //////////////////////////////////
    /////////////////////////////////////////////////////////////////////////


    public void vetoableChange(PropertyChangeEvent evt)
        throws PropertyVetoException
    {
        // we don't care right now
    }


    /**
     * Runs on every tree selection, whether the user made it or refresh() did.
     */
    public void valueChanged(TreeSelectionEvent event)
    {
        _selectedView = _appModelView.getSelectedView();
        // A selection not caused by refresh() drops the remembered sort rows, so the sort tab
        // rebuilds from the new node.
        if (!flag )
        {
            _attArrList = null;
            _attArrListVal = null;
        }
        flag = false;
        // Example: on a new binding the user picks node A and an id is generated. Picking B
        // regenerates it. Once the user types in the field the mark stays true, and later
        // selections leave the id alone.
        if (def != null && def.isNewInstance() && getSelectedNode() instanceof DataControlAccessorNode && !idFieldModified)
        {
            // get the selected node
            DataControlAccessorNode selectedNode =  (DataControlAccessorNode) getSelectedNode();
            // update the iterator binding id field value w/the default value
            String defaultValue = IteratorManager.generateUniqueIteratorBindingName(def.getBindingContainer(), selectedNode);
            setId(defaultValue);
        }
    }


    /**
     * User has changed the Id so we won't disturb his/her
     * setting of the Id field.
     *
     * @param event
     */
    public void changedUpdate(DocumentEvent event)
    {
        idFieldModified = true;
    }


    /**
     * User has changed the Id so we won't disturb his/her
     * setting of the Id field.
     *
     * @param event
     */
    public void insertUpdate(DocumentEvent event)
    {
       idFieldModified = true;
    }


    /**
     * User has changed the Id so we won't disturb his/her
     * setting of the Id field.
     *
     * @param event
     */
    public void removeUpdate(DocumentEvent event)
    {
      idFieldModified = true;
    }

    public TreeNodesSelecter getViewTreeSelecter()
    {
        return _appModelView.getTreeNodesSelecter();
    }


    public void setViewTreeSelecter(TreeNodesSelecter treeSelecter)
    {
        _appModelView.setTreeNodesSelecter(treeSelecter);
    }


    /**
     * Returns null when nothing is selected; callers here check for that.
     */
    public DataControlTreeNode getSelectedNode()
    {
        return _appModelView.getSelectedNode();
    }


    /**
     * Whether the fields of this panel are editable.
     */
    public boolean isEditPanel()
    {
        return areFieldsEnabled;
    }


    /////////////////////////////////////////////////////////////////////////
    ///////////////////// INITIALIZE ACCESSIBLECONTEXTS /////////////////////
    /////////////////////////////////////////////////////////////////////////

    void initAccessibleContexts()
    {
        //Accessibility Stuff
        getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic
                (BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));
        idField.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic
                (BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
        // The accessible name and description are taken once, at construction. They are the
        // selected node's text, or the generic prompt when no node is selected.
        DataControlTreeNode selectedNode = _appModelView.getSelectedNode();

        _appModelView.getAccessibleContext().setAccessibleName((selectedNode==null)?StringUtils.stripMnemonic
                (BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)): selectedNode.toString());
        _appModelView.getAccessibleContext().setAccessibleDescription((selectedNode==null)?StringUtils.stripMnemonic
                (BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)): selectedNode.toString());
    }

}
