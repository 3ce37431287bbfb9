// Stand-in for the adapter framework's AccessorDef: a JSR-227 accessor leading to a (collection of) structure.
package oracle.adf.model.adapter.dataformat;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;

public class AccessorDef extends AttributeDef implements AccessorDefinition
{
  private StructureDefinition _structure;
  private StructureDefinition _collectionStructure;
  private boolean _collection;

  public AccessorDef(String name, StructureDefinition parent, boolean isCollection)
  {
    this(name, parent, null, isCollection);
  }

  public AccessorDef(String name, StructureDefinition parent, StructureDefinition structure,
                     boolean isCollection)
  {
    super(name, parent, null, false, false);
    _structure = structure;
    _collection = isCollection;
  }

  public void setCollectionStructure(StructureDefinition structure)
  {
    _collectionStructure = structure;
  }

  public StructureDefinition getStructure()
  {
    return _structure;
  }

  public StructureDefinition getCollectionStructure()
  {
    return _collectionStructure;
  }

  public boolean isCollection()
  {
    return _collection;
  }

  public boolean isScalarCollection()
  {
    return false;
  }

  /**
   * A collection accessor is typed as a collection, a single one by its structure's full name.
   */
  public String getJavaTypeString()
  {
    if (_collection)
    {
      return "java.util.Collection";
    }
    return _structure == null ? null : _structure.getFullName();
  }

  /**
   * The accessor, or collection method return, that owns the structure this accessor belongs to.
   */
  public NamedDefinition getParentAccessor()
  {
    Definition owner = getDefinitionParent();
    if (owner instanceof StructureDefinition)
    {
      Definition above = ((StructureDefinition)owner).getDefinitionParent();
      if (above instanceof AccessorDefinition)
      {
        return (NamedDefinition)above;
      }
      if (above instanceof MethodReturnDefinition && ((MethodReturnDefinition)above).isCollection())
      {
        return (NamedDefinition)above;
      }
    }
    return null;
  }

  public int getDefinitionType()
  {
    return TYPE_ACCESSOR;
  }
}
