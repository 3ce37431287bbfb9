/*
 * Edits a bean accessor attribute in a wizard panel. The constructor keeps the attribute only when
 * it is a JUDTBeanAccessorAttribute, then builds a grid of labels and editors and fills the
 * editors from that attribute. leave writes the edited values back, but it first requires a
 * non-empty ID. When no accessor attribute was given, leave stops after that check and reports
 * success. The collection combo maps index 0 ("True") to a collection and index 1 to a
 * non-collection, both when loading and when saving.
 */
package oracle.adf.dt.bean.ui.view;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.adf.dt.objects.JUDTBeanAccessorAttribute;
import oracle.adf.dt.propeditors.ClassPickerPanel;
import oracle.ide.Ide;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.ui.entity.Res;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class BeanAccAttributePanel extends DtuWizardPanel
{

  protected JPanel         attributePanel;
  GridBagLayout            gridBagLayout1;
  GridBagLayout            mainLayout;
  protected JLabel         lblAttrID;
  protected JLabel         lblAttrInfo;
  protected JLabel         lblAttrType;
  protected JLabel         lblAttrEleType;
  protected JLabel         lblAttrBeanClass;
  protected JLabel         lblAttrColBeanClass;
  protected JLabel         emptyLabel;
  protected JTextField     txtAttrID;
  protected JTextField     txtAttrInfo;
  protected JComboBox      attrType;
  protected JTextField     txtAttrEleType;
  protected JTextField     txtAttrColBeanClass;
  protected ClassPickerPanel cpPanel;
  /**
   * Null when the constructor's argument is not a JUDTBeanAccessorAttribute; updateControls and
   * leave then skip every read and write of attribute values.
   */
  public JUDTBeanAccessorAttribute  attr;

  private void initFields() {
      attributePanel = new JPanel();
      gridBagLayout1 = new GridBagLayout();
      mainLayout = new GridBagLayout();
      lblAttrID = new JLabel();
      lblAttrInfo = new JLabel();
      lblAttrType = new JLabel();
      lblAttrEleType = new JLabel();
      lblAttrBeanClass = new JLabel();
      lblAttrColBeanClass = new JLabel();
      emptyLabel = new JLabel("");
      txtAttrID = new JTextField();
      txtAttrInfo = new JTextField();
      attrType = new JComboBox();
      txtAttrEleType = new JTextField();
      txtAttrColBeanClass = new JTextField();
        attr = null;
  }

  public BeanAccAttributePanel(JboAttributeInterface jboAttr)
  {
    // Fields must exist before jbInit adds them to the layout. attr must be set before jbInit
    // because jbInit ends by loading attr into the editors.
    initFields();
    if(jboAttr instanceof JUDTBeanAccessorAttribute)
    attr = (JUDTBeanAccessorAttribute)jboAttr;
    jbInit();
  }

  /****
   * This is function that creates the panel
   */
  protected void jbInit()
  {
    attributePanel.setLayout(gridBagLayout1);
    this.setLayout(new BorderLayout());
    // Item order matters: index 0 means a collection and index 1 means not, in both updateControls
    // and leave.
    attrType.addItem("True");
    attrType.addItem("False");
    cpPanel = new ClassPickerPanel(Ide.getActiveProject());
    cpPanel.setPickerEditable(true);
    cpPanel.setButtonMnemonic(114);
    
    ResourceUtils.resLabel(lblAttrID , txtAttrID , Res.getString(415));
    ResourceUtils.resLabel(lblAttrInfo , txtAttrInfo , Res.getString(417));
    ResourceUtils.resLabel(lblAttrType , attrType , Res.getString(416));
    ResourceUtils.resLabel(lblAttrEleType , txtAttrEleType , Res.getString(418));
    ResourceUtils.resLabel(lblAttrBeanClass, cpPanel, Res.getString(419));
    ResourceUtils.resLabel(lblAttrColBeanClass, txtAttrColBeanClass, Res.getString(420));
    attributePanel.setBorder(createComponentBorder(Res.getString(72)));
    // The first two arguments place each label in the first column and its editor in the next, one
    // row per field, rows 0 to 5.
    attributePanel.add(lblAttrID, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, 17, 0, new Insets(2, 5, 0, 0), 0, 0));
    attributePanel.add(lblAttrInfo, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 5, 0, 0), 0, 0));
    attributePanel.add(lblAttrType, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 5, 0, 0), 0, 0));
    attributePanel.add(lblAttrEleType, new GridConstraints(0, 3, 1, 1, 0.0, 0.0, 17, 0, new Insets(2, 5, 0, 0), 0, 0));
    attributePanel.add(lblAttrBeanClass, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 5, 0, 0), 0, 0));
    attributePanel.add(lblAttrColBeanClass, new GridConstraints(0, 5, 1, 1, 0.0, 0.0, 17, 0, new Insets(0, 5, 0, 0), 0, 0));
    attributePanel.add(txtAttrID, new GridConstraints(1, 0, 2, 1, 1.0, 0.0, 17, 2, new Insets(2, 0, 0, 0), 0, 0));
    attributePanel.add(txtAttrInfo, new GridConstraints(1, 1, 2, 1, 1.0, 0.0, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
    attributePanel.add(attrType, new GridConstraints(1, 2, 2, 1, 1.0, 0.0, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
    attributePanel.add(txtAttrEleType, new GridConstraints(1, 3, 2, 1, 1.0, 0.0, 17, 2, new Insets(2, 0, 0, 0), 0, 0));
    attributePanel.add(cpPanel, new GridConstraints(1, 4, 2, 1, 1.0, 0.0, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
    attributePanel.add(txtAttrColBeanClass, new GridConstraints(1, 5, 2, 1, 1.0, 0.0, 17, 2, new Insets(0, 0, 0, 0), 0, 0));
    this.add(attributePanel, BorderLayout.NORTH);
    updateControls();
 }
  
  private void updateControls() 
  {
    if(attr != null)
    {
        txtAttrID.setText(attr.getId());
        txtAttrInfo.setText(attr.getFieldType());
        if (attr.isCollection())
          attrType.setSelectedIndex(0) ;
        else
          attrType.setSelectedIndex(1) ;
        // The bean class becomes both the current and the initial value of the picker; a null bean
        // class leaves the picker as created, and a null collection bean class leaves its field
        // empty.
        if(attr.getBeanClass() != null)
        {
          cpPanel.setCurrentValue(attr.getBeanClass());
          cpPanel.setInitialValue(attr.getBeanClass());
        }
        if(attr.getCollectionBeanClass() != null)
          txtAttrColBeanClass.setText(attr.getCollectionBeanClass());
    }
  }
  
  /**  Returns adf panel name*/
    public String getPanelName()
    {
      return Res.getString(421);
    }
  /****
       * Copies the panel's values into the accessor attribute.
       * 
       */
  public boolean leave(int direction)
  {
    try
    {
        // The ID check runs even when attr is null, so an empty ID blocks leaving in every case.
        String s = txtAttrID.getText();
        if(s == null || s.length() <= 0)
        {
          DtuUtil.errorMessageDialog(null, Res.getString(422),  null);
          return false;
      }
      if(attr == null)
        return true;
      // Some call in this try block can throw the checked PropertyVetoException caught below. A
      // veto partway through leaves the earlier setters applied and returns false after the error
      // dialog.
      attr.setId(txtAttrID.getText());
      attr.setFieldType(txtAttrInfo.getText());
      if (attrType.getSelectedIndex() == 0)
        attr.seIsCollection(true) ;
      else
        attr.seIsCollection(false) ;
      // An empty picker value leaves the stored bean class unchanged, while the collection bean
      // class text is written even when it is empty.
      if(cpPanel.getCurrentValue() != null)
      attr.setBeanClass(cpPanel.getCurrentValue().toString());
      if(txtAttrColBeanClass.getText() != null)
      attr.setCollectionBeanClass(txtAttrColBeanClass.getText());
      return true;
    }
    catch(PropertyVetoException e)
    {
      DtuUtil.errorMessageDialog(null, Res.getString(423), null);
    }
    return false;
  }
}
