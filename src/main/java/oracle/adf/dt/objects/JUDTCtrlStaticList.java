package oracle.adf.dt.objects;

/**
 * JUDTCtrlStaticList enhances JUDT control bindings to handle a static list.
 */
public class JUDTCtrlStaticList
    extends JUDTCtrlList
{

    public JUDTCtrlStaticList()
    {
    }

    /**
     * Always true here, marking this list binding as static; it is written under the staticList
     * tag.
     */
    public boolean isStaticList()
    {
        return true;
    }

    /**
     * Get the XML tag used to represent the object in the XML serialized form
     * of the data binding definition.
     */
    public String getXMLElementTag()
    {
        return ("staticList");
    }

}
