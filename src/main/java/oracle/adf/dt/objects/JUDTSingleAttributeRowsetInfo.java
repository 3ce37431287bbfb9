/*
 * Presents a single attribute as a structure definition that holds at most one attribute and no
 * accessors or operations. The constructor wraps the given attribute in a JUDTBeanAtributeInfo
 * when it has a field type. The name, full name and data control all come from the parent
 * accessor, so the structure appears under the accessor that owns it, and getModelObject exposes
 * the wrapped attribute.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adfdt.internal.meta.AbstractStructureDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.ide.model.Project;

public class JUDTSingleAttributeRowsetInfo extends AbstractStructureDefinition {
  
  public JUDTSingleAttributeRowsetInfo(Project prj, JUDTGenericAttr attr, AccessorDefinition parent) {
    
    super();

     _attr  = attr;
     _attrs =  new ArrayListDefinitionContainer();
     
     // Without a field type no attribute definition is added, and getAttributeDefinitions stays
     // empty.
     if  (_attr.getFieldType() != null) 
      _attrs.add( new JUDTBeanAtributeInfo( prj, _attr, this ) );
     _parent = parent;
  }
    
  /**
   * Returns a new empty list on every call.
   */
  public ArrayList getMethodList() {
    return new ArrayList();
  }

  public DefinitionContainer getAttributeDefinitions() {
    return _attrs;
  }

  public DefinitionContainer getAccessorDefinitions() {
    return EmptyDefinitionContainer.getInstance();
  }

  public DefinitionContainer getOperationDefinitions() { 
    return EmptyDefinitionContainer.getInstance();  };

  /**
   * Tolerates a missing parent by returning null.
   */
  public DataControlDefinition getDataControlDefinition() {
    if (_parent != null)
      return _parent.getDataControlDefinition();
    else
      return null;
  }
  
  public Definition getDefinitionParent() {
    return _parent;
  }
    
  public String getName() {
    // Requires a non-null parent; a null one throws NullPointerException here and in getFullName.
    return _parent.getName();
  }
  
  public String getFullName() {
    return _parent.getFullName();
  }
  
  protected Object getModelObject() {
    return (Object)_attr;
  }
  private JUDTGenericAttr _attr;
  private ArrayListDefinitionContainer _attrs;
  
  private AccessorDefinition _parent;
}
