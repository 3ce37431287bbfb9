/*
 * Builds the Swing panel that sets up a dynamic list binding, in which a list-source (LOV)
 * iterator supplies the choices and a target iterator, chosen in a panel passed in by the caller,
 * receives the values. A two-column table maps target attributes to source attributes, and a
 * list-items section sets the display attributes and the no-selection mode. initFromDef loads a
 * definition into the name arrays and refresh rebuilds the table from them. Selection changes on
 * either iterator panel rebuild the candidate combos. refreshMembers reads the table back into the
 * arrays, which validateEditPanel, vetoableChange and saveToDef all use. An accessor target
 * attribute switches the source column to an editor that can hold an EL expression.
 */
package oracle.adf.dt.objects.bindpanels;

import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.dbpanel.jclient.JClientUtil;
import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BaseXmlNode;
import oracle.adf.dt.objects.ControlBindingFinder;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTVariablesIterator;
import oracle.adf.dt.objects.editors.JUDTControlListEditor;
import oracle.adf.dt.objects.editors.Res;
import oracle.adf.dt.providers.JSFManagedBeanProvider;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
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
import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.uicli.binding.JUCtrlListBinding;
import oracle.jdeveloper.el.ELBuilderPanel;
import oracle.jdeveloper.el.ELType;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

import org.w3c.dom.Node;

/**
 * Implements VetoableChangeListener so it can be added to a dialog and block the dialog's "closed"
 * change when the mapping fails validation.
 */
public class DynamicListBindPanel extends JPanel implements VetoableChangeListener
{
    /**
     * Column 0 holds the target attribute and column 1 the list-source attribute; its model is the
     * DefaultTableModel that initTable installs.
     */
    private JTable                          _table;
    /**
     * List-source attribute candidates, used as the editor component for column 1. When the target
     * is an accessor it holds an accessor display item, the EL placeholder or an expression
     * instead.
     */
    private JComboBox                       _lovAtts;
    /**
     * Target attribute candidates from the base iterator, plus its accessor attributes when the
     * base data control is not BC4J. Used as the column 0 editor component.
     */
    private JComboBox                       _targetAtts;
    /**
     * Written by the cell editors with the row they are editing.
     */
    private int                             _currentRow;
    private JButton                         _addButton;
    private JButton                         _removeButton;

    /**
     * List-source names, kept parallel by index to mAttrNames, so entry i of each describes row i
     * of the table.
     */
    private String[]                        mListAttrNames;
    /**
     * Target attribute names, parallel to mListAttrNames.
     */
    private String[]                        mAttrNames;
    private JMultiLineLabel                 mAttributeMapHintTextLabel;
    private JMultiLineLabel                 mAttrDisplayHintLabel;
    private JComboBox                       displayAttributeCombo;
    private JComboBox                       noSelectionCombo;
    /**
     * Cleared by checkDataTypeMatch on the first type mismatch. refreshMembers and
     * _initBindCandidates set it back to true before a new check.
     */
    boolean                                 isSameDataType;
    private DataSourceSelectPanel           lovSourceSelectComboPanel;   // From where the dynamic list name is taken
    private DataSourceSelectPanel           mBaseDataSourceSelectPanel; // the EO or VO for which dynamic list is valid.
    private static final String             MSG_BUNDLE = "oracle.jbo.uicli.UIMessageBundle";
    /**
     * Target attribute to restore when an accessor choice is refused because more than one row
     * exists.
     */
    private String                          lastSelectedTargetAttribute;
    /**
     * Tells processAccessorAttrSelected that column 1 still uses the accessor editor and must be
     * switched back to the plain combo.
     */
    private boolean                         lastSelectedTargetAttributeWasAccessor;
    /**
     * Value saved for an accessor row, whatever name the accessor display item shows.
     */
    private static String                   DATA_PROVIDER_STRING = "dataProvider";
    /**
     * Placeholder entry in _lovAtts. When it is the selected value, the EL builder opens with no
     * expression.
     */
    private static String                   EL_EXPRESSION_STRING = "$EL-EXPRESSION";
    /**
     * Replaced by a fresh editor when an accessor target gives way to a plain attribute.
     */
    private ComboBoxPropCellEditor          sourceComboEditor;
    private ComboBoxPropCellEditor          targetComboEditor;
    /**
     * Built lazily by initializeComboElPanel and shared by the accessor cell editor and renderer.
     */
    private JPanel                          comboElPanel;
    private JButton                         comboElPanelEditButton;
    private _Comborenderer                  comboRenderer;
    private JTextField                      nullValuesTextField;
    /**
     * Its length is also the index where a multiple-attribute holder is inserted into
     * displayAttributeCombo, just after the plain attributes.
     */
    private String[]                        mAvailableAttrib;            //attributes of the LOV iterator
    private JUDTBaseObject                  mDef;
    /**
     * The index order matters: 0 is the blank item, 1 the labeled item and 2 selection required.
     * The null-value methods and saveToDef test these indexes.
     */
    private String[]                        noSelectionValues;
    /**
     * Default label placed in the text field when the labeled-item mode is chosen with an empty
     * field.
     */
    private static final String             NO_SELECTION =
      BindPanelsArb.getString(BindPanelsArb.NULL_VALUE);
    /**
     * Sets every field to its start value. The two combo editors are created after _lovAtts and
     * _targetAtts because they wrap those exact combo instances.
     */
    private void initFields() 
    {
        _table             = new JTable();
        _lovAtts           = new JComboBox();
        _targetAtts        = new JComboBox();
        _currentRow        = -1;
        _addButton         = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON_2)));
        _removeButton      = new JButton(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON)));
        displayAttributeCombo = new JComboBox();
        noSelectionCombo   = new JComboBox();
        isSameDataType     = true;
        lastSelectedTargetAttribute = "";
        lastSelectedTargetAttributeWasAccessor = false;
        sourceComboEditor  = new ComboBoxPropCellEditor(_lovAtts);
        targetComboEditor  = new ComboBoxPropCellEditor(_targetAtts);
        comboElPanel       = null;
        comboElPanelEditButton = null;
        comboRenderer      = new _Comborenderer();
        nullValuesTextField = new JTextField();
        mAvailableAttrib   = null;
        noSelectionValues  = new String[] {BindPanelsArb.getString(BindPanelsArb.INCLUDE_BLANK_ITEM),
                                           BindPanelsArb.getString(BindPanelsArb.INCLUDE_LABELED_ITEM),
                                           BindPanelsArb.getString(BindPanelsArb.SELECTION_REQUIRED)};
        
    }
    /**
     * The base panel must be set before the sections are built, because createButtonPanel sizes
     * its add button and the listeners attach to it.
     */
    public DynamicListBindPanel(JUDTBaseObject theDef, DataSourceSelectPanel baseDataSourceSelectPanel)
    {
        initFields();
        mDef = theDef; 
        mBaseDataSourceSelectPanel = baseDataSourceSelectPanel;
        displayAttributeCombo.setRenderer(new DisplayAttributeComboRenderer());
        displayAttributeCombo.setModel(new DisplayAttributeComboBoxModel());
        setLayout(new BorderLayout(5,10));
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5)); // top left bottom right

        // Created before the centre section is added, since createButtonPanel sets this panel's
        // add-button width.
        lovSourceSelectComboPanel = 
            new DataSourceSelectPanel(mDef, true, BindPanelsArb.getString(BindPanelsArb.LIST_DATA_SOURCE), true);

        lovSourceSelectComboPanel.setNewButtonAccesibleDescription(BindPanelsArb.getString(BindPanelsArb.LOV_ITERATOR_NEW_ACCESIBLE_DESC));
        lovSourceSelectComboPanel.setButtonMnemonic((BindPanelsArb.getString(BindPanelsArb.SOURCE_DS_ADD_MNEMONIC).charAt(0)));         
        add(lovSourceSelectComboPanel, BorderLayout.NORTH);
        add(getSourceBaseAttributeMapTablePanel(), BorderLayout.CENTER);

        add(createListItemPanel(), BorderLayout.SOUTH);
        // Computes the button state before any listener exists; with no rows and empty combos both
        // buttons start disabled.
        _enableButtons();
        initListeners();
        // Both name arrays are still null here, so refresh leaves the table empty, and
        // processAccessorAttrSelected(false) returns because the row count is not 1.
        refresh();
        initAccessibleContexts();
        initNewIteratorListners();
        lovSourceSelectComboPanel.setName("lovSourceSelectComboPanel");
        initializeTargetAttrsComboListener();
        invokeSetNamesMethod();
        // if the target iterator is null , then disable the panels
        if(mBaseDataSourceSelectPanel.getSelectedIterator() == null)
          {
             // displayAttributeCombo starts enabled, so enableComponents does not return early and
             // disables the whole configuration area.
             enableComponents(false);
          }
    }


    /**
     * Puts the mapping table in a scroll pane with a hint label above it and the add and remove
     * buttons to the east.
     */
    private JPanel getSourceBaseAttributeMapTablePanel()
    {
        // The table must have its model and column editors before the scroll pane wraps it.
        initTable();
    
        JPanel sourceMapPanel = new JPanel(new BorderLayout(10,5));



        JScrollPane sp = new JScrollPane(_table);

        mAttributeMapHintTextLabel = new JMultiLineLabel(); 
        mAttributeMapHintTextLabel.setPreferredAspectRatio(0.0f);
        mAttributeMapHintTextLabel.setText(BindPanelsArb.getString(BindPanelsArb.DYNAMIC_LIST_ATTRIBUTE_MAP));
        sourceMapPanel.add(mAttributeMapHintTextLabel, BorderLayout.NORTH);

        _addButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON_2)));
        _removeButton.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON)));

        Dimension size = sp.getPreferredSize();
        // Keeps the natural width but fixes the viewport height at 75 pixels, so a few rows show
        // before scrolling.
        sp.setPreferredSize(new Dimension(size.width,75));

        JPanel tablePanel = new JPanel(new BorderLayout());
        // Placed NORTH so the scroll pane keeps its 75 pixel height instead of stretching to fill
        // the panel.
        tablePanel.add(BorderLayout.NORTH,sp);
        sourceMapPanel.add(tablePanel);
        sourceMapPanel.add(createButtonPanel(), BorderLayout.EAST);
        sourceMapPanel.setBorder(new EmptyBorder(5,0,0,0));        
        sourceMapPanel.setName("linkPanel");
        
        return sourceMapPanel;
    }

    /**
     * Builds the "List Items" section: a hint label, then a FormLayout grid with the display
     * attribute combo, the no-selection combo and the null-value text field.
     */
    private JPanel createListItemPanel()
    {
        JLabel staticListAttributeLabel = new JLabel();
        JLabel staticListNullValuesLabel = new JLabel();
        
        JPanel staticListItemPanel = new JPanel();
        // Content goes in columns 3 (labels), 5 (combos, the only growing column) and 7 (text
        // field), and in rows 2 and 4. The other columns and rows are fixed gaps.
        staticListItemPanel.setLayout(new FormLayout
          (
          "f:5dlu:n, f:max(d;20dlu):n, f:max(d;5dlu):n, f:5dlu:n, f:max(d;100dlu):g, f:5dlu:n, f:max(d;75dlu):n, f:max(d;20dlu):n",
           "c:10dlu:n, c:max(d;15dlu):n, c:5dlu:n, c:max(d;15dlu):n, c:5dlu:n"));

        
                
        staticListAttributeLabel.setText(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.DISPLAY_ATTR)));
        staticListAttributeLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.DISPLAY_ATTR)));
        staticListAttributeLabel.setLabelFor(displayAttributeCombo);

        staticListNullValuesLabel.setText(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
        staticListNullValuesLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.NO_SELECTION_ITEM)));
        staticListNullValuesLabel.setLabelFor(noSelectionCombo);
        
        // Items are added in noSelectionValues order, so combo index 0, 1 and 2 keep the meanings
        // the null-value methods depend on.
        for(int i = 0; i < noSelectionValues.length; i++)
        {
          noSelectionCombo.addItem(noSelectionValues[i]);
        }        
        // Building the panel
        staticListItemPanel.add(staticListAttributeLabel, new CellConstraints(3, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT));
        staticListItemPanel.add(displayAttributeCombo, new CellConstraints(5, 2, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT));
        staticListItemPanel.add(staticListNullValuesLabel, new CellConstraints(3, 4, 1, 2, CellConstraints.DEFAULT, CellConstraints.DEFAULT));
        staticListItemPanel.add(noSelectionCombo, new CellConstraints(5, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT));
        // Read-only until the labeled-item mode, index 1, is picked.
        nullValuesTextField.setEditable(false);
        staticListItemPanel.add(nullValuesTextField, new CellConstraints(7, 4, 1, 1, CellConstraints.DEFAULT, CellConstraints.DEFAULT));

        mAttrDisplayHintLabel = new JMultiLineLabel(); 
        mAttrDisplayHintLabel.setPreferredAspectRatio(0.0f);
        mAttrDisplayHintLabel.setText(BindPanelsArb.getString(BindPanelsArb.LIST_ITEMS_HINT));
        
        JPanel panel = new JPanel(new BorderLayout(5,10));
        panel.add(mAttrDisplayHintLabel, BorderLayout.NORTH);
        panel.add(staticListItemPanel);
        
        JPanel mainPanel = new JPanel(new BorderLayout(10, 10));        
        mainPanel.add(DefaultComponentFactory.getInstance().createSeparator(BindPanelsArb.getString(BindPanelsArb.LIST_ITEMS)), BorderLayout.NORTH);
        mainPanel.add(panel);
        panel.setName("listItemPanelWithHint");
        displayAttributeCombo.setName("displayAttributeCombo");
        noSelectionCombo.setName("noSelectionCombo");
        staticListItemPanel.setName("listItemPanel");
        // Registered after the items are added, so filling the combo does not run the listener.
        registerNoSelectionComboListener();
      return mainPanel;
    }


    /**
     * Index 1 (labeled item) makes the text field editable and seeds it with the default label
     * when it is empty. Any other index empties and disables it, so getText then returns an empty
     * string.
     */
    private void registerNoSelectionComboListener()
    {
        noSelectionCombo.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) 
                  {
                      if(noSelectionCombo.getSelectedIndex() == 1)
                      {
                       nullValuesTextField.setEditable(true);
                       nullValuesTextField.setEnabled(true);
                       if(nullValuesTextField.getText() == null || nullValuesTextField.getText().equals(""))
                        {
                          nullValuesTextField.setText(NO_SELECTION);
                        }
                      }
                      else
                      {
                        nullValuesTextField.setText(null);
                        nullValuesTextField.setEditable(false);
                        nullValuesTextField.setEnabled(false);                       
                      }
                  }
            });
    
    }


    /**
     * Moves focus to the list-source iterator combo.
     */
    public void selectSourceIteratorCombo()
    {
        lovSourceSelectComboPanel.getIteratorCombo().requestFocus();
    }


    /**
     * Puts focus on the add button, next to the mapping table.
     */
    public void selectAttrTable()
    {
        _addButton.requestFocus();
    }


    /**
     * A new iterator created through either panel's dialog calls the matching listener below,
     * which repopulates the combo of the other data source panel.
     */
    void initNewIteratorListners()
    {
        // If a new LOV Iterator is added by the dialog, we need to make it selected
        lovSourceSelectComboPanel.addNewIteratorAddedListener(new LovIteratorChangedListener());

        // If a new target iterator is added by the dialog, we need to make it selected
        mBaseDataSourceSelectPanel.addNewIteratorAddedListener(new TargetIteratorChangeListener());
    }

    /**
     * Changing the LOV iterator rebuilds the candidates and the display combo and adds a default
     * row. Changing the base iterator rebuilds the candidates and enables or disables the
     * configuration area.
     */
    void initListeners()
    {
        //add listeners for the combos
        lovSourceSelectComboPanel.addActionListener(new ActionListener() {                    
            public void actionPerformed(ActionEvent e) 
            {
                lovIteratorSelectionChanged();
            }
        });
        mBaseDataSourceSelectPanel.addActionListener(new ActionListener() {                    
            public void actionPerformed(ActionEvent e) 
            {
                baseDataSourceSelectionChanged();
            }
        });
    }

    /**
     * Lays out the add and remove buttons and wires them. Both data source panels get the bar's
     * width for their own add button.
     */
    JPanel createButtonPanel()
    {
        ButtonBar buttonBar = new ButtonBar(1);
         /**
          * Add the buttons to the panel.
          */
        buttonBar.add(_addButton);
        buttonBar.add(_removeButton);
        
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(BorderLayout.NORTH, buttonBar);
        
        int prefSize = buttonBar.getPreferredSize().width;
        lovSourceSelectComboPanel.setAddButtonWidth(prefSize);
        mBaseDataSourceSelectPanel.setAddButtonWidth(prefSize);
        
        _removeButton.addActionListener(
                                        new ActionListener() {
                                            public void actionPerformed(ActionEvent e) {
                                                // With no selected row nothing is removed. The first
                                                // row is still reselected if rows remain.
                                                if (_table.getSelectedRow() != -1)
                                                {
                                                    // Cancels an active edit first so the editor does
                                                    // not write its value into a row that is removed.
                                                    closeCellEditors(false);
                                                    ((DefaultTableModel)_table.getModel()).removeRow(_table.getSelectedRow());
                                                }
                                                if (_table.getRowCount() > 0)
                                                {
                                                    // Select first row if table isn't empty
                                                    _table.setRowSelectionInterval(0, 0); 
                                                    _removeButton.requestFocus();
                                                }
                                            }
                                        }
                );
        _addButton.addActionListener(
                                     new ActionListener() {
                                         public void actionPerformed(ActionEvent e) {
                                            addButtonClicked();
                                         }
                                     }
        );
        panel.setName("buttonPanel");
        return panel;
    }

    private void addButtonClicked() {

      // With no rows the candidate combos are rebuilt first, which also clears the table, so the
      // new row uses fresh first entries.
      if(_table.getRowCount() <= 0)
       {       
        _initBindCandidates();
       }
      // getItemAt returns null for an empty combo, but the add button is only enabled when both
      // combos hold items.
      addButtonClicked(_targetAtts.getItemAt(0), _lovAtts.getItemAt(0));
    }

    /**
     * Refuses to add when the single existing row targets an accessor, or when the list source is
     * a variables iterator. Otherwise it appends a row with the given pair.
     */
    private void addButtonClicked(Object targetAttribute, Object sourceAttribute)
    {
      int rowCount = _table.getRowCount();
      // Only the one-row case is checked, because processAccessorAttrSelected already refuses an
      // accessor target once a second row exists.
      if((rowCount == 1)&&(_table.getValueAt(0,0) != null ))
      {
          String existingTargetAttribute = _table.getValueAt(0,0).toString();
          /** An accessor target allows only one row, so don't add another **/
          if(mBaseDataSourceSelectPanel.isAccessorAttribute(existingTargetAttribute))
          {
              String error = BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_EXIST_ERROR);
              JOptionPane.showMessageDialog(Ide.getMainWindow(), error,
                        BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE),
              JOptionPane.ERROR_MESSAGE);                             
          return;
          }
      }
      Object selectedObject = lovSourceSelectComboPanel.getSelectedIterator();
      if(selectedObject instanceof JUDTVariablesIterator)
      {
        String    varErrMessage = BindPanelsArb.getString(BindPanelsArb.VARIABLE_ITERATOR_IN_SOURCE_ERROR);
        // The panel must sit inside a JDialog, whose title is reused for the error box.
        String    varErrTitle  =  ((javax.swing.JDialog)getTopLevelAncestor()).getTitle();
        JOptionPane.showMessageDialog(Ide.getMainWindow(), varErrMessage,
                                          varErrTitle,
                                          JOptionPane.ERROR_MESSAGE);
          
        return;
      }      

        // An empty table may still carry the accessor editor from an earlier mapping, so column 1
        // goes back to the plain combo editor and renderer.
        if(rowCount <= 0)
        {
            _table.getColumnModel().getColumn(1).setCellEditor(sourceComboEditor);
            _table.getColumnModel().getColumn(1).setCellRenderer(comboRenderer);            
        }
        ((DefaultTableModel)_table.getModel()).addRow(new Object[] {targetAttribute, sourceAttribute});
    }

    /**
     * Returns true as soon as a selected target attribute is read-only in the base structure
     * definition. It returns false when there are no selected names, no definition, or no matching
     * attribute. It reads mAttrNames, so refreshMembers must run first, as validateEditPanel does.
     */
    public boolean validateReadOnlyTargetAttrs() 
    {
      String [] allTargetAttrs = getSelectedAttrs();
      if((allTargetAttrs != null) && (allTargetAttrs.length > 0))
       {
           StructureDefinition  def = mBaseDataSourceSelectPanel.getDefinitionFromSelection();
           if(def != null)
           {
               /** get the attribute collection for the vo **/
               DefinitionContainer attrDefs =   def.getAttributeDefinitions();
               AttributeDefinition attrDef = null;
               
               for(int i = 0; i < allTargetAttrs.length; i++)
               {
                   attrDef =  (AttributeDefinition)attrDefs.find(allTargetAttrs[i]);
                   if(attrDef != null)
                   {
                           if(attrDef.isReadOnly())
                           {
                               /** A read-only target attribute can't be set by the list **/
                                return true;
                           }
                   }
               }
               return false;
           }
       }
        return false;
    }

    void initializeTargetAttrsComboListener()
    {
        // Changing the combo's selection fires a DESELECTED event for the old item and a SELECTED
        // event for the new one; only the second is handled.
        _targetAtts.addItemListener(new ItemListener() { public void itemStateChanged(ItemEvent e) {
            int event = e.getStateChange();
            if (event != ItemEvent.SELECTED) {
                return;
            }
            processAccessorAttrSelected(true);
            
      }
    });
    }
    /**
     * Adapts column 1 to the target attribute. With doComboSelect true it uses the user's choice
     * for the selected row. With false, the refresh path, it only acts on a table of exactly one
     * row, and row stays 0.
     */
    private void processAccessorAttrSelected(boolean doComboSelect)
    {
        int row = 0;
        Object targetAttributeNameObject = null; 
        if(doComboSelect)
        {
            row = _table.getSelectedRow();            
            if (row < 0)
                return;            
            targetAttributeNameObject = _targetAtts.getSelectedItem();
        }
        else
        {
            if(_table.getRowCount() != 1)
            {
                return;
            }
            targetAttributeNameObject = _table.getValueAt(0, 0);
        }

        if (targetAttributeNameObject != null) 
        {
            String targetAttributeName = targetAttributeNameObject.toString();
            if(mBaseDataSourceSelectPanel.isAccessorAttribute(targetAttributeName))
            {
                // An accessor target must be the only mapping. With more rows, the combo and the
                // cell are reverted to lastSelectedTargetAttribute.
                if(_table.getRowCount() > 1 )
                {
                    String error = BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR);
                    JOptionPane.showMessageDialog(Ide.getMainWindow(), error,
                              BindPanelsArb.getString(BindPanelsArb.LOV_ACCESSOR_TARGET_ATTRIBUTE_ERROR_TITLE),
                        JOptionPane.ERROR_MESSAGE);                    
                    // Reset to last target attr
                    _targetAtts.setSelectedItem(lastSelectedTargetAttribute);
                    _table.setValueAt(lastSelectedTargetAttribute, row, 0);
                    return;
                }

                // Changing "EL expression" field into using combo box 

                lastSelectedTargetAttributeWasAccessor = true;

                _table.getColumnModel().getColumn(1).setCellEditor(new SourcePropCellEditor());
                _table.getColumnModel().getColumn(1).setCellRenderer(new SourcePropCellRenderer());
                //Populate values into the source combo
                _lovAtts.removeAllItems();
                // Shows the accessor's name but saves as "dataProvider". For a target named Dept
                // the cell reads Dept and refreshMembers stores dataProvider.
                AccessorSourceAttributeDisplayClass elString = new AccessorSourceAttributeDisplayClass(targetAttributeName);
                // Add "EL" or "dataprovider" to first element
                _lovAtts.addItem(elString);
                // Add EL expression to second prop..
                _lovAtts.addItem(EL_EXPRESSION_STRING);
                if(doComboSelect)
                    _table.setValueAt(elString,row,1);
                else
                {
                    // On refresh, a stored first source value that is neither the placeholder nor
                    // "dataProvider" is a saved expression. It replaces the placeholder in the
                    // combo and becomes the cell value.
                    if(mListAttrNames != null && mListAttrNames.length > 0 && 
                        !EL_EXPRESSION_STRING.equals(mListAttrNames[0]) && !DATA_PROVIDER_STRING.equals(mListAttrNames[0])) {
                        // Set the first EL expression and remove el expression item as it's only valid for one combo...
                        _lovAtts.removeItem(EL_EXPRESSION_STRING);
                        _lovAtts.addItem(mListAttrNames[0]);
                        _table.setValueAt(mListAttrNames[0],row,1);
                    }
                }

            }
            else if(lastSelectedTargetAttributeWasAccessor) // last item was accessor, change back to normal combo
            {
                //Set start value from iterator
                _lovAtts.removeAllItems();
                // Switching back from an accessor target refills the source combo from the LOV
                // iterator and installs a new plain editor around it. The row then gets the first
                // attribute when there is one.
                String[] targetAttrStringArray = lovSourceSelectComboPanel.getSelectedIteratorAttributes();    
                for(int i = 0; i < targetAttrStringArray.length; i++)
                {
                    _lovAtts.addItem(targetAttrStringArray[i]);
                }
                _table.getColumnModel().getColumn(1).setCellEditor(sourceComboEditor= new ComboBoxPropCellEditor(_lovAtts));
                _table.getColumnModel().getColumn(1).setCellRenderer(comboRenderer);
                if(targetAttrStringArray.length > 0)
                    _table.setValueAt(targetAttrStringArray[0],row,1);
                lastSelectedTargetAttributeWasAccessor = false;
            }

            // Recorded after each pass so a later refused accessor choice can return to it.
            lastSelectedTargetAttribute = targetAttributeName;
        } 

    }



    /**
     * Single-row selection, two resource-named columns and no rows to start. The 23 pixel row
     * height also sets the height of the EL editor panel.
     */
    void initTable()
    {
        _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _table.setModel(new DefaultTableModel(new String[] {BindPanelsArb.getString(BindPanelsArb.BASE_DS_ATTRS),
                                                            BindPanelsArb.getString(BindPanelsArb.LIST_DS_ATTRS)},0));
        _table.setRowHeight(23);

        // The remove button depends on the selected row, so every selection change recomputes the
        // buttons.
        _table.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e){
                _enableButtons();
            }
        }
        );
        
        _table.setRowSelectionAllowed(true);

        // Both columns start with combo editors and the combo-like renderer.
        _table.getColumnModel().getColumn(1).setCellEditor(sourceComboEditor);
        _table.getColumnModel().getColumn(1).setCellRenderer(comboRenderer);
        
        _table.getColumnModel().getColumn(0).setCellEditor(targetComboEditor);
        _table.getColumnModel().getColumn(0).setCellRenderer(comboRenderer);

        // The default header renderer is a DefaultTableCellRenderer, a JLabel, which the cast
        // relies on to left-align the headers.
        TableCellRenderer renderer = _table.getTableHeader().getDefaultRenderer();
        ((JLabel)renderer).setHorizontalAlignment(JLabel.LEFT);
        _table.getTableHeader().setDefaultRenderer(renderer);

    }


    /**
     * With LOV attributes A and B the display combo becomes A, B, a disabled separator, and the
     * select-multiple entry. A multiple-attribute holder is inserted later at index 2, ahead of
     * the separator.
     */
    void lovIteratorSelectionChanged()
    {
        _initBindCandidates();
        mAvailableAttrib = lovSourceSelectComboPanel.getSelectedIteratorAttributes();
        if (mAvailableAttrib != null)
          {
            displayAttributeCombo.removeAllItems();
            for (int i = 0; i < mAvailableAttrib.length; i++) {
                displayAttributeCombo.addItem(mAvailableAttrib[i]);
            }
            // add a separator
            JSeparator separator = new JSeparator();
            separator.setEnabled(false);
            displayAttributeCombo.addItem(separator);

            // add an invoker to launch the multiple attribute shuttle panel
            displayAttributeCombo.addItem(new SelectMultipleInvoker());

        
          }  
        if(lovSourceSelectComboPanel.getSelectedIterator() != null)
        {
           // The configuration area is only enabled here when an LOV iterator is actually
           // selected.
           enableConfigurePanel(true);
        }
        // Each LOV change starts the table with one default mapping row.
        performAddButtonClick();
        _enableButtons();
    }


    /**
     * Picks the target attribute for a default row: the definition's first attribute name if the
     * target combo lists it, otherwise the combo's first item. For items DeptId and Name with
     * stored names {Name} it picks Name. mDef must be a JUDTCtrlList, and an empty target combo
     * adds nothing.
     */
    private void performAddButtonClick() {
        // add the match with the name
        String[] names = ((JUDTCtrlList)mDef).getAttrNames();

        if (_targetAtts.getItemCount() > 0) {
            String selectedBaseAttr = _targetAtts.getItemAt(0).toString();
            String defaultBaseAttr = null;
            if (names != null && names.length > 0) {
                defaultBaseAttr = names[0];
                if (defaultBaseAttr != null) {
                    for (int i = 0; i < _targetAtts.getItemCount(); i++) {
                        String currentAttr = _targetAtts.getItemAt(i).toString();
                        if (defaultBaseAttr.equals(
                                                   currentAttr)) {
                            selectedBaseAttr = defaultBaseAttr;
                            break;
                        }
                    }
                }
            }
            addButtonClicked(selectedBaseAttr, _lovAtts.getItemAt(0));
        }
    }
    /**
     * Clearing the base selection disables the configuration area. Choosing one re-enables it,
     * subject to enableComponents' own LOV check.
     */
    void baseDataSourceSelectionChanged()
    {
        _initBindCandidates();
        _enableButtons();
        if(mBaseDataSourceSelectPanel.getSelectedIterator() == null)
          {
            enableComponents(false);
          }
        else
          {
            enableComponents(true);
          }
    }


    public void setListAttrNames(String names[])
    {
         mListAttrNames = names;
    }  
    public String[] getListAttrNames()
    {
        return mListAttrNames;
    }
    
    /**
     * A single name is selected directly. Several names go into the holder entry, which is created
     * and inserted at mAvailableAttrib.length when absent, so mAvailableAttrib must already be
     * filled. For {A, B} the holder shows "A B". A null or empty array leaves the selection alone.
     */
    public void setListDisplayAttrNames(String names[])
    {
        if (names == null || names.length == 0) {
            return;
        } else if (names.length == 1) {
            displayAttributeCombo.setSelectedItem(names[0]);
        } else {
            // look for the build multi attribute item
            int combIndex = -1;
            MultipleAttributeHolder attrHolder = null;
            int max = displayAttributeCombo.getItemCount();
            for (int i = 0; i < max; i++) {
                Object item = displayAttributeCombo.getItemAt(i);
                if (item instanceof MultipleAttributeHolder) {
                    combIndex = i;
                    attrHolder = (MultipleAttributeHolder)item;
                }
            }
            
            // create the magic item if needed
            if (attrHolder == null) {
                attrHolder = new MultipleAttributeHolder();
            }
            
            // update our holder
            attrHolder.setAttributes(names);
            
            // add the magic item if needed
            if (combIndex < 0) {
                displayAttributeCombo.insertItemAt(attrHolder, mAvailableAttrib.length);
            }
            
            // select the holder
            displayAttributeCombo.setSelectedItem(attrHolder);
        }
        
    }
    /**
     * A plain attribute gives a one-element array and the holder gives its list. Anything else,
     * such as no selection, gives an empty array, which the validators reject.
     */
    public String[] getListDisplayAttrNames()
    {
        Object obj = displayAttributeCombo.getSelectedItem();
        if (obj instanceof String) {
            return new String[] { (String)obj };
        } else if (obj instanceof MultipleAttributeHolder) {
            return ((MultipleAttributeHolder)obj).getAttributes();
        } else {
            return new String[0];
        }
    }
    public void setSelectedAttrs(String names[])
    {
        mAttrNames = names;
    }  
    public String [] getSelectedAttrs()
    {
        return mAttrNames;
    }

    /**
     * Rows are rebuilt only when both arrays are non-empty and the same length. For target
     * {DeptId} and source {Id} there is one row, DeptId to Id. Other combinations leave the table
     * empty.
     */
    public void refresh()
    {
        // SYNC up the table with the model
        for(int i = ((DefaultTableModel)_table.getModel()).getRowCount() - 1; i >= 0; i--)
        {
            ((DefaultTableModel)_table.getModel()).removeRow(i);
        }
        if (mListAttrNames != null && mListAttrNames.length > 0 &&
            mAttrNames != null && mListAttrNames.length > 0 && mAttrNames.length == mListAttrNames.length)
        {
            for(int i=0; i<mListAttrNames.length; i++)
            {
                ((DefaultTableModel)_table.getModel()).addRow(new Object[] {mAttrNames[i], mListAttrNames[i]});
            }

            // The first target becomes the revert point for a later refused accessor choice.
            lastSelectedTargetAttribute = mAttrNames[0];
        }       
        // Re-applies the accessor editor when the single loaded row targets an accessor.
        processAccessorAttrSelected(false);
    }

    /**
     * Returns false when either iterator or data control is missing, or when exactly one data
     * control is BC4J. Two BC4J controls with the same definition are checked through view link
     * usages. All other cases, including two BC4J controls with different definitions, fall to
     * isDetailVoSelectedAsBase.
     */
    public boolean isDetailVoSelectedAsTarget()
    {
        JUDTIteratorBinding targetIterBinding = 
          mBaseDataSourceSelectPanel.getSelectedIterator();
        
        JUDTIteratorBinding sourceIterBinding = 
          lovSourceSelectComboPanel.getSelectedIterator();        

          if ((targetIterBinding == null) ||
            (sourceIterBinding == null))
          {
              return false;
          }
        
        JUDTDataControl targetDataControl = targetIterBinding.getDataControl();
        JUDTDataControl sourceDataControl = sourceIterBinding.getDataControl();

        if ((targetDataControl == null) ||
            (sourceDataControl == null))
        {
            return false;
        }

        if ((targetDataControl instanceof JUDTBC4JDataControl) && (sourceDataControl instanceof JUDTBC4JDataControl))
        {
            String srcViewName = sourceIterBinding.getVOName();
            String targetViewName = targetIterBinding.getVOName();
                      JUDTBC4JDataControl targetDc = (JUDTBC4JDataControl)targetDataControl;
                      JUDTBC4JDataControl sourceDc = (JUDTBC4JDataControl)sourceDataControl;
                      if(targetDc.isSameDefinition(sourceDc))
                      {
                        return isDetailBC4JVoSelectedAsBase(targetDc, srcViewName, targetViewName);
                      }
        } 
        else if ((targetDataControl instanceof JUDTBC4JDataControl) || (sourceDataControl instanceof JUDTBC4JDataControl)) 
        {
            // only one of the two data controls is BC4J
            return false;
        }
        
        return isDetailVoSelectedAsBase(); 

    }
    /**
     * True when the base iterator's structure hangs under an accessor whose full name equals one
     * of the LOV iterator's accessor attribute full names.
     */
    public boolean isDetailVoSelectedAsBase()
    {

        StructureDefinition strucDef = mBaseDataSourceSelectPanel.getDefinitionFromSelection();
        
        if (strucDef == null)
        {
            return false;
        }
        
        /* Get the parent of the base iterator's structure */

        Definition def = strucDef.getDefinitionParent();
        
        if (def instanceof AccessorDefinition)
        {
            AccessorDefinition accessorDef = (AccessorDefinition)def;

            /* get the full name of the existing view usage */

            String existingViewUsageFullName = ((AccessorDefinition)def).getFullName();
            
            /* get the list of the accessor attributes of the LOV source iterator */
            String [] targetAccessorAttributesFullName = lovSourceSelectComboPanel.getSelectedIteratorAccessorAttributesFullName();

            if (targetAccessorAttributesFullName == null)
            {
                return false;
            }
            
            for (int i = 0; i < targetAccessorAttributesFullName.length ; i++)
            {
                if ((targetAccessorAttributesFullName[i].equals(existingViewUsageFullName)) )
                {

                    return true; 
                }
            }
        }
        
        return false;
    }
    /**
     * True when the application module has a view link usage whose source view is named sourceView
     * and whose destination is named targetView. The caller passes the LOV view as the source and
     * the base view as the target.
     */
    public boolean isDetailBC4JVoSelectedAsBase(JUDTBC4JDataControl userBC4JDC, String sourceView, String targetView)
    {
      if (userBC4JDC == null)
      {
          return false;
      }
      ArrayList viewUsagelist = userBC4JDC.getApplicationModule().getExtendedViewLinkUsagesList();

      if(viewUsagelist == null)
      {
          return false;
      }

      for(int i = 0; i < viewUsagelist.size(); i++)
      {
        JboViewLinkUsage viewLinkUsage = (JboViewLinkUsage)viewUsagelist.get(i);
        JboViewReference srcViewRef = viewLinkUsage.getSrcViewRef();
        JboViewReference dstViewRef = viewLinkUsage.getDstViewRef();
        if(srcViewRef.getName().equals(sourceView) && dstViewRef.getName().equals(targetView))
        {
          return true;
        }
      }
    return false;
    }
    /****
          all this is used for is to populate the
          mListAttrNames and mAttrNames arrays
    ***/
    public void refreshMembers()
    {
          // The arrays are reallocated when null or when the row count changed, and reused
          // otherwise. A null cell leaves its slot's earlier value, which is null in a fresh
          // array.
          int rows = _table.getRowCount();
          // Reset so this pass re-checks every row's types from scratch.
          isSameDataType = true;
          if (mListAttrNames == null)
          {

              mListAttrNames = new String[rows];
              mAttrNames     = new String[rows];
          }
          if (mListAttrNames.length != rows)
          {
              mListAttrNames = new String[rows];
              mAttrNames     = new String[rows];
          }

          for (int i = 0; i < rows; i++)
          {
              Object lovAttr = _table.getValueAt(i, 1);
              if(lovAttr != null)
              {
                  // An accessor display item is stored as "dataProvider", not as the accessor name
                  // it shows.
                  if(lovAttr instanceof AccessorSourceAttributeDisplayClass)
                  {
                    mListAttrNames[i] = ((AccessorSourceAttributeDisplayClass)lovAttr).getTranslatedString();
                  }
                  else
                  {
                    mListAttrNames[i] = lovAttr.toString();
                  }
              }

              Object targetAttr = _table.getValueAt(i, 0);
              if(targetAttr != null)
              {
                  mAttrNames[i] = targetAttr.toString();
              }

              // Once a mismatch is found the flag stays false for the rest of the rows.
              checkDataTypeMatch(mListAttrNames[i], mAttrNames[i]);
          }
    }

    protected void firePropertyChange()
    {
    }
    
    /**
     * On the dialog's "closed" change with a true new value, the table is read into the arrays
     * first. A type mismatch must be confirmed, and answering No vetoes the close. Then target,
     * source and display attributes must each be non-empty.
     */
    public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
    {
        if ("closed".equals(event.getPropertyName()) && ((Boolean)event.getNewValue()).booleanValue())
        {
            // Make sure the value is there
            refreshMembers();
            
            if(!hasSameDataType())
            {
                String sameDataTypeErrorMessage = Res.getString(Res.TYPE_MISMATCH);
                
                /* Warn the user and if he doesn't press ok, then cancel the close 
                 * of the dialog
                 */

                if(javax.swing.JOptionPane.showConfirmDialog(this, 
                                                           sameDataTypeErrorMessage, 
                                                           ((javax.swing.JDialog)getTopLevelAncestor()).getTitle(),
                                                           javax.swing.JOptionPane.YES_NO_OPTION) != 
                   javax.swing.JOptionPane.OK_OPTION)
                  {
                    throw 
                        new PropertyVetoException(sameDataTypeErrorMessage, null);
                  }
            }  
            validateAttributes(getSelectedAttrs());
            validateAttributes(getListAttrNames());
            validateAttributes(getListDisplayAttrNames(), Res.getString(Res.NO_DISPLAY_ATTRIBUTE));
        }
    }

    public void validateAttributes(String[] attrs) throws PropertyVetoException
    {
        validateAttributes(attrs,Res.getString(Res.NO_ATTRIBUTE));        
    }
    /**
     * A null or empty array shows itemName in an error dialog and vetoes the change.
     */
    public void validateAttributes(String[] attrs, String itemName) throws PropertyVetoException
    {
        if (attrs == null || attrs.length <= 0)
        {
            DtuUtil.errorMessageDialog(this, itemName, null);
            throw new PropertyVetoException(itemName, null);
        }
    }
    /**
     * Width is fixed at 570 and height is the natural height, but never below 225.
     */
    public Dimension getPreferredSize()
    {
        // at least as tall as its rows need, so the mapping table shows when the dialog opens
        return new Dimension(570,Math.max(225,super.getPreferredSize().height));
    }

    /**
     * The dialog cannot shrink the panel below its preferred size.
     */
    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    /**
     * Add needs both iterators selected and both candidate combos non-empty. Remove needs a
     * selected row.
     */
    private void _enableButtons()
    {
        boolean iteratorSelected = 
            ((lovSourceSelectComboPanel.getSelectedIteratorId() != null)
             && (mBaseDataSourceSelectPanel.getSelectedIteratorId() != null)); 
        boolean attrsSelected = _lovAtts.getItemCount() != 0 && _targetAtts.getItemCount() != 0;
        _addButton.setEnabled(iteratorSelected && attrsSelected);
        _removeButton.setEnabled(_table.getSelectedRow() != -1);
    }

    /**
     * Rebuilds both candidate combos from the two iterator panels and empties the table. It
     * expects both attribute arrays to be non-null, since it loops over their lengths.
     */
    private void _initBindCandidates() {
        DefaultTableModel model = (DefaultTableModel)_table.getModel();
        int rows = model.getRowCount();

        // The edit is cancelled and the rows removed before the combos are cleared. With no
        // selected row, the item events from clearing _targetAtts stop early in
        // processAccessorAttrSelected.
        closeCellEditors(false);
        for(int i = rows - 1; i >= 0; i--)
        {
            model.removeRow(i);
        }

        _lovAtts.removeAllItems();
        _targetAtts.removeAllItems();
                
        String[] targetAttrStringArray = lovSourceSelectComboPanel.getSelectedIteratorAttributes();    
        for(int i = 0; i < targetAttrStringArray.length; i++)
        {
            _lovAtts.addItem(targetAttrStringArray[i]);
        }
                
      /**
       *  There are two possible target definitions
       *  1)  A BC4J definition 
       *  2)  A BC spec
       */

        
        String[] sourceAttrStringArray = 
                mBaseDataSourceSelectPanel.getSelectedIteratorAttributes();
        
        for(int i=0; i<sourceAttrStringArray.length; i++)
        {
            _targetAtts.addItem(sourceAttrStringArray[i]);
        }
        // Accessor attributes are offered as targets only for non-BC4J base data controls.
        if(!(mBaseDataSourceSelectPanel.getSelectedIteratorDataControl() instanceof JUDTBC4JDataControl))
        {
            String [] targetAccessorAtts = 
                mBaseDataSourceSelectPanel.getSelectedIteratorAccessorAttributes();
            for(int i=0; i<targetAccessorAtts.length; i++)
            {
                _targetAtts.addItem(targetAccessorAtts[i]);
            }
        }
        isSameDataType = true;
        mAvailableAttrib = lovSourceSelectComboPanel.getSelectedIteratorAttributes();
    }

    /**
     * Collects the names of the structure's attribute definitions in iteration order. It gives an
     * empty array when there is no attribute container.
     */
    private String[] getAttributeList(StructureDefinition structDef)
    {
        Vector  strVect = new Vector();

        DefinitionContainer attrContainer = structDef.getAttributeDefinitions();
        if (attrContainer != null)
        {
            Iterator iterator = attrContainer.iterator();
            while (iterator.hasNext()) 
            {
                AttributeDefinition attributeDef = (AttributeDefinition) iterator.next();
                
                strVect.addElement(attributeDef.getName());
            } 
        } 

        
        String [] strArray = new String[strVect.size()];
           
        strVect.copyInto(strArray);
        return strArray; 
    }
         
                    
    /**
     * Stops once a mismatch is already recorded, and skips a pair whose base type string is empty.
     * Otherwise the type strings must match exactly: a list type "Number" against a base type
     * "String" clears isSameDataType.
     */
    private void checkDataTypeMatch(String listAttrName, String attrName)
    {
        if (!isSameDataType)
        {
            return;
        }

        String defString = 
                mBaseDataSourceSelectPanel.getAttributeType(attrName);
        if ((defString != null) && defString.equals(""))
        {
            return;
        }

        if (!lovSourceSelectComboPanel.getAttributeType(listAttrName).equals(
                mBaseDataSourceSelectPanel.getAttributeType(attrName))) 
        {
            isSameDataType = false;
        }
    }
    

    /**
     * Reflects the last refreshMembers pass, or true after the candidates were rebuilt.
     */
    public boolean hasSameDataType()
    {
        return isSameDataType;
    }
    
    /**
     * With stopEdit true the edit is committed, with false it is discarded. Every call in this
     * panel passes false.
     */
    private void closeCellEditors(boolean stopEdit)
    {
        TableCellEditor tcEditor = null;
        if (_table.isEditing())
        {
            tcEditor = _table.getCellEditor();
        }
        if (tcEditor != null)
        {
            if (stopEdit)
            {
                tcEditor.stopCellEditing();
            }
            else
            {
                tcEditor.cancelCellEditing();
            }
        }
    }

    /**
     * Returns the id of the iterator selected in the list-source panel.
     */
    public String getLovSelectedIteratorName()
    {
        return lovSourceSelectComboPanel.getSelectedIteratorId();
    }

    public void setLovSelectedIterator(String selectedLovIterator)
    {
         lovSourceSelectComboPanel.setSelectedIterator(selectedLovIterator);
    }

    public String getTargetSelectedIteratorName()
    {
        return mBaseDataSourceSelectPanel.getSelectedIteratorId();
    }


    /**
     * Sets the selection of the base data source panel, which is shared with the caller.
     */
    public void setTargetSelectedIteratorName(String targetIteratorId)
    {
        mBaseDataSourceSelectPanel.setSelectedIterator(targetIteratorId);
    }
    /**
     * Gives the add and remove buttons accessible descriptions, with mnemonic markers removed.
     */
    void initAccessibleContexts()
    {
        // Add button
        _addButton.getAccessibleContext().setAccessibleDescription
          (StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON_ACCESIBLE_DESC)));

        
        // Remove
        _removeButton.getAccessibleContext().setAccessibleDescription
          (StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON_ACCESIBLE_DESC)));
    }


    /**
     * Maps a stored null-value string to a mode. Null or the text "null" gives index 2, a single
     * space gives index 0, and any other string gives index 1 with that text. Because initFromDef
     * passes String.valueOf, a missing value arrives as "null".
     */
    public void setNullValueProperties(String nullValueString) {
    if((nullValueString == null) || nullValueString.toString().equals("null")){
              noSelectionCombo.setSelectedIndex(2);
    } else if (nullValueString.toString().equals(" ")){
      noSelectionCombo.setSelectedIndex(0);
    } else{
      noSelectionCombo.setSelectedIndex(1);
      // Set after the index change, so the stored label replaces any default the combo listener
      // seeded.
      nullValuesTextField.setText(nullValueString);
    }
  }
  
  /**
   * Blank mode gives a single space. Labeled mode gives the field's text, and the
   * selection-required mode gives the empty text the listener left.
   */
  public String getNullValueString() 
    {
        if(noSelectionCombo.getSelectedIndex() == 0)
          return " ";
        else
          return nullValuesTextField.getText();
    }

    void invokeSetNamesMethod()
    {
            /* component names */
        _table.setName("_table");
        _lovAtts.setName("_lovAtts");
        _targetAtts.setName("_targetAtts");
        _addButton.setName("_addButton");
        _removeButton.setName("_removeButton"); 
    }
/**
  Returns the binding container of a control binding, otherwise the page definition
  of the current editor's context; null if there is no such editor or context.
**/
     protected JUDTBaseBindingContainer getBindingContainer(JUDTBaseObject controlBindingDef)
    {
        JUDTBaseBindingContainer returnVal = null;

        if (controlBindingDef instanceof JUDTControlBinding)
        {
            returnVal = ((JUDTControlBinding)controlBindingDef).getBindingContainer();
        }
        else
        {
            if (EditorManager.getEditorManager().getCurrentEditor() == null)
            {
                return null;
            }
            Context ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
            if (ctx == null)
            {
                return null;
            }
            returnVal = PageDefinitionManager.findOrCreatePageDefinition(ctx);
        }
        return returnVal;
    }

    /**
     * The shared panel is built once. Its edit button opens the EL builder on the selected row's
     * source value. Its item listener shows the edit button for plain values and hides it for the
     * accessor display item, but only while the selected target is an accessor.
     */
    void initializeComboElPanel()
    {
      if(comboElPanel == null)
      {
      
        comboElPanel = new JPanel(new BorderLayout());
        comboElPanelEditButton = new JButton(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON));
        comboElPanel.setToolTipText(BindPanelsArb.getString(BindPanelsArb.EDIT_BUTTON_TEXT));

        comboElPanel.setPreferredSize(new Dimension(25,_table.getRowHeight()));
        comboElPanelEditButton.addActionListener(new ActionListener()
          {
              public void actionPerformed(ActionEvent e) 
              {
                // The LOV cell, which the expression replaces, is assumed to hold a String.
                Object selObj = _table.getValueAt(_table.getSelectedRow(),1);
                String selObjStr = (String)selObj;
                showElExpressionSelector(selObjStr);
              }
          });
        _lovAtts.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e)
            {
                Object selectedAttribute = _targetAtts.getSelectedItem();
                if(selectedAttribute == null)
                  selectedAttribute = "";

                // comboElPanel and the edit button are both non-null once this block has run, so
                // the check matters only for events fired while the panel is being built.
                if(e.getStateChange() == ItemEvent.SELECTED && 
                      mBaseDataSourceSelectPanel.isAccessorAttribute(selectedAttribute.toString()) &&
                      comboElPanel != null && comboElPanelEditButton != null)
                 {
                  if(((JComboBox)(e.getSource())).getSelectedItem() instanceof AccessorSourceAttributeDisplayClass)
                  {
                    comboElPanel.remove(comboElPanelEditButton);
                  }
                  else
                  {                  
                    comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST);
                  }
                 
                 }
            }
        });
      }
        // Re-added on every call because a Swing component has one parent, and the table may have
        // taken _lovAtts elsewhere as a plain editor.
        comboElPanel.add(_lovAtts, BorderLayout.CENTER);

    }

  /**
   * Finds a page definition from the binding finder's context, or else from the current editor,
   * then gets an XML context from its node or from the context alone, and gives up without one.
   * The builder is anchored at the document's root element. If the dialog is confirmed, the
   * expression replaces the placeholder in _lovAtts and in the selected row.
   */
  private void showElExpressionSelector(String selectedValue)
  {
   Context ctx = ControlBindingFinder.getContext();
   JUDTBaseBindingContainer pageDefinition = PageDefinitionManager.findPageDefinition(ctx);
   JDevXmlContext xctx = null;
   if (pageDefinition == null) 
   {
     // fall back to the context of the current editor
     ctx = JClientUtil.getContextFromEditor();
     pageDefinition = PageDefinitionManager.findPageDefinition(ctx);
   } 
   if (pageDefinition == null) 
   {
     xctx = JDevXmlContext.getXmlContext(ctx); 
   } 
   else 
   {
      xctx = JDevXmlContext.getXmlContext(((BaseXmlNode)pageDefinition.getNode()), ctx.getProject());
   }   
   if (xctx == null) {
     return;
   }
   XmlModel model = xctx.getModel();
   // The read lock is held only while the root element is fetched.
   model.acquireReadLock();   
   Node locationNode = (Node) model.getDocument().getDocumentElement();
   model.releaseReadLock();
   JspLocation location = new JspLocation(locationNode, null);

   // The managed bean variable provider is registered only for non-JClient projects.
   if (!JClientUtil.isJClientProject(ctx.getProject()))
   {
       JSFManagedBeanProvider.registerVariableProvider();
   }
   ELBuilderPanel elPanel = 
         new ELBuilderPanel(xctx.createContext(), location, ELType.JSP, false);


   // The placeholder opens the builder empty. Any other value seeds the builder.
   if(!EL_EXPRESSION_STRING.equals(selectedValue))
   {
     elPanel.setExpression(selectedValue); 
   }
    ELbuilderPanelWrapper panel = new ELbuilderPanelWrapper(elPanel);
    
    HelpSystem.getHelpSystem().registerTopic(panel, "f1_bindingdialog_html");

    JEWTDialog jdialog = JEWTDialog.createDialog(Ide.getMainWindow(), 
                                                 BindPanelsArb.getString(BindPanelsArb.EL_PICKER_TITLE),
    3);
    jdialog.setContent(panel);
    jdialog.setResizable(true);
   

    if (jdialog.runDialog())
    {
      String expResult = panel.getExpressionText();
      // With [display item, $EL-EXPRESSION] and index 1 selected, result X is inserted at 1,
      // giving [item, X, placeholder]. Removing the placeholder leaves [item, X], and X is
      // reselected at index 1.
      int index = _lovAtts.getSelectedIndex();
      _lovAtts.insertItemAt(expResult, index);
      _lovAtts.removeItem(EL_EXPRESSION_STRING);
      _lovAtts.setSelectedIndex(index);
      _table.setValueAt(expResult,_table.getSelectedRow(),1);
    }
    // Disposed whether or not the dialog was confirmed.
    jdialog.dispose();

    panel.setName("elPanelWrapper");
    jdialog.setName("dialog");
  }
    /**
     * displayAttributeCombo's enabled state serves as the current state, so a repeated call does
     * nothing. Enabling turns on the configuration area only when an LOV iterator is selected;
     * disabling turns it off without that check.
     */
    public void enableComponents(boolean componentFlag) 
    {
        if(displayAttributeCombo.isEnabled() == componentFlag)
          {
             //Nothing to be done, it is already in that state.
           return;
          }
        lovSourceSelectComboPanel.enableComponents(componentFlag);
        if(!componentFlag)
        {
            enableConfigurePanel(componentFlag);
        }
        else
        {
         if(lovSourceSelectComboPanel.getSelectedIterator() != null)
          {
            enableConfigurePanel(componentFlag);
          }
        }
    }


    /**
     * Sets the mapping table, both list-item combos, the null-value field and every label in the
     * panel to the flag.
     */
    public void enableConfigurePanel(boolean flag)
    {
            displayAttributeCombo.setEnabled(flag);
            noSelectionCombo.setEnabled(flag);
            nullValuesTextField.setEnabled(flag);
            _table.setEnabled(flag);
            enableAllLabels(this, flag);    
    }

    /**
     * Walks the component tree depth first and sets each JLabel or JMultiLineLabel found, at any
     * depth, to the flag.
     */
    private void enableAllLabels(Container master, boolean flag)
    {
        Component[] allComponents = master.getComponents();
        Component aComponent = null;
        for(int i = 0; i < allComponents.length ; i++)
        {
            aComponent = allComponents[i];
            if((aComponent instanceof JLabel) || (aComponent instanceof JMultiLineLabel))
            {
               aComponent.setEnabled(flag);
            }
            // Makes sure labels inside panels (such as JSeparator) are also set correctly
            else if(aComponent instanceof Container)
            {
                enableAllLabels((Container)aComponent,flag);
            }
        }
    }

    /**
     * Runs when the select-multiple entry is chosen. The shuttle starts from the LOV attributes
     * and the holder's current list. On OK, two or more names go into the holder, which is
     * inserted at mAvailableAttrib.length when new and then selected. Exactly one name selects
     * that attribute itself.
     */
    public void handleMultipleAttribute() {
        // look for the build multi attribute item
        int combIndex = -1;
        MultipleAttributeHolder attrHolder = null;
        int max = displayAttributeCombo.getItemCount();
        for (int i = 0; i < max; i++) {
            Object item = displayAttributeCombo.getItemAt(i);
            if (item instanceof MultipleAttributeHolder) {
                combIndex = i;
                attrHolder = (MultipleAttributeHolder)item;
            }
        }

        // create the magic item if needed
        if (attrHolder == null) {
            attrHolder = new MultipleAttributeHolder();
        }

        // The holder is freshly created when absent, so its empty list means the shuttle starts
        // with nothing selected.
        ShuttlePanel shuttlePanel = new ShuttlePanel(new ShuttleValue(mAvailableAttrib, attrHolder.getAttributes()), 
                                                     BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
                                                     BindPanelsArb.getString(BindPanelsArb.SEL_ATTS), 
                                                     null);
        shuttlePanel.setToListCellRenderer(new AttributeListCellRenderer()); 
        shuttlePanel.setFromListCellRenderer(new AttributeListCellRenderer()); 
        if (showShuttlePanel(shuttlePanel)) {

            ShuttleValue value = shuttlePanel.getValue();
            Object[] attributes = value.getSelectedValues();
            
            if (attributes.length != 1) {
                String[] selectedAttributes =
                    new String[attributes.length]; 
                for (int i = 0; i < attributes.length; i++) {
                    selectedAttributes[i] = (String)attributes[i];
                }
                
                attrHolder.setAttributes(selectedAttributes);
                
                // add the magic item if needed
                if (combIndex < 0) {
                    displayAttributeCombo.insertItemAt(attrHolder, mAvailableAttrib.length);
                }
                
                displayAttributeCombo.setSelectedItem(attrHolder);
            } else {
                displayAttributeCombo.setSelectedItem((String)attributes[0]);
            }
        }

    }

    /**
     * Returns false for a null shuttle. Otherwise it shows a 350 by 250 panel with a hint above
     * the shuttle and returns whether the dialog was confirmed. A close with nothing selected is
     * vetoed.
     */
    public boolean showShuttlePanel(ShuttlePanel shuttlePanel) {
    
        if (shuttlePanel == null)
        {
            return false;
        }

        IdeMainWindow mainWindow = Ide.getMainWindow();
        
        String title = BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_TITLE); 
        JPanel editAttrPanel = new JPanel(new BorderLayout(10, 10));
        editAttrPanel.setPreferredSize(new Dimension(350, 250));
        editAttrPanel.setMinimumSize(new Dimension(350, 250));
        
        JMultiLineLabel theTextLabel = new JMultiLineLabel();
        theTextLabel.setPreferredAspectRatio(0.0f);
        theTextLabel.setText(BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_HINT));
        
        editAttrPanel.add(theTextLabel, BorderLayout.NORTH);

        editAttrPanel.add(shuttlePanel);
        HelpSystem.getHelpSystem().registerTopic(editAttrPanel, "f1_selectAttribute_html");
            

        JEWTDialog jdialog = createShuttlePanelDialog(mainWindow, title);
        
        jdialog.addVetoableChangeListener(new VetoableChangeListener() {
                public void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException
                {
                    if ("closed".equals(event.getPropertyName()) 
                      && ((Boolean)event.getNewValue()).booleanValue())
                    {
                        validateEditPanel(shuttlePanel);
                    }                
                }
            });
    
        jdialog.setContent(editAttrPanel);
    
        return jdialog.runDialog();
    }
    /**
     * Lets the close go ahead when at least one value is selected. Otherwise it shows an error and
     * vetoes.
     */
    private void validateEditPanel(ShuttlePanel shuttlePanel) throws PropertyVetoException
    {

        ShuttleValue shuttleVal = shuttlePanel.getValue();
        Object[] resultsArray = shuttleVal.getSelectedValues();
        
        if ((resultsArray != null) && (resultsArray.length > 0))
        {
            return;
        }
        String errorMessage = Res.getString(Res.NO_ATTRIBUTE);
        JOptionPane.showMessageDialog(Ide.getMainWindow(), errorMessage,
                    BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE_DIALOG_TITLE),
        JOptionPane.ERROR_MESSAGE);                    
      throw new PropertyVetoException(errorMessage, null);
    }
    /**
     * Creates the dialog with its OK button enabled.
     */
    private JEWTDialog createShuttlePanelDialog(Component parent, String title) {
    
        JEWTDialog jdialog = JEWTDialog.createDialog(parent, title, 7);
        jdialog.setOKButtonEnabled(true);
            
        return jdialog;
    }

    /**
     * Only definitions in set-attribute list mode are loaded. List attribute and display names are
     * read only when the definition names an LOV iterator. refresh runs last so the table is
     * rebuilt from the arrays set here.
     */
    public void initFromDef(JUDTCtrlList def) {    
        if (def.getListOperMode() == JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE) {    
            this.setTargetSelectedIteratorName(def.getIterBindingName());
            this.setSelectedAttrs(def.getAttrNames());
            this.setLovSelectedIterator(def.getListIteratorBindingName());
            if (def.getListIteratorBindingName() != null) {
                this.setListAttrNames(def.getListAttrNames());
                this.setListDisplayAttrNames(def.getListDisplayAttrNames());
            }
            // String.valueOf turns a missing value into "null", which setNullValueProperties reads
            // as selection required.
            this.setNullValueProperties(String.valueOf(def.getNullValueString()));
            this.refresh();
        }
    }

    public void saveToDef(JUDTCtrlList def) {
        // Pulls the current table rows into the arrays before they are written to the definition.
        refreshMembers();
        def.setStaticList(false);
        def.setListOperMode(JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE);
        def.setIterBindingName(this.getTargetSelectedIteratorName());
        def.setAttrNames(this.getSelectedAttrs());
        def.setListIteratorBindingName(this.getLovSelectedIteratorName());
        def.setListAttrNames(this.getListAttrNames());
        def.setListDisplayAttrNames(this.getListDisplayAttrNames());
        // Selection required (index 2) saves flag 0 and no string. Blank saves flag 1 with " ",
        // and labeled saves flag 1 with the field text.
        int nullValFlag = 1;
        String nullValStr = null;
        if(noSelectionCombo.getSelectedIndex() == 2)
        {     
                nullValFlag = 0;    
        }else{      
                nullValStr = this.getNullValueString();  
        }
        def.setNullValueProperties(nullValFlag , nullValStr);
        def.getBindingContainer().findIteratorBinding(this.getLovSelectedIteratorName()).setRangeSize(-1);
    }

    /**
     * Checks run in order and the first failure vetoes: both iterators, target attributes,
     * distinct iterators, writable targets, source attributes, display attributes, and the
     * labeled-item text. A type mismatch or a detail view as target then asks for confirmation,
     * and No vetoes.
     */
    public void validateEditPanel(JUDTControlListEditor parent) throws PropertyVetoException {
        refreshMembers();
        parent.validateIteratorName(this.getTargetSelectedIteratorName(), BindPanelsArb.getString(BindPanelsArb.BASE_DS_NOT_SELECTED));
        parent.validateIteratorName(this.getLovSelectedIteratorName(),  BindPanelsArb.getString(BindPanelsArb.LIST_DS_NOT_SELECTED));
        parent.validateAttributes(this.getSelectedAttrs());
        // Equal node instances mean the list source and the target are the same iterator.
        if(mBaseDataSourceSelectPanel.getSelectedIteratorNodeInstance().equals(lovSourceSelectComboPanel.getSelectedIteratorNodeInstance()))
        {
            String errorString = BindPanelsArb.getString(BindPanelsArb.LOV_TARGET_DATA_SAME_ERR);
            parent.showErrorDialog(Res.getString(Res.LIST_EDITOR_TITLE), errorString);

            throw new PropertyVetoException(errorString, null);
        }
        
        if(validateReadOnlyTargetAttrs()) 
        {
            String errorString = Res.getString(Res.READ_ONLY_TARGET);
            parent.showErrorDialog(Res.getString(Res.LIST_EDITOR_TITLE), errorString);
            
            throw new PropertyVetoException(errorString, null);
        }
        parent.validateAttributes(this.getListAttrNames());
        parent.validateAttributes(this.getListDisplayAttrNames(),Res.getString(Res.NO_DISPLAY_ATTRIBUTE));
        
        // Only the labeled-item mode needs text, since getNullValueFlag returns 1 for index 1
        // alone.
        if((this.getNullValueFlag() > 0) && 
                ((this.getNullValueString() == null) || (this.getNullValueString().length() == 0))) 
        {
            String errorString = Res.getString(Res.EMPTY_NULL_VALUE);
            parent.showErrorDialog(Res.getString(Res.LIST_EDITOR_TITLE), errorString);
            
            throw new PropertyVetoException(errorString, null);
        }

        if(!this.hasSameDataType())
        {
            String message = Res.getString(Res.TYPE_MISMATCH);
            showInformationMessage(Res.getString(Res.LIST_EDITOR_TITLE), message);

        } 
        if(this.isDetailVoSelectedAsTarget())
        {
            String message = Res.getString(Res.DETAIL_TARGET);
            showInformationMessage(Res.getString(Res.LIST_EDITOR_TITLE), message);
        }

    }
    /**
     * Returns 1 for the labeled-item mode and 0 for the blank and selection-required modes.
     */
    public int getNullValueFlag() 
    {
        if(noSelectionCombo.getSelectedIndex() == 1)
        {
            return 1;
        }
        else
        {
            return 0;
        }

    }    

    /**
     * Any answer but Yes, including closing the box, vetoes with the message. YES_OPTION equals
     * OK_OPTION.
     */
    private void showInformationMessage(String title, String message) 
        throws PropertyVetoException 
    {
         if(javax.swing.JOptionPane.showConfirmDialog(
             this,message,title,
             javax.swing.JOptionPane.YES_NO_OPTION) != javax.swing.JOptionPane.OK_OPTION) 
        {
            throw new PropertyVetoException(message, null);
        }
    }
    class LovIteratorChangedListener implements IteratorAddedListener
    {
        /**
         * Registered on the LOV panel. It repopulates the base panel's combo with its current
         * selection kept, then adds a default mapping row.
         */
        public void iteratorAdded() 
        {
            String newIteratorId = mBaseDataSourceSelectPanel.getSelectedIteratorId();
            mBaseDataSourceSelectPanel.repopulateCombo(newIteratorId);
            performAddButtonClick();
        }
    }

    class TargetIteratorChangeListener implements IteratorAddedListener
    {
        /**
         * Registered on the base panel. It repopulates the LOV panel's combo with its current
         * selection kept.
         */
        public void iteratorAdded() 
        {
            String newIteratorId = lovSourceSelectComboPanel.getSelectedIteratorId();
            lovSourceSelectComboPanel.repopulateCombo(newIteratorId);
        }
    }
//***********************************************************

    class ComboBoxPropCellEditor extends DefaultCellEditor
    {
        ComboBoxPropCellEditor(JComboBox comboBox)
        {
            super(comboBox);
        }
        /**
         * Records the edited row in _currentRow, then uses the standard combo editor.
         */
        public Component getTableCellEditorComponent(JTable table, Object value,
                    boolean isSelected, int row, int column)
        {
            /* store the value of the currentRow  */
            _currentRow = row;
            Component editorComponent = super.getTableCellEditorComponent(table, value, isSelected, row, column);

            return editorComponent;
        }
    }

    /**
     * Entry whose text is the select-multiple label. DisplayAttributeComboBoxModel intercepts its
     * selection to open the shuttle dialog, so it never becomes the selected item.
     */
    class SelectMultipleInvoker {
        public String toString() {
            return BindPanelsArb.getString(BindPanelsArb.SELECT_MULTIPLE);
        }
        
    }
    
    /**
     * Holds a multi-attribute display choice as one combo entry. A null array clears it. toString
     * joins the names with single spaces, so {A, B} shows "A B" and an empty list shows "".
     */
    class MultipleAttributeHolder {
        private ArrayList mAttributes;

        private void initFields() 
        {
            mAttributes = new ArrayList();
        }
        public String[] getAttributes() {
            // Returns a new array on each call, so callers cannot change the held list through it.
            return (String[])mAttributes.toArray(new String[mAttributes.size()]);
        }

        public void setAttributes(String[] newAttributes) {
            mAttributes.clear();
            if (newAttributes == null) {
               return; 
            }
            for (int i = 0; i < newAttributes.length; i++) {
                mAttributes.add(newAttributes[i]);
            }
            
        }
        public String toString() {
            String displayAttr = "";
            for (int i = 0; i < mAttributes.size(); i++) {
                displayAttr = displayAttr + mAttributes.get(i).toString() + " ";
            }
            
            return displayAttr.trim();
        }
        MultipleAttributeHolder()
        {
            initFields();        
        }
    }

    /**
     * Shows the name given to it, or "dataProvider" for null, but getTranslatedString returns
     * "dataProvider" whatever name it shows. Two instances compare equal by their shown text, and
     * a null argument gives false.
     */
    class AccessorSourceAttributeDisplayClass
    {

         String attributeName;
         private void initFields()
         {
            attributeName = DATA_PROVIDER_STRING;         
         }
        public AccessorSourceAttributeDisplayClass(String newString)
        {
           initFields(); 
           if(newString != null)
           {
              attributeName = newString;
           }
        }
        public String toString()
        {
            return  attributeName;
        }
        public String getTranslatedString()
        {
            return DATA_PROVIDER_STRING;
        }

        public boolean equals(AccessorSourceAttributeDisplayClass A2)
        {
           if(A2 == null )
           {
             return false;
           }
           else
           {
            return A2.toString().equals(this.toString());
           }
        }
    }

    /**
     * Column 1 editor used while the target is an accessor. It edits through comboElPanel, which
     * wraps _lovAtts, and its value is _lovAtts' selected item.
     */
    class SourcePropCellEditor extends DefaultCellEditor
    {
        SourcePropCellEditor()
        {
            super(_lovAtts);
        }
      public Component getTableCellEditorComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   int row, int column) {
        /* store the value of the currentRow  */
        _currentRow = row;
        return createTableCellEditorPanel(value, row, column);
      }

      public Object getCellEditorValue() {
         return _lovAtts.getSelectedItem();  
      }

      /**
       * A null value returns the shared panel as it is. Otherwise it selects the value, makes sure
       * the panel exists, and adds the edit button unless the value is an accessor display item or
       * the "dataProvider" text.
       */
      private JPanel createTableCellEditorPanel(Object value, int row,
                                                int column) {
        if(value == null)
        {
          return comboElPanel;
        }
        _lovAtts.setSelectedItem(value);
        initializeComboElPanel();
        if((value instanceof AccessorSourceAttributeDisplayClass) || (value.toString().equals(DATA_PROVIDER_STRING)))
        {
        }
        else
        {
          comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST);        
        }
        return comboElPanel;

      }
    }

    /**
     * Draws each cell as a new one-item combo showing the value, so the cells look like drop-downs
     * before they are edited.
     */
    protected class _Comborenderer extends DefaultTableCellRenderer {
            
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row, int column) {
            JComboBox cb = new JComboBox();
            cb.addItem(value);
            cb.setSelectedItem(value);
            cb.setName("cb");
            return cb;
        }
    }


    /**
     * Mirrors SourcePropCellEditor for drawing. It sets _lovAtts' selection to the cell value and
     * returns the same shared panel.
     */
    protected class SourcePropCellRenderer extends DefaultTableCellRenderer
    {
         public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column)
         {
            if(value == null)
            {
              return comboElPanel;
            }
            _lovAtts.setSelectedItem(value);
            initializeComboElPanel();
            if((value instanceof AccessorSourceAttributeDisplayClass) || (value.toString().equals(DATA_PROVIDER_STRING)))
            {
            }
            else
            {
              comboElPanel.add(comboElPanelEditButton,BorderLayout.EAST);        
            }
            return comboElPanel;
          } 
     }
    /**
     * A separator is drawn as itself, so it shows as a line. Plain attributes and the
     * multiple-attribute holder get the attribute icon. The select-multiple entry shows text only,
     * because the superclass call clears the icon first.
     */
    class DisplayAttributeComboRenderer extends DefaultListCellRenderer {
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (value instanceof JSeparator) {
                return (JSeparator)value;
            } else if ((value instanceof String) || (value instanceof MultipleAttributeHolder)) {
                this.setIcon(getAttributeIcon());
            }
            this.setOpaque(true);
            return this;
        }
        private Icon getAttributeIcon() {
            return AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON);
        }
    }
    
    /**
     * A separator can never be selected, and the select-multiple entry opens the shuttle dialog
     * without taking the selection. Any other item is selected normally.
     */
    class DisplayAttributeComboBoxModel extends DefaultComboBoxModel {
        public void setSelectedItem(Object anObject) {
            
            if (anObject instanceof JSeparator) {
                return;
            } else if (anObject instanceof SelectMultipleInvoker) {
                handleMultipleAttribute();
            } else {
                super.setSelectedItem(anObject);
            }
            
        }
        
    }
    /**
     * Wraps the EL builder so it can be dialog content and hands back its expression after the
     * dialog closes.
     */
    private final class ELbuilderPanelWrapper extends JPanel 
    {
         private final ELBuilderPanel m_ELBuilderPanel;
       public ELbuilderPanelWrapper(ELBuilderPanel elPanel)
       {
         m_ELBuilderPanel = elPanel;
         setLayout(new BorderLayout());
         this.add(elPanel, BorderLayout.CENTER);
       }
       public String getExpressionText()
       {
         return m_ELBuilderPanel.getExpression();
       }
    }

}
