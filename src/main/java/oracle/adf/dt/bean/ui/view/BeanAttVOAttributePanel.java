/*
 * Shows the settings tab for a generic bean attribute, built on the shared entity attribute
 * settings panel. The constructor removes or hides many superclass controls and adds precision and
 * scale fields plus the precision checkbox. updateControls loads name, type, key, queriable,
 * updatability, precision, scale and default value from the attribute. Each precision checkbox
 * event flips whether the precision fields are enabled, and clearing the box zeroes the
 * attribute's precision and scale at once. leave checks the default value against the field type,
 * then writes the values back, returning false after an error dialog on bad input.
 */
package oracle.adf.dt.bean.ui.view;

import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;

import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.util.GridConstraints;

public class BeanAttVOAttributePanel extends AttributeSettingsPanel
  implements ItemListener
{
  protected JLabel    lblPrecision;
  protected JTextField    txtPrecision;
  protected JTextField    txtScale;
  protected JLabel    lblScale;
  String DTYPE_INTEGER;
  String DTYPE_FLOAT;
  String DTYPE_SHORT;
  String DTYPE_DOUBLE;
  String DTYPE_LONG;
  String DTYPE_int;
  String DTYPE_float;
  String DTYPE_short;
  String DTYPE_double;
  String DTYPE_long;
  String DTYPE_DATE;
  String importDomainStr;
  /**
   * Codes for the attribute's updateable flag. The while-new choice uses the literal 1, both when
   * read in updateControls and when written in leave.
   */
  public static final byte READONLY      = 0;
  public static final byte UPDATEABLE      = 2;
  JUDTGenericAttr    theObject;
  /**
   * Enable state applied to the precision controls on the next checkbox event; it starts true and
   * flips after each event.
   */
  boolean precisionFlag;

  private void initFields() {
    lblPrecision = new JLabel();
    txtPrecision = new JTextField();
    txtScale = new JTextField();
    lblScale = new JLabel();
    DTYPE_INTEGER = "Integer";
    DTYPE_FLOAT = "Float";
    DTYPE_SHORT = "Short";
    DTYPE_DOUBLE = "Double";
    DTYPE_LONG = "Long";
    DTYPE_int = "int";
    DTYPE_float = "float";
    DTYPE_short = "short";
    DTYPE_double = "double";
    DTYPE_long = "long";
    DTYPE_DATE = "Date";
    importDomainStr = Res.getString(70);
      theObject = null;
      precisionFlag = true;
      }

  /****
   * create the panel
   * @param dialog
   * @param theObject
   */
  public BeanAttVOAttributePanel(DtiDialog dialog, JUDTGenericAttr theObject)
  {
    super(dialog);
    // initFields must run before jbInit, which adds importDomainStr to the type combo and lays out
    // the precision and scale controls created here.
    initFields();
    this.theObject = theObject;
    try
    {
      jbInit();
      // Removes these superclass controls from their containers and hides them, so they no longer
      // show on this tab.
      attrCheckPanel.remove(mandatoryCB);
      attrCheckPanel.remove(uniqueCB);
      attrCheckPanel.remove(discrColumnCB);
      discrColumnCB.setVisible(false);
      uniqueCB.setVisible(false);
      attrCheckPanel.remove(mappingCB);
      attrCheckPanel.remove(changeIndicatorCB);
      attrCheckPanel.remove(persistentCB);
      attrCheckPanel.remove(attrHistoryPanel);
      attrUpdatePanel.remove(rbWhileNew);
      rbWhileNew.setVisible(false);
      columnPanel.remove(lblColumnName);
      columnPanel.remove(txtColumnName);
      columnPanel.remove(lblColumnType);
      columnPanel.remove(txtColumnType);
      lblColumnName.setVisible(false);
      txtColumnName.setVisible(false);
      lblColumnType.setVisible(false);
      txtColumnType.setVisible(false);
      changeIndicatorCB.setVisible(false);
      mappingCB.setVisible(false);
      mandatoryCB.setVisible(false);
      refreshPanel.setVisible(false);
      attrHistoryPanel.setVisible(false);
      persistentCB.setEnabled(false);
      historyCB.setEnabled(false);
      historyCombo.setEnabled(false);
      historyCB.setVisible(false);
      historyCombo.setVisible(false);      
      doSetColumnPanelVisible(false);
      // Because this listener is added before updateControls, a checkbox selection change made
      // while loading the attribute also runs precisionCB_itemStateChanged.
      precisionCB.addItemListener(new ItemListener() 
      {
            public void itemStateChanged(ItemEvent e) 
            {
                precisionCB_itemStateChanged(e);
            }  
      });
      // Puts the precision checkbox into the check panel at grid position (1, 1).
      attrCheckPanel.add(precisionCB, new GridConstraints(1, 1, 1, 1, 1.0, 0.0 ,17, 2, new Insets(0, 5, 0, 5), 0, 0));
      updateControls(theObject);
    }
    catch(Exception e)
    {
        // A failure while building or loading is only printed. The panel is still constructed,
        // possibly without the listener or the loaded values.
        e.printStackTrace();
    }
  }

  public void jbInit()
    throws Exception
  {
    super.jbInit();
    domainCombo.addItem(importDomainStr);
    doSetColumnPanelVisible(false);        
    columnPanel.setBorder(createComponentBorder(Res.getString(32)));
    
    ResourceUtils.resButton(precisionCB, Res.getString(29));
    
    ResourceUtils.resLabel(lblPrecision  , txtPrecision , Res.getString(30));
    ResourceUtils.resLabel(lblScale  , txtScale , Res.getString(31));
    columnPanel.add(lblPrecision, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 2, 0, 0), 0, 0));
    columnPanel.add(txtPrecision, new GridConstraints(1, 0, 1, 1, 1.0, 1.0, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
    columnPanel.add(lblScale, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 5, 0, 0), 0, 0));
    columnPanel.add(txtScale, new GridConstraints(3, 0, 1, 1, 1.0, 1.0, 17, 2, new Insets(0, 0, 0, 2), 0, 0 ));
  }
  
  /**
   * Left empty; precision events reach precisionCB_itemStateChanged through the anonymous listener
   * added in the constructor.
   */
  public void itemStateChanged(ItemEvent e) 
  {
  }
  
  protected void precisionCB_itemStateChanged(ItemEvent e)
  {
    // precisionFlag starts true, so the first event enables the precision controls and the second
    // disables them, whichever way the box changed. Clearing the box also blanks both fields and
    // zeroes precision and scale on theObject right away, before leave.
    if(!precisionCB.isSelected())
      {
        txtPrecision.setText("");
        txtScale.setText("");
        if (theObject != null)
        {
          theObject.setPrecision(0);
          theObject.setScale(0);
        }
      }
      doSetColumnPanelVisible(true);
      columnPanel.setEnabled(precisionFlag);
      lblPrecision.setEnabled(precisionFlag);
      txtPrecision.setEnabled(precisionFlag);
      txtScale.setEnabled(precisionFlag);
      lblScale.setEnabled(precisionFlag);
      precisionFlag = !precisionFlag;
  }
  /****
   * updates the UI controls
   * @param jboAttr
   */
  public void updateControls(JUDTGenericAttr jboAttr)
  {
      Object fieldTypeObject = null;
      setFieldLabel(jboAttr.getName());
      JUDTGenericAttr buAttr = jboAttr;
      setFieldType(buAttr.getFieldType());
      // Takes the simple type name after the last dot, so "java.util.Date" gives "Date". With no
      // dot, lastIndexOf returns -1 and the whole string is kept.
      String typeName = new String(buAttr.getFieldType().substring(buAttr.getFieldType().lastIndexOf(".")+1,buAttr.getFieldType().length()));
      primaryKeyCB.setSelected(buAttr.isPrimaryKey());
      // For a Date type the checkbox is cleared and disabled, and the column panel is shown with
      // every precision control disabled.
      if(typeName != null && typeName.equals("Date"))
      {
        precisionCB.setSelected(false);
        precisionCB.setEnabled(false);
        doSetColumnPanelVisible(true);
        columnPanel.setEnabled(false);
        lblPrecision.setEnabled(false);
        txtPrecision.setEnabled(false);
        txtScale.setEnabled(false);
        lblScale.setEnabled(false);
      }
      else
        precisionCB.setSelected(jboAttr.isApplyPrecisionRule());
       queriableCB.setSelected(jboAttr.isQueriable());
      persistentCB.setEnabled(false);
      txtAttrName.setEnabled(false);
      domainCombo.setEnabled(false);
      // Flag 1 selects the while-new button, 2 (UPDATEABLE) selects always, and every other value,
      // READONLY included, selects never.
      switch(jboAttr.getUpdateableFlag())
      {
      case 1:
                rbWhileNew.setSelected(true);
                break;

            case UPDATEABLE:
                rbAlways.setSelected(true);
                break;

            default:
                  rbNever.setSelected(true);
            break;
      }
      // Precision and scale are shown as decimal text, so a stored 0 appears as "0".
      txtPrecision.setText(new Integer(jboAttr.getPrecision()).toString());
      txtScale.setText(new Integer(jboAttr.getScale()).toString());
      txtValue.setText(jboAttr.getDefaultValue());
  }

  protected void setFieldType(Object fieldTypeObject)
  {
      if(fieldTypeObject instanceof String)
      {
          String fieldTypeStr = (String) fieldTypeObject;
          // Only dotted names (a dot after the first character) are matched against the combo
          // items by toString. The selection then uses the object held in the combo rather than a
          // string with equal text, and the last match wins. Every other value is passed to the
          // combo unchanged.
          if(fieldTypeStr.indexOf('.') > 0)
          {
              for(int i = 0; i < domainCombo.getItemCount(); i++)
              {
                  if(domainCombo.getItemAt(i).toString().equals(fieldTypeStr))
                  fieldTypeObject = domainCombo.getItemAt(i);
              }
          }
      }
      domainCombo.setSelectedItem(fieldTypeObject);
  }

  public void setFieldLabel(String fieldLabel)
  {
      txtAttrName.setText(fieldLabel);
  }

  public boolean onFinish(JboNamedObject jboobject)
  {
      return super.onFinish(jboobject);
  }
  
  /****
   * Validates the default value and copies the panel's values into the attribute.
   * 
   */
  public boolean leave(int direction)
  {
    // Without an attribute nothing is checked or written.
    if (theObject == null)
      return true;
    // Queriable and the updateable flag are written before the default value is checked, so a
    // false return further down still leaves these two changed.
    theObject.setQueriable(queriableCB.isSelected());
    if (rbNever.isSelected())
    {
      theObject.setUpdateableFlag(READONLY);
    }
    else if (rbWhileNew.isSelected())
    {
      theObject.setUpdateableFlag((byte) 1);
    }
    else
    {
      theObject.setUpdateableFlag(UPDATEABLE);
    }
    String fieldTypeStr = (String)domainCombo.getSelectedItem();
    // The default value is checked only when a type is selected and the text is non-empty; an
    // empty default skips the checks and is stored as it is.
    if((fieldTypeStr != null) && (txtValue.getText() != null) && (txtValue.getText().length() > 0))
    {
      // Dotted type names are checked by simple name. Float and Double must parse as a Double,
      // Integer, Long and Short must parse as a Long, and Date must parse with the default date
      // format. For example, "4.2" passes for Double and fails for Integer, and other dotted types
      // are not checked.
      if(fieldTypeStr.lastIndexOf(".") != -1)
      {
         String typeName = fieldTypeStr.substring(fieldTypeStr.lastIndexOf(".")+1,fieldTypeStr.length());
         if(typeName.equals("Float") || typeName.equals("Double"))
         {
           try
           {
               Double parsed = new Double(txtValue.getText());
           }
           catch(Exception e)
           {
            DtuUtil.errorMessageDialog(null, Res.getString(34), null);
            return false;
           }
       }
       else if(typeName.equals("Integer") || typeName.equals("Long") ||  typeName.equals("Short"))
       {
           try
           {
               Long parsed = new Long(txtValue.getText());
           }
           catch(Exception e)
           {
            DtuUtil.errorMessageDialog(null, Res.getString(34), null);
            return false;
           }
       }
       else if(typeName.equals("Date"))
       {
            try
           {
               DateFormat formatter = DateFormat.getDateInstance();
               formatter.parse(txtValue.getText());
           }
           catch(Exception e)
           {
            DtuUtil.errorMessageDialog(null, Res.getString(34), null);
            return false;
           }
      }
    }
    else
    {
       // Undotted names follow the same parse rules for the primitive names; any other undotted
       // name, including a bare Date, is not checked.
       if(fieldTypeStr.equals("float") || fieldTypeStr.equals("double"))
       {
              try
              {
                  Double parsed = new Double(txtValue.getText());
              }
              catch(Exception e)
              {
              DtuUtil.errorMessageDialog(null, Res.getString(34), null);
              return false;
              }
       }
       else if(fieldTypeStr.equals("int") || fieldTypeStr.equals("long") || fieldTypeStr.equals("short"))
       {
              try
              {
                  Long parsed = new Long(txtValue.getText());
              }
              catch(Exception e)
              {
              DtuUtil.errorMessageDialog(null, Res.getString(34), null);
              return false;
              }
       }
      }
    }
    try {
        // A non-numeric precision or scale throws here, shows a message and returns false. The
        // default value, primary key and precision rule are written only after both parse.
        if (!precisionCB.isSelected())
       {
           txtPrecision.setText("");
           txtScale.setText("");
           theObject.setPrecision(0);
           theObject.setScale(0);
       }
       else
       {
          // Both fields must be non-empty for their values to be stored. If either is empty, say
          // precision "10" with scale "", both are stored as 0.
          if(txtPrecision.getText() != null && txtScale.getText() != null
             && txtPrecision.getText().length() > 0 && txtScale.getText().length() > 0)
          {
              Integer precision = new Integer(txtPrecision.getText());
              Integer scale = new Integer(txtScale.getText());
              theObject.setPrecision(precision);
              theObject.setScale(scale);
          }
          else
          {
            theObject.setPrecision(0);
            theObject.setScale(0);
          }
      }
      theObject.setDefaultValue(txtValue.getText());
      theObject.setPrimaryKey(primaryKeyCB.isSelected());
      theObject.setApplyPrecisionRule(precisionCB.isSelected());
      return true;
    } catch (Exception e)
    {
      // Reached when precision or scale is not an integer or a setter throws; the dialog also
      // receives the exception.
      DtuUtil.errorMessageDialog(null, Res.getString(32), e);
      return false;
    }
  }

  /****
   * @return panel name to display
   */
  public String getPanelName()
  {
      return Res.getString(33);
  }

  
};
