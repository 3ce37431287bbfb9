/*
 * Maps binding type ids such as "DCTable" to design-time binding classes and turns XML binding
 * elements into design-time binding objects. The constructor builds the id-to-class table through
 * init, and createControlBinding(String) later instantiates from that table. The element-based
 * creators first ask FactoryManager for a factory registered for the element. Failing that, they
 * use the subtype reported by JUBindingDefFactoryImpl, and when no subtype is found they handle
 * the "page", "actionRef" and "variableIterator" tag names directly. Class objects are loaded by
 * name into static caches shared by every instance, and getInstance lazily creates one shared
 * factory.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;
import java.util.Iterator;

import oracle.adf.dt.managers.FactoryManager;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfmdt.log.LogUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.jbo.uicli.binding.JUBindingDefFactoryImpl;

import org.w3c.dom.Element;

/**
 * Registers the known control binding types and creates the
 * design time binding objects for them.
 */
public class JUDTControlBindingFactory implements ElementObjectFactory,
                                                  ControlBindingFactory {

  /**
   * Keys are type ids with the mnemonic stripped, and values are BindingFactoryItem entries
   * holding the id as given and its class. init fills it, and createControlBinding(String),
   * getFactoryItem and getFactoryItemKeys read it.
   */
  private HashMap _typesMap;

  protected static final String EMPTY_TITLE = "";

  /**
   * Must run before init, because addControlType writes into _typesMap; the constructor keeps that
   * order.
   */
  private void initFields() {
    _typesMap = new HashMap();
  }

  // Various categories
  public static final String ACTION_CATEGORY = getStr(68);
  /**
   * Category labels are read from AdfDtRes once, when the class loads; the numbers are resource
   * keys.
   */
  public static final String INPUT_CATEGORY = getStr(69);
  public static final String DISPLAY_CATEGORY = getStr(70);
  public static final String DATA_CATEGORY = getStr(71);
  public static final String HIDDEN_CATEGORY = getStr(72);

  private static JUDTControlBindingFactory _instance = null;


  /**
   * After the first call the same instance is returned; code that constructs a subclass directly
   * gets its own separate table.
   */
  public static JUDTControlBindingFactory getInstance() {
    if (_instance == null)
      _instance = new JUDTControlBindingFactory();
    return _instance;
  }

  protected JUDTControlBindingFactory() {
    super();
    initFields();
    // init is overridable and runs inside this constructor, so a subclass override executes before
    // the subclass's own field initializers have run.
    init();
  }

  /**
   * Registers the built-in control types. Called from the constructor.
   */
  protected void init() {
    // Each block reuses the static cache or loads and caches the class. Several ids share one
    // class: JUDTCtrlAttrs serves DCLabel, DCTextField and DCDefaultControl. A class that cannot
    // be found makes loadClass throw NoClassDefFoundError out of the constructor.
    Class objClass = cachedCtrlAttrsClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlAttrs");
      cachedCtrlAttrsClass = objClass;
    }
    this.addControlType ("DCLabel", objClass);

    objClass = cachedCtrlBoolClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlBool");
      cachedCtrlBoolClass = objClass;
    }
    this.addControlType ("DCButton", objClass);

    objClass = cachedCtrlListClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlList");
      cachedCtrlListClass = objClass;
    }
    this.addControlType ("DCEnumList", objClass);

    // JUDTCtrlList was cached by the DCEnumList block, so this lookup and the DCButtonGroup and
    // DCComboBox ones do no second Class.forName.
    objClass = cachedCtrlListClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlList");
      cachedCtrlListClass = objClass;
    }
    this.addControlType ("DCListSingleSel", objClass);

    objClass = cachedCtrlMethodActionClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlMethodAction");
      cachedCtrlMethodActionClass = objClass;
    }
    this.addControlType ("DCMethodAction", objClass);

    objClass = cachedCtrlDataControlActionClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlDataControlAction");
      cachedCtrlDataControlActionClass = objClass;
    }
    this.addControlType ("DCDataControlAction", objClass);

    objClass = cachedCtrlListClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlList");
      cachedCtrlListClass = objClass;
    }
    this.addControlType ("DCButtonGroup", objClass);

    objClass = cachedDynamicTableClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTDynamicTable");
      cachedDynamicTableClass = objClass;
    }
    this.addControlType ("DCDynamicTable", objClass);

    objClass = cachedIteratorBindingClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTIteratorBinding");
      cachedIteratorBindingClass = objClass;
    }
    this.addControlType ("DCIterator", objClass);

    objClass = cachedAccessorIteratorClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTAccessorIterator");
      cachedAccessorIteratorClass = objClass;
    }
    this.addControlType ("DCAccessorIterator", objClass);

    objClass = cachedCtrlActionClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlAction");
      cachedCtrlActionClass = objClass;
    }
    this.addControlType ("DCAction", objClass);

    objClass = cachedCtrlListClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlList");
      cachedCtrlListClass = objClass;
    }
    this.addControlType ("DCComboBox", objClass);

    objClass = cachedCtrlListLOVClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlListLOV");
      cachedCtrlListLOVClass = objClass;
    }
    this.addControlType ("DCLOVList", objClass);

    objClass = cachedCtrlListNavigationClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlListNavigation");
      cachedCtrlListNavigationClass = objClass;
    }
    this.addControlType ("DCNavigationList", objClass);

    objClass = cachedCtrlAttrsClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlAttrs");
      cachedCtrlAttrsClass = objClass;
    }
    this.addControlType ("DCTextField", objClass);

    objClass = cachedCtrlHierClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlHier");
      cachedCtrlHierClass = objClass;
    }
    this.addControlType ("DCTree", objClass);

    objClass = cachedCtrlAttrsClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlAttrs");
      cachedCtrlAttrsClass = objClass;
    }
    this.addControlType ("DCDefaultControl", objClass);

    objClass = cachedSingleTableGraphClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTSingleTableGraph");
      cachedSingleTableGraphClass = objClass;
    }
    this.addControlType ("DCGraph", objClass);

    objClass = cachedCtrlRangeClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlRange");
      cachedCtrlRangeClass = objClass;
    }
    this.addControlType ("DCTable", objClass);

    objClass = cachedCtrlHGridClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlHGrid");
      cachedCtrlHGridClass = objClass;
    }
    this.addControlType ("DCHGrid", objClass);

    objClass = cachedCtrlParameterClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlParameter");
      cachedCtrlParameterClass = objClass;
    }
    this.addControlType ("DCParameter", objClass);

    objClass = cachedMethodIteratorBindingClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTMethodIteratorBinding");
      cachedMethodIteratorBindingClass = objClass;
    }
    this.addControlType ("DCMethodIterator", objClass);

    objClass = cachedActionBindingReferenceClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTActionBindingReference");
      cachedActionBindingReferenceClass = objClass;
    }
    // The id registered here is "invokeAction", while the element-based creators match the tag
    // name "actionRef" for the same class.
    this.addControlType ("invokeAction", objClass);

    objClass = cachedPageDefinitionUsageClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTPageDefinitionUsage");
      cachedPageDefinitionUsageClass = objClass;
    }
    this.addControlType ("page", objClass);

    objClass = cachedVariablesIteratorClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTVariablesIterator");
      cachedVariablesIteratorClass = objClass;
    }
    this.addControlType ("variableIterator", objClass);     

    objClass = cachedCtrlHierTypeBindingClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTCtrlHierTypeBinding");
      cachedCtrlHierTypeBindingClass = objClass;
    }
    this.addControlType ("nodeDefinition", objClass);

    objClass = cachedVariableUsageClass;
    if (objClass == null) {
      objClass = loadClass("oracle.adf.dt.objects.JUDTVariableUsage");
      cachedVariableUsageClass = objClass;
    }
    this.addControlType ("variableUsage", objClass);

  }

  /**
   * Static so it can be used in the static category initializers as well as in error messages.
   */
  protected static String getStr(int key) {
    return AdfDtRes.getString(key);
  }


  /**
   * Registers a control type, keyed by its id with the mnemonic stripped.
   */
  public final void addControlType(String ctrlTypeId, Class ctrlClass) {
    // HashMap.put means a later registration whose stripped id matches an earlier one replaces it.
    // Lookups must use the stripped form, while the stored item keeps the original id.
    _typesMap.put(StringUtils.stripMnemonic(ctrlTypeId),
                  new BindingFactoryItem(ctrlTypeId, ctrlClass));
  }


  /**
   * Creates the iterator binding for the given element, using a registered
   * factory for the element if there is one, otherwise its binding subtype.
   */
  public JUDTIteratorBinding createIteratorBinding(Element element) {
    // The registered factory is tried first, so it takes precedence over the built-in types. Its
    // result is cast, which fails with ClassCastException if that factory does not produce an
    // iterator binding.
    ElementObjectFactory factory = FactoryManager.getInstance().findFactory(element);
    if (factory != null) {
      return (JUDTIteratorBinding)factory.create(element);
    }
    else {
      // A null or empty subtype leads createIteratorBinding(String) to return null.
      String subType = getSubTypeForElement(element);
      return createIteratorBinding(subType);
    }
  }

  /**
   * Creates the control binding for the given element, using a registered
   * factory for the element if there is one, otherwise its binding subtype
   * or tag name.
   */
  public JUDTControlBinding createControlBinding(Element element) {
    ElementObjectFactory factory = FactoryManager.getInstance().findFactory(element);
    if (factory != null) {
      return (JUDTControlBinding)factory.create(element);
    }
    else {
      String subType = getSubTypeForElement(element);
      // If the subtype is null and the tag is none of the three below, control falls through to
      // createControlBinding(null), which finds no entry, logs, and returns null.
      if (subType == null) {

        String tagName = element.getNodeName();
        if (tagName.equals("page")) {
          return new JUDTPageDefinitionUsage();
        }
        else if (tagName.equals("actionRef")) {
          return new JUDTActionBindingReference();
        }
        else if (tagName.equals("variableIterator")) {
          return new JUDTVariablesIterator();
        } 
      }
      return createControlBinding(subType);
    }
  }

  /**
   * Creates the iterator binding for the given subtype, or null if the
   * subtype is null or empty.
   */
  public final JUDTIteratorBinding createIteratorBinding(String subType) {
    // Chosen by fixed string tests, not by _typesMap. For example, "DCMethodIterator" gives a
    // JUDTMethodIteratorBinding, while any other non-empty value, such as "DCIterator", gives a
    // plain JUDTIteratorBinding.
    if (subType != null && !subType.equals("")) {

      if ("DCMethodIterator".equals(subType)) {
        return new JUDTMethodIteratorBinding();
      }
      else if ("DCAccessorIterator".equals(subType)) {
        return new JUDTAccessorIterator();
      }
      else if ("variableIterator".equals(subType)) {
      return new JUDTVariablesIterator();
    }


      return new JUDTIteratorBinding() ;

    }

    return null;
  }

  /**
   * Yields stripped ids straight from the table's key set.
   */
  public final Iterator getFactoryItemKeys() {
    return _typesMap.keySet().iterator();
  }

  public final BindingFactoryItem getFactoryItem(Object key) {
    return (BindingFactoryItem)_typesMap.get(key);
  }

  public final JUDTControlBinding createControlBinding(String subType) {
    BindingFactoryItem ctrlType;
    JUDTControlBinding ctrlBinding = null;
    // The subtype is used as the key unchanged, so it only matches if it equals a stripped id.
    ctrlType = (BindingFactoryItem)_typesMap.get(subType);

    try {
      // Both failure cases throw and are caught in this same method, logged as severe, and turned
      // into a null return. The same applies to instantiation errors and failed casts, so callers
      // must handle null.
      if (ctrlType == null)
        throw new RuntimeException(getStr(58) +
                                   ":" + subType);

      Class ctrlClass = ctrlType.getBindingClass();
      if (ctrlClass == null) {
        throw new RuntimeException(getStr(58) +
                                   ":" + subType);
      }

      // Requires the registered class to have an accessible no-argument constructor and to extend
      // JUDTControlBinding.
      ctrlBinding = (JUDTControlBinding)ctrlClass.newInstance();
    }
    catch (Exception ex) {
      LogUtil.getLogger().severe(ex);
    }

    return ctrlBinding;
  }

  public String getClientType() {
    return "Generic";
  }

  public String getSubTypeForElement(Element element) {
    // A new JUBindingDefFactoryImpl is created for each call, and subtype resolution is delegated
    // to it.
    return new JUBindingDefFactoryImpl().getSubTypeForElement(element);
  }

  public String getNameSpaceUrl() {
    // Same namespace string as JUDTControlBinding.CONTROL_BINDING_XML_NAMESPACE, written here as a
    // literal.
    return "http://xmlns.oracle.com/adfm/uimodel";
  }

  /**
   * Static caches shared by every factory instance; each stays null until init first loads its
   * class.
   */
  private static Class cachedCtrlAttrsClass;
  private static Class cachedCtrlBoolClass;
  private static Class cachedCtrlListClass;
  private static Class cachedCtrlMethodActionClass;
  private static Class cachedCtrlDataControlActionClass;
  private static Class cachedDynamicTableClass;
  private static Class cachedIteratorBindingClass;
  private static Class cachedAccessorIteratorClass;
  private static Class cachedCtrlActionClass;
  private static Class cachedCtrlListLOVClass;
  private static Class cachedCtrlListNavigationClass;
  private static Class cachedCtrlHierClass;
  private static Class cachedSingleTableGraphClass;
  private static Class cachedCtrlRangeClass;
  private static Class cachedCtrlHGridClass;
  private static Class cachedCtrlParameterClass;
  private static Class cachedMethodIteratorBindingClass;
  private static Class cachedActionBindingReferenceClass;
  private static Class cachedPageDefinitionUsageClass;
  private static Class cachedVariablesIteratorClass;
  private static Class cachedCtrlHierTypeBindingClass;
  private static Class cachedVariableUsageClass;

  /**
   * Converts the checked ClassNotFoundException into an Error. A missing built-in class therefore
   * aborts construction instead of being logged and returning null the way
   * createControlBinding(String) does.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * This is the ElementObjectFactory entry point. Unlike createControlBinding(Element), it does
   * not consult FactoryManager and goes straight to subtype or tag-name handling.
   */
  public JUDTBaseElementObject create(Element element) {
    String subType = getSubTypeForElement(element);
    if (subType == null) {

      String tagName = element.getNodeName();
      if (tagName.equals("page")) {
        return new JUDTPageDefinitionUsage();
      }
      else if (tagName.equals("actionRef")) {
        return new JUDTActionBindingReference();
      }
      else if (tagName.equals("variableIterator")) {
        return new JUDTVariablesIterator();
      } 
    }
    return createControlBinding(subType);
  }

}
