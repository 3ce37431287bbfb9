package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DetailAppModelView;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTVariablesIterator;
import oracle.adf.dt.objects.editors.Res;
import oracle.adf.dt.providers.JSFManagedBeanProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.jbo.common.StringManager;
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.el.ELBuilderPanel;
import oracle.jdeveloper.el.ELType;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

import org.w3c.dom.Node;

/*
 *  Panel that defines the list and target iterators, the list/target attribute
 *  pairs, the display attributes, the null value options and optionally the
 *  runtime title, location and size of a list of values binding.
 */
public class LovSingleBindPanel extends BaseOracleWizardPanel implements ChangeListener, VetoableChangeListener {
  /*
   *  ---------------------------------
   *  ----- member declarations -----
   *  ---------------------------------
   */
  // tree views of the list and target data controls
  private DetailAppModelView mTargetViewTree;
  private DetailAppModelView mLovViewTree;
  

  // GUI members
  private    JTable _table = new JTable();  // table to hold binds
  private    JComboBox _lovAtts = new JComboBox();    // attr combo box in left table column
  private    JComboBox _targetAtts = new JComboBox(); // attr combo box in right table column

  /**
   * Stays -1 until an editor opens for a row.
   */
  private    int _currentRow = -1; // hold row in cell editor

  private     JButton _addButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON)));
  private     JButton _removeButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON)));
  private     JTabbedPane _tabbedPane = new JTabbedPane();

//For values bound to the gui at runtime.
// mViewName = identifies the target view,
// mListViewName = identifies the list view,
// mListAttrNames = List attribute names selected as the bind candidates
// mAttrNames = Target attribute names selected as the bind candidates
    private String mViewName;
    private String mListViewName;
    private String mListAttrNames[]; // selected names on left side 
    private String mListDisplayAttrNames[];
    private String mAttrNames[]; // selected names on right side 
  
    // instructions label
    private JMultiLineLabel mPanelDiscLabel;
    private JMultiLineLabel mDispPanelLabel;
    
  // gui compontens
    private ShuttlePanel _shuttlePanel; // for display fields 
    private String[] mAvailableAttrib; // hold list of available left side attr names; for display fields.
    
    // -- new LOVUIHelpers panels ---
    boolean isSameDataType = true;
    IteratorSelectPanel lovIteratorSelectComboPanel; 
    IteratorSelectPanel targetIteratorSelectComboPanel; 
    private boolean addLovRunTimeDetailsPanel=false;
    private JTextField runTimeTitleText = new JTextField();

    private JTextField runTimeLocationX;
    private JTextField runTimeLocationY;
    private JTextField runTimeSizeWidth;
    private JTextField runTimeSizeHeight;
    private static final String MSG_BUNDLE="oracle.jbo.uicli.UIMessageBundle";
    private JCheckBox defaultLocationCheckBox;
    private JCheckBox defaultSizeCheckBox;
    private ListNullValuePanel nullSelectionPanel;
    /**
     * Starts as "" so that reverting a rejected accessor choice before any accepted one clears the
     * selection.
     */
    private String lastSelectedTargetAttribute = "";
    private boolean lastSelectedTargetAttributeWasAccessor = false;
    private static String DATA_PROVIDER_STRING="dataProvider";
    private static String EL_EXPRESSION_STRING="$EL-EXPRESSION";
    /**
     * These editors wrap the same combos that _initBindCandidates fills, so refilling a combo
     * changes the choices in every row.
     */
    private ComboBoxPropCellEditor sourceComboEditor = new ComboBoxPropCellEditor(_lovAtts);
    private ComboBoxPropCellEditor targetComboEditor = new ComboBoxPropCellEditor(_targetAtts);
    private JPanel comboElPanel = null;
    private JButton comboElPanelEditButton = null;
    private _Comborenderer comboRenderer = new _Comborenderer();
    /**
     * Builds a throwaway one-item combo per cell, only for painting; the cell's value is its only
     * item.
     */
    protected class _Comborenderer extends DefaultTableCellRenderer{
        public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,
                                                       boolean hasFocus,int row,int column){
          JComboBox newComp = new JComboBox();
          newComp.addItem(value);
          newComp.setSelectedItem(value);
          newComp.setName("cb");
          return newComp;
        }
    }

  /*
   *  ------------------------------
   *  ----- public methods     -----
   *  ------------------------------
   */
  public LovSingleBindPanel(JUDTBaseObject object ) {
    this(object, false);
    invokeSetNamesMethod();
  } // constructor


  /**
   * Builds the definition, display attribute and null value tabs, plus the runtime tab when
   * showRuntimePanel is true. Both trees are built from the same binding container.
   */
  public LovSingleBindPanel(JUDTBaseObject object, boolean showRuntimePanel) {
    addLovRunTimeDetailsPanel = showRuntimePanel;
    // new LOVUIHelper panels ---

    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    mTargetViewTree = new DetailAppModelView(ctx, true, getBindingContainer(object));
    mLovViewTree = new DetailAppModelView(ctx, true, getBindingContainer(object));

    // end new LOVUIHelpers panels ---

    
    // setup layout
    setLayout(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(5,0,5,0));

      // set keyboard alternatives
      _addButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON)));
      _removeButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON)));

    // setup attribute panel 
    JPanel attrPanel = new JPanel(new BorderLayout(5,5));

      JPanel viewsPanel = new JPanel(new GridLayout(1,2,5,5));
     
        // instruction field 
        JMultiLineLabel instrPanel = new JMultiLineLabel();
        instrPanel.setPreferredAspectRatio(0.0f);
        instrPanel.setBorder(new EmptyBorder(10,5,0,0));
        instrPanel.setText(BindPanelsArb.getString(BindPanelsArb.SELECT_VIEWOBJECTS));             
        attrPanel.add(instrPanel, BorderLayout.NORTH);

        viewsPanel.setBorder(new EmptyBorder(0,0,5,0));
        //create the JPanel to hold LOV view and label
        JPanel lovViewPanel = new JPanel(new BorderLayout());
          JLabel lovViewLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_VIEWOBJECT)));
          lovViewLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_VIEWOBJECT)));
          lovViewLabel.setLabelFor(mLovViewTree);
          lovViewLabel.setBorder(BorderFactory.createEmptyBorder(5,0,5,0));
          lovViewPanel.add(lovViewLabel,BorderLayout.NORTH);
          lovViewPanel.setBorder(BorderFactory.createEmptyBorder(0,5,5,5));
          JScrollPane spane = new JScrollPane();
          spane.getViewport().setView(mLovViewTree);           
          lovViewPanel.add(spane);
          
          //add iterator loction drop down box for source iterator
          lovIteratorSelectComboPanel = new IteratorSelectPanel(object,false,true);
          lovIteratorSelectComboPanel.setNewButtonAccesibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_ITERATOR_NEW_ACCESIBLE_DESC));
          JLabel sourceScopeLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_SOURCE_ITER)));
          sourceScopeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_SOURCE_ITER)));
          sourceScopeLabel.setLabelFor(lovIteratorSelectComboPanel.getIteratorCombo());
          sourceScopeLabel.setBorder(BorderFactory.createEmptyBorder(8,0,0,0));
          JPanel souIterCombPanel = new JPanel(new BorderLayout(5,5));
          souIterCombPanel.add(sourceScopeLabel , BorderLayout.NORTH);
          souIterCombPanel.add(lovIteratorSelectComboPanel);
          lovViewPanel.add(souIterCombPanel, BorderLayout.SOUTH);
          
          JPanel targetViewPanel = new JPanel(new BorderLayout());
          JLabel targetViewLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.TARGET_VIEWOBJECT)));
          targetViewLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.TARGET_VIEWOBJECT)));
          targetViewLabel.setLabelFor(mTargetViewTree);        
          targetViewLabel.setBorder(BorderFactory.createEmptyBorder(5,0,5,0));
          targetViewPanel.add(targetViewLabel,BorderLayout.NORTH);
          targetViewPanel.setBorder(BorderFactory.createEmptyBorder(0,5,5,5));          
          JScrollPane targetSpane = new JScrollPane();
          targetSpane.getViewport().setView(mTargetViewTree); 
          targetViewPanel.add(targetSpane);
          //add iterator loction drop down box for target iterator
          targetIteratorSelectComboPanel = new IteratorSelectPanel(object,false,true);
          // The resource string must not be empty, because its first character becomes the
          // mnemonic.
          targetIteratorSelectComboPanel.setButtonMnemonic(BindPanelsArb.getString(BindPanelsArb.TARGET_ITERATOR_NEW_MNEMONIC).charAt(0));
          targetIteratorSelectComboPanel.setNewButtonAccesibleDescription(BindPanelsArb.getString(BindPanelsArb.TARGET_ITERATOR_NEW_ACCESIBLE_DESC));
          JLabel targetScopeLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.TARGET_ITER)));
          targetScopeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.TARGET_ITER)));
          targetScopeLabel.setLabelFor(targetIteratorSelectComboPanel.getIteratorCombo());
          targetScopeLabel.setBorder(BorderFactory.createEmptyBorder(8,0,0,0));
          JPanel targetIterCombPanel = new JPanel(new BorderLayout(5,5));
          targetIterCombPanel.add(targetScopeLabel , BorderLayout.NORTH);
          targetIterCombPanel.add(targetIteratorSelectComboPanel);
          targetViewPanel.add(targetIterCombPanel , BorderLayout.SOUTH);
          viewsPanel.add(lovViewPanel);
          viewsPanel.add(targetViewPanel);
          attrPanel.add(viewsPanel);

      // table panel
        JPanel tableContainer = new JPanel(new BorderLayout());

          // init table
          initTable();
          JScrollPane scrollPane = new JScrollPane(_table);
          scrollPane.setPreferredSize(new Dimension(565,60));
          tableContainer.add(scrollPane);
          JPanel buttonPanel = createButtonPanel();
          tableContainer.add(buttonPanel,BorderLayout.SOUTH);
                    
      tableContainer.setBorder( new EmptyBorder(5,0,0,0));
      attrPanel.add(tableContainer, BorderLayout.SOUTH);
      
      // now add attrPanel as tab for the tabbed pane
      _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.DEFINE_LOV), attrPanel);
      // resize tabbedpane tab title/pane
      _tabbedPane.setBorder(new EmptyBorder(15,0,0,0));



    // setup display attributes panel 
        JPanel distribute = new JPanel(new BorderLayout());
        mDispPanelLabel = new JMultiLineLabel ();
        mDispPanelLabel.setPreferredAspectRatio(0.0f);
        mDispPanelLabel.setBorder(new EmptyBorder(10,0,5,0));
        mDispPanelLabel.setText(BindPanelsArb.getString(BindPanelsArb.LOV_DISPLAY_DETAILS));
        _shuttlePanel = new ShuttlePanel(new ShuttleValue(new String[0], new String[0]),BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                BindPanelsArb.getString(BindPanelsArb.SEL_ATTS),
                null);
        _shuttlePanel.setToListCellRenderer(new AttributeListCellRenderer());
        _shuttlePanel.setFromListCellRenderer(new AttributeListCellRenderer());

        distribute.add(mDispPanelLabel , BorderLayout.NORTH);
        distribute.add(_shuttlePanel);
        distribute.setBorder(new EmptyBorder(10,10,10,10));
        _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.SEL_LOVATTS), distribute);

        //create the nullSelectionPanel and add it as tab Option
        nullSelectionPanel = new ListNullValuePanel();
        _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.NULL_SELECTION), nullSelectionPanel);
        // The runtime tab exists only when requested. Its check boxes are created by
        // createLOVRunTimeDetailsPanel, so the listener setup must come after it.
        if(addLovRunTimeDetailsPanel){
            _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.RUN_TIME_LOV_DETAILS_TAB), createLOVRunTimeDetailsPanel());
            initCheckBoxListener();
        }
        

    // enable the add and remove buttons after dataControlAssociation
    _enableButtons();
              

    mPanelDiscLabel = new JMultiLineLabel ();
    mPanelDiscLabel.setPreferredAspectRatio(0.0f);
    mPanelDiscLabel.setText(BindPanelsArb.getString(BindPanelsArb.CONTAINED_LOV_BINDPANEL_DETAILS));

    // add components
    add(mPanelDiscLabel,BorderLayout.NORTH);
    add(_tabbedPane, BorderLayout.CENTER);

    initListeners();
    
    refresh();
    initAccessibleContexts();
    initNewIteratorListners();
    mTargetViewTree.setName("mTargetViewTree");
    mLovViewTree.setName("mLovViewTree");
    _shuttlePanel.setName("_shuttlePanel");
    lovIteratorSelectComboPanel.setName("lovIteratorSelectComboPanel");
    targetIteratorSelectComboPanel.setName("targetIteratorSelectComboPanel");
    nullSelectionPanel.setName("nullSelectionPanel");
    attrPanel.setName("definitionPanel");
    viewsPanel.setName("vosPanel");
    lovViewPanel.setName("lovPanel");
    lovViewLabel.setName("lovViewLabel");
    spane.setName("lovPane");
    sourceScopeLabel.setName("lovIterLabel");
    souIterCombPanel.setName("lovIterPanel");
    targetViewPanel.setName("targetPanel");
    targetViewLabel.setName("targetViewLabel");
    targetSpane.setName("targetPane");
    targetScopeLabel.setName("targeIterLabel");
    targetIterCombPanel.setName("targetIterPanel");
    tableContainer.setName("linkPanel");
    scrollPane.setName("scpane");
    buttonPanel.setName("buttonPanel");
    distribute.setName("dispAttributePanel");
    // Attached after the initial refresh, so that refresh runs without this listener.
    initializeTargetAttrsComboListener();
    invokeSetNamesMethod();
    // Added last, so the tab changes made while building the panel (refresh selects tab 0) do not
    // trigger validation.
    _tabbedPane.addChangeListener(this);
    
  }

    /**
     *  Method called on state change of tabs. This is needed to prevent user from using readOnly
     *  attr for add to the list table. The list of target attr is shown in the combo box, 
     *  so this check is not done during setting the value.
     */
    public void stateChanged(ChangeEvent changeEvent) {
      JTabbedPane pane = (JTabbedPane)changeEvent.getSource();
      int tabsFromZero = pane.getSelectedIndex();
      //only check if the user is selecting another tab than the Bind Candidate tab
      if (tabsFromZero != 0) {
        //use refresh members to update the class members however only if not default tab
        refreshMembers();
        // The table is copied into the member arrays first, because the read-only check reads
        // mAttrNames.
        if (validateReadOnlyTargetAttrs()) {
          //show message and set the users focus back to the tab
          String message = BindPanelsArb.getString(BindPanelsArb.READ_ONLY_ATTR_ERROR);
          // This assumes the panel's top-level ancestor is a JDialog.
          String title = ((JDialog) this.getTopLevelAncestor()).getTitle();
          JOptionPane.showMessageDialog(Ide.getMainWindow(), message, title, JOptionPane.ERROR_MESSAGE);
          // Leaving tab 0 with a read-only target attribute sends the user back to tab 0.
          pane.setSelectedIndex(0);
        }
         
      }
    }
    
    private void initCheckBoxListener(){
        defaultLocationCheckBox.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent param){
                        runTimeLocationX.setEnabled(!defaultLocationCheckBox.isSelected());
                        runTimeLocationY.setEnabled(!defaultLocationCheckBox.isSelected());
                        
                    }
                } );
        defaultSizeCheckBox.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent param){
                        runTimeSizeWidth.setEnabled(!defaultSizeCheckBox.isSelected());
                        runTimeSizeHeight.setEnabled(!defaultSizeCheckBox.isSelected());
                        
                    }
                } );
        
        setLocationTextBoxesEnable(!defaultLocationCheckBox.isSelected());
        setDimensionTextBoxesEnable(!defaultSizeCheckBox.isSelected());
        
    }
    private void setLocationTextBoxesEnable(boolean enable){
        runTimeLocationX.setEnabled(enable);
        runTimeLocationY.setEnabled(enable);
    }      
    private void setDimensionTextBoxesEnable(boolean enable){
        runTimeSizeWidth.setEnabled(enable);
        runTimeSizeHeight.setEnabled(enable);
    }
    JPanel createLOVRunTimeDetailsPanel(){
        JPanel container = new JPanel(new BorderLayout(5,5));
        JMultiLineLabel labeldesc = new JMultiLineLabel ();
        labeldesc.setBorder(new EmptyBorder(10,5,5,0));
        labeldesc.setText(BindPanelsArb.getString(BindPanelsArb.LOV_DETAILS_INST));
        JPanel mainPanel = new JPanel();

        mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
        mainPanel.add(labeldesc);
        mainPanel.add(Box.createVerticalStrut(5));
        runTimeLocationX = new JTextField();
        runTimeLocationY = new JTextField();
        runTimeSizeWidth = new JTextField();
        runTimeSizeHeight = new JTextField();
        JLabel titleLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_DETAILS_TITLE)));
        titleLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString
                                                                  (BindPanelsArb.LOV_DETAILS_TITLE)));
        JPanel titlePanel = createNumberNameValuePair(titleLabel,runTimeTitleText);
        titlePanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        mainPanel.add(titlePanel);
        mainPanel.add(Box.createVerticalStrut(15));
        
        JPanel locationPanel = new JPanel();
        locationPanel.setLayout(new BoxLayout(locationPanel,BoxLayout.Y_AXIS));
        locationPanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.LOV_DETAILS_LOCATION)));
        defaultLocationCheckBox = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_DEFAULT)));
        defaultLocationCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_DEFAULT)));
        JPanel checkBoxPanel = new JPanel(new BorderLayout(5,5));
        checkBoxPanel.add(defaultLocationCheckBox,BorderLayout.WEST);
        locationPanel.add(checkBoxPanel);
        locationPanel.add(Box.createHorizontalGlue());
        locationPanel.add(Box.createVerticalStrut(15));

        JLabel xLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_X)));
        xLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString
                                                                  (BindPanelsArb.LOV_LOCATION_X)));
        locationPanel.add(createNumberNameValuePair(xLabel,runTimeLocationX));
        locationPanel.add(Box.createVerticalStrut(15));

        JLabel yLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString
                                                     (BindPanelsArb.LOV_LOCATION_Y)));
        yLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_Y)));
        locationPanel.add(createNumberNameValuePair(yLabel,runTimeLocationY));
        locationPanel.add(Box.createVerticalStrut(15));

        JPanel dimensionsPanel = new JPanel();
        dimensionsPanel.setLayout(new BoxLayout(dimensionsPanel,BoxLayout.X_AXIS));

        dimensionsPanel.add(locationPanel);
        JPanel sizePanel = new JPanel();
        sizePanel.setLayout(new BoxLayout(sizePanel,BoxLayout.Y_AXIS));
        sizePanel.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_PANE)));

        defaultSizeCheckBox = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_DEFAULT)));
        defaultSizeCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_DEFAULT)));
        JPanel checkBoxPanel1 = new JPanel(new BorderLayout(5,5));
        checkBoxPanel1.add(defaultSizeCheckBox,BorderLayout.WEST);
        sizePanel.add(checkBoxPanel1);
        sizePanel.add(Box.createHorizontalGlue());
        sizePanel.add(Box.createVerticalStrut(15));
        JLabel widthLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_WIDTH)));
        widthLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_WIDTH)));
        sizePanel.add(createNumberNameValuePair(widthLabel,runTimeSizeWidth));
        sizePanel.add(Box.createVerticalStrut(15));

        JLabel heightLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_HEIGHT)));
        heightLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_HEIGHT)));
        sizePanel.add(createNumberNameValuePair(heightLabel,runTimeSizeHeight));
        sizePanel.add(Box.createVerticalStrut(15));
        dimensionsPanel.add(Box.createHorizontalStrut(15));
        dimensionsPanel.add(sizePanel);
        mainPanel.add(dimensionsPanel);
       
        container.add(mainPanel,BorderLayout.NORTH);
        runTimeLocationX.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_X_ACCESIBLE_DESC));
        runTimeLocationY.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_Y_ACCESIBLE_DESC));
        runTimeSizeWidth.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_WIDTH_ACCESIBLE_DESC));
        runTimeSizeHeight.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_HEIGHT_ACCESIBLE_DESC));
        defaultLocationCheckBox.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_LOCATION_DEFAULT_ACCESIBLE_DESC));
        defaultSizeCheckBox.getAccessibleContext().setAccessibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_SIZE_DEFAULT_ACCESIBLE_DESC));
        runTimeLocationX.setName("runTimeLocationX");
        runTimeLocationY.setName("runTimeLocationY");
        runTimeSizeWidth.setName("runTimeSizeWidth");
        runTimeSizeHeight.setName("runTimeSizeHeight");
        defaultLocationCheckBox.setName("defaultLocationCheckBox");
        defaultSizeCheckBox.setName("defaultSizeCheckBox");
        container.setName("lovRunTimeTab");
        mainPanel.setName("compPanel");
        titleLabel.setName("titleLabel");
        titlePanel.setName("titlepanel");
        locationPanel.setName("locationPanel");
        checkBoxPanel.setName("defcheckBoxPan");
        xLabel.setName("xCorLabel");
        yLabel.setName("yCorLabel");
        dimensionsPanel.setName("dimensionsPanel");
        sizePanel.setName("sizePanel");
        checkBoxPanel1.setName("defSizeCheckBoxPan");
        widthLabel.setName("widthLabel");
        heightLabel.setName("heightLabel");
        return container;
    }
    public boolean isDefaultSizeSelected(){
        return defaultSizeCheckBox.isSelected();
    }
    public void setDefaultSizeSelected(boolean selected){
        defaultSizeCheckBox.setSelected(selected);
       setDimensionTextBoxesEnable(!selected);
    }
    public boolean isDefaultLocationSelected(){
      return defaultLocationCheckBox.isSelected();
    }
    public void setDefaultLocationSelected(boolean selected){
      defaultLocationCheckBox.setSelected(selected);
      setLocationTextBoxesEnable(!selected);
    }
    /**
     * Reads the runtime location. Returns null when either field is empty or not a number.
     */
    public Point getLovLocation(){
        try{
            double x= new Double(runTimeLocationX.getText().trim()).doubleValue();
            double y= new Double(runTimeLocationY.getText().trim()).doubleValue();
            Point result = new Point();
            // Point stores ints and rounds each value half up, so 10.6 becomes 11 and 10.4 becomes
            // 10.
            result.setLocation(x,y);
            return result;
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * The Double constructor throws NumberFormatException for empty or non-numeric text. These
     * getters are usable only when the runtime tab was created.
     */
    public double getXCord(){
        return new Double(runTimeLocationX.getText().trim()).doubleValue();
    }
    public double getYCord(){
        return new Double(runTimeLocationY.getText().trim()).doubleValue();
    }   
    public double getLovWidth(){
        return new Double(runTimeSizeWidth.getText().trim()).doubleValue();
    }   
    public double getLovHeight(){
        return new Double(runTimeSizeHeight.getText().trim()).doubleValue();
    }
    
    public boolean isLocXNegative(){
        return getXCord() < 0 ;
      }
      public boolean isLocYNegative(){
        return getYCord() < 0 ;
      }
      public boolean isLovHeightNegative(){
        return getLovHeight() < 0 ;
      }
      public boolean isLovWidthNegative(){
        return getLovWidth() < 0 ;
      }
      
    public void selectXCordinateText(){
        // Tab 3 is the runtime tab, which exists only when the panel was built with
        // showRuntimePanel true. The tab order is definition 0, display attributes 1, null value
        // 2, runtime 3.
        _tabbedPane.setSelectedIndex(3);
        runTimeLocationX.requestFocus();
    }
    public void selectYCordinateText(){
        _tabbedPane.setSelectedIndex(3);
        runTimeLocationY.requestFocus();
    }
    public void selectHeightText(){
        _tabbedPane.setSelectedIndex(3);
        runTimeSizeHeight.requestFocus();
    }
    public void selectWidthText(){
        _tabbedPane.setSelectedIndex(3);
        runTimeSizeWidth.requestFocus();
    }
    public void selectTargetIteratorCombo(){
        _tabbedPane.setSelectedIndex(0);
        targetIteratorSelectComboPanel.getIteratorCombo().requestFocus();
    }
    public void selectSourceIteratorCombo(){
        _tabbedPane.setSelectedIndex(0);
        lovIteratorSelectComboPanel.getIteratorCombo().requestFocus();
    } 
    public void selectAttrTable(){
        _tabbedPane.setSelectedIndex(0);
        _addButton.requestFocus();
    }
    public void selectShuttlePanel(){
        _tabbedPane.setSelectedIndex(1);
        _shuttlePanel.requestFocus();
    } 
    
    public void setLovLocation(Point newPoint){
        // The text is the double form of the coordinate, so a point at x 10 is shown as "10.0".
        runTimeLocationX.setText(newPoint.getX() + "");
        runTimeLocationY.setText(newPoint.getY() + "");
    }
    /**
     * Reads the runtime size. Returns null when either field is empty or not a number, without
     * logging.
     */
    public Dimension getLovDimension(){
        try{
            double x= new Double(runTimeSizeWidth.getText().trim()).doubleValue();
            double y= new Double(runTimeSizeHeight.getText().trim()).doubleValue();
            Dimension result = new Dimension();
            // Dimension stores ints and rounds each value up, so 100.2 becomes 101.
            result.setSize(x,y);
            return result;
        }catch(Exception e){
            return null;
        }
    }
    public void setLovDimension(Dimension newDim){
        runTimeSizeWidth.setText(newDim.getWidth()+"");
        runTimeSizeHeight.setText(newDim.getHeight() + "");
    }
    JPanel createNumberNameValuePair(JLabel label , JComponent comp){
        return createNameValuePair(label, comp, new Dimension(100,25));
    }
    private void resetPanelTitle(){
        // The title is regenerated only when the user has left it empty, so a typed title survives
        // iterator changes.
        if(runTimeTitleText.getText()== null || runTimeTitleText.getText().equals("")){
            setDefaultPanelTitle();
        }
    }

    public void setDefaultPanelTitle(){
        String title = BindPanelsArb.getString(BindPanelsArb.RUN_TIME_LOV_TITLE);
        String iteratorName = getLovSelectedIteratorName();
        // With an iterator selected, the title is the bundle message followed by the iterator
        // name; otherwise the default title string is used.
        if(iteratorName != null && !iteratorName.trim().equals("")){
            title = new StringBuffer(StringManager.getString(MSG_BUNDLE, "02662", "", null))
                    .append(iteratorName).toString();
        }
        runTimeTitleText.setText(title);
    }
    
    public void setPanelTitle(String value){
        this.runTimeTitleText.setText(value);
    }
    public String getPanelTitle(){
        return runTimeTitleText.getText();
    }
    
    JPanel createNameValuePair(JLabel  label , JComponent comp){
        return createNameValuePair(label, comp, null);
    }
    JPanel  createNameValuePair(JLabel label , JComponent comp , Dimension dim ){
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        // Labels default to 70 by 25; numeric fields pass 100 by 25.
        if(dim == null){
            label.setPreferredSize(new Dimension(70,25));
        }else{
            label.setPreferredSize(dim);
        }
        label.setLabelFor(comp);
        panel.add(label,BorderLayout.WEST);
        panel.add(comp,BorderLayout.CENTER);
        panel.setName("p");
        return panel;
    }
    void initNewIteratorListners(){
        lovIteratorSelectComboPanel.addNewIteratorAddedListener(new LovIteratorChangedListener());
        targetIteratorSelectComboPanel.addNewIteratorAddedListener(new TargetIteratorChangeListener());           
    }//end method initNewIteratorListners
    
    void initListeners(){
        // add Selection listener to tree
        mLovViewTree.addTreeSelectionListener( new TreeSelectionListener()
            {
                public void valueChanged( TreeSelectionEvent event )
                {
                    lovViewTreeSelectionChanged(event);
                }
            }
        );
        mTargetViewTree.addTreeSelectionListener( new TreeSelectionListener()
            {
                public void valueChanged( TreeSelectionEvent event )
                {
                    targetViewTreeSelectionChanged(event);
                }
            }
        );
        lovIteratorSelectComboPanel.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    lovIteratorSelectionChanged();
                }
            } );
         targetIteratorSelectComboPanel.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    targetViewIteratorSelectionChanged();
                }
            } );
    }

    /**
     *  Creates the panel holding the remove and add buttons of the table.
     */
  JPanel createButtonPanel(){
    JPanel pn = new JPanel(new FlowLayout(FlowLayout.RIGHT));

    // Add remove button
    pn.add(_removeButton);
  _removeButton.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
          if (_table.getSelectedRow() != -1){
          //needed for AccessorCombo box
            closeCellEditors(false);
            ((DefaultTableModel) _table.getModel()).removeRow(_table.getSelectedRow()); // remove selected
          }
    // After a removal the first row is selected again, so the Remove button stays enabled while
    // rows remain.
    if (_table.getRowCount() > 0) {
      // select first row and give focus to Remove Button 
      _table.setRowSelectionInterval(0,0); 
      _removeButton.requestFocus();
    }
  }
  });

    pn.add(_addButton);
  _addButton.addActionListener(new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
        int currentTableRows = _table.getRowCount();
        //if there is already an accessor attribute dont add
        if (currentTableRows == 1) {
          Object val  = _table.getValueAt(0,1);
          if (val != null) {
            String nextAttr = val.toString();
            if (targetIteratorSelectComboPanel.isAccessorAttribute(nextAttr)) {
              String message = BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR);
              JOptionPane.showMessageDialog(Ide.getMainWindow(),message,BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE),JOptionPane.ERROR_MESSAGE);
              return;
            }
          }
        }
      //if source is variable binding then display a error message accessors not
      //supported on variables
      if (lovIteratorSelectComboPanel.getSelectedIterator() instanceof JUDTVariablesIterator)
      {
          String message =  BindPanelsArb.getString(BindPanelsArb.VARIABLE_ITERATOR_IN_SOURCE_ERROR);
          String title = ((JDialog)LovSingleBindPanel.this.getTopLevelAncestor()).getTitle();
          JOptionPane.showMessageDialog(Ide.getMainWindow(), message, title,JOptionPane.ERROR_MESSAGE);
          return;
      }            
      // On an empty table, column 0 goes back to the plain combo editor, which an earlier accessor
      // row may have replaced.
      if(currentTableRows <=0){
           _table.getColumnModel().getColumn(0).setCellEditor(sourceComboEditor);
           _table.getColumnModel().getColumn(0).setCellRenderer(comboRenderer);
      }
        ((DefaultTableModel) _table.getModel()).addRow(new Object[]{_lovAtts.getItemAt(0), _targetAtts.getItemAt(0)});
    }// end actionPerformed
  });//end actionListener

    pn.setName("buttonPanel"); 
    return pn;
  }// end createButtonPanel 

    /**
     * Used to validate if any of the target attrs are readOnly when the user clicks next on the 
     * bind candidates tab or ok button
     */
    public boolean validateReadOnlyTargetAttrs() {
        // Returns true at the first target attribute that the target definition marks read-only.
        // It reads the names saved by the last refreshMembers, and finds nothing when no
        // definition is selected.
        boolean invalid = false;
        //get the target attrs
        String[] targetAttrs = getSelectedAttrs();
        //get the definition to check
        if(targetAttrs != null && targetAttrs.length > 0) {
            StructureDefinition structDef = targetIteratorSelectComboPanel.getDefinitionFromSelection();
            if(structDef != null) {
                DefinitionContainer ac2 = structDef.getAttributeDefinitions();
                for(int i = 0; i < targetAttrs.length; ++i) {
                    AttributeDefinition targetAttrDef = (AttributeDefinition)ac2.find(targetAttrs[i]);
                    if(targetAttrDef != null && targetAttrDef.isReadOnly()) {
                        //we have a invalid readonly attr right now
                        invalid = true;
                        break;//exit loop we already have one that breaks things
                    }//end if
                }//end for
            }//end if
        }//end if
      return invalid;
    }//end method validateReadOnlyTargetAttrs
      
      /**
       *  Create a itemStateChange(ItemEvent e) listener on the attr combo box that way every time
       *  it changes we notify the user that it is not allowed if they have already added a row.
       *  Accessor binds only allow one row/bind.
       */
      void initializeTargetAttrsComboListener() 
      {
        _targetAtts.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent itemEvent) {
              if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                processAccessorAttrSelected(true);                
              }
            }            
        });
      }
      
      /**
       * Keeps the table consistent with the kind of target attribute. An accessor target allows
       * exactly one row, whose source is a fixed accessor item or an EL expression. A plain
       * attribute target uses the source iterator's attribute names.
       */
      private void processAccessorAttrSelected(boolean selectedFromCombo) {
          int row = 0;
          Object o = null;
          if (selectedFromCombo) {
            // When called from the combo, the row being edited is the selected row; with no
            // selection there is nothing to adjust.
            row = _table.getSelectedRow();
            if (row < 0) return; 
            o = _targetAtts.getSelectedItem();
          } else { //not selected from combo, so select from table, party on target attribute at row zero
            // When called from refresh, only a table with exactly one row is checked, and row
            // stays 0.
            if (_table.getRowCount() != 1) return;
            o = _table.getValueAt(0,1);
          }
          if (o != null) {
            String targetAttr = o.toString();
            if (targetIteratorSelectComboPanel.isAccessorAttribute(targetAttr)) {
              //set up the source attr table; first warn the user if the number of rows is greater than one
              if (_table.getRowCount() > 1) {
                String message = BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR);
                JOptionPane.showMessageDialog(Ide.getMainWindow(),message,BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE),JOptionPane.ERROR_MESSAGE);
                _targetAtts.setSelectedItem(lastSelectedTargetAttribute);              
                _table.setValueAt(lastSelectedTargetAttribute,row,1);
                return;
              }
              //user is only allowed to bind one field at a time when it is accessor
              lastSelectedTargetAttributeWasAccessor = true;
              // Column 0 switches to the editor and renderer that show the EL edit button beside
              // the shared source combo.
              _table.getColumnModel().getColumn(0).setCellEditor(new SourcePropCellEditor());
              _table.getColumnModel().getColumn(0).setCellRenderer(new SourcePropCellRenderer());
              // For an accessor the source choices are only the accessor display item and the EL
              // placeholder.
              _lovAtts.removeAllItems();
              AccessorSourceAttributeDisplayClass a = (new AccessorSourceAttributeDisplayClass(targetAttr));
              _lovAtts.addItem(a);                            
              _lovAtts.addItem(EL_EXPRESSION_STRING);
              if (selectedFromCombo) {
                _table.setValueAt(a,row,0);
              } else {
                //dont change it if it is already set
                if (mListAttrNames != null && mListAttrNames.length > 0 && !EL_EXPRESSION_STRING.equals(mListAttrNames[0]) && !DATA_PROVIDER_STRING.equals(mListAttrNames[0])) {
                  _lovAtts.removeItem(EL_EXPRESSION_STRING);
                  _lovAtts.addItem(mListAttrNames[0]);
                  _table.setValueAt(mListAttrNames[0],row,0);                  
                }
              }
            } else if (lastSelectedTargetAttributeWasAccessor) { // swap the source's combo
              _lovAtts.removeAllItems();
              String [] attrs = lovIteratorSelectComboPanel.getSelectedIteratorAttributes();
              for (int i = 0; i < attrs.length; i++) {
                  _lovAtts.addItem(attrs[i]);
              }
              _table.getColumnModel().getColumn(0).setCellEditor(sourceComboEditor = new ComboBoxPropCellEditor(_lovAtts));  
              _table.getColumnModel().getColumn(0).setCellRenderer(comboRenderer);
              if (attrs.length > 0) {
                _table.setValueAt(attrs[0], row,0);
              }
              lastSelectedTargetAttributeWasAccessor = false;
            }
            // Remembered so that a later rejected accessor choice can revert to it.
            lastSelectedTargetAttribute = targetAttr;
          }
        }
        
      
  /**
  *  Create an empty table of link candidates. Create a combo box
  *  that goes away when it is not actually being used!
  */
  void initTable() 
  {
    // Set selection mode to single. Only single row column will be used
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // table model
    _table.setModel(new DefaultTableModel(new String[]{BindPanelsArb.getString(BindPanelsArb.LOV_ATTS),
                                                       BindPanelsArb.getString(BindPanelsArb.TARGET_ATTS)}, 0));
    
    // set row height
    _table.setRowHeight(23);

    // enable and dissable buttons
    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent lse) {
              _enableButtons();        
          }
    });

    // selection at any time will be single row only selection as column selection
    _table.setRowSelectionAllowed(true);

     // init combo boxes -> assign each column an editor
    _table.getColumnModel().getColumn(0).setCellEditor(sourceComboEditor);
    _table.getColumnModel().getColumn(0).setCellRenderer(comboRenderer);
   _table.getColumnModel().getColumn(1).setCellEditor(targetComboEditor);
    _table.getColumnModel().getColumn(1).setCellRenderer(comboRenderer);
    
    // header renderer
      TableCellRenderer cr = _table.getTableHeader().getDefaultRenderer();
      ((JLabel)cr).setHorizontalAlignment(JLabel.LEFT);
    _table.getTableHeader().setDefaultRenderer(cr);  
  }// end initTable

  void lovViewTreeSelectionChanged( TreeSelectionEvent event ) {
    //stop the cell editor
    closeCellEditors(false);
    //setting the jtree into the IteratorSelectComboPanel will keep everything in synch
    lovIteratorSelectComboPanel.setSelectedNode(mLovViewTree.getSelectedNode());    
  } // end lovViewTreeSelectionChanged 

  void targetViewTreeSelectionChanged( TreeSelectionEvent event ) {
    closeCellEditors(false);
    //setting the jtree into the IteratorSelectComboPanel will keep everything in synch
    targetIteratorSelectComboPanel.setSelectedNode(mTargetViewTree.getSelectedNode());             
  } // end targetViewTreeSelectionChanged 
  
  public void setSelectedView( String selectedView ) {
    mViewName = selectedView;
  } // end setSelectedView 

  /**
   * Accessor nodes are named by their model path, other nodes by instance name, and no selection
   * gives "".
   */
  public String getSelectedView() {
    DataControlTreeNode node = getTargetSelectedNode();
    if (node instanceof DataControlAccessorNode) {
      mViewName = ((DataControlAccessorNode)node).getModelPath();
    } else if (node != null) {
      mViewName = node.getInstanceName();
    } else {
      mViewName = "";
    }
    return mViewName;
  } // end getSelectedView 

  public void setListViewName( String selectedListView ) {
    mListViewName = selectedListView;
  } // end setListViewName 

  public String getListViewName() {
    DataControlTreeNode node = getLovSelectedNode();
    if (node instanceof DataControlAccessorNode) {
      mListViewName = ((DataControlAccessorNode)node).getModelPath();
    } else if (node != null) {
      mListViewName = node.getInstanceName();
    } else {
      mListViewName = "";
    }
    return mListViewName;
  } // end getListViewName 

  void lovIteratorSelectionChanged()
  {
    // first, record sourcedef selection
    mLovViewTree.setSelectedItem(lovIteratorSelectComboPanel.getSelectedIteratorVOName());
    
    // this will retrieve all attributes from selected source iterator and setup up the UI
    _initBindCandidates();
    // Changing the source iterator clears the chosen display attributes and offers all of its
    // attributes.
    mAvailableAttrib = lovIteratorSelectComboPanel.getSelectedIteratorAttributes();
    if (mAvailableAttrib != null)
      _shuttlePanel.setValue(new ShuttleValue(mAvailableAttrib, new String[0]));
    
    // enable or disable add button
    _enableButtons();  
      if(addLovRunTimeDetailsPanel){
          resetPanelTitle();
      }
  }

  void targetViewIteratorSelectionChanged()
  {
    // first, record target selection
    mTargetViewTree.setSelectedItem(targetIteratorSelectComboPanel.getSelectedIteratorVOName());

    // this will retrieve all attributes from the selected iterators and setup up the UI
    _initBindCandidates();
    // enable or disable add button
    _enableButtons();  
  }
  
  public void setListAttrNames( String [] selectedListAttrs ) {
    mListAttrNames = selectedListAttrs;
  } // end setListAttrNames 

  public String[] getListAttrNames() {
    return mListAttrNames;
  } // end getListAttrNames 

    public void setListDisplayAttrNames(String[] selectedUIHAttrs) {
        mListDisplayAttrNames = selectedUIHAttrs;
    } // end setListDisplayAttrNames 

  /**
   * Never returns null; an empty shuttle gives an empty array. Every selected shuttle value must
   * be a String.
   */
  public String[] getListDisplayAttrNames() {
      Object[] objList = _shuttlePanel.getValue().getSelectedValues();
      String[] strList = new String[objList.length];
      for(int i = 0 ; i < objList.length ; i++){
          strList[i] = (String)objList[i];
      }
      return strList;
  } // end getListDisplayAttrNames

  public void setSelectedAttrs( String [] selectedAttrs ) {
    mAttrNames = selectedAttrs;
  } // end setSelectedAttrs 
   
  public String[] getSelectedAttrs() {
    return mAttrNames;
  } // end getSelectedAttrs 

  public void refresh() {
    // clear the table model rows before reselecting them
    for (int i=((DefaultTableModel)_table.getModel()).getRowCount()-1; i>=0 ; i--) {
      ((DefaultTableModel)_table.getModel()).removeRow(i);
    }
    
    // add list and target attributes back into table model
    if (mListAttrNames != null && mListAttrNames.length > 0) {
      for (int i=0 ; i<mListAttrNames.length ; i++) {
        ((DefaultTableModel)_table.getModel()).addRow(new Object[]{mListAttrNames[i], mAttrNames[i]});
      }
      // The two arrays are paired by index, so mAttrNames must hold at least as many entries as
      // mListAttrNames. The first target seeds the revert value used by accessor checks.
      lastSelectedTargetAttribute = mAttrNames[0];
    }
    
    // The display attributes can be restored only after the available attributes are known from a
    // source iterator selection.
    if(mListDisplayAttrNames != null && mAvailableAttrib != null){
        _shuttlePanel.setValue(new ShuttleValue(mAvailableAttrib,mListDisplayAttrNames));
    }   
    // select default tab
    _tabbedPane.setSelectedIndex(0);
    //make sure the target attr was not an accessor before closing this dialog for good
    //will bring up message and reset the target and source attributes if necessary.
    processAccessorAttrSelected(false);
  } // end refresh 

  public DataControlTreeNode getTargetSelectedNode() {
    return mTargetViewTree.getSelectedNode();
  } // end getTargetSelectedNode 

   public DataControlTreeNode getLovSelectedNode() {
    return mLovViewTree.getSelectedNode();
  } // end getLovSelectedNode 
  
  /**
   * True only when the target is an accessor node whose master node has the same instance name as
   * the selected list node; false when either tree has no selection.
   */
  public boolean isDetailVoSelectedAsTarget()
  {
     //true when the target is an accessor whose master is the selected list view
      DataControlTreeNode targetNode = mTargetViewTree.getSelectedNode();  
      if (targetNode == null) return false;
      final DataControlTreeNode lovNode = mLovViewTree.getSelectedNode();
      if (lovNode == null) return false;      
      
     //get the master node for the accessor, if it is an accessor, otherwise it is not a problem
      DataControlAccessorNode node = null;
      if (targetNode instanceof DefaultDataControlAccessorNode) {
           DefaultDataControlAccessorNode defaultAccessorNode = (DefaultDataControlAccessorNode)targetNode;
          node = defaultAccessorNode.getMasterNode();
          if (node == null) return false;
          String lovNodeInstanceName = lovNode.getInstanceName();
          String masterNodeInstanceName = node.getInstanceName();
          if (lovNodeInstanceName.equals(masterNodeInstanceName)) {
            return true;
          }
     }
    return false;
  } 
 
  public void refreshMembers()
  {
    // refresh member variables that might be accessed by a getter
    int tableRows = _table.getRowCount();
    
    // The flag is reset before the loop and can only turn false inside it, so one mismatching pair
    // marks the whole binding.
    isSameDataType = true; //reset state of validation variable each call to refresh members
    // The arrays are rebuilt only when the row count changed. Otherwise they are overwritten in
    // place, so a null cell keeps the name stored there before.
    if (mListAttrNames == null || 
        mListAttrNames.length != tableRows) {
      mListAttrNames = new String[tableRows];
      mAttrNames = new String[tableRows];
    }
    Object val = null;
    for (int i=0 ; i<tableRows ; i++) {
      val = _table.getValueAt(i,0);
      if (val != null) {
        //get the contents
        if (val instanceof AccessorSourceAttributeDisplayClass) {
          // An accessor source row is stored as dataProvider, not as the attribute name the cell
          // shows.
          mListAttrNames[i] = ((AccessorSourceAttributeDisplayClass)val).getTranslatedString();
        } else {
          mListAttrNames[i] = val.toString();
        }
      }
      val = _table.getValueAt(i,1);
      if (val != null) {
        mAttrNames[i] = val.toString();
      }
      //check data type matches between links
      checkDataTypeMatch(mListAttrNames[i],mAttrNames[i]);
    }
  }
    
    protected void firePropertyChange()  {
    }


    /**
     * Checks run only when the dialog is actually closing ("closed" set to true); any failure
     * vetoes the close.
     */
    public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {

    if ("closed".equals(pce.getPropertyName())) {
        if (((Boolean)pce.getNewValue()).booleanValue()) {
            refreshMembers();
            if (!hasSameDataType()) {
                String s = Res.getString(Res.TYPE_MISMATCH);
                String title = ((JDialog)LovSingleBindPanel.this.getTopLevelAncestor()).getTitle();
                // Any answer other than Yes to the type mismatch question vetoes the close.
                if (JOptionPane.showConfirmDialog(this, s, title, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                  throw new PropertyVetoException(s, null);
                }
             }
             // Target, list and display names are checked in that order; the first empty array
             // shows its error and stops.
             validateAttributes(getSelectedAttrs());
             validateAttributes(getListAttrNames());
             validateAttributes(getListDisplayAttrNames(), Res.getString(Res.NO_DISPLAY_ATTRIBUTE));
          }
        }
      } // vetoableChange 

  public void validateAttributes(String [] selectedAttrs) throws PropertyVetoException
  {
    validateAttributes(selectedAttrs, Res.getString(Res.NO_ATTRIBUTE));
  }

  public void validateAttributes(String [] selectedAttrs, String error) throws PropertyVetoException
  {
    // Null and empty both count as no selection: an error dialog is shown and the close is vetoed.
    if (selectedAttrs == null || selectedAttrs.length <= 0) {
      String s = error;
      // throwing an exception to signify that the panels are invalid
      DtuUtil.errorMessageDialog(this, s, null);
      throw new PropertyVetoException(s, null);
    }
  }

  /**
   * The panel keeps a fixed size of 570 by 450, which is also its minimum.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(570,450);
  }
  
    public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  /**
  *   Enables add button only if both iterators are selected and both
  *   attr combo boxes have items.  Remove button is enabled if there
  *   is an active selection in the table.
  */
  private void _enableButtons()
  {
    // Both iterators must have a binding name before rows can be added.
    int selected = lovIteratorSelectComboPanel.getSelecetdIteratorBindingName() == null ||
                   targetIteratorSelectComboPanel.getSelecetdIteratorBindingName() == null ? 0 : 1;
    // A row needs at least one item in each combo, because a new row takes the first item of each.
    _addButton.setEnabled((selected != 0) && (_lovAtts.getItemCount() != 0) && (_targetAtts.getItemCount() != 0));
    _removeButton.setEnabled(_table.getSelectedRow() != -1);
  } 
  
  /**
  *   Clears the table and reloads the attribute combo boxes from the
  *   selected list and target iterators.
  */
  private void _initBindCandidates()
  {
    TableModel m = _table.getModel();
    int tableRows = ((DefaultTableModel)m).getRowCount(); // the number of rows in the table

    //close cell editors
    closeCellEditors(false);

    // clear the table model rows before retrieving new ones for leaf iterator
    for (int i=tableRows-1; i>=0 ; i--) {
      ((DefaultTableModel)m).removeRow(i);
    }

    // clear combobox items before adding the items  of the leaf's iterator
    _lovAtts.removeAllItems();
    _targetAtts.removeAllItems();
    
    // retrieve attributes from lov VO
    String[] attrs = lovIteratorSelectComboPanel.getSelectedIteratorAttributes();
    // The attribute arrays from the iterator panels are assumed non-null.
    for (int i= 0; i < attrs.length; i++) {
        _lovAtts.addItem(attrs[i]);
    }
    
    // retrieve attributes from target VO
    attrs = targetIteratorSelectComboPanel.getSelectedIteratorAttributes();
    for (int i= 0; i < attrs.length; i++) {
        _targetAtts.addItem(attrs[i]);
    }
    //add accessor attributes to target unless the target data control is a BC4J one
    if (!(targetIteratorSelectComboPanel.getSelectedIteratorDataControl() instanceof JUDTBC4JDataControl)) {
        attrs = targetIteratorSelectComboPanel.getSelectedIteratorAccessorAttributes();     
        for (int i= 0; i < attrs.length; i++) {
            _targetAtts.addItem(attrs[i]);
        }
    }
    isSameDataType = true;
    //no validation done at this point
  }

    //utility method returning the names of all attributes of the definition.
    private String [] getAttributeList(StructureDefinition def) {
      // Attribute names in the container's order, or an empty array when the definition has no
      // attribute container.
      Vector v = new Vector();
       DefinitionContainer ac = def.getAttributeDefinitions();
       if (ac != null) {
        for (Iterator it = ac.iterator(); it.hasNext();) {        
          AttributeDefinition atb = (AttributeDefinition)it.next(); 
          v.addElement(atb.getName());
       }
      }
      String [] array = new String[v.size()];
      v.copyInto(array);
      return array;
    }//endmethod getAttributeList  

  private void checkDataTypeMatch(String listAttribute , String targetAttribute){
      // Once a mismatch is found, later pairs are not checked.
      if(!isSameDataType)return;
      String dt = targetIteratorSelectComboPanel.getAttributeType(targetAttribute);
      //if this is a empty string, than it is a good assumption that this is an accessor bind
      if(dt != null && dt.equals(""))return;
      // Types are compared as the strings returned by the two iterator panels, so both must return
      // a type for each name.
      if (!lovIteratorSelectComboPanel.getAttributeType(listAttribute).equals(targetIteratorSelectComboPanel.getAttributeType(targetAttribute))) {
          isSameDataType = false;
      } 
  }
  
  public boolean hasSameDataType(){ 
      return isSameDataType;
  }
  /**
   * Cancelling discards the value being typed; every caller here passes false.
   */
  private void closeCellEditors(boolean stopEditingGracefully)
  {
        // tableCellEditor
      TableCellEditor ce = null;
      if (_table.isEditing())
        ce = _table.getCellEditor();
    if (ce != null) {
      if (stopEditingGracefully)
        ce.stopCellEditing();
      else
        ce.cancelCellEditing();
    }
  }
  public String getLovSelectedIteratorName(){
    return lovIteratorSelectComboPanel.getSelecetdIteratorBindingName();
  }
  public void setLovSelectedIteratorName(String name){
      lovIteratorSelectComboPanel.setSelectedIteratorName(name);
  }
  public void setLovBaseObjectDef(JUDTBaseObject bc){
      lovIteratorSelectComboPanel.setDefObject(bc);
  }
  public String getTargetSelectedIteratorName(){
      return targetIteratorSelectComboPanel.getSelecetdIteratorBindingName();
  }
  public void setTargetSelectedIteratorName(String name){
      targetIteratorSelectComboPanel.setSelectedIteratorName(name);
  }
  public void setTargetBaseObjectDef(JUDTBaseObject bc){
      targetIteratorSelectComboPanel.setDefObject(bc);
  }
  void initAccessibleContexts(){
      // The description is the title of the tab selected at this point, which is tab 0 after
      // refresh.
      _tabbedPane.getSelectedComponent().getAccessibleContext().setAccessibleDescription(_tabbedPane.getTitleAt(_tabbedPane.getSelectedIndex()));
      mLovViewTree.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_LOV_DATA_COLLECTION_ACCESIBLE_DESC)));
      mTargetViewTree.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_TARGET_DATA_COLLECTION_ACCESIBLE_DESC)));
      _addButton.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON_ACCESIBLE_DESC)));
      _removeButton.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON_ACCESIBLE_DESC)));
  }
  
  /**
   * Utility method to set the two properties of the panel that display and set null value options.
   * This is so that the dialog panel will set the selected flag and display the appropriate string
   * in the drop down combo box.
   * @param flag The number corresponding to the target type to be set.
   * @param value The string value that will be used if a custom display value is used, otherwise
   * null.
   */
  public void setNullValueProperties(int flag, String value) {
    nullSelectionPanel.setNullValueProperties(flag, value);
  }
  
  /**
   * Returns the value of the drop down combo in the null selector panel.
   */
  public int getNullValueFlag() {
    return nullSelectionPanel.getNullValueFlag();
  }
  
  /**
   * Gets the string entered into the drop down combo box if that is the option selected.
   * Otherwise, this is typically null.
   */
  public String getNullValueString() {
    return nullSelectionPanel.getNullValueString();
  }
  
  
 void invokeSetNamesMethod() {
  _table.setName("_table");
  _lovAtts.setName("_lovAtts");
  _targetAtts.setName("_targetAtts");
  _addButton.setName("_addButton");
  _removeButton.setName("_removeButton");
  _tabbedPane.setName("_tabbedPane");
  runTimeTitleText.setName("runTimeTitleText");
}

  /*
   *  ------------------------------
   *  ----- Inner Class definitions
   *  ------------------------------
   */

 class LovIteratorChangedListener implements IteratorAddedListener{
     /**
      * A new iterator added from the list side refreshes the target combo and then restores the
      * target's previous selection.
      */
     public void iteratorAdded(){
         Object targetVo = targetIteratorSelectComboPanel.getSelectedIterator();
         targetIteratorSelectComboPanel.repopulateCombo(targetIteratorSelectComboPanel.getSelectedNodeVoName());
         targetIteratorSelectComboPanel.setSelectedObject(targetVo);
     }
  }
 class TargetIteratorChangeListener implements IteratorAddedListener{
     /**
      * A new iterator added from the target side refreshes the list combo and then restores its
      * previous selection.
      */
     public void iteratorAdded(){
         Object sourceVo = lovIteratorSelectComboPanel.getSelectedIterator();
         lovIteratorSelectComboPanel.repopulateCombo(lovIteratorSelectComboPanel.getSelectedNodeVoName());
         lovIteratorSelectComboPanel.setSelectedObject(sourceVo);
     }
 }
   /**
    * Source item shown for an accessor target. It displays the target attribute name, or
    * dataProvider when that name is null, and is always stored as dataProvider.
    */
   class AccessorSourceAttributeDisplayClass { 
     String attributeName;
     private void initFields() {
        attributeName = DATA_PROVIDER_STRING;
     }
     public AccessorSourceAttributeDisplayClass(String attrName) {
      initFields();
       if (attrName != null) {
        this.attributeName = attrName;
       }
     }
     
     /**
      * The displayed text comes from toString, which is what the combo shows.
      */
     public String toString() {
       return attributeName;
     }
     
     public String getTranslatedString() {
       return DATA_PROVIDER_STRING;
     }
     
     public boolean equals(AccessorSourceAttributeDisplayClass o1) {
       if (o1 == null) return false;
       return o1.toString().equals(this.toString());
     }
   }
   
   /**
    * The renderer and the editor share _lovAtts and comboElPanel, so painting a cell also changes
    * the combo's selected item.
    */
   protected class SourcePropCellRenderer extends DefaultTableCellRenderer {
     public Component getTableCellRendererComponent(JTable table, Object value,
                                                      boolean isSelected, 
                                                      boolean hasFocus, int row,
                                                      int column) {
         if (value == null) return comboElPanel;
          //need initialize combo to set the combos stuff
          _lovAtts.setSelectedItem(value);
          initializeComboElPanel();
          // The EL edit button is shown only for plain attribute names, never for the accessor
          // item or dataProvider.
          if (!(value instanceof AccessorSourceAttributeDisplayClass) && !value.toString().equals(DATA_PROVIDER_STRING))
          {
            comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST);
          }
          return comboElPanel;
    }
   }
   
   /**
    * Column 0 editor used for accessor targets. It wraps the shared source combo together with the
    * EL edit button.
    */
   class SourcePropCellEditor extends DefaultCellEditor {
     SourcePropCellEditor() {
       super(_lovAtts);
     }

   public Component getTableCellEditorComponent(JTable table, Object value,
                                                  boolean isSelected, int row,
                                                  int column)
    {
      _currentRow = row; // set the current table row
      
      // prepare and return combobox
      return createTableCellEditorPanel(value, row, column);
    }
   
   /**
    *  Returns the selected item of the source attribute combo
    */
     public Object getCellEditorValue() {
        // The value may be a String or an accessor display item; refreshMembers handles both.
        return _lovAtts.getSelectedItem();
     }
    /*
     * Creates jpanel to hold combo and EL button, or just the combo itself
     */   
    private JPanel createTableCellEditorPanel(Object value, int row, int column) {
       if (value == null) return comboElPanel;
        //need initialize combo to set the combos stuff
        _lovAtts.setSelectedItem(value);
        initializeComboElPanel();
        //dont allow EL if it is a accessor attr or data provider
        if (!(value instanceof AccessorSourceAttributeDisplayClass) && !value.toString().equals(DATA_PROVIDER_STRING))
        {
          comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST);
        }
        return comboElPanel;
    }
   }
   
   /**
   *  Property combobox cell editor.
   *  Needed so we can capture the current row selected for the table.
   *  It is needed when property combo item changed.
   */
   class ComboBoxPropCellEditor extends DefaultCellEditor
   {
       ComboBoxPropCellEditor(JComboBox cb)
       {
           super(cb);
       }
     
       /**
        * Records the row before the standard combo editor is returned.
        */
       public Component getTableCellEditorComponent(JTable table,
                                                  Object value,
                                                  boolean isSelected, 
                                                  int row,
                                                  int column)
      {
          _currentRow = row; // set the current table row
          return super.getTableCellEditorComponent(table, value, isSelected, row, column);
      }
   }
    /*
     *  Initializes the panel used as combo box editor, where user can compose
     *  an EL expression.
     */
    void initializeComboElPanel() {
        // The panel, its button and the combo's item listener are created once and reused for
        // every row.
        if (comboElPanel == null) {
          comboElPanel = new JPanel(new BorderLayout());
          comboElPanelEditButton = new JButton(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON));
          comboElPanel.setToolTipText(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON_TEXT));
          // A width of only 25 lets the cell width decide, and the height follows the table's row
          // height.
          comboElPanel.setPreferredSize(new Dimension(25,_table.getRowHeight()));
          comboElPanel.add(_lovAtts,BorderLayout.CENTER);
           
          // add listener to show the EL Selector when user clicks the edit button
          comboElPanelEditButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionEvent) {
              // The builder starts from the selected row's source value, so this expects a row to
              // be selected and that value to be a String.
              Object selectedItem = _table.getValueAt(_table.getSelectedRow(), 0);
              showElExpressionSelector((String)selectedItem);
            }
          });
          //add Listener to remove or add the edit button when an item is chosen
          _lovAtts.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
              if (e.getStateChange() == ItemEvent.SELECTED) {
                JComboBox c = (JComboBox)e.getSource();
                //remove/add edit button as necessary
                if (c.getSelectedItem() instanceof AccessorSourceAttributeDisplayClass) {
                  comboElPanel.remove(comboElPanelEditButton);
                } else {
                  comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST);
                }
              }
            }
          });
        }
    }
    /*
     * Show modal dialog (JEWT dialog) with EL Expression selector composite to allow user to compose an EL expression,
     * this expression will be the source attribute for this row binding.
     */
    private void showElExpressionSelector(String i_cItemValue) {
        Context ctx = ControlBindingFinder.getContext();
        JUDTBaseBindingContainer pageDefinition = PageDefinitionManager.findPageDefinition(ctx);
        // When no page definition is found from the binding finder's context, the search is
        // repeated with the context of the current editor.
        if (pageDefinition == null) {
            ctx = JClientUtil.getContextFromEditor();
            pageDefinition = PageDefinitionManager.findPageDefinition(ctx);
        }
        JDevXmlContext xmlContext = null;
        // Without a page definition the XML context comes from the IDE context alone; otherwise it
        // is built from the page definition's node and project.
        if (pageDefinition == null) {
            xmlContext = JDevXmlContext.getXmlContext(ctx);
        } else {
            xmlContext = JDevXmlContext.getXmlContext((BaseXmlNode)pageDefinition.getNode(),ctx.getProject());
        }
        // With no XML context there is nothing to build an expression against, so the dialog is
        // not shown.
        if (xmlContext == null) return;
        XmlModel xmlModel = xmlContext.getModel();

        // The document element is read while holding the model's read lock, and the lock is
        // released right after that single read.
        xmlModel.acquireReadLock();
        Node selection = xmlModel.getDocument().getDocumentElement();
        xmlModel.releaseReadLock();

        JspLocation currentLoc = new JspLocation(selection, null);// create the JSP Location
        // The managed bean variable provider is registered only for projects that are not JClient
        // projects.
        if (!JClientUtil.isJClientProject(ctx.getProject())) {
          //Add variable provider only for non-JClient projects.
          JSFManagedBeanProvider.registerVariableProvider();
        }
        ELBuilderPanel comp = new ELBuilderPanel(xmlContext.createContext(), currentLoc, ELType.JSP, false); // create the Expression Builder Panel
        // The placeholder entry opens the builder empty; any other value is preloaded as the
        // starting expression.
        if (!EL_EXPRESSION_STRING.equals(i_cItemValue)) {
          comp.setExpression(i_cItemValue);
        }
        ELbuilderPanelWrapper wrapper = new ELbuilderPanelWrapper(comp);

        HelpSystem.getHelpSystem().registerTopic(wrapper, "f1_bindingdialog_html");

        JEWTDialog dlg = null;
        dlg = JEWTDialog.createDialog(Ide.getMainWindow(), BindPanelsArb.getString(BindPanelsArb.EL_PICKER_TITLE), 3);

        dlg.setContent(wrapper);
        dlg.setResizable(true);

        // The combo and table change only when the dialog is confirmed; on cancel they stay as
        // they were.
        boolean dialogResult = dlg.runDialog();
        String result = null;

        if (dialogResult) {
          result = wrapper.getExpressionText();
          // The edited expression takes the place of the selected entry. For example, with items
          // [Dept, $EL-EXPRESSION] and index 1 selected, inserting at 1 gives [Dept, expr,
          // $EL-EXPRESSION]. Removing the placeholder leaves [Dept, expr], and reselecting index 1
          // picks expr.
          int indexOfEditedRow = _lovAtts.getSelectedIndex();
          _lovAtts.insertItemAt(result, indexOfEditedRow);
          _lovAtts.removeItem(EL_EXPRESSION_STRING);
          _lovAtts.setSelectedIndex(indexOfEditedRow);
          // The table cell is written too, because the combo alone does not change the model value
          // of the selected row.
          _table.setValueAt(result, _table.getSelectedRow(),0);
        }
        wrapper.setName("elPanelWrapper");
        dlg.setName("dialog");

    }
  private final class ELbuilderPanelWrapper extends JPanel {
    private final ELBuilderPanel m_ELBuilderPanel; 

    public ELbuilderPanelWrapper(ELBuilderPanel panel)
    {
      super();
      m_ELBuilderPanel = panel;

      setLayout(new BorderLayout());
      add(panel, BorderLayout.CENTER);

    }

    public String getExpressionText()
    {
      return m_ELBuilderPanel.getExpression();
    }
  }


protected JUDTBaseBindingContainer getBindingContainer(JUDTBaseObject object) {
  if (object instanceof JUDTControlBinding) {
    return ((JUDTControlBinding)object).getBindingContainer();
  }
  // With no control binding and no open editor, there is no binding container and the trees get
  // null.
  if (EditorManager.getEditorManager().getCurrentEditor() == null) return null;
  Context editorContext = EditorManager.getEditorManager().getCurrentEditor().getContext();
  if (editorContext == null) return null;
  return PageDefinitionManager.findOrCreatePageDefinition(editorContext);
}
 
} // end class LovSingleBindPanel
