/*
 * Stores a data control's settings as attributes and child elements of its own DOM element, using
 * helpers inherited from ContaineeContainer. Reads run as FetchingTasks under the transaction
 * manager's read lock, and writes run as Tasks under a transaction. Dotted instance names are
 * resolved against the structure of the DataControlDefinition by walking accessors and operation
 * return types one segment at a time. When the configuration parent was created from a jar URL,
 * the display name, tooltip and visibility are read from a descriptor inside that jar. A static
 * DataControlUtils hook set through setDataControlUtils performs project configuration and
 * structure caching, and subclasses supply the XML tag, default factory class and definition.
 */
package oracle.adfdt.model.objects;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.swing.Icon;

import oracle.adf.model.utils.JSR227Util;
import oracle.adf.share.logging.ADFLogger;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.DescriptorContextFactory;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * For internal use. Classes which want to implement the DataControl interface but do not support the full functionality
 * of ordinary DataControls can extend this abstract base class to share common logic such as
 * configureClientProject, parameter handling and definition lookup.
 */
abstract public class BaseDataControl extends ContaineeContainer 
                                      implements Comparable<DataControl>, DataControl
{
    /**
     * Opaque project object, copied from a shadow control by initializeFromDTObject; while it is
     * null, enableEditMetaDataAction returns false.
     */
    private Object _defProject;
    /**
     * In-memory property table, created on the first accepted addProperty call; it is kept
     * separately from the element's attributes.
     */
    private Hashtable mProps = null;
    /**
     * Set by setConfigurationParent; its package name prefixes getReferencePath, and its
     * created-from URL drives the jar metadata lookups.
     */
    private Configuration _configurationParent;
    /**
     * Static, so one hook is shared by every instance; while it is null, configureClientProject
     * and cacheStructureDefinition do nothing.
     */
    private static DataControlUtils _dataControlUtils = null;
    private static final ADFLogger _logger = ADFLogger.createADFLogger(DataControl.class);
    public static final String NAME_SPACE = "http://xmlns.oracle.com/adfm/datacontrol";


    /**
     * @return the XML element tag of this data control.
     */
    abstract public String getXMLElementTag();

    /**
     * @return true if the data control is a bean based one / capable of being represented as such. 
     */
    public boolean isBeanBasedDataControl() {
        // Default answer; subclasses may override it.
        return true;
    }

    public BaseDataControl() 
        {
            super();
        }
    
    /**
     * Acts only when context, project and the static utils are all non-null; any exception is
     * logged at info level and swallowed, so callers never see a failure.
     */
    public void configureClientProject(Object context, Object project) {
        try {
            if (context != null && project != null && _dataControlUtils != null) {
                // call back to factory utils for model projects for actual work.
                _dataControlUtils.configureClientProjectForDataControl(context, project, this);
            }
        } catch (Exception e) {
            _logger.info(e);
        }
    }

    public StructureDefinition findStructureDefinition(String key) {
        // Default finds nothing; subclasses that own definitions override it.
        return null;
    }

    /**
     * Compares the tag, the project configurer and four capability flags; id, package, factory
     * class and parameters play no part. The configurer is compared only when this control has
     * one, so a null configurer here matches any other.
     */
    public boolean isSameDefinition(Object obj) {
        if (!(obj instanceof DataControl))
            return false;

        DataControl ctrl = (DataControl)obj;

        if (!ctrl.getXMLElementTag().equals(getXMLElementTag()))
            return false;

        if (getProjectConfigurer() != null && !getProjectConfigurer().equals(ctrl.getProjectConfigurer()))
            return false;

        if (supportsTransactions() != ctrl.supportsTransactions())
            return false;

        // In this class supportsSearching and supportsFindMode both read the SupportsFindMode
        // attribute.
        if (supportsSearching() != ctrl.supportsFindMode())
            return false;

        if (supportsRangeSize() != ctrl.supportsRangeSize())
            return false;

        if (supportsUpdates() != ctrl.supportsUpdates())
            return false;

        return true;
    }

    /**
     * Empty hook for subclasses.
     */
    public void initializeClientTypeSettings(String sDataControlType) {
    }

    public final void setDesignTimeClass(String sValue) {
        // Kept as the DTClass attribute of the element.
        setAttribute("DTClass", sValue);
    }

    public final String getDesignTimeClass() {
        return getAttribute("DTClass");
    }

    /**
     * Copy relevant aspects from the shadow version of a datacontrol into the real datacontrol.
     * @param ctrl Shadow data control.
     */
    public void initializeFromDTObject(DataControl ctrl) {
        // A rejected id, such as a reserved word, has its exception ignored here, so the remaining
        // settings are still copied.
        try {
            setId(ctrl.getId());
        } catch (Exception e) {
        }
        setPackageName(ctrl.getPackageName());
        setFactoryClass(ctrl.getFactoryClass());
        setDefinitionClass(ctrl.getDefinitionClass());
        // setParameters first clears all existing parameters; getParameters in this class never
        // returns null, so the map is always usable.
        setParameters(ctrl.getParameters());
        setDefProject(ctrl.getDefProject());

        setProjectConfigurer(ctrl.getProjectConfigurer());
        setSupportsTransactions(ctrl.supportsTransactions());
        setSupportsFindmode(ctrl.supportsFindMode());
        setSupportsRangeSize(ctrl.supportsRangeSize());
        // SupportsUpdates, SupportsSparseBean and ImplementsSort are not copied by this method.
        setSupportsResetState(ctrl.supportsResetState());
        setSupportsSortCollection(ctrl.supportsSortCollection());
    }

    public final void setSupportsTransactions(boolean bValue) {
        // Attribute names are case-sensitive and must match those read by the getters.
        setBooleanAttribute("SupportsTransactions", bValue);
    }

    public final void setSupportsFindmode(boolean bValue) {
        setBooleanAttribute("SupportsFindMode", bValue);
    }

    public boolean supportsSearching() {
        // Reads the same attribute as supportsFindMode, so the two methods always agree here.
        return getBooleanAttribute("SupportsFindMode");
    }

    public boolean supportsUpdates() {
        // A missing attribute counts as true, so updates are disabled only by an explicit false.
        if (!hasAttribute("SupportsUpdates"))
            return true;

        return getBooleanAttribute("SupportsUpdates");
    }

    public void setSupportsUpdates(boolean bValue) {
        setBooleanAttribute("SupportsUpdates", bValue);
    }

    public final void setSupportsResetState(boolean bValue) {
        setBooleanAttribute("SupportsResetState", bValue);
    }

    public boolean supportsResetState() {
        return getBooleanAttribute("SupportsResetState");
    }

    public final void setSupportsRangeSize(boolean bValue) {
        // The lower-case s in SupportsRangesize must match the read in supportsRangeSize.
        setBooleanAttribute("SupportsRangesize", bValue);
    }

    public boolean supportsTransactions() {
        return getBooleanAttribute("SupportsTransactions");
    }

    public boolean supportsFindMode() {
        return getBooleanAttribute("SupportsFindMode");
    }
    
    public boolean supportsRangeSize() {
        return getBooleanAttribute("SupportsRangesize");
    }

    public final void setSupportsSortCollection(boolean bValue) {
        setBooleanAttribute("SupportsSortCollection", bValue);
    }

    public boolean supportsSortCollection() {
        return getBooleanAttribute("SupportsSortCollection");
    }

    public final void setSupportsImplementsSort(boolean bValue) {
        setBooleanAttribute("ImplementsSort", bValue);
    }

    public boolean supportsImplementsSort() {
        return getBooleanAttribute("ImplementsSort");
    }

    /**
     * Resolves a dotted path one segment at a time. For "Dept.Emps.name" the first segment is
     * "Dept" and the rest is "Emps.name"; "Dept" is looked up as an accessor, then as an
     * operation, and the rest is resolved recursively in the structure of what was found.
     */
    protected NamedDefinition findDefinitionInStructure(StructureDefinition struct,
                                                        String sInstanceName) {
        if (struct == null || sInstanceName == null)
            return null;

        NamedDefinition ndef = null;

        try

        {
            String sName = sInstanceName;
            // Only the first dot is split here; later dots are handled by the recursive call.
            int nDotIndex = sName.indexOf('.');
            String sRemainingName = null;

            if (nDotIndex != -1) {
                sRemainingName = sName.substring(nDotIndex + 1);
                sName = sName.substring(0, nDotIndex);
            }

            // Accessors are searched before operations, so an accessor shadows an operation with
            // the same name.
            AccessorDefinition accessor =
                (AccessorDefinition)struct.getAccessorDefinitions().find(sName);

            if (accessor != null) {
                // its an accessor
                ndef = accessor;
            } else {
                DefinitionContainer methods = struct.getOperationDefinitions();

                if (methods != null) {
                    OperationDefinition methodAccessor =
                        (OperationDefinition)methods.find(sName);

                    if (methodAccessor != null) {
                        // An operation contributes its return type, not itself, so a path can
                        // continue into the operation's result.
                        ndef = methodAccessor.getOperationReturnType();
                    }
                }
            }

            // Recursion stops once a segment fails to resolve (ndef is null) or no segment
            // remains; a miss at any depth yields null overall.
            if (sRemainingName != null && ndef != null) {
                ndef =
                        findDefinitionInStructure(JSR227Util.getStructureDefinition(ndef),
                                                  sRemainingName);
            }

        } catch (Exception e) {
            // Any exception, including a ClassCastException from the casts above, is logged at
            // fine level and turned into a null result.
            _logger.fine(e);
            ndef = null;
        }


        return ndef;
    }

    /**
     * A leading "data." is removed, so "data.Dept" resolves as "Dept"; any exception, including
     * one caused by a null name, yields null.
     */
    public StructureDefinition getStructureDefinition(String sInstanceName) {
        try {

            // Strip off leading data. 
            if (sInstanceName.startsWith("data."))
                sInstanceName = sInstanceName.substring(5);

            NamedDefinition rnd = getDefinition(sInstanceName);

            return JSR227Util.getStructureDefinition(rnd);
        } catch (Exception e) {
            return null;
        }
    }

    public NamedDefinition getDefinition(String sInstanceName) {
        if (sInstanceName == null)
            return null;

        NamedDefinition rnd = null;
        DataControlDefinition ddf = null;

        // Without a definition, nothing can resolve and null is returned.
        if (getDataControlDefinition() == null)
            return rnd;

        // the id can be prefixed to the name for object dc's.
       String sId = getId();

        // Get /try and find this dc.
       ddf = getDataControlDefinition();

        // the id passed in is the dc name
        if (sInstanceName.equals(sId))
            return ddf;
        
        // The unstripped name is kept for the fallback lookup below.
        String orignalInstanceName = sInstanceName;
        // Strip off the id.
        if (sInstanceName.startsWith(sId) && sInstanceName.length() > (sId.length() + 1)){
            // With id "MyDC", the name "MyDC.Dept" becomes "Dept"; the length check leaves the
            // name unchanged when nothing follows the id and one more character.
            sInstanceName =sInstanceName.substring(sId.length() + 1);
        }

        // "dataProvider" and "root" both name the whole definition.
        if (sInstanceName.equals("dataProvider"))
            return ddf;
        
        if (sInstanceName.equals("root"))
            return ddf;

        // Strips the five-character "root." or "Root." prefix.
        if (sInstanceName.startsWith("root.") || sInstanceName.startsWith("Root."))
            sInstanceName = sInstanceName.substring(5);
            
        // Runs after the root stripping, so "root.dataProvider.Dept" ends up as "Dept".
        if (sInstanceName.startsWith("dataProvider.")) 
            sInstanceName = sInstanceName.substring("dataProvider.".length());

            // A name that is empty after stripping skips this lookup.
            if (sInstanceName != null && !sInstanceName.equals("")) {
                rnd = findDefinitionInStructure(ddf.getStructure(), sInstanceName);
            }
        
        // Retries with the full original name, so a path whose prefix stripping removed a real
        // accessor name (for example, an accessor called "root") can still resolve.
        if(rnd == null)
            rnd =findDefinitionInStructure(ddf.getStructure(), orignalInstanceName);

        return rnd;
        }

    /**
     * Default has no bean structure, which makes findMethod return null unless a subclass
     * overrides it.
     */
    public BeanStructure getBeanDefinition() {
        return null;
    }

    public BeanStructure getBeanDefinition(String beanClassName) {
        return null;
    }

    /**
     * Stores the reference as given.
     */
    public final void setDefProject(Object oDef) {
        _defProject = oDef;
    }

    public final Object getDefProject() {
        return _defProject;
    }

    public String getInstanceName() {
        // The instance name is the id.
        return getId();
    }

    /**
     * Builds a new map on each call from the Parameter elements. A missing Parameters element or
     * no Parameter elements gives an empty map. The wildcard namespace also matches deeper
     * descendants, and a later element with a duplicate name overwrites an earlier one.
     */
    public HashMap getParameters() {
        HashMap retval = new HashMap();

        Element parameters = getParametersElement();

        if (parameters == null)
            return retval;

        NodeList paramsList = parameters.getElementsByTagNameNS("*", "Parameter");

        if (paramsList == null || paramsList.getLength() == 0)
            return retval;

        for (int i = 0; i < paramsList.getLength(); i++) {
            Element param = (Element)paramsList.item(i);

            String sKey = param.getAttributeNS(null, "name");
            // Under the DOM rules, a missing attribute is read back as an empty string, not null.
            String sValue = param.getAttributeNS(null, "value");
            retval.put(sKey, sValue);
        }

        return retval;
    }

    /**
     * Read-locked lookup of the direct child; it returns null when absent and never creates one.
     */
    protected final Element getCreatableTypesElement() {
        FetchingTask task = new FetchingTask() {
                public Object run() {
                    return findDirectChild("CreatableTypes");
                }
            };

        return (Element)getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * Wraps each TypeInfo element in a new CreatableType initialized from that element; if there
     * are none, an empty list is returned.
     */
    public ArrayList getCreatableTypes() {
        ArrayList retval = new ArrayList();

        Element types = getCreatableTypesElement();

        if (types == null)
            return retval;

        NodeList list = types.getElementsByTagNameNS("*", "TypeInfo");

        if (list == null || list.getLength() == 0)
            return retval;

        for (int i = 0; i < list.getLength(); i++) {
            Element param = (Element)list.item(i);

            CreatableType myType = new CreatableType();
            myType.initializeFromElement(getTransactionManager(), param);
            retval.add(myType);
        }

        return retval;
    }

    /**
     * Runs under a transaction because it may add to the DOM; a new CreatableTypes element is
     * inserted as the first child, ahead of any existing content.
     */
    protected final Element getOrCreateCreatableTypesElement() {
        FetchingTask task =
            new FetchingTask() {
                public Object run() {
                    Element elem = findDirectChild("CreatableTypes");

                    if (elem == null) {
                        elem =
                                getOwnerDocument().createElementNS(getNameSpaceUrl(), "CreatableTypes");

                        if (getFirstChild() != null)
                            insertBefore(elem, getFirstChild());
                        else
                            appendChild(elem);
                        return elem;
                    } else
                        return elem;
                }
            };

        return (Element)getTransactionManager().fetchUnderTransaction("getOrCreateCreatableTypesElement",
                                                                      task);
    }

    /**
     * Adds a TypeInfo only when no child already has that FullName, so repeated calls with one
     * value leave a single entry.
     */
    public final void addCreatableType(final String sValue) {
        Task task =
            new Task() {
                public void run() {
                    // Calls another transaction-wrapped method from inside this task.
                    Element parameters = getOrCreateCreatableTypesElement();

                    Element parameter =
                        findChildWithAttribute(parameters, "FullName", sValue);

                    if (parameter == null) {
                        parameter =
                                getDocument().createElementNS(getNameSpaceUrl(), "TypeInfo");
                        parameter.setAttributeNS(null, "FullName", sValue);
                        parameters.appendChild(parameter);
                    }
                }
            };

        getTransactionManager().runTaskUnderTransaction("addParameter", task);
    }

    /**
     * Replaces every parameter. The map must be non-null, and its keys and values are cast to
     * String, so other types throw ClassCastException.
     */
    public void setParameters(HashMap hMap) {
        //removes parameters
        clearParameters();

        //add parameters
        Iterator it = hMap.keySet().iterator();
        String sKey, sValue;

        while (it.hasNext()) {
            sKey = (String)it.next();
            sValue = (String)hMap.get(sKey);

            addParameter(sKey, sValue);
        }
    }

    /**
     * Creates the Parameter element if none has the name, then always sets its value;
     * addParameter("a","1") followed by addParameter("a","2") leaves one element with the value
     * "2".
     */
    public final void addParameter(final String sName, final String sValue) {
        Task task =
            new Task() {
                public void run() {
                    Element parameters = getOrCreateParametersElement();

                    Element parameter = findChildWithAttribute(parameters, "name", sName);

                    if (parameter == null) {
                        parameter =
                                getDocument().createElementNS(getNameSpaceUrl(), "Parameter");
                        parameter.setAttributeNS(null, "name", sName);
                        parameters.appendChild(parameter);
                    }

                    parameter.setAttributeNS(null, "value", sValue);
                }
            };

        getTransactionManager().runTaskUnderTransaction("addParameter", task);
    }

    /**
     * Returns null when the container, the parameter or its value attribute is missing;
     * hasAttributeNS separates a missing value from an empty one.
     */
    public final String getParameter(final String sName) {
        FetchingTask task =
            new FetchingTask() {
                public Object run() {
                    Element parameters = getParametersElement();

                    if (parameters == null)
                        return null;

                    Element parameter = findChildWithAttribute(parameters, "name", sName);

                    if (parameter != null && parameter.hasAttributeNS(null, "value"))
                        return parameter.getAttributeNS(null, "value");
                    else
                        return null;
                }
            };

        return (String)getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * Does nothing when the container or the named parameter is missing; otherwise removes the
     * element that findChildWithAttribute returns.
     */
    public final void deleteParameter(final String sName) {
        Task task =
            new Task() {
                public void run() {
                    Element parameters = getParametersElement();

                    if (parameters == null)
                        return;

                    Element parameter = findChildWithAttribute(parameters, "name", sName);

                    if (parameter == null)
                        return;

                    parameters.removeChild(parameter);
                }
            };

        getTransactionManager().runTaskUnderTransaction("deleteParameter", task);
    }

    /**
     * Keeps the Parameters element itself and removes all of its child nodes, including any text
     * nodes.
     */
    public final void clearParameters() {
        Task task =
            new Task() {
                public void run() {
                    Element parameters = getParametersElement();

                    if (parameters == null)
                        return;

                    while (parameters.hasChildNodes())
                        parameters.removeChild(parameters.getFirstChild());
                }
            };

        getTransactionManager().runTaskUnderTransaction("deleteParameter", task);
    }

    public boolean isBeanSession() {
        // True when the Definition attribute is non-null and non-empty; setDefinitionXML writes
        // the same attribute, so it also makes this true.
        String sDefinitionClass = getDefinitionClass();
        return !(sDefinitionClass == null || sDefinitionClass.isEmpty());
    }

    public final String getDefinitionClass() {
        return getAttribute("Definition");
    }

    /**
     * Writes both Definition and BeanClass, so setting one value updates two attributes.
     */
    public final void setDefinitionClass(String aStr) {
        setAttribute("Definition", aStr);
        
        // The bean class is kept in step with the definition class.
        setAttribute("BeanClass", aStr);
    }

    /**
     * Writes only Definition and leaves BeanClass unchanged.
     */
    public final void setDefinitionXML(String strVal) {
        setAttribute("Definition", strVal);
    }

    public final void setFactoryClass(String aStr) {
        setAttribute("FactoryClass", aStr);
    }

    public final String getFactoryClass() {
        return getAttribute("FactoryClass");
    }

    public final void setPackageName(String aStr) {
        setAttribute("Package", aStr);
    }

    public String getPackageName() {
        return getAttribute("Package");
    }

    /**
     * A new Parameters element is appended as the last child, unlike CreatableTypes, which is
     * placed first.
     */
    protected final Element getOrCreateParametersElement() {
        FetchingTask task =
            new FetchingTask() {
                public Object run() {
                    Element elem = findDirectChild("Parameters");

                    if (elem == null) {
                        elem =
                                getOwnerDocument().createElementNS(getNameSpaceUrl(), "Parameters");
                        appendChild(elem);
                        return elem;
                    } else
                        return elem;
                }
            };

        return (Element)getTransactionManager().fetchUnderTransaction("getOrCreateParametersSet",
                                                                      task);
    }

    /**
     * Read-only lookup; it never creates the element.
     */
    protected final Element getParametersElement() {
        FetchingTask task =
            new FetchingTask() {
                public Object run() {
                    return findDirectChild("Parameters");
                }
            };

        return (Element)getTransactionManager().fetchUnderReadLock(task);
    }

    public Icon getIcon() {
        // The same icon is used for every instance unless a subclass overrides this.
        return OracleIcons.getIcon("databinding.png");
    }

    public final String getProjectConfigurer() {
        return getAttribute("ProjectConfigurer");
    }

    public final void setProjectConfigurer(String newProjectConfigurer) {
        setAttribute("ProjectConfigurer", newProjectConfigurer);
    }

    public abstract String getDefaultFactoryClassName();

    /**
     * Default null, so getDefinition returns null and cacheStructureDefinition does nothing unless
     * a subclass overrides this.
     */
    public DataControlDefinition getDataControlDefinition() {
        return null;
    }

    /**
     * Builds through the static utils only when a definition, a project and the utils are all
     * present; exceptions are logged at info level and swallowed.
     */
    public void cacheStructureDefinition(Object oProject) {
        if (getDataControlDefinition() != null &&
            oProject != null && _dataControlUtils != null) {
            try {
                _dataControlUtils.build(oProject, getDataControlDefinition().getStructure());
            } catch (Exception e) {
                _logger.info(e);
            }
        }
    }

    /**
     * Namespace used for every child element this class creates.
     */
    public String getNameSpaceUrl() {
        return NAME_SPACE;
    }

    public Configuration getConfigurationParent() {
        return _configurationParent;
    }

    /**
     * Also copies the designtime context from a non-null parent; passing null clears the parent
     * but leaves the context as it was.
     */
    public void setConfigurationParent(Configuration parent) {
        _configurationParent = parent;

        if (parent != null)
            setDesigntimeContext(parent.getDesigntimeContext());
    }

    /**
     * Uses the configuration parent without a null check. Package "pkg" with id "MyDC" gives
     * "pkg.MyDC", and a null package gives "MyDC".
     */
    public String getReferencePath() {
        if (getConfigurationParent().getPackageName() == null)
            return getId();
        else
            return getConfigurationParent().getPackageName() + "." + getId();
    }

    public boolean supportsReferenceNotation() 
        {
            // Reference notation is offered only once a configuration parent is set.
            return (getConfigurationParent() != null);
        }

    /**
     * @return the model path element text for the method
     */
    public String getMethodIteratorModelPathSuffix() {
        // Default path element for method iterators.
        return "return";
    }

    public String getActionBindingModelPath(CtrlAction action) {
        return null;
    }

    public String getActionFolderName() {
        return null;
    }

    public Object getDataControlNodeMenuProvider() {
        return null;
    }

    /**
     * Looks up a method only when a definition class is set and getBeanDefinition returns a
     * structure; in this class that structure is null, so the result is null.
     */
    public Method findMethod(String name) {
        Method rval = null;
        boolean bSession = isBeanSession();

        if (bSession) {
            BeanStructure sess = getBeanDefinition();

            if (sess != null)
                rval = sess.findMethodAccessor(name);
        }

        return rval;
    }

    public PropertyChangeListener getPageDefinitionListener() {
        return null;
    }

    //create duplicate detail iterator override.
    public final boolean createDuplicateDetailIterator() {
        // Final, so no subclass can enable this.
        return false;
    }

    /**
     * Case-insensitive ordering: ids "abc" and "ABD" compare as "ABC" and "ABD", which is
     * negative; toString also upper-cases the id, so sorting and display match.
     */
    public int compareTo(DataControl dc) {
        String sId = dc.getId();
        sId = sId.toUpperCase();
        String myId = getId();
        myId = myId.toUpperCase();
        int nResult = myId.compareTo(sId);
        return nResult;
    }

    public String toString() {
        // Upper-cases the id, consistent with compareTo.
        return getId().toUpperCase();
    }

    public DataControl getRealDataControl() {
        return this;
    }

    public boolean isEditableMetadata() {
        return false;
    }

    /*
     * Overridden to read displayName metadata from CDI XML descriptor.
     * 
     * @return null if the CDI XML descriptor did not exist or if the descriptor did not contain a name metadata entry 
     */
    public String getDisplayNameOverride() {
        // Without a configuration parent there is no source URL, so null is returned.
        if(_configurationParent != null)
            return getJarMetadataValue(_configurationParent.getCreatedFrom(), getDefinitionClass(), "name"); 
        return null;
    }
    
    /*
     * Overridden to read tooltip metadata from CDI XML descriptor.
     * 
     * @return null if the CDI XML descriptor did not exist or if the descriptor did not contain a "tooltip" metadata entry 
     */
    public String getTooltipOverride() {
        if(_configurationParent != null)
            return getJarMetadataValue(_configurationParent.getCreatedFrom(), getDefinitionClass(), "tooltip"); 
        return null;
    }
    
    /**
     * Created from the first URL seen and then reused by later lookups on this instance, even when
     * a different URL is passed.
     */
    private DescriptorContext descrCtx = null;
    /**
     * Looks up a descriptor value only for jar URLs, meaning a path that contains '!' or ends with
     * ".jar". "pkg.sub.MyBean" maps to the resource "pkg/sub/MyBean.xml", and an empty value
     * counts as absent. Exceptions are logged at info level with the name and URL, and null is
     * returned.
     */
    protected String getJarMetadataValue(URL url, String fullName, String suffix) {
        if ((url != null) && (fullName != null) && 
           ((url.getPath().lastIndexOf('!') != -1) || url.getPath().endsWith(".jar"))) {
            try {
                if (descrCtx == null) {
                    descrCtx = DescriptorContextFactory.getInstance().getContext(url);
                }
                String amResId = fullName.replace('.', '/') + ".xml";
                String altName = descrCtx.getString(new String[] { "ADF_DataControl", amResId }, suffix);
                if (altName != null && altName.length() > 0) {
                    return altName;
                }
            } catch (Exception e) {
                _logger.log(Level.INFO,"fullName=" + fullName + " url=" + url,e);
            }
        }
        return null;           
    }
    
    /*
     * Overridden to read visibilty metadata from CDI XML descriptor.
     * 
     * @return true unless the descriptor for the Bean datacontrol definition is marked as hidden ("vis=false") or the descriptor for the package is marked as hidden ("vis=false") 
     */
    public boolean getDesignVisibility() {
        // Without a configuration parent the control is visible.
        if(_configurationParent != null)
            return getJarMetadataVisibility(_configurationParent.getCreatedFrom(), getDefinitionClass());
        return true;
    }

    /**
     * A hidden descriptor returns false before the package is checked; otherwise the package's
     * visibility decides. Non-jar URLs, null inputs and failures all return true.
     */
    protected boolean getJarMetadataVisibility(URL url, String fullName) {
        if ((url != null) && (fullName != null)){            
        	String path = url.getPath();
        	if (path.lastIndexOf('!') != -1 || path.endsWith(".jar")) {
                 try {
                     if (descrCtx == null) {
                         descrCtx = DescriptorContextFactory.getInstance().getContext(url);
                     }
                     String amResId = fullName.replace('.', '/') + ".xml";
                     boolean descrVisible = descrCtx.isDescriptorVisible(new String[]{ "ADF_DataControl", amResId },true);
                     if(!descrVisible)
                         return false;
                   
                     boolean pckgVisible = descrCtx.isPackageVisible(fullName,true);
                     return pckgVisible;
                 } catch (Exception e) {
                     _logger.log(Level.INFO,"fullName=" + fullName + " url=" + url,e);
                 }                  
            }
        }
        return true;
    }

    /**
     * Returns whether the DT will allow the opening of the sparse bean selection dialog for this
     * accessor.
     * @param accDef Accessor to create if supported.
     * @return True by default.
     */
    public boolean canCreateSparseBeanForAccessor(AccessorDefinition accDef) {
         // Default allows the dialog for every accessor.
         return true;
     }

     public void setSupportsSparseBean(boolean bSet) {
         setBooleanAttribute("SupportsSparseBean", bSet);
     }

    /**
     * A missing attribute counts as true, so sparse beans are disabled only by an explicit false.
     */
    public boolean supportsSparseBean() {
        if (!hasAttribute("SupportsSparseBean"))
            return true;

        return getBooleanAttribute("SupportsSparseBean");
    }

    /**
     * Static, so the change applies to every instance, including ones created earlier.
     */
    public static void setDataControlUtils(DataControlUtils dataControlUtils) {
        _dataControlUtils = dataControlUtils;
    }

    /**
     * Reserved words are checked before delegating, and throwInvalidIdException receives a
     * localized message containing the rejected id.
     */
    @Override
    public void setId(String value) throws PropertyVetoException {
        // Reserved words cannot be used as ids.
        if (isReservedWord(value)) {
            String msg = AdfDtRes.format(AdfDtRes.DATA_CONTROL_ID_IS_RESERVED, value);
            throwInvalidIdException(msg);
        }
        super.setId(value);
    }
    
    @Override
    public void addProperty(String key, Object val) {
        // A null key or value is ignored silently; Hashtable rejects nulls.
        if ((key == null) || (val == null))
            return;

        // Created with an initial capacity of 10.
        if (mProps == null)
            mProps = new Hashtable(10);

        mProps.put(key, val);
    }
    
    @Override
    public Object getProperty(String key) {
        // Returns null for any key until the first property is added.
        if (mProps == null) {
            return null;
        }
        return mProps.get(key);
    }

    /**
     * Static set, built on first use and shared by all instances.
     */
    private static HashSet<String> _reservedWords = null;
    
    private boolean isReservedWord(String id) {

        // Reserved Word list
        if (_reservedWords == null)
        {
            // Matching is exact and case-sensitive, so "Data" is not reserved while "data" is.
            _reservedWords = new HashSet<String>();
            _reservedWords.add("adfContext");
            _reservedWords.add("bindings");
            _reservedWords.add("_dc_hlp_");
            _reservedWords.add("_bc_hlp_");
            _reservedWords.add("data");
            _reservedWords.add("_default_datacontrol_");
            _reservedWords.add("_locale_context_");
            _reservedWords.add("_error_handler_");
            _reservedWords.add("_map_resolver_");
            _reservedWords.add("_http_request_");
            _reservedWords.add("_http_response_");
            _reservedWords.add("_InputValueHandlers_");
            _reservedWords.add("_def_");
            _reservedWords.add("_is_initialized_");
            _reservedWords.add("_current_datacontrol_frame_");
            _reservedWords.add("_root_frame_");
            _reservedWords.add("_customeventdispatcher_class_name_");
        }

        // HashSet.contains(null) returns false, so a null id is not treated as reserved here.
        if(_reservedWords.contains(id)){
            return true;
        }

        return false;
    }
    public List<String> getDataControlLibraries()
    {
      // Default returns an empty, immutable list.
      return Collections.emptyList();
    }
    

    @Override
    public boolean enableEditMetaDataAction(String cls) {
      // The class name argument is not used; only the presence of a definition project decides.
      boolean enabled = true;

      // Disabled when there is no definition project.
      if (this.getDefProject() == null) {
        enabled = false;
      }
      return enabled;
    }


    /**
     * Empty cleanup hook.
     */
    @Override
    public void doCleanUp() {
      
    }

    @Override
    public String getEditMetaDataActionName() {
      // Action name taken from the localized resource bundle.
      return AdfDtRes.getString(AdfDtRes.EDIT_DEFINITION);
    }
}
