/*
 * Refers from an invokeAction executable to an action control binding named by its Binds
 * attribute. The resolved binding is cached until the name changes, and the definition class name
 * is fixed once when the class loads.
 */
package oracle.adf.dt.objects;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.jbo.mom.xml.DefElement;

public class JUDTActionBindingReference extends JUDTExecutable {
  private JUDTCtrlAction _actionBinding;

  private static String DEFCLASS;


  protected void initializeFromRuntimeObject(DefElement dtBindingObj) {
    setBindsName(dtBindingObj.readString("Binds"));
  }


  protected String getDefaultDefClassName() {
    return DEFCLASS;
  }

  public void setBindsName(String bindsName) {
    setAttribute("Binds", bindsName);
    // Dropping the cache keeps a stale binding from outliving a changed name.
    _actionBinding = null;
  }

  public void setReferenceActionBinding(JUDTCtrlAction binding) {
    setBindsName(binding.getId());
    // This must come after setBindsName, because that call clears the cache.
    _actionBinding = binding;
  }

  public String getBindsName() {
    return getAttribute("Binds");
  }

  /**
   * Resolves lazily through the binding container. With no container the cache stays null and the
   * lookup is retried on the next call. A binding of another type under that name makes the cast
   * throw ClassCastException.
   */
  public JUDTCtrlAction getReferenceActionBinding() {
    if (_actionBinding == null) {
      JUDTBaseBindingContainer c = getBindingContainer();

      if (c != null) {
        _actionBinding = (JUDTCtrlAction)c.findControlBinding(getBindsName());
      }
    }

    return _actionBinding;
  }

  public String getXMLElementTag() {
    return "invokeAction";
  }

  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/uimodel";
  }

  public Icon getIcon() {
    return AdfDtRes.getIcon(AdfDtRes.ACTIONS_FOLDER_ICON);
  }

    private static Class dcInvokeActionDefClass;


    static Class classForName(String s) {
        try{
          return Class.forName(s);
        } catch (java.lang.ClassNotFoundException ex){
          throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
    static{
       // A missing class becomes NoClassDefFoundError through classForName, which makes class
       // initialization fail.
       if (dcInvokeActionDefClass==null) dcInvokeActionDefClass=classForName("oracle.adf.model.binding.DCInvokeActionDef");
       DEFCLASS = dcInvokeActionDefClass.getName();
      }
}
