/*
 * Models a design-time accessor iterator binding whose rows come from a named accessor of a master
 * iterator's structure. The master name and bean class are kept as the MasterBinding and BeanClass
 * attributes, which are set from init parameters or setters. The master is looked up by name in
 * the binding container on every call. Model path, row-set path, data control and data control
 * name all walk or delegate to that master, and fall back to the superclass when there is none.
 */
package oracle.adf.dt.objects;

import java.awt.Component;
import java.util.HashMap;
import java.util.Objects;

import oracle.adf.dt.objects.editors.JUDTAccessorIteratorEditor;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;

public class JUDTAccessorIterator extends JUDTIteratorBinding {
  public JUDTAccessorIterator() {
    super();
  }

  public void setMasterIteratorBinding(String binding) {
    setAttribute("MasterBinding", binding);
  }

  public String getMasterIteratorBinding() {
    return getAttribute("MasterBinding");
  }

  public void setBeanClass(String binding) {
    setAttribute("BeanClass", binding);
  }

  /**
   * The master is not cached, so a changed MasterBinding attribute takes effect on the next call,
   * and null comes back when no master name is set.
   */
  public JUDTIteratorBinding getMasterIterator() {
    if ((getMasterIteratorBinding() != "") && (getMasterIteratorBinding() != null)) {
      return getBindingContainer().findIteratorBinding(getMasterIteratorBinding());
    } else {
      return null;
    }
  }

  /**
   * Recurses up the master chain: a master whose model path is Dept and a VO name of Emps give
   * Dept.Emps, while an iterator with no master returns just its VO name.
   */
  public String getModelPath() {
    JUDTIteratorBinding iteratorBinding = getMasterIterator();

    if (iteratorBinding == null) {
      return getVOName();
    } else {
      return iteratorBinding.getModelPath() + "." + getVOName();
    }
  }

  public String getBeanClass() {return getAttribute("BeanClass");}

  public void init(HashMap params) {
    super.init(params);

    Object o = params.get("MasterBinding");

    if (o != null) {
      setMasterIteratorBinding(o.toString());
    }

    o = params.get("BeanClass");
    if (o != null) {
      setBeanClass(o.toString());
    }
  }

  public boolean showEditorDialog(Component parent) {
    return new JUDTAccessorIteratorEditor(this).showEditorInDialog(Ide.getMainWindow(),
                                                                   Res.getString(Res.ITERATOR_DIALOG_TITLE));
  }

  public Object getEditor() {
    Object editor = new JUDTAccessorIteratorEditor(this);
    return editor;
  }

  public String getCustomDialogToolTipText() {
    return Res.getString(Res.ITERATOR_DIALOG_TOOLTIP);
  }

  /**
   * Each master's VO name is inserted at the front. With Binds set to Emps and a plain iterator
   * master named Depts, the result is Depts.Emps. The walk goes on only through accessor iterators
   * and stops after the first master of another type.
   */
  protected String getRowSetPath() {
    String p = getAttribute("Binds"); // The actual attribute
    StringBuffer sb = new StringBuffer(p);
    JUDTIteratorBinding it = getMasterIterator();

    while (it != null) {
      sb.insert(0, it.getVOName() + ".");
      if (it instanceof JUDTAccessorIterator) {
        it = ((JUDTAccessorIterator)it).getMasterIterator();
      } else {
        break;
      }
    }

    return sb.toString();
  }

  public JUDTDataControl getDataControl() {
    JUDTIteratorBinding master = getMasterIterator();

    return (master != null) ? master.getDataControl() : super.getDataControl();
  }

  /**
   * With no master, the dereference below throws, and the catch logs it and returns the superclass
   * definition. A master with no definition, or with no accessor of this VO name, yields null.
   */
  public StructureDefinition getDefinition() {
    try {
      getDataControl();

      StructureDefinition masterDef = getMasterIterator().getDefinition();

      if (masterDef == null)
        return null;

      // Find this AccessorDefinition and get its StructureDef.
      AccessorDefinition p =
        (AccessorDefinition)masterDef.getAccessorDefinitions().find(getVOName());

      return p != null ? p.getStructure() : null;

    } catch (Exception e) {
      LogUtil.getLogger().throwing(this.getClass().getName(), "getDefinition", e);
      return super.getDefinition();
    }
  }

  public String getDataControlName() {
    JUDTIteratorBinding master = getMasterIterator();

    return (master != null) ? master.getDataControlName() : super.getDataControlName();
  }

  public String getXMLElementTag() {
    return "accessorIterator";
  }

  /**
   * A match needs the same XML tag, the same master binding name, where two nulls count as equal,
   * and the same VO name, where two nulls also count as equal.
   */
  public boolean isSameDefinition(JUDTBaseObject anotherObject) {
    if (!anotherObject.getXMLElementTag().equals(this.getXMLElementTag())) {
      return false;
    }

    if (!(anotherObject instanceof JUDTAccessorIterator)) {
      return false;
    }

    JUDTAccessorIterator ai = (JUDTAccessorIterator)anotherObject;
    if (!Objects.equals(ai.getMasterIteratorBinding(), this.getMasterIteratorBinding())) {
      return false;
    }
    if (this.getVOName() != null && ai.getVOName() != null) {
      if (!this.getVOName().equals(ai.getVOName())) {
        return false;
      }
    } else if (this.getVOName() != null && ai.getVOName() == null) {
      return false;
    } else if (this.getVOName() == null && ai.getVOName() != null) {
      return false;
    } else
      return true;
    return true;
  }
}
