/*
 * Represents a data control as an XML element in the data control namespace. Its definition class,
 * factory class, package, project configurer and capability flags are stored as attributes, with
 * Parameters and CreatableTypes child elements beside them. Reads and edits of those children run
 * as tasks through the shared transaction manager. Binding ids such as "DC.root.Emps.Name" are
 * resolved against the registered DataControlDefinition: getDefinition strips known prefixes and
 * hands the rest to findDefinitionInStructure. The definition project set by setDefProject is used
 * for bean lookups and for the dependency added when a client project is configured.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.adf.dt.configurers.AdfClientProject;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.TreeNodesChooser;
import oracle.adf.dt.controls.treemodel.DataControlsTreeModel;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.bean.BeanModelDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.jsr227.JSR227DataControlTreeNode;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.builders.JSR227BeanXmlBuilder;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.utils.JSR227Util;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Context;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.model.ProjectDependencyFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Subclasses supply the XML element tag and default factory class. getDataControlDefinition
 * returns null in this class, so id lookups and JSR227 tree nodes only work for a subclass that
 * returns a definition.
 */
public abstract class JUDTDataControl
    extends JUDTContaineeContainer {
    public static final String NAME_SPACE = "http://xmlns.oracle.com/adfm/datacontrol";

    private Object _dacObj;

    /**
     * Project the data control is defined in; BeanManager lookups, the dependency made by
     * setupProjectDependency and the copy in initializeFromDTObject all read it.
     */
    private Project _defProject;

    /**
     * Set through setConfigurationParent; while it is null, supportsReferenceNotation is false and
     * getReferencePath dereferences it without a check.
     */
    private JUDTConfiguration _configurationParent;

    public abstract String getXMLElementTag();

    protected abstract String getDefaultFactoryClassName();

    public JUDTDataControl() {

    }

    public boolean isBeanBasedDataControl() {
        return true;
    }

    /**
     * Looks the name up as a bean class in the definition project and wraps a match in a
     * JUDTBeanRowSetInfo; returns null when no bean is found.
     */
    public StructureDefinition findStructureDefinition(String name) {
        JUDTBean bean = BeanManager.findDTBean(getDefProject(), name);
        if (bean != null) {
            return new JUDTBeanRowSetInfo(getDefProject(),
                                bean
                                );
        }

        return null;
    }

    /**
     * Beyond the base comparison, requires the same element tag and equal transaction, find mode,
     * range size and updates flags. The project configurer is compared only when this object has
     * one, so a null configurer here matches any other.
     */
    public boolean isSameDefinition(JUDTBaseObject _dataControl) {

        if (!super.isSameDefinition(_dataControl)) {
            return false;
        }

        if (!(_dataControl instanceof JUDTDataControl)) {
            return false;
        }

        JUDTDataControl testDataControl = (JUDTDataControl)_dataControl;

        if (!testDataControl.getXMLElementTag().equals(getXMLElementTag())) {
            return false;
        }

        if (getProjectConfigurer() != null &&
            !getProjectConfigurer().equals(testDataControl.getProjectConfigurer())) {
            return false;
        }

        if (supportsTransactions() != testDataControl.supportsTransactions()) {
            return false;
        }

        // supportsSearching and supportsFindMode both read the SupportsFindMode attribute, so this
        // compares find mode on both sides.
        if (supportsSearching() != testDataControl.supportsFindMode()) {
            return false;
        }

        if (supportsRangeSize() != testDataControl.supportsRangeSize()) {
            return false;
        }

        if (supportsUpdates() != testDataControl.supportsUpdates()) {
            return false;
        }
        return true;
    }

    public void initializeClientTypeSettings(String clientType) {

    }

    public final void setDesignTimeClass(String className) {
        setAttribute("DTClass", className);
    }

    public final String getDesignTimeClass() {
        return getAttribute("DTClass");
    }

    public final void setSupportsTransactions(boolean flag) {
        setBooleanAttribute("SupportsTransactions", flag);
    }

    public final void setSupportsFindmode(boolean flag) {

        setBooleanAttribute("SupportsFindMode", flag);
    }

    public boolean supportsSearching() {
        return getBooleanAttribute("SupportsFindMode");

    }

    /**
     * Unlike the other flags, an absent SupportsUpdates attribute counts as true, so updates stay
     * enabled until the attribute is written.
     */
    public boolean supportsUpdates() {
        if (!hasAttribute("SupportsUpdates")) {
            return true;
        }
        return getBooleanAttribute("SupportsUpdates");
    }

    public void setSupportsUpdates(boolean flag) {
        setBooleanAttribute("SupportsUpdates", flag);
    }

    public final void setSupportsResetState(boolean flag) {
        setBooleanAttribute("SupportsResetState", flag);
    }

    public final boolean supportsResetState() {
        return getBooleanAttribute("SupportsResetState");
    }

    public final void setSupportsRangeSize(boolean flag) {
        setBooleanAttribute("SupportsRangesize", flag);

    }

    public final boolean supportsTransactions() {
        return getBooleanAttribute("SupportsTransactions");
    }

    public final boolean supportsFindMode() {
        return getBooleanAttribute("SupportsFindMode");
    }

    public final boolean supportsRangeSize() {
        return getBooleanAttribute("SupportsRangesize");
    }

    public final void setSupportsSortCollection(boolean flag) {
        setBooleanAttribute("SupportsSortCollection", flag);
    }

    public final boolean supportsSortCollection() {
        return getBooleanAttribute("SupportsSortCollection");
    }


    /**
     * Makes the client project depend on the definition project by finding or creating a
     * Dependable for getDefProject() in the context's workspace and adding it to the client
     * project's DependencyConfiguration. Any exception is shown to the user instead of being
     * thrown.
     */
    private final void setupProjectDependency(Context context,
                                              Project dataControlProject) {
        Dependable projectDependable = null;

        //If a clientProject is null skip dependency creation
        if (dataControlProject == null) {
            return;
        }

        try {
            projectDependable =
                    ProjectDependencyFactory.findOrCreate(getDefProject(),
                                                          context.getWorkspace());
            if (projectDependable != null) {
                PathsConfiguration pathConfig =
                    PathsConfiguration.getInstance(dataControlProject);
                String classPath = pathConfig.getClassPath();
                DependencyConfiguration depConfig =
                    DependencyConfiguration.getInstance(dataControlProject);
                depConfig.addDependency(projectDependable);
            }
        } catch (Exception e) {
            reportExceptionToUser(e);
        }

    }

    /**
     * Picks the node type: a JSR227 node when a DataControlDefinition is registered, otherwise a
     * bean model node when a definition class is set, otherwise null.
     */
    public DataControlTreeNode createDataControlTreeNode(DataControlsTreeModel model,
                                                         TreeNodesChooser nodeChooser) {
        DefaultDataControlAccessorNode accessorNode = null;

        //JSR227 support
        if (getDataControlDefinition() != null) {
            accessorNode =
                    new JSR227DataControlTreeNode(model, this, nodeChooser);

        } else {
            if (isBeanSession()) {
                accessorNode =
                        new BeanModelDataControlTreeNode(model, this, nodeChooser);
            }
        }

        return accessorNode;
    }

    /**
     * Order matters: the project dependency is added first, then the standard ADF client
     * configuration is applied, then the data control's own project configurer runs through
     * JUDTServices.
     */
    public void configureClientProject(Context context,
                                       Project clientProject) {


        /* Take care of the dependency to the data control project */
        setupProjectDependency(context, clientProject);

        AdfClientProject cfg = new AdfClientProject();
        cfg.configureProject(null, clientProject);

        JUDTServices.runDataControlProjectConfigurer(this, clientProject);
    }

    /**
     * Resolves a dotted id one segment at a time. For "Dept.Emps", "Dept" is looked up first as an
     * accessor, or failing that as an operation whose return type is used. "Emps" is then resolved
     * by recursion in the structure of that result. Any segment that matches nothing makes the
     * whole result null.
     */
    protected NamedDefinition findDefinitionInStructure(StructureDefinition structure,
                                                        String id) {
        String remainder = null;
        NamedDefinition retVal = null;

        /* Find out if the id has multiple segments.
           If so, break out each segment	*/
        int pos = id.indexOf('.');
        if (pos != -1) {
            remainder = id.substring(pos + 1);
            id = id.substring(0, pos);
        }

        /* Try to find an accessor */
        AccessorDefinition foo = (AccessorDefinition)structure.getAccessorDefinitions().find(id);
        // An accessor takes precedence over an operation with the same name.
        if (foo != null) {
            retVal = foo;
        } else {
            /* If we have no accessor, try to find a method */
            OperationDefinition op = (OperationDefinition)structure.getOperationDefinitions().find(id);
            if (op != null)
                retVal = op.getOperationReturnType();
        }

        /* If we had multiple segments, search each of them in turn */
        if (remainder != null && retVal != null) {
            retVal = findDefinitionInStructure(JSR227Util.getStructureDefinition(retVal),
                                               remainder);

        }

        return retVal;
    }

    //get StructureDefinition for an given id
    public StructureDefinition getStructureDefinition(String id) {
        return JSR227Util.getStructureDefinition(getDefinition(id));
    }

    /**
     * Maps a binding id to a definition. With data control id "DC", the ids "DC",
     * "DC.dataProvider" and "DC.root" all return the data control definition itself. For
     * "DC.root.Emps", "DC." and then "root." are stripped and "Emps" is searched in the
     * definition's structure. A null id, no registered definition, or an empty remainder gives
     * null.
     */
    public NamedDefinition getDefinition(String id) {
        if (id == null) {
            return null;
        }

        NamedDefinition retVal = null;
        DataControlDefinition registered = null;

        /* Lookup actual registered implementation of the dc */
        registered = getDataControlDefinition();

        if (registered == null) {
            return retVal;
        }

        DataControlDefinition reg = registered;

        /* Handle special case for data controls referenced directly
           Eg. EmployeesDataControl
           or when referring to the data control vs the systemDefinition
         */

        if (id.equals(getId())) {
            return reg;
        }

        // The prefix is stripped only when something follows the dot, so an id of "DC." is left
        // unchanged.
        if (id.startsWith(getId() + ".")) {
            int pos = getId().length() + 1;
            if (id.length() > pos)
                id = id.substring(getId().length() + 1);
        }

        /* Handle the special case of 'dataProvider' */
        if (id.equals("dataProvider")) {
            return reg;
        }

        /* Handle the special case of 'root' */
        if (id.equals("root")) {
            return reg;
        }

        // Only the spellings "root." and "Root." are stripped; the bare word "Root" does not get
        // the special handling that "root" gets.
        if (id.startsWith("root.") ||
            id.startsWith("Root."))
            id = id.substring(5);

        if (id == null || id.equals(""))
            return retVal;

        return findDefinitionInStructure(reg.getStructure(), id);


    }

    public final void setDefProject(Project dataControlProject) {
        _defProject = dataControlProject;
    }

    public final Project getDefProject() {
        return _defProject;
    }

    public String getInstanceName() {
        return getId();
    }

    /**
     * Copies id, definition project, package, factory and definition classes, parameters, project
     * configurer and five capability flags from another data control. An exception from setId is
     * swallowed so the remaining values are still copied.
     */
    public void initializeFromDTObject(JUDTDataControl from) {

        try {
            setId(from.getId());
        } catch (Exception e) {
        }
        setDefProject(from.getDefProject());

        setPackageName(from.getPackageName());
        setFactoryClass(from.getFactoryClass());

        setDefinitionClass(from.getDefinitionClass());


        setParameters(from.getParameters());
        setProjectConfigurer(from.getProjectConfigurer());
        setSupportsTransactions(from.supportsTransactions());
        setSupportsFindmode(from.supportsFindMode());
        setSupportsRangeSize(from.supportsRangeSize());
        setSupportsResetState(from.supportsResetState());
        setSupportsSortCollection(from.supportsSortCollection());

    }

    /**
     * Builds a name-to-value map from every Parameter element below the Parameters child, in any
     * namespace. A missing Parameters child gives an empty map, and a repeated name keeps the last
     * value met.
     */
    public HashMap getParameters() {
        HashMap parameters = new HashMap();
        Element parametersElement = getParametersElement();
        if (parametersElement == null)
            return parameters;

        NodeList parameterList =
                parametersElement.getElementsByTagNameNS("*", "Parameter");

        if (parameterList == null || parameterList.getLength() == 0)
            return parameters;

        for (int i = 0; i < parameterList.getLength(); i++) {
            Element elem = (Element)parameterList.item(i);
            parameters.put(elem.getAttributeNS(null, "name"),
                                elem.getAttributeNS(null, "value"));
        }

        return parameters;
    }

    /**
     * Reads the CreatableTypes child under the transaction manager; returns null when it does not
     * exist and creates nothing.
     */
    protected final Element getCreatableTypesElement() {
        FetchingTask task =
            new FetchingTask() { //create a task
            public Object run() {
                return findChild("CreatableTypes");
            }
        };

        return (Element)getTransactionManager().fetchUnderTransaction("getCreatableTypesElement",
                                                                      task);

    }

    /**
     * Wraps each TypeInfo element below CreatableTypes in a JUDTCreatableType initialised from
     * that element. Returns an empty list when there is no CreatableTypes child or it holds no
     * TypeInfo.
     */
    public ArrayList getCreatableTypes() {
        ArrayList creatableTypes = new ArrayList();
        Element creatablesElement = getCreatableTypesElement();
        if (creatablesElement == null)
            return creatableTypes;

        NodeList creatableList =
            creatablesElement.getElementsByTagNameNS("*", "TypeInfo");

        if (creatableList == null || creatableList.getLength() == 0)
            return creatableTypes;

        for (int i = 0; i < creatableList.getLength(); i++) {
            Element elem = (Element)creatableList.item(i);
            JUDTCreatableType type = new JUDTCreatableType();
            type.initializeFromElement(getTransactionManager(),
                                       elem);
            creatableTypes.add(type);
        }


        return creatableTypes;
    }

    /**
     * A new CreatableTypes element is inserted as the first child of this element, whereas a new
     * Parameters element is appended last.
     */
    protected final Element getOrCreateCreatableTypesElement() {
        FetchingTask task =
            new FetchingTask() { //create a task
            public Object run() {
                Element retElement = findChild("CreatableTypes");

                if (retElement == null) {
                    retElement =
                            getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                               "CreatableTypes");
                    if (getFirstChild() != null) {
                        insertBefore(retElement, getFirstChild());
                    } else {
                        appendChild(retElement);
                    }

                    return retElement;
                }
                return retElement;
            }
        };

        return (Element)getTransactionManager().fetchUnderTransaction("getOrCreateCreatableTypesElement",
                                                                      task);

    }

    /**
     * Adds a TypeInfo with the given FullName under CreatableTypes, creating CreatableTypes if
     * needed. A type already present with that FullName is left as is, so repeated calls add it
     * only once.
     */
    public final void addCreatableType(final String fullName) {
        Task task = new Task() {
            public void run() {
                Element creatablesElement = getOrCreateCreatableTypesElement();
                Element typeElement =
                    findChildWithAttribute(creatablesElement, "FullName",
                                           fullName);

                if (typeElement == null) {
                    typeElement =
                            getDocument().createElementNS(getNameSpaceUrl(),
                                                          "TypeInfo");
                    typeElement.setAttributeNS(null, "FullName", fullName);
                    creatablesElement.appendChild(typeElement);
                }
            }
        };

        getTransactionManager().runTaskUnderTransaction("addParameter", task);

    }


    /**
     * Replaces every parameter: existing Parameter elements are cleared, then each map entry is
     * added. The map must not be null, and its keys and values must be Strings because of the
     * casts.
     */
    public void setParameters(HashMap params) {
        clearParameters();
        Iterator keys = params.keySet().iterator();
        while (keys.hasNext()) {
            String key = (String)keys.next();
            String value = (String)params.get(key);
            addParameter(key, value);
        }
    }


    /**
     * Creates the Parameters child and the named Parameter on demand, then sets the value, so an
     * existing parameter of that name is overwritten rather than duplicated.
     */
    public final void addParameter(final String name, final String value) {
        Task task = new Task() {
            public void run() {
                Element paramsElement = getOrCreateParametersElement();
                Element paramElement =
                    findChildWithAttribute(paramsElement, "name", name);

                if (paramElement == null) {
                    paramElement =
                            getDocument().createElementNS(getNameSpaceUrl(),
                                                          "Parameter");
                    paramElement.setAttributeNS(null, "name", name);
                    paramsElement.appendChild(paramElement);
                }

                paramElement.setAttributeNS(null, "value", value);
            }
        };
        getTransactionManager().runTaskUnderTransaction("addParameter", task);
    }

    /**
     * Returns null when there is no Parameters child, no Parameter with that name, or no value
     * attribute on it; reading never creates elements.
     */
    public final String getParameter(String name) {
        FetchingTask task =
            new FetchingTask() { //create a task
            public Object run() {
                Element parametersElement = getParametersElement();
                if (parametersElement == null)
                    return null;

                Element paramElement =
                    findChildWithAttribute(parametersElement, "name", name);
                if (paramElement == null)
                    return null;
                if (paramElement.hasAttributeNS(null, "value")) {
                    return paramElement.getAttributeNS(null, "value");
                }
                return null;
            }
        };

        return (String)getTransactionManager().fetchUnderTransaction("getParameter",
                                                                     task);

    }

    /**
     * Removes the named Parameter; does nothing when either the Parameters child or the parameter
     * is absent.
     */
    public final void deleteParameter(final String name) {
        Task task = new Task() {
            public void run() {
                Element parametersElement = getParametersElement();
                if (parametersElement == null)
                    return;

                Element paramElement =
                    findChildWithAttribute(parametersElement, "name", name);
                if (paramElement == null)
                    return;
                parametersElement.removeChild(paramElement);
            }
        };
        getTransactionManager().runTaskUnderTransaction("deleteParameter", task);
    }

    /**
     * Empties the Parameters child but keeps the element itself; with no Parameters child it does
     * nothing.
     */
    public final void clearParameters() {
        Task task = new Task() {
            public void run() {
                Element parametersElement = getParametersElement();
                if (parametersElement == null)
                    return;
                while (parametersElement.hasChildNodes()) {
                    parametersElement.removeChild(parametersElement.getFirstChild());
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("deleteParameter", task);
    }

    //looks up a method accessor on the bean definition
    public JUDTMethod findMethod(String name) {
        JUDTMethod retVal = null;

        if (isBeanSession()) {
            JUDTBean theBean = getBeanDefinition();
            if (theBean != null) {
                retVal = theBean.findMethodAccessor(name);
            }
        }

        return retVal;
    }

    /**
     * True only for a non-null, non-empty Definition attribute; the empty-string test runs first,
     * so a null value is handled without error.
     */
    public final boolean isBeanSession() {
        return !("".equals(getDefinitionClass()) || getDefinitionClass() == null);
    }

    //backing object getter methods
    public final String getDefinitionClass() {
        return getAttribute("Definition");
    }

    /**
     * getDefinitionClass reads only the Definition attribute, so isBeanSession and the bean
     * lookups follow the value set here.
     */
    public final void setDefinitionClass(String definitionClassName) {
        setAttribute("Definition", definitionClassName);
        //also stored as BeanClass
        setAttribute("BeanClass", definitionClassName);
    }

    public final void setFactoryClass(String factoryClassName) {
        setAttribute("FactoryClass", factoryClassName);
    }

    public final String getFactoryClass() {
        return getAttribute("FactoryClass");
    }

    public final void setPackageName(String packageName) {
        setAttribute("Package", packageName);
    }

    public String getPackageName() {
        return getAttribute("Package");
    }

    /**
     * Looks up the definition class as a bean in the definition project. Returns null when no
     * definition class is set, or when the lookup throws, in which case the exception is first
     * reported to the user.
     */
    public JUDTBean getBeanDefinition() {
        if (!isBeanSession()) {
            return null;
        }

        JUDTBean bean = null;
        try {
            bean =
                    BeanManager.findDTBean(getDefProject(), getDefinitionClass());
        } catch (Exception e) {
            reportExceptionToUser(e);

        }
        return bean;
    }

    /**
     * Finds the Parameters child or appends a new one in this element's namespace. addParameter
     * uses this method, so adding creates the child while reading does not.
     */
    protected final Element getOrCreateParametersElement() {
        FetchingTask task =
            new FetchingTask() { //create a task
            public Object run() {
                Element retElement = findChild("Parameters");

                if (retElement == null) {
                    retElement =
                            getOwnerDocument().createElementNS(getNameSpaceUrl(),
                                                               "Parameters");
                    appendChild(retElement);
                }

                return retElement;
            }
        };

        return (Element)getTransactionManager().fetchUnderTransaction("getOrCreateParametersSet",
                                                                      task);

    }

    /**
     * Read-only counterpart of getOrCreateParametersElement: returns null when no Parameters child
     * exists.
     */
    protected final Element getParametersElement() {
        FetchingTask task =
            new FetchingTask() { //create a task
            public Object run() {
                return findChild("Parameters");
            }
        };

        return (Element)getTransactionManager().fetchUnderTransaction("getOrCreateParametersSet",
                                                                      task);
    }

    public Icon getIcon() {
        return AdfDtRes.getIcon(AdfDtRes.DATA_CONTROL);
    }

    public final String getProjectConfigurer() {
        return getAttribute("ProjectConfigurer");
    }

    public final void setProjectConfigurer(String className) {
        setAttribute("ProjectConfigurer", className);
    }


    /**
     * Returns null in this class; a subclass that returns a definition enables JSR227 tree nodes,
     * id lookups and cacheStructureDefinition.
     */
    public DataControlDefinition getDataControlDefinition() {
        return null;
    }

    public boolean compileStructureDefinition() {
        return false;
    }

    /**
     * Builds bean XML for the definition's structure into the given project; does nothing when no
     * definition is registered.
     */
    public void cacheStructureDefinition(Project ootbProject) {
        DataControlDefinition reg = getDataControlDefinition();
        if (reg == null)
            return;

        JSR227BeanXmlBuilder.build(ootbProject,
                                   getDataControlDefinition().getStructure());
    }

    public String getNameSpaceUrl() {
        return NAME_SPACE;
    }

    public JUDTConfiguration getConfigurationParent() {
        return _configurationParent;
    }

    public void setConfigurationParent(JUDTConfiguration configuration) {
        _configurationParent = configuration;
    }

    /**
     * Reference paths are offered only when the data control belongs to a configuration.
     */
    public boolean supportsReferenceNotation() {
        return getConfigurationParent() != null;
    }

    /**
     * Prefixes the id with the configuration's package: package "model" and id "DeptDC" give
     * "model.DeptDC", and a null package gives just "DeptDC".
     */
    public String getReferencePath() {
        if (getConfigurationParent().getPackageName() == null) {
            return getId();
        } else {
            return getConfigurationParent().getPackageName() + "." +
                getId();
        }
    }

    /**
     * Suffix for method iterator model paths, fixed to "return" in this class.
     */
    public String getMethodIteratorModelPathSuffix() {
        return "return";
    }
    
    /**
     * Returns null in this class; subclasses can supply an action binding path.
     */
    public String getActionBindingModelPath(JUDTCtrlAction action) {
        return null;
    }

}
