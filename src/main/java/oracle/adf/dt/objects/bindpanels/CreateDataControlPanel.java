/*
 * Shows the active project's application model as a tree so the user can pick a data control,
 * inside a labelled scroll pane. The constructor builds the tree view first, using a node chooser
 * that hides method, attribute, transaction, action, accessor, view, view link and association
 * nodes. It then builds the label panel around that view. getSelectedDC reads the current
 * selection from the same view and, for a JSR227 node, loads its children before handing it back.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import oracle.adf.dt.controls.AppModelView;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227DataControlTreeNode;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;

public class CreateDataControlPanel extends JPanel implements ChangeListener, TreeSelectionListener, VetoableChangeListener
{
  /**
   * The single tree view, shared by construction, label wiring and getSelectedDC; it is assigned
   * once, in the constructor.
   */
  AppModelView _appModelView = null;

  public CreateDataControlPanel()
  {
    // With no argument the panel is editable, so the tree stays enabled.
    this(true);
  }

  public CreateDataControlPanel(boolean areFieldsEditable)
  {
    setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));

    setLayout(new BorderLayout(5, 5));

    // This must run before createAppModelPanel, because that method attaches the label to this
    // view and sets its enabled state; if it ran later, those calls would receive null.
    _appModelView = createAppModelView();
    _appModelView.addTreeSelectionListener(this);

    JPanel compPanel = new JPanel(new BorderLayout(5,10));
    compPanel.add(createAppModelPanel(areFieldsEditable), BorderLayout.CENTER);
    compPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1,1));
    add(compPanel, BorderLayout.CENTER);

    show();

    _appModelView.setName("_appModelView");
    compPanel.setName("compPanel");
  }

  /**
   * Create an app model view
   * @return AppModelView ui component which displays the application model
   */
  private AppModelView createAppModelView() {

    // A fresh IDE context carries the project and workspace that are active at construction time,
    // so the tree shows that project's model.
    Context ctx = Context.newIdeContext();
    ctx.setProject(Ide.getActiveProject());
    ctx.setWorkspace(Ide.getActiveWorkspace());
    return new AppModelView(ctx, getTreeNodeChooser());
  }
  /**
   * Create a node chooser for the application model view
   * @return TreeNodesChooser custom chooser
   */
  private TreeNodesChooser getTreeNodeChooser()
  {
    // Every setter here switches a node kind off, so the tree shows data controls without their
    // methods, attributes, views or links.
    TreeNodesChooser tnChooser = new TreeNodesChooser();
    tnChooser.setShowViewObjectMethods(false);
    tnChooser.setShowAppModuleMethods(false);
    tnChooser.setShowAttrs(false);
    tnChooser.setShowTransactionNodes(false);
    tnChooser.setShowActionNodes(false);
    tnChooser.setShowClientMethod(false);
    tnChooser.setShowClientMethod(false);
    tnChooser.setShowAccessorNodes(false);
    tnChooser.setShowViews(false);
    tnChooser.setShowViewLinks(false);
    tnChooser.setShowBC4JAssociations(false);
    return tnChooser;
  }

  private JPanel createAppModelPanel(boolean areFieldsEditable)
  {
    JPanel panel = new JPanel();

    // Create a label and set the label for and mnemonic.
    JLabel     label = new JLabel(StringUtils.stripMnemonic(_modelTitle(areFieldsEditable)));
    // Both the label text and the mnemonic come from one title string: the marker is stripped for
    // display and read for the key. setLabelFor makes the mnemonic move focus to the tree.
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
   * Subclasses may override this to change the label; here the flag is ignored and the same title
   * is always returned.
   */
  protected String _modelTitle(boolean isEditPanel) {
    return BindPanelsArb.getString(BindPanelsArb.DC_PANEL_TITLE);
  }

  public void stateChanged(ChangeEvent e)
  {

  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
  {    

  }

  public void valueChanged(TreeSelectionEvent e) {
    
  }

  public DataControlTreeNode getSelectedDC()
  {
    // A null or non-JSR227 selection is returned as it is; a JSR227 node first has its child nodes
    // loaded, so callers receive it populated.
    DataControlTreeNode node = _appModelView.getSelectedNode();
    if (node instanceof JSR227DataControlTreeNode) {
      ((JSR227DataControlTreeNode)node).loadChildNodes();
    }
    return node;
  }

}
