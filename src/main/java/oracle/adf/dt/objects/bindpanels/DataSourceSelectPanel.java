/*
 * Swing panel that lets the user pick an iterator binding from a binding container in a combo box,
 * or create a new one through a modal add dialog. The container comes from the def object when it
 * is a control or iterator binding, and otherwise from the page definition of the current editor.
 * Its iterators are wrapped in UniqueDataSourceNameClass items whose display strings are
 * deduplicated in iteratorNameMap, and populate then fills the combo from that map. Callers read
 * the selection back as an id, display string or binding, or as the attribute and accessor names
 * of its structure definition. The Add button validates the new id by vetoing the dialog's close,
 * then creates the iterator, rebuilds the combo, selects the new entry and notifies the single
 * IteratorAddedListener.
 */
package oracle.adf.dt.objects.bindpanels;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTBean;
import oracle.adf.dt.objects.JUDTBeanRowSetInfo;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adf.dt.objects.JUDTVariablesIterator;
import oracle.adf.dt.objects.editors.Res;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.editor.EditorManager;
import oracle.ide.help.HelpSystem;
import oracle.ide.resource.IdeArb;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboNameUtil;
import oracle.jdeveloper.java.legacy.JotNames;

public class DataSourceSelectPanel
  extends JPanel
{
  /**
   * Constructor for the DataSourceSelectPanel object
   */
  public DataSourceSelectPanel(JUDTBaseObject def)
  {
    // Delegates with a default label, variables iterators hidden and no help text; the
    // five-argument constructor does all the work.
    this(def, true, null, false, null);
  }
  
  
  /**
   * Constructor for the DataSourceSelectPanel object
   */
  public DataSourceSelectPanel(JUDTBaseObject def, boolean bLabel)
  {
    // bLabel false builds the panel without a label, which leaves selectIteratorLabel null.
    this(def, bLabel, null, false, null);
  }
  
  
  /**
   * Constructor for the DataSourceSelectPanel object
   */
  public DataSourceSelectPanel(JUDTBaseObject def, boolean bLabel,boolean forAttrBindingEditor)
  {
    // forAttrBindingEditor true lets variables iterators appear in the combo.
    this(def, bLabel, null, forAttrBindingEditor, null);
  }
  
  /**
   * Constructor for the DataSourceSelectPanel object
   */
  public DataSourceSelectPanel(JUDTBaseObject def, boolean bLabel,boolean forAttrBindingEditor, String helpText)
  {
    // A non-blank helpText is shown under the combo in the second layout row.
    this(def, bLabel, null, forAttrBindingEditor, helpText);
  }


  /**
   * Constructor for the DataSourceSelectPanel object
   */
  public DataSourceSelectPanel(JUDTBaseObject def, boolean bLabel, String labelText, boolean forAttrBindingEditor)
  {
    // A null labelText falls back to the resource string chosen in addLabel.
    this(def, bLabel, labelText, forAttrBindingEditor, null);
  }
  
  
  /**
   * Returned by the text getters in place of null when nothing applies.
   */
  private final static String EMPTY_STRING = "";
  /**
   * Keys are the first-computed display strings; each value is either one
   * UniqueDataSourceNameClass or, once two iterators share a key, an ArrayList of them. Null until
   * a binding container is found.
   */
  private HashMap iteratorNameMap;
  private JComboBox iteratorCombo;
  private JButton addIteratorButton;
  private JLabel selectIteratorLabel;

  /**
   * Marker that getIteratorCount discounts when it appears as a plain String item in the combo.
   */
  private String SEPARATOR;
  /**
   * Object the binding container is derived from; see getBindingContainer.
   */
  private JUDTBaseObject mDef;
  /**
   * Only one listener is kept; addNewIteratorAddedListener replaces any earlier one.
   */
  private IteratorAddedListener iteratorAddedListener;
  /**
   * When true, variables iterators are listed; when false, addIteratorFromObject skips them.
   */
  private boolean isAttrBindingEditor;
    
  private FormLayout panelLayout;

  /**
   * Field defaults, run first in the main constructor because setLayout needs panelLayout.
   */
  private void initFields()
  {
    SEPARATOR = "SEPARATOR";
    iteratorAddedListener = null;
    isAttrBindingEditor=false;
    
    // JGoodies spec: label, 10dlu gap, a combo column at its preferred width capped at 250px and
    // the only one that grows, 10dlu gap, button; the first row is at least 15dlu tall and the
    // second holds the optional help text.
    panelLayout = new FormLayout(
            "f:p:n, f:10dlu:n, f:min(p;250px):g, f:10dlu:n, f:p:n",  
            "c:max(d;15dlu):n, c:p:n"); // rows
  }
  
  /**
   * Constructor for the DataSourceSelectPanel object
   */
  public DataSourceSelectPanel(final JUDTBaseObject def, boolean bLabel, String labelText, boolean forAttrBindingEditor, String helpText)
  {
    // Must precede setLayout, which uses the layout built there.
    initFields();
    this.isAttrBindingEditor = forAttrBindingEditor;
    setLayout(panelLayout);
    mDef = def;
    // Builds iteratorNameMap before the combo is filled; populate reads it further down.
    initializeIteratorObjects();
    // The combo has to exist before addLabel, which binds the label to it with setLabelFor.
    iteratorCombo = new JComboBox();
    iteratorCombo.setRenderer(new DataSourceComboRenderer());
    // Only this path creates selectIteratorLabel; otherwise it stays null.
    if (bLabel)
    {
      addLabel(labelText);
    }
    
    CellConstraints cc = new CellConstraints();
    add(iteratorCombo,
        cc.xy(3, 1));

    // The resource string carries a mnemonic marker: it is stripped for the visible text and
    // turned into the mnemonic key.
    addIteratorButton = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ADD_DS)));
    addIteratorButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ADD_DS)));
    add(addIteratorButton,
        cc.xy(5, 1));
    /* adds the help text below the combo */
    if(helpText != null && !helpText.trim().equals("")) {
      // Placed in column 3 of row 2 so the text lines up under the combo.
      JMultiLineLabel hLabel = new JMultiLineLabel();
      hLabel.setPreferredAspectRatio(0.f);
      hLabel.setText(helpText);               
      add(hLabel,
          cc.xy(3, 2));       
    }
    
    // Order matters: the accessible name reads the button text set above, and populate fills the
    // combo before the tooltip listener is attached, so the initial fill does not pass through
    // that listener.
    initAccessibleContexts();
    populate();
    registerComboActionListener();
    registerAddButtonListener();
    invokeSetNamesMethod();
  }
  
  /**
   * Overrides the button's preferred size, which the preferred-size column in the layout uses for
   * its width.
   */
  public void setAddButtonPreferredSize(Dimension dim) {
    addIteratorButton.setPreferredSize(dim);
  }
  
  public void setAddButtonWidth(int width) {
    // Keeps the current preferred height and replaces only the width, e.g. a 24 px high button
    // becomes width by 24.
    Dimension dim = addIteratorButton.getPreferredSize();
    dim = new Dimension(width, dim.height);
    addIteratorButton.setPreferredSize(dim);
  }
  
  /**
   * Add the label for this panel
   */
  void addLabel(String labelText)
  {
    // Null falls back to the SELECT_BASE_DS resource text.
    if (labelText == null)
    {
      labelText = BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS);
    }

    // The mnemonic comes from the marker in labelText; setLabelFor makes it move focus to the
    // combo.
    selectIteratorLabel = new JLabel(StringUtils.stripMnemonic(labelText));
    selectIteratorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(labelText));
    selectIteratorLabel.setLabelFor(iteratorCombo);
    
    CellConstraints cc = new CellConstraints();
    add(selectIteratorLabel, cc.xy(1, 1));
    
    // The accessible name is the label text after the mnemonic marker is stripped.
    selectIteratorLabel.getAccessibleContext().setAccessibleName(
      selectIteratorLabel.getText());
      
    selectIteratorLabel.getAccessibleContext().setAccessibleDescription(
      BindPanelsArb.getString(BindPanelsArb.SELECT_ITERATOR_ACCESIBLE_DESC));
    /* Add a name for testing */
    selectIteratorLabel.setName("selectIteratorLabel");
  }

  /**
   * Get the selected combo text, namely the displayed string for the iterator
   *
   */
  public String getSelecetedIteratorDisplayedString()
  {
    
    // Returns the current display string, including any " (id)" suffix added for duplicate names,
    // or the empty string when nothing or a non-wrapper item is selected.
    Object obj = iteratorCombo.getSelectedItem();
    if (obj instanceof UniqueDataSourceNameClass)
    {
      return ((UniqueDataSourceNameClass)obj).getDisplayableString();
    }
    
    return EMPTY_STRING;
  }
  
  /**
   * Raw combo selection; null when nothing is selected.
   */
  public Object getSelectedItem()
  {
    return iteratorCombo.getSelectedItem();
  }
  
  /**
   * Get the id of the selected iterator
   * @return null if there is no selected iterator
   */
  public String getSelectedIteratorId()
  {
      
    // The id comes from the wrapped iterator binding, not from the displayed text.
    Object obj = iteratorCombo.getSelectedItem();
    if (obj == null)
    {
      return null;
    }
    
    if (obj instanceof UniqueDataSourceNameClass)
    {
      return ((UniqueDataSourceNameClass)obj).getId();
    }
    
    return null;
  }
  
  
  /**
   * Get the path of the selected iterator
   * 
   */
  public String getSelectedIteratorNodeInstance()
  {
    
    // Returns the key the item was created with, i.e. its display string before any " (id)"
    // suffix, so two duplicate iterators return the same path.
    Object obj = iteratorCombo.getSelectedItem();
    if (obj == null)
    {
      return null;
    }
    
    if (obj instanceof UniqueDataSourceNameClass)
    {
      return ((UniqueDataSourceNameClass)obj).getIteratorNodePath();
    }
    
    return null;
  }
  
  
  /**
   * Get the selected iterator binding or null is there isn't one
   */
  public JUDTIteratorBinding getSelectedIterator()
  {
    // Returns the binding held by the combo item itself, without looking it up again in the
    // container.
    Object obj = iteratorCombo.getSelectedItem();
    if (obj instanceof UniqueDataSourceNameClass)
    {
      return ((UniqueDataSourceNameClass)obj).getIteratorBinding();
    }
    return null;
  }
  
  /**
   * Adds an \<code>ActionListener\</code>.
   * 
   * @param l  the \<code>ActionListener\</code> to be added
   */
  public void addActionListener(java.awt.event.ActionListener l)
  {
    // Listeners go straight onto the combo, so they also fire on selection changes made in code,
    // such as through setSelectedIterator.
    iteratorCombo.addActionListener(l);
  }

  /**
   * Adds an \<code>ItemListener\</code>.
   * 
   * @param l  the \<code>ItemListener\</code> to be added
   */
  public void addItemListener(java.awt.event.ItemListener l)
  {
    iteratorCombo.addItemListener(l);
  }
  
  
  /**
   * Set the selected combo item by its id name
   */
  public void setSelectedIterator(String id)
  {
    
    // The id is first resolved in the current binding container; if no binding has that id, the
    // loop does not run and the selection is left as is.
    JUDTIteratorBinding sel = findIteratorBinding(id);
    for (int cnt = 0; (sel != null) && (cnt < iteratorCombo.getItemCount()); cnt++)
    {
      Object obj = iteratorCombo.getItemAt(cnt);
      if (obj instanceof UniqueDataSourceNameClass)
      {
        // Compares ids, not display strings, so items whose names carry an id suffix still match.
        if (((UniqueDataSourceNameClass)obj).getId().equals(sel.getId()))
        {
          iteratorCombo.setSelectedIndex(cnt);
        }
      }
    }
  }
  
  /**
   * setSelectedObject().
   * 
   * @param obj  the Object to be set
   */
  public void setSelectedObject(Object obj)
  {
    // Iterator bindings are matched by id through setSelectedIterator, since the combo holds
    // wrapper objects; anything else goes to the combo as is.
    if(obj instanceof JUDTIteratorBinding)
    {
      setSelectedIterator(((JUDTIteratorBinding)obj).getId());
    }else{
      iteratorCombo.setSelectedItem(obj);
    }
  }

  
  /**
   * Initialize the iterator objects. Used when the selected element changes
   */
  private void initializeIteratorObjects()
  {
    // Reads the container's iterators afresh each time; with no container the method returns early
    // and iteratorNameMap keeps its previous value, which is null on first use.
    JUDTBaseBindingContainer bc = getBindingContainer();
    if (bc == null)
    {
      return;
    }
    
    // A new map discards the previous entries, so repopulating does not carry over earlier
    // wrappers.
    iteratorNameMap = new HashMap();
    ArrayList iters = bc.getIterators();
    for (int cnt = 0; cnt < iters.size(); cnt++)
    {
      addIteratorToMap((JUDTIteratorBinding) iters.get(cnt));
    }
  }
  
  
  /**
   * Add the passed iterator to the iteratorNameMap, checking the unique name
   * of the UniqueDataSourceNameClass object.
   */
  private void addIteratorToMap(JUDTIteratorBinding iter)
  {
    // Each iterator gets a new wrapper whose display string is built from its binding.
    UniqueDataSourceNameClass clazz = new UniqueDataSourceNameClass(iter);
    String dispString = clazz.getDisplayableString();
    
    // Worked case: a first iterator "Dept.DeptView" with id DeptIter1 is stored alone; a second
    // with the same string turns both into "Dept.DeptView (DeptIter1)" and "Dept.DeptView
    // (DeptIter2)" under one list; a third appends its own id and joins that list.
    if (iteratorNameMap.containsKey(dispString))
    {
      clazz.addIteratorIdToDisplaybleString();
      
      // The stored value tells whether this is the second occurrence (a single wrapper) or a later
      // one (already a list).
      Object cur = iteratorNameMap.get(dispString);
      ArrayList list = null;
      if (cur instanceof UniqueDataSourceNameClass)
      {
        list = new ArrayList();
        UniqueDataSourceNameClass ucur = (UniqueDataSourceNameClass)cur;
        // The earlier wrapper gets its id suffix only here, when the list is created.
        ucur.addIteratorIdToDisplaybleString();
        
        list.add(ucur);
      }
      else
      {
        list = (ArrayList)cur;
      }
      
      list.add(clazz);
      
      // The key stays the unsuffixed string so later duplicates still find it.
      iteratorNameMap.put(dispString, list);
    }
    else
    {
      iteratorNameMap.put(dispString, clazz);
    }    
  }
  
  
  /**
   * Get the binding container corresponding to this definition object. IF one
   * cannot be found, then the "active" binding container is returned
   */
  protected JUDTBaseBindingContainer getBindingContainer()
  {
    // Control and iterator bindings carry their own container; any other def uses the page
    // definition for the active editor's context.
    JUDTBaseBindingContainer val = null;
    if (mDef instanceof JUDTControlBinding)
    {
      val = ((JUDTControlBinding) mDef).getBindingContainer();
    }
    else if (mDef instanceof JUDTIteratorBinding)
    {
      val = ((JUDTIteratorBinding) mDef).getBindingContainer();
    }
    else
    {
      // No current editor means no context, so null is returned.
      Context context = getContext();
      if (context == null)
      {
        return null;
      }
        val = PageDefinitionManager.findOrCreatePageDefinition(context);

    }
    
    return val;
  }
  
  
  /**
   * Find the iterator binding from the combo box given the binding container
   * 
   * @return The JUDTIteratorBinding object for the selected iterator
   */
  private JUDTIteratorBinding findIteratorBinding()
  {
    // Resolves the selected item's id in a freshly looked-up container, so the result is the
    // container's current binding rather than the wrapper's stored one.
    JUDTBaseBindingContainer bc = getBindingContainer();
    if (bc == null)
    {
      return null;
    }
    
    return bc.findIteratorBinding(getSelectedIteratorId());
  }  
  
  /**
   * Find the iterator for this binding container for the given id.
   * 
   * @return The JUDTIteratroBinding object for the selected iterator or null if does not exist.
   */
  private JUDTIteratorBinding findIteratorBinding(String iterId)
  {
    // Null when there is no binding container.
    JUDTBaseBindingContainer bc = getBindingContainer();
    if (bc == null)
    {
      return null;
    }
    
    
    return bc.findIteratorBinding(iterId);
    
  }
  
  
  /**
   * Enables or disables the iterator combo box.
   *
   * @param   flag  flag indicating whether the combo should be enabled
   *                or disabled
   */
  public void setComboEnabled(boolean flag)
  {
    // Only the combo is affected; the label and button keep their state, unlike enableComponents.
    iteratorCombo.setEnabled(flag);
  }
  
  
  /**
   * Reset the def object with this instance
   */
  public void setDefObject(JUDTBaseObject def)
  {
    // A new def may mean a different binding container, so the whole list is rebuilt; no item is
    // reselected.
    mDef = def;
    repopulateCombo();
  }
  
  
  /**
   * Called when the data controls have been added/or removed from the data controls palette,
   * but the bind context has not changed.
   */
  public void repopulateCombo()
  {
    // Rebuilds from the current container without choosing a selection.
    repopulateCombo(null);
  }
  
  
  /**
   * Repopulate the combo box data
   *
   * @param selsectedID Set this data source to be the selected item if a valid data source id
   */
  public void repopulateCombo(String selsectedID)
  {
    // Order: rebuild the map, refill the combo, then select, because setSelectedIterator searches
    // the combo items.
    initializeIteratorObjects();
    populate();
    if (selsectedID != null)
    {
      setSelectedIterator(selsectedID);
    }
  }
  
  
  /**
   * Get the def. opbject
   *
   * @return      The defObject value
   */
  public JUDTBaseObject getDefObject()
  {
    return mDef;
  }
  
  
  /**
   * Load the combo with selectable items of iterators
   */
  private void populate()
  {
    // Clears first so repeated calls do not duplicate items.
    iteratorCombo.removeAllItems();
    
    // No container has been found yet, so the combo stays empty.
    if (iteratorNameMap == null)
    {
      return;
    }
    
    // Counts inserted items so each insert goes to the end; skipped variables iterators do not
    // advance it. Order between keys follows HashMap iteration, while the members of a duplicate
    // list stay together in the order they were added.
    int itmCount = 0;
    Iterator iter = iteratorNameMap.values().iterator();
    while(iter.hasNext())
    {
      Object obj = iter.next();
      if (obj instanceof UniqueDataSourceNameClass)
      {
        if (addIteratorFromObject((UniqueDataSourceNameClass) obj, itmCount))
        {
          itmCount++;
        }
      }
      else if (obj instanceof ArrayList)
      {
        // Every member of a duplicate list is offered, each with its id-suffixed text.
        ArrayList list = (ArrayList)obj;
        for (int cnt = 0; cnt < list.size(); cnt++)
        {
          if (addIteratorFromObject((UniqueDataSourceNameClass) list.get(cnt), itmCount))
          {
            itmCount++;
          }
        }
      }
    }
  }


  /**
   * Add the iterator to the combo box; variables iterators are only added
   * for the attribute binding editor
   */
  private boolean addIteratorFromObject(UniqueDataSourceNameClass clazz, int index)
  {
    
    // Variables iterators are offered only in the attribute binding editor; returning false tells
    // populate not to advance its index.
    if ((clazz.getIteratorBinding() instanceof JUDTVariablesIterator) &&
        (!isAttrBindingEditor))
    {
      return false;
    }
    
    // index equals the number of items already inserted, so this appends.
    iteratorCombo.insertItemAt(clazz, index);
    return true;
  }

  /**
   * Register action xlistener on add button click
   */ 
  void registerAddButtonListener() {  
    // Flow: propose an id, run the modal add dialog with validation on close, then create the
    // iterator, refresh the list, select it and notify; nothing is created when the dialog is
    // cancelled.
    addIteratorButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          try
          {                        
           JUDTBaseBindingContainer container =
             getBindingContainer();
            // The panel gets the same container the new iterator will be created in.
            final AddDataSourcePanel editPanel = new AddDataSourcePanel(container);
           // Proposes the first free DCIterator-based id; the user may change it.
           editPanel.setId(getUniqueBindingId(container));
           if(showAddDSPanel(editPanel)) {    
            //------------------------------
            //Create an Iterator binding
            //-------------------------------
            DataControlTreeNode node = editPanel.getSelectedNode();
            // By the time the dialog closes with OK, this id has passed validateEditPanel.
            String id = editPanel.getId();
            // The iterator is built from the selected node's iterator source node, which
            // validation required to be non-null.
            JUDTIteratorBinding iter = 
              IteratorManager.createIteratorWithId(node.getIteratorSourceNode(), container, id, true); 
            // New iterators start with a range size of 10 rows.
            iter.setRangeSize(10);
            // Adds to the existing map instead of re-reading the container, then populate rebuilds
            // the combo from it.
            addIteratorToMap(iter);
            populate();
            // Selecting notifies the combo's action listeners, including the tooltip listener.
            setSelectedIterator(iter.getId());
            if(iteratorAddedListener != null)
              iteratorAddedListener.iteratorAdded();
           }
          }
          catch(Exception ee)
          {
            // The cast requires the panel's top-level window to be a JDialog.
            String title = ((JDialog)getTopLevelAncestor()).getTitle();
            
            // Exceptions without a message fall back to toString so the dialog does not show blank
            // text.
            String message = ee.getMessage();
            if (message == null || message.trim().equals(""))
            {
              message = ee.toString();
            }
            
            showErrorDialog(title, message);
            ee.printStackTrace();
            
            return;
          }
        }
      });
    
  }
  
  /**
   * @param editPanel the panel to show in the dialog
   * @return true if the dialog to pick a data source was confirmed.
   */
  private boolean showAddDSPanel(final AddDataSourcePanel editPanel)
  {
    // Returns true only when the dialog was confirmed; a null panel shows nothing.
    if(editPanel == null)
      return false;
    
    IdeMainWindow mainWindow = Ide.getMainWindow();
    String title = BindPanelsArb.getString(BindPanelsArb.DS_ADD_TITLE);
    // Registers the F1 help topic for the panel.
    HelpSystem.getHelpSystem().registerTopic(editPanel,
                                             "f1_modeliterator_html");
    
    final JEWTDialog editDialog = createAddDSDialog(mainWindow, title);
    // Validation runs when the dialog's "closed" property is about to turn true; a thrown
    // PropertyVetoException vetoes that change.
    editDialog.addVetoableChangeListener(
      new VetoableChangeListener()
      {
        public void vetoableChange(PropertyChangeEvent pce)
          throws PropertyVetoException
        {
          String propertyName = pce.getPropertyName();
          if ("closed".equals(propertyName) &&
              (Boolean) pce.getNewValue())
          {
            validateEditPanel(editPanel);
          }
        }
      });
    
    editDialog.setContent(editPanel);
    
    // Blocks until the dialog closes.
    boolean ok = editDialog.runDialog();
    
    return ok;
  }
  /**
   * Validate the edit panel
   */
  private void validateEditPanel(AddDataSourcePanel editPanel)
    throws PropertyVetoException
  {
    // Checks run in order and stop at the first failure: empty id, id rejected by
    // JotNames.isValidIdentifier, id already in the container, no selected collection, node
    // without a usable iterator source. Each failure shows an error dialog and then throws the
    // veto.
    String id = editPanel.getId();
    String title = BindPanelsArb.getString(BindPanelsArb.DS_ADD_TITLE);
    if (JboEnvUtil.isEmptyString(id))
    {
      String message = Res.getString(Res.EMPTY_ITERATOR_ID);
      showErrorDialog(title, message);
      throw new PropertyVetoException(message, null);
    }
    // 1. Validate String user input                                                 
    checkInvalidId(id);
    // Uses the current binding container, the same one the Add action creates the iterator in.
    checkIteraorExist(id, getBindingContainer());

    if (JboEnvUtil.isEmptyString(editPanel.getSelectedView()))
    {
      String message = Res.getString(Res.NO_DATA_COLLECTION);
      showErrorDialog(title, message);
      throw new PropertyVetoException(message, null);
    }
    DataControlTreeNode dataSourceNode = editPanel.getSelectedNode();
    DataControlAccessorNode sourceNode = dataSourceNode.getIteratorSourceNode();
    // A node is accepted only if it has an iterator source node with a model reference and reports
    // that it requires an iterator.
    if (sourceNode == null ||
        sourceNode.getIteratorModelReference() == null ||
        !dataSourceNode.requiresIterator())
    {
      String message = Res.getString(Res.NODE_HAS_NO_ITERATOR);
      showErrorDialog(title, message);
      throw new PropertyVetoException(message, null);
    }
 }
  
  /**
   * Tries DCIterator, then DCIterator1, DCIterator2 and so on; with DCIterator and DCIterator1
   * taken, the loop returns DCIterator2. A null container yields the empty string.
   */
  private String getUniqueBindingId(JUDTBaseBindingContainer container) {
    if(container == null)
      return EMPTY_STRING ;   
    int counter = 1;
    String base_id = "DCIterator";
    String itrID = base_id;
    while(container.findIteratorBinding(itrID) != null)
      itrID = base_id + (counter++);   
    return itrID ;    
  }
  
  
  /**
   * Create the dialog for adding an Iterator 
   */
  private JEWTDialog createAddDSDialog(Component parentComponenet,
                                                  String title)
  {
    final JEWTDialog addIteratorDialog =
      JEWTDialog.createDialog(parentComponenet, title,
                              7);
    // OK starts enabled; bad input is caught on close by the veto, not by disabling the button.
    addIteratorDialog.setOKButtonEnabled(true);
    return addIteratorDialog;
  }
  /**
   * Checks that user's provided string input
   */
  private void checkInvalidId(String id) throws PropertyVetoException
  {
    // The title comes from the dialog hosting this panel, not from the add dialog.
    if (!JotNames.isValidIdentifier(id))
    {
      String title = ((JDialog)getTopLevelAncestor()).getTitle();
      String message = BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID);
      showErrorDialog(title, message);
      throw new PropertyVetoException(message, null);
    }
  }
  /**
   * Checks if iterator already exists with given id name
   */
  private void checkIteraorExist(String id, JUDTBaseBindingContainer container) throws PropertyVetoException
  {
    // Any existing binding with this id is a clash; a free id returns silently.
    if(container.findIteratorBinding(id) == null)
      return;
    String title = ((JDialog)getTopLevelAncestor()).getTitle();
    String message = BindPanelsArb.getString(BindPanelsArb.ITERATOR_EXIST);
    showErrorDialog(title, message);
    throw new PropertyVetoException(message, null);
  }
                          

  /**
   * @return The Iterator icon
   */
  private Icon getIteratorIcon()
  {
    return AdfDtRes.getIcon(AdfDtRes.UI_ITERATOR);
  }
  
  
  /**
   * Check for a valid iterator id. If not valid, then an error dialog will be
   * thrown to answer why not
   */
  private boolean isValidIteratorId(String id, JUDTIteratorBinding iter)
  {
    // Checks in order: blank after trimming, contains a semicolon, then a rename through
    // iter.setId whose exception message is shown. On success the iterator has already been
    // renamed.
    if (id.trim().equals(EMPTY_STRING))
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(),
        BindPanelsArb.getString(BindPanelsArb.ITERATOR_ID_EMPTY));
      return false;
    }
    
    if (id.indexOf(';') != -1)
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(),
        BindPanelsArb.getString(BindPanelsArb.INVALID_ITERATOR_ID));
      return false;
    }
    
    try
    {
      iter.setId(id);
    }
    catch (Exception ses)
    {
      showErrorDialog(((JDialog)getTopLevelAncestor()).getTitle(),
        ses.getMessage());
      return false;
    }
    
    return true;
  }
  
  
  /**
   * Show an error dialog with the passed message
   */
  private void showErrorDialog(String title, String message)
  {
    // Shows a modal error message parented on the IDE main window, titled from the IDE resource
    // bundle.
    JOptionPane.showMessageDialog(Ide.getMainWindow(),
      message, IdeArb.getString(235),
      JOptionPane.ERROR_MESSAGE);
  }
  
  
  /*** Methods to maniplulate accessor contents of this panel ***/
  public void setButtonMnemonic(char c)
  {
    // Overrides the mnemonic derived from the resource text in the constructor.
    addIteratorButton.setMnemonic(c);
  }
  
  
  /**
   * This and the other label methods need a panel built with bLabel true; otherwise
   * selectIteratorLabel is null.
   */
  public void setLabelMnemonic(char c)
  {
    selectIteratorLabel.setDisplayedMnemonic(c);
  }
  
  
  /**
   * The text may contain a mnemonic marker, handled as in addLabel.
   */
  public void setLabelText(String buttonText)
  {
    selectIteratorLabel.setText(StringUtils.stripMnemonic(buttonText));
    selectIteratorLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(buttonText));
  }
  
  /**
   * Uses the container's binding for the selected id. Names come from the structure definition; if
   * there is none and the iterator is a variables iterator, its variable names are returned
   * instead. The result is never null.
   */
  public String[] getSelectedIteratorAttributes()
  {
    
    JUDTIteratorBinding iter = findIteratorBinding();
    StructureDefinition ret;
    
    ret = getDefinitionFromSelection(iter);
    if (ret != null)
    {
      // A definition without an attribute container falls through to the empty array.
      DefinitionContainer dc = ret.getAttributeDefinitions();
      
      if (dc != null)
      {
        Iterator it = dc.iterator();
        ArrayList al = new ArrayList();
        while (it.hasNext())
        {
          al.add(((AttributeDefinition)it.next()).getName());
        }
        return convertArrayListToArray(al);
      }
    }
    else
    {
      if (iter instanceof JUDTVariablesIterator)
      {
        ArrayList variableNames = ((JUDTVariablesIterator)iter).getVariableNames();
	return convertArrayListToArray(variableNames);
      }
    }
    return new String[0];
  }
  
  
  /**
   * Short accessor names of the selected iterator's structure; empty array when there is no
   * definition or no accessor container.
   */
  public String[] getSelectedIteratorAccessorAttributes()
  {
    
    StructureDefinition ret;
    
    ret = getDefinitionFromSelection();
    if (ret != null)
    {
      DefinitionContainer dc = ret.getAccessorDefinitions();
      
      if (dc != null)
      {
        Iterator it = dc.iterator();
        ArrayList al = new ArrayList();
        while (it.hasNext())
        {
          al.add(((AccessorDefinition)it.next()).getName());
        }
        return convertArrayListToArray(al);
      }
    }
    
    return new String[0];
  }

  /**
   * Same lookup as getSelectedIteratorAccessorAttributes, but collecting full names.
   */
  public String[] getSelectedIteratorAccessorAttributesFullName()
  {
    
    StructureDefinition ret;
    
    ret = getDefinitionFromSelection();
    if (ret != null)
    {
      DefinitionContainer dc = ret.getAccessorDefinitions();
      
      if (dc != null)
      {
        Iterator it = dc.iterator();
        ArrayList al = new ArrayList();
        while (it.hasNext())
        {
          al.add(((AccessorDefinition)it.next()).getFullName());
        }
        return convertArrayListToArray(al);
      }
    }
    
    return new String[0];
  }
  
  String[] convertArrayListToArray(ArrayList list)
  {
    // The array is sized to the list and filled from it, so the cast to String[] holds as long as
    // every element is a String.
    return (String[])list.toArray(new String[list.size()]);
  }

  
  /*** End Methods **/
  
  public void setNewButtonAccesibleDescription(String string)
  {
    addIteratorButton.getAccessibleContext().setAccessibleDescription(string);
  }

  
  public void setNewButtonAccessibleName(String string)
  {
    addIteratorButton.getAccessibleContext().setAccessibleName(string);
  }

  
  public void setIteratorComboLabelAccessibleDescription(String string)
  {
    selectIteratorLabel.getAccessibleContext().setAccessibleDescription(string);
  }


  /**
   * Initialize Accessible names and descriptions for the add button
   */
  private void initAccessibleContexts()
  {
    // The accessible name is the button text after mnemonic stripping; the description comes from
    // resources.
    addIteratorButton.getAccessibleContext().setAccessibleName(addIteratorButton.getText());
    
    addIteratorButton.getAccessibleContext().setAccessibleDescription(
      BindPanelsArb.getString(BindPanelsArb.CREATE_ITERATOR_ACCESIBLE_DESC));
  }

  /**
   * Java type string of the named attribute in the selected structure; empty for a null name, no
   * selection, no attribute container or an unknown attribute.
   */
  public String getAttributeType(String s){
    if(s == null)
       return EMPTY_STRING;
    StructureDefinition def = getDefinitionFromSelection();
    if(def == null)
       return EMPTY_STRING;
    DefinitionContainer attributeDefinitions = def.getAttributeDefinitions();
    if(attributeDefinitions==null)
      return EMPTY_STRING;
    AttributeDefinition attDef = (AttributeDefinition)attributeDefinitions.find(s);
    if(attDef!=null)
      return attDef.getJavaTypeString();
    return EMPTY_STRING;
  }

   /**
    * True when the name is an accessor of the selected structure; otherwise an attribute also
    * counts when its definition type is 40 or it is an AccessorDefinition that JSR227Util says to
    * display as an attribute. Without an accessor container the answer is false, even for
    * attributes.
    */
   public boolean isAccessorAttribute(String s){
     if(s == null)
       return false;
     StructureDefinition def = getDefinitionFromSelection();
     if(def == null)
       return false;
     DefinitionContainer accessorDefinitions = def.getAccessorDefinitions();
     if(accessorDefinitions==null)
       return false;
     if(accessorDefinitions.find(s)==null){
       DefinitionContainer attributeDefinitions = def.getAttributeDefinitions();
       if(attributeDefinitions==null)
         return false;

       Definition attDef = attributeDefinitions.find(s);
       if(attDef==null)
         return false;
       // 40: view object accessor attribute definition type
       if(attDef.getDefinitionType() == 40)
         return true;
       // Attributes that are not accessor definitions end as false.
       AccessorDefinition accDef = null;
       if (attDef instanceof AccessorDefinition) {
           accDef = (AccessorDefinition)attDef;
       }
       if(accDef!=null){
         return JSR227Util.isDisplayAccessorAsAttribute(accDef);
       }
     }else {
       return true;
     }
     return false;
   }

   /**
    * Null when the selected id has no binding in the current container.
    */
   public StructureDefinition getDefinitionFromSelection(){
     JUDTIteratorBinding iter = findIteratorBinding();
     StructureDefinition ret;
     if (iter == null)
       return null;
     ret = getDefinitionFromSelection(iter);
     return ret;
   }

  /**
   * Get the view definition from the selected iterator
   */
    public StructureDefinition getDefinitionFromSelection(
                                  JUDTIteratorBinding iter)
  {
    // A null iterator gives null. Otherwise the binding is asked for its definition; a
    // RuntimeException is reported in a dialog naming the iterator id, and the method then falls
    // back as if the definition were null.
    if(iter == null)
      return null;
    StructureDefinition ret = null;
    
    try
    {
      ret = iter.getDefinition();

    }
    catch (RuntimeException e)
    {
      showErrorDialog(BindPanelsArb.getString(BindPanelsArb.BINDING_EDITOR_TITLE),
        BindPanelsArb.getString(BindPanelsArb.ERROR_OCURRED) + " \"" +
        iter.getId() + "\"\n" +  BindPanelsArb.getString(BindPanelsArb.ERROR_DIASPLAY) +
       " " + e.getMessage());
    }
    if(ret == null){
          // Fallback: build a row-set structure from the data control's bean definition; null when
          // there is no data control or bean definition.
          JUDTDataControl dataControl = iter.getDataControl();
           if (dataControl == null) {
             return ret;
           }
           JUDTBean beanDef = iter.getDataControl().getBeanDefinition();
           if(beanDef!=null)
          ret = new JUDTBeanRowSetInfo(beanDef.getProject(), beanDef, dataControl.getDataControlDefinition());
        }
    return ret;
  }
  
  
  /**
   * Get the data control from the selected iterator
   */
  public JUDTDataControl getSelectedIteratorDataControl()
  {
    // Null when no binding matches the selection in the current container.
    JUDTIteratorBinding iter = findIteratorBinding();
    if (iter == null)
    {
      return null;
    }
    
    return iter.getDataControl();
  }
  
  
  /**
   * Enables/disables the components
   */
  public void enableComponents(boolean enable)
  {
    // Also disables the label, so it needs a panel built with a label.
    addIteratorButton.setEnabled(enable);
    iteratorCombo.setEnabled(enable);
    selectIteratorLabel.setEnabled(enable);
  }



  /**
   * Get the context from the active editor, if any
   */
  public final Context getContext()
  {
    // Null when no editor is current; getBindingContainer uses this context for defs that are not
    // bindings.
    if (EditorManager.getEditorManager().getCurrentEditor() == null)
    {
      return null;
    }
    
    return EditorManager.getEditorManager().getCurrentEditor().getContext();
  }
  
  
  /**
   * @return The combo box object associated with this panel
   */
  public JComboBox getIteratorCombo()
  {
    return iteratorCombo;
  }
  
  
  /**
   * Get the number of selectable iterators/method-wrappers exist on this panel
   * 
   * @return Number of iterators that can be selected. If set, ignore the
   * separator line between the top iterators and the hint lines
   */
  public int getIteratorCount()
  {
    // Model size minus one if a SEPARATOR string is among the items, e.g. 5 items including a
    // separator count as 4.
    int val = iteratorCombo.getModel().getSize();
    
    if (hasSeparatorInCombo(val))
    {
      // discount the separator from the total count
      return val - 1;
    }
    
    return val;
  }
  
  
  /**
   * Check to see if the combo bux has a separator line as one of its items
   * 
   * @return true if it contains the separator string, other wiseit doesn't
   */
  private boolean hasSeparatorInCombo(int maxCnt)
  {
    // Scans the first maxCnt model entries for a String equal to SEPARATOR; wrapper items are
    // skipped.
    int cnt;
    Object val;
    
    for (cnt = 0; cnt < maxCnt; cnt++)
    {
      val = iteratorCombo.getModel().getElementAt(cnt);
      if (val instanceof String)
      {
        if (SEPARATOR.equals((String) val))
        {
          return true;
        }
      }
    }
    
    return false;
  }
  
  
  /**
   * Select the combo item at the given index
   */
  public void setSelectedIndex(int id)
  {
    // id is a combo position; -1 clears the selection, as in JComboBox.
    iteratorCombo.setSelectedIndex(id);
  }
  
  /**
   * register the listener with the iteratorCombo.. 
   */
  void registerComboActionListener()
  {
    // Keeps the tooltip in step with the selection from now on.
    iteratorCombo.addActionListener(new DataSourceComboListener());

    // Sets the tooltip for the selection left by populate, since the listener was not attached
    // during the initial fill.
    String curString = getSelecetedIteratorDisplayedString();

    if (iteratorCombo.getItemCount() > 0 && curString != null && curString != "")
    {
      iteratorCombo.setToolTipText(curString);
    }
  }
  
  /*****************************************************************
   * Inner Class
   *****************************************************************/
  
  class DataSourceComboRenderer 
    extends DefaultListCellRenderer 
  {
    /**
     * super sets the text from toString, which for wrappers is the display string; wrappers also
     * get the iterator icon.
     */
    public Component getListCellRendererComponent( JList list, Object value, int index, 
                                                   boolean isSelected, boolean cellHasFocus)
    {
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      
      if (value == null)
      {
        return this;
      }
      
      if (value instanceof UniqueDataSourceNameClass)
      {
        Icon iterIcon = getIteratorIcon();
        setIcon(iterIcon);
      }
      
      // Opaque so the selection background is painted.
      setOpaque(true);
      
      return this;
    }
    
    private Icon getIteratorIcon()
    {
      return AdfDtRes.getIcon(AdfDtRes.UI_ITERATOR);
    }
    
  }
  
  class DataSourceComboListener
    implements ActionListener
  {
    /**
     * The tooltip follows the selection; it is empty when the selection is not a wrapper.
     */
    public void actionPerformed( ActionEvent actionevent )
    {
      iteratorCombo.setToolTipText(getSelecetedIteratorDisplayedString());
    }
  }
  
  /**
   * Combo item wrapping one iterator binding, with a display string that may later get an " (id)"
   * suffix and a fixed key that keeps the original string.
   */
  class UniqueDataSourceNameClass
  {
    private JUDTIteratorBinding mIterator;
    private String mDisplayableString;
    /**
     * Set once in the constructor and not changed by the suffix method.
     */
    private String iteratorUniqueKey ;
    
    
    /**
     * initialize the variable fields for this class object
     */
    private void initFields()
    {
      iteratorUniqueKey = null;
    }
    
    
    public UniqueDataSourceNameClass(JUDTIteratorBinding iter)
    {
      initFields();

      mIterator = iter;
      
      // Built once; later changes to the binding show only after the combo is repopulated.
      mDisplayableString = buildDisplayableString(mIterator);
      iteratorUniqueKey = mDisplayableString;      
    }
    
    /**
     * Method iterators read "DataControl.method", prefixed by the last part of the bean class
     * name, a colon and two spaces; variables iterators use their id; accessor iterators use the
     * master's string, "." and the view object name, e.g. "Dept.DeptView.EmpView"; others use the
     * data control name, "." and the view object name, e.g. "Dept.DeptView".
     */
    public String buildDisplayableString(JUDTIteratorBinding mIterator)
    {
      String displayname = mIterator.getDataControlName();
      

      if (mIterator instanceof JUDTMethodIteratorBinding)
      {
        JUDTMethodIteratorBinding mi = (JUDTMethodIteratorBinding) mIterator;
        String className = mi.getBeanClassName();
        JUDTCtrlAction mdef = mi.getMethodAction();
        String methodName = null;
        if (mdef != null)
        {
          // With no method action the data control name stays alone.
          methodName = "." + mdef.getMethodName();
        }
        
        if (methodName != null)
        {
          displayname = displayname + methodName;
        }
        
        if (className != null && !className.trim().equals(EMPTY_STRING))
        {
          String innerClassName = JboNameUtil.getLastPartOfName(className);    
          displayname = innerClassName + ":  " + displayname;
        }        
      }
      else if (mIterator instanceof JUDTVariablesIterator)
      {
        displayname = mIterator.getId();        
      }
      else if(mIterator instanceof JUDTAccessorIterator) {
        // Recurses up the master chain, so nested accessors add one segment per level.
        String masterName = buildDisplayableString(
          ((JUDTAccessorIterator)mIterator).getMasterIterator());        
        displayname = masterName + "." + mIterator.getVOName();
      }
      else
      {
        displayname = displayname + "." + mIterator.getVOName();        
      }
      
      return displayname;    
      
    }
    
    
    public JUDTIteratorBinding getIteratorBinding()
    {
      return mIterator;
    }
    
    public String getDisplayableString()
    {
      return mDisplayableString;
    }
    
    public void addIteratorIdToDisplaybleString()
    {
      // Appends to the current string, e.g. "Dept.DeptView" becomes "Dept.DeptView (DeptIter1)";
      // addIteratorToMap calls it at most once per wrapper.
      mDisplayableString = mDisplayableString + " (" + mIterator.getId() + ")";
    }
    
    /**
     * The combo and the renderer show this text.
     */
    public String toString()
    {
      return mDisplayableString;
    }
    
    
    public String getId()
    {
      return mIterator.getId();
    }
    
    public String getIteratorNodePath() {
      return iteratorUniqueKey;
    }
    
  }
  
  /**
   * Replaces any earlier listener; it is told after each iterator the Add button creates.
   */
  public void addNewIteratorAddedListener(IteratorAddedListener listener) {
    this.iteratorAddedListener = listener;
  }
  
  /**
   * @return true if the client type of the binding container's application
   * is JClient
   */
  public boolean isJClientProject() {
    // True only when the application's client type equals "JClient"; false with no container or no
    // client type.
    boolean isJClient = false;
    JUDTBaseBindingContainer container = getBindingContainer();
    if (container == null) {
      return false;
    }
    String appType = ApplicationManager.getDTApplication(container.getProject()).getClientType();
    if (appType == null) {
      isJClient = false;
    } else if (appType.equals("JClient")) {
      isJClient = true;
    }
    return isJClient;
  }

  /* Setting names to components */
  void invokeSetNamesMethod() {
    // Fixed component names allow the combo and button to be found by name.
    iteratorCombo.setName("iteratorCombo");
    addIteratorButton.setName("addIteratorButton");
  }


  
}
