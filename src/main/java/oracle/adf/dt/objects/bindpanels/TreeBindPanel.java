/*
 * Swing editor for the rules of a tree binding. Each rule pairs a view definition with its display
 * attributes, at most one accessor and, for polymorphic rules, a discriminator column and value. A
 * refresh, driven by a control hierarchy or by the iterator combo, builds a TreeDefProvider (BC4J
 * application module or bean structure) and stores it in mTreeDefProvider. That provider fills the
 * view list, and each view selection refills the attribute and accessor lists from it, so a
 * refresh must come before any view selection. Add and Modify turn the current selections into a
 * JUDTCtrlHierTypeBinding through _getDefinedRule and hand it to the TreeRulesPanel on the first
 * tab. The same actions keep fullRootViewName and the bold root label in step when the root
 * checkbox is ticked.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlHier;
import oracle.adf.dt.objects.JUDTCtrlHierTypeBinding;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTTreeDiscrAttrTypeBinding;
import oracle.adf.dt.objects.JUDTViewReferenceRowSetInfo;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.resource.IdeArb;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.w3c.dom.Element;

/**
 * The panel is its own listener for tab changes, discriminator text edits and attribute and
 * accessor selection changes, and every one of these re-runs _enableButtons. A tab change also
 * reloads the editor from the rule selected in the table.
 */
public class TreeBindPanel extends JPanel implements ChangeListener, DocumentListener, ListSelectionListener
{

  /**
   * Passes a null definition, so TreeRulesPanel receives null and _getDefinedRule can build no
   * rule until a hierarchy definition is present.
   */
  public TreeBindPanel()
  {
    this(null);
    invokeSetNamesMethod();
  }


  /**
   * The order of the init calls matters. _rules must exist before initShowRulesPanel registers
   * listeners on it, and initViewPanel creates _viewDefList, which _enableButtons and
   * initAccessibleContexts dereference. initRulePanel runs last because it places the panels the
   * other init calls filled.
   */
  public TreeBindPanel(JUDTBaseObject def)
  {
    JMultiLineLabel mll;
    JUDTBaseObject baseObjectDef = def;
    mDef = baseObjectDef;
    // doesn't always have to be non-null
    _rules = new TreeRulesPanel((JUDTControlBinding)def);
    setLayout(new GridLayout());

    initShowRulesPanel();
    // Added only after initShowRulesPanel has given _showRulesPanel its BorderLayout, so the
    // CENTER constraint takes effect.
    _showRulesPanel.add(_rules, BorderLayout.CENTER);

    initViewPanel();
    initAttributePanel();
    initAccessorPanel();
    initPolymorphicPanel();
    initEditButtonsPanel();
    initRulePanel(def);

    mll = new JMultiLineLabel();
    mll.setText(BindPanelsArb.getString(BindPanelsArb.RULES_TAB_HINT));
    mll.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    _showRulesPanel.add(mll, BorderLayout.NORTH);
    mll = new JMultiLineLabel();
    mll.setText(BindPanelsArb.getString(BindPanelsArb.MODIFY_RULES_TAB_HINT));
    mll.setPreferredAspectRatio(0F);
    mll.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    _rulePanel.add(mll, BorderLayout.NORTH);
    _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.SHOW_RULES), _showRulesPanel);
    _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.EDIT_RULE), _rulePanel);
    add(_tabbedPane);
    _enableButtons();
    // A newly built panel has an empty root label, so the root checkbox starts ticked and the
    // first rule added becomes the root.
    _isRoot.setSelected(_rootValue.getText().trim().equals(""));
    _isRoot.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.DEFINE_ROOT)));
    // The tab is selected before the change listener is attached, so this first switch does not
    // fire stateChanged. Both tabs must exist before initAccessibleContexts reads the selected
    // component.
    _tabbedPane.setSelectedIndex(1);  //Default tab = Creating Rule
    _tabbedPane.addChangeListener(this);
    initAccessibleContexts();
    invokeSetNamesMethod();
    _rules.setName("_rules");




  }

  /**
   * When no provider can be built the view list is left as it is; makeListsEmpty has already
   * cleared it in the case where the iterator has no definition.
   */
  public void refresh(JUDTCtrlHier ctrlHier)
  {
    mTreeDefProvider = createTreeDefProvider(ctrlHier);
    if (mTreeDefProvider != null)
      updateViewDefList(mTreeDefProvider);

  }

  /**
   * Returns null when the hierarchy has no iterator binding. For a BC4J data control it scans the
   * module's view references for one named like the iterator's view object and records that view's
   * full name in bindsAttr. If several references match, the last one wins; if none match,
   * bindsAttr keeps its earlier value. Other data controls use the iterator's structure
   * definition, and its name becomes bindsAttr. updateViewDefList later uses bindsAttr to
   * preselect a view.
   */
  private TreeDefProvider createTreeDefProvider(JUDTCtrlHier ctrlHier)
  {

    if(ctrlHier.getIteratorBinding() == null)
    {

      return null;
    }

    JUDTDataControl dataControl =
      ctrlHier.getIteratorBinding().getDataControl();

    if(dataControl instanceof JUDTBC4JDataControl)
    {

      JUDTBC4JDataControl bc4jDataControl =
        (JUDTBC4JDataControl)dataControl;

      ArrayList vrlist = bc4jDataControl.getApplicationModule().getExtendedViewReferenceList();

      for(int i = 0;i < vrlist.size();i++)
      {

        JboViewReference vr = (JboViewReference)vrlist.get(i);
        if(vr.getName().equals(ctrlHier.getIteratorBinding().getVOName()))
        {

          bindsAttr = vr.getView().getFullName();
        }
      }
      return new BC4JTreeDefProvider(bc4jDataControl.getApplicationModule());
    }
    else
    {
      StructureDefinition def = getDefinition(ctrlHier.getIteratorBinding());
      if(def == null)
      {
        makeListsEmpty();
        return null;
      }
      bindsAttr = def.getName();
      return new BeanTreeDefProvider(def);
    }
  }

  /**
   * The discriminator panel is a three-row grid holding a label, the attribute combo and the value
   * field. It sits under the polymorphic checkbox and starts hidden. Edits to the value field
   * reach insertUpdate and removeUpdate.
   */
  void initPolymorphicPanel()
  {
    JPanel p = createPolymorphicPanel();
    //add the checkbox
    _polymorphic.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.POLYMORPH_DEF)));
    p.add(_polymorphic, BorderLayout.NORTH);

    JLabel jLabel = new JLabel();
    ResourceUtils.resLabel(jLabel, _discValueAttribute, BindPanelsArb.getString(BindPanelsArb.POLYMORPH_LABEL));
    jLabel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));

    JPanel discValueOuter = new JPanel(new BorderLayout());

    _discValuePanel.add(jLabel);
    _discValuePanel.add(_discValueAttribute);
    _discValuePanel.add(_discValueTF);
    _discValueTF.getDocument().addDocumentListener(this);
    _discValuePanel.setBorder(BorderFactory.createEmptyBorder(0, 15, 5, 15));
    discValueOuter.add(_discValuePanel, BorderLayout.NORTH);
    p.add(discValueOuter, BorderLayout.CENTER);
    _polymorphicPanel.add(p, BorderLayout.CENTER);
    p.setName("polyPanel");
    jLabel.setName("selectPolyDetLabel");
    discValueOuter.setName("discValueOuter");

  }

  JPanel createPolymorphicPanel()
  {
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(new EmptyBorder(5, 5, 5, 5));
    // Ticking or clearing the box clears the discriminator value either way, so a value typed for
    // one mode is never carried into a rule built in the other.
    _polymorphic.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          _enableButtons();
          if (_polymorphic.isSelected()) {
            _discValuePanel.setVisible(true);
            _discValueTF.setText("");

          }
          else {
            _discValuePanel.setVisible(false);
            _discValueTF.setText("");

          }

        }
      });
    panel.add(_polymorphic, BorderLayout.NORTH);
    panel.setName("polyPanel");
    return panel;
  }

  /**
   * Paint the _rootValue in bold font to highlight
   */
  void initShowRulesPanel()
  {


    // Panel for the rules list and root
    _showRulesPanel.setLayout(new BorderLayout());
    // Top row of the rules tab: a caption on the left, the bold root view's short name in the
    // centre, and fixed padding on the right.
    JPanel topPanel = new JPanel(new BorderLayout());


    JPanel labelPanel = new JPanel();
    labelPanel.add(Box.createRigidArea(new Dimension(35, 15)));
    labelPanel.add(new JLabel(BindPanelsArb.getString(BindPanelsArb.ROOT_VO) + " "));
    JPanel tfPanel = new JPanel(new GridLayout());
    JTextField tf = new JTextField();

    Font f = _rootValue.getFont();
    // OR-ing in BOLD keeps any italic style the label font already had.
    Font newFont = new Font(f.getFontName(), f.getStyle() | Font.BOLD, f.getSize());
    _rootValue.setFont(newFont);

    tfPanel.add(_rootValue);
    topPanel.add(labelPanel, BorderLayout.WEST);
    topPanel.add(tfPanel, BorderLayout.CENTER);
    topPanel.add(Box.createRigidArea(new Dimension(85, 15)), BorderLayout.EAST);
    _showRulesPanel.add(topPanel, BorderLayout.NORTH);
    // Needs _rules to be constructed, because the listeners are attached to it.
    initRulesListener();
    topPanel.setName("topPanel");
    labelPanel.setName("topLabelPanel");
    tfPanel.setName("topTFPanel");
    tf.setName("tf");
  }

  /**
   * Initialize the construct rule panel.
   */
  void initRulePanel(JUDTBaseObject def)
  {
    // A 2x2 grid holds the view list, the attribute list, the accessor list and the polymorphic
    // block. The polymorphic block has the root checkbox above and the Add/Modify buttons below,
    // and the iterator selector runs along the bottom.
    _rulePanel.setLayout(new BorderLayout());

    JPanel sp = new JPanel(new GridLayout(2, 2));
    sp.add(_viewPanel);
    sp.add(_attributePanel);
    sp.add(_accessorPanel);
    _rulePanel.add(sp, BorderLayout.CENTER);
    // add edit buttons under polymorphic, the root check box above it
    _polymorphicPanel.add(_editButtonPanel, BorderLayout.SOUTH);
    _polymorphicPanel.add(_isRoot, BorderLayout.NORTH);
    sp.add(_polymorphicPanel);

    _rulePanel.add(getIteratorSelectPanel(def), BorderLayout.SOUTH);

    sp.setName("rulePanel");

  }

  void initViewPanel()
  {
    _viewDefList = new JList();
    _viewPanel.setLayout(new BorderLayout(25, 5));
    // Reporting the fixed minimum size as the preferred size keeps long list entries from widening
    // this cell of the grid.
    JPanel p = new JPanel()
    {
      public Dimension getPreferredSize()
      { return getMinimumSize(); };

      public Dimension getMinimumSize()
      { return new Dimension(175, 50); };

    };
    p.setLayout(new BorderLayout(25, 5));
    JLabel jLabel = new JLabel();
    ResourceUtils.resLabel(jLabel, _viewDefList, BindPanelsArb.getString(BindPanelsArb.SELECT_VIEW_DEF));


    // A rule names exactly one view definition, so only one entry can be selected.
    _viewDefList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    JScrollPane viewListScroller = new JScrollPane(_viewDefList);
    p.add(viewListScroller);
    p.add(jLabel, BorderLayout.NORTH);
    p.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    _viewDefList.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        viewDefSelectionChanged(e);
      }
    });
    _viewPanel.add(p, BorderLayout.CENTER);
    _viewPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    _viewDefList.setName("_viewDefList");
    p.setName("viewlistPanel");
    jLabel.setName("selectViewLabel");
    viewListScroller.setName("scrollPane");
    _viewDefList.setName("_viewDefList");

  }

  /**
   * An empty provider result clears the dependent lists and disables the polymorphic option.
   * Otherwise the first entry whose text contains bindsAttr is selected, and index 0 is used when
   * none does or bindsAttr is null. Example: with bindsAttr "m.DeptView" and entries ["m.EmpView",
   * "m.DeptView"], index 1 is selected. The selection fires viewDefSelectionChanged, which fills
   * the attribute and accessor lists for that view.
   */
  void updateViewDefList(TreeDefProvider def)
  {
    Object[] data = def.getViewDefNames();
    _viewDefList.setListData(data);
    if(data == null || data.length < 1)
    {
      //
      //set an empty array rather than removing all elements
      //
      _attributes.setListData(new Object[0]);
      _accessors.setListData(new Object[0]);
      _polymorphic.setEnabled(false);
    }
    else
    {

      boolean gotSelected = false;

      for(int i = 0;i < data.length;i++)
      {

        // This is a substring test, not an equality test: bindsAttr "m.Emp" would also match an
        // earlier entry "m.EmpView".
        if(bindsAttr != null && data[i].toString().indexOf(bindsAttr) != -1)
        {

          _viewDefList.setSelectedIndex(i);
          _polymorphic.setEnabled(true);
          gotSelected = true;
          break;
        }
      }

      if(!gotSelected)
      {

        _viewDefList.setSelectedIndex(0);
        _polymorphic.setEnabled(true);
      }
    }
  }


  /**
   * An index of -1 occurs when the view list has been cleared. Then only the buttons are
   * re-evaluated, and they end up disabled because nothing is selected.
   */
  void viewDefSelectionChanged(ListSelectionEvent e)
  {
    int index = _viewDefList.getSelectedIndex();
    if (index != -1) {
      _populateAttributeList(index);
      _populateAccessorList(index);
    }
    else {
      _enableButtons();
    }
  }

  /**
   * The attribute list keeps JList's default multiple-interval selection, because a rule can
   * display several attributes.
   */
  void initAttributePanel()
  {
    _attributePanel.setLayout(new BorderLayout(25, 5));
    JPanel p = new JPanel()
    {
      public Dimension getPreferredSize()
      { return getMinimumSize(); };

      public Dimension getMinimumSize()
      { return new Dimension(175, 50); };
    };
    p.setLayout(new GridLayout());
    _attributes.addListSelectionListener(this);
    p.add(new JScrollPane(_attributes));
    JLabel jLabel = new JLabel();
    ResourceUtils.resLabel(jLabel, _attributes, BindPanelsArb.getString(BindPanelsArb.SELECT_ATT));
    _attributePanel.add(p, BorderLayout.CENTER);

    _attributePanel.add(jLabel, BorderLayout.NORTH);
    _attributePanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    _discValuePanel.setVisible(false);
    p.setName("attributelistPanel");
    jLabel.setName("selectAttributeLabel");
  }

  /**
   * Single selection, because _getDefinedRule stores at most one accessor name per rule.
   */
  void initAccessorPanel()
  {
    _accessorPanel.setLayout(new BorderLayout(25, 5));
    JPanel p = new JPanel()
    {
            public Dimension getPreferredSize()
            { return getMinimumSize(); };

            public Dimension getMinimumSize()
            { return new Dimension(175, 50); };
    };
    p.setLayout(new BorderLayout(25, 5));

    JLabel jLabel = new JLabel();
    ResourceUtils.resLabel(jLabel, _accessors, BindPanelsArb.getString(BindPanelsArb.SELECT_ACCESSOR));
    _accessors.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _accessors.addListSelectionListener(this);
    p.add(jLabel, BorderLayout.NORTH);
    p.add(new JScrollPane(_accessors));
    _accessors.setSelectedIndex(0);
    _accessorPanel.add(p, BorderLayout.CENTER);
    _accessorPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    p.setName("accessorlistPanel");
    jLabel.setName("selectAccessorLabel");
  }

  /**
   * The Modify button stays hidden until exactly one row is selected in the rules table (see
   * initRulesListener).
   */
  void initEditButtonsPanel()
  {
    _editButtonPanel.setLayout(new BoxLayout(_editButtonPanel, BoxLayout.X_AXIS));

    _modifyButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.MODIFY_CURR_RULE)));
    _addButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ADD_NEW_RULE)));
    _editButtonPanel.add(_modifyButton);
    _editButtonPanel.add(Box.createHorizontalStrut(10));
    _editButtonPanel.add(_addButton);
    _modifyButton.setVisible(false);
    registerButtonListener();
  }

  void initRulesListener()
  {

    // Selecting a single rule shows Modify and copies that rule into the edit widgets. With no row
    // or several rows selected, Modify is hidden.
    _rules.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent evt)
        {
          if (_rules.getSelectedRowCount() == 1) {
            _modifyButton.setVisible(true);
            _initializeEditor(_rules.getSelectedRule());

          }
          else {
            _modifyButton.setVisible(false);
          }
        }
      });

    // When the last rule is removed, the root name and label are cleared, because no rule is left
    // to act as root.
    _rules.addTableModelListener(new TableModelListener()
    {
      public void tableChanged(TableModelEvent e)
      {
        if(_rules.getRules().size() == 0)
        {
          _modifyButton.setVisible(false);
          fullRootViewName = "";
          _rootValue.setText("");
        }
      }
    });
  }

  void registerButtonListener()
  {
    _addButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          doAddButtonAction(e);
        }
      });
    _modifyButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          doModifyButtonAction(e);
        }
      });
  }

  /**
   * Builds a rule from the current selections and gives it an id that no existing rule uses. It
   * then checks the rule against every existing rule for the same view. If the two rule classes
   * differ, or neither is a discriminator rule, the add is refused with an error dialog. Otherwise
   * the rule goes into the table and, when mDef is a hierarchy, under that definition as a child.
   * Finally the root is updated if requested, the user is told, and the rules tab is shown.
   */
  void doAddButtonAction(ActionEvent evt)
  {
    JUDTCtrlHierTypeBinding cntrlType = _getDefinedRule();
    try
      {
            cntrlType.setId(getRulesNodeId(getSelectedItemDefName()));
       }
    catch (Exception e)
      {
      }

    String judtClassName = cntrlType.getClass().getName();
    ArrayList typeBindings = _rules.getRules();
    for(int i=0; (typeBindings != null) && (i < typeBindings.size()); i++)
    {
      JUDTCtrlHierTypeBinding ctrlHierTypeBinding =
      (JUDTCtrlHierTypeBinding)typeBindings.get(i);

      if (ctrlHierTypeBinding.getViewDefName().equals(cntrlType.getViewDefName())
            && !ctrlHierTypeBinding.getClass().getName().equals(judtClassName))
      {

          // Example: an existing plain rule for EmpView plus a new polymorphic rule for EmpView
          // are of different classes, so this error is shown and nothing is added.
          DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.HIBRID_DEFINITION_ERROR), null);
          return;
       }

      if(ctrlHierTypeBinding.getViewDefName().equals(cntrlType.getViewDefName()))
      {
         // Reached only when both rules have the same class. The view may repeat only if that
         // class is the discriminator one, e.g. two polymorphic EmpView rules that differ in
         // discriminator value.
         if(!(ctrlHierTypeBinding instanceof JUDTTreeDiscrAttrTypeBinding)
             && !(cntrlType instanceof JUDTTreeDiscrAttrTypeBinding))
         {
            DtuUtil.errorMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.ACCESSOR_DEFINITION_ERROR), null);
             return;
         }
      }
    }

    _rules.addRule(cntrlType);
    if (mDef instanceof JUDTCtrlHier) {
        ((JUDTCtrlHier)mDef).appendChild(cntrlType);
    }


    // A disabled checkbox (see setShowRootHandles) never sets the root. The box is cleared
    // afterwards so the next rule does not replace the root by accident.
    if (_isRoot.isEnabled() && _isRoot.isSelected()) {
      fullRootViewName = getSelectedItemDefName();
      _rootValue.setText(JboNameUtil.getLastPartOfName(fullRootViewName));
      _isRoot.setSelected(false);

    }

    JOptionPane.showMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.ADD_RULE_CONFIRM_MESSAGE),
      BindPanelsArb.getString(BindPanelsArb.ADD_RULE_CONFIRM_TITLE),
      JOptionPane.PLAIN_MESSAGE);

    // Changing the tab fires stateChanged, which reloads the editor from whichever rule is
    // selected in the table.
    _tabbedPane.setSelectedIndex(0);
    _tabbedPane.requestFocusInWindow();
  }


  /**
   * The id is the last part of the view name plus "Node". Each match bumps the suffix and restarts
   * the scan, so the result differs from every existing id. Example:
   * with existing ids EmpNode and EmpNode1, in that order, the result is EmpNode2.
   */
  private String getRulesNodeId(String viewDefName)
  {
    ArrayList typeBindings = _rules.getRules();
    int appendNum = 1;
    String id = JboNameUtil.getLastPartOfName(viewDefName)+"Node";
    String nodeId = id;
    if(typeBindings == null)
      return nodeId;

    for(int i=0; (typeBindings != null) && (i < typeBindings.size()); i++)
    {
      JUDTCtrlHierTypeBinding ctrlHierTypeBinding =
      (JUDTCtrlHierTypeBinding)typeBindings.get(i);

      // Rules without an id never count as a clash.
      if(ctrlHierTypeBinding.getId() != null && ctrlHierTypeBinding.getId().equals(nodeId))
      {
         nodeId = id+appendNum++;
         i = -1;
      }

    }
    return nodeId;
  }

  /**
   * Updates the rule selected in the table. When mDef is a hierarchy, _getDefinedRule writes the
   * new selections into that same object. The id survives if the view is unchanged; otherwise a
   * fresh one is taken from getRulesNodeId, whose scan still sees the rule's old id.
   */
  void doModifyButtonAction(ActionEvent evt)
  {
    JUDTCtrlHierTypeBinding cntrlType = _rules.getSelectedRule();
    String prevView = cntrlType.getViewDefName();
    String nodeId = cntrlType.getId();
    // prevView and nodeId were read before this call because it overwrites the view name and may
    // replace the id.
    cntrlType = _getDefinedRule(cntrlType);
    if(prevView.equals(getSelectedItemDefName()))
    {
      try
      {
        cntrlType.setId(nodeId);
      }
      catch(Exception ex)
      {
      }
    }
    else
    {
      try
      {
        cntrlType.setId(getRulesNodeId(getSelectedItemDefName()));
      }
      catch(Exception ex)
      {
      }
    }

    _rules.modifyRule(cntrlType);

    //In case of the modified root view object, update the root panel
    if (_isRoot.isEnabled() && _isRoot.isSelected()) {
      fullRootViewName = getSelectedItemDefName();
      _rootValue.setText(JboNameUtil.getLastPartOfName(fullRootViewName));
      _isRoot.setSelected(false);
    }
    else if (prevView.equals(fullRootViewName) && !prevView.equals(getSelectedItemDefName())) {
      // otherwise, when the root rule moved to another view, clear the root
      fullRootViewName = "";
      _rootValue.setText("");
    }
    JOptionPane.showMessageDialog(this, BindPanelsArb.getString(BindPanelsArb.MOD_RULE_CONFIRM_MESSAGE),
      BindPanelsArb.getString(BindPanelsArb.ADD_RULE_CONFIRM_TITLE),
      JOptionPane.PLAIN_MESSAGE);
    _tabbedPane.setSelectedIndex(0);

  }

  /**
   * Null until a root has been set by add, modify or setFullRootName. It is reset to an empty
   * string when the root is cleared.
   */
  public String getFullRootName()
  {

    return fullRootViewName;
  }

  /**
   * Ignored for a null name or while the table holds no rules. Otherwise it stores the full name,
   * shows only its last part (e.g. "m.EmpView" gives "EmpView") and unticks the root box.
   */
  public void setFullRootName(String rootname)
  {
    if (rootname == null) {
      return;
    }
    if ((_rules == null) || (_rules.getRules() == null) || (_rules.getRules().size() <= 0)) {
      return;
    }
    fullRootViewName = rootname;
    _rootValue.setText(JboNameUtil.getLastPartOfName(rootname));
    _isRoot.setSelected(false);
  }

  /**
   * Opens the rules tab when there are rules and the edit tab when there are none; either switch
   * fires stateChanged if the tab actually changes.
   */
  public void setTypeBindings(ArrayList list)
  {
    _rules.setRules(list);
    if (list != null && list.size() > 0) {
      _tabbedPane.setSelectedIndex(0);
    }
    else {
      _tabbedPane.setSelectedIndex(1);
    }
  }

  public ArrayList getTypeBindings()
  {
    return _rules.getRules();
  }

  /**
   * Only row-set info backed by a view reference is unwrapped to its view; any other structure
   * definition leaves the polymorphic widgets untouched.
   */
  private void _adjustPolymorphicUI(StructureDefinition sd)
  {
    if (sd == null) {
      return;
    }
    if (sd instanceof JUDTViewReferenceRowSetInfo)
    {
      _adjustPolymorphicUI(((JUDTViewReferenceRowSetInfo)sd).getViewReference().getView());
    }
  }


  /**
   * The discriminator panel is enabled only when the view has a discriminator column. A ticked
   * polymorphic box is cleared and its panel hidden when the view lacks one.
   */
  private void _adjustPolymorphicUI(JboView v)
  {
    boolean flag;
    if (v != null)
      flag = v.hasDiscriminatorColumn();
    else
      flag = false;
    _discValuePanel.setEnabled(flag);
    if (_polymorphic.isSelected())
    {
      if (!flag)
      {
        _polymorphic.setSelected(false);
        _discValuePanel.setVisible(false);
      }
      else
      {
        _discValuePanel.setVisible(true);
      }
    }
  }

  /**
   * Uses the provider from the last refresh, indexed by view position. The first attribute is
   * preselected so the buttons can enable right away, and the discriminator combo is offered the
   * same attribute array. When the provider returns null, the combo keeps its previous model.
   */
  protected void _populateAttributeList(int index)
  {

    Object[] attributes = mTreeDefProvider.getAttributeList(index);

    if (attributes == null) {
      //
      //set an empty array rather than removing all elements
      //
      _attributes.setListData(new Object[0]);
    }
    else {
      _attributes.setListData(attributes);
      _attributes.setSelectedIndex(0);
      //discriminator attr combo
      _discValueAttribute.setModel(new DefaultComboBoxModel(attributes));
    }
    _enableButtons();
}

    protected void _populateAccessorList(int index) {

        Object[] accessors = mTreeDefProvider.getExposedAccessorList(index);

          if (accessors == null) {
            //
            //set an empty array rather than removing all elements
            //
            _accessors.setListData(new Object[0]);
          }
          else {
            _accessors.setListData(accessors);
            _accessors.setSelectedIndex(0);
          }
    }

  /**
   * Fixed size of 560x450; the minimum size reports the same value.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(560, 450);
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public void valueChanged(ListSelectionEvent e)
  {
    _enableButtons();
  }

  public void insertUpdate(DocumentEvent e)
  {
    _enableButtons();
  }

  public void removeUpdate(DocumentEvent e)
  {
    _enableButtons();
  }

  /**
   * changedUpdate reports only attribute changes to the document, not text edits, so nothing is
   * re-evaluated here.
   */
  public void changedUpdate(DocumentEvent e)
  {
  }

  /**
   * Refreshes the buttons and the editor when the selected tab changes
   * @param e ChangeEvent
   */
  public void stateChanged(ChangeEvent e)
  {
    _enableButtons();
    // getSelectedRule may return null, in which case _initializeEditor does nothing.
    _initializeEditor(_rules.getSelectedRule());
  }

  /**
   *  Initialize _polymorphicPanel, _viewDefList, _attributes, _accessors
   * for the selected rule
   *
   * @param node JUDTCtrlHierTypeBinding
   */
  private void _initializeEditor(JUDTCtrlHierTypeBinding node)
  {
    if (node == null) {
      return;
    }

    //Set up Polymorphic Panel
    if (node instanceof JUDTTreeDiscrAttrTypeBinding) { //polymorphic node
      _polymorphic.setSelected(true);
      _discValueAttribute.setSelectedItem(((JUDTTreeDiscrAttrTypeBinding)node).getDiscrColumnName());
      _discValueTF.setText((String)((JUDTTreeDiscrAttrTypeBinding)node).getDiscrColumnValue());
      _discValuePanel.setVisible(true);
    }
    else {
      _polymorphic.setSelected(false);
      _discValuePanel.setVisible(false);
    }

    //set up View Definition list (_viewDefList)
    _viewDefList.setSelectedValue(node.getViewDefName(), true);

    //set up Attribute list (_attributes)
    String[] attrNames = node.getAttrNames();
    if (attrNames != null) {
      ListModel listModel = _attributes.getModel();
      int size = attrNames.length;
      // Slot j receives the list position of attrNames[j]. A name not found in the list leaves its
      // slot at -1, which selects nothing. Example: list [A,B,C] and names [C,X] give
      // [2,-1], which selects only C.
      int[] attributesInView = new int[size];
      Arrays.fill(attributesInView, -1);
      int modelSize = listModel.getSize();
      for (int i = 0; i < modelSize; i++) {
        boolean found = false;
        for (int j = 0; j < size && !found; j++) {
          if (listModel.getElementAt(i).toString().equals(attrNames[j])) {
            attributesInView[j] = i;
            found = true;
          }
        }
      }
      _attributes.setSelectedIndices(attributesInView);
    }

      //Set up Accessor list (_accessors)
      String[] accessorNamesArray = node.getAccessorNamesArray();

      // Only the first stored accessor name is shown. A rule with no accessors, or with a null
      // first name, falls back to the first list entry.
      if (accessorNamesArray != null && accessorNamesArray.length > 0) {
        String accNameInBinding = accessorNamesArray[0];
        if (accNameInBinding != null)
            _accessors.setSelectedValue(accNameInBinding, true);
        else
            _accessors.setSelectedIndex(0);
      }
      else
          _accessors.setSelectedIndex(0);


  }

  /**
   * Creates a new JUDTCtrlHierTypeBinding and passes in the values
   * selected on the panel. A JUDTCtrlHierTypeBinding represents a single rule.
   * @return JUDTCtrlHierTypeBinding
   */
    private JUDTCtrlHierTypeBinding _getDefinedRule()
    {
      return _getDefinedRule(null);
    }

    /**
     * Returns the argument unchanged (null when adding) unless mDef is a hierarchy. A new node
     * gets its class from the hierarchy's factory for plain rules, or is a
     * JUDTTreeDiscrAttrTypeBinding for polymorphic ones. It is backed by a fresh element from the
     * hierarchy's document, carrying the node's namespace and tag. A passed node is updated in
     * place with the view, attributes, accessor and, for polymorphic rules, the discriminator
     * column and value.
     */
    private JUDTCtrlHierTypeBinding _getDefinedRule(JUDTCtrlHierTypeBinding node)
    {

        if (mDef instanceof JUDTCtrlHier)
        {

            String viewName = getSelectedItemDefName();

            if (!_polymorphic.isSelected())
            {
                if (node == null)
                {
                    node = ((JUDTCtrlHier)mDef).createJUDTCtrlHierTypeBindingClass();
                    Element element = ((JUDTCtrlHier)mDef).
                        getOwnerDocument().
                        createElementNS(node.getNameSpaceUrl(),
                                        node.getXMLElementTag());
                    node.
                        initializeFromElement(((JUDTCtrlHier)mDef).
                                              getTransactionManager(),
                                              element);
                    // The namespace is saved on the node only when it differs from the
                    // hierarchy's, so nodes sharing the parent's namespace do not repeat it.
                    if (!(mDef.getNameSpaceUrl().equals(node.getNameSpaceUrl())))
                    {
                        node.saveNameSpace();
                    }
                }

                // acc stays null when the accessor list is empty or has no selection. The Add and
                // Modify buttons are only enabled while an accessor is selected (see
                // _enableButtons).
                String acc = null;
                if (_accessors.getModel().getSize() > 0 && _accessors.getSelectedIndex() >= 0)
                    acc = _accessors.getSelectedValue().toString();

                node.setViewDefName(viewName);
                node.setAttrNames(getSelectedAttributes());

                if (acc.equals("<none>"))
                  node.setAccessorNamesArray(null);
                else {
                  String[] accessors = new String[1];
                  accessors[0] = acc;
                  node.setAccessorNamesArray(accessors);
                }
                return node;
            } else
            {
                if (node == null)
                {
                    node = new JUDTTreeDiscrAttrTypeBinding();
                    Element element = ((JUDTCtrlHier)mDef).
                        getOwnerDocument().
                        createElementNS(node.getNameSpaceUrl(),
                                        node.getXMLElementTag());
                    node.
                        initializeFromElement(((JUDTCtrlHier)mDef).
                                              getTransactionManager(),
                                              element);
                    if (!(mDef.getNameSpaceUrl().equals(node.getNameSpaceUrl())))
                    {
                      node.saveNameSpace();
                    }
                }
                node.setViewDefName(viewName);
                node.setAttrNames(getSelectedAttributes());

                String acc = null;
                if (_accessors.getModel().getSize() > 0 && _accessors.getSelectedIndex() >= 0)
                    acc = _accessors.getSelectedValue().toString();

                if (acc.equals("<none>"))
                  node.setAccessorNamesArray(null);
                else {
                  String[] accessors = new String[1];
                  accessors[0] = acc;
                  node.setAccessorNamesArray(accessors);
                }

                // The discriminator column comes from the combo and the value is the raw text of
                // the field, stored as typed.
                node.setDiscrColumnName( _discValueAttribute.getSelectedItem().
                                        toString());
                node.setDiscrColumnValue(_discValueTF.getText());
            }
        }


        return node;
    }

  /**
   * Copies the selected attribute values in list order. Each one is cast to String, so the
   * attribute list must hold Strings.
   */
  private String[] getSelectedAttributes()
  {
    Object[] obj = _attributes.getSelectedValues();
    String[] newAttrNs = new String[obj.length];
    for (int i=0; i < obj.length; i++) {
      newAttrNs[i] = (String)obj[i];
    }

    return newAttrNs;
  }

  private void _enableButtons()
  {
    //enable buttons only when a view, an attribute and an accessor are selected
    if(_viewDefList.isSelectionEmpty()
    || _attributes.getModel().getSize() < 1
    || _attributes.getSelectedIndex() == -1
    || _accessors.getSelectedIndex() == -1)
    {
      _modifyButton.setEnabled(false);
      _addButton.setEnabled(false);
    }
    else
    {
      _modifyButton.setEnabled(true);
      _addButton.setEnabled(true);
    }
  }

  /**
   * Disabling the checkbox also unticks it, so add and modify stop setting the root while the
   * handles are hidden.
   */
  public void setShowRootHandles(boolean visible)
  {
    _isRoot.setSelected(false);
    _isRoot.setEnabled(visible);
  }

  /**
   * Returns an empty string rather than null when no view is selected, so callers can compare
   * names with equals directly.
   */
  private String getSelectedItemDefName()
  {
    Object value = _viewDefList.getSelectedValue();
    return value == null ? "" : value.toString();
  }

  /**
   * Only the iterator selector is updated; mDef keeps the definition given to the constructor.
   */
  public void setBaseObjectDef(JUDTBaseObject def)
  {
    iteratorSelectComboPanel.setDefObject(def);
  }

  /**
   * Created lazily by getIteratorSelectPanel, which the constructor reaches through initRulePanel.
   */
  IteratorSelectPanel iteratorSelectComboPanel;
  /**
   * The definition being edited. Only a JUDTCtrlHier lets _getDefinedRule build rules and lets Add
   * append them as children.
   */
  JUDTBaseObject mDef;
  /**
   * Name of the view the current iterator is bound to, set by createTreeDefProvider and used to
   * preselect a view in updateViewDefList.
   */
  String bindsAttr;


  /**
   * The iterator panel is built once from def. Its New button is hidden, and a combo listener is
   * attached that rebuilds the lists on each iterator choice.
   */
  public JComponent getIteratorSelectPanel(JUDTBaseObject def)
  {
    if (iteratorSelectComboPanel == null)
    {
      iteratorSelectComboPanel = new IteratorSelectPanel(def);
    }
    iteratorSelectComboPanel.showNewButton(false);
    iteratorSelectComboPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    registerIteratorListener();
    return iteratorSelectComboPanel;
  }

  public String getSelectedIteratorName()
  {
    return iteratorSelectComboPanel.getSelecetdIteratorBindingName();
  }

  /**
   * Uses the combo's item when it is already an iterator binding. Otherwise it looks the name up
   * in mDef's binding container, which requires mDef to be a JUDTControlBinding.
   */
  public JUDTIteratorBinding getSelectedIteratorBinding()
  {
    Object selObj = iteratorSelectComboPanel.getSelectedIterator();
    if(selObj instanceof JUDTIteratorBinding)
      return (JUDTIteratorBinding)selObj;
    else
      return ((JUDTControlBinding)mDef).getBindingContainer().findIteratorBinding(getSelectedIteratorName());
  }

  /**
   * Relies on mTreeDefProvider from an earlier refresh.
   */
  public String getRootIteratorViewDefName()
  {
    return mTreeDefProvider.getViewDefName(getSelectedIteratorBinding());
  }

  public void setSelectedIteratorName(String iteratorName)
  {
    this.iteratorSelectComboPanel.setSelectedIteratorName(iteratorName);
  }

  public String[] getRootAttributeNames()
  {
    return iteratorSelectComboPanel.getSelectedIteratorAttributes();
  }

  private void registerIteratorListener()
  {
    // Only selections that are iterator bindings trigger a refresh; any other kind of combo item
    // leaves the lists as they are.
    iteratorSelectComboPanel.getIteratorCombo().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Object selObj = iteratorSelectComboPanel.getSelectedIterator();
        if(selObj instanceof JUDTIteratorBinding)
          refresh((JUDTIteratorBinding)selObj);
      }
    });

  }

  /**
   * Same flow as refresh(JUDTCtrlHier), but starting from an iterator chosen in the combo.
   */
  public void refresh(JUDTIteratorBinding iterBinding)
  {
    mTreeDefProvider = createTreeDefProvider(iterBinding);
    if (mTreeDefProvider != null)
      updateViewDefList(mTreeDefProvider);
  }

  /**
   * Mirrors the hierarchy variant for a given iterator, which must be non-null because its data
   * control is read directly.
   */
  private TreeDefProvider createTreeDefProvider(JUDTIteratorBinding node)
  {

    JUDTDataControl dataControl =
      node.getDataControl();

    if(dataControl instanceof JUDTBC4JDataControl)
    {

      JUDTBC4JDataControl bc4jDataControl =
        (JUDTBC4JDataControl)dataControl;

      ArrayList vrlist = bc4jDataControl.getApplicationModule().getExtendedViewReferenceList();

      for(int i = 0;i < vrlist.size();i++)
      {

        JboViewReference vr = (JboViewReference)vrlist.get(i);
        if(vr.getName().equals(node.getVOName()))
        {

          bindsAttr = vr.getView().getFullName();
        }
      }
      return new BC4JTreeDefProvider(bc4jDataControl.getApplicationModule());
    }
    else
    {

      StructureDefinition def = getDefinition(node);
      if(def == null)
      {
        makeListsEmpty();
        return null;
      }
      bindsAttr = def.getName();
      return new BeanTreeDefProvider(def);
    }
  }

  public int getIteratorCount()
  {
    return iteratorSelectComboPanel.getIteratorCount();
  }

  JPanel _showRulesPanel = new JPanel();
  /**
   * Shows only the last part of the root view name; fullRootViewName keeps the full name.
   */
  JLabel _rootValue = new JLabel();
  TreeRulesPanel _rules = null;
  JPanel _viewPanel = new JPanel();
  JList _viewDefList; // view object related
  JPanel _attributePanel = new JPanel();
  JList _attributes = new JList();
  JPanel _accessorPanel = new JPanel();
  JList _accessors= new JList();
  JPanel _polymorphicPanel = new JPanel(new BorderLayout());
  JCheckBox _isRoot = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DEFINE_ROOT)));
  boolean _isRootValue = false;
  JCheckBox _polymorphic =
      new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.POLYMORPH_DEF)),
                    false);
  JPanel _discValuePanel = new JPanel(new GridLayout(3,1));
  JComboBox _discValueAttribute = new JComboBox();
  JTextField _discValueTF = new JTextField();
  JPanel _editButtonPanel = new JPanel();
  JButton _modifyButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.MODIFY_CURR_RULE)));

  JButton _addButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ADD_NEW_RULE)));
  JPanel _rulePanel = new JPanel();
  JTabbedPane _tabbedPane = new JTabbedPane();
  /**
   * Set by each refresh and read by the _populate methods and getRootIteratorViewDefName, so those
   * must not run before a refresh.
   */
  private TreeDefProvider mTreeDefProvider;
  JboViewReference[] _referenceData = null;
  private String fullRootViewName;
  private DataControlTreeNode rootNode;


  /**
   * Returns null for a null binding. When reading the definition throws a RuntimeException, an
   * error dialog names the binding id and the exception message and null is returned. Callers
   * treat that null like a missing definition and clear the lists.
   */
  private StructureDefinition getDefinition(JUDTIteratorBinding iBinding)
  {
    StructureDefinition def = null;
    if (iBinding == null)
      return null;

    try
    {
      def = iBinding.getDefinition();
    }
    catch (RuntimeException ex)
    {
      showErrorDialog(
        BindPanelsArb.getString(BindPanelsArb.BINDING_EDITOR_TITLE),
        BindPanelsArb.getString(BindPanelsArb.ERROR_OCURRED) + " \"" +
        iBinding.getId() + "\"\n" +
        BindPanelsArb.getString(BindPanelsArb.ERROR_DIASPLAY) + " " +
        ex.getMessage());
    }


    return def;
  }

  /**
   * Shows msgFull as an error dialog over the IDE main window, with a title taken from the IDE's
   * resource bundle.
   */
  private void showErrorDialog(String msgShort,
                                 String msgFull)
  {
    JOptionPane.showMessageDialog(Ide.getMainWindow(),
                msgFull,
                IdeArb.getString(235),
                JOptionPane.ERROR_MESSAGE);
  }


  /**
   * Reads the selected tab, so it must run after the tabs are added. Descriptions reuse the label
   * texts with their mnemonic markers stripped.
   */
  void initAccessibleContexts()
  {
    _tabbedPane.getSelectedComponent()
        .getAccessibleContext()
        .setAccessibleDescription(_tabbedPane.getTitleAt(_tabbedPane.
        getSelectedIndex()));

    _isRoot.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DEFINE_ROOT)));
    _polymorphic.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.POLYMORPH_DEF)));
    _viewDefList.getAccessibleContext().setAccessibleDescription(StringUtils.
        stripMnemonic(BindPanelsArb.
                      getString(BindPanelsArb.SELECT_VIEW_DEF)));

    _attributes.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.
        getString(BindPanelsArb.SELECT_ATT)));

    _accessors.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.
        getString(BindPanelsArb.SELECT_ACCESSOR)));

    _discValueAttribute.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.
        getString(BindPanelsArb.POLYMORPH_DEFINATATION_ATTRIBUTE_ACCESSIBLE_DESC)));

    _discValueTF.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.
        getString(BindPanelsArb.POLYMORPH_DEFINATATION_VALUE_ACCESSIBLE_DESC)));

    _addButton.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.
        getString(BindPanelsArb.ADD_NEW_RULE)));

    _modifyButton.getAccessibleContext()
        .setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.
        getString(BindPanelsArb.MODIFY_CURR_RULE)));
  }

  /**
   * Clearing the view list drops its selection, which fires viewDefSelectionChanged and leaves
   * both buttons disabled.
   */
  private void makeListsEmpty()
  {
    // make the lists empty
    _viewDefList.setListData(new Object[0]);
    _attributes.setListData(new Object[0]);
    _accessors.setListData(new Object[0]);
  }

    /**
     * Gives each component a name equal to its field name through Component.setName. It runs from
     * both constructors.
     */
    void invokeSetNamesMethod() {
        _showRulesPanel.setName("_showRulesPanel");
        _rootValue.setName("_rootValue");
        _viewPanel.setName("_viewPanel");
        _attributePanel.setName("_attributePanel");
        _attributes.setName("_attributes");
        _accessorPanel.setName("_accessorPanel");
        _accessors.setName("_accessors");
        _polymorphicPanel.setName("_polymorphicPanel");
        _isRoot.setName("_isRoot");
        _polymorphic.setName("_polymorphic");
        _discValuePanel.setName("_discValuePanel");
        _discValueAttribute.setName("_discValueAttribute");
        _discValueTF.setName("_discValueTF");
        _editButtonPanel.setName("_editButtonPanel");
        _modifyButton.setName("_modifyButton");
        _addButton.setName("_addButton");
        _rulePanel.setName("_rulePanel");
        _tabbedPane.setName("_tabbedPane");

        _showRulesPanel.setName("_showRulesPanel");
        _rootValue.setName("_rootValue");


        _viewPanel.setName("_viewPanel");
        _attributePanel.setName("_attributePanel");
        _attributes.setName("_attributes");
        _accessorPanel.setName("_accessorPanel");
        _accessors.setName("_accessors");
        _polymorphicPanel.setName("_polymorphicPanel");
        _isRoot.setName("_isRoot");
        _polymorphic.setName("_polymorphic");
        _discValuePanel.setName("_discValuePanel");
        _discValueAttribute.setName("_discValueAttribute");
        _discValueTF.setName("_discValueTF");
        _editButtonPanel.setName("_editButtonPanel");
        _modifyButton.setName("_modifyButton");
        _addButton.setName("_addButton");
        _rulePanel.setName("_rulePanel");
        _tabbedPane.setName("_tabbedPane");

        _tabbedPane.setName("_tabbedPane");

    }

}
