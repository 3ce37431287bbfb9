/*
 * Models a page definition at design time, with all of its state kept in one DOM element that has
 * up to three sections: parameters, executables (which can hold a variableIterator of variables)
 * and bindings. The private get/getOrCreate helpers find those sections and build them on demand
 * in that order. Lookups such as getExecutables, getControlDefs and findExecutable build new
 * wrapper objects from the child elements on every call, using the control binding factory that
 * getAppControlBindingFactory resolves. Most add and clear operations run as tasks through the
 * TransactionManager. The class also offers a read-only Map view that merges control bindings,
 * iterators, bean properties of the runtime binding class, parameters and variables by name. It
 * tracks message bundle strings and a flag that decides whether the bundle class is generated.
 */
package oracle.adf.dt.objects;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.dt.controls.DeleteBindingHelper;
import oracle.adf.dt.insight.BindingParameterDisplayable;
import oracle.adf.dt.insight.BindingVariabledisplayable;
import oracle.adf.dt.insight.ControlBindingDisplayable;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.managers.IteratorManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.internal.meta.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.ide.Ide;
import oracle.jbo.VariableManager;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Serves as a DOM-backed node object, as a resource string owner, as a read-only name lookup Map
 * and as a veto listener that rejects duplicate binding ids.
 */
public class JUDTBaseBindingContainer extends JUDTNodeObject
    implements JboResourceOwner, Map, VetoableChangeListener

{

    public static final String ROOT_NODE_NAME = "JavaBean";
    public static final String PROPERTY_CONTENTS = "Contents";



    public static final String PROPERTY_FINDMODE   = "findmode";


    /**
     * Holds the name of the runtime definition class. The static initializer sets it once, and the
     * constructor passes it to setDefClassName.
     */
    private static final String DEFCLASS;

  /**
   * Set by setLayoutDef and written out by writeLayoutDef.
   */
  private JUDTLayout _layoutDef;

    /**
     * Used as a fallback factory when the project has no design-time application. See
     * getAppControlBindingFactory and the create methods.
     */
    private JUDTControlBindingFactory _mKavaControlBindingFactory;
    private JUDTControlBindingFactory _appControlBindingFactory;
    /**
     * Built lazily by getDTApplication from the current project unless setDTApplication has
     * supplied one.
     */
    private JUDTApplication _application;
    /**
     * Maps each property name of the binding class to a JUDTBeanPropertyDisplayable. It is built
     * on first use and kept afterwards.
     */
    private Map _beanInfoMap;
    /**
     * Set by setBindingContainer and cleared by resetState.
     */
    private JUDTBaseBindingContainer _parent;

    protected VariableManager mVariableManager;
    /**
     * Maps quoted message keys to quoted values. It stays null until getResourceString or
     * setResourceString loads it from the bundle, and resetMsgMap sets it back to null.
     */
    HashMap mMsgMap;

    public static final String     MsgBundleKeyWord = "MsgBundle";

    /**
     * Bit flags. Only the GEN_MSGBUNDLE bit is read or written in this class.
     */
    int mGenFlag;
    /**
     * Set to 1<<7 (128) in the static initializer.
     */
    static int GEN_MSGBUNDLE;

    /**
     * Resets the per-instance state. The start value 4 leaves the GEN_MSGBUNDLE bit (128) clear,
     * so a new container does not generate a bundle class until a resource string is set.
     */
    private void initFields() {
        _mKavaControlBindingFactory = null;
        _appControlBindingFactory = null;
        _parent = null;
        mVariableManager = null;
        mMsgMap = null;
        mGenFlag = 0x00000004;
    }


    /**
     * Runs initFields after the superclass constructor, then records DEFCLASS as the definition
     * class name.
     */
    public JUDTBaseBindingContainer(TransactionManager txMgr) {
        super(txMgr);
        initFields();
        setDefClassName(DEFCLASS);
    }

    /**
     * Every section and every nested executable created here uses this namespace. Children whose
     * namespace differs are asked to saveNameSpace when they are added.
     */
    public String getNameSpaceUrl() {
     return "http://xmlns.oracle.com/adfm/uimodel";
    }

    /**
     * Drops the parent container reference set by setBindingContainer.
     */
    public void resetState() {
        _parent = null;
    }

    /**
     * Returns the parameters section and creates it when it is missing. A new section is placed as
     * the first child, so parameters come before executables and bindings.
     */
    private Element getOrCreateParametersElement() {
        Element elem = this.findChild(getNameSpaceUrl(),
                                      "parameters");
        if (elem == null) {
            elem = this.getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                           "parameters");
            // insert this element at the beginning, if there is anything else,
            // like bindings or executables...
            if (this.getFirstChild() != null)
                this.insertBefore(elem, this.getFirstChild());
            else
                this.appendChild(elem);
        }
        return elem;
    }

    /**
     * Returns the existing parameters section, or null. It never creates one.
     */
    private Element getParametersElement() {
        Element elem = this.findChild(getNameSpaceUrl(),
                                      "parameters");
        return elem;
    }

    /**
     * Returns the existing executables section, or null, without creating it.
     */
    private Element getExecutablesElement() {
        Element elem = this.findChild(getNameSpaceUrl(),
                                      "executables");
        return elem;
    }

    /**
     * Returns the executables section and creates it when it is missing. The parameters section is
     * ensured first, so that it stays ahead of executables.
     */
    private Element getOrCreateExecutablesElement() {
        Element elem = this.findChild(getNameSpaceUrl(),
                                      "executables");
        if (elem == null) {
            getOrCreateParametersElement();
            elem =
this.getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                              "executables");
            // A new executables element goes just before the bindings section when bindings exist.
            // Otherwise it is appended as the last child.
            Element bindingElement = getBindingsElement();
            if (bindingElement != null)
                this.insertBefore(elem, bindingElement);
            else
                this.appendChild(elem);
        }
        return elem;
    }


    /**
     * Finds the first variableIterator under executables or creates one. Creating the executables
     * section on the way also creates the parameters section.
     */
    private Element getOrCreateVariablesIteratorElement() {
        Element execElement = getOrCreateExecutablesElement();
        Element varElement = null;
        final String VARIABLEITERATOR_TAG =
            "variableIterator";

        // getElementsByTagNameNS with "*" matches descendants at any depth and in any namespace,
        // and the first one in document order is used.
        NodeList list = execElement.getElementsByTagNameNS("*", VARIABLEITERATOR_TAG);
        if (list != null && list.getLength() > 0) {
            varElement = (Element)list.item(0);
        }

        if (varElement == null) {
            varElement =
this.getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                              VARIABLEITERATOR_TAG);
            // A newly created variable iterator gets the fixed id "variables" and is appended at
            // the end of the executables section.
            varElement.setAttribute("id", "variables");
            execElement.appendChild(varElement);
        }
        return varElement;
    }

    /**
     * Wraps the variable iterator element, creating its sections if needed, in a new
     * JUDTVariablesIterator inside a transaction fetch.
     */
    public JUDTVariablesIterator getOrCreateVariablesIterator() {
        FetchingTask task = new FetchingTask() {
            public Object run() {
                Element elem = getOrCreateVariablesIteratorElement();
                if (elem == null)
                    return null;
                JUDTVariablesIterator vit = new JUDTVariablesIterator();
                vit.initializeFromElement(getTransactionManager(), elem);
                return vit;
            }
        };

        return (JUDTVariablesIterator) getTransactionManager().fetchUnderTransaction("getVariablesIterator",
                                                                                        task);
    }

    /**
     * Like getOrCreateVariablesIterator, but it returns null and changes nothing when no
     * variableIterator exists.
     */
    public JUDTVariablesIterator getVariablesIterator() {
        FetchingTask task = new FetchingTask() {
            public Object run() {
                Element elem = getVariablesIteratorElement();
                if (elem == null)
                    return null;
                JUDTVariablesIterator vit = new JUDTVariablesIterator();
                vit.initializeFromElement(getTransactionManager(), elem);
                return vit;
            }
        };

        return (JUDTVariablesIterator) getTransactionManager().fetchUnderTransaction("getVariablesIterator",
                                                                                        task);
    }

    /**
     * Read-only counterpart of getOrCreateVariablesIteratorElement. It returns null when either
     * the executables section or the iterator is missing.
     */
    private Element getVariablesIteratorElement() {
        Element execElement = getExecutablesElement();
        if (execElement == null)
            return null;
        Element varElement = null;
        final String VARIABLEITERATOR_TAG =
            "variableIterator";
        NodeList list = execElement.getElementsByTagNameNS("*", VARIABLEITERATOR_TAG);
        if (list != null && list.getLength() > 0) {
            varElement = (Element)list.item(0);
        }

        return varElement;
    }

    /**
     * Returns the bindings section and creates it when it is missing. The executables section, and
     * through it parameters, is ensured first, and the new bindings element is appended last,
     * which gives the order parameters, executables, bindings.
     */
    private Element getOrCreateBindingsElement() {
        Element elem = this.findChild(getNameSpaceUrl(),
                                      "bindings");
        if (elem == null) {
            getOrCreateExecutablesElement();
            elem =
this.getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                              "bindings");
            this.appendChild(elem);
        }
        return elem;
    }

    private Element getBindingsElement() {
        Element elem = this.findChild(getNameSpaceUrl(),
                                      "bindings");
        return elem;
    }

    public void setEnableTokenValidation(boolean flag) {
     setBooleanAttribute("EnableTokenValidation", flag);
    }

    /**
     * A missing EnableTokenValidation attribute counts as enabled, so only an explicit false turns
     * validation off.
     */
    public boolean isTokenValidationEnabled() {
        boolean flag = true;
        if (hasAttribute("EnableTokenValidation"))
            flag = getBooleanAttribute("EnableTokenValidation");
        return flag;
    }

    public void setDTApplication(JUDTApplication app) {
        _application = app;
    }

    /**
     * Resolves the application from the project on first call and caches it. A later
     * setDTApplication replaces the cached value.
     */
    public JUDTApplication getDTApplication() {
        if (_application == null)
            _application = ApplicationManager.getDTApplication(getProject());
        return _application;
    }

    public void setPackageName(String pkgName) {
        setAttribute("Package", pkgName);
    }

    public String getPackageName() {
        return getAttribute("Package");
    }

    /**
     * Prefixes the id with the package when Package is set. For example, package "view.pageDefs"
     * and id "mainPage" give "view.pageDefs.mainPage", while a null package gives "mainPage".
     */
    public String getFullName() {
        if (getPackageName() != null) {
            return getPackageName() + "." + getId();
        } else {
            return getId();
        }
    }


    /**
     * Scans a newly built list of control bindings and returns the first one that isSameDefinition
     * reports as matching, or null.
     */
    public JUDTControlBinding findBindingDefinition(JUDTControlBinding binding) {
        JUDTControlBinding defbind = null;
        ArrayList defs = getControlDefs();
        for (int i = 0; i < defs.size(); i++) {
            defbind = (JUDTControlBinding)defs.get(i);
            if (defbind.isSameDefinition(binding)) {
                return defbind;
            }
        }
        return null;
    }

    /**
     * Same linear search as findBindingDefinition, over the iterator bindings in the executables
     * section.
     */
    public JUDTIteratorBinding
        findIteratorDefinition(JUDTIteratorBinding iterbind) {
        JUDTIteratorBinding defiter = null;
        ArrayList defs = getIterators();
        for (int i = 0; i < defs.size(); i++) {
            defiter = (JUDTIteratorBinding)defs.get(i);
            if (defiter.isSameDefinition(iterbind)) {
                return defiter;
            }
        }
        return null;
    }

    public void setFindMode(boolean mode) {
        setAttribute("FindMode",
                     Boolean.toString(mode));
    }

    /**
     * A missing FindMode attribute reads as false.
     */
    public boolean getFindMode() {
        if (hasAttribute("FindMode"))
            return getBooleanAttribute("FindMode");
        return false;
    }

    public String getControllerClassName() {
        return getAttribute("ControllerClass");
    }

    public void setControllerClassName(String classname) {
        setAttribute("ControllerClass", classname);
    }

    public String getActionProcessorClassName() {
        return getAttribute("ActionProcessorClass");
    }

    public void setActionProcessorClassName(String classname) {
        setAttribute("ActionProcessorClass",
                     classname);
    }

    public String getInstanceName() {
        return getId();
    }

    public void setBindingContainer(JUDTBaseBindingContainer container) {
        _parent = container;
    }

    /**
     * Builds a detached parameter element in the owning document, wraps it, sets its id and
     * expression, and then appends it through addParameterBinding.
     */
    public void addParameter(final String name, final String value) {
        Task task = new Task() {
            public void run() {
                JUDTCtrlParameter param = new JUDTCtrlParameter();
                // create the element..
                Element elem = getDocument().createElementNS(param.getNameSpaceUrl(),
                                                             param.getXMLElementTag());
                param.initializeFromElement(getTransactionManager(), elem);
                // When a setter is vetoed, the stack trace is printed and the parameter is still
                // added with whatever values were set before the veto.
                try {
                    param.setId(name);
                    param.setExpression(value);
                } catch (PropertyVetoException e) {
                    e.printStackTrace();
                }

                addParameterBinding(param);
            }

        };
        getTransactionManager().runTaskUnderTransaction("addParameter", task);
    }

    /**
     * Same as the two-argument addParameter, but it also sets the read-only flag and the option
     * flag before the parameter is appended.
     */
    public void addParameter(final String id, final String exp,
                             final boolean isRO, final int optionFlag) {
        Task task = new Task() {
            public void run() {
                JUDTCtrlParameter param = new JUDTCtrlParameter();
                //create the element..
                Element elem = getDocument().createElementNS(param.getNameSpaceUrl(),
                                                             param.getXMLElementTag());
                param.initializeFromElement(getTransactionManager(), elem);
                try {
                    param.setId(id);
                    param.setExpression(exp);
                    param.setReadOnly(isRO);
                    param.setOptionFlag(optionFlag);
                } catch (PropertyVetoException e) {
                    e.printStackTrace();
                }

                addParameterBinding(param);
            }

        };
        getTransactionManager().runTaskUnderTransaction("addParameter", task);

    }

    /**
     * Appends the parameter's element to the parameters section, creating that section, as the
     * first child, if it is missing.
     */
    public void addParameterBinding(final JUDTCtrlParameter param) {
        Task task = new Task() {
            public void run() {
                param.addToParent(getOrCreateParametersElement());
            }

        };
        getTransactionManager().runTaskUnderTransaction("Add Parameter", task);
    }

    public void addIterator(JUDTIteratorBinding binding) {
        internalAddExecutable(binding);
    }


    /**
     * Creates a nested container usage with a detached element in this container's namespace. The
     * caller adds it with addNestedContainer.
     */
    public JUDTPageDefinitionUsage createPageDefinitionUsage() {
        JUDTPageDefinitionUsage pdu =
            new JUDTPageDefinitionUsage(getNameSpaceUrl());
        Element elem =
            getDocument().createElementNS(pdu.getNameSpaceUrl(),
                                          pdu.getXMLElementTag());
        pdu.initializeFromElement(getTransactionManager(), elem);
        return pdu;
    }

    /**
     * Forces the usage into this container's namespace before it is added, so that
     * internalAddExecutable does not ask it to save a different namespace.
     */
    public void addNestedContainer(JUDTPageDefinitionUsage pdu) {
        pdu.setNameSpaceUrl(getNameSpaceUrl());
        internalAddExecutable(pdu);
    }

    /**
     * Links the executable back to this container before attaching it. The executable is appended
     * at the end of the executables section, and that section is created when missing.
     */
    protected void internalAddExecutable(final JUDTExecutable executable) {
        Task task = new Task() {
            public void run() {
                executable.setBindingContainer(JUDTBaseBindingContainer.this);
                Element elem = getOrCreateExecutablesElement();
                // saveNameSpace is called only when the executable's namespace differs from the
                // container's.
                if (!executable.getNameSpaceUrl().equals(getNameSpaceUrl()))
                    executable.saveNameSpace();
                executable.addToParent(elem);
            }

        };
        getTransactionManager().runTaskUnderTransaction("InternalAddExecutable",
                                                        task);
    }

    public void addExecutableBefore(JUDTExecutable existingObj,
                                    JUDTExecutable execObj) {
        internalAddExecutableBefore(existingObj, execObj);
    }

    /**
     * Inserts exec relative to existingExec instead of appending it. The executables section is
     * ensured first because the insertion is handed to the inherited insertBefore with
     * existingExec as the anchor.
     */
    protected void internalAddExecutableBefore(final JUDTExecutable existingExec,
                                               final JUDTExecutable exec) {
        Task task = new Task() {
            public void run() {
                exec.setBindingContainer(JUDTBaseBindingContainer.this);
                getOrCreateExecutablesElement();
                if (!exec.getNameSpaceUrl().equals(getNameSpaceUrl()))
                    exec.saveNameSpace();
                insertBefore(existingExec, exec);
            }

        };
        getTransactionManager().runTaskUnderTransaction("InternalAddExecutable",
                                                        task);
    }

    public void addExecutable(JUDTExecutable executable) {
        internalAddExecutable(executable);
    }

    /**
     * Runs an AddControlBinding task, which links the binding to this container and appends it to
     * the bindings section inside a transaction.
     */
    public void addControlBinding(JUDTControlBinding binding) {
        getTransactionManager().runTaskUnderTransaction("addControlBinding",
                                                        new
AddControlBinding(binding,
                   this));
    }

    /**
     * Removes only the binding itself, with no cleanup of the iterators or executables it used.
     */
    public void removeControlBinding(JUDTControlBinding binding) {
        removeControlBinding(binding, CLEANUP_MODE_NONE, false);
    }

      /**
       * Cleanup modes for removeControlBinding. NONE removes only the binding. FORCED also removes
       * unused executables. SAFE does the same but leaves an action binding alone while an action
       * binding reference still points at it.
       */
      public static final int CLEANUP_MODE_NONE   = 0;
      public static final int CLEANUP_MODE_FORCED = 1;
      public static final int CLEANUP_MODE_SAFE   = 2;
    /**
     * Detaches the binding and, unless cleanupMode is NONE, asks DeleteBindingHelper to drop the
     * iterators and executables the binding used if nothing else uses them.
     */
    public void removeControlBinding(JUDTControlBinding binding, int cleanupMode,
                                     boolean cascadePartListAction) {
        // In SAFE mode an action that a JUDTActionBindingReference still names is left completely
        // untouched, and the method returns before any change.
        if (CLEANUP_MODE_SAFE == cleanupMode && (binding instanceof JUDTCtrlAction)) {
            if (isBindingReferenced(binding.getId()))
              return;
        }

        // The iterator is read first, while the binding is still linked to this container and
        // still attached to its element.
        JUDTIteratorBinding iter = binding.getIteratorBinding();
        binding.setBindingContainer(null);
        // Warnings are switched off around the DOM removal and then set to true afterwards,
        // whatever value they had before.
        this.setDisplayWarningsFlag(false);
        binding.removeFromParent();
        this.setDisplayWarningsFlag(true);
        if (iter != null && cleanupMode != CLEANUP_MODE_NONE) {
            JUDTIteratorBinding listiter = null;
            // A list binding may also use a second iterator for its list values, and that iterator
            // is passed on so it can be cleaned up as well.
            if (binding instanceof JUDTCtrlList) {
                JUDTCtrlList ctrl = (JUDTCtrlList)binding;
                listiter = findIteratorBinding(ctrl.getListIteratorBindingName());
            }

            String actionId = null;
            if (binding instanceof JUDTCtrlAction) {
                actionId = binding.getId();
            }
            // The action id is non-null only for action bindings, and cascadePartListAction is
            // passed through unchanged.
            DeleteBindingHelper.removeExecutablesIfUnused(this, iter, listiter,
                                                          cascadePartListAction,
                                                          actionId);
        }
    }


    /**
     * Returns true when any executable is an action binding reference whose binds name equals
     * bindingName.
     */
    private boolean isBindingReferenced(String bindingName) {


        ArrayList execList = getExecutables();
        for (int i = 0; i < execList.size(); i++) {
            JUDTExecutable exec = (JUDTExecutable)execList.get(i);
            if (exec instanceof JUDTActionBindingReference) {
                if (((JUDTActionBindingReference)exec).getBindsName().equals(bindingName))
                    return true;
            }
        }

        return false;
    }

    /**
     * Removes the iterator element with warnings switched off, then sets warnings back to true. No
     * binding that uses the iterator is touched.
     */
    public void removeIteratorBinding(JUDTIteratorBinding iter) {
        this.setDisplayWarningsFlag(false);
        iter.removeFromParent();
        this.setDisplayWarningsFlag(true);
    }

    /**
     * Removes the nested usage element. Unlike removeExecutable, it does not change the warnings
     * flag.
     */
    public void removeNestedContainer(JUDTPageDefinitionUsage pdu) {
        pdu.removeFromParent();
    }

    public void removeExecutable(JUDTExecutable exec) {
        this.setDisplayWarningsFlag(false);
        exec.removeFromParent();
        this.setDisplayWarningsFlag(true);
    }


    /**
     * Matches children of the parameters section on their id attribute and removes only the first
     * match. Nothing is removed when the section is missing.
     */
    public void removeParameter(JUDTCtrlParameter param) {

        if (getParametersElement() == null)
            return;

        Element elem = getParametersElement();

        if (elem == null)
            return;
        NodeList list = elem.getChildNodes();
        if (list == null)
            return;
        int len = list.getLength();
        // The loop stops right after the removal, because the child list is live and shrinks when
        // a node is removed.
        for (int i = 0; i < len; i++) {
            if (list.item(i).getAttributes() != null) {
                Node node = list.item(i).getAttributes().getNamedItem("id");
                if (node != null &&
                    node.getNodeValue().equals(param.getId())) {
                    elem.removeChild(list.item(i));
                    break;
                }
            }
        }

    }

    /**
     * Looks the parameter up by id first. An unknown name is ignored.
     */
    public void removeParameter(String name) {
        JUDTCtrlParameter param = findParameter(name);
        if (param != null)
            removeParameter(param);
    }

    /**
     * Empties the parameters section, text nodes included, but keeps the section element itself.
     */
    public void clearParameters() {
        Task task = new Task() {
            public void run() {

                Element elem = getParametersElement();
                if (elem == null)
                    return;
                NodeList list = elem.getChildNodes();
                // the child list is live, so remove from the end
                for (int i = list.getLength() - 1; i >= 0; i--)
                    elem.removeChild(list.item(i));
            }

        };
        getTransactionManager().runTaskUnderTransaction("clearParameters",
                                                        task);
    }

    /**
     * Attaches the binding directly, without a transaction task. The container is set first and
     * the binding is attached before the default control class is chosen.
     */
    public void addControlBinding(JUDTControlBinding binding,
                                  JUDTLayoutCons cons) {
        binding.setBindingContainer(this);
        binding.addToParent(getOrCreateBindingsElement());
        binding.setLayoutCons(cons);
        // let's set a default control class is none is set
        // since we know the binding container OM by now...
        binding.setDefaultControlClass();
    }


    protected String getDefaultDefClassName() {
        return DEFCLASS;
    }

    /**
     * Loads the DCBindingContainer class once and caches it in a static field, so a missing
     * runtime class surfaces here as NoClassDefFoundError.
     */
    protected String getDefaultBindingClassName() {
      Class cls = cachedDcBindingContainerClass;
      if (cls == null)
        cls = cachedDcBindingContainerClass = loadClass("oracle.adf.model.binding.DCBindingContainer");
      return cls.getName();
    }

  public String getBindingClassName() {
    return getAttribute("BindingClass");
  }

    /**
     * Falls back to the runtime default binding class when the BindingClass attribute is absent.
     */
    public String getActualBindingClassName() {
        String BCStr = getBindingClassName();
        if (BCStr == null)
            BCStr = getDefaultBindingClassName();
        return BCStr;
    }

    public String getFormClassName() {
        return getAttribute("ViewClass");
    }

    public void setFormClassName(String classname) {
        setAttribute("ViewClass", classname);
    }


  public JUDTLayout getLayoutDef() {
    return _layoutDef;
  }


  /**
   * Besides caching the layout, this appends its element as a child of the container's element.
   */
  public void setLayoutDef(JUDTLayout lay) {
    _layoutDef = lay;
    appendChild(lay);
  }


    public void setAppControlBindingFactory(JUDTControlBindingFactory factory) {
        _appControlBindingFactory = factory;
    }

    /**
     * Resolves the factory once and caches it. The project application's factory is used when an
     * application exists, otherwise the Kava factory, and the shared singleton when either of
     * those gives null.
     */
    public JUDTControlBindingFactory getAppControlBindingFactory() {
        if (_appControlBindingFactory == null) {
            JUDTApplication app =
                ApplicationManager.getDTApplication(getProject());
            // When an application exists but returns no factory, the Kava factory is skipped and
            // the singleton is used.
            if (app != null)
                _appControlBindingFactory = app.getControlBindingFactory();
            else if (_mKavaControlBindingFactory != null)
                _appControlBindingFactory = _mKavaControlBindingFactory;
            if (_appControlBindingFactory == null)
                _appControlBindingFactory =
                        JUDTControlBindingFactory.getInstance();
        }
        return _appControlBindingFactory;
    }

    /**
     * Writes nothing when no layout has been set.
     */
    public void writeLayoutDef(DefWriter dw) {
        JUDTLayout layout = getLayoutDef();
        if (layout != null)
            layout.writeObject(dw);
    }

    // Searches the executables for an iterator binding by its name.
    public JUDTIteratorBinding findIteratorBinding(final String name) {
        // Runs the lookup under the transaction manager's read lock.
        FetchingTask task = new FetchingTask() {
            public Object run() {
                JUDTExecutable executable = findExecutable(name);
                if (executable == null)
                    return null;
                // An executable with this id that is not an iterator, such as a nested container,
                // gives null.
                if (!(executable instanceof JUDTIteratorBinding))
                    return null;
                return (JUDTIteratorBinding)executable;
            }
        };
        return (JUDTIteratorBinding)getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * Same lookup as findIteratorBinding, filtered to nested container usages and without the read
     * lock.
     */
    public JUDTPageDefinitionUsage findNestedContainer(String name) {
        JUDTExecutable executable = findExecutable(name);
        if (executable == null)
            return null;
        if (!(executable instanceof JUDTPageDefinitionUsage))
            return null;
        return (JUDTPageDefinitionUsage)executable;
    }


    /**
     * Returns a new list of newly built wrappers for every element under executables that has an
     * unqualified id attribute. An empty list comes back when the section is missing.
     */
    public ArrayList getExecutables() {
        ArrayList list = new ArrayList();
        Element elem = getExecutablesElement();
        if (elem == null)
            return list;
        NodeList nodes = elem.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element &&
                !(nodes.item(i) instanceof XMLText)) {
                Element curnode = (Element)nodes.item(i);
                if (curnode.hasAttributeNS(null, "id")) {
                    JUDTControlBinding bindingdef =
                        getAppControlBindingFactory().createControlBinding(curnode);
                    // An element of an unknown binding type is left out.
                    if (bindingdef == null)
                        continue;
                    // Relies on the factory returning a JUDTExecutable for every element in this
                    // section, since any other binding type would fail this cast.
                    JUDTExecutable execute = (JUDTExecutable)bindingdef;
                    execute.initializeFromElement(getTransactionManager(),
                                                  curnode);
                    execute.setBindingContainer(this);
                    list.add(execute);
                }
            }
        }
        return list;
    }

    /**
     * Returns null for a null name or a missing executables element. The first child whose
     * unqualified id matches wins; null when its binding type is unknown.
     */
    public JUDTExecutable findExecutable(String name) {
        if (name == null)
            return null;

        Element elem = getExecutablesElement();
        if (elem == null)
            return null;

        NodeList nodes = elem.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element &&
                !(nodes.item(i) instanceof XMLText)) {
                Element curnode = (Element)nodes.item(i);

                if (curnode.hasAttributeNS(null, "id")) {
                    String nodename = curnode.getAttributeNS(null, "id");
                    if (name.equals(nodename)) {
                        // Each successful lookup wraps the live element in a new object, so two
                        // calls return distinct wrappers over the same DOM element.
                        JUDTControlBinding exec =
                            getAppControlBindingFactory().createControlBinding(curnode);
                        if (exec == null)
                            return null;
                        JUDTExecutable execute = (JUDTExecutable)exec;
                        execute.initializeFromElement(getTransactionManager(),
                                                      curnode);
                        execute.setBindingContainer(this);
                        return execute;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a new wrapper for the first parameter child whose id attribute equals name, or null
     * when the name is null, the section is missing or nothing matches.
     */
    public JUDTCtrlParameter findParameter(String name) {
        if (name == null)
            return null;

        Element elem = getParametersElement();
        if (elem == null)
            return null;

        NodeList nodes = elem.getChildNodes();
        if (nodes == null)
            return null;

        for (int i = 0; i < nodes.getLength(); i++) {
            if (!(nodes.item(i) instanceof XMLText)) {
                if (nodes.item(i).getAttributes() != null) {
                    Node node = nodes.item(i).getAttributes().getNamedItem("id");
                    // getNamedItem("id") reads the attribute without regard to namespace.
                    if (node != null && node.getNodeValue().equals(name)) {
                        JUDTCtrlParameter param = new JUDTCtrlParameter();
                        param.initializeFromElement(getTransactionManager(),
                                                    (Element)nodes.item(i));
                        param.setBindingContainer(this);
                        return param;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only DOM elements have non-null attributes, so the cast to Element is sound. Children for
     * which the factory gives null or a non-iterator type are skipped.
     */
    public ArrayList getIterators() {
        ArrayList list = new ArrayList();
        Element elem = getExecutablesElement();
        if (elem == null)
            return list;
        NodeList nodes = elem.getChildNodes();
        if (nodes == null)
            return list;
        for (int i = 0; i < nodes.getLength(); i++) {
            if (!(nodes.item(i) instanceof XMLText)) {
                if (nodes.item(i).getAttributes() != null) {
                    Node node = nodes.item(i);
                    if (node != null) {
                        JUDTControlBinding bindingdef =
                            getAppControlBindingFactory().createControlBinding((Element)node);
                        if (bindingdef instanceof JUDTIteratorBinding) {
                            JUDTIteratorBinding binding =
                                (JUDTIteratorBinding)bindingdef;
                            binding.initializeFromElement(getTransactionManager(),
                                                          (Element)node);
                            binding.setBindingContainer(this);
                            list.add(binding);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Every non-text child of bindings with attributes and a known binding type becomes a control
     * binding, and every result is linked back to this container.
     */
    public ArrayList getControlDefs() {
        ArrayList list = new ArrayList();
        Element elem = getBindingsElement();
        if (elem == null)
            return list;
        NodeList nodes = elem.getChildNodes();
        if (nodes == null)
            return list;
        for (int i = 0; i < nodes.getLength(); i++) {
            if (!(nodes.item(i) instanceof XMLText)) {
                if (nodes.item(i).getAttributes() != null) {
                    Node node = nodes.item(i);
                    if (node != null) {
                        JUDTControlBinding bindingdef =
                            getAppControlBindingFactory().createControlBinding((Element)node);
                        // An element of an unknown binding type is left out.
                        if (bindingdef == null)
                            continue;
                        bindingdef.initializeFromElement(getTransactionManager(),
                                                         (Element)node);
                        bindingdef.setBindingContainer(this);
                        list.add(bindingdef);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Collects a new wrapper for every child of the parameters section that has an id attribute.
     */
    public ArrayList getParameters() {
        ArrayList list = new ArrayList();
        Element elem = getParametersElement();
        if (elem == null)
            return list;
        NodeList nodes = elem.getChildNodes();
        if (nodes == null)
            return list;
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getAttributes() != null) {
                if (nodes.item(i).getAttributes().getNamedItem("id") != null) {
                    JUDTCtrlParameter param = new JUDTCtrlParameter();
                    param.initializeFromElement(getTransactionManager(),
                                                (Element)nodes.item(i));
                    param.setBindingContainer(this);
                    list.add(param);
                }
            }
        }
        return list;
    }

    /**
     * Copies each current parameter into the given JUDTParameters collection, in document order.
     */
    private void addParameters(JUDTParameters parameters) {
        ArrayList list = getParameters();
        for (int i = 0; i < list.size(); i++)
            parameters.addChild((JUDTCtrlParameter)list.get(i));
    }


    /**
     * Supports only the "JULayoutDefXY" type. Any other type throws a RuntimeException whose
     * message ends with the type, and a null type throws NullPointerException. The new layout's
     * element is created but not attached.
     */
    public JUDTLayout createLayoutDef(String type, HashMap values) {
        JUDTLayout layout = null;
        if (type.equals("JULayoutDefXY")) {
            layout = new JUDTLayoutXY();
            Element elem =
                getDocument().createElementNS(layout.getNameSpaceUrl(),
                                              layout.getXMLElementTag());
            layout.initializeFromElement(getTransactionManager(), elem);
            layout.init(values);

        } else {
            throw new RuntimeException(AdfDtRes.getString(AdfDtRes.ERROR_UNKOWN_LAYOUT_TYPE) +
                                       type);
        }
        return layout;
    }

    /**
     * Uses the cached factory and skips the element setup and value initialization that
     * createControlBinding performs.
     */
    public JUDTControlBinding createDefaultControlBinding(String type) {
        return getAppControlBindingFactory().createControlBinding(type);
    }


    /**
     * Picks the factory for each call instead of using the cached one: the application factory,
     * else the Kava factory, and the singleton when the chosen factory returns null.
     */
    public JUDTControlBinding createControlBinding(String type,
                                                   HashMap values) {
        JUDTControlBinding bindingdef = null;
        JUDTApplication app = ApplicationManager.getDTApplication(getProject());
        if (app != null)
            bindingdef =
app.getControlBindingFactory().createControlBinding(type);
        else if (_mKavaControlBindingFactory != null)
            bindingdef =
_mKavaControlBindingFactory.createControlBinding(type);
        if (bindingdef == null)
            bindingdef =
JUDTControlBindingFactory.getInstance().createControlBinding(type);
        // Gives the new binding its element through IteratorManager. Values are applied only when
        // a map is passed.
        IteratorManager.initializeElement(this, bindingdef);
        if (values != null)
            bindingdef.init(values);
        return bindingdef;
    }

    /**
     * Resolves the factory the same way as createControlBinding, but there is no value map to
     * apply.
     */
    public JUDTIteratorBinding createIteratorBinding(String type) {
        JUDTIteratorBinding bindingdef = null;
        JUDTApplication app = ApplicationManager.getDTApplication(getProject());
        if (app != null)
            bindingdef =
app.getControlBindingFactory().createIteratorBinding(type);
        else if (_mKavaControlBindingFactory != null)
            bindingdef =
_mKavaControlBindingFactory.createIteratorBinding(type);
        if (bindingdef == null)
            bindingdef =
JUDTControlBindingFactory.getInstance().createIteratorBinding(type);
        IteratorManager.initializeElement(this, bindingdef);

        return bindingdef;
    }


    /**
     * Accepts "JULayoutConsDefXY" and "JULayoutConsDefXYGroup". Any other type throws before an
     * element is created.
     */
    public JUDTLayoutCons createLayoutCons(String type, HashMap values) {
        JUDTLayoutCons cons = null;
        if (type.equals("JULayoutConsDefXY"))
            cons = new JUDTLayoutConsXY();
        else if (type.equals("JULayoutConsDefXYGroup"))
            cons = new JUDTLayoutConsXYGroup();
        else
            throw new RuntimeException(AdfDtRes.getString(AdfDtRes.ERROR_UNKNOW_LAYOUT_CONSTRAINT_TYPE) +
                                       type);
        Element elem =
            getDocument().createElementNS(cons.getNameSpaceUrl(),
                                          cons.getXMLElementTag());
        cons.initializeFromElement(getTransactionManager(), elem);
        // Unlike createControlBinding, values are passed to init even when the map is null.
        cons.init(values);
        return cons;
    }

    /**
     * Checks control bindings and then iterators. Parameters, variables and other executables are
     * not checked.
     */
    public boolean isBindingIdTaken(String name) {
        JUDTControlBinding cb = findControlBinding(name);
        if (cb != null)
            return true;
        JUDTIteratorBinding ib = findIteratorBinding(name);
        if (ib != null)
            return true;
        return false;
    }


    /**
     * Returns the first control binding whose id equals name, building all control bindings to
     * search them.
     */
    public JUDTControlBinding findControlBinding(String name) {
        ArrayList controls = getControlDefs();
        for (int i = 0; i < controls.size(); i++) {
            JUDTControlBinding c = (JUDTControlBinding)controls.get(i);
            if (c.getId().equals(name))
                return c;
        }
        return null;
    }

    public String getXMLElementTag() {
        return "pageDefinition";
    }

    public void setKavaControlBindingFactory(JUDTControlBindingFactory factory) {
        _mKavaControlBindingFactory = factory;
    }


    /**
     * Returns false when a control binding other than baseobj already has newName. Only the
     * bindings section is checked.
     */
    public boolean validateNameChange(JUDTBaseObject baseobj,
                                      String newName) {
        ArrayList list = getControlDefs();
        ArrayList iters = new ArrayList();
        iters.addAll(list);
        for (Iterator i = iters.iterator(); i.hasNext(); ) {
            JUDTBaseObject obj = (JUDTBaseObject)i.next();
            if (!obj.equals(baseobj) && obj.getId().equals(newName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Vetoes only changes to the "id" property. The message names the old and new ids, and the
     * event source must be a JUDTBaseObject.
     */
    public void vetoableChange(PropertyChangeEvent changeEvent) throws PropertyVetoException {
        if (changeEvent.getPropertyName().equals("id")) {
            if (!validateNameChange((JUDTBaseObject)changeEvent.getSource(),
                                    (String)changeEvent.getNewValue())) {
                String errorMsg =
                    AdfDtRes.format(AdfDtRes.ERROR_DUPLICATE_ID,
                                    changeEvent.getOldValue(),
                                    changeEvent.getNewValue());
                throw new PropertyVetoException(errorMsg, changeEvent);
            }
        }
    }

    /**
     * Adds up every child node of the bindings section whatever its node type, the bean property
     * count, the parameter count and the number of variable names.
     */
    public int size() {
        int s = 0;
        if (getBindingsElement() != null) {
            s += getBindingsElement().getChildNodes().getLength();
        }
        s += getBeanInfoMap().size();

        ArrayList pal = getParameters();
        if (pal != null)
            s+= pal.size();
        if (hasVariableIterator()) {
            JUDTVariablesIterator vit = getVariablesIterator();
            ArrayList vs = vit.getVariableNames();
            if (vs != null)
                s += vs.size();
        }
        return s;
    }

    public boolean isEmpty() {
        return (size() == 0);
    }

    /**
     * Looks the key up in the same order as get, and stops at the first kind that matches. The key
     * must be a String, or the cast throws.
     */
    public boolean containsKey(Object key) {
        JUDTControlBinding cb = findControlBinding((String)key);
        if (cb != null)
            return true;
        JUDTIteratorBinding ib = findIteratorBinding((String)key);
        if (ib != null)
            return true;
        Object beaninfo = getBeanInfoMap().get(key);
        if (beaninfo != null)
            return true;
        JUDTCtrlParameter param = findParameter((String)key);
        if (param != null)
            return true;
        JUDTVariable var = findVariable((String)key);
        if (var != null)
            return true;
        return false;
    }

    /**
     * Compares value by equals against the control binding wrappers, the bean property
     * displayables, the parameter wrappers and the variable name strings.
     */
    public boolean containsValue(Object value) {
        ArrayList controlDefs = getControlDefs();
        for (int i = 0; i < controlDefs.size(); i++) {
            if ((controlDefs.get(i)).equals(value))
                return true;
        }
        Map beanInfoMap = getBeanInfoMap();
        if (beanInfoMap.containsValue(value))
            return true;
        ArrayList pal = getParameters();
        for (int i = 0; i < pal.size(); i++) {
            if (pal.get(i).equals(value))
                return true;
        }

        if (hasVariableIterator()) {
            JUDTVariablesIterator vit = getVariablesIterator();
            ArrayList vs = vit.getVariableNames();
            for (int i = 0; i < vs.size(); i++) {
                if (vs.get(i).equals(value))
                    return true;
            }
        }
        return false;
    }

    /**
     * Resolves a name in priority order: control binding, iterator, bean property, parameter, then
     * variable. A control binding therefore wins over a variable with the same name.
     */
    public Object get(Object key) {
        Object resObj = findControlBinding((String)key);
        if (resObj == null)
            resObj = findIteratorBinding((String)key);
        if (resObj == null)
            resObj = getBeanInfoMap().get(key);
        if (resObj == null)
            resObj = findParameter((String)key);
        if (resObj == null)
            resObj = findVariable((String)key);

        return resObj;
    }


    /**
     * All four mutators throw, so the Map view is read-only and its contents change only through
     * the add and remove methods.
     */
    public Object put(Object object, Object object1) {
        throw new UnsupportedOperationException();
    }

    public Object remove(Object object) {
        throw new UnsupportedOperationException();
    }

    public void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns a new set that holds only the bean property names of the binding class.
     */
    public Set keySet() {
        HashSet set = new HashSet();
        set.addAll(getBeanInfoMap().keySet());
        return set;
    }

    /**
     * Introspects the actual binding class. A bean info whose class name ends in GenericBeanInfo,
     * or any failure to load or introspect the class, is treated as absent, and the lookup then
     * goes to BeanManager for the active project.
     */
    private Map createBeanInfoMap() {
        String bindClass = this.getActualBindingClassName();
        BeanInfo beaninfo = null;
        try {
            beaninfo = Introspector.getBeanInfo(Class.forName(bindClass));
            if (beaninfo != null &&
                beaninfo.getClass().getName().endsWith("GenericBeanInfo"))
                beaninfo = null;
        } catch (Exception e) {
        }
        // When both lookups fail, an empty map is returned, so callers always get a map.
        if (beaninfo == null)
            beaninfo =
                    BeanManager.getBeanInfo(Ide.getActiveProject(), bindClass);
        HashMap map = new HashMap();
        if (beaninfo != null) {
            PropertyDescriptor[] propDescArray =
                beaninfo.getPropertyDescriptors();
            for (int i = 0; i < propDescArray.length; i++) {
                map.put(propDescArray[i].getName(),
                        new JUDTBeanPropertyDisplayable(propDescArray[i]));
            }
            return map;
        } else {
            return map;
        }
    }

    /**
     * Builds the map on first use and reuses it afterwards. Changing BindingClass later does not
     * rebuild it.
     */
    private Map getBeanInfoMap() {
        if (_beanInfoMap == null)
            _beanInfoMap = createBeanInfoMap();
        return _beanInfoMap;
    }

    /**
     * Wraps each control binding, parameter, variable name and iterator in its insight displayable
     * and adds the bean property displayables, all in one HashSet.
     */
    public Collection values() {
        ArrayList tempList = getControlDefs();
        HashSet set = new HashSet();
        for (int i = 0; i < tempList.size(); i++) {
            set.add(new ControlBindingDisplayable((JUDTControlBinding)tempList.get(i)));
        }
        Map bMap = getBeanInfoMap();
        set.addAll(bMap.values());
        ArrayList pal = getParameters();
        for (int i = 0; i < pal.size(); i++) {
            JUDTCtrlParameter param = (JUDTCtrlParameter)pal.get(i);
            set.add(new BindingParameterDisplayable(param));
        }
        if (hasVariableIterator()) {
            JUDTVariablesIterator vit = getVariablesIterator();
            if (vit != null) {
                ArrayList vs = vit.getVariableNames();
                for (int i = 0; i < vs.size(); i++) {
                    BindingVariabledisplayable bv =
                        new BindingVariabledisplayable((String)vs.get(i));
                    set.add(bv);
                }
            }
        }

        ArrayList tempList2 = getIterators();
        for (int i = 0; i < tempList2.size(); i++)
            set.add(new ControlBindingDisplayable((JUDTControlBinding)tempList2.get(i)));

        return set;
    }


    /**
     * Always returns the shared immutable empty set.
     */
    public Set entrySet() {
        return Collections.EMPTY_SET;
    }

  public Icon getIcon() {
    return AdfDtRes.getIcon(AdfDtRes.UI_MODEL);
  }



    public String getMsgBundleClass() {
        return
                getAttribute("MsgBundleClass");
    }

    public void setMsgBundleClass(String classname) {
        setAttribute("MsgBundleClass",
                     classname);
    }

    /**
     * Saves through the inherited saveBean, using the bundle class name, the package, the current
     * string map and the generation flag.
     */
    public void saveBean() throws Exception {
        saveBean(getMsgBundleClassName(), getPackageName(), mMsgMap,
                 getGenerateMsgBundleClass(), true);
    }

    /**
     * Removes the generated bundle file from the project when generation is switched off.
     */
    public void updateNodeJavaFilesGenerated() {
        if (!getGenerateMsgBundleClass())
            removeResourceFileFromProject(getMsgBundleClassName(),
                                          getPackageName());
    }

    /**
     * Appends "MsgBundle" to the id, so id "mainPage" gives "mainPageMsgBundle".
     */
    public String getMsgBundleClassName() {
        return (new StringBuffer(getId())).append(MsgBundleKeyWord).toString();
    }

    public String getFullMsgBundleClassName() {
        return (new StringBuffer(getFullName())).append(MsgBundleKeyWord).toString();
    }

  /**
   * Loads the bundle strings on first use. Keys are quoted before the lookup and the stored value
   * is unquoted on return, and a missing key gives null.
   */
  public String getResourceString(String key) {
    if (mMsgMap == null)
      mMsgMap =
          readResourceStrings(getMsgBundleClassName(), getPackageName(),
                              mMsgMap);
    String value = (String)mMsgMap.get(quoteString(key));
    if (value != null)
      value = unquoteString(value);
    return value;
  }

    /**
     * Loads the bundle under the read lock if needed. A non-null value switches generation on and
     * stores the quoted key and value.
     */
    public void setResourceString(final String key, final String value) {
        if (mMsgMap == null) {
            FetchingTask task = new FetchingTask() {
                public Object run() {
                    return readResourceStrings(getMsgBundleClassName(), getPackageName(),
                                               mMsgMap);
                }
            };
            mMsgMap =
                    (HashMap)getTransactionManager().fetchUnderReadLock(task);
        }
        if (value != null) {
            setGenerateMsgBundleClass(true);
            mMsgMap.put(quoteString(key), quoteString(value));
        } else {
            mMsgMap.remove(quoteString(key));
            // A null value removes the key, and removing the last key switches bundle generation
            // off again.
            if (mMsgMap.size() == 0)
                setGenerateMsgBundleClass(false);
        }
    }

  /**
   * Makes the next resource string access reload the strings from the bundle.
   */
  public void resetMsgMap() {
    mMsgMap = null;
  }

    /**
     * Changes mGenFlag only when the requested state differs. OR-ing and then XOR-ing with
     * GEN_MSGBUNDLE clears the bit: 132 becomes (132|128)^128 = 4, and setting it again gives
     * 4|128 = 132.
     */
    public void setGenerateMsgBundleClass(boolean flag) {
        if (flag != ((mGenFlag & GEN_MSGBUNDLE) != 0))
            mGenFlag = flag ? mGenFlag | GEN_MSGBUNDLE : (mGenFlag | GEN_MSGBUNDLE) ^
                    GEN_MSGBUNDLE;
    }

    public boolean getGenerateMsgBundleClass() {
        return (mGenFlag & GEN_MSGBUNDLE) > 0;
    }

    /**
     * Writes the layout, if any, as the only content outside the main definition contents.
     */
    public void writeNonContentsChildren(DefWriter dw) {
        writeLayoutDef(dw);
    }


    protected void readVariables(DefElement bcdef) {
    }

    /**
     * Builds exactly what createVariable() builds: a detached variable element linked to this
     * container.
     */
    public JUDTVariable _testingCreateVariable() {
        JUDTVariable var = new JUDTVariable();
        Element elem =
            getDocument().createElementNS(var.getNameSpaceUrl(),
                                          var.getXMLElementTag());
        var.setContainer(this);
        var.initializeFromElement(getTransactionManager(), elem);
        return var;
    }

    public JUDTVariable createVariable() {
        JUDTVariable var = new JUDTVariable();
        Element elem =
            getDocument().createElementNS(var.getNameSpaceUrl(),
                                          var.getXMLElementTag());
        var.setContainer(this);
        var.initializeFromElement(getTransactionManager(), elem);
        return var;
    }

    /**
     * Builds a variable for an operation parameter, but does not attach it. The parameter's parent
     * must be an OperationDefinition.
     */
    public JUDTVariable createVariable(ParameterDefinition pd, String varName) {
        JUDTVariable var = null;
        OperationDefinition opDef = (OperationDefinition)pd.getDefinitionParent();
        int userHint = opDef.getOperationId();
        // For view object operations with operation id 999 or 95, the result is a variable usage
        // bound to the data control and the parameter's full name. Otherwise it is a plain
        // variable typed by the parameter's Java type.
        if (JSR227Util.isViewObjectOperation(opDef) &&
            (userHint == 999 ||
             userHint == 95)) {
            JUDTVariableUsage varusage = new JUDTVariableUsage();
            Element elem =
                getDocument().createElementNS(varusage.getNameSpaceUrl(),
                                              varusage.getXMLElementTag());
            varusage.setContainer(this);
            varusage.initializeFromElement(getTransactionManager(), elem);
            varusage.setDataControlName(opDef.getDataControlDefinition().getFullName());
            varusage.setBindsTo(pd.getFullName());
            var = varusage;
        } else {
            var = new JUDTVariable();
            Element elem =
                getDocument().createElementNS(var.getNameSpaceUrl(),
                                              var.getXMLElementTag());
            var.setContainer(this);
            var.initializeFromElement(getTransactionManager(), elem);
            var.setType(pd.getJavaTypeString());
        }
        // The field name is copied from the name after the name is set, so both hold varName.
        var.setName(varName);
        var.setFieldName(var.getName());
        var.setQueriable(false);
        var.setUpdateableFlag((byte) 2);
        return var;
    }

    /**
     * Creates a detached action binding reference element. Unlike the variable factories, it sets
     * no container.
     */
    public JUDTActionBindingReference createActionBindingReference() {
        JUDTActionBindingReference actionBindingReference =
            new JUDTActionBindingReference();
        Element elem =
            getDocument().createElementNS(actionBindingReference.getNameSpaceUrl(),
                                          actionBindingReference.getXMLElementTag());
        actionBindingReference.initializeFromElement(getTransactionManager(),
                                                     elem);
        return actionBindingReference;
    }

    /**
     * Appends the variable to the first variableIterator, creating the executables section and the
     * iterator when missing.
     */
    public void internalAddVariable(JUDTVariable var) {
        var.addToParent(getOrCreateVariablesIteratorElement());
    }

    public void addVariable(JUDTVariable var) {
        internalAddVariable(var);
    }

    /**
     * Searches only the first variableIterator for a child whose Name attribute equals name, and
     * wraps it in a new variable.
     */
    public JUDTVariable findVariable(String name) {
        Element varItElem = getVariablesIteratorElement();
        if (varItElem == null)
            return null;
        Element childElem =
            findChildWithAttribute(varItElem, "Name", name);
        if (childElem == null)
            return null;
        JUDTVariable var = new JUDTVariable();
        var.setContainer(this);
        var.initializeFromElement(getTransactionManager(), childElem);
        return var;
    }

    /**
     * Removes the named variable if it exists, then removes the variableIterator element when
     * nothing, not even a text node, is left under it.
     */
    public void deleteVariable(String name) {
      JUDTVariable var = findVariable(name);
      if (var != null)
        var.removeFromParent();
      Element varItElem = getVariablesIteratorElement();
      if (varItElem != null &&
          (varItElem.getChildNodes() == null ||
           varItElem.getChildNodes().getLength() == 0))
        varItElem.getParentNode().removeChild(varItElem);
    }

    /**
     * True when any variableIterator exists at any depth under executables, in any namespace.
     */
    public boolean hasVariableIterator() {
        Element execElement = getExecutablesElement();
        if (execElement == null)
            return false;

        if (execElement.getElementsByTagNameNS("*","variableIterator").getLength() >
            0)
            return true;
        return false;
    }

    /**
     * Unlike findVariable, this searches every variableIterator under executables and returns the
     * first match.
     */
    public JUDTVariable findVariableInContainer(String name) {
        Element execElement = getExecutablesElement();
        if (execElement == null)
            return null;

        NodeList list =
            execElement.getElementsByTagNameNS("*", "variableIterator");
        if (list != null && list.getLength() > 0) {
            int len = list.getLength();
            for (int i = 0; i < len; i++) {
                Element varItElement =
                    findChildWithAttribute((Element)list.item(i), "Name",
                                           name);
                if (varItElement != null) {
                    JUDTVariable var = new JUDTVariable();
                    var.setContainer(this);
                    var.initializeFromElement(getTransactionManager(), varItElement);
                    return var;
                }
            }
        }
        return null;
    }

    /**
     * Delegates to the navigator node when it is a BindingContainerXmlNode. For any other node the
     * flag reads as true, and setting it does nothing.
     */
    public boolean getDisplayWarningsFlag() {
        if (getNode() instanceof BindingContainerXmlNode)
            return ((BindingContainerXmlNode)getNode()).getDisplayWarningsFlag();
        else
            return true;
    }

    public void setDisplayWarningsFlag(boolean val) {
        if (getNode() instanceof BindingContainerXmlNode)
            ((BindingContainerXmlNode)getNode()).setDisplayWarningsFlag(val);
    }
    /**
     * Transaction task used by addControlBinding. It links the control to the container and
     * appends it to the enclosing container's bindings section, creating the section when needed.
     */
    class AddControlBinding extends Task {
        JUDTControlBinding _control;
        JUDTBaseBindingContainer _container;
        AddControlBinding(JUDTControlBinding control,
                          JUDTBaseBindingContainer container) {
            _control = control;
            _container = container;

        }

        public void run() {
          _control.setBindingContainer(_container);
          // As with executables, saveNameSpace is called only when the control's namespace differs
          // from the container's.
          if (!_control.getNameSpaceUrl().equals(getNameSpaceUrl()))
            _control.saveNameSpace();

          _control.addToParent(getOrCreateBindingsElement());
        }
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError, so callers need
     * no checked exception handling.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

    private static  Class         cachedDcBindingContainerDefClass;

    private static  Class         cachedDcBindingContainerClass;

    static{
      // Runs during class initialization, so if DCBindingContainerDef cannot be loaded the class
      // itself fails to initialize.
      Class cls = cachedDcBindingContainerDefClass;
      if (cls == null)
        cls = cachedDcBindingContainerDefClass = loadClass("oracle.adf.model.binding.DCBindingContainerDef");

      DEFCLASS = cls.getName();

      // Bit 7 (value 128) marks that the message bundle class should be generated.
      GEN_MSGBUNDLE = 1<<7;
    }

}
