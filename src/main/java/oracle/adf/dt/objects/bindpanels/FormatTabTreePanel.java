package oracle.adf.dt.objects.bindpanels;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.resource.AdfDtRes;

public class FormatTabTreePanel extends TabTreePanel 
      implements VetoableChangeListener  
{
  AttributeBindPanel abPanel;
  FormatBindPanel fbPanel;
  
  public FormatTabTreePanel(JUDTBaseObject mDef) {
    super(BindPanelsArb.getString(BindPanelsArb.TAB_TREE_ROOT));
    initPanel(mDef);    
  }
  
  /**
   * Retrieve the attribute bind panel
   *
   *
   * @return AttributeBindPanel
   */
  public AttributeBindPanel getAttributeBindPanel() {
      return abPanel;
  }
  
  /** 
   * Retrieve the format bind panel
   * 
   * @return FormatBindPanel
   */
   public FormatBindPanel getFormatBindPanel() {
       return fbPanel;
   }
   
  /**
   * Override the preferred size.
   */    
  public Dimension getPreferredSize()
  {
    // Fixed at 500 by 500 regardless of the contents.
    return new Dimension(500, 500);
  }
  
  /**
   * Initialize the TabTreePanel with the pages for the basic attribute settings
   * as well as the preferred formatting.
   * 
   * @param mDef definition
   */
  private void initPanel(JUDTBaseObject mDef) 
  {
    abPanel = new AttributeBindPanel(mDef);
    fbPanel = new FormatBindPanel();
    
    // Pages appear in the order added; the row selected below depends on this order.
    includePanel(abPanel, BindPanelsArb.getString(BindPanelsArb.TAB_TREE_ATTRIBUTE_NODE), getIcon());
    includePanel(fbPanel, BindPanelsArb.getString(BindPanelsArb.TAB_TREE_FORMAT_NODE), getIcon());
        
    // Expanding first makes row indices count the pages; registering listeners before
    // setSelectionRow lets the initial selection run the mask panel update.
    getTree().expandAllNodes();
    registerListeners();
    /** 
     * select the Format page
     **/
    getTree().setSelectionRow(1);
    abPanel.setName("abPanel");
    fbPanel.setName("fbPanel");
  }
  
  private Icon getIcon() 
  {
    return AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON);    
  }
  
  private void registerListeners() 
  {
    getTree().addTreeSelectionListener(new TreeSelectionListener()
    {
      public void valueChanged(TreeSelectionEvent e)
      {
        // Runs on every page selection, so the mask panel is updated each time the format page is
        // shown, after any attribute change on the first page.
        Object obj = e.getPath().getLastPathComponent();
        if (obj instanceof DefaultMutableTreeNode)
        {
          Object userObject = ((DefaultMutableTreeNode)obj).getUserObject();
          if (userObject != null && userObject instanceof TabTree.TabTreeUserObject) 
          {
            TabTree.TabTreeUserObject tuo = (TabTree.TabTreeUserObject)userObject; 
            if (tuo.getJPanel() != null)
            {
              JPanel tmp = tuo.getJPanel();              
              /** enable number formats in the mask panel unless the
                * selected attribute is a String
                */
               if (tmp instanceof FormatBindPanel) 
               {
                   /** 
                    *Find the current attribute 
                    *was choosen from the drop down in the panel
                    **/
                   String type =  abPanel.getAttributeType(abPanel.getSelectedAttribute());                                      
                   // Only the exact type name java.lang.String disables number formats; every
                   // other type enables them.
                   if (type.equals("java.lang.String"))
                   {
                       getFormatBindPanel().getMaskFormatPanel().enableNumFormat(false);
                   }
                   else
                   {
                       getFormatBindPanel().getMaskFormatPanel().enableNumFormat(true);
                   }                     
               }          
               tmp.setName("panel");
            }
          }
        }          
      }
    });
  }

  /**
   * Throw the call back to the AttributeBindPanel when the dialog is closed.
   *
   * @param evt event
   */
  public void vetoableChange(PropertyChangeEvent evt)
    throws PropertyVetoException
  {
    // Only a "closed" event with new value Boolean true is forwarded, letting abPanel veto it; any
    // PropertyVetoException propagates to the caller.
    if ("closed".equals(evt.getPropertyName ()))
    {
      if (((Boolean)evt.getNewValue()).booleanValue() == true)
      {
        abPanel.vetoableChange(evt);
      }
    }
  }

}
