/*
 * Root element of the bindings section in the UI model namespace; addChild appends a control
 * binding as a child element.
 */
package oracle.adf.dt.objects;

public class JUDTBindings extends JUDTBaseElementObject
{
    public JUDTBindings()
    {
    }
    public String getXMLElementTag()
    {
        return "bindings";
    }
    public void addChild(JUDTControlBinding bnd)
    {
        appendChild(bnd);
    }
    public String getNameSpaceUrl()
    {
        return "http://xmlns.oracle.com/adfm/uimodel";
    }
}
