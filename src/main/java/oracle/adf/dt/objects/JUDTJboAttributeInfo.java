/*
 * Presents a BC4J attribute as an attribute definition. The name, Java type and read-only state
 * come from the attribute, while the full name and the data control definition are taken from the
 * parent structure when there is one. Properties are filled through BC4JUtil with a per-instance
 * DefLocaleContext.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.internal.meta.AbstractAttributeDefinition;
import oracle.adfdt.internal.meta.bc4j.BC4JUtil;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;

/** 
 * Attribute definition backed by a BC4J attribute.
 */
public class JUDTJboAttributeInfo
  extends AbstractAttributeDefinition {

  protected JboAttribute _attr;
  protected DefLocaleContext _context;
  protected Project _project;
  protected StructureDefinition _parent;

  private void initFields() {
    this._context = new DefLocaleContext();
  }

  public JUDTJboAttributeInfo(Project project, JboAttribute attr,
                              StructureDefinition parent) {
    initFields();
    _project = project;
    _attr = attr;
    _parent = parent;
  }

  protected JboDomain getDomain(){
    return _attr.getDomain();
  }

  public Definition getDefinitionParent() {
    return _parent;
  }

  public String getName(){
    return _attr.getName();
  }

  public String getFullName(){
    // For example, parent full name "Dept" and attribute "Loc" give "Dept.Loc"; with no parent or
    // no parent name, the result is just "Loc".
    if(_parent!=null && _parent.getFullName()!=null) {
      return _parent.getFullName()+"."+getName();
    }
    else return getName();
  }

  public boolean isReadOnly(){
    return (_attr.getUpdateableFlag()==0);
  }

  public String getJavaTypeString(){
    return _attr.getJavaTypeFullName();
  }

  public DataControlDefinition getDataControlDefinition() {
    // Returns null when there is no parent.
    if(_parent!=null)
      return _parent.getDataControlDefinition();
    else
      return null;
  }

  public void initProperties() {
    super.initProperties();
    BC4JUtil.initProperties(mProperties, _attr, _context);
  }

  /**
   * Matches by prefix, so VARCHAR2 and NUMBER(10) count as sortable, while types such as CLOB
   * return false.
   */
  public boolean isSortable() {
    String type = _attr.getColumnType();
    if(type.startsWith("NUMBER") ||
       type.startsWith("VARCHAR") ||
       type.startsWith("DATE")) {
       return true;
    } else {
      return false;
    }
  }

}
