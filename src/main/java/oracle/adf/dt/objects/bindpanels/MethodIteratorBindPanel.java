/*
 * Lets the user pick a data collection node in a data-control tree and enter an id for an iterator
 * binding. A constructor flag shows the tree and the id field as editable or read-only. Tree
 * selection events record the chosen view, and for a new binding they fill the id with a generated
 * unique name until the user types in the id field. Document events on the id field raise a flag
 * that marks user edits, and setId clears that flag after writing, so text set by code never
 * counts as an edit. A view name given to setSelectedView is only stored until refresh pushes it
 * into the tree.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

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

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DetailAppModelView;
import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

/**
 * A Panel used to choose a data control node and an id for an iterator
 * binding.
 */
public class MethodIteratorBindPanel extends JPanel implements DocumentListener,
                                                               TreeSelectionListener,
                                                               VetoableChangeListener {
  /**
   * Constructor for MethodIteratorBindPanel.
   */
  public MethodIteratorBindPanel() {
    // Defaults to an editable panel with no binding, so valueChanged never generates an id.
    this(true, null);
  }

  /**
   * Constructor for MethodIteratorBindPanel.
   */
  public MethodIteratorBindPanel(boolean areFieldsEnable,
                                 JUDTIteratorBinding def) {
    super();
    // Kept for valueChanged, which generates ids only when this binding exists and is a new
    // instance.
    this.def = def;
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    areFieldsEnabled = areFieldsEnable;
    // The view must exist before the id and tree panels are built, since createAppModelPanel
    // labels and wraps it; registering this panel as listener routes tree selections into
    // valueChanged.
    _detailAppModelView = createAppModelView();
    _detailAppModelView.addTreeSelectionListener(this);
    setLayout(new BorderLayout(5, 10));
    setInstructionText(areFieldsEnable);
    JPanel compPanel = new JPanel(new BorderLayout(5, 10));
    compPanel.add(createIdPanel(areFieldsEnable), BorderLayout.NORTH);
    compPanel.add(createAppModelPanel(areFieldsEnable), BorderLayout.CENTER);
    add(compPanel, BorderLayout.CENTER);
    
    // Runs after the components exist, because it reads the accessible contexts of idField and the
    // tree view.
    initAccessibleContexts();
    _detailAppModelView.setName("_detailAppModelView");
    compPanel.setName("compPanel");
  }
  
  private Box createIdPanel(boolean areFieldsEnable) {
    Box panel = Box.createHorizontalBox();

    idField = new JTextField();
    idField.setPreferredSize(new Dimension(100, 25));
    idField.setColumns(30);
    // Every insert, remove or attribute change in the id text marks it as user-modified, including
    // changes made through setText.
    idField.getDocument().addDocumentListener(this);
    // In read-only mode the field shows the id but cannot be edited.
    idField.setEditable(areFieldsEnable);

    // The same resource string gives both the visible text, with its mnemonic marker removed, and
    // the mnemonic key, so the two stay in step.
    JLabel label = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));
    label.setLabelFor(idField);
    panel.add(label);

    JPanel childPanel = new JPanel();
    childPanel.setLayout(new BorderLayout());
    childPanel.add(idField, BorderLayout.WEST);
    
    panel.add(Box.createHorizontalStrut(10));
    panel.add(childPanel);
    
    idField.setName("idField");
    panel.setName("panel");
    label.setName("label");
    childPanel.setName("childPanel");
    return panel;
  }

  /**
   * Set the instructional text for this panel.
   *
   * @param areFieldsEnable
   */
  private void setInstructionText(boolean areFieldsEnable) {
    JMultiLineLabel instruction = new JMultiLineLabel();
    instruction.setBorder(new EmptyBorder(0, 5, 5, 0));

    if (areFieldsEnable) {
      instruction.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT));
    } else {
      instruction.setText(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_DETAILS_INST_TEXT));
    }
    
    instruction.setPreferredAspectRatio(0.0f);
    add(instruction, BorderLayout.NORTH);
  }

  /**
   * Creates a panel containing the Application Model panel.
   *
   * @return Panel with the labelled Application Model view
   */
  private JPanel createAppModelPanel(boolean areFieldsEnable) {
    JPanel panel = new JPanel();
    JLabel aJLabel = new JLabel(StringUtils.stripMnemonic(_modelTitle(areFieldsEnable)));
    aJLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle(areFieldsEnable)));
    aJLabel.setLabelFor(_detailAppModelView);
    // Read-only mode disables the tree, so the bound collection is shown but cannot be changed.
    _detailAppModelView.setEnabled(areFieldsEnable);
    panel.setLayout(new BorderLayout(0, 5));
    panel.add(aJLabel, BorderLayout.NORTH);
    
    JScrollPane scrollPane = new JScrollPane(_detailAppModelView);   
    panel.add(scrollPane, BorderLayout.CENTER);
 
    panel.setName("panel");
    aJLabel.setName("label");
    return panel;
  }

  private DetailAppModelView createAppModelView() {
    // A fresh IDE context bound to the active project and workspace, so the tree lists the data
    // controls of what is currently open.
    Context aContext = Context.newIdeContext();
    aContext.setProject(Ide.getActiveProject());
    aContext.setWorkspace(Ide.getActiveWorkspace());
    return new DetailAppModelView(aContext);
  }

  public void setSelectedViewFromConstructorAction(JUDTCtrlMethodAction def) {
    _detailAppModelView.setSelectedViewFromConstructorAction(def);
  }

  public void setSelectedView(String node) {
    // Only caches the name; the tree is not changed until refresh is called.
    _selectedView = node;
  }

  public String getSelectedView() {
    // Reads the tree's current selection rather than the cached _selectedView.
    return _detailAppModelView.getSelectedView();
  }

  public void refresh() {
    // With no stored name the tree keeps its present selection.
    if (_selectedView != null) {
      _detailAppModelView.setSelectedItem(_selectedView);
    }
  }

  public void setId(String id) {
    // A null id leaves the text as it is, but the flag is still cleared below.
    if(id != null)
      idField.setText(id);
    // Cleared after setText because setText fires the document listeners that set the flag, so a
    // later tree selection may still replace a preset or generated id; e.g. setId("EmpIter")
    // followed by selecting an accessor node for a new binding replaces it with a generated name.
    idFieldModified = false;
  }

  public String getId() {
    return idField.getText();
  }

  protected String _modelTitle(boolean areFieldsEnable) {
    // Edit mode asks the user to choose a collection; read-only mode labels the collection as the
    // one already bound.
    if (areFieldsEnable)
      return BindPanelsArb.getString(BindPanelsArb.ITERATOR_DATA_COLLECTION);
    else
      return BindPanelsArb.getString(BindPanelsArb.DATA_COLLECTION_BOUND_TO);
  }
  
  /**
   * Empty body, so this panel never vetoes a change.
   */
  public void vetoableChange(PropertyChangeEvent e) throws
    PropertyVetoException {
  }
  
  /**
   * Callback for the tree selection event
   *
   * @param evt TreeSelectionEvent object
   */
  public void valueChanged(TreeSelectionEvent evt) {
    // Cached on every selection so that a later refresh reselects the same view.
    _selectedView = _detailAppModelView.getSelectedView();
    // A name is generated only when all of these hold: a binding was given, it is new, the
    // selected node is an accessor node, and the user has not changed the id text since the last
    // setId.
    if (def != null && def.isNewInstance() && getSelectedNode() instanceof DataControlAccessorNode && idFieldModified == false) {
        DataControlAccessorNode node = (DataControlAccessorNode)getSelectedNode();
        // setId clears the flag again, so each further accessor selection keeps regenerating the
        // name until the user edits it.
        setId(IteratorManager.generateUniqueIteratorBindingName(def.getBindingContainer(),node));
    }
  }
  
  public void changedUpdate(DocumentEvent event) {
    idFieldModified = true;
  }

  public void insertUpdate(DocumentEvent event) {
    idFieldModified = true;
  }

  public void removeUpdate(DocumentEvent event) {
    idFieldModified = true;
  }
  
  public TreeNodesSelecter getViewTreeSelecter() {
    return _detailAppModelView.getTreeNodesSelecter();
  }
  
  public void setViewTreeSelecter(TreeNodesSelecter treeNodesSelecter) {
    _detailAppModelView.setTreeNodesSelecter(treeNodesSelecter);
  }
  
  public DataControlTreeNode getSelectedNode() {
    return _detailAppModelView.getSelectedNode();
  }
  
  public int getSelectedNodeType() {
    // Needs a selected node, since its type is read without a check.
    return _detailAppModelView.getSelectedNode().getNodeType();
  }
  
  public int getSelectedNodeImmediateParent() {
    // Needs a selection path with a parent; the method returns that parent's node type, or -1 when
    // the parent is not a data-control tree node.
    Object parent = 
      _detailAppModelView.getSelectionPath().getParentPath().getLastPathComponent();
    if (parent != null && parent instanceof DataControlTreeNode)
      return ((DataControlTreeNode)parent).getNodeType();
    else
      return -1;
  }
  
  public boolean isEditPanel() {
    return areFieldsEnabled;
  }

  void initAccessibleContexts() {
    AccessibleContext context;

    context = this.getAccessibleContext();
    // The panel description uses the edit-mode instruction text in both modes.
    context.setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));

    context = idField.getAccessibleContext();
    context.setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID)));

    context = _detailAppModelView.getAccessibleContext();
    context.setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
  }

  
  /**
   * Created in createIdPanel; holds the iterator id that getId returns.
   */
  JTextField idField;
  protected String _selectedView = null;
  DetailAppModelView _detailAppModelView = null;
  /**
   * Set from the constructor flag and reported by isEditPanel.
   */
  boolean areFieldsEnabled = true;
  JUDTIteratorBinding def;
  /**
   * True once the id text has changed since the last setId; while true, tree selections do not
   * generate an id.
   */
  boolean idFieldModified = false;
}
