// Stand-in for the adapter framework's StructureDef: a JSR-227 structure built from added attributes, accessors and methods.
package oracle.adf.model.adapter.dataformat;

import java.util.Hashtable;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.EmptyDefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.VariableDefinition;

public class StructureDef implements StructureDefinition
{
  private String _name;
  private String _fullName;
  private Definition _parent;
  private final ArrayListDefinitionContainer _attributes = new ArrayListDefinitionContainer();
  private final ArrayListDefinitionContainer _accessors = new ArrayListDefinitionContainer();
  private final ArrayListDefinitionContainer _methods = new ArrayListDefinitionContainer();
  private final Hashtable _properties = new Hashtable();

  public StructureDef(String name)
  {
    this(name, null);
  }

  public StructureDef(String name, Definition parent)
  {
    _name = name;
    _parent = parent;
  }

  public void setFullName(String fullName)
  {
    _fullName = fullName;
  }

  public void setParent(Definition parent)
  {
    _parent = parent;
  }

  /**
   * Adds an attribute; an AttributeDef without a parent gets this structure as its parent.
   */
  public void addAttribute(AttributeDefinition attribute)
  {
    if (attribute instanceof AttributeDef && ((AttributeDef)attribute).getDefinitionParent() == null)
    {
      ((AttributeDef)attribute).setParent(this);
    }
    _attributes.add(attribute);
  }

  /**
   * Adds an accessor; an AccessorDef without a parent gets this structure as its parent.
   */
  public void addAccessor(AccessorDefinition accessor)
  {
    if (accessor instanceof AccessorDef && ((AccessorDef)accessor).getDefinitionParent() == null)
    {
      ((AccessorDef)accessor).setParent(this);
    }
    _accessors.add(accessor);
  }

  /**
   * Adds a method or built-in operation; a MethodDef without a parent gets this structure as its
   * parent.
   */
  public void addMethod(OperationDefinition method)
  {
    if (method instanceof MethodDef && ((MethodDef)method).getDefinitionParent() == null)
    {
      ((MethodDef)method).setParentStructure(this);
    }
    _methods.add(method);
  }

  public DefinitionContainer getAttributeDefinitions()
  {
    return _attributes;
  }

  public DefinitionContainer getAccessorDefinitions()
  {
    return _accessors;
  }

  public DefinitionContainer getOperationDefinitions()
  {
    return _methods;
  }

  public DefinitionContainer getConstructorOperationDefinitions()
  {
    return EmptyDefinitionContainer.getInstance();
  }

  /**
   * Found through the parent chain: a data control parent, or whatever data control the parent
   * accessor, method return, operation or structure belongs to.
   */
  public DataControlDefinition getDataControlDefinition()
  {
    if (_parent instanceof DataControlDefinition)
    {
      return (DataControlDefinition)_parent;
    }
    if (_parent instanceof VariableDefinition)
    {
      return ((VariableDefinition)_parent).getDataControlDefinition();
    }
    if (_parent instanceof OperationDefinition)
    {
      return ((OperationDefinition)_parent).getDataControlDefinition();
    }
    if (_parent instanceof StructureDefinition)
    {
      return ((StructureDefinition)_parent).getDataControlDefinition();
    }
    return null;
  }

  public String getName()
  {
    return _name;
  }

  /**
   * The full name that was set, else the name.
   */
  public String getFullName()
  {
    return _fullName != null ? _fullName : _name;
  }

  public Definition getDefinitionParent()
  {
    return _parent;
  }

  public int getDefinitionType()
  {
    return TYPE_STRUCTURE;
  }

  public Object getProperty(String name)
  {
    return name == null ? null : _properties.get(name);
  }

  public Hashtable getProperties()
  {
    return _properties;
  }
}
