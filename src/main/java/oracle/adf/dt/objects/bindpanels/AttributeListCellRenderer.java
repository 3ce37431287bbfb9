/*
 * Renders each shuttle list entry the way DefaultListCellRenderer does, then adds the same
 * attribute icon to every row. AttributeListBindPanel installs one instance on each side of its
 * shuttle.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

import oracle.adf.dt.resource.AdfDtRes;

public class AttributeListCellRenderer extends DefaultListCellRenderer 
{
  public AttributeListCellRenderer() {
    super();
  }
  
  public Component getListCellRendererComponent(JList list, 
                                                Object value, 
                                                int index, 
                                                boolean isSelected, 
                                                boolean cellHasFocus) {
                                                
    // The superclass call sets this component's text, colours and border for the value and
    // selection state, so only the icon needs changing before returning this component.
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    setIcon(getAttributeIcon());
    return this;                                                                                             
  }
  
  private Icon getAttributeIcon() {
    return AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON);
  }
  
}
