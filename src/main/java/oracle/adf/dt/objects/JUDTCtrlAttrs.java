/*
 * Models the "attributeValues" binding element at design time: it supplies the runtime definition
 * instance, the XML tag, the default definition and binding class names, and an attribute editor
 * dialog opened with a help topic. The two runtime class names come from Class objects looked up
 * by name on first request and then cached in static fields.
 */
package oracle.adf.dt.objects;

import java.awt.Component;

import oracle.adf.dt.objects.editors.JUDTControlAttrEditor;
import oracle.adf.model.binding.DCDefBase;
import oracle.ide.Ide;
import oracle.jbo.uicli.binding.JUCtrlAttrsDef;

/**
 * class JUDTCtrlAttrs representing an objectified version of the user
 * interface modeling "attributeValues" element.
 *
 * Represents a user interface modelled control for mapping its value to multiple
 * ADF Model bindings.
 *
 */
public class JUDTCtrlAttrs extends JUDTCtrlValue
{

  private String     helpUrl;

  public JUDTCtrlAttrs()
  {
    super();
    // The help topic is set before initializeDefClassName runs, which is overridable and resolves
    // the definition class by name as part of construction.
    initFields();
    initializeDefClassName();
  }
  
  private void initFields()
  {
    helpUrl = "f1_modelattribute_html";
  }

  protected DCDefBase createDefInstance()
  {
    return new JUCtrlAttrsDef();
  }

  public String getXMLElementTag()
  {
    return "attributeValues";
  }

  protected void initializeDefClassName()
  {
    // The stored name follows getDefaultDefClassName, so a subclass that overrides it changes what
    // every new instance records.
    this.setDefClassName(this.getDefaultDefClassName());
  }

  protected String getDefaultBindingClassName()
  {
    return ctrlAttrsBindingClass().getName();
  }

  protected String getDefaultDefClassName()
  {
    return ctrlAttrsDefClass().getName();
  }

  ///////////////////////////////////////////////////////////////////////////////

  public boolean hasCustomDialog()
  {
    return true;
  }

  public String getCustomDialogToolTipText()
  {
    return Res.getString(Res.CNTRL_ATTRS_DIALOG_TOOLTIP);
  }

  public boolean showEditorDialog(Component caller)
  {
    JUDTControlAttrEditor editor = new JUDTControlAttrEditor(this);
    // The editor uses whatever topic setHelpUrl last stored, so subclasses can swap the help page
    // without overriding this method.
    editor.setHelpUrl(this.getHelpUrl());
    
    return editor.showEditorInDialog( Ide.getMainWindow()
                                    , Res.getString(Res.CNTRL_ATTRS_TITLE));
  }

  ///////////////////////////////////////////////////////////////////////////////

  protected void setHelpUrl(String urlstring)
  {
    helpUrl = urlstring;
  }

  protected String getHelpUrl()
  {
    return helpUrl;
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
      // Rethrowing as NoClassDefFoundError, an unchecked Error, lets the accessors below skip
      // checked-exception handling.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static                 Class  ctrlAttrsDefClass;
  private static                 Class  ctrlAttrsBindingClass;


  static Class ctrlAttrsDefClass()
  {
    // A null field means not yet loaded; after the first successful load every later call returns
    // the cached Class.
    if ( ctrlAttrsDefClass == null )
    {
      ctrlAttrsDefClass = loadClass("oracle.jbo.uicli.binding.JUCtrlAttrsDef");
    }
    return ctrlAttrsDefClass;
  }

  static Class ctrlAttrsBindingClass()
  {
    if ( ctrlAttrsBindingClass == null )
    {
      ctrlAttrsBindingClass = loadClass("oracle.jbo.uicli.binding.JUCtrlAttrsBinding");
    }
    return ctrlAttrsBindingClass;
  }

}
