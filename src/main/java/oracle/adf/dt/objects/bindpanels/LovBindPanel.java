/*
 * Edits a list-of-values binding. The user picks an LOV view object and a target view object from
 * the application module's view references, pairs their attributes in a two-column table, and
 * chooses in a second tab which LOV attributes are displayed. Selecting in either list clears the
 * table and refills the cell-editor combo boxes, so rows can only be added once both views are
 * chosen. setValue loads an existing DTJLovBindingDef into these controls and getValue builds a
 * new one from them. When the hosting dialog sends a "closed" event, vetoableChange rejects an
 * incomplete definition before firePropertyChange records the result as the new original value.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.jui.propertyeditors.dtmodels.DTJLovBindingDef;
import oracle.jbo.dt.ui.main.DtuUtil;

public class LovBindPanel extends BaseOracleWizardPanel
  implements VetoableChangeListener
{
  
  /**
   * Creates every control before the constructor wires them. _currentRow starts at -1 because no
   * table row has been edited yet, and _origValue stays null until the first firePropertyChange
   * stores a definition.
   */
  private void initFields()
  { 
    _appModule= null;
    _lovList= new JList();
    _targetList= new JList();
    _table= new JTable();
    _lovAtts= new JComboBox();
    _targetAtts= new JComboBox();
    _currentRow= -1;
    _addButton= new JButton(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON));
    _removeButton= new JButton(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON));
    _tabbedPane= new JTabbedPane();
    _origValue= null;
  }
  

  /**
   * Builds the definition tab (two view lists above the linking table and its buttons) and then
   * the displayed-attributes tab, in that order, then sets the initial button state and the
   * component names.
   */
  public LovBindPanel(JboAppModule appModule)
  {
    initFields();
    _appModule= appModule;
    setLayout(new GridLayout());
    JPanel vodefpanel= new JPanel(new GridLayout(2,1));   //vo def-shuttle panel
    JPanel vosPanel=new JPanel(new GridLayout(1,2));
        vosPanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(),BindPanelsArb.getString(BindPanelsArb.SELECT_VIEWOBJECTS)));
    
    //initialize LOV view list, for LovBindingDef modeling dlg
    JPanel lovPanel= new JPanel(new GridLayout());
    lovPanel.setBorder(new TitledBorder(new EmptyBorder(5, 5, 5, 5),BindPanelsArb.getString(BindPanelsArb.LOV_VIEWOBJECT)));
    // Both lists show the same view references, each from its own toArray call, so each list holds
    // its own array.
    _lovList.setListData(appModule.getExtendedViewReferenceList().toArray());
    _lovList.addListSelectionListener(new ListSelectionListener()
                                       {
                                         public void valueChanged(ListSelectionEvent e)
                                         {
                                           // Rebuilds the combo choices before the buttons are
                                           // re-enabled, because _enableButtons checks whether the
                                           // combos hold any items.
                                           _initBindCandidates();                          
                                           _enableButtons();
                                           JboViewReference lovref = (JboViewReference)_lovList.getSelectedValue();
                                           // With no LOV view selected the shuttle is reset to an
                                           // empty attribute array; otherwise it gets every
                                           // attribute of the selected LOV view.
                                           JboViewAttr[] jboattrs = lovref == null ? new JboViewAttr[0] : (lovref.getView()).getAttributes();
                                           _shuttlePanel.setValue(new ShuttleValue(jboattrs, jboattrs));
                                         }
                                       });
    

    JScrollPane pane = new JScrollPane();
    pane.getViewport().setView(_lovList);
    lovPanel.add(pane);  

    //initialize target view list, for LovBindingDef modeling dlg
    JPanel targetPanel = new JPanel(new GridLayout());
    targetPanel.setBorder(new TitledBorder(new EmptyBorder(5,5,5,5),
                                           BindPanelsArb.getString(BindPanelsArb.TARGET_VIEWOBJECT)));
    _targetList.setListData(appModule.getExtendedViewReferenceList().toArray());
    // Changing the target view also discards every linking row, since target attribute names in
    // existing rows may not belong to the newly selected view.
    _targetList.addListSelectionListener(new ListSelectionListener()
                                       {
                                         public void valueChanged(ListSelectionEvent e)
                                         {
                                           //clear the linking table and set the selected view's attribute in table combo box
                                           _initBindCandidates();                          
                                           _enableButtons();
                                           _targetList.getSelectedValue();
                                         }
                                       }
                                       );

    JScrollPane targetpane= new JScrollPane();
    targetpane.getViewport().setView(_targetList);
    targetPanel.add(targetpane);
    vosPanel.add(lovPanel);
    vosPanel.add(targetPanel);
    vodefpanel.add(vosPanel);

    //initialize linking table
    JPanel tablepanel= new JPanel(new BorderLayout());   
    _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    String[] columnames= {BindPanelsArb.getString(BindPanelsArb.LOV_ATTS)
                        , BindPanelsArb.getString(BindPanelsArb.TARGET_ATTS)};
    // Column 0 holds LOV attribute names and column 1 target attribute names. The model starts
    // with no rows and is a DefaultTableModel, which the add, remove and clearing code casts to.
    _table.setModel(new DefaultTableModel(columnames,0));
    _table.setRowHeight(23);
    _table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
                                        {
                                         public void valueChanged(ListSelectionEvent evnt)
                                         {     
                                          _enableButtons();                                                                                                                     
                                         }
                                        });
    _table.setRowSelectionAllowed(true);
    //set comboboxes to table
    //Set as default cell editor
    _table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(_lovAtts)
    {
      public Component getTableCellEditorComponent(JTable table, Object nullValue, boolean bselected, int row, int column)    
      {
        _currentRow= row;        
        return super.getTableCellEditorComponent(table,nullValue,bselected,row,column);
      }
    }
    );       
   //Need to render cell always , not just when selected, because the cbo is invisible    
   _table.getColumnModel().getColumn(0).setCellRenderer(new _comborenderer());

   // Column 1 works the same way with _targetAtts, limited to attributes of the selected target
   // view.
   _table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(_targetAtts){
      public Component getTableCellEditorComponent(JTable table, Object nullValue, boolean bselected, int row, int column)    
      {
        _currentRow= row;
        return super.getTableCellEditorComponent(table,nullValue,bselected,row,column);
      }
      });       
   _table.getColumnModel().getColumn(1).setCellRenderer(new _comborenderer());          

    JScrollPane tablepane= new JScrollPane(_table);
    tablepanel.add(tablepane,BorderLayout.CENTER);

    //initialize button panel
    JPanel buttonpanel= new JPanel(new FlowLayout(FlowLayout.RIGHT));       
    buttonpanel.add(_removeButton);    
    _removeButton.addActionListener(new ActionListener()
                                     {
                                       public void actionPerformed(ActionEvent evt)
                                       {
                                         // Guards against -1, which getSelectedRow returns when no
                                         // row is selected.
                                         if(_table.getSelectedRow()!=-1)                                            
                                           ((DefaultTableModel)_table.getModel()).removeRow(_table.getSelectedRow());
                                       }});

    buttonpanel.add(_addButton);
    _addButton.addActionListener(new ActionListener()
                                  {
                                    // A new row defaults to the first attribute of each view. The
                                    // button is only enabled when both combos hold items, so
                                    // getItemAt(0) returns an attribute here.
                                    public void actionPerformed(ActionEvent evt)
                                    {
                                      ((DefaultTableModel)_table.getModel()).addRow(new Object[] { _lovAtts.getItemAt(0), _targetAtts.getItemAt(0) });
                                    }});
    tablepanel.add(buttonpanel, BorderLayout.SOUTH);  
    tablepanel.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(),BindPanelsArb.getString(BindPanelsArb.DEFINE_BINDING)));
    vodefpanel.add(tablepanel);    

    //set border
    setBorder(new EmptyBorder(5, 5, 5, 5));   

    //add to tab
    _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.DEFINE_LOV),vodefpanel);

    //add shuttle panel for displayed attributes
    JPanel shuttlePanel= new JPanel(new GridLayout());
    // The shuttle starts with no attributes and is filled when an LOV view is selected.
    _shuttlePanel= new ShuttlePanel(new ShuttleValue(new String[0], new String[0]),BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),BindPanelsArb.getString(BindPanelsArb.SEL_ATTS),BindPanelsArb.getString(BindPanelsArb.SEL_LOVATTS));
    shuttlePanel.add(_shuttlePanel);
    _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.SEL_LOVATTS),shuttlePanel);

    // Nothing is selected yet, so both buttons start disabled.
    _enableButtons();     
    add(_tabbedPane);
    vodefpanel.setName("definitionPanel");
    vosPanel.setName("vosPanel");
    lovPanel.setName("lovPanel");
    pane.setName("lovPane");
    targetPanel.setName("targetPanel");
    targetpane.setName("targetPane");
    tablepanel.setName("linkPanel");
    tablepane.setName("scpane");
    buttonpanel.setName("buttonPanel");
    shuttlePanel.setName("shuttlePanel");
    _shuttlePanel.setName("_shuttlePanel");
    invokeSetNamesMethod();
  }
  
  // set the LovBindingDef Model back to dialog
  public void setValue(DTJLovBindingDef lovBind)
  {   
    // Selects the stored views by matching each list entry's toString against the stored names.
    // When a selection changes, the list listeners clear the table and refill the combos and the
    // shuttle. The rows are cleared again afterwards, so old rows go even when the selections stay
    // the same. Any exception on the way, for instance when the target attribute array is shorter
    // than the LOV one, ends the load early and only shows the first tab.
    try 
    {
      //select origin lov view    
      String lovViewName= lovBind.getLovView();
      // A name that matches no entry leaves the list selection as it was.
      for(int i=0,n=_lovList.getModel().getSize();i<n;i++ )
      {
        if(_lovList.getModel().getElementAt(i).toString().equals(lovViewName))
        {
            _lovList.setSelectedIndex(i);
            break;
        }
      }     
    //select target view
      String targetViewName= lovBind.getTargetView();
      for(int i=0,n=_targetList.getModel().getSize();i<n;i++ )
      {
        if(_targetList.getModel().getElementAt(i).toString().equals(targetViewName))
        {
            _targetList.setSelectedIndex(i);
            break;
        }
      }
     //clear the _table
      for(int i=((DefaultTableModel)_table.getModel()).getRowCount()-1;i>=0;i--) 
      {
        ((DefaultTableModel)_table.getModel()).removeRow(i);      
      }    
    //add attributes bind to table
    String[] lovAtts= lovBind.getLovAttributes();
    String[] toAtts= lovBind.getTargetAttributes();
    // Rows pair the arrays by index: lovAtts {"Id","Name"} with toAtts {"DeptId","DeptName"} gives
    // rows (Id, DeptId) and (Name, DeptName). A null or empty lovAtts leaves the table empty.
    if(lovAtts!=null&&lovAtts.length>0)
    {
      for(int i=0;i<lovAtts.length;i++)
      {
          ((DefaultTableModel)_table.getModel()).addRow(new Object[] { lovAtts[i] , toAtts[i] });        
      }
    }

      //initialize the lov display attributes shuttle's value
      String[] displayAtts= lovBind.getLovDisplayedAttributes();
      // A null display list selects nothing in the shuttle.
      if(displayAtts==null) displayAtts= new String[0];
      ShuttleValue sv=_shuttlePanel.getValue();
      // Runs after the list selection above, so when the LOV selection changed, the shuttle
      // already holds that view's attributes.
      Object[] shuttlevs= sv.getAllValues();
      ArrayList selectedvs= new ArrayList();
      // Selected values keep the shuttle's own order, not the order of displayAtts, and a name
      // listed twice in displayAtts adds its value twice.
      for(int i=0;i<shuttlevs.length;i++)
      {   
          for(int j=0;j<displayAtts.length;j++)
          {
             if(displayAtts[j].equals(shuttlevs[i].toString())) selectedvs.add(shuttlevs[i]);
          }  
      }
      sv.setSelectedValues(selectedvs.toArray());
      _shuttlePanel.setValue(sv);    
      // Shows the definition tab whether or not loading succeeded.
      _tabbedPane.setSelectedIndex(0);    
  } catch(Exception e){ _tabbedPane.setSelectedIndex(0); }
 }
 

  // Returns the lov definition within this panel
  public DTJLovBindingDef getValue()
  {      
    JboViewReference lovView= (JboViewReference)_lovList.getSelectedValue();
    JboViewReference targetView= (JboViewReference)_targetList.getSelectedValue();
    // Returns null unless both views are selected; the table and the display selection may still
    // be empty.
    if(lovView==null||targetView==null) return null;
    Object[] values= _shuttlePanel.getValue().getSelectedValues();
    String[] displayAtts= null;
    // No displayed attributes gives a null array rather than an empty one.
    if(values!=null&&values.length!=0) 
    {
      displayAtts=new String[values.length];
      for(int i=0;i<values.length;i++) 
        displayAtts[i]= values[i].toString();
    }
    // Builds parallel arrays from the table rows by toString. For example, rows (Id, DeptId) and
    // (Name, DeptName) give lovAtts {Id, Name} and targetAtts {DeptId, DeptName}.
    String[] lovAtts= new String[_table.getRowCount()];
    String[] targetAtts= new String[_table.getRowCount()];
    for(int i=0;i<_table.getRowCount();i++)    
    {
      lovAtts[i]= _table.getValueAt(i,0).toString();
      targetAtts[i]= _table.getValueAt(i,1).toString();
    }   
    // Views are stored by their toString names, the same form setValue matches against.
    return new DTJLovBindingDef( lovView.toString(),displayAtts,targetView.toString(),lovAtts,targetAtts);
 }


  protected void firePropertyChange()
  {    

    // Skips incomplete definitions. Otherwise it passes the last recorded definition (null the
    // first time) as the old value to the two-argument overload, then remembers the new one, so
    // each call reports the change since the previous call.
    DTJLovBindingDef value= getValue();
    if (value == null)
    {
      return;
    }
    firePropertyChange(_origValue, value);
    _origValue = value;
    
  }
  

  /**
   * Does nothing in this class, so the notification has no effect unless it is overridden.
   */
  protected void firePropertyChange(DTJLovBindingDef oldValue, DTJLovBindingDef newValue) 
  {   
  }  

  public Dimension getPreferredSize()
  {
    // Fixed at 570 by 370 pixels and also returned as the minimum, so layouts that respect the
    // minimum size keep the panel at this size.
    return new Dimension(570, 370);
  }  

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  } 

  public  void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException
  {
    // Acts only on a "closed" event whose new value is Boolean true; such an event's new value
    // must be a Boolean or the cast fails.
    if("closed".equals(pce.getPropertyName())&&((Boolean)pce.getNewValue()).booleanValue())
    {    
      JboViewReference lovView= (JboViewReference)_lovList.getSelectedValue();
      JboViewReference targetView= (JboViewReference)_targetList.getSelectedValue();
      // Shows the error dialog before throwing, so the user sees why the close was refused.
      if(lovView==null||targetView==null)
      { 
        String warning=BindPanelsArb.getString(BindPanelsArb.LOVVIEW_ERROR);
        DtuUtil.errorMessageDialog(this,warning,null);
        throw new PropertyVetoException(warning,null);      
      }
      //reject an empty display attribute selection
      Object[] displayvalues= _shuttlePanel.getValue().getSelectedValues();
      // An empty displayed-attribute selection is also refused, so a close is only accepted with
      // at least one displayed attribute.
      if(displayvalues.length==0)
        {
          String warning=BindPanelsArb.getString(BindPanelsArb.LOVDISPLAY_ERROR);
          DtuUtil.errorMessageDialog(this,warning,null);
          throw new PropertyVetoException(warning,null);
        }
     }     
    
    // Reached for every event that was not vetoed, including events with other property names, and
    // records the current definition.
    firePropertyChange();  
  } 

  /**
   * Handling the add,remove button status
   */
  private void _enableButtons()
  {      
    // Add needs both views selected and both combos filled, and _initBindCandidates only fills the
    // combos when both lists have a selection; remove needs a selected table row.
    _addButton.setEnabled(_lovList.getSelectedIndex()!=-1&&_targetList.getSelectedIndex()!=-1&&_lovAtts.getItemCount()!=0&&_targetAtts.getItemCount()!=0);
    _removeButton.setEnabled(_table.getSelectedRow()!=-1);
  }

  /**
   * Clear the table when view list selection (fqName) changes
   * Set the view's attributes to the combobox which belongs to each table cell.
   * only when both lovview and target view are select, the table become editable.
   */
  private void _initBindCandidates()
  {    
      // Clears from the last row down, so removing a row never shifts the index of rows still to
      // be removed.
      DefaultTableModel model= (DefaultTableModel)_table.getModel();
      for(int i=model.getRowCount()-1;i>=0;i--)    
      {
          model.removeRow(i);
      }    
      _lovAtts.removeAllItems();
      _targetAtts.removeAllItems();
      // With either list unselected the combos stay empty, which keeps the add button disabled.
      if(_lovList.getSelectedIndex()!=-1&&_targetList.getSelectedIndex()!=-1)
      {
          JboViewReference lovref= (JboViewReference)_lovList.getSelectedValue();
          JboViewReference targetref= (JboViewReference)_targetList.getSelectedValue();
          // Both lists are selected here, so neither reference is null. Combo items are the
          // attributes' toString names, the same strings the table rows store.
          JboViewAttr[] jboattrs = (lovref.getView()).getAttributes();
          for(int j=0;j<jboattrs.length;j++)      
            _lovAtts.addItem(jboattrs[j].toString()); 
          JboViewAttr[] jbotoattrs = (targetref.getView()).getAttributes();
          for(int j=0;j<jbotoattrs.length;j++)       
            _targetAtts.addItem(jbotoattrs[j].toString());     
      }          
  }     

  /**
   * Draws every cell as a one-item combo box showing the cell value, so the column looks like a
   * combo even when the cell is not being edited; a new combo is made on each call.
   */
  protected class _comborenderer extends DefaultTableCellRenderer
     {        
       public Component getTableCellRendererComponent(JTable table,
                                Object value,
                                boolean isSelected,
                                boolean hasFocus,
                                int row,
                                int column)
    {        
      JComboBox dummycombo= new JComboBox();
      dummycombo.addItem(value);
      dummycombo.setSelectedItem(value);
      dummycombo.setName("cb");
      return dummycombo;
    }    
   }   

    /**
     * Gives each field component a fixed name, alongside the names the constructor sets on its
     * local panels, so components can be found by getName.
     */
    void invokeSetNamesMethod() 
    {
        _tabbedPane.setName("_tabbedPane");
        _removeButton.setName("_removeButton");
        _lovAtts.setName("_lovAtts");
        _targetAtts.setName("_targetAtts");
        _addButton.setName("_addButton");
        _lovList.setName("_lovList");
        _targetList.setName("_targetList");
        _table.setName("_table");
    }       

  private JboAppModule _appModule; 
  private JList _lovList;
  private JList _targetList;
  private JTable _table;
  private JComboBox _lovAtts;
  private JComboBox _targetAtts;
  /**
   * Row of the cell last opened for editing, set by both column editors; -1 until then.
   */
  private int _currentRow;
  private JButton _addButton;
  private JButton _removeButton;  
  private ShuttlePanel _shuttlePanel;
  
  /**
   * Holds the definition tab at index 0 and the displayed-attributes tab at index 1.
   */
  public JTabbedPane _tabbedPane;
  
  /*
   * Original value passed in
   */
  DTJLovBindingDef _origValue;
}
