package oracle.adf.dt.objects;

import java.awt.Component;
import java.util.List;
import java.util.Objects;

import oracle.adf.dt.objects.editors.JUDTActionEditor;
import oracle.adf.dt.objects.editors.JUDTAuthorizationEditor;
import oracle.ide.Ide;

/**
 * Design time representation of a method action binding.
 */
public class JUDTCtrlMethodAction extends JUDTCtrlAction
{

    public JUDTCtrlMethodAction()
    {
    }

    /**
     * @return Name of the associated ActionBinding object
     **/
    public String getActionBindingInstanceName()
    {
        return getAttribute("InstanceName");
    }

    /**
     * @return Fully qualified name of the class of the Method.
     **/
    public String getClassName()
    {
        return getAttribute("ClassName");
    }

    /**
     * Set Fully qualified name of the class of the Method
     * @param className Fully qualified name of the class of the Method.
     **/
    public void setClassName(String className)
    {
        setAttribute("ClassName", className);
    }

    /*******************************************************************************
     This method checks if the objects are of same type and have the same 
                                 definition.
     Basically it means that they have the same name, same parent, 
                                 same attribute values.
     @param o object to compare with
     @return true/false 
    */
    public boolean isSameDefinition(JUDTBaseObject o)
    {
        // Starts from the inherited comparison and returns at once if that fails; only then is the
        // argument cast and its method-specific fields compared.
        boolean sameDef = super.isSameDefinition(o);
        if (sameDef == false)
        {
            return sameDef;
        }
        if (!(o instanceof JUDTCtrlMethodAction))
        {
            return false;
        }

        JUDTCtrlMethodAction action = (JUDTCtrlMethodAction)o;

        if (getIsLocalObjectReference() != action.getIsLocalObjectReference())
        {
            return false;
        }

        if (getIsViewObjectMethod() != action.getIsViewObjectMethod())
        {
            return false;
        }

        // Instance names are compared only when both are set; a null on either side does not make
        // the definitions differ.
        if ((getActionBindingInstanceName() != null) &&
            (action.getActionBindingInstanceName() != null))
        {
            if (!getActionBindingInstanceName().equals(action.getActionBindingInstanceName()))
            {
                return false;
            }
        }

        if ((getClassName() != null) && (action.getClassName() != null))
        {
            if (!getClassName().equals(action.getClassName()))
            {
                return false;
            }
        }
        // Unlike the instance name, class names must be both null or both set, and equal when set.
        if (getClassName() != null && action.getClassName() == null)
        {
            return false;
        }

        if (getClassName() == null && action.getClassName() != null)
        {
            return false;
        }

        // As with the instance name, a data control name missing on one side is tolerated.
        if ((getDataControlName() != null) && (action.getDataControlName() != null))
        {
            if (!getDataControlName().equals(action.getDataControlName()))
            {
                return false;
            }
        }

        // Method names must be both null or both set, and equal when set.
        if (!Objects.equals(getMethodName(), action.getMethodName()))
        {
            return false;
        }

        // compare parameter types
        List myParams = getParameterTypes();
        List theirParams = action.getParameterTypes();

        // Parameter type lists match when both are null, or when they have the same size and equal
        // elements in the same order; a reordered list counts as a different definition.
        if (myParams == null && theirParams == null)
        {
            return true;
        }

        if ((myParams == null) && (theirParams != null))
        {
            return false;
        }

        if ((myParams != null) && (theirParams == null))
        {
            return false;
        }

        if (myParams.size() != theirParams.size())
        {
            return false;
        }

        for (int i = 0; i < myParams.size(); i++)
        {
            if (!myParams.get(i).equals(theirParams.get(i)))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Return true if the UI to alter this control binding is a custom dialog instead
     * of the JUDTControlBindingEditor.
     *
     * @return true if the UI to alter this control binding is a custom dialog instead
     * of the JUDTControlBindingEditor.
     */
    public boolean hasCustomDialog()
    {
        String instanceName = getActionBindingInstanceName();
        // Instance names ending in "query.all" or "query" keep the generic control binding editor;
        // every other method action, including one with no instance name, uses a custom dialog.
        if ((instanceName != null) &&
            (instanceName.endsWith("query.all") || instanceName.endsWith("query")))
        {
            return false;
        }

        return true;
    }

    /**
     * Get the XML tag used to represent the object in the XML serialized form
     * of the data binding definition.
     */
    public String getXMLElementTag()
    {
        return "methodAction";
    }

    /**
     * Return the value that represents the type of the action handled by this class
     *
     * @return en enumerated integer that will represent the action handled by this class.
     */
    public int getAction()
    {
        return 999;
    }

    /**
     * Returns true if the actionBinding for this action requires a parameters
     * editor
     *
     * @return true if an editor is needed
     */
    public boolean needsEditor()
    {
        return true;
    }


    /**
     * Shows the action editor for this action binding.
     * @return true if the dialog was OK'd, false otherwise.
     */
    public boolean showEditorIfNecessary()
    {
        JUDTActionEditor editor = new JUDTActionEditor(this, false);
        // The dialog is always parented to the IDE main window.
        return (editor.showEditorInDialog(Ide.getMainWindow(),
                                               Res.getString(Res.ACTION_TITLE)));
    }

    /**
     * Return true if this object has some additional security dialog
     * associated with it. The additional security dialog typically
     * allows users to specify additional authorization constraints on the
     * object.
     *
     * @return boolean
     */
    public boolean hasSecurityDialog()
    {
        return true;
    }

    /**
     * Return the tool tip text that should be used for the button allowing you
     * to open additional security dialog associated with this object.
     *
     * @return String
     * @see #hasSecurityDialog
     */
    public String getSecurityDialogToolTipText()
    {
        return Res.getString(Res.SECURITY_DIALOG_TOOLTIP);
    }


    /**
     * Determines if this action represents a call to the constructor
     * of the class it is contained in.
     */
    public boolean isConstructorAction()
    {
        String methodName = getMethodName();
        String className = getClassName();

        // A suffix match: class "pkg.Dept" with method "Dept" counts as a constructor. If either
        // name is missing, the action is not a constructor.
        if ((methodName == null) || (className == null))
            return false;

        // note: is the method name the constructor suffix?
        return (className.endsWith(methodName));
    }

    /**
     * Display the additional security dialog associated with this object.
     * This dialog should return true in hasSecurityDialog().
     *
     * @return true if the properties were updated, false if unchanged
     * @see #hasSecurityDialog
     */
    public boolean showSecurityDialog(Component parent)
    {
        JUDTAuthorizationEditor authEditor =
            new JUDTAuthorizationEditor((JUDTBaseObject)this);

        return (authEditor.showEditorInDialog(
                    Ide.getMainWindow(), Res.getString(Res.SECURITY_DIALOG_TITLE)));
    }

    /**
     * @return String
     *
     * <BR>Overrides the ctrlaction so the return string for construtors is in the right format
     **/
    protected String getDataControlModelPath()
    {
        // Non-constructor actions keep the inherited path format.
        if (!isConstructorAction())
            return super.getDataControlModelPath();

        // for a constructor action the data control
        // model path is the DataControl followed by ".Constructors." followed by the
        // actual class name.

        String dataControlName = getDataControlName();

        String className = getClassName();
        // Without a class name the path is just the data control name.
        if (className == null)
        {
            return dataControlName;
        }

        // For data control "DC" and class "pkg.Dept" this gives "DC.Constructors.pkg.Dept".
        String path = dataControlName + ".Constructors." + className;

        String methodNameWithParams = getMethodNameWithParameters();
        String methodName = getMethodName();

        // methodNameWithParams is method name + params. We need to remove the method name portion.
        // we also need to append the params to the path.
        String appendedPortion = null;
        if (methodNameWithParams != null)
        {
            // Keeps everything from the first "(" on, e.g. "(java.lang.String)" from
            // "Dept(java.lang.String)".
            int i = methodNameWithParams.indexOf("(");
            if (i > -1)
            {
                appendedPortion = methodNameWithParams.substring(i,
                                                                 methodNameWithParams.length());
            }
        }

        if ((path != null) && (methodName != null))
        {
            // A constructor's class name ends with its method name, so the path already names it
            // and only the parameter list is added: "DC.Constructors.pkg.Dept(java.lang.String)".
            // If the full name has no "(", a "." and the full name are appended instead.
            if ((path.endsWith(methodName)) && (appendedPortion != null))
            {
                path += appendedPortion;
            }
            else
            {
                path += ("." + methodNameWithParams);
            }
        }

        return path;
    }
}
