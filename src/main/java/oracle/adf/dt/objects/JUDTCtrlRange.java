package oracle.adf.dt.objects;

import java.awt.Component;

import javax.swing.Icon;

import oracle.adf.dt.objects.editors.JUDTControlRangeEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCDefBase;
import oracle.ide.Ide;
import oracle.jbo.uicli.binding.JUCtrlRangeDef;

/**
 * Design time representation of a table (range) control binding.
 */
public class JUDTCtrlRange extends JUDTCtrlValue
{
    /**
     * Records the definition class name during construction. getDefClass is overridable, so a
     * subclass override runs here before that subclass's own fields are initialized.
     */
    public JUDTCtrlRange()
    {
        super();
        // set the def class name upfront
        setDefClassName(getDefClass().getName());
    }

    /**
     * Get the XML tag used to represent the object in the XML serialized form
     * of the data binding definition.
     */
    public String getXMLElementTag()
    {
        return ("table");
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
        // Loaded on the first call and reused from a static field afterwards; only the name is
        // returned.
        Class cls = cachedJUCtrlRangeBindingClass;
        if (cls == null)
        {
            cls = loadClass("oracle.jbo.uicli.binding.JUCtrlRangeBinding");
            cachedJUCtrlRangeBindingClass = cls;
        }
        return cls.getName();
    }

    /**
     * Get the runtime class used to represent definitions of this
     * data binding object.
     */
    protected Class getDefClass()
    {
        // Shares its cache with getDefaultDefClassName and the constructor, so all three report
        // the same class.
        Class cls = cachedJUCtrlRangeDefClass;
        if (cls == null)
        {
            cls = loadClass("oracle.jbo.uicli.binding.JUCtrlRangeDef");
            cachedJUCtrlRangeDefClass = cls;
        }
        return cls;
    }

    /**
     * Create a default instance of an appropriate runtime definition object.
     */
    protected DCDefBase createDefInstance()
    {
        return new JUCtrlRangeDef();
    }

    /**
     * Returns the name of the runtime definition class used by default when this object
     * is rendered to the runtime.
     *
     * @return String The name of the runtime definition class used by default when this object
     *         is rendered to the runtime.
     */
    protected String getDefaultDefClassName()
    {
        Class cls = getDefClass();
        return cls.getName();
    }

    /**
     * Return the icon to be used to represent the object
     */
    public Icon getIcon()
    {
        return AdfDtRes.getIcon(AdfDtRes.TABLE_BINDING);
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
        return Res.getString(Res.TABLE_CUSTOM_DIALOG_TOOLTIP);
    }

    public boolean showEditorDialog(Component parent)
    {
        // Always parented to the IDE main window; the parent argument is not used.
        return (new JUDTControlRangeEditor(this)).showEditorInDialog(Ide.getMainWindow(),
                                                                          Res.getString(Res.TABLE_TITLE));
    }

    private static Class cachedJUCtrlRangeDefClass;
    private static Class cachedJUCtrlRangeBindingClass;

    /**
     * A missing runtime class surfaces as NoClassDefFoundError.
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
