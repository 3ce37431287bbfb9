package oracle.adf.dt.objects.bindpanels;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

import oracle.adf.dt.resource.AdfDtRes;

/*
 *  renderer for the display attribute combo.
 */
class DisplayAttrComboRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList  list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus)
  {
    // first we call the super class's method with all of the parameters
    // we were passed to get sensible default values.  This general method
    // deals with selected & unselected attributes of the table for us.
    super.getListCellRendererComponent(list, value, index, isSelected,
                                       cellHasFocus);
    // The super call clears the icon for any value that is not an Icon. So a reused renderer never
    // carries the attribute icon over to non-String entries.
    if (value instanceof String)
    {
      setIcon(getAttributeIcon());
    }
    
    // Opaque, so the selection background set by the super call is actually painted.
    setOpaque(true);
    
    return this;
  }
  
  private Icon getAttributeIcon() {
    return AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON); 
  }
}
