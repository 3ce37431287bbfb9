/*
 * Builds the Swing panel for editing an action binding. A tree of data controls sits in the
 * centre, a combo of the actions that the selected node offers sits on the right, and under it a
 * parameter table maps each argument to an expression and an option. Selecting a tree node clears
 * and refills the combo through ActionPanelTreeSelector. Selecting a combo entry makes
 * comboSelectionChanged rebuild the table rows, and picking an iterator in the bottom panel can
 * move the tree selection. The combo keeps its own list of {id, method object} entries in step
 * with its visible items. As a vetoable listener, the panel blocks a "closed" change with an error
 * dialog when the node, action or required iterator is missing.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.MethodDescriptor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.DetailAppModelView;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.TreeNodesSelecter;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.JotMethodTreeNode;
import oracle.adf.dt.controls.treemodel.MethodTreeNode;
import oracle.adf.dt.controls.treemodel.bean.BeanMethodNode;
import oracle.adf.dt.controls.treemodel.bean.toplink.ReadAllQueryTreeNode;
import oracle.adf.dt.controls.treemodel.bean.toplink.ToplinkModelQueryTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.AccessorDefinitionNode;
import oracle.adf.dt.controls.treemodel.jsr227.ConstructorOperationDefinitionNode;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.OperationDefinitionNode;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTCtrlMethodAction;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adf.dt.objects.editors.Res;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.resource.IdeArb;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.server.util.JboNamedData;

public class ActionBindingPanel extends JPanel
  implements VetoableChangeListener
{
  /**
   * Tree of data controls. Its selection listener drives the contents of _actions, and
   * setSelectedItem on it is how iterator changes move the selection.
   */
  DetailAppModelView _appModelView = null;
  /**
   * Combo of the actions for the selected tree node. Item i is backed by entry i of its
   * mActionInfoList.
   */
  ActionComboBox _actions;
  public String actionType;
  /**
   * Set only by setMethodName. setSelectedAction reads it to select an entry by name, so it must
   * be set before that call.
   */
  private String _methodName;
  IteratorSelectPanel iteratorSelectComboPanel;
  private String lastSelectedIterator;
  private String lastSelectedAction;
  /**
   * Prefix for argument names that getNamedData generates when a row has no name. Row 2 becomes
   * "Arg2".
   */
  private static String METHOD_ARG = "Arg";
  /**
   * Suffix counter for getUniqueVariableName. It is never reset, so suffixes keep growing across
   * calls on the same panel.
   */
  private int counter = 1;
  /**
   * Headers of the four table columns. getNamedData reads column 0 as name, 1 as type, 2 as value
   * expression and 3 as option.
   */
  Object[] _columnNames = { BindPanelsArb.getString(BindPanelsArb.PARAM_TABLE_COLUMN1), BindPanelsArb.getString(BindPanelsArb.PARAM_TABLE_COLUMN2), BindPanelsArb.getString(BindPanelsArb.PARAM_TABLE_COLUMN3), BindPanelsArb.getString(BindPanelsArb.PARAM_TABLE_COLUMN4) };
  private JUDTBaseBindingContainer bindingContainer;
  private VariableManager variableManager;
  /**
   * Model behind the parameter table. Column 1 (the Java type) is read-only and every other column
   * can be edited.
   */
  private DefaultTableModel tableData = new DefaultTableModel(this._columnNames, 0) { public boolean isCellEditable(int row, int column) {
      if (column == 1)
      {
        return false;
      }
      return true;
    }
  };
  private JTable variableMapper = new JTable(this.tableData);
  /**
   * EL editor that the column 2 cell editor returns as its editing component.
   */
  ELCellEditor elCellEditor = new ELCellEditor(this.variableMapper);
  private static String EMPTY_STRING = "";
  JUDTBaseObject mDef;
  /**
   * One shared OptionNamesObject per option index 0 to 3, built lazily. The column 3 renderer and
   * OptionsCellEditor both use this array.
   */
  OptionNamesObject[] optionNamesList = null;
  JScrollPane variablePicker_scrollPane = new JScrollPane();
  JPanel itrLevelFindExecutePanel = new JPanel();
  /**
   * Together with containerSelRadio this chooses whether the action runs at iterator or binding
   * container level. getLevelOfExecution turns the choice into a number.
   */
  JRadioButton itrSelRadio = new JRadioButton("Iterator Level ", true);
  JRadioButton containerSelRadio = new JRadioButton("Binding Container Level");
  /**
   * Putting both radios in this group means exactly one is selected. The iterator level starts
   * selected.
   */
  ButtonGroup radioGrp = new ButtonGroup();
  JPanel compPanel;
  JPanel subCompPanel = new JPanel();
  /**
   * Cache for isConstructorActionInvolved(). Null means it has not been computed yet, and once set
   * it is never recomputed.
   */
  private Boolean isConstructorActionInvolvedBool = null;

  /**
   * The order of steps matters. The tree view must exist before its chooser is configured, the
   * iterator panel before its listener is registered, and optionNamesList before the column 3
   * renderer receives it.
   */
  public ActionBindingPanel(JUDTBaseObject baseDef)
  {
    setLayout(new BorderLayout(0, 10));

    this.mDef = baseDef;

    this._appModelView = createAppModelView();
    this._appModelView.addTreeSelectionListener(new ActionPanelTreeSelector());
    TreeNodesChooser treenodeschooser = this._appModelView.getTreeNodesChooser();
    // Keeps client methods with a scalar return out of the tree, since only bindable actions are
    // offered here.
    treenodeschooser.setShowClientMethodWithScalarReturn(false);

    // Uses mDef, which was assigned just above, so the two lines must stay in this order.
    decideToShowCreatorsFolder(baseDef, treenodeschooser);

    this._actions = new ActionComboBox();

    JPanel comboPanel = new JPanel(new BorderLayout());
    this.compPanel = new JPanel();
    this.compPanel.setLayout(new BorderLayout(5, 5));
    this.subCompPanel.setLayout(new BorderLayout(5, 5));
    JLabel actionLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACTION_SELECT)));
    actionLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ACTION_SELECT)));
    actionLabel.setLabelFor(this._actions);
    actionLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    comboPanel.add(actionLabel, "North");
    comboPanel.add(this._actions, "Center");
    comboPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 0));
    comboPanel.setMinimumSize(new Dimension(350, 50));
    comboPanel.setPreferredSize(comboPanel.getMinimumSize());
    comboPanel.setMaximumSize(comboPanel.getMinimumSize());
    this.compPanel.add(comboPanel, "North");
    this.subCompPanel.add(this.variablePicker_scrollPane, "Center");
    // Column 2 editor. Each edit loads the cell's text into the shared EL editor and returns that
    // editor as the component, so column 2 values must be Strings or null or the cast fails.
    DefaultCellEditor exprEditor = new DefaultCellEditor(this.elCellEditor.getEditorTextField())
    {
      public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
      {
        ActionBindingPanel.this.elCellEditor.setExpressionText((String)value);

        return ActionBindingPanel.this.elCellEditor;
      }
    };
    this.variableMapper.getColumnModel().getColumn(2).setCellEditor(exprEditor);
    this.variableMapper.setRowHeight(21);
    this.variableMapper.getColumnModel().getColumn(2).setPreferredWidth(150);
    // The minimum is 350x400, but the preferred and maximum sizes are taken from the combo panel's
    // 350x50 minimum.
    this.variablePicker_scrollPane.setMinimumSize(new Dimension(350, 400));
    this.variablePicker_scrollPane.setPreferredSize(comboPanel.getMinimumSize());
    this.variablePicker_scrollPane.setMaximumSize(comboPanel.getMinimumSize());
    this.variablePicker_scrollPane.setViewportView(this.variableMapper);
    this.variablePicker_scrollPane.setBorder(BorderFactory.createTitledBorder(BindPanelsArb.getString(BindPanelsArb.PARAMETERS)));
    this.itrLevelFindExecutePanel.setLayout(new FlowLayout());
    this.radioGrp.add(this.containerSelRadio);
    this.radioGrp.add(this.itrSelRadio);
    this.itrLevelFindExecutePanel.add(this.containerSelRadio);
    this.itrLevelFindExecutePanel.add(this.itrSelRadio);
    // The radio panel sits above the table in subCompPanel. comboSelectionChanged later toggles
    // its visibility and adds or removes the table's scroll pane.
    this.subCompPanel.add(this.itrLevelFindExecutePanel, "North");
    this.compPanel.add(this.subCompPanel);

    JPanel btnTextPanel = new JPanel(new BorderLayout());
    JLabel txtLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.BUTTON_TEXT)));

    txtLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.BUTTON_TEXT)));
    txtLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    JMultiLineLabel gDesc = new JMultiLineLabel();
    gDesc.setText(BindPanelsArb.getString(BindPanelsArb.ACTION_BIND_PANEL_DETAILS));
    gDesc.setPreferredAspectRatio(0.0F);
    add(gDesc, "North");

    JLabel appModelViewLabel = new JLabel(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW)));

    appModelViewLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW)));

    appModelViewLabel.setLabelFor(this._appModelView);
    appModelViewLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));

    JPanel centerPanel = new JPanel(new BorderLayout());
    centerPanel.add(appModelViewLabel, "North");
    centerPanel.add(new JScrollPane(this._appModelView), "Center");
    add(centerPanel, "Center");

    // Layout: description north, tree centre, action combo and parameters east, iterator chooser
    // south.
    add(this.compPanel, "East");
    this.iteratorSelectComboPanel = new IteratorSelectPanel(this.mDef);

    add(this.iteratorSelectComboPanel, "South");

    // Listeners are registered only after the iterator panel and the combo exist, because both
    // callbacks use them.
    registerIteratorListener();
    registerActionComboListener();
    initAccessibleContexts();

    // getConstructorNodeIteratorName searches this container for the iterator over a constructor's
    // result.
    this.bindingContainer = this.iteratorSelectComboPanel.getBindingContainer();

    this._appModelView.setName("_appModelView");
    this._actions.setName("_actions");
    comboPanel.setName("comboPanel");
    this.compPanel.setName("compPanel");
    actionLabel.setName("actionLabel");
    this.variablePicker_scrollPane.setName("variablePicker_scrollPane");
    btnTextPanel.setName("btnTextPanel");
    txtLabel.setName("txtLabel");
    appModelViewLabel.setName("appModelViewLabel");
    centerPanel.setName("centerPanel");
    this.iteratorSelectComboPanel.setName("iteratorSelectComboPanel");

    invokeSetNamesMethod();
    // The shared option objects must exist before the renderer on the next line receives the
    // array.
    initializeOptionsNameObject();
    this.variableMapper.getColumnModel().getColumn(3).setCellRenderer(new ComboboxCellRenderer(this.optionNamesList));
    this.variableMapper.getColumnModel().getColumn(3).setCellEditor(new OptionsCellEditor());
  }

  /**
   * Hides the creators folder when there is no definition or it is a new instance. It is also
   * hidden when mDef is a JUDTCtrlAction that is neither a constructor action nor reached through
   * a constructor action along its iterator chain. Otherwise the chooser's setting is left as it
   * was.
   */
  private void decideToShowCreatorsFolder(JUDTBaseObject baseDef, TreeNodesChooser treenodeschooser) {
    if (baseDef == null)
    {
      treenodeschooser.setShowCreatorsFolder(false);
    }
    else if (baseDef.isNewInstance())
    {
      treenodeschooser.setShowCreatorsFolder(false);
    }
    if (((!(this.mDef instanceof JUDTCtrlAction)) || (((JUDTCtrlAction)this.mDef).isConstructorAction())) || (isConstructorActionInvolved(((JUDTCtrlAction)this.mDef).getIteratorBinding())))
      return;
    treenodeschooser.setShowCreatorsFolder(false);
  }

  /**
   * Lazily computes whether a constructor action is involved and caches the answer. A constructor
   * action gives TRUE, any other JUDTCtrlAction gives the result of walking its iterator chain,
   * and any other definition gives FALSE. Later changes to mDef are not seen.
   */
  private boolean isConstructorActionInvolved()
  {
    if (this.isConstructorActionInvolvedBool == null) {
      if ((this.mDef instanceof JUDTCtrlAction)) {
        if (!((JUDTCtrlAction)this.mDef).isConstructorAction()) {
          this.isConstructorActionInvolvedBool = isConstructorActionInvolved(((JUDTCtrlAction)this.mDef).getIteratorBinding());
          return this.isConstructorActionInvolvedBool.booleanValue();
        }
        this.isConstructorActionInvolvedBool = Boolean.TRUE;
      }
      else {
        this.isConstructorActionInvolvedBool = Boolean.FALSE;
      }
    }
    return this.isConstructorActionInvolvedBool.booleanValue();
  }

  /**
   * Walks up the iterator chain. A method iterator answers with its method action's constructor
   * flag, an accessor iterator recurses into its master, and anything else gives false. Example:
   * an accessor iterator whose master is a method iterator over a constructor action yields true.
   */
  private boolean isConstructorActionInvolved(JUDTIteratorBinding iteratorBinding) {
    if (iteratorBinding == null)
    {
      return false;
    }if ((iteratorBinding instanceof JUDTMethodIteratorBinding)) {
      JUDTCtrlAction action = ((JUDTMethodIteratorBinding)iteratorBinding).getMethodAction();
      if (action == null)
      {
        return false;
      }
      return action.isConstructorAction();
    }

    if ((iteratorBinding instanceof JUDTAccessorIterator)) {
      return isConstructorActionInvolved(((JUDTAccessorIterator)iteratorBinding).getMasterIterator());
    }

    return false;
  }

  /**
   * Filters what addActionItem accepts. "methodAction" keeps the method-style entries and "action"
   * keeps ActionNode entries, while null accepts all. It affects only items added after this call.
   */
  public void setActionCreated(String type)
  {
    this._actions.setCreatorActionType(type);
  }

  /**
   * Index i holds option i, which matches the option numbers stored in table rows.
   */
  void initializeOptionsNameObject() {
    if (this.optionNamesList == null) {
      this.optionNamesList = new OptionNamesObject[4];
      for (int optctr = 0; optctr < 4; optctr++)
        this.optionNamesList[optctr] = new OptionNamesObject(optctr);
    }
  }

  /**
   * Disables the tree, the combo and the iterator panel only. The radios and the parameter table
   * stay editable.
   */
  public void disableControls()
  {
    this._appModelView.setEnabled(false);
    this._actions.setEnabled(false);
    this.iteratorSelectComboPanel.enableComponents(false);
  }

  public void setSelectedView(String viewName) {
    this._appModelView.setSelectedItem(viewName);
  }
  public void setSelectedViewFromConstructorAction(JUDTCtrlMethodAction action) {
    this._appModelView.setSelectedViewFromConstructorAction(action);
  }
  public String getSelectedView() {
    return this._appModelView.getSelectedItem();
  }

  public void selectRootNodeForDataControl(String dataControlName) {
    this._appModelView.selectRootNodeForDataControl(dataControlName);
  }
  /**
   * Id 999 marks method-style entries, see addActionItem. Those and method action definitions are
   * selected by _methodName through a name match, and every other id is selected by id.
   */
  public void setSelectedAction(int actionID) {
    if ((actionID == 999) || ((this.mDef instanceof JUDTCtrlMethodAction))) {
      this._actions.setSelectedAction(this._methodName);
    }
    else
      this._actions.setSelectedActionId(actionID);
  }

  /**
   * Returns -1 when nothing is selected, because getActionIdAtIndex passes negative indices
   * through unchanged.
   */
  public int getSelectedAction()
  {
    return this._actions.getSelectedActionId();
  }

  public void setMethodName(String methodName) {
    this._methodName = methodName;
  }

  public String getMethodName()
  {
    return this._actions.getSelectedActionMethodName();
  }

  /**
   * Codes 2 and 3 select the iterator level and codes 0 and 1 the container level. Any other code
   * leaves the radios unchanged.
   */
  public void setTypeOfExecution(int typeOfExecution)
  {
    if ((typeOfExecution == 2) || (typeOfExecution == 3))
      this.itrSelRadio.setSelected(true);
    else if ((typeOfExecution == 0) || (typeOfExecution == 1))
      this.containerSelRadio.setSelected(true);
  }

  /**
   * Combines the action id with the radio choice. Id 2 gives 0 at container level or 2 at iterator
   * level. Ids 1 and 3 give 1 or 3. Any other id gives 0. Example: id 3 with the iterator radio
   * selected returns 3, and setTypeOfExecution(3) selects that radio again.
   */
  public int getLevelOfExecution()
  {
    int actionNameId = getSelectedAction();
    int level = 0;
    if (actionNameId == 2)
    {
      if (this.containerSelRadio.isSelected())
        level = 0;
      else
        level = 2;
    }
    else if (actionNameId == 3)
    {
      if (this.containerSelRadio.isSelected())
        level = 1;
      else
        level = 3;
    }
    else if (actionNameId == 1)
    {
      if (this.containerSelRadio.isSelected())
        level = 1;
      else {
        level = 3;
      }
    }
    return level;
  }

  /**
   * The null check on the selected item comes first because getSelectedMethodAtIndex cannot handle
   * index -1.
   */
  public Object getSelectedMethod()
  {
    if (this._actions.getSelectedItem() == null)
      return null;
    return this._actions.getSelectedMethod();
  }

  /**
   * Called after the iterator selection syncs the tree. It currently does nothing.
   */
  public void refresh() {
  }

  public TreeNodesSelecter getViewTreeSelecter() {
    return this._appModelView.getTreeNodesSelecter();
  }

  public void setViewTreeSelecter(TreeNodesSelecter tns) {
    this._appModelView.setTreeNodesSelecter(tns);
  }

  /**
   * Dereferences the selected node directly, so call it only when a node is selected.
   * vetoableChange shows that the node can be null.
   */
  public int getSelectedNodeType() {
    return this._appModelView.getSelectedNode().getNodeType();
  }

  public DataControlTreeNode getSelectedNode() {
    return this._appModelView.getSelectedNode();
  }

  /**
   * Finds the iterator whose VO name is mDef's id plus ".result". For a definition with id
   * "createEmp" that is "createEmp.result". The first match wins, and null is returned when the
   * container, definition or iterator list is missing or nothing matches.
   */
  private String getConstructorNodeIteratorName() {
    if ((this.bindingContainer == null) || (this.mDef == null))
      return null;
    ArrayList itrList = this.bindingContainer.getIterators();
    if (itrList == null) return null;
    for (int i = 0; i < itrList.size(); i++) {
      JUDTIteratorBinding itrBinding = (JUDTIteratorBinding)itrList.get(i);
      String itrVO = itrBinding.getVOName();
      if ((itrVO == null) || (!itrVO.equals(this.mDef.getId() + ".result")))
        continue;
      return itrBinding.getId();
    }
    return null;
  }

  /**
   * Moves the tree to the chosen iterator's VO. This is skipped when a constructor action is
   * involved, so the tree keeps the constructor's node.
   */
  private void registerIteratorListener() {
    this.iteratorSelectComboPanel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (!ActionBindingPanel.this.isConstructorActionInvolved()) {
          ActionBindingPanel.this._appModelView.setSelectedItem(ActionBindingPanel.this.iteratorSelectComboPanel.getSelectedIteratorVOName());

          ActionBindingPanel.this.refresh();
        }
      }
    });
  }

  public String getSelectedIteratorName()
  {
    return this.iteratorSelectComboPanel.getSelecetdIteratorBindingName();
  }

  /**
   * The iterator listener does not sync the tree when a constructor action is involved, so this
   * selects it here if no node is selected yet. It selects from the constructor action itself when
   * mDef is a constructor method action, and from the iterator's VO name otherwise.
   */
  public void setSelectedIteratorName(String itrName)
  {
    this.iteratorSelectComboPanel.setSelectedIteratorName(itrName);
    if ((getSelectedNode() == null) && (isConstructorActionInvolved())) {
      if (((this.mDef instanceof JUDTCtrlMethodAction)) && (((JUDTCtrlAction)this.mDef).isConstructorAction()))
        setSelectedViewFromConstructorAction((JUDTCtrlMethodAction)this.mDef);
      else
        setSelectedView(this.iteratorSelectComboPanel.getSelectedIteratorVOName());
    }
  }

  public void setBaseObjectDef(JUDTBaseObject baseObjDef)
  {
    this.iteratorSelectComboPanel.setDefObject(baseObjDef);
  }

  void registerActionComboListener() {
    this._actions.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        ActionBindingPanel.this.comboSelectionChanged(e);
      }
    });
  }

  /**
   * Commit keeps the typed value and otherwise the edit is discarded. When no cell is being edited
   * this does nothing. Call it before getNamedData so an open edit is included.
   */
  public void closeCellEditors(boolean commit)
  {
    TableCellEditor editor = null;
    if (this.variableMapper.isEditing()) {
      editor = this.variableMapper.getCellEditor();
    }
    if (editor != null)
      if (commit)
        editor.stopCellEditing();
      else
        editor.cancelCellEditing();
  }

  /**
   * A null list leaves the table untouched, while any other list replaces every row. Rows are
   * removed from last to first so the remaining indices stay valid.
   */
  public void setNamedData(ArrayList namedData)
  {
    if (namedData == null) {
      return;
    }
    for (int i = this.tableData.getRowCount() - 1; i >= 0; i--) {
      this.tableData.removeRow(i);
    }
    for (int i = 0; i < namedData.size(); i++) {
      JboNamedData nameData = (JboNamedData)namedData.get(i);

      // Each row gets its own OptionNamesObject. OptionsCellEditor maps it to the shared instance
      // with the same option number.
      this.tableData.addRow(new Object[] { nameData.getName(), nameData.getTypeName(), nameData.getValue(), new OptionNamesObject(nameData.getOption()) });
    }
  }

  /**
   * Builds one JboNamedData per row. A null name becomes "Arg" plus the row index, and a missing
   * option becomes 0. Column 1 is cast to String, so it must hold Strings or null.
   */
  public ArrayList getNamedData()
  {
    ArrayList namedData = new ArrayList();
    for (int i = 0; i < this.tableData.getRowCount(); i++) {
      Object tempValue = this.variableMapper.getValueAt(i, 2);
      String value = tempValue == null ? null : tempValue.toString();
      Object name = this.variableMapper.getValueAt(i, 0);
      String nameStr = name == null ? METHOD_ARG + new Integer(i).toString() : name.toString();
      OptionNamesObject temp = (OptionNamesObject)this.variableMapper.getValueAt(i, 3);
      int val = 0;
      if (temp != null) {
        val = temp.getOption();
      }
      namedData.add(new JboNamedData(nameStr, (String)this.variableMapper.getValueAt(i, 1), value, true, val));
    }

    return namedData;
  }

  /**
   * Suggests an expression for a parameter type. It returns "" when there is no variable manager
   * or type, and a VariableManager parameter binds to the manager itself. Otherwise the first
   * variable of exactly that Java type is used, so a "java.lang.String" type with a String
   * variable "name" gives "${bindings.name}". With no match a fresh unique name is used.
   */
  private String getVariableExpress(String type) {
    if ((this.variableManager == null) || (type == null))
      return EMPTY_STRING;
    if (type.equals("oracle.jbo.VariableManager")) {
      return "${bindings.variableManager}";
    }
    Variable[] vars = this.variableManager.getVariables();
    if ((vars == null) || (vars.length <= 0)) {
      return "${bindings." + getUniqueVariableName() + "}";
    }
    for (int index = 0; index < vars.length; index++) {
      Variable v = vars[index];
      if ((v.getJavaTypeName() == null) || (!v.getJavaTypeName().equals(type)))
        continue;
       return "${bindings." + vars[index].getName() + "}";
    }
    
    return "${bindings." + getUniqueVariableName() + "}";
  }

  /**
   * Tries "VAR" first, then "VAR" plus the counter. Example: with counter 1 and VAR and VAR1
   * taken, VAR1 is looked up and found, the counter becomes 2, VAR2 is free and returned, and the
   * counter ends at 3. A name that is returned is not registered.
   */
  private String getUniqueVariableName()
  {
    String u = "VAR";
    String candidate = u;
    Variable var = this.variableManager.lookupVariable(u);
    while (var != null) {
      candidate = u + this.counter;
      var = this.variableManager.lookupVariable(candidate);
      this.counter += 1;
    }
    return candidate;
  }

  /**
   * Returns null when the operation has no parameter container. Callers treat that the same as an
   * empty iterator.
   */
  Iterator getOperationDefinitionParams(OperationDefinition operation)
  {
    DefinitionContainer paramContainer = operation.getOperationParameters();
    if (paramContainer == null)
      return null;
    Iterator itr = paramContainer.iterator();
    return itr;
  }

  /**
   * Runs on every item event of the combo, including deselection. Clearing the table first makes
   * repeated runs harmless. The row source depends on the type of the selected method object.
   */
  private void comboSelectionChanged(ItemEvent e) {
    Object node = getSelectedMethod();
    for (int i = this.tableData.getRowCount() - 1; i >= 0; i--) {
      this.tableData.removeRow(i);
    }
    if (node == null) {
      this.subCompPanel.remove(this.variablePicker_scrollPane);
      repaint();
      return;
    }if ((node instanceof OperationDefinition)) {
      addRowForOperations((OperationDefinition)node);
    }
    else if (((node instanceof ToplinkModelQueryTreeNode)) || ((node instanceof ReadAllQueryTreeNode))) {
      OperationDefinition def = (OperationDefinition)((BeanMethodNode)node).getDefinition();

      addRowForOperations(def); } else {
      // The radio panel is hidden for these nodes even when their definition yields no rows.
      if ((node instanceof OperationDefinitionNode)) {
        NamedDefinition def = ((OperationDefinitionNode)node).getDefinition();
        if (def instanceof OperationDefinition) {
          addRowForOperations((OperationDefinition)def);
        }
        this.itrLevelFindExecutePanel.setVisible(false);
      }
      else if ((node instanceof JotMethodTreeNode)) {
        JotMethodTreeNode jNode = (JotMethodTreeNode)node;
        Iterator itr = jNode.getMethod().getParameters().iterator();
        if ((itr == null) || (!itr.hasNext())) {
          this.subCompPanel.remove(this.variablePicker_scrollPane);
          repaint();
          return;
        }
        this.subCompPanel.add(this.variablePicker_scrollPane, "Center");
        validate();
        while (itr.hasNext()) {
          JavaVariable var = (JavaVariable)itr.next();
          String nameStr = var.getName();
          String returnType = var.getResolvedType().getQualifiedName();
          this.tableData.addRow(new Object[] { nameStr, returnType, getVariableExpress(returnType) });
        }
      }
      else if ((node instanceof MethodTreeNode)) {
        MethodTreeNode mNode = (MethodTreeNode)node;
        Class[] paramTypes = mNode.getMethodDescriptor().getMethod().getParameterTypes();

        if ((paramTypes == null) || (paramTypes.length <= 0)) {
          this.subCompPanel.remove(this.variablePicker_scrollPane);
          repaint();
        }
        else {
          this.subCompPanel.add(this.variablePicker_scrollPane, "Center");
          validate();
          for (int i = 0; i < paramTypes.length; i++) {
            Class param = paramTypes[i];
            if (param.isArray()) {
              param = paramTypes[i].getComponentType();
            }
            String nameStr = "";
            String returnType = param.getName();
            this.tableData.addRow(new Object[] { nameStr, returnType, getVariableExpress(returnType) });
          }
        }
      }
      else {
        this.subCompPanel.add(this.itrLevelFindExecutePanel, "North");
        this.subCompPanel.remove(this.variablePicker_scrollPane);
        repaint();
      }
    }
    // After the rows are built, an ActionNode also sets the radios. Ids 0 to 3 show the level
    // choice. Any other id hides it and adds the operation's parameters when there are any.
    if ((node instanceof ActionNode)) {
      int nameId = getSelectedAction();
      if ((nameId == 0) || (nameId == 1) || (nameId == 2) || (nameId == 3))
      {
        this.itrLevelFindExecutePanel.setVisible(true);
      }
      else {
        this.itrLevelFindExecutePanel.setVisible(false);

        OperationDefinition def = (OperationDefinition)((ActionNode)node).getDefinition();

        if (!def.getOperationParameters().isEmpty()) {
          addRowForOperations(def);
          validate();
        }
      }
    }
  }

  /**
   * Appends one row per ParameterDefinition and skips other elements. Callers must clear the table
   * first. When there are no parameters the table is hidden and nothing is added.
   */
  private void addRowForOperations(OperationDefinition def)
  {
    String returnType = "";
    String nameStr = "";
    Iterator itr = getOperationDefinitionParams(def);
    if ((itr == null) || (!itr.hasNext())) {
      this.subCompPanel.remove(this.variablePicker_scrollPane);
      repaint();
      return;
    }
    this.itrLevelFindExecutePanel.setVisible(false);
    this.subCompPanel.add(this.variablePicker_scrollPane, "Center");
    validate();
    while (itr.hasNext()) {
      Object nextObj = itr.next();
      if ((nextObj instanceof ParameterDefinition)) {
        ParameterDefinition paramDef = (ParameterDefinition)nextObj;
        nameStr = paramDef.getName();
        returnType = paramDef.getJavaTypeString();
        this.tableData.addRow(new Object[] { nameStr, returnType, getVariableExpress(returnType) });
      }
    }
  }

  /**
   * Switches selectability of collection, accessor and application module nodes together.
   */
  void enableNodeSelection(boolean flag)
  {
    getViewTreeSelecter().setSelectionAllowed(DataControlTreeNode.COLLECTION_NODE, flag);
    getViewTreeSelecter().setSelectionAllowed(DataControlTreeNode.ACCESSOR_NODE, flag);
    getViewTreeSelecter().setSelectionAllowed(DataControlTreeNode.APPLICATION_MODULE, flag);
  }

  /**
   * The tree is built in a context bound to the IDE's active project and workspace.
   */
  private DetailAppModelView createAppModelView()
  {
    Context context = Context.newIdeContext();
    context.setProject(Ide.getActiveProject());
    context.setWorkspace(Ide.getActiveWorkspace());
    return new DetailAppModelView(context);
  }

  /**
   * Acts only when "closed" changes to TRUE, so the new value must be a Boolean. Each failed check
   * shows a dialog and throws, so checking stops at the first failure in the order node, action,
   * iterator.
   */
  public void vetoableChange(PropertyChangeEvent pce)
    throws PropertyVetoException
  {
    JUDTBaseObject defObject;
    boolean requiresIterator;
    if (!"closed".equals(pce.getPropertyName()))
      return;
    if (!((Boolean)pce.getNewValue()).booleanValue())
      return;
    getSelectedView();
    if (getSelectedNode() == null) {
      showErrorDialog(Res.getString(Res.ACTION_EDITOR_TITLE), Res.getString(Res.ACTION_NO_NODE));
    }

    requiresIterator = false;
    Object selectedMethod = getSelectedMethod();
    if ((selectedMethod == null) || (getSelectedAction() < 0))
    {
      showErrorDialog(Res.getString(Res.ACTION_EDITOR_TITLE), Res.getString(Res.ACTION_NO_ACTION));
    }

    // A tree node may require an iterator itself. Otherwise the definition is asked for the
    // selected action id, so defObject must be a JUDTCtrlAction.
    if ((selectedMethod instanceof DefaultDataControlTreeNode)) {
      requiresIterator = ((DefaultDataControlTreeNode)selectedMethod).requiresIterator();
    }

    defObject = this.iteratorSelectComboPanel.getDefObject();
    if (!requiresIterator)
    {
      if (defObject != null) {
        requiresIterator = ((JUDTCtrlAction)defObject).isIteratorRequired(getSelectedAction());
      }
    }

    if ((requiresIterator) && (JboEnvUtil.isEmptyString(getSelectedIteratorName())))
    {
      showErrorDialog(Res.getString(Res.ACTION_EDITOR_TITLE), Res.getString(Res.NO_ITERATOR));
    }
  }

  /**
   * Shows a modal error dialog (type 0 is JOptionPane.ERROR_MESSAGE) and then always throws, which
   * vetoes the close.
   */
  private void showErrorDialog(String title, String text) throws PropertyVetoException {
    JOptionPane.showMessageDialog(Ide.getMainWindow(), text, IdeArb.getString(235), 0);

    throw new PropertyVetoException(text, null);
  }

  void initAccessibleContexts()
  {
    getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACTION_BIND_PANEL_DETAILS)));

    this._actions.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ACTION_SELECT)));

    this._appModelView.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SELECT_DATA_COLLECTION)));
  }

  public boolean isJClientProject()
  {
    return this.iteratorSelectComboPanel.isJClientProject();
  }
  void invokeSetNamesMethod() {
    this.variableMapper.setName("variableMapper");

    this.elCellEditor.setName("elCellEditor");
  }

  public Object getSelectedIterator()
  {
    return this.iteratorSelectComboPanel.getSelectedIterator();
  }

  /**
   * Label for a combo item by its kind. For an Object[] it is element 1's text. ActionNode is
   * tested before OperationDefinition, so a node of both types gets its binding panel text.
   */
  String getActionText(Object action)
  {
    if (action == null) {
      return "";
    }
    if ((action instanceof Object[]))
      return ((Object[])action)[1].toString();
    if ((action instanceof JavaMethod))
      return ((JavaMethod)action).getName();
    if ((action instanceof MethodDescriptor))
      return ((MethodDescriptor)action).getName();
    if ((action instanceof ActionNode))
      return ((ActionNode)action).getBindingPanelText();
    if ((action instanceof DefaultDataControlAccessorNode))
      return ((DefaultDataControlAccessorNode)action).getNodeText();
    if ((action instanceof OperationDefinition)) {
      return JClientUtil.getOperationDefinitionNameWithParameterType((OperationDefinition)action);
    }

    return action.toString();
  }

  /**
   * On each tree selection the combo is emptied and disabled. It is refilled from the node and
   * enabled only if at least one entry was added.
   */
  class ActionPanelTreeSelector
    implements TreeSelectionListener
  {
    ActionPanelTreeSelector()
    {
    }

    public void valueChanged(TreeSelectionEvent e)
    {
      ActionBindingPanel.this._actions.removeAllItems();
      ActionBindingPanel.this._actions.setEnabled(false);
      if (ActionBindingPanel.this.getSelectedNode() == null)
      {
        return;
      }
      DataControlTreeNode node = ActionBindingPanel.this.getSelectedNode();
      node.getNodeType();

      // A constructor operation node selects the iterator over its own result. Any other node
      // hands itself to the iterator panel.
      if (node instanceof ConstructorOperationDefinitionNode)
        ActionBindingPanel.this.iteratorSelectComboPanel.setSelectedIteratorName(ActionBindingPanel.this.getConstructorNodeIteratorName());
      else {
        ActionBindingPanel.this.iteratorSelectComboPanel.setSelectedNode(ActionBindingPanel.this._appModelView.getSelectedNode());
      }

      ArrayList actionList = null;
      if (!(node instanceof ConstructorOperationDefinitionNode)) {
        actionList = ClientMethodGetter.getStandardMethods(node, ActionBindingPanel.this.isJClientProject());
      }
      else {
        ActionBindingPanel.this.itrLevelFindExecutePanel.setVisible(false);
        ActionBindingPanel.this.addRowForOperations((OperationDefinition)node.getDefinition());
      }

      if (actionList != null) {
        for (int i = 0; i < actionList.size(); i++) {
          ActionBindingPanel.this._actions.addActionItem(actionList.get(i));
        }
      }

      // Client methods and operations are added for all nodes except accessor definitions and
      // JSR227 data control nodes.
      if (!(node instanceof AccessorDefinitionNode) && !(node instanceof JSR227DataControlTreeNode))
      {
        ArrayList methodList = ClientMethodGetter.getClientMethods(node);
        if (methodList != null) {
          for (int i = 0; i < methodList.size(); i++) {
            ActionBindingPanel.this._actions.addActionItem(methodList.get(i));
          }
        }
        ArrayList operationList = ClientMethodGetter.getClientOperationDefinitions(node, ActionBindingPanel.this.isJClientProject());

        if (operationList != null) {
          for (int i = 0; i < operationList.size(); i++) {
            ActionBindingPanel.this._actions.addActionItem(operationList.get(i));
          }
        }
      }

      // Accessor definitions get only their client operation definitions.
      if (node instanceof AccessorDefinitionNode)
      {
        ArrayList operationList = ClientMethodGetter.getClientOperationDefinitions(node, ActionBindingPanel.this.isJClientProject());

        if (operationList != null) {
          for (int i = 0; i < operationList.size(); i++) {
            ActionBindingPanel.this._actions.addActionItem(operationList.get(i));
          }
        }
      }

      if (ActionBindingPanel.this._actions.getItemCount() > 0)
        ActionBindingPanel.this._actions.setEnabled(true);
    }
  }

  /**
   * Invariant: entry i of mActionInfoList is an {Integer id, method object} pair that backs combo
   * item i. Only addActionItem and removeAllItems keep this true, so items must not be added
   * through addItem alone.
   */
  class ActionComboBox extends JComboBox
  {
    ArrayList mActionInfoList;
    String creatorActionType;
    static final int ACTION_ID_INDEX = 0;
    static final int DISPLAY_STRING_INDEX = 1;

    ActionComboBox()
    {
      this.mActionInfoList = new ArrayList();
    }

    /**
     * Uses actionInfo[i][1] as each item's label, so it must be a String. Each row is stored as
     * the entry for that item.
     */
    ActionComboBox(Object[][] actionInfo) {
      setModel(new DefaultComboBoxModel(buildActionStrings(actionInfo)));
    }

    /**
     * When the id is absent and it is 3, the entry for id 1 is selected instead. With only id 1
     * present, asking for 3 selects 1. Any other missing id leaves the selection unchanged.
     */
    void setSelectedActionId(int actionID)
    {
      int index = map2Index(actionID);
      if (index != -1)
        setSelectedIndex(index);
      if ((index != -1) || (actionID != 3))
        return;
      setSelectedIndex(map2Index(1));
    }

    public void setCreatorActionType(String type)
    {
      this.creatorActionType = type;
    }

    void setSelectedAction(String actionName) {
      int index = map2Index(actionName);
      if (index != -1)
        setSelectedIndex(index);
    }

    String getSelectedActionName()
    {
      return getActionNameAtIndex(getSelectedIndex());
    }

    String getSelectedActionMethodName()
    {
      return getActionMethodNameAtIndex(getSelectedIndex());
    }

    Object getSelectedMethod()
    {
      return getSelectedMethodAtIndex(getSelectedIndex());
    }

    /**
     * Casts mDef to JUDTCtrlAction before searching, so with a non-null list and name it must be
     * one.
     */
    int map2Index(String actionName)
    {
      if (this.mActionInfoList == null)
        return -1;
      if (actionName == null)
        return -1;
      ArrayList params = ((JUDTCtrlAction)ActionBindingPanel.this.mDef).getParameters();
      for (int i = 0; i < this.mActionInfoList.size(); i++) {
        if (actionName.equals(getActionNameAtIndex(i)))
        {
          // the parameter check result is ignored; the first name match wins
          checkParamaterMatches(params, i);

          return i;
        }
      }
      return -1;
    }

    /**
     * True for anything that is not an OperationDefinition. Otherwise it compares the
     * comma-terminated lists of package-trimmed type names from the definition and from the
     * binding's parameters.
     */
    private boolean checkParamaterMatches(ArrayList params, int index) {
      Object methodNode = getSelectedMethodAtIndex(index);
      if ((methodNode instanceof OperationDefinition)) {
        Iterator iter = ActionBindingPanel.this.getOperationDefinitionParams((OperationDefinition)methodNode);

        String jboparams = buildParamaterString(params);
        String nodeParams = buildParamaterStringFromDefinition(iter);
        return jboparams.equals(nodeParams);
      }
      return true;
    }

    private String buildParamaterString(ArrayList params)
    {
      if (params == null)
        return "";
      String paramList = "";
      for (int i = 0; i < params.size(); i++) {
        JboNamedData param = (JboNamedData)params.get(i);
        paramList = paramList + JClientUtil.trimPackage(param.getTypeName()) + ",";
      }
      return paramList;
    }

    private String buildParamaterStringFromDefinition(Iterator params) {
      if (params == null)
        return "";
      String paramList = "";
      while (params.hasNext()) {
        Object nextObj = params.next();
        if ((nextObj instanceof ParameterDefinition)) {
          ParameterDefinition paramDef = (ParameterDefinition)nextObj;
          paramList = paramList + JClientUtil.trimPackage(paramDef.getJavaTypeString()) + ",";
        }
      }

      return paramList;
    }

    /**
     * The first entry with the id wins. Many entries share 999, so looking that id up finds only
     * the first.
     */
    int map2Index(int actionID)
    {
      if (this.mActionInfoList == null)
        return -1;
      for (int i = 0; i < this.mActionInfoList.size(); i++) {
        if (actionID == getActionIdAtIndex(i))
          return i;
      }
      return -1;
    }

    int getSelectedActionId() {
      return getActionIdAtIndex(getSelectedIndex());
    }

    /**
     * The index must be a valid entry. Index -1 would fail in ArrayList.get.
     */
    Object getSelectedMethodAtIndex(int index)
    {
      Object[] info = (Object[])this.mActionInfoList.get(index);
      return info[1];
    }

    /**
     * The operation's name for definitions and the item label otherwise, so labels must be
     * Strings.
     */
    String getActionMethodNameAtIndex(int index)
    {
      Object nodeObj = getSelectedMethodAtIndex(index);

      if ((nodeObj instanceof OperationDefinition))
        return ((OperationDefinition)nodeObj).getName();
      return (String)getItemAt(index);
    }

    /**
     * Operation definition nodes give their method text and other items their label.
     * map2Index(String) matches against this.
     */
    String getActionNameAtIndex(int index)
    {
      Object nodeObj = getSelectedMethodAtIndex(index);

      if ((nodeObj instanceof OperationDefinitionNode))
        return ((OperationDefinitionNode)nodeObj).getMethodtext();
      return (String)getItemAt(index);
    }

    /**
     * A negative index is returned as is, so "no selection" yields -1 instead of failing.
     */
    int getActionIdAtIndex(int index) {
      if (index < 0)
        return index;
      Object[] info = (Object[])this.mActionInfoList.get(index);

      return ((Integer)info[0]).intValue();
    }

    String[] buildActionStrings(Object[][] actionInfo) {
      String[] actions = new String[actionInfo.length];
      this.mActionInfoList = new ArrayList();
      for (int i = 0; i < actionInfo.length; i++) {
        actions[i] = ((String)actionInfo[i][1]);
        this.mActionInfoList.add(actionInfo[i]);
      }

      return actions;
    }

    /**
     * Stores the entry before adding the label. Adding the first item selects it and fires
     * comboSelectionChanged, which reads the entry for that index. Object[] items are always
     * accepted. JavaMethod, MethodDescriptor, accessor nodes and OperationDefinitions with id 999
     * get id 999 and need a null or "methodAction" creator type. ActionNodes need a null or
     * "action" type. Other items are ignored.
     */
    public void addActionItem(Object item) {
      if ((item instanceof Object[])) {
        Object[] oarray = (Object[])item;
        Object[] action = { oarray[0], oarray[1] };

        this.mActionInfoList.add(action);
        addItem(ActionBindingPanel.this.getActionText(item));
      } else if ((item instanceof JavaMethod)) {
        if (this.creatorActionType == null) {
          Object[] action = { new Integer(999), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        } else if (this.creatorActionType.equals("methodAction")) {
          Object[] action = { new Integer(999), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        }
      } else if ((item instanceof MethodDescriptor)) {
        if (this.creatorActionType == null) {
          Object[] action = { new Integer(999), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        } else if (this.creatorActionType.equals("methodAction")) {
          Object[] action = { new Integer(999), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        }
      } else if ((item instanceof ActionNode)) {
        if (this.creatorActionType == null) {
          // The user object becomes the id, and getActionIdAtIndex later casts it to Integer.
          Object[] action = { ((ActionNode)item).getUserObject(), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        } else if (this.creatorActionType.equals("action")) {
          Object[] action = { ((ActionNode)item).getUserObject(), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        }
      } else if ((item instanceof DefaultDataControlAccessorNode)) {
        if (this.creatorActionType == null) {
          Object[] action = { new Integer(999), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        } else if (this.creatorActionType.equals("methodAction")) {
          Object[] action = { new Integer(999), item };

          this.mActionInfoList.add(action);
          addItem(ActionBindingPanel.this.getActionText(item));
        }
      } else if ((item instanceof OperationDefinition)) {
        OperationDefinition def = (OperationDefinition)item;
        if (def.getOperationId() == 999)
          if (this.creatorActionType == null) {
            Object[] action = { new Integer(def.getOperationId()), item };

            this.mActionInfoList.add(action);
            addItem(ActionBindingPanel.this.getActionText(item));
          } else if (this.creatorActionType.equals("methodAction")) {
            Object[] action = { new Integer(def.getOperationId()), item };

            this.mActionInfoList.add(action);
            addItem(ActionBindingPanel.this.getActionText(item));
          }
      }
    }

    /**
     * Clears the entry list along with the items so the index pairing holds again.
     */
    public void removeAllItems()
    {
      super.removeAllItems();
      this.mActionInfoList = new ArrayList();
    }
  }

  /**
   * Holds an option number 0 to 3 for the table's option column. Its equals takes an
   * OptionNamesObject and does not override Object.equals, so Swing compares these objects by
   * identity.
   */
  class OptionNamesObject
  {
    private String[] options = { "", "final", "mandatory", "optional" };

    private int mOption = 0;
    public OptionNamesObject(int option)
    {
      this.mOption = option;
    }

    public int getOption() {
      return this.mOption;
    }

    /**
     * Option 2 shows "mandatory". An out-of-range number shows "".
     */
    public String toString() {
      try {
        return this.options[this.mOption];
      } catch (Exception ex) {
      }
      return "";
    }

    public boolean equals(OptionNamesObject obj)
    {
      if (obj == null)
        return false;
      return obj.getOption() == getOption();
    }
  }

  /**
   * The combo passed to super is never shown. Each edit builds a new one, and getCellEditorValue
   * reads the latest, so it is meaningful only after getTableCellEditorComponent.
   */
  class OptionsCellEditor extends DefaultCellEditor
  {
    JComboBox editorSelectCombo = null;

    OptionsCellEditor() {
      super(new JComboBox());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
      return populateAndSelectCombo(value, row, column);
    }

    public Object getCellEditorValue()
    {
      return this.editorSelectCombo.getSelectedItem();
    }

    /**
     * A fresh combo is built for every edit. The shared OptionNamesObject with the same option is
     * selected, so the combo finds it among its own items. If the cell value is not an
     * OptionNamesObject, the combo still lists every option and keeps the first one selected.
     */
    private JComboBox populateAndSelectCombo(Object value, int row, int column) {
      // The array may not exist yet if this editor runs before the constructor's initialisation.
      if (ActionBindingPanel.this.optionNamesList == null)
        ActionBindingPanel.this.initializeOptionsNameObject();
      this.editorSelectCombo = new JComboBox();

      ActionBindingPanel.OptionNamesObject temp1 = null;
      if ((value instanceof ActionBindingPanel.OptionNamesObject)) {
        temp1 = (ActionBindingPanel.OptionNamesObject)value;
        temp1.getOption();
      }

        for (int i = 0; i < ActionBindingPanel.this.optionNamesList.length; i++) {
          ActionBindingPanel.OptionNamesObject temp = ActionBindingPanel.this.optionNamesList[i];

          // Swaps the cell's object for the shared one with the same option, so setSelectedItem
          // finds it among the combo's own items.
          if ((temp1 != null) && (temp.getOption() == temp1.getOption()))
            temp1 = temp;
          this.editorSelectCombo.addItem(temp);
        }
        if (temp1 != null)
          this.editorSelectCombo.setSelectedItem(temp1);
      return this.editorSelectCombo;
    }
  }
}
