package oracle.adf.dt.objects;

import java.awt.Component;
import java.util.HashMap;

import oracle.adf.dt.objects.editors.JUDTBoolEditor;
import oracle.adf.model.binding.DCDefBase;
import oracle.ide.Ide;
import oracle.jbo.uicli.binding.JUCtrlBoolDef;

/**
 * JUDTCtrlBool -- objectified version of the user interface modeling
 * "button" element.
 * This is an extension of JUDTCtrlStaticList that also carries a
 * boolean "BoolVal" attribute.
 */
public class JUDTCtrlBool extends JUDTCtrlStaticList
{

  private String    helpUrl;


  private void initFields()
  {
    helpUrl = "f1_modelboolean_html";
  }
  
  public JUDTCtrlBool()
  {
    // super() runs before initFields(), so helpUrl holds the boolean-specific default after
    // construction. setHelpUrl can replace it.
    super();
    initFields();
  }

  public String getXMLElementTag()
  {
    return "button";
  }

  protected String getDefaultBindingClassName()
  {
    // Resolved through the lazy loader. A missing binding class raises NoClassDefFoundError here,
    // not at class load.
    return ctrlBoolBindingClass().getName();
  }

  protected DCDefBase createDefInstance()
  {
    return new JUCtrlBoolDef();
  }

  // getter/setter access to the "BoolVal" attribute
  public void setBoolVal(boolean newBoolVal)
  {
    setBooleanAttribute("BoolVal", newBoolVal);
  }

  public boolean isBoolVal()
  {
    return getBooleanAttribute("BoolVal");
  }

  /////////////////////////////////////////////////////////////

  public boolean hasCustomDialog()
  {
    return true;
  }

  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.CNTRL_BOOL_DIALOG_TOOLTIP);
  }

  public boolean showEditorDialog(Component caller)
  {
    JUDTBoolEditor editor = new JUDTBoolEditor(this);
    editor.setHelpUrl(this.getHelpUrl());
    
    boolean retVal = editor.showEditorInDialog( Ide.getMainWindow()
                                              , Res.getString(Res.CNTRL_BOOL_TITLE));

    return retVal;
  }

  /////////////////////////////////////////////////////////////

  protected void setHelpUrl(String urlstring)
  {
    helpUrl = urlstring;
  }

  protected String getHelpUrl()
  {
    return helpUrl;
  }


  /**
   * override of the inherited init(), where this implementation also
   * reads the BoolVal value from the init map.
   */
  public void init(HashMap initMap)
  {
    // Inherited fields are read first. BoolVal is then taken from the same map.
    super.init(initMap);
    Object value = initMap.get("BoolVal");
    // Only a Boolean is applied. A missing key or a value of another type leaves BoolVal
    // unchanged. initMap must be non-null.
    if (value instanceof Boolean)
    {
      setBoolVal(((Boolean)value).booleanValue());
    }
  }


  /**
   * Defer loading of the classes as long as possible, since
   * these classes are only needed if a user actually creates a control
   * attribute model.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // The checked exception becomes an Error, so callers need no catch. A missing class appears
      // on first use.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static               Class ctrlBoolBindingClass;

  static Class ctrlBoolBindingClass()
  {
    // Unsynchronized cache. A race can only assign the same Class twice.
    if ( ctrlBoolBindingClass == null )
    {
      ctrlBoolBindingClass = loadClass("oracle.jbo.uicli.binding.JUCtrlBoolBinding");
    }
    return ctrlBoolBindingClass;
  }
}
