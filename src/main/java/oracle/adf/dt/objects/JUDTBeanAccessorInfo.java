/*
 * Adapts a bean accessor attribute to the binding accessor definition model: name, collection
 * flag, read-only flag and Java type are read straight from the wrapped attribute. The element and
 * collection structures are built on first use from the attribute's element attribute or bean
 * definitions in the given project, then cached.
 */
package oracle.adf.dt.objects;

import oracle.adfdt.internal.meta.AbstractAccessorDefinition;
import oracle.adfdt.internal.meta.bean.BeanAccessorCollectionStructure;
import oracle.adfdt.internal.meta.bean.BeanUtil;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.model.Project;

public class JUDTBeanAccessorInfo  extends AbstractAccessorDefinition 
{
  /**
   * The given structure goes to the superclass, while this class's own private _sDef starts null
   * and is filled only by getStructure.
   */
  public JUDTBeanAccessorInfo(Project project, 
                              JUDTBeanAccessorAttribute def, 
                              StructureDefinition sDef)
  {
    super(sDef);
    _project = project;
    _attr = def;        
  }
  
  public String getName(){
    return _attr.getId();
  }
  
  public boolean isCollection(){
    return _attr.isCollection();
  }

  /**
   * True when a child element attribute exists or when no bean definition resolves, the same cases
   * in which getStructure builds a single-attribute structure.
   */
  public boolean isScalarCollection(){
    return _attr.getElementAttribute() != null || _attr.getBeanDefinition() == null;
  }
  
  /**
   * Checks in order: an existing element attribute, then a resolved bean definition, else a
   * generated element attribute typed by the bean class.
   */
  public StructureDefinition getStructure()
  {
    // built lazily on first use
    if(_sDef == null)
    {
      // an element attribute gives a single attribute structure
     if(_attr.getElementAttribute() != null)
     {
       _sDef = new JUDTSingleAttributeRowsetInfo(_project, 
                                                 _attr.getElementAttribute(),
                                                 this);
     }
     // otherwise use the bean definition, or a generated element attribute if there is none
     else
     { 
       JUDTBean bd = _attr.getBeanDefinition();
       
       if(bd == null)
       {
         JUDTGenericAttr rtAttr = _attr.createCollectionElementAttribute();
         _sDef = new JUDTSingleAttributeRowsetInfo(_project, 
                                                   rtAttr,
                                                   this);
       }
       else
       {
         _sDef = new JUDTBeanReferenceRowSetInfo(_project, 
                                                 bd, 
                                                 getName(),
                                                 this);
       }
     } 
    }
     return _sDef;
  }
  
  /**
   * A resolved collection bean definition gives a bean row set; otherwise a collection structure
   * wraps this accessor. The result is cached.
   */
  public StructureDefinition getCollectionStructure()
  {
    if(_collectionStructureDef == null)
    {
          
      if(_attr.getCollectionBeanDefinition() != null)
      {
        _collectionStructureDef = new JUDTBeanRowSetInfo(_project, _attr.getCollectionBeanDefinition() );
      }
      else 
      {
        _collectionStructureDef = new BeanAccessorCollectionStructure(this);
      }
    }
    return _collectionStructureDef;
  }

  public String getJavaTypeString()
  {
    return _attr.getFieldType();
  }

  /**
   * Passes the attribute's id as both name arguments when BeanUtil adds its properties on top of
   * the inherited ones.
   */
  public void initProperties()
  {
    super.initProperties();
    BeanUtil.initProperties(mProperties, 
                            _attr.getId(),
                            _attr.getId(), _attr);
  }
  
  
  // overriden to proxy to source attr
  public boolean isReadOnly()
  {
    return _attr.isReadOnly();
  }

  public boolean isKey()
  {
    return false;
  }
  
  JUDTBeanAccessorAttribute _attr;
  Project _project;
  private StructureDefinition _sDef;
  private StructureDefinition _collectionStructureDef;
 
}
