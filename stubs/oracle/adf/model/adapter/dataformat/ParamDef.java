// Stand-in for the adapter framework's ParamDef: a JSR-227 operation parameter, scalar or structured.
package oracle.adf.model.adapter.dataformat;

import java.util.Hashtable;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

public class ParamDef implements ParameterDefinition
{
  private String _name;
  private String _javaType;
  private StructureDefinition _structure;
  private Definition _parent;
  private boolean _collection;
  private String _valueSource;
  private final Hashtable _properties = new Hashtable();

  /** A structured parameter. */
  public ParamDef(String name, StructureDefinition structure, OperationDefinition parent,
                  boolean isCollection)
  {
    _name = name;
    _structure = structure;
    _parent = parent;
    _collection = isCollection;
  }

  /**
   * A scalar parameter of the given Java type. The value source is the expression the binding
   * runtime passes by default (may be null); it is kept with the parameter, the design time does
   * not read it.
   */
  public ParamDef(String name, String javaType, OperationDefinition parent, String valueSource)
  {
    _name = name;
    _javaType = javaType;
    _parent = parent;
    _valueSource = valueSource;
  }

  ParamDef(String name, String javaType, StructureDefinition structure, Definition parent,
           boolean isCollection)
  {
    _name = name;
    _javaType = javaType;
    _structure = structure;
    _parent = parent;
    _collection = isCollection;
  }

  void setStructure(StructureDefinition structure)
  {
    _structure = structure;
  }

  public boolean isStructured()
  {
    return _structure != null;
  }

  public StructureDefinition getStructure()
  {
    return _structure;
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
   * The Java type that was given, else the full name of the structure.
   */
  public String getJavaTypeString()
  {
    if (_javaType != null)
    {
      return _javaType;
    }
    return _structure == null ? null : _structure.getFullName();
  }

  public DataControlDefinition getDataControlDefinition()
  {
    if (_parent instanceof OperationDefinition)
    {
      return ((OperationDefinition)_parent).getDataControlDefinition();
    }
    return null;
  }

  public String getName()
  {
    return _name;
  }

  /**
   * The owner's full name, a dot and the name.
   */
  public String getFullName()
  {
    if (_parent instanceof OperationDefinition)
    {
      String prefix = ((OperationDefinition)_parent).getFullName();
      if (prefix != null)
      {
        return prefix + "." + _name;
      }
    }
    return _name;
  }

  public Definition getDefinitionParent()
  {
    return _parent;
  }

  public int getDefinitionType()
  {
    return TYPE_PARAMETER;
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
