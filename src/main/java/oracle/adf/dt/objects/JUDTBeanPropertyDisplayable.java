/*
 * Shows a java.beans PropertyDescriptor as a displayable expression-language property. The short
 * label, long label, tooltip and toString all show the property name, and the icon is the shared
 * bean-attribute icon. getType and getComponentType expose the property's Java class names;
 * getComponentType gives a name only for array types.
 */
package oracle.adf.dt.objects;

import java.beans.PropertyDescriptor;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jdeveloper.el.Property;

public class JUDTBeanPropertyDisplayable extends Property
{
    PropertyDescriptor _property;
    public JUDTBeanPropertyDisplayable(PropertyDescriptor property)
    {
        _property = property;
    }
        public String getShortLabel()
        {
           return _property.getName();
        }
        public String getLongLabel()
        {
           return _property.getName();
        }

        public Icon getIcon()
        {
            return AdfDtRes.getIcon(AdfDtRes.BEAN_ATTRIBUTE_ICON);
        }
        public String getToolTipText()
        {
           return _property.getName();
        }
        public String toString()
        {
           return getShortLabel();
        }

    public PropertyDescriptor getDescriptor()
    {
        return _property;
    }

    public String getComponentType()
    {
        // Class.getComponentType is null for non-array types, so only arrays yield a name; for
        // example, String[] gives java.lang.String.
        if(_property.getPropertyType().getComponentType() == null)
           return null;
        return _property.getPropertyType().getComponentType().getName();
        
    }

    public String getType()
    {
        return _property.getPropertyType().getName(); 
    }


}
