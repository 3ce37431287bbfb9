package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.editors.JUDTControlListEditor;
import oracle.bali.ewt.border.TitledPane;
import oracle.ide.controls.JMultiLineLabel;
import oracle.jbo.uicli.binding.JUCtrlListBinding;

/**
 * A panel for editing list values based on a binding. The panel displays a
 * data source select panel and radio buttons switching between the dynamic
 * and the fixed list binding panels.
 */
public class GenericListAttrBindPanel extends JPanel
 implements VetoableChangeListener
{
  private JRadioButton dynamicSelectRadio;
  private JRadioButton fixedSelectRadio;
  private ButtonGroup  radioGrp           = new ButtonGroup();
  private DataSourceSelectPanel baseDataSourceSelectPanel;
  private CardLayout    cardLayout;
  private JPanel        contentPanel;
  private JUDTBaseObject mDef;

  private static final String KEY_DYNAMIC = "CardLayoutKeyDynamic";
  private static final String KEY_STATIC  = "CardLayoutKeyStatic";
  private DynamicListBindPanel dynamicListBindPanel;
  private FixedListBindPanel fixedListBindPanel;  


  /**
   * Builds the shared data source panel, the mode radio buttons and the card panel holding both
   * list editors.
   */
  public GenericListAttrBindPanel(JUDTBaseObject mDef)
  {
    super();
    this.mDef = mDef;
    setLayout(new BorderLayout(5,15));
    
    setBorder (BorderFactory.createEmptyBorder (5, 5, 5, 5));

    // One data source panel is shared: both list panels receive it, so it must exist before
    // createContentPanel runs.
    baseDataSourceSelectPanel = 
      new DataSourceSelectPanel(this.mDef, true, true, BindPanelsArb.getString(BindPanelsArb.BASE_DS_HINT));
    
    // Choosing data-source and collection button, TitledPane at the center...
    JPanel mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout(15,15));
    baseDataSourceSelectPanel.setNewButtonAccesibleDescription(oracle.bali.share.nls.StringUtils.stripMnemonic(
                                                            BindPanelsArb.getString(BindPanelsArb.SELECT_BASE_DS)));
    mainPanel.add(baseDataSourceSelectPanel, BorderLayout.NORTH);
    // Arguments evaluate left to right, so the radio listener is registered before cardLayout and
    // contentPanel exist; it reads them only when clicked.
    mainPanel.add(
      new TitledPane(createRadioButtonPanel(),
      createContentPanel()), BorderLayout.CENTER);
    
    JMultiLineLabel mainLabel = new JMultiLineLabel();
    mainLabel.setText(BindPanelsArb.getString(BindPanelsArb.LIST_EDITOR_HINT_NEW));
    mainLabel.setPreferredAspectRatio(0f);

    add(mainLabel, BorderLayout.NORTH);
    add(mainPanel, BorderLayout.CENTER);
    
    
  }
  
  private JPanel createRadioButtonPanel()
  {
    JPanel radioButtonPanel = new JPanel();
    radioButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    dynamicSelectRadio = new JRadioButton(
      oracle.bali.share.nls.StringUtils.stripMnemonic( 
      BindPanelsArb.getString(BindPanelsArb.DYNAMIC_LIST)), true);
    fixedSelectRadio = new JRadioButton(
      oracle.bali.share.nls.StringUtils.stripMnemonic(
      BindPanelsArb.getString(BindPanelsArb.FIXED_LIST)));

    dynamicSelectRadio.setMnemonic(oracle.bali.share.nls.StringUtils.getMnemonicKeyCode( 
      BindPanelsArb.getString(BindPanelsArb.DYNAMIC_LIST)));
    fixedSelectRadio.setMnemonic(oracle.bali.share.nls.StringUtils.getMnemonicKeyCode(
      BindPanelsArb.getString(BindPanelsArb.FIXED_LIST)));

    // group them, make sure only one is selected at any time
    radioGrp.add(dynamicSelectRadio);
    radioGrp.add(fixedSelectRadio);

    radioButtonPanel.add(dynamicSelectRadio);
    radioButtonPanel.add(Box.createHorizontalStrut(20));
    radioButtonPanel.add(fixedSelectRadio);

    registerRadioButtonListener();

    return radioButtonPanel;
  }

  private void registerRadioButtonListener()
  {
    ActionListener radioListener = new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          //select corresponding panel
          if (e.getSource() == dynamicSelectRadio)
          {
            cardLayout.show(contentPanel, KEY_DYNAMIC);
          }
          else
          {
            cardLayout.show(contentPanel, KEY_STATIC);
          }
        }
      };

      fixedSelectRadio.addActionListener(radioListener);
      dynamicSelectRadio.addActionListener(radioListener);
  }

  private JPanel createContentPanel()
  {    
    this.contentPanel = new JPanel();
    this.cardLayout = new CardLayout();
    this.contentPanel.setLayout(cardLayout);
    // Card keys must match the ones the radio listener shows.
    this.contentPanel.add(createDynamicListPanel(), KEY_DYNAMIC);
    this.contentPanel.add(createFixedListPanel(), KEY_STATIC);
    this.contentPanel.setName("contentPanel");
    contentPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));

    return contentPanel;
  }
  
  private JPanel createDynamicListPanel()
  {
    this.dynamicListBindPanel = new DynamicListBindPanel(mDef, baseDataSourceSelectPanel);
    return dynamicListBindPanel;
  }
  
  private JPanel createFixedListPanel()
  {
    this.fixedListBindPanel = new FixedListBindPanel(baseDataSourceSelectPanel);
    return fixedListBindPanel;
    
  }
  
  /**
   * Passes the event to the fixed list panel when it is shown; the dynamic list panel's checks
   * run in validateEditPanel.
   * 
   * @param e event
   * @throws java.beans.PropertyVetoException
   */
  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {
    if (this.fixedSelectRadio.isSelected ())
    {
      this.fixedListBindPanel.vetoableChange (e);
    }
  }
  
  /**
   * Initialise all controls on the panel from a definition.
   * 
   * @param ctrlList controls list
   */
  public void initFromDef(JUDTCtrlList ctrlList)
  {
    // Only LIST_OPER_SET_ATTRIBUTE mode changes the panel; otherwise the default dynamic selection
    // stays. doClick fires the radio listener, switching the card before the chosen panel is
    // initialised.
    if (ctrlList.getListOperMode() == JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE)
    {
      if (ctrlList.isStaticList())
      {
        this.fixedSelectRadio.doClick();
        this.fixedListBindPanel.initFromDef(ctrlList);
      }
      else
      {
        this.dynamicSelectRadio.doClick();
        this.dynamicListBindPanel.initFromDef(ctrlList);
      }
    }
  }  
  
  /**
   * Write all controls to list
   * 
   * @param ctrlList control list
   */
  public void saveToDef(JUDTCtrlList ctrlList)
  {
    // Only the selected mode's panel is written; edits in the hidden panel are discarded.
    if (this.fixedSelectRadio.isSelected ())
    {
      //Save Static fixedListBindPanel state
      this.fixedListBindPanel.saveToDef (ctrlList);
    }
    else
    {
      //Save Dynamic dynamicListBindPanel state
      this.dynamicListBindPanel.saveToDef (ctrlList);
    }
  }
  
  /**
   * Validate input of all controls. If not sucessful, PropertyVetoException
   * should be raised.
   * 
   * @param editor property
   * @throws PropertyVetoException
   */
  public void validateEditPanel(JUDTControlListEditor editor) 
    throws PropertyVetoException
  {
    // Validation follows the same selection as saveToDef, so the hidden panel is never checked.
    if (this.fixedSelectRadio.isSelected ())
    {
      //Check Static fixedListBindPanel
      this.fixedListBindPanel.validateEditPanel (editor);
    }
    else
    {
      // Check Dynamic dynamicListBindPanel
      this.dynamicListBindPanel.validateEditPanel (editor);
    }
  }
}
