/*
 * Keeps an action binding's settings as attributes of its own DOM element and its parameters as
 * NamedData child elements carrying NDName, NDType, NDValue and NDOption attributes. Most
 * parameter writes run as Task objects through runTaskUnderTransaction, and several reads run as
 * FetchingTask objects under fetchUnderTransaction or fetchUnderReadLock. The binding is filled
 * either from an init-value map, from a JSR227 OperationDefinition, or from a reflected or parsed
 * Java method. getNamedDefinition later resolves and caches the matching OperationDefinition by
 * name and parameter types. Model paths, payload lookups and the "events" child element are all
 * derived from this stored state.
 */
package oracle.adfdt.model.objects;

import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.model.adapter.dataformat.MethodDef;
import oracle.adf.model.binding.DCDefBase;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.datacontrols.AdapterMethodOperationDefinition;
import oracle.adfdt.model.meta.OperationDefinitionProxy;
import oracle.adfdt.model.meta.PayloadDefinition;
import oracle.adfdt.model.meta.PayloadDefinitionImpl;
import oracle.adfdt.model.meta.bean.BeanMethodDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.util.JboNamedData;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;
import oracle.jbo.uicli.binding.JUCtrlActionDef;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CtrlAction
    extends ControlBinding
    implements DTEventProducer, DTEventConsumer {

    /**
     * Cached action id, -1 until setAction runs or getAction finds an "Action" attribute;
     * setAction compares against it to skip repeated work.
     */
    private int mAction = -1;
    /**
     * Prefix for parameter names generated from Java methods, giving Arg0, Arg1 and so on by
     * position.
     */
    private static String METHOD_ARG = "Arg";
    /**
     * Element and attribute names of one parameter: a NamedData element whose NDName, NDType,
     * NDValue and NDOption attributes hold name, type, value and option.
     */
    private static final String xmlName_NamedData = "NamedData";
    private static final String xmlName_NDName = "NDName";
    private static final String xmlName_NDType = "NDType";
    private static final String xmlName_NDValue = "NDValue";
    private static final String xmlName_NDOption = "NDOption";
    /**
     * Held only in memory, not as an attribute; set by setAction through isIteratorRequired and
     * forced true by initializeFromOperationDefinition for iterator-bound operations.
     */
    private boolean bRequiresIterator = false;
    
    /**
     * Cache for the resolved operation definition; once non-null, getNamedDefinition returns it
     * without another lookup, and both initializers assign it directly.
     */
    protected NamedDefinition mNamedDefinition;
    private static ADFLogger _logger =
            ADFLogger.createADFLogger(CtrlAction.class);
    
    /**
     * Path segment used when building instance names such as bindings.<method>.dataControl.<rest>,
     * and stripped again by getNamedDefinition.
     */
    private static final String DATA_CONTROL="dataControl";

    public CtrlAction() {
    }

    protected DCDefBase createDefInstance() {
        return new JUCtrlActionDef();
    }

    /**
     * Collects NDValue of each NamedData element that has an NDName, reading the DOM directly
     * rather than through a transaction task; nameless elements are skipped, so positions here can
     * differ from getParameterValue(int), which counts every NamedData element. Returns null only
     * when the node list itself is null.
     */
    public ArrayList getParameterValues() {
        NodeList paramNodes =
            (NodeList)getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                             xmlName_NamedData);

        if (paramNodes != null) {
            int size = paramNodes.getLength();
            ArrayList al = new ArrayList(size);
            Element elem = null;

            for (int i = 0; i < size; i++) {
                elem = (Element)paramNodes.item(i);

                if (elem.hasAttributeNS((String)null, xmlName_NDName)) {
                    al.add(elem.getAttributeNS((String)null, xmlName_NDValue));
                }
            }

            return al;
        }

        return null;
    }


    /**
     * Indexes all NamedData elements in document order; with two parameters, index 2 exceeds size
     * - 1 = 1 and yields null.
     */
    public String getParameterValue(int nIndex) {
        NodeList paramNodes =
            (NodeList)getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                             xmlName_NamedData);

        if (paramNodes != null) {
            int size = paramNodes.getLength();

            if (nIndex > size - 1) {
                return null;
            }

            Element elem = (Element)paramNodes.item(nIndex);

            return elem.getAttributeNS((String)null, xmlName_NDValue);
        }

        return null;
    }


    /**
     * Changes the value of the parameter at a position inside a transaction; an index past the
     * last element returns without changing anything.
     */
    public void setParameterValue(final int nIndex, final String sValue) {
        Task task = new Task() {
            public void run() {
                // A null value returns early and leaves the stored value as it was.
                if ((sValue == null) || (sValue == "")) {
                    return;
                }

                NodeList paramNodes =
                    (NodeList)getElementsByTagName(CONTROL_BINDING_XML_NAMESPACE,
                                                   xmlName_NamedData);

                if (paramNodes != null) {
                    int size = paramNodes.getLength();

                    if (nIndex > size - 1) {
                        return;
                    }

                    Element elem = (Element)paramNodes.item(nIndex);
                    elem.setAttributeNS(null, xmlName_NDValue, sValue);
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameterValue",
                                                        task);
                                                        
    }


    /**
     * Updates NDValue on the child whose NDName matches; when no child matches, a new parameter is
     * appended only for action 42, and for every other action the unknown name is dropped without
     * an error.
     */
    public void setParameterValue(final String sName, final String sValue) {
        Task task = new Task() {
            public void run() {
                Element elem = findChildWithAttribute(xmlName_NDName, sName);

                if (elem != null) {
                    elem.setAttributeNS((String)null, xmlName_NDValue, sValue);
                } else if (getAction() == 42) {
                    // only this action type may get parameters added dynamically
                    elem =
                            (Element)getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                                        xmlName_NamedData);
                    elem.setAttributeNS((String)null, xmlName_NDName, sName);
                    elem.setAttributeNS((String)null, xmlName_NDValue, sValue);
                    // Parameters added here are typed java.lang.String because the value arrives
                    // as a string.
                    elem.setAttributeNS((String)null, xmlName_NDType,
                                        "java.lang.String");
                    appendChild(elem);
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameterValue",
                                                        task);
                                                        
    }


    /**
     * Reads the name at a position under fetchUnderTransaction; the bounds rule matches
     * getParameterValue, so an index past the end gives null.
     */
    public String getParameterName(final int nIndex) {
        FetchingTask task = new FetchingTask() {
            public Object run() {
                NodeList paramNodes =
                    (NodeList)getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                                     xmlName_NamedData);

                if (paramNodes != null) {
                    int size = paramNodes.getLength();

                    if (nIndex > size - 1) {
                        return null;
                    }

                    Element elem = (Element)paramNodes.item(nIndex);

                    return elem.getAttributeNS((String)null, xmlName_NDName);
                }

                return null;
            }
        };
        return (String)getTransactionManager().fetchUnderTransaction("getParameterName",
                                                                   task);
    }


    /**
     * Renames the parameter at a position without checking for an existing parameter of the same
     * name; an out-of-range index does nothing.
     */
    public void setParameterName(final int nIndex, final String sValue) {
        Task task = new Task() {
            public void run() {
                NodeList paramNodes =
                    (NodeList)getElementsByTagName(CONTROL_BINDING_XML_NAMESPACE,
                                                   xmlName_NamedData);

                if (paramNodes != null) {
                    int size = paramNodes.getLength();

                    if (nIndex > size - 1) {
                        return;
                    }

                    Element elem = (Element)paramNodes.item(nIndex);
                    elem.setAttributeNS(null, xmlName_NDName, sValue);
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameterName",
                                                        task);
    }

    /**
     * Rebuilds the parameter list from scratch inside one transaction: existing children are
     * removed first, then one NamedData element is appended per list entry in list order.
     */
    public void setParameters(final ArrayList parameters) {
        Task task = new Task() {
            public void run() {
                if (hasChildNodes()) {
                    removeChildNodes();
                }

                if (parameters != null) {
                    Element elem = null;
                    JboNamedData nd = null;
                    for (int i = 0; i < parameters.size(); i++) {
                        // Each entry must be a JboNamedData, and its value is cast to String when
                        // written.
                        nd = (JboNamedData)parameters.get(i);
                        elem =
                                (Element)getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE,
                                                                            xmlName_NamedData);
                        elem.setAttributeNS(null, xmlName_NDName, nd.getName());

                        if ((nd.getValue() != null) &&
                            (nd.getValue() != "")) {
                            elem.setAttributeNS(null, xmlName_NDValue,
                                                (String)nd.getValue());
                        }

                        if ((nd.getTypeName() != null) &&
                            (nd.getTypeName() != "")) {
                            elem.setAttributeNS(null, xmlName_NDType,
                                                nd.getTypeName());
                        }
                        // NDOption is written only when positive, so option 0 is left off and
                        // reads back as 0 in getParameters and getParametersMap.
                        int option = nd.getOption();
                        if (option>0){
                            elem.setAttributeNS(null,xmlName_NDOption,Integer.toString(option));
                        }
                        appendChild(elem);
                    }
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("setParameters", task);
    }

    /**
     * Returns the NDType of each NamedData element that has one, in document order, under a read
     * lock; typeless elements are skipped, so the list can be shorter than the parameter count,
     * and it is empty rather than null when there are none.
     */
    public List getParameterTypes() {
        FetchingTask task = new FetchingTask() {

            public Object run() {
                ArrayList al = new ArrayList();

                NodeList paramNodes =
                    (NodeList)getElementsByTagNameNS(CONTROL_BINDING_XML_NAMESPACE,
                                                     xmlName_NamedData);

                if ((paramNodes != null) && (paramNodes.getLength() > 0)) {
                    int size = paramNodes.getLength();
                    Element elem = null;
                    for (int i = 0; i < size; i++) {
                        elem = (Element)paramNodes.item(i);

                        if (elem.hasAttributeNS((String)null, xmlName_NDType)) {
                            al.add(elem.getAttributeNS((String)null,
                                                xmlName_NDType));
                        }
                    }

                }

                return al;
            }
        };
        return (List)getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * Builds JboNamedData objects for NamedData elements in any namespace ("*") that have an
     * NDName, keyed by name, so a duplicated name keeps the last element's data.
     */
    public HashMap<String ,JboNamedData> getParametersMap() {
        FetchingTask task = new FetchingTask() {

            @Override
            public Object run() {
                HashMap<String,JboNamedData> params = new HashMap<String,JboNamedData>();

                NodeList paramNodes =
                    (NodeList)getElementsByTagNameNS("*", xmlName_NamedData);

                try {
                    if (paramNodes != null) {
                        int size = paramNodes.getLength();
                        new ArrayList(size);
                        Element elem = null;
                        JboNamedData nd = null;
                        for (int i = 0; i < size; i++) {
                            elem = (Element)paramNodes.item(i);

                            if (elem.hasAttributeNS((String)null,
                                                    xmlName_NDName)) {
                                int option = 0;
                                try{
                                    // A missing or non-numeric NDOption makes parseInt throw,
                                    // which is swallowed and leaves option 0.
                                    option = Integer.parseInt(elem.getAttribute(xmlName_NDOption));
                                }catch(Exception e){}
                                nd =
                                        new JboNamedData(elem.getAttributeNS((String)null,
                                                                             xmlName_NDName),
                                                         elem.getAttributeNS((String)null,
                                                                             xmlName_NDType),
                                                         elem.getAttributeNS((String)null,
                                                                             xmlName_NDValue),false,option);

                                params.put(nd.getName(),nd);
                            }
                        }

                    }
                } catch (Exception e) {
                    // Any other failure is logged at info level and the entries collected so far
                    // are still returned.
                    _logger.info(e);
                }
                return params;

            }
        };

        return (HashMap)getTransactionManager().fetchUnderReadLock(task);
    }
    /**
     * Same reading as getParametersMap, but returns a list that keeps document order and duplicate
     * names.
     */
    public ArrayList<JboNamedData> getParameters() {
        FetchingTask task = new FetchingTask() {

            @Override
            public Object run() {
                ArrayList<JboNamedData> params = new ArrayList<JboNamedData>();

                NodeList paramNodes =
                    (NodeList)getElementsByTagNameNS("*", xmlName_NamedData);

                try {
                    if (paramNodes != null) {
                        int size = paramNodes.getLength();
                        new ArrayList(size);
                        Element elem = null;
                        JboNamedData nd = null;
                        for (int i = 0; i < size; i++) {
                            elem = (Element)paramNodes.item(i);

                            if (elem.hasAttributeNS((String)null,
                                                    xmlName_NDName)) {
                                int option = 0;
                                try{
                                    option = Integer.parseInt(elem.getAttribute(xmlName_NDOption));
                                }catch(Exception e){}
                                nd =
                                        new JboNamedData(elem.getAttributeNS((String)null,
                                                                             xmlName_NDName),
                                                         elem.getAttributeNS((String)null,
                                                                             xmlName_NDType),
                                                         elem.getAttributeNS((String)null,
                                                                             xmlName_NDValue),false,option);
                                params.add(nd);
                            }
                        }

                    }
                } catch (Exception e) {
                    _logger.info(e);
                }
                return params;

            }
        };

        return (ArrayList)getTransactionManager().fetchUnderReadLock(task);
    }


    public String getMethodName() {
        return getAttribute("MethodName");
    }

    public void setMethodName(String methodName) {
        setAttribute("MethodName", methodName);
    }
    
    public String getReturnName() {
        return getAttribute("ReturnName");
    }
    
    /**
     * ReturnName is set by initializeFromOperationDefinition from generateReturnName when the
     * operation has a return type.
     */
    public void setReturnName(String sName) {
        setAttribute("ReturnName", sName);
    }

    public boolean requiresIterator() {
        return bRequiresIterator;
    }

    public void setRequiresIterator(boolean bSet) {
        bRequiresIterator = bSet;
    }

    protected String getDefaultBindingClassName() {
        return JUCtrlActionBinding.class.getName();
    }

    protected String getDefaultDefClassName() {
        return JUCtrlActionDef.class.getName();
    }


    /**
     * The same "ClassName" attribute is also read and written by getClassName and setClassName.
     */
    public void setInstanceClassName(String value) {
        setAttribute("ClassName", value);
    }

    public String getInstanceClassName() {
        return getAttribute("ClassName");
    }

    /**
     * InstanceName is read back by getActionBindingInstanceName and drives getDataControlModelPath
     * and getNamedDefinition.
     */
    public void setInstanceName(String sInstance) {
        setAttribute("InstanceName", sInstance);
    }

    // Return a nonlocalized integer identifier for type of action
    // e.g. title, first, next etc..
    public int getAction() {
        // The "Action" attribute wins over the cached id and refreshes it on each call; without
        // the attribute the cached value, initially -1, is returned.
        if (hasAttribute("Action")) {
            mAction =
                    JUCtrlActionDef.convertActionIdString(getAttribute("Action"));
        }   

        return mAction;
    }


    /**
     * Set the given action identifier
     * 
     * @param nAction
     */
    public void setAction(int nAction) {
        // Does nothing when the id equals the cached one; otherwise it recomputes the iterator
        // flag, sets the default RequiresUpdateModel for this id only if that attribute is not
        // already present, and stores the action as its name in the "Action" attribute.
        if (mAction != nAction) {
            
            mAction = nAction;
            bRequiresIterator = isIteratorRequired(nAction);            
            if (!hasAttribute("RequiresUpdateModel")) {
                setRequiresUpdateModel(JUCtrlActionDef.getDefaultValueForUpdateModel(nAction));
            }
            setAttribute("Action", JUCtrlActionBinding.actionIdToName(mAction));
        }
    }
    
    /**
     * Ids 100, 101, 102 and 999 need no iterator; every other id, including the unset -1, is
     * treated as needing one.
     */
    public boolean isIteratorRequired(int action) {
        boolean bRet = true;
        switch(action) {            
            case 100:
            case 101:
            case 102:
            case 999:    
                bRet = false;
                break;
            default:
                bRet = true;          
        }  
        return bRet;   
    }    

    /**
     * Action may arrive as a name string or as an Integer; any other non-null type fails the
     * Integer cast.
     */
    public void init(HashMap initValues) {
        super.init(initValues);
        Object idObj;
        idObj = initValues.get("Action");

        if (idObj instanceof String) {
            setAction(JUCtrlActionBinding.actionNameToId((String)idObj));
        } else if (idObj != null) {
            setAction((Integer)idObj);
        }

        // ArgValues decides how many parameters are created; ArgNames, ArgTypes and ArgOptions are
        // read at the same indexes, so they are expected to be at least as long.
        String[] argValues = (String[])initValues.get("ArgValues");

        if (argValues != null) {
            String[] argNames = (String[])initValues.get("ArgNames");
            String[] argTypes = (String[])initValues.get("ArgTypes");
            String[] argOptions = (String[])initValues.get("ArgOptions");

            // Set parameter values if any
            ArrayList ndList = new ArrayList(argValues.length);
            try{
                for (int i = 0; i < argValues.length; i++) {
                    // With ArgValues {"a","b"} and no ArgNames, the parameters are named "0" and
                    // "1"; a non-numeric option stops the loop, so setParameters is not called and
                    // the error is only logged.
                    int option = argOptions != null ? Integer.parseInt(argOptions[i]):0;
                    JboNamedData nd =
                        new JboNamedData(argNames != null ? argNames[i] :
                                         Integer.toString(i), argTypes != null ? argTypes[i] : null,
                                         argValues[i],false,option);
                    ndList.add(nd);
                }
                setParameters(ndList);
            }catch(NumberFormatException nfe){
                _logger.info(nfe);
            }
        }
        // For action 999 the four flags are copied from init values when they are Booleans;
        // non-Boolean values are ignored, and RequiresUpdateModel here overrides the default
        // chosen by setAction.
        if (getAction() == 999) {
            idObj = initValues.get("IsLocalObjectReference");
                    
            if (idObj instanceof Boolean) {
                setIsLocalObjectReference(((Boolean)idObj).booleanValue());
            }
            
            idObj = initValues.get("IsViewObjectMethod");

            if (idObj instanceof Boolean) {
                setIsViewObjectMethod(((Boolean)idObj).booleanValue());
            }

            idObj = initValues.get("RequiresUpdateModel");

            if (idObj instanceof Boolean) {
                setRequiresUpdateModel(((Boolean)idObj).booleanValue());
            }

            idObj = initValues.get("TrackInput");

            if (idObj instanceof Boolean) {
                setTrackInput(((Boolean)idObj).booleanValue());
            }

        }
    }


    public String getActionBindingInstanceName() {
        return getAttribute("InstanceName");
    }


    /**
     * Every action binding reports a custom dialog, with its tooltip and title taken from AdfDtRes
     * resources.
     */
    public boolean hasCustomDialog() {
        return true;
    }


    public String getCustomDialogToolTipText() {
        return AdfDtRes.getString(AdfDtRes.ACTION_TOOLTIP);
    }


    public String getCustomDialogTitle() {
        return AdfDtRes.getString(AdfDtRes.ACTION_TITLE);
    }

    /**
     * In this class isConstructorAction is false, so the answer comes from the iterator chain: a
     * method iterator defers to its own action's flag, an accessor iterator is followed up to its
     * master recursively, and any other iterator or null gives false.
     */
    public boolean isDropFromConstructurAction(IteratorBinding iterator) {
        if (isConstructorAction()) {
            return true;
        }
        if (iterator == null) {
            return false;
        }
        if (iterator instanceof MethodIteratorBinding) {
            MethodIteratorBinding methodIter =
                (MethodIteratorBinding)iterator;
            CtrlAction ctrlAction = methodIter.getMethodAction();
            if (ctrlAction == null) {
                return false;
            }
            return ctrlAction.isConstructorAction();
        }

        if (iterator instanceof AccessorIterator) {
            return isDropFromConstructurAction(((AccessorIterator)iterator).getMasterIterator());
        }
        return false;
    }

     /**
      * Tries three sources in order: the superclass lookup, then the data control service by the
      * DataControl attribute, then the application's client data controls; the result can still be
      * null.
      */
     public DataControl getDataControl() {

        DataControl control = super.getDataControl();
        
        if (control ==null) {
            control = this.getDesigntimeContext().getDataControlService().findDataControl(getDataControlName());
            // fall back to the client data controls of the application
            if (control == null) {
                Application application = getBindingContainer().getDesigntimeContext().getApplication();
                if (application == null) {
                    // Reaching the last fallback without an application is treated as an error and
                    // raised.
                    throw new RuntimeException("getBindingContainer().getDTApplication() returned null");
                }
                
                control = application.findClientDataControl(getDataControlName());
            }
        }
        
        return control;
    }
    
    /**
    * Return an appropriate programmed icon that represents this object.
    */
    public Icon getIcon() {
        // Action 999 gets the method icon; every other action gets the generic action icon.
        if (getAction() == 999) {
            return OracleIcons.getIcon("method.png");
        }
        return OracleIcons.getIcon("action.png");
    }

    /**
     * After the superclass check, two bindings match only when action id, instance name, data
     * control name and the ordered NDType lists all agree; parameter names and values are not
     * compared, so types [String, Integer] against [String] fail on size alone.
     */
    public boolean isSameDefinition(Object object) {
        boolean bRet = super.isSameDefinition(object);
        if (!bRet) {
            return bRet;
        }
        if (!(object instanceof CtrlAction) ) {
            return false;
        }
        CtrlAction action = (CtrlAction)object;
        
        
        if (getAction() != action.getAction()) {
            return false;
        }

        if (!areStringsEqual(getActionBindingInstanceName(), 
                action.getActionBindingInstanceName())) {
            return false;
        }
        
        if (!areStringsEqual(getDataControlName(), action.getDataControlName())) {
            return false;
        }
        
        //verify argument types
        List paramTypeList1 = getParameterTypes();
        List paramTypeList2 = action.getParameterTypes();
        if (paramTypeList1.size() != paramTypeList2.size()) {
            return false;
        }
        for (int i=0; i<paramTypeList1.size(); i++) {
            if (!paramTypeList1.get(i).equals(paramTypeList2.get(i))) {
                return false;
            }
        }
        return true;
    }



    public void setTrackInput(boolean bSet) {
        setBooleanAttribute("TrackInput", bSet);
    }


    public boolean getTrackInput() {
        return getBooleanAttribute("TrackInput");
    }   
    
    /**
     * IsLocalObjectReference decides in getModelPath whether the path comes from the iterator or
     * from the data control.
     */
    public void setIsLocalObjectReference(boolean bSet) {
        setBooleanAttribute("IsLocalObjectReference", bSet);
    }


    public boolean getIsLocalObjectReference() {
        return getBooleanAttribute("IsLocalObjectReference");
    }    

    /**
     * RequiresUpdateModel gets an action-based default in setAction only when the attribute is
     * absent, and is forced true for iterator-bound method operations.
     */
    public void setRequiresUpdateModel(boolean bSet) {
        setBooleanAttribute("RequiresUpdateModel", bSet);
    }


    public boolean getRequiresUpdateModel() {
        return getBooleanAttribute("RequiresUpdateModel");
    } 
    
    /**
     * IsViewObjectMethod switches getDataControlModelPath to the dataProvider form of the path.
     */
    public void setIsViewObjectMethod(boolean bSet) {
        setBooleanAttribute("IsViewObjectMethod", bSet);
    }
    
    public boolean getIsViewObjectMethod() {
        return getBooleanAttribute("IsViewObjectMethod");
    }   
    
    public String getScriptName() {
        return getAttribute("ScriptName");
    }

    public void setScriptName(String name) {
        setAttribute("ScriptName", name);
    }    
    
    
    /**
     * The DataControl attribute is the name used by getDataControl's fallbacks and as the head of
     * the data control model path.
     */
    public void setDataControlName(String sName) {
        setAttribute("DataControl", sName);
    }


    public String getDataControlName() {
        return getAttribute("DataControl");
    }

    /**
     * True only when a NamedData child with NDName sName exists and its NDType equals sType; an
     * empty parameter list short-circuits before the child search.
     */
    public boolean hasParameter(String sName, String sType) {
        Element elem;

        NodeList list =
            (NodeList)getElementsByTagNameNS(getNameSpaceUrl(), xmlName_NamedData);

        if ((list == null) || (list.getLength() == 0)) {
            return false;
        }

        elem = findChildWithAttribute(xmlName_NDName, sName);

        if (elem != null) {
            String type = elem.getAttributeNS((String)null, xmlName_NDType);
            if (type != null && sType.equals(type)){
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the iterator binding name only when one is supplied, none is set yet and the operation
     * needs an iterator, then hands off to initializeFromOperationDefinition.
     */
    public void initializeFromJSR227Method(DataControl dataControl, OperationDefinition def, String iterBindingName) {
        //Initialize iterBinding name
        if (iterBindingName !=null) {
            if (getIterBindingName()==null) {
                if (JSR227Util.operationRequiresIterator(def)) {
                    setIterBindingName(iterBindingName);
                }
            }
        }
        initializeFromOperationDefinition(dataControl, def);
    }


    /**
     * Sets MethodName, clears existing children, then adds one parameter per reflected parameter
     * type; a method taking (String, int) gives Arg0 typed java.lang.String and Arg1 typed int,
     * with no NDValue because the value is null.
     */
    public void initializeFromMethodDescriptor(MethodDescriptor method) {
        Element elem;

        setMethodName(method.getName());

        if (method.getMethod().getParameterTypes() == null) {
            // if no method parameters then nothing needs to be done
            return;
        }
        Class[] params = method.getMethod().getParameterTypes();

        // Replace any existing parameter elements
        removeChildNodes();

        for (int i = 0; i < method.getMethod().getParameterTypes().length;
             i++) {
            JboNamedData nvt =
                new JboNamedData(METHOD_ARG + new Integer(i).toString(),
                                 params[i].getName(), null, true);

            if (!hasParameter(nvt.getName(), nvt.getTypeName())) {
                elem =
                        (Element)getDocument().createElementNS(getNameSpaceUrl(),
                                                               xmlName_NamedData);
                elem.setAttributeNS((String)null, xmlName_NDName,
                                    nvt.getName());

                if ((nvt.getValue() != null) && (nvt.getValue() != "")) {
                    elem.setAttributeNS((String)null, xmlName_NDValue,
                                        (String)nvt.getValue());
                }

                if ((nvt.getTypeName() != null) &&
                    (nvt.getTypeName() != "")) {
                    elem.setAttributeNS((String)null, xmlName_NDType,
                                        (String)nvt.getTypeName());
                }

                appendChild(elem);
            }
        }
    }


    /**
     * Like initializeFromMethodDescriptor but with parser types and without clearing children, so
     * an existing parameter with the same name and type is kept, while one with the same name and
     * a different type gets a second element beside it.
     */
    public void initializeFromJotMethod(JavaMethod method) {
        Element elem;

        setMethodName(method.getName());

        JavaType[] params = method.getParameterTypes();

        if (params == null) {
            //if no method parameters then nothing needs to be done
            return;
        }


        for (int i = 0; i < params.length; i++) {
            JboNamedData nvt =
                new JboNamedData(METHOD_ARG + new Integer(i).toString(),
                                 params[i].getQualifiedName(), null, true);

            if (!hasParameter(nvt.getName(), nvt.getTypeName())) {
                elem =
                        (Element)getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                                    xmlName_NamedData);
                elem.setAttributeNS((String)null, xmlName_NDName,
                                    nvt.getName());

                if ((nvt.getValue() != null) && (nvt.getValue() != "")) {
                    elem.setAttributeNS((String)null, xmlName_NDValue,
                                        (String)nvt.getValue());
                }

                elem.setAttributeNS((String)null, xmlName_NDType,
                                    nvt.getTypeName());
                appendChild(elem);
            }
        }
    }

    /**
     * Builds "name(Type1, Type2)" from MethodName and the short NDType names; MethodName "save"
     * with types java.lang.String and int gives "save(String, int)".
     */
    public String getMethodNameWithParameters() {
        StringBuffer result = new StringBuffer(1024);

        String methodName = getMethodName();

        result.append(methodName).append("(");

        List params = getParameterTypes();

        if ((params != null) && (params.size() > 0)) {
            String sTypeName = params.get(0).toString();
            result.append(trimPackage((sTypeName != null) ? sTypeName :
                                      "Unknown Type"));

            for (int i = 1; i < params.size(); i++) {
                sTypeName = params.get(i).toString();
                result.append(", ").append(trimPackage((sTypeName != null) ?
                                                       sTypeName :
                                                       "Unknown Type"));
            }
        }

        result.append(")");
        return result.toString();
    }


    /**
     * Keeps the text after the last dot, so "java.util.List" becomes "List"; a name with no dot,
     * or whose only dot is at index 0, comes back unchanged.
     */
    public static String trimPackage(String clsName) {
        int i = clsName.lastIndexOf('.');

        if (i > 0) {
            clsName = clsName.substring(i + 1);
        }

        return clsName;
    }


    /* Return a model path string representative of the location
       of this action. */
    public String getModelPath() {
        if (!getIsLocalObjectReference()) {
            return getDataControlModelPath();
        }
        return getLocalObjectModelPath();
    }
  

    /**
     * Asks the data control first; when it gives no path, builds one from the DataControl and
     * InstanceName attributes, returning null without a data control name and just that name
     * without an instance name.
     */
    protected String getDataControlModelPath() { 
        DataControl dataControl = getDataControl();
        if (dataControl != null) {
            String modelPath = dataControl.getActionBindingModelPath(this);
            if (modelPath != null) {
                return modelPath;
            }
        }
        String dataControlName = getDataControlName();
        if (dataControlName==null) {
            return null;
        }
        String cntrlInstanceName = getActionBindingInstanceName();
        if (cntrlInstanceName == null) {
            return dataControlName;
        }

        String modifiedInstanceName = cntrlInstanceName;

        // The binding-scope prefix is removed so the rest can be joined to the data control name;
        // "data.DC.svc" becomes "DC.svc".
        if (modifiedInstanceName.startsWith("data.")) {
            modifiedInstanceName =
                    modifiedInstanceName.substring("data.".length());
        } else if (modifiedInstanceName.startsWith("bindings.")) {
            modifiedInstanceName =
                    modifiedInstanceName.substring("bindings.".length());
        }


        String methodNameWithParam = getMethodNameWithParameters();
        String methodName = getMethodName();
        String parameters = null;
        // Keeps the bracketed part, such as "(String)", to add after an instance name that already
        // ends with the method name.
        if (methodNameWithParam != null) {
            int leftBracketIndex = methodNameWithParam.indexOf("(");
            if (leftBracketIndex > -1) {
                parameters =
                        methodNameWithParam.substring(leftBracketIndex, methodNameWithParam.length());
            }
        }

        // With method "save" and types [String], "save" becomes "save(String)" while "DC.svc"
        // becomes "DC.svc.save(String)".
        if ((modifiedInstanceName != null) && (methodName != null)) {
            if (modifiedInstanceName.endsWith(methodName) &&
                (parameters != null)) {
                modifiedInstanceName += parameters;            
            }
            else {
                modifiedInstanceName += ("." + methodNameWithParam);
            }
        }
        // For view object methods not already on a dataProvider path: when the name starts with
        // the data control name and the part returned by JboNameUtil.getRemainingPartOfName starts
        // with "Root", it is rebuilt as <dc>.dataProvider.<rest>; otherwise, when the original
        // InstanceName has a dot, <dc>.dataProvider.Root. is put in front.
        if (getIsViewObjectMethod() && 
            modifiedInstanceName.indexOf(".dataProvider") == -1) {
            if (modifiedInstanceName.startsWith(dataControlName)) {
                String remainingPart = oracle.jbo.common.JboNameUtil.getRemainingPartOfName(modifiedInstanceName);
                if (remainingPart.startsWith("Root")) {
                    modifiedInstanceName = dataControlName + ".dataProvider." + remainingPart;
                } 
            } else if (cntrlInstanceName.indexOf(".") != -1) {
                modifiedInstanceName = dataControlName + ".dataProvider.Root." + modifiedInstanceName;
            }
        }


        // Avoids doubling the data control name; "DC.svc.save(String)" is returned as is, while
        // "save(String)" becomes "DC.save(String)". The test is a plain prefix match.
        if (modifiedInstanceName.startsWith(dataControlName)) {
            return modifiedInstanceName;
        }

        return dataControlName + "." + modifiedInstanceName;
    }
    /**
     * Joins the iterator's model path and the method signature with a dot, so iterator path
     * "DC.Emps" and method doIt(int) give "DC.Emps.doIt(int)"; without an iterator path only the
     * signature is returned.
     */
    private String getLocalObjectModelPath() {
        getBindingContainer().dumpElementStructure();
        StringBuffer sPath = new StringBuffer();
        IteratorBinding iterator = getIteratorBinding();
        if (iterator != null) {
            String iteratorModelPath = iterator.getModelPath();
            if (iteratorModelPath != null) {
                sPath.append(iteratorModelPath);
                sPath.append(".");
            }
        }
        // Method model paths are methodname(params)
        sPath.append(getMethodNameWithParameters());
        return sPath.toString();
    }

    // DT Extension Point Override
    // Return the xml element name of this binding.
    public String getXMLElementTag() {
        // Element tag under which this binding is written.
        return "action";
    }

    // DT Extension Point Override
    // Return true if properties editor developed, or to be developed.
    public boolean needsEditor() {
        return true;
    }

    // Return true if this action denotes a constructor method on the
    // indicated databinding; always false here.
    public boolean isConstructorAction() {
        return false;
    }

    /**
     * Appends the given events element as a child, leaving any existing events elements in place.
     */
    public void addEventDefinitions(EventDefinitions eventDefinitions) {
        appendChild(eventDefinitions);
    }

    /**
     * Return a list of actionevents 
     */
    public List getEventDefinitionList() {
        // Uses the first "events" child when present; without one it asks the resolved definition
        // for its event list, which works only for bean or adapter method definitions, and other
        // definitions end with null.
        NodeList list;
        // Without an events element fall back to the method definition
        list = getElementsByTagName("events");
        if ((list == null) || (list.getLength() == 0)) {
            Definition methodDefinition = getNamedDefinition();
            if (methodDefinition instanceof BeanMethodDefinition) {                
                return ((BeanMethodDefinition)methodDefinition).getEventDefinitions();                
            } else if (methodDefinition instanceof AdapterMethodOperationDefinition) {
                return ((AdapterMethodOperationDefinition)methodDefinition).getEventDefinitions();                 
            }
        }
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);

            if (node != null) {
                EventDefinitions eEntry = new EventDefinitions();
                eEntry.initializeFromElement(getTransactionManager(), (Element)node);
                return (eEntry.getEventdefinitionList());
            }
        }
        return null;
    }

    /**
     * Return a list of eventdefintions from bindings 
     */
    public List getBindingEventDefinitionList() {
        // Same as getEventDefinitionList but with no fallback to the definition, so it returns
        // null when no events element is present.
        NodeList list;
        list = getElementsByTagName("events");

        if (list == null) {
            return null;
        }

        int count = list.getLength();

        for (int i = 0; i < count; i++) {
            Node node = list.item(i);

            if (node != null) {
                EventDefinitions eEntry = new EventDefinitions();
                eEntry.initializeFromElement(getTransactionManager(),(Element)node);
                return (eEntry.getEventdefinitionList());
            }
        }
        return null;
    }

    /**
     * Appends a new "events" element in EventDefinitions' namespace on each call, without checking
     * for an existing one.
     */
    public Element createEventDefinitionsElement() {
        EventDefinitions eEntry = new EventDefinitions();
        Element elem =
            getDocument().createElementNS(eEntry.getNameSpaceUrl(),
                                          "events");

        appendChild(elem);

        return elem;
    }
    
     /**
      * Each call appends a further events element through createEventDefinitionsElement and wraps
      * it, so two calls leave two events elements.
      */
     public EventDefinitions getEventDefintions() {
         EventDefinitions eventDefinitions = new EventDefinitions();
         Element eventEle = createEventDefinitionsElement();
         eventDefinitions.initializeFromElement(getTransactionManager(),
                                          eventEle);
         return eventDefinitions;
     }

    /**
     * Replaces the stored event definitions: all existing events elements are removed, going
     * backwards because getElementsByTagName returns a live list whose indexes shift on removal,
     * and a new element is created only for a non-empty list.
     */
    public void addEventDefintionList(List arr) {
        Element elem = null;
        NodeList list = getElementsByTagName("events");

        if ((list != null) && (list.getLength() > 0)) {
            new ArrayList(list.getLength());
            Node node;

            for (int i = list.getLength() - 1; i >= 0; i--) {
                node = list.item(i);

                if (node != null) {
                    removeChild(node);
                }
            }     
        }

        if ((arr == null) || (arr.size() <= 0)) {
            return;
        }

        EventDefinitions eventDefintions = getEventDefintions();

        eventDefintions.setEventDefinitionList(arr);
    }  

    /**
     * After the superclass step, operations get the full operation initialization; the definition
     * is cached even when it is not an operation.
     */
    public void initializeFromDefinition(final DataControl dataControl, 
         NamedDefinition definition, Collection attrNames) { 
        super.initializeFromDefinition(dataControl,definition,attrNames);
        if (definition instanceof OperationDefinition) {
            final OperationDefinition operationDefinition = (OperationDefinition)definition;
            initializeFromOperationDefinition(dataControl, operationDefinition);
        }       
        mNamedDefinition = definition;
    }
    /**
     * Runs the whole setup as one transaction task; any exception is logged rather than raised, so
     * attributes written before the failure stay in place.
     */
    public void initializeFromOperationDefinition(final DataControl dataControl, final OperationDefinition def ) {
        Task task = new Task() {

            public void run() {
            try {
                // An existing id is kept; only a missing one defaults to the operation's name.
                if (getId() == null) {
                    setId(def.getName());
                }
        
                // setAction also writes the Action attribute and may set the RequiresUpdateModel
                // default, so it runs before the flags below override it.
                setAction(def.getOperationId());
        
                if ( def.getOperationId() == 999 ) { 
                    
             
                     // Set method name
                     setMethodName(def.getName());
                    setIsViewObjectMethod( JSR227Util.isViewObjectOperation(def) );
                    // Set the data control containing the method
                    setDataControlName(dataControl.getId());                      
                    String sname =(String)def.getProperty("ScriptName");
                    setScriptName(sname);
                }
                OperationReturnDefinition methodReturn = def.getOperationReturnType();
                // Exactly one of four branches applies: iterator-bound operations, constructors
                // whose return is an accessor with a structure, any other id except 100 and 101,
                // and finally 100 or 101, which only record the data control name.
                if (JSR227Util.operationRequiresIterator(def)) {
                    if ( def.getOperationId() == 999 ) { 
                        // Set the instance name containing the method's data context
                        String iteratorName = getIterBindingName();
                        // The instance name depends on the operation kind: row-level view object
                        // operations use <iter>.currentRow, view link operations use
                        // <iter>.viewObject, and all others use <iter>.currentRow.dataProvider.
                        if ( iteratorName != null ) {
                            if (JSR227Util.isRowLevelViewObjectOperation(def)) {
                                setInstanceName("bindings." +
                                                iteratorName +
                                                ".currentRow");
                            } else if (JSR227Util.isViewLinkOperation(def)) {
                                setInstanceName("bindings." + iteratorName +
                                                ".viewObject");
                            }
                            else {
                                // View row accessor
                                setInstanceName("bindings." +
                                                iteratorName + ".currentRow.dataProvider");

                            }
                        }
                        // Mark the method binding as a local object reference
                        setIsLocalObjectReference(true);
                        // By default set the method binding's auto updatable flag to true
                        setRequiresUpdateModel(true);                    
                        if (def.getOperationReturnType() != null) {
                            setReturnName(generateReturnName(getId()));
                        }
                    }                    
                    // Every operation reaching this branch is marked as needing an iterator, not
                    // only action 999.
                    setRequiresIterator(true);
                } else if (isConstructorOperationDefinition(def) && methodReturn != null && methodReturn.isAccessor()
                        && ((AccessorDefinition)methodReturn).getStructure() != null) {
                    // constructor def has a reference
                    // to an AccessorDef
                    String className = ((AccessorDefinition)methodReturn).getStructure().getFullName();
                    setInstanceClassName(className);
                    if (def.getOperationReturnType() != null) {
                        setReturnName(generateReturnName(dataControl.getInstanceName()));
                    }
                } else if ( def.getOperationId() != 100 && def.getOperationId() != 101) {
                    String operationDef = def.getFullName();
                    String methodName = def.getName();
                    // Removes the trailing ".method" from the full name: "DC.svc.save" with method
                    // "save" gives endIndex 11 - 4 - 1 = 6 and "DC.svc"; when the full name is
                    // just the method name, endIndex is negative and nothing is cut.
                    if (operationDef!= null && methodName!=null && operationDef.endsWith(methodName)) {
                        int endIndex = operationDef.length()-methodName.length()-1;
                        if (endIndex > 0) {
                            operationDef = operationDef.substring(0,endIndex); 
                        }
                    }
                    // Whatever JboNameUtil.getRemainingPartOfName returns for the shortened name
                    // is added after "<method>.dataControl" when non-null, and the whole is placed
                    // under "bindings.".
                    String remainingInstancePart = oracle.jbo.common.JboNameUtil.getRemainingPartOfName(operationDef);
                    StringBuilder sbForInstanceName = new StringBuilder(methodName);
                    sbForInstanceName.append(".").append(DATA_CONTROL);
                    if (remainingInstancePart != null) {
                        sbForInstanceName.append(".").append(remainingInstancePart);
                    }
                    String sInstanceName = sbForInstanceName.toString();
                    setInstanceName("bindings." + sInstanceName);
                    
                    if (def.getOperationReturnType() != null) {
                        // The return name uses the flattened form of the instance name from
                        // JboNameUtil.flattenName.
                        sInstanceName = oracle.jbo.common.JboNameUtil.flattenName(sInstanceName);
                        setReturnName(generateReturnName(sInstanceName));
                    }
                } else {
                    setDataControlName(dataControl.getId());
                }
        
                // With no parameter container, run returns here before mNamedDefinition is
                // assigned at its end.
                if (def.getOperationParameters() == null) {
                    return;
                }
                Iterator  iter = def.getOperationParameters().iterator();                             
                while (iter.hasNext()) {
                    ParameterDefinition param = (ParameterDefinition)iter.next();
                    // The value starts out null, so NDValue is set only when the parameter has a
                    // default.
                    JboNamedData nvt =
                        new JboNamedData(param.getName(), param.getJavaTypeString(), null,
                                         true);
                    // A parameter already present with the same name and type is left alone, so
                    // initializing twice adds no duplicates.
                    if (!hasParameter(nvt.getName(), nvt.getTypeName())) {
                        Element elem =                
                            (Element)getOwnerDocument().createElementNS(CONTROL_BINDING_XML_NAMESPACE, xmlName_NamedData);
                        elem.setAttributeNS((String)null, xmlName_NDName,
                                            nvt.getName());
                        if ((nvt.getValue() != null) && (nvt.getValue() != "")) {
                            elem.setAttributeNS((String)null, xmlName_NDValue,
                                                (String)nvt.getValue());
                        }
        
                        if ((nvt.getTypeName() != null) && (nvt.getTypeName() != "")) {
                            elem.setAttributeNS((String)null, xmlName_NDType,
                                                nvt.getTypeName());
                        }

                        Object sDefaultValue = JSR227Util.getDefaultValue(param);                
                        if (sDefaultValue != null) {
                            elem.setAttributeNS((String)null, xmlName_NDValue,sDefaultValue.toString());
                        }
                        appendChild(elem);
                    }
                }
            
            } catch (Exception e) {
                _logger.info(e);
            }
            // Cached even when an exception was logged above.
            mNamedDefinition = def;
      }

      // Detects constructors either directly on a MethodDef or by unwrapping an
      // OperationDefinitionProxy to its underlying MethodDef.
      private boolean isConstructorOperationDefinition(OperationDefinition def) {
        if (def instanceof MethodDef && ((MethodDef)def).isConstructor()) {
          return true;
        }
        if (def instanceof OperationDefinitionProxy) {
          OperationDefinition underLyingOpDef = ((OperationDefinitionProxy)def).getOperationDefinitionWithoutProxy();
            if (underLyingOpDef instanceof MethodDef && ((MethodDef)underLyingOpDef).isConstructor()) {
                return true;
            }
        }
        return false;
      }
        // With data control id "DC", binding id "save", instance part "X" and method "save", the
        // result is "data.DC.methodResults.save_X_save_result"; id and method name are read at
        // call time, so they must already be set.
        private String generateReturnName(String sInstanceName){
              StringBuffer buffer = new StringBuffer();
              //"data.<cntrl>.methodResults.action1_viewCurrentDate_result"
              buffer.append("data.").append(dataControl.getId()).append(".methodResults.");
              buffer.append(getId()).append("_").append(sInstanceName).append("_") ;
              buffer.append(getMethodName()).append("_result");
              return buffer.toString();
        }
      };
      // All attribute and child changes above are grouped under one transaction named after the
      // method.
      getTransactionManager().runTaskUnderTransaction("initializeFromOperationDefinition", task);
        
    }

    /**
     * For definitions with type code 60, action 999 defers to JSR227Util and other ids to
     * isIteratorRequired; all other definitions use the superclass rule.
     */
    public boolean requiresIterator(NamedDefinition definition) {
        if (definition.getDefinitionType() == 60) {
            OperationDefinition operationDef =
                (OperationDefinition)definition;
            if (operationDef.getOperationId() == 999) 
            {
                return JSR227Util.operationRequiresIterator(operationDef);
            } else {
                return isIteratorRequired(operationDef.getOperationId());
            }
        }
        return super.requiresIterator(definition);
    }
    
    public PayloadDefinition getPayLoadStructure() {
        return getPayLoadStructure(null);
    }
    
    /**
     * Looks up the method by MethodName in the data control and returns its declared return type,
     * or null when the data control or method cannot be found.
     */
    public String getPayLoadType() {
        DataControl dcCtrl = getDataControl();
        Method method =null;
        if (dcCtrl != null) {
            method = dcCtrl.findMethod(getMethodName());
        }       
        if (method != null) {
            return method.getReturnType();
        }    
        return null; 
    }
   
    /**
     * Walks data control definition, structure and operation definitions to find MethodName; only
     * an accessor return type yields a payload, built from the accessor's structure, and every
     * missing link gives null.
     */
    public PayloadDefinition getPayLoadStructure(String eventName){
        DataControl control = getDataControl();
        if (control != null) {
            DataControlDefinition def = control.getDataControlDefinition();
            if (def !=null){
                StructureDefinition structDef = def.getStructure();
                if (structDef != null) {
                    DefinitionContainer defContainer = structDef.getOperationDefinitions();
                    if (defContainer != null) {
                        Definition methodDefintion = defContainer.find(getMethodName());
                        if (methodDefintion != null && methodDefintion instanceof OperationDefinition) {
                            OperationReturnDefinition returnDef = ((OperationDefinition)methodDefintion).getOperationReturnType();
                            if (returnDef instanceof AccessorDefinition  ) {
                                return (new PayloadDefinitionImpl(((AccessorDefinition)returnDef).getStructure()));
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Creates an events element when none exists, otherwise uses the last one found, then fills
     * name, custom payload, raise condition and type on the definition that EventDefinitions
     * exposes for it.
     */
    public void addEventDefinition(String eventName, String custPayLoad,String raiseCondition,String eventType) {
        NodeList list;
        list = getElementsByTagName("events");
        Element eventDefNode = null;
        if ((list == null) || (list.getLength() == 0)) {
            eventDefNode = createEventDefinitionsElement();
        }
        int count = list.getLength();

        for (int i = 0; i < count; i++) {
            Node node = list.item(i);

            if (node != null) {
                eventDefNode = (Element)node;
            }
        }
        EventDefinitions eEntry = new EventDefinitions();
        eEntry.initializeFromElement(getTransactionManager(), (Element)eventDefNode);
        EventDefinition eDef = eEntry.getEventDefintion();
        eDef.setEventName(eventName);
        eDef.setCustomPayLoad(custPayLoad);
        eDef.setRaiseCondition(raiseCondition);
        eDef.setEventType(eventType);      
    }
    
    /**
     * Returns the cached definition, or resolves it by first finding a parent definition: the bean
     * structure for constructor actions, the iterator's definition when one is bound, otherwise a
     * definition looked up in the data control from InstanceName, or the data control's own
     * definition when there is no instance name.
     */
    public NamedDefinition getNamedDefinition() {
        if (mNamedDefinition != null) {
            return mNamedDefinition;
        }
        
        NamedDefinition parentDef = null;
        if (this.isConstructorAction()) {
            DataControl dc = getDataControl();
            String beanClassName = getClassName();
            if (dc != null && beanClassName != null) {
                parentDef =  dc.findStructureDefinition(beanClassName);
            }
        } else {
            IteratorBinding iter = getIteratorBinding();
            if (iter != null) {
                parentDef = iter.getNamedDefinition();
            } else {
                DataControl dc = getDataControl();
                if (dc != null) {
                    String instanceName = getActionBindingInstanceName();
                    if (instanceName != null) {
                        // For "bindings." names, leading segments are peeled with
                        // getRemainingPartOfName once, again if a dot remains, and once more if
                        // the result then starts with "dataControl."; a bare "dataControl" maps to
                        // the data control's id.
                        if (instanceName.startsWith("data.")) {
                            instanceName = oracle.jbo.common.JboNameUtil.getRemainingPartOfName(instanceName);
                        } else if (instanceName.startsWith("bindings.")) {
                            instanceName = oracle.jbo.common.JboNameUtil.getRemainingPartOfName(instanceName);
                            if (instanceName.indexOf(".") != -1) {
                                instanceName = oracle.jbo.common.JboNameUtil.getRemainingPartOfName(instanceName);
                            }
                            if (instanceName.startsWith(DATA_CONTROL + ".")) {
                                instanceName = oracle.jbo.common.JboNameUtil.getRemainingPartOfName(instanceName);
                            }
                            else if (instanceName.equals(DATA_CONTROL)) {
                                instanceName = dc.getId();
                            }
                        }
                        parentDef = dc.getDefinition(instanceName);
                    } else  {
                        parentDef = dc.getDataControlDefinition();
                    }
                }
            }
        }
        if (parentDef != null) {
            DefinitionContainer operDefnContainer = null;
            // Constructor actions search the structure's constructor operations, all others its
            // ordinary operations.
            StructureDefinition parentStruct = oracle.adf.model.utils.JSR227Util.getStructureDefinition(parentDef);
            if (parentStruct != null) {
                if (isConstructorAction()) {
                    operDefnContainer = parentStruct.getConstructorOperationDefinitions();
                } else {
                    operDefnContainer = parentStruct.getOperationDefinitions();
                }
            }
         
            mNamedDefinition = findDefinitionInContainer(operDefnContainer);
            // When nothing matches and the parent is an accessor, its collection structure's
            // operations are tried next; a null result is not cached, so the lookup runs again on
            // the next call.
            if (mNamedDefinition == null && parentDef instanceof AccessorDefinition ) {
                parentStruct = ((AccessorDefinition)parentDef).getCollectionStructure();
                if (parentStruct != null) {
                    mNamedDefinition = findDefinitionInContainer(parentStruct.getOperationDefinitions());
                }
            }    
            
        }                 
       return mNamedDefinition;        
    }  

    /**
     * Standard actions, meaning any id other than -1 and 999, are matched by
     * StandardOperationDef's default name for the id; others by MethodName. The first operation
     * with an equal name and matching parameter types wins.
     */
    private NamedDefinition findDefinitionInContainer ( DefinitionContainer operations) {
        if (operations != null) {
            int action = getAction();
            String methodName;            
            if (action != -1 && action != 999) {     
                // standard operations are looked up by their default name
                methodName = StandardOperationDef.getDefaultNameForId(action);
            } else {
                methodName = getMethodName();
            }
            if (methodName != null) {
                Iterator operationsIter = operations.iterator();
                while(operationsIter.hasNext()) {
                    OperationDefinition operationMatched = (OperationDefinition)operationsIter.next();
                    if (methodName.equals(operationMatched.getName()) && matchesParamTypes(operationMatched.getOperationParameters()) ) {
                        return operationMatched;
                    }
                }
            }
        }
        return null;
    }    
    

    /**
     * Compares the stored NDType list with the operation's parameter types in order, and fails on
     * the first difference or when either side has entries left over; stored [java.lang.String]
     * against (java.lang.String, int) fails because a parameter remains, and two empty lists
     * match.
     */
    private boolean matchesParamTypes(DefinitionContainer parameterDefContainer) {        
        String paramType1;
        String paramType2;
        List paramTypes1 = getParameterTypes();
        ParameterDefinition param2;
        Iterator  iterator2 = parameterDefContainer.iterator();
        int  index = 0;
        boolean match = true;
        while (iterator2.hasNext() && index < paramTypes1.size()) {
          //load both strings        
          paramType1 = (String)paramTypes1.get(index);
          param2 = (ParameterDefinition) iterator2.next();         
          paramType2 = param2.getJavaTypeString();
          //compare the strings
          if (!(paramType1 != null && paramType1.equals(paramType2))) {          
            match = false;
            break;
          }
          index++;
        }
        //we verified ok so far but if there are more elements in any list 
        //treat that as no match.
        if (iterator2.hasNext() || index != paramTypes1.size() ) {
          match = false;    
        }
        return match;
    }

    /**
     * Shares the "ClassName" attribute with getInstanceClassName, which
     * initializeFromOperationDefinition fills for constructor operations.
     */
    public String getClassName() {
        return getAttribute("ClassName");
    }

    public void setClassName(String sClassName) {
        setAttribute("ClassName", sClassName);
    }
    
}
