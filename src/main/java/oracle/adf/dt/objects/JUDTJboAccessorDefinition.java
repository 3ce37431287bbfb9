/*
 * Presents a BC4J attribute as an accessor definition in the binding metadata model. getStructure
 * builds a new row-set structure from the attribute's domain on every call, while the collection
 * structure is created once and cached. Properties are filled from the attribute through BC4JUtil
 * using a per-instance DefLocaleContext, and getProperty reports the struct-accessor marker as
 * TRUE.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.internal.meta.AbstractAccessorDefinition;
import oracle.adfdt.internal.meta.bc4j.BC4JStructAccessorCollectionStructure;
import oracle.adfdt.internal.meta.bc4j.BC4JUtil;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;

/** 
 * Accessor definition backed by a BC4J attribute.
 */
public class JUDTJboAccessorDefinition
  extends AbstractAccessorDefinition {

  protected JboAttribute _attr;
  protected Project _project;
  protected DefLocaleContext _context;
  /**
   * Created lazily by getCollectionStructure and reused after that.
   */
  protected StructureDefinition _collectionStructure;

  private void initFields() {
    this._context = new DefLocaleContext();
  }
  
  public JUDTJboAccessorDefinition(Project project,
                                JboAttribute attr,
                                StructureDefinition parent) {
    super(parent);
    initFields();
    _project = project;
    _attr = attr;
  }

  protected JboDomain getDomain(){
    return _attr.getDomain();
  }

  /**
   * Returns null when the attribute has no domain or its domain has no attributes; otherwise
   * returns a new JUDTDomainRowsetInfo on each call.
   */
  public StructureDefinition getStructure() {
    JboDomain domain = getDomain();
    if(domain!=null&&domain.getAttributeCount()>0)
      return new JUDTDomainRowsetInfo(_project, domain, this);
    return null;
  }

  public StructureDefinition getCollectionStructure() {
    if(_collectionStructure == null)
      _collectionStructure = new BC4JStructAccessorCollectionStructure(this);
    return _collectionStructure;
  }

  public boolean isReadOnly(){
    // An updateable flag of 0 means read-only, and any other value counts as writable.
    return (_attr.getUpdateableFlag()==0);
  }

  public String getJavaTypeString(){
    return _attr.getJavaTypeFullName();
  }

  protected void initProperties() {
    super.initProperties();
    // Adds BC4J attribute properties on top of those the superclass set up.
    BC4JUtil.initProperties(mProperties, _attr, _context);
  }

  public Object getProperty(String name) {
    // marks this definition as an accessor rather than an attribute
    if(name.equals("__PROPERTY_IS_STRUCT_ACCEESSOR"))
      return Boolean.TRUE;
    else
      return super.getProperty(name);

  }

  public String getName() {
    return _attr.getName();
  }
}
