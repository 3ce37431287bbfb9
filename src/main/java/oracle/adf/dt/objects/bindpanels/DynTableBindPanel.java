/*
 * Lets the user choose a data collection from the application model tree and an iterator binding
 * for a dynamic table. The constructor puts an instruction label at the top, the detail tree in
 * the middle and an IteratorSelectPanel below it. Selecting a tree node hands that node to the
 * iterator panel, and choosing an iterator in its combo selects that iterator's view object in the
 * tree. The chosen view name is cached in _selectedView, and refresh pushes it back into the tree.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DetailAppModelView;
import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;

public class DynTableBindPanel extends JPanel implements TreeSelectionListener, VetoableChangeListener
{
  /**
   * Cached view name. setSelectedView, getSelectedView and tree selection events all write it;
   * refresh applies it only when it is non-null.
   */
  protected String _selectedView = null;
  DetailAppModelView         _appModelView = null;
  IteratorSelectPanel      mIterSelectPanel;
  /**
   * Copies the constructor's editable flag; isEditPanel reports it.
   */
  boolean                   areFieldsEnabled = true;
  JUDTBaseObject                           mDef;

  public DynTableBindPanel(JUDTBaseObject def)
  {
    this(true, def);
  }

  public DynTableBindPanel(boolean areFieldsEditable, JUDTBaseObject def)
  {
    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    areFieldsEnabled = areFieldsEditable;
    // It must be stored before createIteratorSelectPanel runs, because that method passes mDef to
    // the new IteratorSelectPanel.
    mDef = def;

    // The view must exist before createAppModelPanel and initAccessibleContexts, because both
    // dereference it.
    _appModelView = createAppModelView();
    _appModelView.addTreeSelectionListener(this);

    setLayout(new BorderLayout(5, 10));
    // The instruction label takes the NORTH slot; the flag is not used, so the text is the same in
    // both modes.
    setInstructionText(areFieldsEditable);
    mIterSelectPanel = createIteratorSelectPanel();
    
    JPanel compPanel = new JPanel(new BorderLayout(5,10));
    compPanel.add(createAppModelPanel(areFieldsEditable), BorderLayout.CENTER);
    // The iterator chooser sits below the tree, inside the same CENTER container.
    compPanel.add(mIterSelectPanel, BorderLayout.SOUTH);
    add(compPanel, BorderLayout.CENTER);
    
    initAccessibleContexts();
    _appModelView.setName("_appModelView");
    mIterSelectPanel.setName("mIterSelectPanel");
    compPanel.setName("compPanel");
  }
  
  private void setInstructionText(boolean isEditPanel)
  {   
    JMultiLineLabel labelPanel = new JMultiLineLabel();
    labelPanel.setBorder(new EmptyBorder(0, 5, 5, 0));   
    labelPanel.setPreferredAspectRatio(0.0f);
    labelPanel.setText(BindPanelsArb.getString(BindPanelsArb.DYNTABLE_ITER_PANEL_INST_TEXT));  
    add(labelPanel, BorderLayout.NORTH);
  }

  private JPanel createAppModelPanel(boolean areFieldsEditable)
  {
    JPanel panel = new JPanel();

    // Create a label and set the label for and mnemonic.
    JLabel     label = new JLabel( StringUtils.stripMnemonic(_modelTitle(areFieldsEditable)) );
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(_modelTitle(areFieldsEditable)));
    label.setLabelFor(_appModelView);
    
    // Make sure the app model view is enabled appropriately.
    _appModelView.setEnabled(areFieldsEditable);

    // Lay out the panel.
    panel.setLayout(new BorderLayout(0, 5));
    panel.add(label, BorderLayout.NORTH);
    panel.add(new JScrollPane(_appModelView), BorderLayout.CENTER);
    
    panel.setName("panel");
    label.setName("label");
    return panel;
  }

  /**
   * Create an app model view
   * @return AppModelView ui component which displays the application model
   */
  private DetailAppModelView createAppModelView() {

    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    return new DetailAppModelView(ctx);
  }

  public void setSelectedView(String value)
  {
    _selectedView = value;
  }

  public String getSelectedView()
  {
    // The value comes fresh from the tree, which overwrites anything stored by setSelectedView.
    _selectedView = _appModelView.getSelectedView();
    return _selectedView;
  }

  public String getSelectedIteratorName()
  {
    return mIterSelectPanel.getSelecetdIteratorBindingName();
  }

  public void setSelectedIteratorName(String iterBindingName)
  {
    mIterSelectPanel.setSelectedIteratorName(iterBindingName);
  }
  
  /**
   * For example, setSelectedView("X") followed by refresh selects "X" in the tree; with a null
   * cache the tree is left as it is.
   */
  public void refresh()
  {
    // Update the selected items.
    if (_selectedView != null)
    {
      _appModelView.setSelectedItem(_selectedView);
    }
  }



  /**
   * An editable panel is titled with ITERATOR_DATA_COLLECTION and a read-only one with
   * DATA_COLLECTION_BOUND_TO.
   */
  protected String _modelTitle(boolean isEditPanel)
  {
    if (isEditPanel)
    {
      return BindPanelsArb.getString(BindPanelsArb.ITERATOR_DATA_COLLECTION);
    }
    else
    {
      return BindPanelsArb.getString(BindPanelsArb.DATA_COLLECTION_BOUND_TO);
    }
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    // On each tree selection the cached view name is updated and the selected node is passed to
    // the iterator panel, keeping the two choosers in step.
    _selectedView = _appModelView.getSelectedView();
    DataControlTreeNode node = _appModelView.getSelectedNode();
    mIterSelectPanel.setSelectedNode(node);
  }

  public TreeNodesSelecter getViewTreeSelecter()
  {
      // The tree's node selecter is only passed through, so callers can read or replace it without
      // reaching the view itself.
      return _appModelView.getTreeNodesSelecter();
  }

  public void setViewTreeSelecter(TreeNodesSelecter viewSelecter)
  {
      _appModelView.setTreeNodesSelecter(viewSelecter);
  }

  public DataControlTreeNode getSelectedNode()
  {
    return _appModelView.getSelectedNode();
  }

  public boolean isEditPanel()
  {
    return areFieldsEnabled;
  }
  
  void initAccessibleContexts() 
  {
    // The panel's accessible description reuses the iterator instruction text, and the tree's
    // reuses the data collection prompt, both with mnemonic markers stripped.
    this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ITER_PANEL_INST_TEXT)));
    _appModelView.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
    
  }
  
  public IteratorSelectPanel createIteratorSelectPanel()
  {
    IteratorSelectPanel iterSelectPanel = new IteratorSelectPanel(mDef);
    // The top border of 10 separates the chooser from the tree above it.
    iterSelectPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 0, 0));    
    
    registerIteratorListener(iterSelectPanel);
    iterSelectPanel.setName("sel");
    return iterSelectPanel;
  }
  
  
  private void registerIteratorListener(final IteratorSelectPanel selectPanel)
  {
    // Choosing an iterator selects its view object name in the tree. If that changes the tree
    // selection, valueChanged then passes the new node back to this panel.
    selectPanel.getIteratorCombo().addActionListener(new ActionListener()
    {
    public void actionPerformed(ActionEvent e)
    {
      _appModelView.setSelectedItem(selectPanel.getSelectedIteratorVOName());
    }
  }      );
 }
}
