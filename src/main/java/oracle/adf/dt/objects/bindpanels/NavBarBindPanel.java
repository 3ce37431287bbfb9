/*
 * Lets the user pick a data collection in a data-control tree and an iterator binding from a
 * combo, keeping the two in step. Tree selections cache the view name and pass the selected node
 * to the NavBarIteratorSelectPanel, and a choice in the iterator combo selects that iterator's
 * view object in the tree. The combo is filled from the binding container given to
 * setBindingContainer, which also refreshes it. setSelectedView only stores a name, and refresh
 * applies it to the tree.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adf.dt.controls.AppModelView;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

public class NavBarBindPanel extends JPanel implements TreeSelectionListener, VetoableChangeListener {

  public NavBarBindPanel() {
    this(true);
  }

  public NavBarBindPanel(boolean areFieldsEnable) {
    super();
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    areFieldsEnabled = areFieldsEnable;
    // The tree must exist before the tree panel is built and before the combo listener uses it.
    _appModelView = createAppModelView();
    _appModelView.addTreeSelectionListener(this);
    setLayout(new BorderLayout(5, 10));
    setInstructionText(areFieldsEnable);
    // Created before compPanel so it can be placed below the tree; its combo listener is attached
    // in createIteratorSelectPanel.
    mIterSelectPanel = createIteratorSelectPanel();
    JPanel compPanel = new JPanel(new BorderLayout(5, 10));
    compPanel.add(createAppModelPanel(areFieldsEnable), BorderLayout.CENTER);
    compPanel.add(mIterSelectPanel, BorderLayout.SOUTH);
    add(compPanel, BorderLayout.CENTER);
    
    initAccessibleContexts();
    _appModelView.setName("_appModelView");
    mIterSelectPanel.setName("mIterSelectPanel");
    compPanel.setName("compPanel");
  }
  
  /**
   * Set the instructional text for this panel.
   *
   * @param areFieldsEnable
   */
  private void setInstructionText(boolean areFieldsEnable) {
    JMultiLineLabel instruction = new JMultiLineLabel();
    instruction.setBorder(new EmptyBorder(0, 5, 5, 0));

    instruction.setPreferredAspectRatio(0.0f);
    // Shows the same instruction text in both modes.
    instruction.setText(BindPanelsArb.getString(BindPanelsArb.NAVBAR_ITER_PANEL_INST_TEXT)); 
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
    aJLabel.setLabelFor(_appModelView);
    // Read-only mode disables the tree, so the selection cannot be changed there.
    _appModelView.setEnabled(areFieldsEnable);
    panel.setLayout(new BorderLayout(0, 5));
    panel.add(aJLabel, BorderLayout.NORTH);
    
    JScrollPane scrollPane = new JScrollPane(_appModelView);   
    panel.add(scrollPane, BorderLayout.CENTER);
 
    panel.setName("panel");
    aJLabel.setName("label");
    return panel;
  }

  private AppModelView createAppModelView() {
    // A fresh IDE context bound to the active project and workspace, so the tree shows what is
    // currently open.
    Context aContext = Context.newIdeContext();
    aContext.setProject(Ide.getActiveProject());
    aContext.setWorkspace(Ide.getActiveWorkspace());
    return new AppModelView(aContext);
  }

  public void setSelectedView(String node) {
    // Only caches the name; the tree changes when refresh is called.
    _selectedView = node;
  }

  public String getSelectedView() {
    // Reads the tree's selection and also updates the cache, so a later refresh reselects it.
    return _selectedView = _appModelView.getSelectedView();
  }
  
  public String getSelectedIteratorName() {
    return mIterSelectPanel.getSelecetdIteratorBindingName();
  }
    
  public void setSelectedIteratorName(String name) {
    mIterSelectPanel.setSelectedIteratorName(name);
  }
  
  public void setBindingContainer(JUDTBaseBindingContainer cntr) {
    // Stored first because the iterator panel receives it through getBindingContainer; refresh
    // then refills the combo from it.
    mBindingContainer = cntr;
    mIterSelectPanel.setBindingContainer(getBindingContainer());
    mIterSelectPanel.refresh();
  }
  
  public JUDTBaseBindingContainer getBindingContainer() {
    return mBindingContainer;
  }
  
  public void refresh() {
    if (_selectedView != null) {
      _appModelView.setSelectedItem(_selectedView);
    }
  }

  protected String _modelTitle(boolean areFieldsEnable) {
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
    _selectedView = _appModelView.getSelectedView();
    DataControlTreeNode node = _appModelView.getSelectedNode();
    // Hands the new node to the iterator panel so its iterator choice can follow the tree.
    mIterSelectPanel.setSelectedNode(node);
  }
  
  public TreeNodesSelecter getViewTreeSelecter() {
    return _appModelView.getTreeNodesSelecter();
  }
  
  public void setViewTreeSelecter(TreeNodesSelecter treeNodesSelecter) {
    _appModelView.setTreeNodesSelecter(treeNodesSelecter);
  }
  
  public DataControlTreeNode getSelectedNode() {
    return _appModelView.getSelectedNode();
  }
  
  public boolean isEditPanel() {
    return areFieldsEnabled;
  }

  void initAccessibleContexts() {
    AccessibleContext context;

    context = this.getAccessibleContext();
    context.setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));

    context = _appModelView.getAccessibleContext();
    context.setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
  }

  public NavBarIteratorSelectPanel createIteratorSelectPanel() {
    NavBarIteratorSelectPanel sel = new NavBarIteratorSelectPanel();

    sel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));
    // Attached at creation so combo choices reach the tree from the start.
    registerIteratorListener(sel);
    sel.setName("sel");
    return sel;
  }
  
  private void registerIteratorListener(final NavBarIteratorSelectPanel sel) {
    
    sel.getIteratorCombo().addActionListener(new ActionListener() {
                                                    public void actionPerformed(ActionEvent e) {
                                                      // Selects the tree node named by the chosen
                                                      // iterator's view object; together with
                                                      // valueChanged, which hands the new node back, this
                                                      // links the tree and the combo both ways.
                                                      _appModelView.setSelectedItem(sel.getSelectedIteratorVOName());
                                                    } 
        
                                                }
                                      );
    
    
  }

  /**
   * Created once in the constructor and fed by setBindingContainer and valueChanged.
   */
  NavBarIteratorSelectPanel mIterSelectPanel;
  protected String _selectedView = null;
  AppModelView _appModelView = null;
  boolean areFieldsEnabled = true;
  /**
   * Kept for getBindingContainer, which setBindingContainer passes on to the iterator panel.
   */
  JUDTBaseBindingContainer mBindingContainer;

}
