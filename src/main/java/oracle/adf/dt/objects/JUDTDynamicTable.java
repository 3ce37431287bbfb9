package oracle.adf.dt.objects;

import java.awt.Component;

import oracle.adf.dt.objects.editors.JUDTDynamicTableEditor;
import oracle.ide.Ide;

public class JUDTDynamicTable extends JUDTCtrlAttrs
{
    /**
     * Shows the editor dialog for this dynamic table object
     * 
     * @return  the result of showing the editor dialog
     */
    public boolean showEditorDialog(Component parentComp)
    {
	// The dialog is parented to the IDE main window; parentComp is not used. The dialog's result
	// is returned unchanged.
	JUDTDynamicTableEditor metaEditor = new JUDTDynamicTableEditor(this);
        boolean result = metaEditor.showEditorInDialog(Ide.getMainWindow(), 
                                                      Res.getString(Res.DYNAMIC_TABLE_TITLE));
        return result;
    }
    
    /**
     * A table element's default definition is the range one, so the attribute-values definition
     * of a dynamic table is written (DefClass) and tells it apart from a table when read back.
     */
    protected String getDefaultDefClassName()
    {
        return "oracle.jbo.uicli.binding.JUCtrlRangeDef";
    }

    protected void initializeDefClassName()
    {
        setDefClassName(ctrlAttrsDefClass().getName());
    }

    /**
     * Holds the XML Element Tag for this object.
     * 
     * @return  The name of the Element this object represents.
     */
    public String getXMLElementTag()
    {
        return "table";
    }
}
