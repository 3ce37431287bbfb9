/*
 * Describes the result of a bean method whose return type is a plain Java class or a collection of
 * scalars. Both constructors funnel into init, which records the type and the parent. Only for
 * collection types does init also build a ScalarCollectionStructure holding a single "element"
 * attribute, plus a collection structure. For other types both stay null, and the definition
 * reports itself as unstructured.
 */
package oracle.adfdt.internal.meta.bean;

import oracle.adf.dt.managers.BeanManager;
import oracle.adfdt.internal.meta.AbstractMethodReturnDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class ScalarMethodReturnDefinition extends AbstractMethodReturnDefinition
{

  /**
   *  collection constructor
   * @param returnType
   * @param elementTypeName
   * @param parent
   */
  public ScalarMethodReturnDefinition(Class returnType, 
                                      String elementTypeName, 
                                      OperationDefinition parent)
  {
    init(returnType, parent, elementTypeName);
  }
  
  /**
   * scalar constructor
   * @param returnType
   * @param parentmd
   */
  public ScalarMethodReturnDefinition(Class returnType, 
                                      OperationDefinition parentmd)
  {
    // For an array the element type is the component type, e.g. String[] gives "java.lang.String";
    // for any other class it is that class's own name.
    String elementName = returnType.getName();
    if (returnType.isArray())
    {
      elementName = returnType.getComponentType().getName();
    }
    
    init(returnType, parentmd, elementName);
  }
  
  /**
   * initialize return definition worker
   * @param returnType
   * @param parent
   * @param elementTypeName
   */
  private void init( Class returnType, 
                     OperationDefinition parent, 
                     String elementTypeName)
  {
    _javaType = returnType.getName();
    _parent = parent;
    // Collection status comes from BeanManager and drives isStructured, isCollection and
    // isScalarCollection alike.
    _isCollection = BeanManager.isCollectionType(returnType);
    
    if (_isCollection)
    {
      // A null element type name leaves the structure null, while the collection structure is
      // still created.
      if (elementTypeName != null)
         _structure = new ScalarCollectionStructure(this, elementTypeName);
      _collectionStructure = new BeanMethodReturnCollectionStructure(this);
    }
  }
  
  public Definition getDefinitionParent()
  {
    return _parent;
  }
  
  public String getName()
  {
    return "return";
  }
  
  public String getFullName()
  {
    // The full name is the Java type name, not a dotted path.
    return _javaType;
  }
  
  public String getJavaTypeString()
  {
    return _javaType;
  }
  
  public DataControlDefinition getDataControlDefinition()
  {
    if (_parent != null)
    {
      return _parent.getDataControlDefinition();
    }
    return null;
  }

  protected void initProperties()
  {
    super.initProperties();
    // The label becomes "return", display width and height 0, and control type 100. With no
    // tooltip and no model object, neither of those keys nor any UI hints are added.
    BeanUtil.initProperties(mProperties, null, getName(), null);
  }

  @Override
  public boolean isReadOnly()
  {
    return true;
  }

  @Override
  public boolean isKey()
  {
    return false;
  }

  @Override
  public boolean isStructured()
  {
    return _isCollection;
  }

  public StructureDefinition getStructure()
  {
    return _structure;
  }

  public boolean isCollection()
  {
    return _isCollection;
  }

  public boolean isScalarCollection()
  {
    return _isCollection;
  }

  public StructureDefinition getCollectionStructure()
  {
    return _collectionStructure;
  }
  
  private String _javaType;
  private OperationDefinition _parent;
  private boolean _isCollection;
  private StructureDefinition _structure;
  private StructureDefinition _collectionStructure;
}
