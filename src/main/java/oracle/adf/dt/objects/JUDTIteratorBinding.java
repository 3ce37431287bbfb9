/*
 * Models an iterator element in a binding definition document. It edits the element's attributes
 * (DataControl, Binds, RangeSize and others) and keeps at most one sortCriteria child.
 * getDataControl resolves the control by name through the binding container's application and
 * swaps in a registered control with the same definition. getDefinition then uses that control and
 * the Binds path to build a StructureDefinition, and setVOName clears that cached definition. The
 * object also serves as a read-only Map of property displayables, built by introspecting the
 * runtime iterator class, plus a special currentRow key. Its edit, security and delete actions
 * open editors in the IDE main window.
 */
package oracle.adf.dt.objects;

import java.awt.Component;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

import oracle.adf.dt.DataControlManager;
import oracle.adf.dt.insight.SimpleAttributeDisplayable;
import oracle.adf.dt.managers.ApplicationManager;
import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.actions.DeleteIteratorBindingAction;
import oracle.adf.dt.objects.editors.JUDTAuthorizationEditor;
import oracle.adf.dt.objects.editors.JUDTIteratorEditor;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCUtil;
import oracle.adf.model.utils.JSR227Util;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Implements Map only for reading: keys are property names of the runtime iterator class, and put,
 * remove, putAll and clear all throw UnsupportedOperationException.
 */
public class JUDTIteratorBinding extends JUDTExecutable implements Map {
  /**
   * Built on the first Map call and then reused; nothing resets it, so it is never rebuilt.
   */
  private Map _beanInfoMap;
  /**
   * Holds the first non-null result of getDataControl, which then returns it without re-reading
   * the DataControl attribute; a null result is stored too, but a later call tries the lookup
   * again.
   */
  private JUDTDataControl mDataControl;
  /**
   * Reset to null by setVOName so the next getDefinition call rebuilds it from the new Binds path.
   */
  private StructureDefinition mStructureDef;

  private String DEFCLASS;
  private static Class class$oracle$jbo$uicli$binding$JUIteratorDef;

  /**
   * Loads the iterator definition class once into the static cache and keeps its name as the
   * default def class; loadClass turns a missing class into NoClassDefFoundError.
   */
  private void initFields() {
    Class defClass = class$oracle$jbo$uicli$binding$JUIteratorDef;
    if (defClass == null) {
      defClass = loadClass("oracle.jbo.uicli.binding.JUIteratorDef");
      class$oracle$jbo$uicli$binding$JUIteratorDef = defClass;
    }

    this.DEFCLASS = defClass.getName();
  }

  public JUDTIteratorBinding() {
    this.initFields();
  }

  /** 
   * Set the sort collection on the iterator binding definition.
   */
  public void setSortCollection(JUDTSortCriteriaCollection collection) {
    // A null collection removes the existing sortCriteria child if there is one; any other
    // collection replaces it.
    if (collection == null) {
      // Only the first sortCriteria match is removed.
      Element sortElement = this.getSortElement();
      if (sortElement != null)
        this.removeChild(sortElement);
      return;
    }
    // Calling this method again with null removes the old sortCriteria element first, so the
    // appended collection replaces it rather than sitting beside it.
    setSortCollection(null);
    this.appendChild(collection);
  }

  /** 
   * Return the sort collection on the iterator binding definition.
   */
  public JUDTSortCriteriaCollection getSortCollection() {
    // Returns null when there is no sortCriteria element, whereas getSortCriteria creates one.
    Element sortElement = this.getSortElement();
    if (sortElement == null)
      return null;

    JUDTSortCriteriaCollection collection = new JUDTSortCriteriaCollection();
    collection.initializeFromElement(this.getTransactionManager(), sortElement);
    return collection;
  }

  private Element getSortElement() {
    Element element = null;
    NodeList elements = this.getElementsByTagName("sortCriteria");
    // The first match in document order is taken.
    if (elements != null && elements.getLength() != 0)
      element = (Element) elements.item(0);

    return element;
  }

  private Element getOrCreateSortElement() {
    Element element = null;
    NodeList elements = this.getElementsByTagName("sortCriteria");
    if (elements != null && elements.getLength() != 0)
      element = (Element) elements.item(0);
    else {
      // The new element is created in the binding namespace and appended at once, so even a read
      // through getSortCriteria changes the document.
      element =
          this.getOwnerDocument().createElementNS(this.getNameSpaceUrl(), "sortCriteria");
      this.appendChild(element);
    }

    return element;
  }

  /**
   * Never returns null, because it creates an empty sortCriteria element when none exists.
   */
  public JUDTSortCriteriaCollection getSortCriteria() {
    JUDTSortCriteriaCollection collection = new JUDTSortCriteriaCollection();
    Element sortElement = this.getOrCreateSortElement();
    collection.initializeFromElement(this.getTransactionManager(), sortElement);
    return collection;
  }

  /**
   * set the datacontrol attribute value of the iterator binding
   * 
   * @param dataControlName
   */
  public void setDataControlName(String dataControlName) {
    this.setAttribute("DataControl", dataControlName);
  }

  /**
   * get the datacontrol attribute value of the iterator binding
   * 
   * @return the dataControl name
   */
  public String getDataControlName() {
    String name = this.getAttribute("DataControl");
    // An EL expression is evaluated, so callers get the resolved name rather than the raw
    // attribute text.
    if (DCUtil.isElExpr(name)) {
      name = this.evaluateELExpression(name);
    }

    return name;
  }

  public String getActualIteratorClassName() {
    return "oracle.adf.model.binding.DCIteratorBinding";
  }

  protected String getRowSetPath() {
    return this.getAttribute("Binds");
  }

  public StructureDefinition getDefinition() {
    // Computed on the first call and cached. A null named definition, which happens when no
    // DataControl name is set, is passed straight to JSR227Util.
    if (this.mStructureDef == null) {
      this.mStructureDef = JSR227Util.getStructureDefinition(this.getNamedDefinition());
    }

    return this.mStructureDef;
  }

  /**
   * Throws when a DataControl name is set but no control resolves, and returns null only when no
   * name is set at all.
   */
  private NamedDefinition getNamedDefinition() {
    JUDTDataControl dataControl = this.getDataControl();
    if (dataControl == null) {
      if (this.getDataControlName() != null) {
        throw new RuntimeException(AdfDtRes.format(AdfDtRes.MSG_CANTFIND_DATACONTROL, this.getDataControlName()));
      } else {
        return null;
      }
    } else {
      String rowSetPath = this.getRowSetPath();
      JUDTDataControl clientDataControl;
      // re-root the path from the client data control's id onto the resolved data control's id
      if ((clientDataControl = this.getClientDataControl()) != null &&
          !clientDataControl.getId().equals(dataControl.getId()) &&
          rowSetPath.startsWith(clientDataControl.getId())) {
        // For example, client id "Client", resolved id "Shared" and path "Client.Orders" give
        // "Shared.Orders".
        rowSetPath =
            dataControl.getId() + rowSetPath.substring(clientDataControl.getId().length());
      }

      return dataControl.getDefinition(rowSetPath);
    }
  }

  /**
   * Attaches the project's DT application to the binding container when it is missing, then looks
   * the data control up there by name. Returns null when there is no container or no name.
   */
  public JUDTDataControl getClientDataControl() {
    if (this.getBindingContainer() != null && this.getDataControlName() != null) {
      if (this.getBindingContainer().getDTApplication() == null) {
        this.getBindingContainer().setDTApplication(ApplicationManager.getDTApplication(this.getBindingContainer().getProject()));
      }
      return this.getBindingContainer().getDTApplication().findDataControl(this.getDataControlName());
    }
    return null;
  }

  /**
   * Resolution order: the cached control; null when no name is set; otherwise the client control
   * from the application, replaced by the first registered control with the same definition. When
   * the application has no such control, the name is looked up in DataControlManager instead.
   */
  public JUDTDataControl getDataControl() {
    if (this.mDataControl != null) {
      return this.mDataControl;
    } else if (this.getDataControlName() == null) {
      return null;
    } else {
      JUDTDataControl clientDataControl;
      if ((clientDataControl = this.getClientDataControl()) != null) {
        ArrayList allDataControls = DataControlManager.getInstance().getAllDataControls(true);

        for (int i = 0; i < allDataControls.size(); ++i) {
          JUDTDataControl control = (JUDTDataControl) allDataControls.get(i);
          // The first registered control with the same definition wins and is cached. If none
          // matches, the client control itself is cached below.
          if (control.isSameDefinition(clientDataControl)) {
            this.mDataControl = control;
            return control;
          }
        }
      } else {
        clientDataControl = DataControlManager.getInstance().findDataControl(this.getDataControlName());
      }

      this.mDataControl = clientDataControl;
      return clientDataControl;
    }
  }

  protected String getDefaultDefClassName() {
    return this.DEFCLASS;
  }

  public String getAMName() {
    return this.getAttribute("AMName");
  }

  public String getVOName() {
    // Reads the same Binds attribute that getRowSetPath returns raw, but evaluates an EL value
    // first.
    String name = this.getAttribute("Binds");
    if (DCUtil.isElExpr(name)) {
      name = this.evaluateELExpression(name);
    }

    return name;
  }

  public String getViewDefName() {
    return this.getAttribute("ViewDefName");
  }

  public void setViewDefName(String name) {
    this.setAttribute("ViewDefName", name);
  }

  /**
   * Whatever comes before the first '.' (char 46) becomes the data control name, so
   * "Shared.Orders" sets DataControl to "Shared". EL values and names without a dot leave
   * DataControl unchanged.
   */
  public void setVOName(String name) {
    this.setAttribute("Binds", name);
    if (!DCUtil.isElExpr(name) && name != null && name.indexOf(46) != -1) {
      this.setDataControlName(name.substring(0, name.indexOf(46)));
    }

    // Clears the cached structure so the next getDefinition call rebuilds it from the new path.
    this.mStructureDef = null;
  }

  public int getRangeSize() {
    return this.getIntAttribute("RangeSize");
  }

  public void setRangeSize(int rangeSize) {
    this.setIntAttribute("RangeSize", rangeSize);
  }

  public boolean isSortable() {
    // The Sortable attribute goes through the true-flavoured boolean accessors, while ObjectType
    // below uses the plain ones.
    return this.getBooleanTrueAttribute("Sortable");
  }

  public void setSortable(boolean sortable) {
    this.setBooleanTrueAttribute("Sortable", sortable);
  }

  public boolean isObjectType() {
    return this.getBooleanAttribute("ObjectType");
  }

  public void setObjectType(boolean objectType) {
    this.setBooleanAttribute("ObjectType", objectType);
  }

  public void setRSIName(String name) {
    this.setAttribute("RSIName", name);
  }

  /**
   * When the data control name equals the VO name, the path is that name alone. Otherwise it is
   * name + "." + voName, with "dataProvider." put before VO names that start with "Root.". For
   * example, "DC" and "Root.Items" give "DC.dataProvider.Root.Items".
   */
  public String getModelPath() {
    String voName = this.getVOName();
    return this.getDataControlName() != null && this.getDataControlName().equals(voName) ?
           this.getDataControlName() :
           this.getDataControlName() + "." +
           (voName != null && voName.startsWith("Root.") ?
            (new StringBuffer("dataProvider.")).append(voName).toString() :
            voName);
  }

  public String getRSIName() {
    return this.getAttribute("RSIName");
  }

  /**
   * Copies the known keys whose values are non-null, using toString. The order matters: Binds goes
   * through setVOName after DataControl is set, so a dotted Binds value overwrites the DataControl
   * just copied.
   */
  public void init(HashMap map) {
    super.init(map);
    Object value;
    value = map.get("AMName");
    if (value != null) {
      this.setAttribute("AMName", value.toString());
    }

    value = map.get("DataControl");
    if (value != null) {
      this.setAttribute("DataControl", value.toString());
    }

    value = map.get("Binds");
    if (value != null) {
      this.setVOName(value.toString());
    }

    value = map.get("ViewDefName");
    if (value != null) {
      this.setViewDefName(value.toString());
    }

    value = map.get("RSIName");
    if (value != null) {
      this.setRSIName(value.toString());
    }

    value = map.get("RangeSize");
    if (value != null) {
      // A RangeSize that is not an integer string throws NumberFormatException.
      this.setRangeSize(Integer.valueOf(value.toString()).intValue());
    }

    value = map.get("DTClass");
    if (value != null) {
      this.setDesignTimeClass(value.toString());
    }

    value = map.get("ObjectType");
    if (value != null) {
      // Boolean.valueOf gives true only for "true" in any case; any other text sets false.
      this.setObjectType(Boolean.valueOf(value.toString()).booleanValue());
    }

    value = map.get("Sortable");
    if (value != null) {
      this.setSortable(Boolean.valueOf(value.toString()).booleanValue());
    }
  }

  public String getXMLElementTag() {
    return "iterator";
  }

  public Icon getIcon() {
    return AdfDtRes.getIcon(AdfDtRes.UI_ITERATOR);
  }

  public boolean hasCustomDialog() {
    return true;
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.ITERATOR_DIALOG_TOOLTIP);
  }

  public boolean showEditorDialog(Component component) {
    return (new JUDTIteratorEditor(this)).showEditorInDialog(Ide.getMainWindow(),
                                                             Res.getString(Res.ITERATOR_DIALOG_TITLE));
  }

  public boolean showEditorDialog(String title, boolean flag) {
    return (new JUDTIteratorEditor(this, flag)).showEditorInDialog(Ide.getMainWindow(),
                                                                   title);
  }

  public Object getEditor() {
    return new JUDTIteratorEditor(this);
  }

  public String getLongLabel() {
    String shortLabel;
    // When a VO name exists the label is the short label followed by the VO name in parentheses,
    // for example "EmpIter(Shared.Emp)".
    return this.getVOName() != null ?
           (shortLabel = this.getShortLabel()) + "(" + this.getVOName() + ")" :
           (shortLabel = this.getShortLabel());
  }

  private Map getBeanInfoMap() {
    if (this._beanInfoMap == null) {
      this._beanInfoMap = this.createBeanInfoMap();
    }

    return this._beanInfoMap;
  }

  /**
   * Introspects the runtime iterator class first. Any exception, or a GenericBeanInfo result,
   * falls back to BeanManager's BeanInfo for the active project. If that is also null, an empty
   * map is returned.
   */
  private Map createBeanInfoMap() {
    String className = this.getActualIteratorClassName();
    BeanInfo info = null;

    try {
      info = Introspector.getBeanInfo(Class.forName(className));
      // GenericBeanInfo is what the Introspector builds by reflection when no explicit BeanInfo
      // class exists, so discarding it lets BeanManager supply richer information.
      if (info != null && info.getClass().getName().endsWith("GenericBeanInfo"))
        info = null;
    } catch (Exception e) {
      ;
    }

    if (info == null) {
      info = BeanManager.getBeanInfo(Ide.getActiveProject(), className);
    }

    HashMap map = new HashMap();
    if (info != null) {
      PropertyDescriptor[] descriptors = info.getPropertyDescriptors();

      for (int i = 0; i < descriptors.length; ++i) {
        // Each property name maps to a displayable wrapping its descriptor, and a later duplicate
        // name overwrites an earlier one.
        map.put(descriptors[i].getName(),
                new JUDTBeanPropertyDisplayable(descriptors[i]));
      }

      return map;
    } else {
      return map;
    }
  }

  public int size() {
    return this.getBeanInfoMap().size();
  }

  public boolean isEmpty() {
    return this.getBeanInfoMap().isEmpty();
  }

  public boolean containsKey(Object key) {
    return this.getBeanInfoMap().containsKey(key);
  }

  public boolean containsValue(Object value) {
    return this.getBeanInfoMap().containsValue(value);
  }

  public Object get(Object key) {
    // Calling key.equals means a null key throws NullPointerException.
    if (key.equals("currentRow")) {
      // currentRow is answered with a fresh map holding only a dataProvider entry typed
      // java.lang.Object. It does not appear in keySet or size.
      HashMap rowMap = new HashMap();
      rowMap.put("dataProvider",
                 new SimpleAttributeDisplayable("dataProvider", "java.lang.Object"));
      return rowMap;
    } else {
      return this.getBeanInfoMap().get(key);
    }
  }

  public Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  public Object remove(Object key) {
    throw new UnsupportedOperationException();
  }

  public void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  public void clear() {
    throw new UnsupportedOperationException();
  }

  public Set keySet() {
    return this.getBeanInfoMap().keySet();
  }

  public Collection values() {
    return this.getBeanInfoMap().values();
  }

  public Set entrySet() {
    return this.getBeanInfoMap().entrySet();
  }

  public boolean performDeleteAction() {
    // Fires the delete action with a null event and returns whatever result the action records.
    DeleteIteratorBindingAction action = new DeleteIteratorBindingAction(this);
    action.actionPerformed(null);
    return action.getResult();
  }

  /**
   * Besides the base check, requires another iterator binding whose model path is null when this
   * one is null, and equal otherwise.
   */
  public boolean isSameDefinition(JUDTBaseObject object) {
    if (!super.isSameDefinition(object)) {
      return false;
    } else if (!(object instanceof JUDTIteratorBinding)) {
      return false;
    } else {
      JUDTIteratorBinding binding = (JUDTIteratorBinding) object;
      if (this.getModelPath() == null && binding.getModelPath() != null) {
        return false;
      } else if (this.getModelPath() != null && binding.getModelPath() == null) {
        return false;
      } else if (this.getModelPath() != null &&
                 !this.getModelPath().equals(binding.getModelPath())) {
        return false;
      } else {
        return true;
      }
    }
  }

  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/uimodel";
  }

  public boolean hasSecurityDialog() {
    return true;
  }

  public String getSecurityDialogToolTipText() {
    return Res.getString(Res.SECURITY_DIALOG_TOOLTIP);
  }

  public boolean showSecurityDialog(Component component) {
    return (new JUDTAuthorizationEditor((JUDTBaseObject) this)).showEditorInDialog(Ide.getMainWindow(),
                                                                                   Res.getString(Res.SECURITY_DIALOG_TITLE));
  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError so that the initializer needs
   * no throws clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
