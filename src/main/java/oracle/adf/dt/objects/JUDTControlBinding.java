package oracle.adf.dt.objects;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.dt.insight.SimpleAttributeDisplayable;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCDefBase;
import oracle.adfdt.transaction.FetchingTask;
import oracle.ide.Ide;

/**
 * Abstract design-time control binding that also acts as a read-only Map over the bean properties
 * of its runtime binding class. Keys are property names and values are JUDTBeanPropertyDisplayable
 * objects. The mutating Map methods always throw UnsupportedOperationException.
 */
abstract public class JUDTControlBinding extends JUDTBaseElementObject implements Map {

  private JUDTLayoutCons mLayoutCons;
  private JUDTBaseBindingContainer _container;
  private String _controlPrefix;

  // cache the beaninfo
  private Map _beanInfoMap;

  public static String CONTROL_BINDING_XML_NAMESPACE =
      "http://xmlns.oracle.com/adfm/uimodel";

  private void initFields() {
    _controlPrefix = "ctrl";
  }

  /**
   * initFields runs first, so the "ctrl" prefix is already set when the subclass hook
   * initializeDefClassName runs.
   */
  public JUDTControlBinding() {
    initFields();
    initializeDefClassName();
  }

  protected String getDefaultBindingClassName() {
    return null;
  }


  protected void initializeDefClassName() {
    // To be implemented in subclasses
  }

  protected void initFromRTDef() {
    super.initFromRTDef();
  }

  /**
   * Created lazily on first call; later calls return that same instance.
   */
  protected DCDefBase getRTDef() {
    if (_RTDef == null) {
      _RTDef = createDefInstance();
    }
    return _RTDef;
  }

  abstract protected DCDefBase createDefInstance();

  /**
   * Returns the tag name associated with this binding
   * @return the tag name
   */
  abstract public String getXMLElementTag();

  /**
   * Returns the current control prefix for this control.
   * By default the prefix used is "ctrl"
   */
  public final String getControlPrefix() {
    return _controlPrefix;
  }

  /**
   * Set the control prefix for this control
   */
  public final void setControlPrefix(String prefix) {
    _controlPrefix = prefix;
  }

  /**
   * Returns if this control requires an iterator binding.
   */
  public boolean requiresIterator() {
    return true;
  }

  /**
   * Without a container this is just the id. With one it is "<container instance name>.<id>", e.g.
   * container "page1" and id "deptName" give "page1.deptName".
   */
  public String getInstanceName() {
    if (_container == null) {
      return getId();
    }

    // the container's instance name is read under the transaction read lock
    FetchingTask task = new FetchingTask() {
        public Object run() {
             return new StringBuffer()
              .append(_container.getInstanceName())
              .append(".")
              .append(JUDTControlBinding.this.getId())
              .toString();    
        }
      };

    return (String) _container.getTransactionManager().fetchUnderReadLock(task);
  }

  public final void setBindingContainer(JUDTBaseBindingContainer container) {
    _container = container;
  }

  public final JUDTBaseBindingContainer getBindingContainer() {
    return _container;
  }

  public final JUDTLayoutCons getLayoutCons() {
    return mLayoutCons;
  }

  public final void setLayoutCons(JUDTLayoutCons layoutCons) {
    mLayoutCons = layoutCons;
    appendChild(layoutCons);
  }

  /**
   * Returns null when the ControlClass attribute is absent.
   */
  public final String getControlClassName() {
    String ctrlClass = null;
    if (hasAttribute("ControlClass")) {
      ctrlClass = getXMLAttribute("ControlClass");
    }

    return ctrlClass;
  }

  public final void setControlClassName(String className) {
    setXMLAttribute("ControlClass", className);
  }

  public final String getDesignTimeClass() {
    return getAttribute("DTClass");
  }

  public final void setDesignTimeClass(String className) {
    setAttribute("DTClass", className);
  }

  public final String getBindingClassName() {
    return getAttribute("BindingClass");
  }

  public final void setBindingClassName(String className) {
    setAttribute("BindingClass", className);
  }


  /**
   * Falls back to getDefaultBindingClassName, which returns null here unless a subclass overrides
   * it, so the result may be null.
   */
  public final String getActualBindingClassName() {
    String className = getBindingClassName();
    if (className == null) {
      className = getDefaultBindingClassName();
    }
    return className;
  }


  /**
   * Returns the iterator binding associated with this control binding
   * @return the iterator binding
   */
  public final JUDTIteratorBinding getIteratorBinding() {
    // Returns null when there is no iterator name or no container to resolve it in.
    if (getIterBindingName() != null && _container != null) {
      return _container.findIteratorBinding(getIterBindingName());
    }
    return null;
  }

  /**
   * Returns the datacontrol instance associated to this control binding.
   * @return the data control
   */
  public JUDTDataControl getDataControl() {
    JUDTIteratorBinding iterBinding = getIteratorBinding();
    if (iterBinding == null)
      return null;
    return iterBinding.getDataControl();
  }

  /**
   * Returns the client-side datacontrol instance associated to this control binding.
   * @return the data control
   */
  public JUDTDataControl getClientDataControl() {
    final JUDTIteratorBinding iterBinding = getIteratorBinding();
    if (iterBinding == null)
      return null;
    return iterBinding.getClientDataControl();
  }

  /**
   * Sets the name of the iterator binding
   * @param iterBindingName
   */
  public final void setIterBindingName(String iterBindingName) {
    // Property
    setAttribute("IterBinding", iterBindingName);
  }

  /** Returns the name of the IteratorBinding
  * which should be used to initialize the current row
  * of this control.
  */
  public final String getIterBindingName() {
    // Property
    return getAttribute("IterBinding");
  }

  /**
   * Returns the initial value for this binding
   * @return the inital value
   */
  public final Object getInitialValue() {
    return getAttribute("InitialValue");
  }

  /**Sets the initial value for this binding */
  public final void setInitialValue(Object initialValue) {
    // Null removes the attribute instead of storing it; any other value is stored as its
    // toString().
    if (initialValue != null) {
      setAttribute("InitialValue", initialValue.toString());
    } else {
      removeAttribute("InitialValue");
    }
  }

   /**
     returns custom input handler for this control if any.
   */
   public String getCustomInputHandler() {
     return getAttribute("CustomInputHandler");
   }
   
   /**
     sets custom input handler for this control.
   */
   public void setCustomInputHandler(String customInputHandler) {
     setAttribute ("CustomInputHandler", customInputHandler);
   }

   /**
     icon for the control.
   */
  public Icon getIcon() {
    return AdfDtRes.getIcon(AdfDtRes.DEFAULT_BINDING_ICON);
  }

  protected void setDefaultControlClass() {

  }

  /**
   * No space before the parenthesis, e.g. label "Name" and iterator "DeptIter" give
   * "Name(DeptIter)".
   */
  public String getLongLabel() {
    // attach the IteratorBinding name if any
    String label = getShortLabel();
    if (getIteratorBinding()!=null) 
      label = new StringBuffer().append(label).append("(").append(getIteratorBinding().getId()).append(")").toString();

    return label;
  }

  /**
   * The tags must match. Iterator names are compared only when the other binding has one, so the
   * test is not symmetric. If this binding has no iterator name and the other has one, the result
   * is false; the other way round, it is true.
   */
  public boolean isSameDefinition(JUDTBaseObject aObj) {
    if (aObj == null) {
      return false;
    }

    if (!(aObj instanceof JUDTControlBinding)) {
      return false;
    }

    // compare the current iterator binding name
    JUDTControlBinding ctrlObjCmp = (JUDTControlBinding)aObj;

    if (!ctrlObjCmp.getXMLElementTag().equals(getXMLElementTag())) {
      return false;
    }

    if ((ctrlObjCmp.getIterBindingName() != null) &&
        (!ctrlObjCmp.getIterBindingName().equals(getIterBindingName()))) {
      return false;
    }

    return true;
  }


  /**
   * Built once and cached; a later change to the binding class name does not rebuild it.
   */
  private Map getBeanInfoMap() {
    if ( _beanInfoMap == null) {
      _beanInfoMap = createBeanInfoMap();
    }
    return _beanInfoMap;
  }

  /**
   * Yields an empty map when neither lookup finds a BeanInfo. Any exception from the classpath
   * lookup, including a null or unknown class name, is swallowed so that BeanManager still gets a
   * try.
   */
  private Map createBeanInfoMap() {
    String className = getActualBindingClassName();
    
    BeanInfo beanInfo = null;
    
    // first try to look for this class on the default classpath
    try {
      beanInfo = Introspector.getBeanInfo(Class.forName(className));
      
      // check for generic bean info
      if (beanInfo != null) {
        String beanInfoClassName = beanInfo.getClass().getName();
        // A generic BeanInfo carries no explicit property metadata, so it is dropped and
        // BeanManager is asked instead.
        if (beanInfoClassName.endsWith("GenericBeanInfo"))
          beanInfo = null;
      }
    }
    catch (Exception e) {
      //nothing to do really
    }

    // if not successful, then try getting the beaninfo from the BeanManager
    if (beanInfo == null) {
      beanInfo = BeanManager.getBeanInfo(Ide.getActiveProject(), className);
    }

    Map map = new HashMap();
    if (beanInfo != null) {
      PropertyDescriptor[] props = beanInfo.getPropertyDescriptors();
      for (int i = 0; i < props.length; i++) {
        map.put(props[i].getName(), new JUDTBeanPropertyDisplayable(props[i]));
      }
    }

    return map;
  }

  public int size() {
    return getBeanInfoMap().size();
  }

  public boolean isEmpty() {
    return getBeanInfoMap().isEmpty();
  }

  public boolean containsKey(Object key) {
    return getBeanInfoMap().containsKey(key);
  }

  public boolean containsValue(Object value) {
    return getBeanInfoMap().containsValue(value);
  }

  /**
   * The key must be non-null. "currentRow" and "iteratorBinding" are answered here but never
   * appear in keySet or size. Each call builds a new object for them; the iterator binding is not
   * attached to any container.
   */
  public Object get(Object key) {
    // add "currentRow" key into the map
    if (key.equals("currentRow")) {
      Map map = new HashMap();
      map.put("dataProvider", new SimpleAttributeDisplayable("dataProvider","java.lang.Object"));
      return map;
    }
    // add "Iterator binding" key into the map
    else if (key.equals("iteratorBinding")) {
      JUDTIteratorBinding binding = null;
      binding = new JUDTIteratorBinding();
      return binding;
    }
    return getBeanInfoMap().get(key);
  }

  /**
   * The view is read-only; every mutator throws.
   */
  public Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  public Object remove(final Object o) {
    throw new UnsupportedOperationException();
  }

  public void putAll(final Map map) {
    throw new UnsupportedOperationException();
  }

  public void clear() {
    throw new UnsupportedOperationException();
  }

  public Set keySet() {
    return getBeanInfoMap().keySet();
  }


  public Collection values() {
    return getBeanInfoMap().values();
  }

  public Set entrySet() {
    return getBeanInfoMap().entrySet();
  }


  public boolean showEditorDialogAfterDragNDrop() {
    // Do not show an editor by default after dragging a binding
    return false;
  }

  public String getNameSpaceUrl() {
    return CONTROL_BINDING_XML_NAMESPACE;
  }

  public boolean needsEditor() {
    return false;
  }

  public boolean showEditorIfNecessary() {
    return false;
  }
  
  static final String EL_start = "${";
  static final String EL_end = "}";
  static final String EL_binding = "bindings";
  static final int EL_binding_length = EL_binding.length();
  static final int EL_start_length = EL_start.length();
  static final int EL_end_length = EL_end.length();
  
  /**
   * Strips the first two and the last character without checking them, so expr needs at least 3
   * characters. A binding container must be set. For "${bindings.deptId}", this gives
   * "bindings.deptId", then "deptId". If a parameter of that name exists, its expression is
   * returned instead.
   */
  public String evaluateELExpression(String expr) {    
    String returnvalue = expr.substring(EL_start_length,expr.length() - EL_end_length);
    if (returnvalue.indexOf(EL_binding)!=-1) {
      returnvalue = returnvalue.substring(EL_binding_length+1); // +1 also drops one ".".
    }
    JUDTCtrlParameter parameter = getBindingContainer().findParameter(returnvalue);
        // first check to see if variable is a parameter
    if (parameter != null) {
      returnvalue = parameter.getExpression();
    }
    return returnvalue;
  }


}
