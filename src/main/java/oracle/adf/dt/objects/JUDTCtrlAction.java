/*
 * Reads and edits a design-time action binding stored as an XML element. The action id, method
 * name, data control, instance name and return name are attributes, and each method argument is a
 * NamedData child element. The binding can be filled from a property map (init), from a JSR227
 * operation, from a reflection method descriptor or from a parsed Java method. setParameterValue,
 * setParameterName and setParameters run as tasks under the binding's transaction manager.
 * getParameterName, getParameterTypes and getParameters read through fetching tasks. getModelPath
 * turns the stored names into a display path, either through the data control or, for local object
 * references, through the iterator.
 */
package oracle.adf.dt.objects;

import java.awt.Component;
import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.objects.editors.JUDTActionEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCDefBase;
import oracle.adf.model.binding.DCMethodParameterDef;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.util.JboNamedData;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;
import oracle.jbo.uicli.binding.JUCtrlActionDef;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Each argument's name, type name, value and option go in the NDName, NDType, NDValue and NDOption
 * attributes of a NamedData child. Settings such as Action, MethodName, DataControl, InstanceName,
 * ReturnName, ClassName and the boolean flags are attributes on the binding's own element.
 */
public class JUDTCtrlAction extends JUDTControlBinding
{
    /**
     * Cached action id. It is -1 until setAction runs or getAction finds an Action attribute, and
     * a present attribute always wins over this value.
     */
    private int mAction;
    /**
     * Prefix for argument names built from a method signature, so the first two arguments become
     * Arg0 and Arg1.
     */
    private static String METHOD_ARG = "Arg";

    private static final String xmlName_Contents = "Contents";
    private static final String xmlName_NamedData = "NamedData";
    private static final String xmlName_NDName = "NDName";
    private static final String xmlName_NDType = "NDType";
    private static final String xmlName_NDValue = "NDValue";
    private static final String xmlName_NDOption = "NDOption";

    /**
     * True when the current action needs an iterator binding. setAction recomputes it from
     * isIteratorRequired, and initializeFromJSR227Method forces it true for iterator-bound
     * operations.
     */
    private boolean bRequiresIterator;
    /**
     * Static caches shared by all instances. Each is filled the first time its default class name
     * is requested, so Class.forName runs once per class.
     */
    private static Class actionDefClass;
    private static Class actionBindingClass;

    /**
     * Resets per-instance state to "no action, no iterator" before any attribute is consulted.
     */
    private void initFields()
    {
        mAction = -1;
        bRequiresIterator = false;
    }

    public JUDTCtrlAction()
    {
        initFields();
    }

    /**
     * Supplies the runtime definition type that matches this design-time action binding.
     */
    protected DCDefBase createDefInstance()
    {
        return new JUCtrlActionDef();
    }

    /**
     * Reads directly, without a task. It collects the NDValue of each NamedData element that has
     * an NDName and skips unnamed ones. A named element without NDValue adds "", because DOM
     * getAttributeNS returns an empty string for a missing attribute. The result is null only when
     * the node list itself is null.
     */
    public ArrayList getParameterValues()
    {
        ArrayList ptrValsList = null;
        NodeList paramsNodeList =
            getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                   xmlName_NamedData);
        if (paramsNodeList != null)
        {
            int size = paramsNodeList.getLength(); // only want NamedData element
            ptrValsList = new ArrayList(size);
            for (int i = 0; i < size; i++)
            {
                Element iterInfo = (Element)paramsNodeList.item(i);
                if (iterInfo.hasAttributeNS(null, xmlName_NDName))
                    ptrValsList.add(iterInfo.getAttributeNS(null,
                                                            xmlName_NDValue));
            }
        }
        return ptrValsList;
    }

    /**
     * Counts every NamedData element, named or not. An index equal to or past the element count
     * returns null, and a missing NDValue gives "".
     */
    public String getParameterValue(final int index)
    {
        NodeList paramsNodeList =
            getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                   xmlName_NamedData);

        if (paramsNodeList != null)
        {
            if (index > (paramsNodeList.getLength() - 1))
            {
                return null;
            }
            Element iterInfo = (Element)paramsNodeList.item(index);
            return iterInfo.getAttributeNS(null, xmlName_NDValue);
        }
        return null;
    }

    public void setParameterValue(final int index, final String value)
    {
        Task task = new Task()
        {
            public void run()
            {
                // A null value leaves the element untouched.
                if(value == null || value == "") return;

                NodeList paramsNodeList =
                    getElementsByTagName(CONTROL_BINDING_XML_NAMESPACE,
                                         xmlName_NamedData);

                if (paramsNodeList != null)
                {
                    int paramsNodeListCount = paramsNodeList.getLength();
                    // An index past the last element ends the task with no change, so setting a
                    // value never creates a new NamedData element.
                    if (index > (paramsNodeListCount - 1))
                    {
                        return; // can't manipulate a parameter that is not there
                    }
                    Element paramNode =
                        (Element)paramsNodeList.item(index); // only want NamedData element
                    paramNode.setAttributeNS(null, xmlName_NDValue, value);
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameterValue",
                                                        task);
    }

    /**
     * Finds the argument by its NDName through findChildWithAttribute and writes NDValue. When no
     * element has that name, nothing is added.
     */
    public void setParameterValue(final String name, final String value)
    {
        Task task = new Task()
        {
            public void run()
            {
                Element nextVar = findChildWithAttribute(xmlName_NDName, name);
                if (nextVar != null)
                    nextVar.setAttributeNS(null, xmlName_NDValue, value);
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameterValue",
                                                        task);
    }

    /**
     * Reads through fetchUnderTransaction. Returns the NDName at that position, "" when the
     * element has no name, or null when the index is past the end.
     */
    public String getParameterName(final int index)
    {
        FetchingTask fetchTask = new FetchingTask()
        {
            public Object run()
            {
                NodeList paramsNodeList =
                    getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                           xmlName_NamedData);

                if (paramsNodeList != null)
                {
                    int paramsNodeListCount = paramsNodeList.getLength();
                    if (index > (paramsNodeListCount - 1))
                    {
                        return null;
                    }
                    Element paramNode =
                        (Element)paramsNodeList.item(index); // only want NamedData element
                    return paramNode.getAttributeNS(null, xmlName_NDName);
                }
                return null;

            }
        };
        return (String)getTransactionManager().fetchUnderTransaction("getParameterName",
                                                                     fetchTask);
    }

    /**
     * Renames by position only, so the element's existing NDType and NDValue are kept.
     */
    public void setParameterName(final int index, final String value)
    {
        Task task = new Task()
        {
            public void run()
            {
                NodeList paramsNodeList =
                    getElementsByTagName(CONTROL_BINDING_XML_NAMESPACE,
                                         xmlName_NamedData);

                if (paramsNodeList != null)
                {
                    int paramsNodeListCount = paramsNodeList.getLength();
                    if (index > (paramsNodeListCount - 1))
                    {
                        return; // can't manipulate a parameter that is not there
                    }
                    Element paramNode = (Element)paramsNodeList.item(index);
                    paramNode.setAttributeNS(null, xmlName_NDName, value);
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameterName",
                                                        task);
    }

    /**
     * Replaces the whole argument list in one transaction. Every child node is removed first, then
     * one NamedData element is appended per list entry, in order, so a null list simply clears all
     * children.
     */
    public void setParameters(final ArrayList parameters)
    {
        Task task = new Task()
        {
            public void run()
            {
                if (hasChildNodes()) // remove all children
                {
                    removeChildNodes();
                }
                if (parameters != null)
                {
                    for (int i = 0; i < parameters.size(); i++)
                    {
                        // Each entry must be a JboNamedData, and its value, when set, must be a
                        // String; anything else fails the cast.
                        JboNamedData data = (JboNamedData)parameters.get(i);

                        Element iterInfo =
                            getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                                        xmlName_NamedData);
                        iterInfo.setAttributeNS(null, xmlName_NDName,
                                                data.getName());
                        // Example: name "deptNo", type "java.lang.Integer", value "10" and option
                        // 0 produce NDName, NDValue and NDType but no NDOption, since only a
                        // positive option is written.
                        if ((data.getValue() != null) &&
                            (data.getValue() != ""))
                            iterInfo.setAttributeNS(null, xmlName_NDValue,
                                                    (String)data.getValue());
                        if ((data.getTypeName() != null) &&
                            (data.getTypeName() != ""))
                            iterInfo.setAttributeNS(null, xmlName_NDType,
                                                    data.getTypeName());
                        int option = data.getOption();
                        if (option > 0)
                            iterInfo.setAttributeNS(null, xmlName_NDOption,
                                                    Integer.toString(option));
                        appendChild(iterInfo);
                    }
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameters", task);
    }

    /**
     * Under the read lock, lists in document order the NDType of each NamedData element that has
     * one. Untyped elements are skipped, so the list can be shorter than the argument count. An
     * empty list, never null, is returned when there are no arguments.
     */
    public List getParameterTypes()
    {
        FetchingTask fetchTask = new FetchingTask()
        {
            public Object run()
            {
                ArrayList ptrTypesList = new ArrayList();
                NodeList paramsNodeList =
                    getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                           xmlName_NamedData);
                if ((paramsNodeList != null) &&
                    (paramsNodeList.getLength() > 0))
                {
                    int nodeListSize = paramsNodeList.getLength();
                    for (int i = 0; i < nodeListSize; i++)
                    {
                        Element paramNode = (Element)paramsNodeList.item(i);
                        if (paramNode.hasAttributeNS(null, xmlName_NDType))
                            ptrTypesList.add(paramNode.getAttributeNS(null,
                                                                      xmlName_NDType));
                    }
                }
                return ptrTypesList;
            }
        };
        return (List)getTransactionManager().fetchUnderReadLock(fetchTask);
    }

    /**
     * Rebuilds JboNamedData objects from NamedData children matched in any namespace ("*").
     * getParameterValues, getParameterValue, getParameterName and getParameterTypes instead use
     * the control binding namespace. Only elements with an NDName are returned.
     */
    public ArrayList getParameters()
    {
        FetchingTask fetchTask = new FetchingTask()
        {
            public Object run()
            {
                ArrayList parameters = new ArrayList();
                NodeList paramsNodeList =
                    getElementsByTagNameNS("*", xmlName_NamedData);
                try
                {
                    if (paramsNodeList != null)
                    {
                        int size = paramsNodeList.getLength(); // only want NamedData element
                        parameters = new ArrayList(size);
                        for (int i = 0; i < size; i++)
                        {
                            Element iterInfo =
                                (Element)paramsNodeList.item(i);
                            if (iterInfo.hasAttributeNS(null, xmlName_NDName))
                            {
                                // A missing NDOption reads as "" and fails to parse, so the option
                                // falls back to 0, the same value setParameters leaves unwritten.
                                int option = 0;
                                try
                                {
                                    option =
                                            Integer.parseInt(iterInfo.getAttribute(xmlName_NDOption));
                                }
                                catch (Exception e)
                                {
                                }
                                parameters.add(new JboNamedData(iterInfo.getAttributeNS(null,
                                                                                        xmlName_NDName),
                                                                iterInfo.getAttributeNS(null,
                                                                                        xmlName_NDType),
                                                                iterInfo.getAttributeNS(null,
                                                                                        xmlName_NDValue),
                                                                false,
                                                                option));
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any other failure is printed, and the arguments collected up to that point
                    // are still returned.
                    Diagnostic.printStackTrace(e);
                }
                return parameters;
            }
        };
        return (ArrayList)getTransactionManager().fetchUnderReadLock(fetchTask);
    }

    public String getMethodName()
    {
        return getAttribute("MethodName");
    }

    public void setMethodName(final String name)
    {
        setAttribute("MethodName", name);
    }

    public String getReturnName()
    {
        return getAttribute("ReturnName");
    }

    public void setReturnName(final String returnName)
    {
        setAttribute("ReturnName", returnName);
    }

    /**
     * Starts false and changes only through setAction or initializeFromJSR227Method, not by
     * reading the stored attribute.
     */
    public boolean requiresIterator()
    {
        return bRequiresIterator;
    }

    /**
     * The first call loads the class through loadClass and stores it in the static cache. A
     * missing class surfaces as NoClassDefFoundError rather than as a null name.
     */
    protected String getDefaultBindingClassName()
    {
        Class cls = actionBindingClass;
        if (cls == null)
        {
            actionBindingClass = cls =
                    loadClass("oracle.jbo.uicli.binding.JUCtrlActionBinding");
        }
        return cls.getName();
    }

    protected String getDefaultDefClassName()
    {
        Class cls = actionDefClass;
        if (cls == null)
        {
            actionDefClass = cls =
                    loadClass("oracle.jbo.uicli.binding.JUCtrlActionDef");
        }
        return cls.getName();
    }

    public void setInstanceClassName(String name)
    {
        setAttribute("ClassName", name);
    }

    public String getInstanceClassName()
    {
        return getAttribute("ClassName");
    }

    public void setInstanceName(String name)
    {
        setAttribute("InstanceName", name);
    }

    /**
     * Refreshes the cache from the Action attribute when one exists, so callers see the stored
     * value even if setAction never ran. Otherwise it returns -1 or the last value set.
     */
    public int getAction()
    {
        if (hasAttribute("Action"))
            mAction = getIntAttribute("Action");
        return mAction;
    }

    /**
     * Does nothing when the id equals the cached one, so the iterator flag and the update-model
     * default are recomputed only on a real change.
     */
    public void setAction(int actionID)
    {
        if (mAction != actionID)
        {
            mAction = actionID;
            bRequiresIterator = isIteratorRequired(mAction);
            // An existing RequiresUpdateModel attribute is kept, so a value loaded from XML or set
            // earlier is not replaced by the per-action default.
            if (!hasAttribute("RequiresUpdateModel"))
            {
                setRequiresUpdateModel(JUCtrlActionDef.getDefaultValueForUpdateModel(mAction));
            }
            setIntAttribute("Action", mAction);
        }
    }

    /**
     * Ids 100, 101, 102 and 999 return false, and every other id returns true. 999 is also the id
     * that getIcon shows with the method image and for which init reads the method flags.
     */
    public boolean isIteratorRequired(int actionID)
    {
        switch (actionID)
        {
        case 100:
        case 101:
        case 102:
        case 999:
            return false;
        default:
            return true;
        }
    }

    /*
     * Returns true if the DataControl needs to be saved in order for the
     * action to take effect/persist.
     */
    private boolean isDataControlSaveRequired(int actionID)
    {
        // Every branch returns true, so the result is true for any actionID.
        switch (actionID)
        {
        case 100:
            return true;
        case 101:
            return true;
        default:
            return true;
        }
    }

    /**
     * Copies the strings in order; a null array yields an empty list rather than null.
     */
    ArrayList convertToArrayList(String[] vals)
    {
        ArrayList result = new ArrayList((vals != null ? vals.length : 0));
        if (vals != null)
        {
            for (int i = 0; i < vals.length; i++)
            {
                result.add(vals[i]);
            }
            return result;
        }
        return result;
    }

    /**
     * After the base class takes its own entries, reads the Action entry, the argument arrays and,
     * for action 999, the method flags from the map.
     */
    public void init(HashMap d)
    {
        super.init(d);
        // A String is mapped through JUCtrlActionBinding.actionNameToId and an Integer is used as
        // is. A missing entry leaves the action unchanged.
        Object oAction = d.get("Action");
        // can be integer or string
        if (oAction instanceof String)
        {
            String stringValue = (String)oAction;
            int id = JUCtrlActionBinding.actionNameToId(stringValue);
            setAction(id);
        }
        else if (oAction != null)
            setAction(((Integer)oAction).intValue());

        // decode arg arrays into a list of named data
        String[] values = (String[])d.get("ArgValues");
        // ArgValues drives the decode, and ArgNames, ArgTypes and ArgOptions are optional arrays
        // read at the same index. Example: values {"10","x"} with no names and options {"0","2"}
        // yield arguments named "0" and "1", the second with option 2.
        String[] argnames = null;
        String[] types = null;
        String[] options = null;
        if (values != null)
        {
            argnames = (String[])d.get("ArgNames");
            types = (String[])d.get("ArgTypes");
            options = (String[])d.get("ArgOptions");
            ArrayList nddList = new ArrayList(values.length);
            try
            {
                for (int i = 0; i < values.length; i++)
                {
                    int option = 0;
                    if (options != null)
                        option = Integer.parseInt(options[i]);
                    nddList.add(new JboNamedData((argnames != null ?
                                                  argnames[i] :
                                                  Integer.toString(i)),
                                                 (types != null ? types[i] : null),
                                                 values[i], false,
                                                 option));
                }
                setParameters(nddList);
            }
            catch (NumberFormatException e)
            {
                // A non-numeric option aborts the whole decode before setParameters runs, so the
                // arguments already on the element stay as they were.
                Diagnostic.printStackTrace(e);
            }
        }


        // Runs after setAction, so a RequiresUpdateModel entry here overrides the default
        // setAction may have written. Entries that are not Boolean are ignored.
        if (getAction() == 999)
        {
            Object oIsLocal = d.get("IsLocalObjectReference");
            if (oIsLocal instanceof Boolean)
                setIsLocalObjectReference(((Boolean)oIsLocal).booleanValue());
            Object oIsViewObjM = d.get("IsViewObjectMethod");
            if (oIsViewObjM instanceof Boolean)
                setIsViewObjectMethod(((Boolean)oIsViewObjM).booleanValue());
            Object oRequiresUpdateModel = d.get("RequiresUpdateModel");
            if (oRequiresUpdateModel instanceof Boolean)
            {
                setRequiresUpdateModel(((Boolean)oRequiresUpdateModel).booleanValue());
            }
        }
    }

    public String getActionBindingInstanceName()
    {
        return getAttribute("InstanceName");
    }

    /**
     * Returns null for a null array. Otherwise copies each definition's name, type name, value and
     * option, in order, into JboNamedData entries.
     */
    ArrayList convertToNamedDataArrayList(DCMethodParameterDef[] parameters)
    {
        if (parameters == null)
            return null;
        ArrayList cvtList = new ArrayList(parameters.length);
        for (int i = 0; i < parameters.length; i++)
        {
            cvtList.add(new JboNamedData(parameters[i].getName(),
                                         parameters[i].getTypeName(),
                                         parameters[i].getValue(), true,
                                         parameters[i].getOption()));
        }
        return cvtList;
    }

    public boolean hasCustomDialog()
    {
        return true;
    }

    public String getCustomDialogToolTipText()
    {
        return Res.getString(Res.ACTION_TOOLTIP);
    }

    /**
     * The editor receives false when the iterator chain leads back to a constructor action and
     * true otherwise. It always opens over the IDE main window with the action title.
     */
    public boolean showEditorDialog(Component parent)
    {
        return (new JUDTActionEditor(this,
                                     !isDropFromConstructurAction(getIteratorBinding()))).showEditorInDialog(Ide.getMainWindow(),
                                                                                                             Res.getString(Res.ACTION_TITLE));
    }
    
    
    /**
     * Returns true if this action is a constructor action, if a method iterator's action is one,
     * or if an accessor iterator's master chain reaches one. It returns false for a null iterator
     * or any other iterator kind.
     */
    private boolean isDropFromConstructurAction(JUDTIteratorBinding pControlBinding){

     if(isConstructorAction())
      return true;
      
     if(pControlBinding == null)
     return false;
    
      // A method iterator with no action counts as not built from a constructor.
      if(pControlBinding instanceof JUDTMethodIteratorBinding)
      {
          JUDTCtrlAction actionDef =((JUDTMethodIteratorBinding) pControlBinding).getMethodAction();
          if(actionDef == null)
          return false;
          else
          return actionDef.isConstructorAction();
      }
      
      /* An accessor iterator depends on its master iterator, so the search
         continues up the master chain.
      */
      if(pControlBinding instanceof JUDTAccessorIterator) 
      return isDropFromConstructurAction(((JUDTAccessorIterator) pControlBinding).getMasterIterator());
      
    return false;
    }

    /**
     * The given title goes to the editor, while the dialog window keeps the action title.
     */
    public boolean showEditorDialog(Component parent, String dialogTitle)
    {
        return (new JUDTActionEditor(this, dialogTitle)).showEditorInDialog(Ide.getMainWindow(),
                                                                            Res.getString(Res.ACTION_TITLE));
    }

    public JUDTDataControl getDataControl()
    {
        // try the base class first. If we don't find the data control, then
        // maybe it just hasn't been resolved yet. try to find data control
        JUDTDataControl dc = super.getDataControl();
        // Runs only when the base lookup finds nothing. The application is resolved from the
        // container's project and stored on the container for later lookups, then the data control
        // is found by its stored name.
        if (dc == null)
        {
            // Make sure the DT Application is resolved
            if (getBindingContainer().getDTApplication() == null)
                getBindingContainer().setDTApplication(ApplicationManager.getDTApplication(getBindingContainer().getProject()));
            dc =
                    getBindingContainer().getDTApplication().findDataControl(getDataControlName());
            // A data control found by name is swapped for the matching pooled instance when
            // DataControlManager has one, so callers share that object.
            if (dc != null)
            {
                /* 
                 * Attempt to match with DC from the Pool if one exists.
                 */
                JUDTDataControl poolDC =
                    DataControlManager.getInstance().findDataControlMatch(dc);
                if (poolDC != null)
                {
                    dc = poolDC;
                }
            }
        }
        return dc;
    }

    /**
     * Uses the cached field, not the attribute, so the icon follows the last setAction or
     * getAction call.
     */
    public Icon getIcon()
    {
        if (mAction == 999)
            return AdfDtRes.getIcon(AdfDtRes.METHOD_IMG);
        else
            return AdfDtRes.getIcon(AdfDtRes.ACTION_BINDING_ICON);
    }

    /**
     * Fails as soon as the base comparison does, then requires obj to be a JUDTCtrlAction with the
     * same action id. Instance names and data control names are compared only when both sides have
     * one, so a null on either side counts as a match.
     */
    public boolean isSameDefinition(JUDTBaseObject obj)
    {
        boolean isSameDef = super.isSameDefinition(obj);
        if (!isSameDef)
            return isSameDef;
        if (!(obj instanceof JUDTCtrlAction))
            return false;
        JUDTCtrlAction actionObject = (JUDTCtrlAction)obj;
        if (getAction() != actionObject.getAction())
            return false;
        if (getActionBindingInstanceName() != null &&
            actionObject.getActionBindingInstanceName() != null &&
            !getActionBindingInstanceName().equals(actionObject.getActionBindingInstanceName()))
            return false;
        if (getDataControlName() != null &&
            actionObject.getDataControlName() != null &&
            !getDataControlName().equals(actionObject.getDataControlName()))
            return false;
        return true;
    }

    /**
     * Sets whether the action is invoked on a local object reference
     * rather than directly on the data control.
     * 
     * @see #getIsLocalObjectReference
     */
    public void setIsLocalObjectReference(boolean value)
    {
        setBooleanAttribute("IsLocalObjectReference", value);
    }

    /**
     * @return <CODE>true</CODE> if the action is invoked on a local object
     * reference. Else <CODE>false</CODE>.
     * @see #setIsLocalObjectReference
     */
    public boolean getIsLocalObjectReference()
    {
        return getBooleanAttribute("IsLocalObjectReference");
    }

    /**
     * Sets whether the model must be updated before the action is invoked.
     * 
     * @see #getRequiresUpdateModel
     */
    public void setRequiresUpdateModel(boolean value)
    {
        setBooleanAttribute("RequiresUpdateModel", value);
    }

    /**
     * @return <CODE>true</CODE> if the model must be updated before the
     * action is invoked. Else <CODE>false</CODE>.
     * @see #setRequiresUpdateModel
     */
    public boolean getRequiresUpdateModel()
    {
        return getBooleanAttribute("RequiresUpdateModel");
    }

    /**
     * Sets whether the method belongs to a view object.
     */
    public void setIsViewObjectMethod(boolean value)
    {
        setBooleanAttribute("IsViewObjectMethod", value);
    }

    /**
     * @return <CODE>true</CODE> if the method belongs to a view object.
     * Else <CODE>false</CODE>.
     */
    public boolean getIsViewObjectMethod()
    {
        return getBooleanAttribute("IsViewObjectMethod");
    }

    public void setDataControlName(String name)
    {
        setAttribute("DataControl", name);
    }

    public String getDataControlName()
    {
        return getAttribute("DataControl");
    }

    // check for whether param exists based on name and type
    protected boolean hasParameter(String name, String type)
    {
        // Returns true only when NamedData elements exist and the element found by that NDName
        // also has exactly that NDType. The same name with another type returns false, and the
        // initializers then append a further element.
        NodeList nodes =
            getElementsByTagNameNS(getNameSpaceUrl(), xmlName_NamedData);
        if ((nodes != null) && (nodes.getLength() != 0))
        {
            Element argElem = findChildWithAttribute(xmlName_NDName, name);
            if (argElem != null)
            {
                String currType =
                    argElem.getAttributeNS(null, xmlName_NDType);
                if ((currType != null) && (type.equals(currType)))
                    return true;
            }
        }
        return false;
    }
    // init the action from a JSR227 method model
    public void initializeFromJSR227Method(JUDTDataControl pDataControl,
                                           OperationDefinition pJSR227MethodOp)
    {
        // Fills the binding from a JSR227 operation: method name, action id, view object flag,
        // owning data control and argument elements. Any exception is logged and printed, and
        // whatever was written before it stays in place.
        try
        {
            // An existing id is kept, so re-initializing a named binding does not rename it.
            if (getId() == null)
            {
                setId(pJSR227MethodOp.getName());
            }
            setMethodName(pJSR227MethodOp.getName());
            setAction(pJSR227MethodOp.getOperationId());
            if (pJSR227MethodOp.getProperty("__IS_VIEW_OBJECT_METHOD__") !=
                null)
            {
                setIsViewObjectMethod(true);
            }
            else
            {
                setIsViewObjectMethod(false);
            }
            // find or add the data control in the application
            JUDTDataControl fDataControlFromApplication = null;
            // The project comes from the binding container when there is one, otherwise from the
            // active IDE project. The data control is then found in, or added to, that project's
            // application.
            Project project = null;
            if (getBindingContainer() != null)
                project = getBindingContainer().getProject();
            else
                project = Ide.getActiveProject();
            fDataControlFromApplication =
                    ApplicationManager.findOrCreateDataControlInApplication(ApplicationManager.getDTApplication(project),
                                                                            pDataControl);
            String dcObjectName = fDataControlFromApplication.getId();
            setDataControlName(dcObjectName);
            // Iterator-bound operations target the current row's data provider of this binding's
            // iterator. They are marked as a local object reference that requires a model update
            // first.
            if (JSR227Util.operationRequiresIterator(pJSR227MethodOp) == true)
            {
                // reference the data provider of the associated iterator's current row
                setInstanceName("bindings." + getIterBindingName() +
                                ".currentRow.dataProvider");
                setIsLocalObjectReference(true);
                setRequiresUpdateModel(true);
                // A return name is written only for operations with a return type, here "<dc
                // id>.methodResults.<method>".
                if (pJSR227MethodOp.getOperationReturnType() != null)
                    setReturnName(dcObjectName + ".methodResults." +
                                  getMethodName());
                bRequiresIterator = true;
            }
            else
            {
                // Strips ".method" from the end of the full name. Example: "AppModule.dept.doIt"
                // with "doIt" gives 19 - 4 - 1 = 14, hence "AppModule.dept". When the full name is
                // just the method name, the count is not positive and the name is kept.
                String fullName = pJSR227MethodOp.getFullName();
                String methodName = pJSR227MethodOp.getName();
                if (fullName != null && methodName != null)
                {
                    if (fullName.endsWith(methodName))
                    {
                        int remSize = fullName.length() - methodName.length()-1;
                        if(remSize > 0)
                            fullName = fullName.substring(0, remSize); // skip trailing '.' too.
                    }
                }
                // When JboNameUtil returns a remainder, it is appended to the data control's
                // instance name with a dot; a null remainder uses the instance name alone.
                String remainder =
                    JboNameUtil.getRemainingPartOfName(fullName);
                String usePath = null;
                if (remainder != null)
                {
                    // append additional path info
                    usePath =
                            fDataControlFromApplication.getInstanceName() +
                            "." + remainder;
                }
                else
                    usePath =
                            fDataControlFromApplication.getInstanceName();
                setInstanceName(usePath);
                // Example: path "am.dept", data control id "AMDC" and method "doIt" give the
                // return name "AMDC.methodResults.am_dept_doIt_result".
                String usePath2 = usePath.replace('.', '_');
                if (pJSR227MethodOp.getOperationReturnType() != null)
                    setReturnName(dcObjectName + ".methodResults." + usePath2 +
                                  "_" + getMethodName() + "_result");
            }
                
                       
            // Operations without parameters stop here, with the argument elements unchanged.
            if (pJSR227MethodOp.getOperationParameters() == null)
                return;

            for (Iterator iter = pJSR227MethodOp.getOperationParameters().iterator();
                 iter.hasNext(); )
            {
                ParameterDefinition parm =
                    (ParameterDefinition)iter.next();
                // Arguments are created with no value, so NDValue is never written here, and
                // values on already matching elements survive.
                JboNamedData data =
                    new JboNamedData(parm.getName(), parm.getJavaTypeString(),
                                     null, true);
                // An argument with the same name and type already present is left in place, so
                // repeated calls do not duplicate it.
                if (hasParameter(data.getName(), data.getTypeName()) == false)
                {
                    Element iterInfo =
                        getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                                    xmlName_NamedData);
                    iterInfo.setAttributeNS(null, xmlName_NDName,
                                            data.getName());
                    if ((data.getValue() != null) && (data.getValue() != ""))
                        iterInfo.setAttributeNS(null, xmlName_NDValue,
                                                (String)data.getValue());
                    if ((data.getTypeName() != null) &&
                        (data.getTypeName() != ""))
                        iterInfo.setAttributeNS(null, xmlName_NDType,
                                                data.getTypeName());
                    appendChild(iterInfo);
                }
            }
        }
        catch (Exception e)
        {
            LogUtil.getLogger().throwing(getClass().getName(), "initializeFromJSR227Method",
                                         e);
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the arguments from a reflection method, removing existing children first. Names
     * come from position (Arg0, Arg1, ...) and types from Class.getName, so an array type appears
     * in JVM form such as "[Ljava.lang.String;".
     */
    public void initializeFromMethodDescriptor(MethodDescriptor methodDesc)
    {
        setMethodName(methodDesc.getName());
        Class[] argTypes = null;
        if (methodDesc.getMethod().getParameterTypes() == null)
            return;
        argTypes = methodDesc.getMethod().getParameterTypes();
        // clear existing parameters before adding them below
        removeChildNodes();
        for (int i = 0;
             i < methodDesc.getMethod().getParameterTypes().length; i++)
        {
            JboNamedData data =
                new JboNamedData(METHOD_ARG + (new Integer(i)).toString(),
                                 argTypes[i].getName(), null, true);
            if (hasParameter(data.getName(), data.getTypeName()) == false)
            {
                Element iterInfo =
                    getDocument().createElementNS(getNameSpaceUrl(),
                                                           xmlName_NamedData);
                iterInfo.setAttributeNS(null, xmlName_NDName, data.getName());
                if ((data.getValue() != null) && (data.getValue() != ""))
                    iterInfo.setAttributeNS(null, xmlName_NDValue,
                                            (String)data.getValue());
                if ((data.getTypeName() != null) &&
                    (data.getTypeName() != ""))
                    iterInfo.setAttributeNS(null, xmlName_NDType,
                                            data.getTypeName());
                appendChild(iterInfo);
            }
        }
    }

    /**
     * Adds arguments from a parsed Java method, using qualified type names. Unlike the descriptor
     * variant, it keeps existing children and appends only positions whose name and type are not
     * already present.
     */
    public void initializeFromJotMethod(JavaMethod jotMethod)
    {
        setMethodName(jotMethod.getName());
        JavaType[] argTypes = null;
        if (jotMethod.getParameterTypes() == null)
            return;
        argTypes = jotMethod.getParameterTypes();
        for (int i = 0; i < jotMethod.getParameterTypes().length; i++)
        {
            JboNamedData data =
                new JboNamedData(METHOD_ARG + (new Integer(i)).toString(),
                                 argTypes[i].getQualifiedName(), null, true);
            if (hasParameter(data.getName(), data.getTypeName()) == false)
            {
                Element iterInfo =
                    getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                                xmlName_NamedData);
                iterInfo.setAttributeNS(null, xmlName_NDName, data.getName());
                if ((data.getValue() != null) && (data.getValue() != ""))
                    iterInfo.setAttributeNS(null, xmlName_NDValue,
                                            (String)data.getValue());

                // The type is written unconditionally here.
                iterInfo.setAttributeNS(null, xmlName_NDType,
                                        data.getTypeName());

                appendChild(iterInfo);
            }
        }
    }

    /**
     * Builds a readable signature from the method name and the stored types, with packages
     * trimmed. Example: "doIt" with types java.lang.String and int gives "doIt(String, int)", and
     * with no types it gives "doIt()".
     */
    public String getMethodNameWithParameters()
    {
        StringBuffer methodSig = new StringBuffer(1024);
        String methodName = getMethodName();

        methodSig.length();
        methodSig.append(methodName);
        methodSig.append("(");

        List types = getParameterTypes();
        if (types != null && types.size() > 0)
        {
            String tname = types.get(0).toString();
            methodSig.append(trimPackage((tname != null) ? tname : "Unknown Type"));

            for (int i = 1; i < types.size(); i++)
            {
                tname = types.get(i).toString();
                methodSig.append(", ").append(trimPackage((tname != null) ?
                                                          tname :
                                                          "Unknown Type"));
            }
        }
        methodSig.append(")");

        return methodSig.toString();
    }

    /**
     * Keeps the text after the last dot, so "java.util.List" becomes "List". A name with no dot,
     * or whose only dot is the first character, is returned unchanged.
     */
    public static String trimPackage(String typename)
    {
        int ix = typename.lastIndexOf('.');
        if (ix > 0)
            typename = typename.substring(ix + 1);
        return typename;
    }

    public String getModelPath()
    {
        // Determines the string to be displayed in the Data Control or Structure window
        if (!getIsLocalObjectReference())
            return getDataControlModelPath();
        else
            return getLocalObjectModelPath();
    }

    /**
     * Prefers the data control's own path for this action. Otherwise it builds a path from the
     * data control name, instance name and signature, returning the data control name alone when
     * no instance name is set.
     */
    protected String getDataControlModelPath()
    {
        JUDTDataControl modelHost = getDataControl();
        if (modelHost != null)
        {
            String path = modelHost.getActionBindingModelPath(this);
            if (path != null)
            {
                return path;
            }
        }

        String dcName = getDataControlName();
        String instanceName = getActionBindingInstanceName();
        String usePath;
        if (instanceName == null)
            return dcName;

        usePath = instanceName;
        String usePath2 = getMethodNameWithParameters();

        String literalString = getMethodName();

        String parameterList = null;
        if (usePath2 != null)
        {
            // The parameter list starts at the first "(", e.g. "(String)" from "doIt(String)".
            int pindex = usePath2.indexOf("(");
            if (pindex > -1)
                parameterList = usePath2.substring(pindex, usePath2.length());
        }

        if ((usePath != null) && (literalString != null))
        {
            // Example: instance "am.dept" with "doIt(String)" gives "am.dept.doIt(String)". An
            // instance already ending in "doIt" gets only "(String)" appended.
            if (usePath.endsWith(literalString) &&
                (parameterList != null))
            {
                // path already ends with the method name; append only the
                // parameter list
                usePath = usePath + parameterList;
            }
            else
            {
                usePath = usePath + "." + usePath2;
            }
        }
        // View object methods are routed through the data provider. A path under the data control
        // name whose remainder starts with "Root" gets ".dataProvider." inserted. Otherwise a
        // dotted instance such as "am.dept" becomes "<dc>.dataProvider.Root.am.dept.doIt(String)".
        if (getIsViewObjectMethod() &&
            usePath.indexOf(".dataProvider") == -1)
        {
            if (usePath.startsWith(dcName))
            {
                String newPath =
                    JboNameUtil.getRemainingPartOfName(usePath);
                if (newPath.startsWith("Root"))
                    usePath =
                            dcName + ".dataProvider." + newPath;
            }
            else if (instanceName.indexOf(".") != -1)
                usePath =
                        dcName + ".dataProvider.Root." + usePath;
        }
        // The built path is made to start with the data control name, so "am.dept.doIt(String)"
        // under "AMDC" becomes "AMDC.am.dept.doIt(String)".
        if (usePath.startsWith(dcName))
        {
            return usePath;
        }
        else
        {
            return dcName + "." + usePath;
        }
    }

    /**
     * Prefixes the iterator's model path and a dot when there is one, e.g. "AMDC.DeptView1" gives
     * "AMDC.DeptView1.doIt()". Without an iterator path, only the signature is returned.
     */
    private String getLocalObjectModelPath()
    {
        StringBuffer buff = new StringBuffer();
        JUDTIteratorBinding iter = getIteratorBinding();
        if (iter != null)
        {
            String iterModelPath = iter.getModelPath();
            if (iterModelPath != null)
            {
                buff.append(iterModelPath);
                buff.append(".");
            }
        }
        buff.append(getMethodNameWithParameters());
        return buff.toString();
    }

    /**
     * XML element name under which this binding is stored.
     */
    public String getXMLElementTag()
    {
        return "action";
    }


    public boolean needsEditor()
    {
        // this object always needs an editor
        return true;
    }

    /**
     * Always opens the editor, passing false for the flag that showEditorDialog derives from the
     * iterator chain.
     */
    public boolean showEditorIfNecessary()
    {
        return (new JUDTActionEditor(this,
                                     false)).showEditorInDialog(Ide.getMainWindow(),
                                                                Res.getString(Res.ACTION_TITLE));
    }

    /**
     * Returns false here, and a subclass may override it. isDropFromConstructurAction consults it
     * on this action and on method iterators' actions.
     */
    public boolean isConstructorAction()
    {
        return false;
    }

    /**
     * Rethrows a checked ClassNotFoundException as NoClassDefFoundError, an unchecked error, so
     * the default-class getters declare nothing.
     */
    static Class loadClass(String cname)
    {
        try
        {
            return Class.forName(cname);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
