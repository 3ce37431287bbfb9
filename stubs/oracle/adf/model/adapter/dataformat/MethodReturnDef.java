// Stand-in for the adapter framework's MethodReturnDef: what a JSR-227 method returns (scalar, structure or collection).
package oracle.adf.model.adapter.dataformat;

import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class MethodReturnDef extends ParamDef implements MethodReturnDefinition
{
  private StructureDefinition _collectionStructure;
  private boolean _scalarCollection;

  /** Returns a structure, or a collection of it when isCollection. */
  public MethodReturnDef(String name, StructureDefinition structure, OperationDefinition parent,
                         boolean isCollection)
  {
    super(name, null, structure, parent, isCollection);
  }

  /**
   * Returns a collection (of Java type returnType) of scalar elements of elementType. The element
   * structure has one attribute, "element", of that type.
   */
  public MethodReturnDef(String name, OperationDefinition parent, String returnType,
                         String elementType)
  {
    super(name, returnType, null, parent, true);
    _scalarCollection = true;
    StructureDef element = new StructureDef(name, this);
    element.setFullName(getFullName());
    element.addAttribute(new AttributeDef("element", element, elementType, true, false));
    setStructure(element);
  }

  /** Returns a value of the given Java type, a collection when isCollection. */
  MethodReturnDef(String name, String javaType, OperationDefinition parent, boolean isCollection)
  {
    super(name, javaType, null, parent, isCollection);
  }

  void setCollectionStructure(StructureDefinition structure)
  {
    _collectionStructure = structure;
  }

  public StructureDefinition getCollectionStructure()
  {
    return _collectionStructure;
  }

  /** A collection also when only its collection structure was given. */
  public boolean isCollection()
  {
    return super.isCollection() || _collectionStructure != null;
  }

  public boolean isScalarCollection()
  {
    return _scalarCollection;
  }

  public int getDefinitionType()
  {
    return TYPE_METHODRETURN;
  }
}
