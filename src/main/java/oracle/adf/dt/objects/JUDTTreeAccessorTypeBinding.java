/*
 * Adds three icon names to a hierarchical control type binding, each stored as its own element
 * attribute: "Icon", "ClosedIcon" and "OpenIcon". Each getter reads back exactly what its setter
 * wrote.
 */
package oracle.adf.dt.objects;

public class JUDTTreeAccessorTypeBinding extends JUDTCtrlHierTypeBinding {

    public JUDTTreeAccessorTypeBinding() {
    }

    public void setIconName(String iIconName){
        setAttribute("Icon",iIconName);
    };

    public String getIconName(){
        return getAttribute("Icon");
    };

    public void setClosedIconName(String iClosedIconName){
        setAttribute("ClosedIcon",iClosedIconName);
    };

    public String getClosedIconName(){
        return getAttribute("ClosedIcon");
    };

    public void setOpenIconName(String iOpenIconName){
        setAttribute("OpenIcon",iOpenIconName);
    };

    public String getOpenIconName(){
        return getAttribute("OpenIcon");
    };
}
