/*
 * Models an array as a structure whose only member is one accessor. That accessor leads to a
 * structure named "accessorStruct", which holds a single ArrayElementAttributeInfo. The name, full
 * name and model object all come from that attribute. The parent data control serves as both the
 * definition parent and the data control.
 */
package oracle.adf.dt.objects;

import oracle.adf.model.adapter.dataformat.AccessorDef;
import oracle.adf.model.adapter.dataformat.StructureDef;
import oracle.adfdt.internal.meta.AbstractStructureDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.ide.model.Project;

/** 
 * Represents an array that has multiple rows of same data.
 */
public class ArrayRowsetInfo extends AbstractStructureDefinition
{
  public ArrayRowsetInfo( Project project, String elementType, DataControlDefinition parent )
  {
    _parent = parent;
    // The attribute gets the inner structure as its parent, and the structure is pointed back at
    // the accessor, so each link in the chain knows its parent.
    StructureDef structureDef = new StructureDef( "accessorStruct" );
    _info = new ArrayElementAttributeInfo( project, elementType, structureDef  );
    structureDef.addAttribute( _info );
    AccessorDef accessorDef = new AccessorDef( "accessor", this, structureDef, true );
    structureDef.setParent( accessorDef );
    _accessors.add( accessorDef );
  }
  
  public String getName()
  {
    return _info.getName();
  }
  
  public String getFullName()
  {
    return _info.getFullName();
  }
  
  public Definition getDefinitionParent()
  {
    return _parent;
  }
  
  public DataControlDefinition getDataControlDefinition()
  {
    return _parent;
  }
  
  /**
   * The array has no attributes or operations of its own; element data is reached only through the
   * single accessor.
   */
  public DefinitionContainer getAttributeDefinitions()
  {
    return EmptyDefinitionContainer.getInstance();
  }

  public DefinitionContainer getAccessorDefinitions()
  {
    return _accessors;
  }

  public DefinitionContainer getOperationDefinitions()
  {
    return EmptyDefinitionContainer.getInstance();
  }

  protected Object getModelObject()
  {
    return _info;
  }
  
  private ArrayElementAttributeInfo _info;
  private ArrayListDefinitionContainer _accessors = new ArrayListDefinitionContainer();
  private DataControlDefinition _parent;
}
