/*
 * Design-time model of a list binding, kept as attributes of a list XML element. init copies the
 * list attributes, value and label lists, null value flag, list mode and static flag from a
 * property map, and the getters apply defaults when an attribute is absent. getNullValueFlag
 * depends on getListOperMode, so the flag reads and setNullValueProperties behave differently in
 * navigate mode. showEditorDialog opens the list editor, offering all modes for a new instance
 * unless setShowAllModes(false) was called.
 */
package oracle.adf.dt.objects;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;

import oracle.adf.dt.objects.jui.editors.JUDTListSingleSelEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCDefBase;
import oracle.ide.Ide;
import oracle.jbo.uicli.binding.JUCtrlListBinding;
import oracle.jbo.uicli.binding.JUCtrlListDef;

public class JUDTCtrlList  extends JUDTCtrlAttrs
{
  private String helpUrl;
  /**
   * Defaults to true; showEditorDialog reads it only for new instances.
   */
  private boolean showAllModes;

  private void initFields() {       
    showAllModes = true;
  }

  public JUDTCtrlList() {
    super();
    initFields();
  }

  protected DCDefBase createDefInstance() {
    return new JUCtrlListDef();
  }

  @Override
  public String getXMLElementTag() {
    return "list";
  }

  protected String getDefaultDefClassName() {

    return listDefClass == null ?
           (listDefClass =
              loadClass("oracle.jbo.uicli.binding.JUCtrlListDef"))
              .getName() :
           listDefClass.getName();
  }

  protected String getDefaultBindingClassName() {

    return listBindingClass == null ?
           (listBindingClass =
              loadClass("oracle.jbo.uicli.binding.JUCtrlListBinding"))
              .getName() :
           listBindingClass.getName();
  }

  /**
   * Creates an empty JUCtrlListDef the first time if none was supplied, so callers never get null.
   */
  @Override
  protected DCDefBase getRTDef() {
    if (_RTDef == null)
    {
      _RTDef = new JUCtrlListDef();
    }
    return _RTDef ;
  }

  /**
   * Each array value must be a String[] or null, or the cast throws ClassCastException. Numeric
   * values may be Integer or numeric text, and StaticList is applied only when it is a Boolean.
   */
  public void init(HashMap pBindingProps) {
    super.init(pBindingProps);

    String[] lAttr = (String[])pBindingProps.get("ListAttrNames");
    this.setListAttrNames(lAttr);

    String[] lDispAttr = (String[])pBindingProps.get("ListDisplayAttrNames");
    this.setListDisplayAttrNames(lDispAttr);

    lAttr = (String[])pBindingProps.get("ValueList");
    this.setValueList(lAttr);

    lDispAttr = (String[])pBindingProps.get("LabelList");
    this.setLabelList(lDispAttr);

    Integer nullValFlag = getIntegerValue(pBindingProps, "NullValueFlag");
    if (nullValFlag != null)
        setNullValueFlag(nullValFlag.intValue());

    Integer listOperMode = getIntegerValue(pBindingProps, "ListOperMode");
    if (listOperMode != null)
        setListOperMode(listOperMode.intValue());
    
    Integer nullVal = getIntegerValue(pBindingProps, "NullValueFlag");
    if (nullVal != null)
        setNullValueFlag(nullVal.intValue());

    Object staticList = pBindingProps.get("StaticList");
    if (staticList instanceof Boolean)
      setStaticList(((Boolean)staticList).booleanValue());

  }

  /**
   * Returns an Integer as is, parses the text of any other non-null value, and yields null when
   * the key is absent or the text is unparsable. Example: "3" gives 3, while "three" gives null
   * because the parse failure is swallowed.
   */
  Integer getIntegerValue(HashMap pBindingProps, String key) {
    Object value = pBindingProps.get(key);
    Integer retValue = null;
    
    if (value instanceof Integer)
      retValue = (Integer)value;
    else if (value != null) {
      try {
        int defaultInt = Integer.parseInt(value.toString());
        retValue = new Integer(defaultInt);
      }
      catch ( Exception ex ) {
        // ignore;
      }
    }
    return retValue;
  }

  public String[] getValueList()        {
    return getStringArraytAttr("ValueList");
  }
  public void setValueList(String[]  lValueList) {
    setStringArraytAttr("ValueList", CONTROL_BINDING_XML_NAMESPACE, lValueList);
  }

  public String[] getLabelList()        {
    return getStringArraytAttr("LabelList");
  }
  public void setLabelList(String[]  lLabelList) {
    setStringArraytAttr("LabelList", CONTROL_BINDING_XML_NAMESPACE, lLabelList);
  }

  /**
   * An absent attribute reads as LIST_OPER_SET_ATTRIBUTE.
   */
  public int getListOperMode() {
    return hasAttribute("ListOperMode") ? getIntAttribute("ListOperMode") : JUCtrlListBinding.LIST_OPER_SET_ATTRIBUTE;
  }

  public void setListOperMode(int pValue) {
    setIntAttribute("ListOperMode", pValue);
  }

  /**
   * Example: with no attribute, navigate mode returns -1 and every other mode returns 0, while a
   * stored 2 returns 2 in any mode. The stored text must parse as an int.
   */
  public int getNullValueFlag() {
    int nullValueFlag = -1;
    if (hasAttribute("NullValueFlag"))
       nullValueFlag = Integer.parseInt(getAttribute("NullValueFlag"));
    // Unless navigating, an unset flag means 0
    if ((getListOperMode() != JUCtrlListBinding.LIST_OPER_NAVIGATE) && (nullValueFlag == -1))
        nullValueFlag = 0;
    return nullValueFlag;
  }

  /**
   * Only positive flags are stored; 0 or a negative value sets the attribute to null, which
   * getNullValueFlag then reads as 0 outside navigate mode.
   */
  public void setNullValueFlag(int nullFlag) {
      if (nullFlag > 0)
        setIntAttribute("NullValueFlag", nullFlag);
      else
       setAttribute("NullValueFlag", null);
  }

  /**
   * Does nothing in navigate mode or for flags other than 0, 1 and 2. For a static list, the given
   * null value is ignored and any existing one is cleared when a null value id is present; for
   * other lists, the given value is stored.
   */
  public void setNullValueProperties(int nullValFlag, String nullValue) {
    if (getListOperMode() != JUCtrlListBinding.LIST_OPER_NAVIGATE) {
      switch (nullValFlag) {
        case 0:
        case 1:
        case 2:
          setNullValueFlag(nullValFlag);
          if (isStaticList()) {
            if (getNullValueId() != null) {
              setNullValue(null);
            }
          }
          else {
            setNullValue(nullValue);
          }
          break;
      }        
    }
  }

  /**
   * An absent attribute means the list is not static.
   */
  public boolean isStaticList() {    
    if (!hasAttribute("StaticList"))
      return false;
    else
      return getBooleanAttribute("StaticList");
  }
  
  public void setStaticList(boolean isStatic) {
    setBooleanAttribute("StaticList", isStatic);        
  }
  
  public String getListIteratorBindingName() {
    return getAttribute("ListIter");
  }

  public void setListIteratorBindingName(String lIterName) {
     setAttribute("ListIter", lIterName);
  }

  public String getListVOName() {
    return getAttribute("ListVOName");
  }

  public void setListVOName(String lVOName) {
     setAttribute("ListVOName", lVOName);
  }

  public String[] getListAttrNames() {
    return getStringArraytAttr("ListAttrNames");
  }
  public void setListAttrNames(String[] attrNames) {
    setStringArraytAttr("ListAttrNames", CONTROL_BINDING_XML_NAMESPACE, attrNames);
  }

  public String[] getListDisplayAttrNames() {
    return getStringArraytAttr("ListDisplayAttrNames");
  }
  public void setListDisplayAttrNames(String[] dispAttrNames) {
    setStringArraytAttr("ListDisplayAttrNames", CONTROL_BINDING_XML_NAMESPACE, dispAttrNames);
  }

  @Override
  public boolean hasCustomDialog() {
    return true;
  }

  @Override
  public String getCustomDialogToolTipText() {
    return Res.getString(Res.CNTRL_LIST_DIALOG_TOOLTIP);
  }

  public boolean showEditorDialog(Component parentComponent) {
    JUDTListSingleSelEditor lCLEditor = null;
    boolean rtn = false;
    // A new instance opens the editor with all modes offered unless showAllModes was turned off;
    // any other case uses the single-argument editor. The method returns the dialog's result.
    if (this.isNewInstance() && canShowAllModes()) {
      lCLEditor =
          new JUDTListSingleSelEditor(this, true, new Boolean(true), new Boolean(true),
                                    new Boolean(true));
    } else {
      lCLEditor = new JUDTListSingleSelEditor(this);
    }
    lCLEditor.setHelpUrl(this.getHelpUrl());
    rtn = lCLEditor.showEditorInDialog(Ide.getMainWindow(), 
                                       Res.getString(Res.CNTRL_LIST_TITLE));
    return rtn;
  }
  
  public Icon getIcon() {
      return AdfDtRes.getIcon(AdfDtRes.LIST_BINDING);
  }

  protected void setHelpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
  }

  protected String getHelpUrl() {
    return helpUrl;
  }

  @Override
  public boolean showEditorDialogAfterDragNDrop() {
    return true;
  }

  public boolean canShowAllModes() {    return showAllModes;
  }

  public void setShowAllModes(boolean showAllModes) {    this.showAllModes = showAllModes;
  }

  static Class loadClass(String s)
  {
      try
      {
          return Class.forName(s);
      } catch(ClassNotFoundException classnotfoundexception)
      {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
  }  
  /**
   * Filled lazily by getDefaultDefClassName and getDefaultBindingClassName and shared by all
   * instances.
   */
  private static Class listBindingClass,
      listDefClass;


}
