/*
 * Keeps the design-time XML definition of a JavaBean and reads or edits its child elements
 * (Attribute, AccessorAttribute, MethodAccessor, BuiltinOperation and ConstructorMethod) through
 * the DOM of its document. Reads run as FetchingTasks under the transaction manager's read lock.
 * Builtin-operation and constructor removals and builtin additions run as named transaction tasks.
 * Each lookup builds fresh wrapper objects around the found elements. The attribute, accessor,
 * method-accessor and constructor add methods insert the new element before the first child of a
 * later kind, so children stay grouped in that order. The bean class name supplies the id and
 * package, which in turn name the message bundle; resource strings are cached in a map read lazily
 * from that bundle, and one flag bit decides whether the bundle class is generated.
 */
package oracle.adf.dt.objects;

import java.beans.BeanInfo;
import java.beans.MethodDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.builders.JSR227BeanXmlBuilder;
import oracle.adf.dt.objects.builders.StructureDefinitionBuilder;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.adapter.generic.BeanDataControlProvider;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboResourceOwner;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Design-time representation of a JavaBean definition.
 */
public class JUDTBean
extends JUDTNodeObject
implements JboResourceOwner
{
  /**
   * Tag of the root element, returned by getXMLElementTag.
   */
  public static final String ROOT_NODE_NAME = "JavaBean";
  // notification used for all bean property change that may need to be refreshed in the navigator
  public static final String ALLCHANGED = "AllPropertiesChanged";
  /**
   * Namespace returned by getNameSpaceUrl; addBuiltinOperation also uses it for the
   * BuiltinOperation elements it creates.
   */
  public static final String  NAMESPACEURL = "http://xmlns.oracle.com/adfm/beanmodel";                    

   // Record the msg bundle entries here.
   HashMap           mMsgMap;
   /**
    * Bit flags: initialize sets them to 4, which leaves the GEN_MSGBUNDLE bit clear, so a new or
    * reset bean starts with bundle generation off.
    */
   int               mGenFlag;
   /**
    * Bit in mGenFlag tested and toggled by getGenerateMsgBundleClass and
    * setGenerateMsgBundleClass.
    */
   static int  GEN_MSGBUNDLE =128;


   public static String   COMMON_SUBPACKAGE = "common";
   /**
    * Appended to the bean id to form the bundle class name, e.g. id "Dept" gives "DeptMsgBundle".
    */
   public final static String MsgBundleKeyWord = "MsgBundle";
   // localized resources
   HashMap mLocaleRes;
   /**
    * Created on first use by getLocaleContext and then reused for every later call.
    */
   LocaleContext   mDefLocale;

   /**
    * Setting mMsgMap to null makes the next getResourceString or setResourceString read the bundle
    * again. mGenFlag returns to 4, which turns bundle generation off. Per-locale strings and the
    * locale context are dropped too.
    */
   private void initialize()
   {
       mMsgMap = null;
       mGenFlag = 4;
       mLocaleRes = null;
       mDefLocale = null;
   }

  /**
   * The caches are cleared only after the superclass is bound to the transaction manager.
   */
  public JUDTBean(TransactionManager transaction)
  {
    super(transaction);
    initialize();
  }

  @Override
  public String getNameSpaceUrl()
  {
    return NAMESPACEURL;
  }

  /**
   * Stored as the boolean XML attribute isJavaBased on the bean element.
   */
  public boolean isJavaBased()
  {
    return getBooleanAttribute("isJavaBased");
  }

  public void setIsJavaBased(boolean value)
  {
    setBooleanAttribute("isJavaBased", value);
  }

  /**
   * Returns true if using default introspection for the bean, that is, when no
   * BeanInfo class exists for the bean class; false otherwise.
   */
  public final boolean isDefaultBeanInfo()
  {
    // check to see if the target class has a BeanInfo
    if (getBeanClass() != null)
      {
        // Looks up a class named by convention, e.g. "com.x.Foo" gives "com.x.FooBeanInfo". When
        // no bean class is set, the method falls through and returns false.
        Class beanClass = BeanManager.loadClass(getProject(), getBeanClass() + "BeanInfo");
        if (beanClass == null)
          {
            return true;
          }
      }
    return false;
  }
  
  /**
   * Returns null both when no bean class is set and when BeanManager cannot load it in this bean's
   * project.
   */
  protected Class getBeanJavaClass()
  {
    Class beanClass = null;
    if (getBeanClass() != null)
      {
        beanClass = BeanManager.loadClass(getProject(), getBeanClass());
      }
    return beanClass;
  }

  protected final BeanInfo getBeanInfo()
  {
    // Resolved through BeanManager each call against this bean's own project; the overload below
    // uses a given project instead.
    BeanInfo beanInfo = BeanManager.getBeanInfo(getProject(), getBeanClass());
    return beanInfo;
  }

  protected final BeanInfo getBeanInfo(Project proj)
  {
    BeanInfo beanInfo = BeanManager.getBeanInfo(proj, getBeanClass());
    return beanInfo;
  }
  
  /**
   * Drops the resource strings held in memory and not yet saved: the next use reads the bundle
   * again, as for a bean just loaded.
   */
  public void   resetState()
  {
    initialize();
  }
  /**
   * Parser model of the bean class, loaded from the project through BeanManager.
   */
  protected JavaClass getJotBeanClass()
  {
    JavaClass judClass = null;
    judClass = BeanManager.loadJotclass(getProject(), getBeanClass());
    return judClass;
  }

 
  /**
   * The bean's context menu offers to update its metadata with the changes of its class.
   */
  protected void buildContextActionList(ArrayList actionList)
  {
    actionList.add(new UpdateWithClassChangesAction(this));
  }

  /**
   * The navigator node class is resolved by name once and cached in a static field shared by all
   * instances; classForName turns a missing class into NoClassDefFoundError.
   */
  protected Class getNodeClass()
  {
    return beanModelXmlNodeClass == null?  
           (beanModelXmlNodeClass = classForName("oracle.adf.dt.navigator.nodes.BeanModelXmlNode")) :
           beanModelXmlNodeClass;
  }
  
  /**
   * This method returns a list containing the MethodDescriptors for this JUDTBean.
   * This could
   * mean either a user-defined BeanInfo class, or most likely from the
   * automatic introspection of the target class.
   * 
   * @return a list containing the MethodDescriptors for this JUDTBean.
   */
  public ArrayList getMethods()
  {
    ArrayList result = new ArrayList();
    // Returns an empty list when there is no BeanInfo or it gives no method descriptors.
    // getBeanInfo is called again below, so each call goes through BeanManager.
    if (getBeanInfo() == null)
      {
        return result;
      }
    MethodDescriptor[] md = getBeanInfo().getMethodDescriptors();
    if (md == null)
      {
        return result; 
      }
    for (int i = 0; i < md.length; i++)
      {
        result.add(md[i]);
      }
    return result;
  }
  /**
   * Uses the package from getPackageName, which may come from the Package attribute or from the
   * bean class; e.g. package "com.x" and id "Foo" give "com.x.Foo".
   */
  public String getFullName()
  {
    if (getPackageName() == null)
    {
       return getId();
    }
    return getPackageName() + "." + getId();
  }
  // methods for working with nested objects -----------------------------------

  public JUDTGenericAttr createAttribute()
  {
    // The new element is created in the bean's document but not attached to it; callers place it
    // with addAttribute.
    JUDTGenericAttr attr = new JUDTGenericAttr();
    // create an element for the nested item
    Document doc = getDocument();

    Element elem = doc.createElementNS(attr.getNameSpaceUrl(),
                                       attr.getXMLElementTag());
    // set the element for the nested item
    attr.initializeFromElement(getTransactionManager(), elem);

    return attr;
  }

  /**
   * The source attribute's element content is copied into a new, unattached element, which is then
   * wrapped in a new JUDTGenericAttr.
   */
  public JUDTGenericAttr createAttributeCopy(JUDTGenericAttr attr)
  {
    JUDTGenericAttr newAttr = new JUDTGenericAttr();
    // create an element for the nested item
    Document doc = getDocument();

    Element elem = doc.createElementNS(newAttr.getNameSpaceUrl(),
                                       newAttr.getXMLElementTag());
    // set the element for the nested item
    attr.copyToElement(elem);
    newAttr.initializeFromElement(getTransactionManager(), elem);
    return newAttr;
  }

  public JUDTBeanAccessorAttribute createAccessor()
  {
    // Like createAttribute, the element is unattached until addAccessor places it.
    JUDTBeanAccessorAttribute accessor = new JUDTBeanAccessorAttribute(this);
    // create an element for the nested item
    Document doc = getDocument();

    Element elem = doc.createElementNS(accessor.getNameSpaceUrl(),
                                       accessor.getXMLElementTag());
    // set the element for the nested item
    accessor.initializeFromElement(getTransactionManager(), elem);

    return accessor;
  }

  public JUDTMethod createMethod()
  {
    // The element is unattached until addMethodAccessor places it.
    JUDTMethod method = new JUDTMethod(this);
    // create an element for the nested item
    Document doc = getDocument();

    Element elem = doc.createElementNS(method.getNameSpaceUrl(),
                                       method.getXMLElementTag());
    // set the element for the nested item
    method.initializeFromElement(getTransactionManager(), elem);

    return method;
  }

  public JUDTConstructorMethod createConstructorMethod()
  {
    // The element is unattached until addConstructorMethod places it.
    JUDTConstructorMethod method = new JUDTConstructorMethod(this);
    // create an element for the nested item
    Document doc = getDocument();

    Element elem = doc.createElementNS(method.getNameSpaceUrl(),
                                       method.getXMLElementTag());
    // set the element for the nested item
    method.initializeFromElement(getTransactionManager(), elem);

    return method;
  }

  /**
   * The new element goes before the first child element that is not an Attribute, so all Attribute
   * elements stay at the front. When there is no such child, it is appended.
   */
  public void addAttribute(JUDTGenericAttr attr)
  {
    // initialize the container
    attr.setContainer(this);

    // add the newly created node as a child node
    Element node = getLastNonAttributeElement();
    if (node == null)
    {
      appendChild(attr);
    }
    else
    {
      appendChildBefore(attr, node);
    }
  }

  public JUDTGenericAttr findAttribute(String attrName)
  {
    // Matches on the Name attribute; each call wraps the element in a new JUDTGenericAttr bound to
    // this bean, or returns null when nothing matches.
    Element elem = findChildWithAttribute("Name", attrName);
    if (elem != null)
    {
      JUDTGenericAttr judAttr = new JUDTGenericAttr();
      judAttr.setContainer(this);
      judAttr.initializeFromElement(getTransactionManager(), elem);
      return judAttr;
    }

    return null;
  }
  

  public String getXMLElementTag()
  {
    return ROOT_NODE_NAME;
  }

  // this is the full name of the class that we need to use for the java bean
  // implementation of a data control.
  public String getSuperClassName()
  {
    // The StructureDefImpl class is looked up once and cached in a static field.
    return (structureDefImplClass == null?
            (structureDefImplClass = classForName("oracle.adf.model.generic.StructureDefImpl")) :
            structureDefImplClass).getName();
  }

  public ArrayList getAccesors()
  {
    // getElementsByTagName matches descendants at any depth, not only direct children. Each
    // wrapper comes from createAccessor, so it is tied to this bean, and is then bound to the
    // found element.
    FetchingTask task = new FetchingTask()
    {
        public Object run() 
        {
            NodeList nodeList = getElementsByTagName("AccessorAttribute");
            ArrayList objects = new ArrayList();
            if (nodeList != null)
              {
                for (int i = 0; i < nodeList.getLength(); i++)
                {
                  Element elem = (Element) nodeList.item(i);
                  JUDTBeanAccessorAttribute attr = createAccessor();
                  attr.initializeFromElement(getTransactionManager(), elem);
                  objects.add(attr);
                }
              }

            return objects;
        }
    };
    // The DOM walk runs under the transaction manager's read lock, and the resulting list is
    // returned to the caller.
    return (ArrayList) getTransactionManager().fetchUnderReadLock(task);
  }

  public ArrayList getAttributes()
  {
    // Collects Attribute elements that are direct children of the bean, plus those one level
    // inside any Contents child, in document order.
    FetchingTask task = new FetchingTask()
    {
      private void addToList(Element elem, ArrayList objects)
      {
        JUDTGenericAttr attr = new JUDTGenericAttr();
        attr.setContainer(JUDTBean.this);
        attr.initializeFromElement(getTransactionManager(), elem);
        objects.add(attr);
      }


        public Object run()
        {
          NodeList nodeList = getChildNodes();
          ArrayList objects = new ArrayList();
          if (nodeList != null)
          {
            for (int i = 0; i < nodeList.getLength(); i++)
            {
              // Text and comment nodes between the elements are skipped.
              if (!(nodeList.item(i) instanceof Element))
                continue;
              Element elem = (Element) nodeList.item(i);
              String nodeName = elem.getNodeName();
              // these nodes are not grouped, and may come in any order
              if (nodeName.equals("Attribute"))
              {
                addToList(elem, objects);
              } else if (nodeName.equals("Contents")) {
                NodeList contentsList = elem.getChildNodes();
                for (int m = 0; m < contentsList.getLength(); m++)
                {
                  if (!(contentsList.item(m) instanceof Element))
                    continue;
                  Element nestedElem = (Element) contentsList.item(m);
                  if (nestedElem.getNodeName().equals("Attribute"))
                  {
                      addToList(nestedElem, objects);
                   }
                }
              }
            }
          }

          return objects;

        }
    };
    return (ArrayList) getTransactionManager().fetchUnderReadLock(task);
  }

  protected Element getLastNonAttributeElement()
  {
    // Despite the name, this returns the first child element in document order whose tag is not
    // Attribute, or null when every child element is an Attribute. addAttribute relies on this to
    // insert after the Attribute group.
    FetchingTask task = new FetchingTask()
    {
      public Object run()
      {
        NodeList nodeList = getChildNodes();
        if (nodeList != null)
        {
          for (int i = 0; i < nodeList.getLength(); i++)
          {
            if (!(nodeList.item(i) instanceof Element))
              continue;
            Element elem = (Element) nodeList.item(i);
            if (!elem.getNodeName().equals("Attribute"))
              return elem;
          }
        }

        return null;

      }
    };
    return (Element) getTransactionManager().fetchUnderReadLock(task);
  }
  
  public ArrayList getAttributeNames()
  {
    // Only direct Attribute children that carry a Name attribute are listed; attributes nested in
    // Contents are left out, unlike getAttributes.
    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
            NodeList nodeList = getChildNodes();
            ArrayList objects = new ArrayList();
            if (nodeList != null)
              {
                for (int i = 0; i < nodeList.getLength(); i++)
                {
                  if (!(nodeList.item(i) instanceof Element))
                    continue;
                  Element elem = (Element) nodeList.item(i);
                  if (elem.getNodeName().equals("Attribute") &&
                      elem.hasAttributeNS(null, "Name"))
                    {
                    objects.add(elem.getAttributeNS(null, "Name"));
                    }
                }
              }

            return objects;
        }
    };

    return (ArrayList) getTransactionManager().fetchUnderReadLock(task);
  }
  
  public JUDTMethod findMethodAccessor(JUDTMethod method)
  {
    // Linear search using isSameDefinition; returns the first match or null.
    ArrayList methods = getMethodAccessors();
    for (int i = 0; i < methods.size(); i++)
      {
        JUDTMethod aMethod = (JUDTMethod) methods.get(i);
        if (aMethod.isSameDefinition(method))
          {
            return aMethod;
          }
      }
    return null;
  }
  
  public JUDTConstructorMethod findConstructorMethod(JUDTConstructorMethod method)
  {
    // Linear search over getConstructors using isSameDefinition; returns the first match or null.
    ArrayList methods = getConstructors();
    for (int i = 0; i < methods.size(); i++)
      {
        JUDTConstructorMethod aMethod = (JUDTConstructorMethod) methods.get(i);
        if (aMethod.isSameDefinition(method))
          {
            return aMethod;
          }
      }
    return null;
  }
  
  /**
   * finds an existing constructor method in the java bean based on the
   * parameter types passed in.  This method will return null
   * if a parameter is set to null
   * @param parameterList A list of data Strings containing the types
   * of the parameters to search for.
   * @return the JUDTConstructor method if one is found, null otherwise.
   */
  public JUDTConstructorMethod findConstructorMethod(List parameterList)
  {
    // A constructor matches only when it has the same number of parameters and each type string
    // equals the entry at the same position. For example, ["java.lang.String", "int"] matches only
    // a two-parameter constructor with exactly those types. A null entry never matches, and an
    // empty list matches a constructor with no parameters.
    boolean matched; 
    if(parameterList == null)
        return null;
    ArrayList methods = getConstructors();
    for (int i = 0; i < methods.size(); i++)
    {
      JUDTConstructorMethod aMethod = (JUDTConstructorMethod) methods.get(i);
      ArrayList objects = aMethod.getParameters();      
      if(objects.size() != parameterList.size())
         continue;
      matched = true;
      for(int j=0; j <objects.size(); j++)
      {                    
          JUDTBeanMethodParameter parameter = (JUDTBeanMethodParameter)objects.get(j);
          String listTypeName = (String)parameterList.get(j);
          String pramTypeName = parameter.getType();
          if ((listTypeName == null) || !(listTypeName.equals(pramTypeName))) 
          {
              matched = false;
          }
      }
      if(matched)
          return aMethod;
    }
    return null;
  }

  public JUDTMethod findMethodAccessor(MethodDescriptor method)
  {
    // A candidate matches when its id equals the Java method name and each stored parameter type
    // equals Class.getName of the reflected parameter. That is the JVM form for arrays, e.g.
    // "[Ljava.lang.String;".
    ArrayList methods = getMethodAccessors();
    for (int i = 0; i < methods.size(); i++)
      {
        JUDTMethod aMethod = (JUDTMethod) methods.get(i);
        if (aMethod.getId().equals(method.getMethod().getName()))
          {
            ArrayList objects = aMethod.getParameters();
            int length;
            if (method.getMethod().getParameterTypes() == null)
              {
                length = 0;
              }
            else
              {
                length = method.getMethod().getParameterTypes().length;
              }
            if (objects.size() == length)
              {
                int m;
                for (m = 0; m < length; m++)
                  {
                    JUDTBeanMethodParameter parameter =
                      (JUDTBeanMethodParameter) objects.get(m);
                    Class clazz = method.getMethod().getParameterTypes()[m];
                    if (!parameter.getType().equals(clazz.getName()))
                      {
                        break;
                      }
                  }
                // m reaches length only when the loop ran without a break, meaning every parameter
                // type matched.
                if (m == length)
                  {
                    return aMethod;
                  }
              }
          }
      }

    return null;
  }

  public ArrayList getMethodAccessors()
  {
    // Searches descendants at any depth, so nested MethodAccessor elements are returned too.
    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
          NodeList nodeList = getElementsByTagName("MethodAccessor");
          ArrayList objects = new ArrayList();
          if (nodeList != null)
            {
              for (int i = 0; i < nodeList.getLength(); i++)
              {
                Element elem = (Element) nodeList.item(i);
                JUDTMethod method = new JUDTMethod(JUDTBean.this);
                method.initializeFromElement(getTransactionManager(), elem);
                objects.add(method);
              }
            }

          return objects;
        }
    };

    return (ArrayList) getTransactionManager().fetchUnderReadLock(task);

  }
  
  public ArrayList getConstructors()
  {
    // Searches descendants at any depth and wraps each ConstructorMethod element found in a new
    // JUDTConstructorMethod bound to this bean.
    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
          NodeList nodeList = getElementsByTagName("ConstructorMethod");
          ArrayList objects = new ArrayList();
          if (nodeList != null)
          {
            for (int i = 0; i < nodeList.getLength(); i++)
            {
              Element elem = (Element) nodeList.item(i);
              JUDTConstructorMethod method = new JUDTConstructorMethod(JUDTBean.this);
              method.initializeFromElement(getTransactionManager(), elem);
              objects.add(method);
            }
          }

          return objects;
        }
    };

    return (ArrayList) getTransactionManager().fetchUnderReadLock(task);

  }

  

  public void addAccessor(JUDTBeanAccessorAttribute accessor)
  {
    // The accessor goes after all Attribute and AccessorAttribute children and before the first
    // child element of any other kind.
    NodeList nodeList = getChildNodes();
    if (nodeList == null)
    {
      appendChild(accessor);
      return;
    }

    Element node = null;
    int start=0;
    for(int i=0; i<nodeList.getLength(); i++)
    {
      if (!(nodeList.item(i) instanceof Element))
        continue;
      node = (Element) nodeList.item(i);
      if (!node.getNodeName().equals("Attribute") &&
          !node.getNodeName().equals("AccessorAttribute"))
          {
            break;
          }
      // Reset on every pass, so when the loop ends without a break, node is null and the accessor
      // is appended at the end.
      node = null;
    }

    if (node == null)
    {
      appendChild(accessor);
    }
    else
    {
     appendChildBefore(accessor, node);
    }
  }

  public JUDTBeanAccessorAttribute findAccessor(final String name)
  {
    // A dotted path is resolved one segment at a time. For "dept.loc", the accessor "dept" is
    // found here, then its bean definition is searched for "loc". The nested call runs its own
    // read-locked fetch.
    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
          String attrName = name;
          int index = attrName.indexOf('.');
          String restPath = null;
          if (index != - 1)
            {
              // we have nested names.  Strip off the name then send the call down
              // to the nested objects
              restPath = attrName.substring(index + 1);
              attrName = attrName.substring(0, index);
            }
          ArrayList accessors = getAccesors();
          for (int i = 0; i < accessors.size(); i++)
            {
              JUDTBeanAccessorAttribute judAccessor =
                (JUDTBeanAccessorAttribute) accessors.get(i);
              if (judAccessor.getId().equals(attrName))
                {
                  if (restPath != null)
                    {
                      JUDTBean bean =
                        judAccessor.getBeanDefinition();
                      return bean.findAccessor(restPath);
                    }
                  else
                    {
                      return judAccessor;
                    }

                }
            }
          return null;
        }
    };

    return (JUDTBeanAccessorAttribute) getTransactionManager().fetchUnderReadLock(task);
  }

  public JUDTMethod findMethodAccessor(String name)
  {
    // The match is by the id attribute through findChildWithAttribute, and the found element is
    // bound to a wrapper made by createMethod.
    String attrName = name;
    int index = attrName.indexOf('.');
    if (index != - 1)
    {
       // nested names: only the first part of the name is looked up
        attrName = attrName.substring(0, index);
    }

    Element elem = findChildWithAttribute("id", attrName);
    if (elem != null)
    {
      JUDTMethod methodAccessor = createMethod();
      methodAccessor.initializeFromElement(getTransactionManager(), elem);
      return methodAccessor;
    }

    return null;
  }

  public void addMethodAccessor(JUDTMethod method)
  {
    // The method accessor goes after the Attribute, AccessorAttribute and MethodAccessor children,
    // before the first child element of any other kind.
    NodeList nodeList = getChildNodes();
    if (nodeList == null)
      {
        appendChild(method);
        return;
      }

    Element node = null;
    int start = 0;
    for (int i = 0; i < nodeList.getLength(); i++)
      {
        if (!(nodeList.item(i) instanceof Element))
          continue;
        node = (Element) nodeList.item(i);
        if (!node.getNodeName().equals("Attribute") &&
            !node.getNodeName().equals("AccessorAttribute") &&
            !node.getNodeName().equals("MethodAccessor"))
          {
            break;
          }
        // Reset on every pass, so a loop that ends without a break leaves null and the method is
        // appended.
        node = null;
      }

    if (node == null)
      {
        appendChild(method);
      }
    else
      {
        appendChildBefore(method, node);
      }
  }

  public void addConstructorMethod(JUDTConstructorMethod method)
  {
    // The constructor goes after the Attribute, AccessorAttribute, MethodAccessor and
    // BuiltinOperation children, ahead of any other kind.
    NodeList nodeList = getChildNodes();
    if (nodeList == null)
    {
      appendChild(method);
      return;
    }

    Element node = null;
    int start = 0;
    for (int i = 0; i < nodeList.getLength(); i++)
    {
      if (!(nodeList.item(i) instanceof Element))
        continue;
      node = (Element) nodeList.item(i);
      if (!node.getNodeName().equals("Attribute") &&
          !node.getNodeName().equals("AccessorAttribute") &&
          !node.getNodeName().equals("MethodAccessor") &&
          !node.getNodeName().equals("BuiltinOperation"))
        {
          break;
        }
      // Reset on every pass, so a loop that ends without a break leaves null and the constructor
      // is appended.
      node = null;
    }

    if (node == null)
    {
      appendChild(method);
    }
    else
    {
      appendChildBefore(method, node);
    }
  }

  public void addBuiltinOperation(final OperationDefinition operation)
  {
    Task task = new Task()
    {
        public void run()
        {
            Document doc = getDocument();
            Element builtin = doc.createElementNS(getNameSpaceUrl(),
                                                  "BuiltinOperation");
            // The id stores the operation's standard key from StandardOperationDef;
            // getBuiltInOperationIds maps it back to a code. The element is appended at the end of
            // the bean, not inserted into the group order.
            builtin.setAttribute("id", StandardOperationDef.getDefaultKeyForId(operation.getOperationId()));
            appendChild(builtin);
        }
    };
    getTransactionManager().runTaskUnderTransaction("addBuiltinOperation", task);
  }
  
  public void removeBuiltInOperations()
  {
    Task task = new Task()
    {
        public void run()
        {
          // Every BuiltinOperation element at any depth is removed, inside a named transaction.
          NodeList nodeList = getElementsByTagName("BuiltinOperation");
          if (nodeList != null)
            {
              // The list is live: removing shortens it, so it is walked from the end.
              for (int i = nodeList.getLength() - 1; i >= 0; i--)
              {
                Element elem = (Element) nodeList.item(i);
                removeChild(elem);
              }
            }
        }
    };
    getTransactionManager().runTaskUnderTransaction("removeBuiltInOperations", task);
  }
  
  public void removeConstructors()
  {
    Task task = new Task()
    {
      public void run()
      {
        // Every ConstructorMethod element at any depth is removed, inside a named transaction.
        NodeList nodeList = getElementsByTagName("ConstructorMethod");
        if (nodeList != null)
        {
          // The list is live: removing shortens it, so it is walked from the end.
          for (int i = nodeList.getLength() - 1; i >= 0; i--)
          {
            Element elem = (Element) nodeList.item(i);
            removeChild(elem);
          }
        }
      }
    };
    getTransactionManager().runTaskUnderTransaction("removeConstructors", task);
  }
  
    public int[] getBuiltInOperationIds()
  {
    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
            NodeList nodeList = getElementsByTagName("BuiltinOperation");
            // The array has one slot per BuiltinOperation element, in document order, and is empty
            // when there are none.
            int[] theList = new int[nodeList == null ? 0 : nodeList.getLength()];
            if (nodeList != null)
              {
                for (int i = 0; i < nodeList.getLength(); i++)
                {
                  Element elem = (Element) nodeList.item(i);
                  // Turns the stored id back into an operation code with StandardOperationDef,
                  // reversing the mapping used in addBuiltinOperation.
                  theList[i] =
                      StandardOperationDef.getOperationCodeFromId(elem.getAttribute("id"));
                }
              }
            return theList;
        }
    };
      return (int[]) getTransactionManager().fetchUnderReadLock(task);
  }

  public String getBeanClass()
  {
    return getAttribute("BeanClass");
  }
  
  /**
   * Returns null when the attribute is absent, rather than whatever getAttribute gives for a
   * missing attribute.
   */
  public String getMsgBundleClass()
  {
    if (hasAttribute("MsgBundleClass"))
    {
        return getAttribute("MsgBundleClass");
    }
    return null;
  }
  
  public void setMsgBundleClass(String bundleClass)
  {
       setAttribute("MsgBundleClass", bundleClass);
  }  

  public boolean isCollectionType()
  {
    boolean isCollection = false;
    // False when the class is unset or cannot be loaded; otherwise BeanManager decides from the
    // loaded class.
    Class beanClass = getBeanJavaClass();
    if (beanClass != null)
      {
        isCollection = BeanManager.isCollectionType(beanClass);
      }
    return isCollection;
  }
  // this method reads from the java reflection classes to create a StructureDefinition instance
  // that corresponds with the one we have stored in the data model.
  public StructureDefinitionBuilder updateWithClassChanges(final Project project)
  {
    FetchingTask task = new FetchingTask()
    {
        public Object run()
        {
            // Runs as a named transaction, not under the read lock. It returns null when no bean
            // class is set. Otherwise it introspects the class into a StructureDefinition and
            // hands that to JSR227BeanXmlBuilder with the project.
            if (getBeanClass() == null)
              {
                return null;
              }
          StructureDefinition structureDefinition =
            BeanDataControlProvider.createStructureDefinition(project,
                                                              getBeanClass(),
                                                              false);
          // update the nodes with changes, if any.
          return JSR227BeanXmlBuilder.build(project, structureDefinition);
        }
    };
    return (StructureDefinitionBuilder) getTransactionManager().fetchUnderTransaction("updateWithClassChanges", task);
  }

  private void intializeIdUsingClassName()
  {
    // derive the package name and the id from the bean class name
    if (getBeanClass() == null)
      {
        // Without a bean class there is nothing to derive, so the id and package stay as they are.
        return;
      }
    // A trailing ';' is dropped, so "com.x.Foo;" becomes "com.x.Foo", giving package "com.x" and
    // id "Foo". A name with no '.' becomes the id and leaves the package as it was. This method
    // calls setBeanClass only when the cleaned name differs from the stored one, so the recursion
    // ends after one extra pass.
    String cleanedName = getBeanClass().replace(';', ' ').trim();
    if (!cleanedName.equals(getBeanClass()))
      {
        setBeanClass(cleanedName);
      }
    // The package is everything before the last '.', e.g. "com.x.Foo" gives package "com.x".
    if (getBeanClass().indexOf('.') != - 1)
      {
        setPackageName(getBeanClass().substring(0,
                                                    getBeanClass().lastIndexOf(".")));
        try
          {
            // set the id to the unqualifed class name.
            setId(getBeanClass().substring(getBeanClass().lastIndexOf(".") +
                 1));
          }
        catch (Exception e)
          {
          }

      }
    else
      {
        try
          {
            // A name without '.' becomes the id; failures are logged and printed rather than
            // passed to the caller.
            setId(getBeanClass());

          }
        catch (Exception e)
          {
            LogUtil.getLogger().throwing(getClass().getName(),
                                       "intializeIdUsingClassName", e);
   e.printStackTrace();

          }
      }
  }

  
  public void setBeanClass(String name)
  {
      try
      {
        // When the same name is set again, only a missing id is filled in, and the package is left
        // alone. A new name is stored and then used to derive the id and package.
        if (getBeanClass() != null && name != null && name.equals(getBeanClass()))
          {
            if (getId() == null)
              {
                intializeIdUsingClassName();
              }
            return;
          }

        setAttribute("BeanClass", name);
        intializeIdUsingClassName();
      }
      catch (Exception e)
      {
        // Exceptions are reported to the user instead of being thrown to the caller.
        reportExceptionToUser(e);
      }
  }

  /*
   * Save the changes to the definition file and associated MsgBundle class.
   */
  public void saveBean(boolean overwriteExisting)
  throws Exception
  {
    // The cached map is passed as it is and may still be null if no resource string was read or
    // set. After the save, the full bundle class name is recorded in the MsgBundleClass attribute.
    saveBean(getMsgBundleClassName(), getPackageName(), mMsgMap, 
       getGenerateMsgBundleClass(), overwriteExisting);
    setMsgBundleClass(getFullMsgBundleClassName());
  }
  
  public void updateNodeJavaFilesGenerated()
  {
    // When generation is off, the bundle file named from the id and package is removed from the
    // project.
    if (!getGenerateMsgBundleClass())
    {
      removeResourceFileFromProject(getMsgBundleClassName(), getPackageName());
    }
  }
  
  public String getMsgBundleClassName()
  {
    // For example, id "Dept" gives "DeptMsgBundle".
    return new StringBuffer(getId()).append(MsgBundleKeyWord).toString();
  }
  
  public String getFullMsgBundleClassName()
  {
      // For example, package "com.x" and id "Dept" give "com.x.DeptMsgBundle"; with no package,
      // only the short name is returned.
      if (getPackageName() == null)
      {
        return getMsgBundleClassName();
      }
      return new StringBuffer().append(getPackageName()).append(".")
                               .append(getMsgBundleClassName()).toString();
  }
  
    /**
   * The package name from the Package attribute, otherwise the package part
   * of the bean class name, or null if there is none.
   */
  protected String getPackageName()
  {
      // An explicit Package attribute wins. Otherwise the package comes from the bean class, and a
      // class name without '.' gives null.
      if (hasAttribute("Package"))
      {
        return getAttribute("Package");
      }
      if (getBeanClass() == null) {
        return null;
      }
      String packName = null;
      if (getBeanClass().indexOf('.') != -1)
        {
            packName = getBeanClass().substring(0, getBeanClass().lastIndexOf("."));
        }
      return packName;
  }
  public void setPackageName(String  packageName)
  {
      setAttribute("Package", packageName);
  }
  
  public boolean getGenerateMsgBundleClass ()
  {
        // True only when bit 128 is set; the initial value 4 gives false.
        return (mGenFlag & GEN_MSGBUNDLE) > 0;
  }
    
      /*
         * Set the msg bundle generate flag.
         */
  public void setGenerateMsgBundleClass (boolean generate)
  {
    // Returns early when the bit already has the requested state.
    if (generate == ((mGenFlag & GEN_MSGBUNDLE) != 0))
    {
          return;
    }
    // Clearing sets the bit and then flips it off, which leaves the other bits unchanged: 132 |
    // 128 = 132, and 132 ^ 128 = 4.
    mGenFlag = generate ? (mGenFlag | GEN_MSGBUNDLE) : ((mGenFlag | GEN_MSGBUNDLE) ^ GEN_MSGBUNDLE);
  }

  public String getResourceString(String key)
  {
    // The first lookup reads the bundle into the map; later lookups use that map until resetState
    // clears it.
    if (mMsgMap == null)
    {
      mMsgMap = readResourceStrings(getMsgBundleClassName(),
                                    getPackageName(), mMsgMap);
    }
    // Keys and values are stored quoted, so the key is quoted for the lookup and a found value is
    // unquoted before it is returned.
    String strMsg = (String) mMsgMap.get(quoteString(key));
    if (strMsg != null)
    {
      strMsg = unquoteString(strMsg);
    }
    return strMsg;
  }
  
  public void setResourceString (String key, String value)
  {
    // The bundle is loaded first so that the change is made to the full set of strings.
    if (mMsgMap == null)
      {
        mMsgMap = readResourceStrings(getMsgBundleClassName(), getPackageName(), mMsgMap);
      }
    if (value != null)
      {
         // A non-null value turns bundle generation on; removing the last key turns it off again.
         setGenerateMsgBundleClass(true);
          mMsgMap.put(quoteString(key), quoteString(value));
      }
    else
      {
       mMsgMap.remove(quoteString(key));
          if (mMsgMap.size() == 0)
           {
             setGenerateMsgBundleClass(false);
            }
      }
  }
  void setResourceString(String key, String value, LocaleContext localeContext)
  {
    // The locales are compared by identity first. A different object counts as the default locale
    // when its string form is equal, or when both have country "US". For example, es_US against a
    // default of en_US goes to the default map.
    Locale thisLocale = getLocaleContext().getLocale();
    Locale lastLocale = ((localeContext != null) ? localeContext.getLocale() : thisLocale);
    if (lastLocale != thisLocale)
    {
      if (lastLocale.toString().equals(thisLocale.toString()) ||
         (lastLocale.getCountry().equals(thisLocale.getCountry()) &&
         lastLocale.getCountry().equals("US")))
      {
         lastLocale = thisLocale;
      }
    }
    if (lastLocale == thisLocale)
      {
        // Default-locale strings go through the quoted default map above.
        setResourceString(key, value);
      }
    else
    {
      // On first use, an empty default map is also created if none was loaded, so later lookups
      // use that map instead of reading the bundle.
      if (mLocaleRes == null)
      {
        mLocaleRes = new HashMap(15);
        if (mMsgMap == null)
        {
          mMsgMap = new HashMap(15);
        }
      }
      HashMap hmap = (HashMap) mLocaleRes.get(lastLocale);
      if (hmap == null)
      {
        hmap = new HashMap(15);
        mLocaleRes.put(lastLocale, hmap);
      }
      setGenerateMsgBundleClass(true);
      // Per-locale strings are stored unquoted in a map kept for each Locale, and bundle
      // generation is turned on.
      hmap.put(key, value);
    }
  }
  
  LocaleContext getLocaleContext()
  {
    // Built on first use and kept until resetState clears it.
    if (mDefLocale == null)
    {
        mDefLocale = new DefLocaleContext();
    }
    return mDefLocale;
  }  
  public boolean isMsgBundleClassGenerated()
  {
      return getGenerateMsgBundleClass();
  }
  
  /**
   * Shared by all instances; getSuperClassName fills it on first use.
   */
  private static Class structureDefImplClass;
  
  /**
   * Shared by all instances; getNodeClass fills it on first use.
   */
  private static Class beanModelXmlNodeClass;
  
  /**
   * The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError carrying the same
   * message, so the lazy class lookups need no throws clause.
   */
  static Class classForName(String s)
  {
      try
          {
            return Class.forName(s);
          }
      catch (ClassNotFoundException classnotfoundexception)
          {
              throw new NoClassDefFoundError(classnotfoundexception.getMessage());
          }
  }
}
