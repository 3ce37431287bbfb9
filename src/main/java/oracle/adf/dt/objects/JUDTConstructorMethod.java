/*
 * Describes a bean constructor as a ConstructorMethod element: its return type and bean class are
 * both the owning bean's class, and it may carry a hidden flag.
 */
package oracle.adf.dt.objects;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;

public class JUDTConstructorMethod extends JUDTMethod
{
    private JUDTBean _parent;;   
    public JUDTConstructorMethod(JUDTBean parent)
    {
        super(parent);
        _parent= parent;
    }
    public String getXMLElementTag()
    {
        return "ConstructorMethod";
    } 
    
    public boolean isHidden()
    {
        boolean rv = false;
        // A missing hidden attribute means the constructor is not hidden.
        if(hasAttribute("hidden"))
        {
            rv = getBooleanAttribute("hidden");
        }
        return rv;
    }
    public void setHidden(boolean value)
    {
        setBooleanAttribute("hidden",value);
    }

    public Icon getIcon()
    {
        return AdfDtRes.getIcon(AdfDtRes.CONSTRUCTOR_ICON);
    }
    public String getReturnType()
    {
        return _parent.getBeanClass();
    }
    
    public String getBeanClass()
    {
        return getReturnType();
    }   
}
