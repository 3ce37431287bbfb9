/*
 * Models one "page" element that points at a page definition through its path attribute and holds
 * that page's parameters. The path also serves as the default id. Setting the path resets the
 * binding container to null, so the page definition is looked up again through
 * PageDefinitionManager by getPageDefinition or findOrCreatePageDefinition. Parameters are child
 * elements of one "parameters" element, which is created when the first parameter is added. Adding
 * and clearing parameters run as tasks under the transaction manager, while find and list calls
 * wrap the matching elements in new JUDTParameter objects on every call.
 */
package oracle.adf.dt.objects;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.ide.model.Project;
import oracle.jbo.mom.xml.DefElement;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class used to describe a usage of a page definition
 * <b>TxnSafe:</b> Safe
 *
 * XML serializes to:
 * <page>
 * ....
 * </page>
 */

public class JUDTPageDefinitionUsage extends JUDTExecutable {
    private String _packageName; //Page Definition Package Name
    /**
     * Set once by the static initializer below and returned by getDefaultDefClassName.
     */
    private static String DEFCLASS;
    /**
     * Namespace given to the parameters and parameter elements this class creates; the constructor
     * or setNameSpaceUrl can replace it.
     */
    private String _namespaceUrl = "http://xmlns.oracle.com/adfm/application";

    public JUDTPageDefinitionUsage() {
    }

    public JUDTPageDefinitionUsage(String nameSpaceUrl) {
        _namespaceUrl = nameSpaceUrl;
    }

    /**
      * <p/>
      * The namespace url is the URL used to as the namespace when creating attributes.
      */
    public void setNameSpaceUrl(String namespaceUrl) {
        _namespaceUrl = namespaceUrl;
    }

    /**
     * <p/>
     * The namespace url is the URL used to as the namespace when creating attributes.
     */
    public String getNameSpaceUrl() {
        return _namespaceUrl;
    }

    /**
     * The path is taken from the page definition's full name. Because setPath runs last, the
     * binding container ends up null here whatever the super constructor stored, and the page
     * definition is resolved again later.
     */
    public JUDTPageDefinitionUsage(JUDTBaseBindingContainer pageDefinition) {
        super(pageDefinition);
        _packageName = pageDefinition.getPackageName();

        setPath(pageDefinition.getFullName());
    }

    /**
     * Going through setPath means a usage read from a runtime definition also gets its FullName as
     * id when it has none.
     */
    protected void initializeFromRuntimeObject(DefElement def) {
        setPath(def.readString("FullName"));
    }

    /**
     * Return the default properties class name for this document.
     */
    protected String getDefaultDefClassName() {
        return DEFCLASS;
    }

    /**
     * Worked case: setPath("view.pageDefs.mainPageDef") on a usage with no id stores that string
     * as both path and id. A later setPath("other") changes only the path and keeps the old id.
     */
    public void setPath(String path) {
        setAttribute("path", path);
        try {
            // If reading or setting the id throws, the exception is printed and the path is still
            // kept, and the binding container is still cleared.
            if (getId() == null) {
                // No fully qualified binding name defined yet.  Specify one using the path name since it's already guarenteed to be unique.
                setId(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clear out this field as it may no longer be correct.
        setBindingContainer(null);
    }

    public String getPath() {
        return getAttribute("path");
    }

    /**
     * The element is built by hand in this usage's document. It is appended only after setId and
     * setExpression succeed, so a vetoed name leaves no parameter behind. setId keeps only the
     * part after the last dot, so "bind.start" is stored as "start".
     */
    public void addParameter(final String name, final String value) {
        Task addParamTask = new Task() {
            public void run() {
                JUDTParameter parameter = new JUDTParameter();
                // Create the parameter element by hand.
                Element element =
                    getDocument().createElementNS(getNameSpaceUrl(), parameter.getXMLElementTag());
                parameter.initializeFromElement(getTransactionManager(), element);
                try {
                    parameter.setId(name);
                    parameter.setExpression(value);
                    getOrCreateParametersElement().appendChild(element);
                } catch (PropertyVetoException e) {
                    e.printStackTrace();
                }
            }
        };
        getTransactionManager().runTaskUnderTransaction("addParameter", addParamTask);
    }

    public void removeParameter(JUDTParameter parameter) {
        parameter.removeFromParent();
    }

    /**
     * Does nothing when no parameter has that name.
     */
    public void removeParameter(String name) {
        JUDTParameter parameter = findParameter(name);
        if (parameter != null) {
            removeParameter(parameter);
        }
    }

    /**
     * Removes every child, including text nodes, but keeps the empty parameters element itself.
     * Does nothing when no parameters element exists.
     */
    public void clearParameters() {
        Task resourcesTask = new Task() {
                    public void run() {
                        Element parametersElement = getParametersElement();
                        if(parametersElement == null)
                            return;
                        while (parametersElement.hasChildNodes()) {
                            parametersElement.removeChild(parametersElement.getFirstChild());
                        }
                    }
            };
        getTransactionManager().runTaskUnderTransaction("clearParameters", resourcesTask);
    }

    /**
     * Matches on the "name" attribute, which is where JUDTParameter keeps its id. Returns null for
     * a null name or when there is no parameters element.
     */
    public JUDTParameter findParameter(String parameterName) {
        if (parameterName == null)
            return null;
        Element parametersElement = getParametersElement();
        if(parametersElement == null)
            return null;
        Element element = this.findChildWithAttribute(parametersElement, "name", parameterName);
        if(element != null) {
            JUDTParameter parameter = new JUDTParameter();
            parameter.initializeFromElement(getTransactionManager(), element);
            return parameter;
        }
        return null;
    }

    /**
     * Never returns null. When no parameters element exists yet, the result is an empty list.
     */
    public List getParameters() {
        List l = new ArrayList();
        Element parametersElement = getParametersElement();
        if(parametersElement == null)
            return l;
        NodeList nodes = parametersElement.getChildNodes();
        if(nodes == null)
            return l;
        for (int i = 0; i < nodes.getLength(); i++) {
            // Non-element children such as text have null attributes and are skipped; only
            // children carrying a name attribute (a parameter's id) are wrapped.
            if (nodes.item(i).getAttributes() != null &&
                nodes.item(i).getAttributes().getNamedItem("name") != null) {
                JUDTParameter parameter = new JUDTParameter();
                parameter.initializeFromElement(getTransactionManager(), (Element)nodes.item(i));
                l.add(parameter);
            }
        }
        return l;
    }

    /**
     * Copies the current parameters, in document order, into the given JUDTParameters so they are
     * written out as its children.
     */
    void addParameters(JUDTParameters parametersList) {
        List parameters = getParameters();
        for (int i = 0; i < parameters.size(); i++) {
            JUDTParameter param = (JUDTParameter)parameters.get(i);
            parametersList.addChild(param);
        }
    }

    /**
     * Used only by addParameter, so read-only calls never add an empty parameters element to the
     * XML.
     */
    private Element getOrCreateParametersElement() {
        Element parametersElement = findChild("parameters");
        if(parametersElement == null) {
            parametersElement = getOwnerDocument().createElementNS(getNameSpaceUrl(), "parameters");
            this.appendChild(parametersElement);
        }
        return parametersElement;
    }

    private Element getParametersElement() {
        return findChild("parameters");
    }

    /**
     * Method used to set the Page Definition for this Usage
     */
    public void setPageDefinition(JUDTBaseBindingContainer newPageDef) {
        // The check runs before anything is cached, so a page definition without a project is
        // never stored and the package name stays unchanged.
        if(newPageDef.getProject()== null)
           throw new RuntimeException(AdfDtRes.getString(AdfDtRes.ERROR_NULL_PROJECT_IN_UIMODEL));
        setBindingContainer(newPageDef);
        _packageName = newPageDef.getPackageName();
    }

    /**
     * A cached container is returned without any lookup. Otherwise the page definition is found or
     * created from the path and cached, gets this usage's full name as id only if it has no id
     * attribute, and is then bound to the given project.
     */
    public JUDTBaseBindingContainer getPageDefinition(Project project) {
        JUDTBaseBindingContainer pageDef = getBindingContainer();
        if (pageDef != null) {
            return pageDef;
        }
        pageDef = PageDefinitionManager.findOrCreatePageDefinitionFromPath(project, getPath());
        setPageDefinition(pageDef);
        try {
            if (!pageDef.hasAttribute("id")) {
                pageDef.setId(getFullName());
            }
            pageDef.setProject(project);
        } catch (Exception e) {
            LogUtil.getLogger().throwing(getClass().getName(), "getPageDefinition", e);
            e.printStackTrace();
        }
        return pageDef;
    }

    /**
     * Unlike getPageDefinition, this always replaces the id with newName and skips the project
     * check in setPageDefinition. Errors from setId or setProject are logged and the container is
     * still returned.
     */
    public JUDTBaseBindingContainer findOrCreatePageDefinition(Project project, String newName) {
        if (getBindingContainer() != null)
            return getBindingContainer();

        setBindingContainer(PageDefinitionManager.findOrCreatePageDefinition(project, getPath()));

        try {
            getBindingContainer().setId(newName);
            getBindingContainer().setProject(project);
        } catch (Exception e) {
            LogUtil.getLogger().throwing(getClass().getName(), "findOrCreatePageDefinition", e);
            e.printStackTrace();
        }
        return getBindingContainer();
    }

    public String getXMLElementTag() {
        return "page";
    }

    static {
        // Loaded when the class is initialized. If the class cannot be found, classForName throws
        // NoClassDefFoundError and this class fails to load.
        DEFCLASS = classForName("oracle.adf.model.binding.DCBindingContainerDef").getName();
    }

    /**
     * Return an icon to be used to visually represent this
     * page definition usage in a GUI
     */
    public Icon getIcon() {
        return AdfDtRes.getIcon(AdfDtRes.UI_MODEL);
    }


    /**
      * Returns the values of the referenced page definition.
      */
    public Collection values() {
        // Reads only the cached container, so getPageDefinition or findOrCreatePageDefinition has
        // to run first.
        return getBindingContainer().values();
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so it can be used in a static
     * initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
