package oracle.adf.dt.objects;

import java.awt.Component;
import java.util.HashMap;

import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.adf.model.binding.DCDefBase;
import oracle.adf.model.binding.DCParameterDef;
import oracle.ide.Ide;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * JUDTCtrlParameter enhances JUDT control bindings to handle Control Parameters
 * Parts that differ from other bindings :
 * <li> XML element tag</li>
 * <li> Custom edit dialog box that allows editing of the value</li>
 * <li> Property to indicate if this is read only</li>
 * <li> Option flag property (final, optional or mandatory)</li>
 */
public class JUDTCtrlParameter
    extends JUDTControlBinding
{

    /**
     * Sets the parameter help topic; it is assigned in the constructor and can be replaced through
     * setHelpUrl.
     */
    private void initDefaults()
    {
        helpUrl = "f1_modelparameter_html";
    }

    public JUDTCtrlParameter()
    {
        initDefaults();
    }

    /**
     * Initializes this object from the given definition map, reading
     * the option flag and read-only settings if present.
     * @param definitionMap HashMap contains the basic information about how
     *                 to construct the object
     */
    public void init(HashMap definitionMap)
    {
        super.init(definitionMap);
        // The option may arrive as a String, which is parsed, or as an Integer; any other non-null
        // type fails the cast. An unparseable string leaves the option flag as it was.
        Object optionFlag = definitionMap.get("option");
        if (optionFlag instanceof String)
        {
            try
            {
                setOptionFlag(Integer.parseInt((String)optionFlag));
            }
            catch (NumberFormatException nex)
            {
                // Ignore, parsing failed.
            }            
        }
        else if (optionFlag != null)
        {
            setOptionFlag(((Integer)optionFlag).intValue());
        }
        // Read-only is applied only for a Boolean value; anything else is ignored.
        Object readOnly = definitionMap.get("readonly");
        if (readOnly instanceof Boolean)
            setReadOnly(((Boolean)readOnly).booleanValue());
    }

    /**
     * Initialize the object's properties from the runtime definition object.
     */
    protected void initFromRTDef()
    {
        super.initFromRTDef();
        // Relies on the runtime definition being a DCParameterDef, as createDefInstance supplies.
        DCParameterDef def = ((DCParameterDef)getRTDef());
        setReadOnly(def.isReadOnly());
        setOptionFlag(def.getOptionFlag());
        setExpression(def.getExpression());
    }
    
    /**
     * Create a default instance of an appropriate runtime definition object.
     */
    protected DCDefBase createDefInstance()
    {
        return new DCParameterDef();
    }
    
    public String getXMLElementTag()
    {
        return ("parameter");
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
        // The class is loaded on the first call and kept in a static field shared by all
        // instances; only its name is returned.
        Class cls = cachedDCParameterClass;
        if (cls == null)
        {
            cls = loadClass("oracle.adf.model.binding.DCParameter");
            cachedDCParameterClass = cls;
        }
        return cls.getName();
    }
    
    protected String getDefaultDefClassName()
    {
        Class cls = cachedDCParameterDefClass;
        if (cls == null)
        {
            cls = loadClass("oracle.adf.model.binding.DCParameterDef");
            cachedDCParameterDefClass = cls;
        }
        return cls.getName();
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
        return Res.getString(Res.CNTRL_ATTRS_DIALOG_TOOLTIP);
    }

    /**
     * This routine brings up the Parameter Editor.
     * @param parent
     */
    public boolean showEditorDialog(Component parent)
    {
        // The editor gets this binding's help topic and is parented to the IDE main window, not to
        // the parent argument.
        JUDTControlAttrEditor editor = new JUDTControlAttrEditor(this);
        editor.setHelpUrl(getHelpUrl());
        return (editor.showEditorInDialog(Ide.getMainWindow(),
                                               Res.getString(Res.CNTRL_ATTRS_TITLE)));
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

    /**
     * Write out the data control object attributes to the XML writer. Subclasses should override
     * this method in order to add their specific attributes to the DefWriter stream.
     */
    public void writeContents(DefWriter w) throws DefPersistenceException
    {
        super.writeContents(w);

        if (getExpression() != null)
            w.writeString("value", getExpression());

        // The option attribute is skipped when it is 2 (optional), and read-only is written only
        // when true.
        if (getOptionFlag() != 2)
            w.writeInt("option", getOptionFlag());

        if (isReadOnly() != false)
            w.writeBoolean("readonly", isReadOnly());
    }
 
    
    /**
     * Get the value of the expression property which is saved as the value
     * attribute.
     * @return value of the expression property
     */
    public final String getExpression()
    {
        return getAttribute("value");
    }
    
    /**
     * Set the value of the expression property which is saved as the value
     * attribute.
     * @param value a String which could be a EL expression or even a direct
     * value which will be evaluated as if it were an EL expression.
     */
    public final void setExpression(String value)
    {
        setAttribute("value", value);
    }
    
    
    /**
     * @return true if the this Parameter is read-only
     */
    public final boolean isReadOnly()
    {
        return getBooleanAttribute("readonly");
    }
    
    /**
     * Set the readonly attribute of this model parameter object.
     * @param value set to true to make the parameter read-only
     */
    public final void setReadOnly(boolean value)
    {
        setBooleanAttribute("readonly", value);
    }

    /**
     * @return true if the this Parameter is mandatory
     */
    public final boolean isMandatory()
    {
        // Option flags are 1 final, 2 optional and 3 mandatory; any other value makes all three of
        // these tests false.
        return ((getOptionFlag() == 3) ? true : false);
    }
    
    /** 
     * 
     * @return true if the this Parameter is optional
     */
    public final boolean isOptional()
    {
        return ((getOptionFlag() == 2) ? true : false);
    }
    
    /** 
     * @return true if this Parameter is final.
     */
    public final boolean isFinal()
    {
        return ((getOptionFlag() == 1) ? true : false);
    }
    
    /**
     * Obtain the Option Flag property for this Parameter.
     * @return the option flag: 1 (final), 2 (optional) or 3 (mandatory)
     */
    public final int getOptionFlag()
    {
        return getIntAttribute("option");
    }
    
    /**
     * Set the option flag: 1 (final), 2 (optional) or 3 (mandatory).
     * It is saved as the <strong>option</strong> xml attribute.
     */
    public final void setOptionFlag(int setting)
    {
        setIntAttribute("option", setting);
    }

   
    private String helpUrl;
    
    private static Class cachedDCParameterDefClass;
    private static Class cachedDCParameterClass;

    /**
     * Class.forName resolves through this class's loader. A missing class is rethrown as
     * NoClassDefFoundError, an unchecked Error, so callers need no handling.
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
