package oracle.adf.dt.objects;

import java.awt.Component;

import oracle.adf.dt.objects.editors.JUDTControlScrollEditor;
import oracle.ide.Ide;
import oracle.jbo.uicli.binding.JUCtrlScrollDef;

/**
 * JUDTCtrlScroll enhances JUDT control bindings to handle the scrollbar component
 */
public abstract class JUDTCtrlScroll
    extends JUDTControlBinding
{


    private void initDefaults()
    {
        helpUrl = "f1_modelscrollbar_html";
    }


    /**
     * Every concrete subclass starts with the scrollbar help topic; setHelpUrl can replace it.
     */
    public JUDTCtrlScroll()
    {
        initDefaults();
    }

    /**
     * Get the XML tag used to represent the object in the XML serialized form
     * of the data binding definition.
     */
    public String getXMLElementTag()
    {
        return ("scrollBar");
    }

    /**
     * Returns the name of the runtime binding class used by default when this object
     * is rendered to the runtime.
     *
     * @return String The name of the runtime binding class used by default when this object
     *         is rendered to the runtime.
     */
    protected String getDefaultBindingClassName()
    {
        // The first call loads the class and stores it in a static field; later calls reuse it.
        Class cls = cachedJUCtrlScrollBindingClass;
        if (cls == null)
        {
            cls = loadClass("oracle.jbo.uicli.binding.JUCtrlScrollBinding");
            cachedJUCtrlScrollBindingClass = cls;
        }
        return cls.getName();
    }
    
    protected String getDefaultDefClassName()
    {
        Class cls = cachedJUCtrlScrollDefClass;
        if (cls == null)
        {
            cls = loadClass("oracle.jbo.uicli.binding.JUCtrlScrollDef");
            cachedJUCtrlScrollDefClass = cls;
        }
        return cls.getName();
    }
    
    /**
     * Initialize the object's properties from the runtime definition object.
     */
    protected void initFromRTDef()
    {
        // Requires the runtime definition to be a JUCtrlScrollDef. Its three flags are copied
        // after the inherited properties have been initialized.
        super.initFromRTDef();
        JUCtrlScrollDef def = ((JUCtrlScrollDef)getRTDef());
        setScrollCurrRow(def.isScrollCurrRow());
        setDeferAssignValues(def.isDeferAssignValues());
        setUseEstRC(def.isUseEstRC());
    }

    /**
     * @return the ScrollCurrRow setting of this binding
     */
    public boolean isScrollCurrRow()
    {
        return getBooleanAttribute("ScrollCurrRow");
    }

    public void setScrollCurrRow(boolean scrollCurrRow)
    {
        setBooleanAttribute("ScrollCurrRow", scrollCurrRow);
    }

    /**
     * @return the DeferAssignValues setting of this binding
     */
    public boolean isDeferAssignValues()
    {
        return getBooleanAttribute("DeferAssignValues");
    }

    public void setDeferAssignValues(boolean deferAssignValues)
    {
        setBooleanAttribute("DeferAssignValues", deferAssignValues);
    }

    /**
     * @return the UseEstRC (use estimated row count) setting of this binding
     */
    public boolean isUseEstRC()
    {
        return getBooleanAttribute("UseEstRC");
    }

    public void setUseEstRC(boolean useEstRC)
    {
        setBooleanAttribute("UseEstRC", useEstRC);
    }

    /**
     * Return true if the UI to alter this control binding is a custom dialog instead
     * of the JUDTControlBindingEditor.
     */
    public boolean hasCustomDialog()
    {
        return true;
    }

    public String getCustomDialogToolTipText()
    {
        return Res.getString(Res.CNTRL_SCROLL_DIALOG_TOOLTIP);
    }

    public boolean showEditorDialog(Component parent)
    {
        JUDTControlScrollEditor editor = new JUDTControlScrollEditor(this);
        editor.setHelpUrl(getHelpUrl());
        // The title comes from getCustomDialogTitle, which subclasses may override. The dialog is
        // parented to the IDE main window, not to the parent argument.
        return (editor.showEditorInDialog(Ide.getMainWindow(),
                                               getCustomDialogTitle()));
    }

    protected String getCustomDialogTitle()
    {
        return Res.getString(Res.CNTRL_SCROLL_TITLE);
    }

    /**
     * Sets the helpURL to be associated with this binding
     * This helpUrl is used when bringing up the dialog
     */
    protected void setHelpUrl(String helpUrl)
    {
        this.helpUrl = helpUrl;

    }

    /**
     *    Return the HELP_URL
     */
    protected String getHelpUrl()
    {
        return helpUrl;
    }

    private String helpUrl;

    private static Class cachedJUCtrlScrollDefClass;
    private static Class cachedJUCtrlScrollBindingClass;


   


    /**
     * Class.forName uses this class's loader; a missing class becomes an unchecked
     * NoClassDefFoundError.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
