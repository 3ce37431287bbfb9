/*
 * Models one bean method accessor as a DOM element, built either from a reflection
 * MethodDescriptor or from an OperationDefinition. Return type, bean class and collection flag are
 * stored as attributes, and parameters are stored as ParameterInfo child elements. Each full
 * constructor creates a new element in the parent bean's document and binds it with
 * initializeFromElement before any setter runs, because the setters write onto that element. Reads
 * run through fetchUnderReadLock and bean-class writes through runTaskUnderTransaction on the
 * shared transaction manager. isSameDefinition and representsOperation compare the stored accessor
 * with another accessor or with current metadata, and return false at the first mismatch.
 */
package oracle.adf.dt.objects;

import java.beans.MethodDescriptor;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTMethod extends JUDTBaseElementObject {
    /**
     * Owning bean. It supplies the document for new elements, the project for bean lookups and the
     * prefix used by getFullName.
     */
    private JUDTBean _parent;
    /**
     * Cached bean definition, refreshed only by setBeanClass when updateDocument is true. Both
     * setters take their unchanged-value shortcut only once this is non-null.
     */
    private JUDTBean _bean;


    /**
     * Constructor that takes in the parent BeanObject
     */
    public JUDTMethod(JUDTBean parent) {
        // Unlike the other two constructors, this one creates and binds no element.
        _parent = parent;
    }
    
    public void setReturnNodeName(String nodeName) {
        setAttribute("ReturnNodeName", nodeName);
    }
    
    public String getReturnNodeName() {
        return getAttribute("ReturnNodeName");
    }

    /**
     * Gets the return type of the Method Object as a String
     * 
     * @return The type as a string
     */
    public String getReturnType() {
        return getAttribute("Type");
    }

    /**
     * Sets the return type of the Method Object as a String
     * 
     * @param type The type of the MethodObject, either a primitive type
     *             or a Class name
     */
    public void setReturnType(String type) {
        setAttribute("Type", type);
    }

    /**
     * Constructor that takes in a Java introspector MethodDescriptor, and derives the
     * parameters and return type from that.
     * 
     * @param parent     The BeanObject that this Method Object is a part of
     * @param descriptor The Java introspector MethodDescriptor
     */
    public JUDTMethod(JUDTBean parent, MethodDescriptor descriptor) {
        _parent = parent;
        // The element is created in the parent's document because DOM only lets a node be inserted
        // into the document that owns it.
        final Element element =
            _parent.getDocument().createElementNS(getNameSpaceUrl(), getXMLElementTag());
        // Binding comes first so that initializeUsingDescriptor writes its attributes and
        // parameter children onto this element.
        initializeFromElement(parent.getTransactionManager(), element);
        //Find type
        initializeUsingDescriptor(descriptor);
    }


    /**
     * Looks up the collection-element attribute child under the read lock and returns null when
     * there is none.
     */
    public JUDTGenericAttr getElementAttribute() {
        FetchingTask task = new FetchingTask() {
                public Object run() {
                    JUDTGenericAttr attr = new JUDTGenericAttr();
                    // A throwaway JUDTGenericAttr supplies the namespace and tag for the lookup;
                    // it is then bound to the element that was found.
                    final Element element =
                        findChild(attr.getNameSpaceUrl(), attr.getXMLElementTag());
                    if (element == null)
                        return null;
                    attr.initializeFromElement(getTransactionManager(), element);
                    return attr;
                }
            };
        return (JUDTGenericAttr)getTransactionManager().fetchUnderReadLock(task);
    }


    /**
     * Initializes this Method Object using a MethodDescriptor
     * 
     * @param descriptor The MethodDescriptor to use when initializing this
     *                   Method Object.
     */
    public void initializeUsingDescriptor(MethodDescriptor descriptor) {
        // For arrays the stored Type is the array's own getName form, while the loop strips every
        // dimension for the bean-class check. For example, a String[][] return stores
        // "[[Ljava.lang.String;" but checks "java.lang.String".
        if (descriptor.getMethod().getReturnType().isArray()) {
            Class rootType = descriptor.getMethod().getReturnType().getComponentType();
            String name = descriptor.getMethod().getReturnType().getComponentType().getName();
            // For a one-dimensional array this loop never runs, and name already holds the
            // component class name.
            while (rootType.isArray()) {
                rootType = rootType.getComponentType();
                name = rootType.getName();
            }
            setReturnType(descriptor.getMethod().getReturnType().getName());
            // With updateDocument false, no _bean refresh or data-control change notice happens
            // while the accessor is being built.
            if (BeanManager.shouldHaveMetaData(name))
                setBeanClass(name, false);
        } else {
            setReturnType(descriptor.getMethod().getReturnType().getName());
            if (BeanManager.shouldHaveMetaData(descriptor.getMethod().getReturnType()))
                setBeanClass(descriptor.getMethod().getReturnType().getName(), false);
        }

        // A failure here is logged and printed, and the parameters are still created.
        try {
            setId(descriptor.getName());
        } catch (Exception e) {
            LogUtil.getLogger().throwing(getClass().getName(), "initializeUsingDescriptor", e);
            e.printStackTrace();
        }


        //Find parameters
        Class[] parameterTypes = descriptor.getMethod().getParameterTypes();
        for (int i = 0; i < parameterTypes.length; i++) {
            // Reflection gives no parameter names, so ids are a localized base name plus the
            // zero-based position; the third parameter gets base + "2".
            String id = AdfDtRes.getString(AdfDtRes.PARAM_BASE_NAME) + i;

            JUDTBeanMethodParameter parameterObject = new JUDTBeanMethodParameter();
            // Each parameter element is appended in reflection order, and getParameters reads them
            // back in that order.
            final Element element =
                _parent.getDocument().createElementNS(parameterObject.getNameSpaceUrl(),
                                                      parameterObject.getXMLElementTag());
            //Init using element
            parameterObject.initializeFromElement(getTransactionManager(), element);
            try {
                parameterObject.setId(id);
            } catch (PropertyVetoException e) {
                e.printStackTrace();
            }
            // The getName form, as stored for the return type and compared by
            // JUDTBean.findMethodAccessor(MethodDescriptor).
            parameterObject.setType(parameterTypes[i].getName());
            appendChild(element);
        }
    }

    /**
     * Initializes this Method Object using the DT Metadata API's
     * OperationDefinition metadata.
     *
     * @param opDef The OperationDefinition from which to initialize this object
     */
    public void initializeUsingDefinition(OperationDefinition opDef) {
        // Existing children are removed first so that re-initializing replaces the parameters
        // rather than duplicating them. All steps share one try, so an exception is logged and
        // every later step, including setId, is skipped.
        try {
            removeChildNodes();
            Iterator iterator = opDef.getOperationParameters().iterator();


            //Iterate over the DefintionContainer, creating MethodParameters
            int i = 0;
            while (iterator.hasNext()) {
                ParameterDefinition def;

                //Get the Parameter Definition
                def = (ParameterDefinition)iterator.next();

                //Create and initialize the object
                {
                    JUDTBeanMethodParameter p = new JUDTBeanMethodParameter();
                    final Element element =
                        _parent.getDocument().createElementNS(p.getNameSpaceUrl(),
                                                              p.getXMLElementTag());
                    p.initializeFromElement(getTransactionManager(), element);
                    try {
                        // Here the id is the definition's own parameter name, not a generated
                        // positional one.
                        p.setId(def.getName());
                    } catch (PropertyVetoException e) {
                        LogUtil.getLogger().throwing(getClass().getName(),
                                                     "initializeUsingDefinition", e);
                        e.printStackTrace();
                    }
                    p.setType(def.getJavaTypeString());
                    p.setIsStructured(def.isStructured());
                    appendChild(element);
                }
            }
            // When the operation has no return type, none of the return-related attributes are
            // written.
            if (opDef.getOperationReturnType() != null) {
                setIsCollectionType(opDef.getOperationReturnType().isCollection());
                setReturnType(opDef.getOperationReturnType().getJavaTypeString());
                // A structured return that is not a scalar collection records its structure's full
                // name as BeanClass. A scalar collection instead gets an "element" child attribute
                // typed from the structure's first attribute definition, which representsOperation
                // checks in the same way.
                if (opDef.getOperationReturnType().isStructured()) {
                    if (!opDef.getOperationReturnType().isScalarCollection()) {
                        setBeanClass(opDef.getOperationReturnType().getStructure().getFullName(),
                                     false);
                    } else {
                        AttributeDefinition attr =
                            (AttributeDefinition)opDef.getOperationReturnType().getStructure().getAttributeDefinitions().iterator().next();
                        // createCollectionElementAttribute may set FieldType from the current
                        // BeanClass, but the next lines overwrite it with the element's Java type.
                        JUDTGenericAttr attribute = createCollectionElementAttribute();
                        appendChild(attribute);
                        attribute.setType(attr.getJavaTypeString());
                        attribute.setFieldType(attr.getJavaTypeString());
                    }
                }
            }
            setId(opDef.getName());
        } catch (Exception e) {
            LogUtil.getLogger().throwing(getClass().getName(), "initializeUsingDefinition", e);
            e.printStackTrace();
        }
    }

    public boolean isCollectionType() {
        return getBooleanAttribute("IsCollection");
    }

    public void setIsCollectionType(boolean value) {
        setBooleanAttribute("IsCollection", value);
    }

    /**
     * Constructor for the Method Object
     *
     * @param parent        The BeanObject that this Method Object is a part of
     * @param opDefinition  The OperationDefinition metadata object from which
     *                      to initialize this object
     */
    public JUDTMethod(JUDTBean parent, OperationDefinition opDefinition) {
        //Mark parent
        _parent = parent;

        //Create
        final Element element =
            _parent.getDocument().createElementNS(getNameSpaceUrl(), getXMLElementTag());
        //Initialize
        initializeFromElement(parent.getTransactionManager(), element);
        //Build Using definition
        initializeUsingDefinition(opDefinition);
    }


    public String getBeanClass() {
        return getAttribute("BeanClass");
    }

    public void setBeanClass(String beanClass) {
        setBeanClass(beanClass, true);
    }

    /**
     * The task skips the write only when the new value equals the stored one and _bean is already
     * cached. With updateDocument true, _bean is re-resolved and the change notice is sent even
     * when the value did not change.
     */
    public void setBeanClass(final String newBeanClass, boolean updateDocument) {

        Task t = new Task() {
                public void run() {
                    //See if this value has changed
                    if ((getBeanClass() != null) && (newBeanClass != null) &&
                        (newBeanClass.equals(getBeanClass())) && (_bean != null)) {
                        //  The value has not changed.
                        return;
                    }

                    setAttribute("BeanClass", newBeanClass);
                }
            };
        getTransactionManager().runTaskUnderTransaction("setBeanClass", t);
        if (updateDocument) {
            _bean = getBeanDefinition();
            DataControlManager.getInstance().notifyDataControlSetChanged();
        }
    }


    /**
     * Resolves the BeanClass attribute within the parent's project; the result is null-safe only
     * as far as BeanManager handles a null class name.
     */
    public JUDTBean getBeanDefinition() {
        return BeanManager.findBeanDefinition(_parent.getProject(), getBeanClass());
    }

    public JUDTBean getOrCreateBeanDefinition() {
        return BeanManager.findOrCreateBean(_parent.getProject(), getBeanClass());
    }

    public String getCollectionBeanClass() {
        return getAttribute("CollectionBeanClass");
    }

    public void setCollectionBeanClass(String beanClass) {
        setCollectionBeanClass(beanClass, true);
    }

    /**
     * Same shortcut as setBeanClass, and it also depends on _bean rather than on the collection
     * bean. With updateDocument true it only notifies and caches nothing.
     */
    public void setCollectionBeanClass(final String newBeanClass, boolean updateDocument) {


        Task t2 = new Task() {
                public void run() {
                    //See if this value has changed
                    if ((getCollectionBeanClass() != null) && (newBeanClass != null) &&
                        (newBeanClass.equals(getCollectionBeanClass())) && (_bean != null)) {
                        //  The value has not changed.
                        return;
                    }

                    setAttribute("CollectionBeanClass", newBeanClass);

                }
            };
        getTransactionManager().runTaskUnderTransaction("setCollectionBeanClass", t2);
        if (updateDocument) {
            DataControlManager.getInstance().notifyDataControlSetChanged();

        }
    }

    public JUDTBean getCollectionBeanDefinition() {
        return BeanManager.findBeanDefinition(_parent.getProject(), getCollectionBeanClass());
    }

    /**
     * Returns the BeanClass attribute, not the Type attribute that holds the return type.
     */
    public String getType() {
        return getBeanClass();
    }

    /**
     * Uses the Id, falls back to the Name attribute, and prefixes the parent's full name; for
     * example, parent "a.B" and id "getItems" give "a.B.getItems".
     */
    public String getFullName() {
        String fullName = getId();
        if (fullName == null)
            fullName = getAttribute("Name");
        if (_parent != null)
            fullName = _parent.getFullName() + "." + fullName;
        return fullName;
    }


    /**
     * The constructors use this tag to create the element, and isSameDefinition compares it.
     */
    public String getXMLElementTag() {
        return "MethodAccessor";
    }

    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/beanmodel";
    }


    /** 
     *  Returns the Attribute Object that models the element of a Collection
     *   @returns The JUDTGenericAttr Object giving the attribute mapping for the
     *   collection bean 
     */
    public JUDTGenericAttr createCollectionElementAttribute() {
        JUDTGenericAttr childAttr = new JUDTGenericAttr();

        final Element element =
            getDocument().createElementNS(childAttr.getNameSpaceUrl(), childAttr.getXMLElementTag());
        //Initialize
        childAttr.initializeFromElement(getTransactionManager(), element);
        childAttr.setName("element");
        childAttr.setFieldName("element");
        if (getBeanClass() != null) {
            childAttr.setFieldType(getBeanClass());
        }
        return childAttr;
    }

    /**
     * Each call builds new wrappers over the ParameterInfo elements in document order, under the
     * read lock. It returns an empty list, not null, when there are none.
     */
    public ArrayList getParameters() {
        FetchingTask task = new FetchingTask() {
                public Object run() {
                    ArrayList array = new ArrayList();
                    NodeList nodes = getElementsByTagName("ParameterInfo");
                    if ((nodes == null) || (nodes.getLength() == 0)) {
                        return array;
                    }
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Element child = (Element)nodes.item(i);
                        JUDTBeanMethodParameter obj = new JUDTBeanMethodParameter();
                        obj.initializeFromElement(getTransactionManager(), child);
                        array.add(obj);
                    }
                    return array;
                }
            };
        return (ArrayList)getTransactionManager().fetchUnderReadLock(task);
    }

    /**
     * After the base check, compares tag, namespace and Id, then the parameters pair by pair.
     */
    public boolean isSameDefinition(JUDTBaseObject bo) {
        boolean result = super.isSameDefinition(bo);
        if (result == false)
            return result;

        if (!(bo instanceof JUDTMethod)) {
            return false;
        }

        JUDTMethod dboBMO = (JUDTMethod)bo;

        if (dboBMO.getXMLElementTag().equals(getXMLElementTag()) == false) {
            return false;
        }
        if (dboBMO.getNameSpaceUrl().equals(getNameSpaceUrl()) == false) {
            return false;
        }
        if (dboBMO.getId().equals(getId()) == false) {
            return false;
        }

        ArrayList dboParameters = dboBMO.getParameters();
        ArrayList myParameters = getParameters();
        if ((dboParameters != null) && (myParameters == null)) {
            return false;
        }
        if ((dboParameters == null) && (myParameters != null)) {
            return false;
        }
        if ((dboParameters.size()) != (myParameters.size())) {
            return false;
        }

        // Parameters are compared by position, so the same parameters in a different order count
        // as a different definition.
        for (int i = 0; i < dboParameters.size(); i++) {
            JUDTBeanMethodParameter fromDiskParam = (JUDTBeanMethodParameter)dboParameters.get(i);
            JUDTBeanMethodParameter myParam = (JUDTBeanMethodParameter)myParameters.get(i);
            if (fromDiskParam.isSameDefinition(myParam) == false) {
                return false;
            }
        }
        return true;
    }


    /**
     * Returns true only when the stored return type, return structure or element type, parameter
     * count and parameter types all still match the operation metadata.
     */
    public boolean representsOperation(OperationDefinition opDef) {
        // A return type present on only one side, in either direction, is a mismatch.
        if (opDef.getOperationReturnType() != null) {
            if ((getReturnType() == null) && (opDef.getOperationReturnType() != null)) {
                return false;
            }
        }
        if (opDef.getOperationReturnType() == null) {
            if (getReturnType() != null) {
                return false;
            }
        }
        //If the return type string is available verify it
        if (opDef.getOperationReturnType() != null &&
            (opDef.getOperationReturnType().getJavaTypeString() != null)) {
            String opReturnType = opDef.getOperationReturnType().getJavaTypeString();
            if (opReturnType.equals(getReturnType()) == false) {
                return false;
            }
        }

        //Verify the structure or the collection element type of the return
        if (opDef.getOperationReturnType() != null) {
            // For non-scalar returns, BeanClass must equal the structure's full name; both being
            // null counts as a match.
            if (!opDef.getOperationReturnType().isScalarCollection()) {
                String beanClass = getBeanClass();
                String typeOfObj = null;
                if (opDef.getOperationReturnType().getStructure() != null) {
                    typeOfObj = opDef.getOperationReturnType().getStructure().getFullName();
                }
                if ((typeOfObj == null) && (beanClass != null)) {
                    return false;
                }
                if ((typeOfObj != null) && (beanClass == null)) {
                    return false;
                }
                if ((typeOfObj != null) && (beanClass != null)) {
                    if (typeOfObj.equals(beanClass) == false) {
                        return false;
                    }
                }
            } else {
                // For scalar collections, the stored element attribute's type must equal the Java
                // type of the structure's first attribute definition.
                AttributeDefinition def =
                    (AttributeDefinition)opDef.getOperationReturnType().getStructure().getAttributeDefinitions().iterator().next();
                JUDTGenericAttr elementAttr = getElementAttribute();
                if ((elementAttr == null) ||
                    (elementAttr.getType().equals(def.getJavaTypeString()) == false)) {
                    return false;
                }
            }
        }


        //Iterate over the parameters with an index
        DefinitionContainer dc = opDef.getOperationParameters();
        ArrayList currentParameters = getParameters();
        // Cheap early check: one side empty and the other not means they differ.
        if (currentParameters.isEmpty() != dc.isEmpty()) {
            return false;
        }

        // The container is counted by walking its iterator, and the count must equal the stored
        // parameter count.
        Iterator iterator = dc.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            i++;
            iterator.next();
        }
        if (i != currentParameters.size()) {
            return false;
        }

        // A fresh iterator is needed because the counting loop used up the first one. Only types
        // are compared, via Objects.equals, so two null types match and a renamed parameter of the
        // same type still matches.
        iterator = dc.iterator();
        for (i = 0; i < currentParameters.size(); i++) {
            if (!iterator.hasNext())
                return false;
            ParameterDefinition paramDef = (ParameterDefinition)iterator.next();
            JUDTBeanMethodParameter methodParameter =
                (JUDTBeanMethodParameter)currentParameters.get(i);
            //If they dont match, then Method is obsolete
            if (!Objects.equals(paramDef.getJavaTypeString(), methodParameter.getType())) {
                return false;
            }
        }
        return true;
    }

}
