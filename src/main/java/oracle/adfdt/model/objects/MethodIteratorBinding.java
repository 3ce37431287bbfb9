/*
 * Models a methodIterator element of a page definition: an iterator whose rows come from the
 * return value of a method action in the same binding container. The link is the iterator's VO
 * name: with any trailing ".result" dropped, it names the control binding that getMethodAction
 * looks up. The named definition, the model path and the definition comparison are all derived
 * from that action. init lets the superclass apply the initial values first, then copies
 * DataControl and BeanClass from them.
 */
package oracle.adfdt.model.objects;

import java.util.HashMap;

import oracle.adf.share.logging.ADFLogger;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.jbo.uicli.binding.JUMethodIteratorDef;

public class MethodIteratorBinding extends IteratorBinding {
  private static final String MTHITER_DEFCLASS = 
    JUMethodIteratorDef.class.getName();
  private static final ADFLogger _logger = 
    ADFLogger.createADFLogger(MethodIteratorBinding.class);

  public MethodIteratorBinding() {
    super();
  }

  public String getXMLElementTag() {
    return "methodIterator";
  }

  protected String getDefaultDefClassName() {
    return MTHITER_DEFCLASS;
  }

  public void init(HashMap initValues) {
    super.init(initValues);
    Object val;

    // Each key is optional; a missing or null value leaves that attribute unchanged.
    if ((val = initValues.get("DataControl")) != null) {
      setDataControlName(val.toString());
    }
    if ((val = initValues.get("BeanClass")) != null) {
      setBeanClassName(val.toString());
    }
  }


  public void setBeanClassName(String name) {
    setAttribute("BeanClass", name);
  }

  /**
   * @return The BeanClass attribute on the methodIterator element.
   */
  public String getBeanClassName() {
    return getAttribute("BeanClass");
  }

  /**
   * Returns null when there is no VO name, or when the named binding is missing or is not a
   * CtrlAction.
   */
  public CtrlAction getMethodAction() {
    CtrlAction action = null;
    
    if (getVOName() == null) {
      return action;
    }
    String bindingName = getVOName();
    // For example a VO name of "getEmployees.result" is cut at its last dot to "getEmployees", the
    // id of the method action; a name without that suffix is used as is.
    if (bindingName.endsWith(".result")) {
      bindingName  = bindingName.substring(0, bindingName.lastIndexOf('.'));
    }
    ControlBinding binding = 
        getBindingContainer().findControlBinding(bindingName);
    if (binding instanceof CtrlAction) {
      action = (CtrlAction)binding;
    }
    return action;
  }

  public NamedDefinition getNamedDefinition() {
    CtrlAction action = getMethodAction();
    if (action != null) {
      // if the MethodIteratorBinding is self-proxy, then it is not yet bound to a mdi control binding 
      if (action.getIteratorBinding() != null && getId().equals(action.getIteratorBinding().getId())) {
        return null;
      }
      // The action's definition is taken as an operation, and the operation's return type is what
      // this iterator walks; with no operation the result is null.
      OperationDefinition operation = 
        (OperationDefinition)action.getNamedDefinition();
      if (operation != null) {
        return operation.getOperationReturnType();
      }
    }
    return null;
  }

  public String getCustomDialogToolTipText() {
    return oracle.adfdt.model.resource.Res.getString(oracle.adfdt.model.resource.Res.ITERATOR_DIALOG_TOOLTIP);
  }

  public String getCustomDialogTitle() {
    return oracle.adfdt.model.resource.Res.getString(oracle.adfdt.model.resource.Res.ITERATOR_DIALOG_TITLE);
  }

  /**
   * The path is a base plus "." plus a suffix that comes from the data control and defaults to
   * "return". The base is the action's model path, or else its method name with parameters, or
   * else its plain method name. For example an action path "dc.findAll" with no data control
   * suffix gives "dc.findAll.return". A constructor action with a non-default suffix returns the
   * base alone, and when no base exists only the suffix is returned.
   */
  public String getModelPath() {
    CtrlAction action = getMethodAction(); // the method action bound to the VO
    if (action == null) { 
      return null;
    }
    getBindingContainer().dumpElementStructure();
    DataControl dataControl = getDataControl();
    String actionModelPath = action.getModelPath();
    String modelPathSuffix = null;
    if (dataControl != null) {
      modelPathSuffix = dataControl.getMethodIteratorModelPathSuffix();
    }
    // no suffix from the data control: default to the return value
    if (modelPathSuffix == null) {
      modelPathSuffix = "return";
    }

    if (actionModelPath != null) {
      // Actually this is the model path to the iterator, i.e., <actionModelPath>.<ReturnValueName - e.g., result>
      if (action.isConstructorAction() && !modelPathSuffix.equals("return")) {
        return actionModelPath;
      }
      return actionModelPath + "." + modelPathSuffix; 
    }
    String returnString = action.getMethodNameWithParameters();
    if (returnString == null) { 
      returnString = action.getMethodName();
    }
    if (returnString == null) {
      return modelPathSuffix; 
    }
    // Actually this is the model path to the iterator, i.e., <ActionModelPath>.<ReturnValueName - e.g., result>
    if (action.isConstructorAction() && !modelPathSuffix.equals("return")) {
      return returnString;
    }
    return returnString + "." + modelPathSuffix; 
  }

  /**
   * Matches only when the superclass check passes, the other object is also a method iterator, and
   * that iterator has a method action equal in definition to this one's; a missing action on the
   * other side means no match.
   */
  public boolean isSameDefinition(Object object) {
    if (!super.isSameDefinition(object)) {
      return false;
    }
    if (!(object instanceof MethodIteratorBinding)) {
      return false;
    }
    MethodIteratorBinding binding = (MethodIteratorBinding)object;
    CtrlAction otherAction = binding.getMethodAction();
    if (otherAction == null || !otherAction.isSameDefinition(getMethodAction())) {
      return false;
    }
    return true;
  }

  protected String getRowSetPath() {
    String rowSetPath = getVOName();
    // Applies the same ".result" trimming as getMethodAction, so the row set path is the method
    // action id; a null VO name stays null.
    if (rowSetPath != null && rowSetPath.endsWith(".result")) {
      rowSetPath  = rowSetPath.substring(0, rowSetPath.lastIndexOf('.'));
    }
    return rowSetPath;
  }
}
