/*
 * Behaves as AttributeBindPanel, except that it reports VIEWOBJECT_TYPE as its bind panel type.
 */
package oracle.adf.dt.objects.bindpanels;

public class ViewObjectBindPanel extends AttributeBindPanel
{
    public ViewObjectBindPanel()
    {
        super();
    }

    public ViewObjectBindPanel(boolean addTableColumnsTab)
    {
        super(addTableColumnsTab);
    }


    protected int _getBindPanelType()
    {
        return VIEWOBJECT_TYPE;
    }
}
