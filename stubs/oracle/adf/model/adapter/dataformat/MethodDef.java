// Stand-in for the adapter framework's MethodDef: a JSR-227 method with its parameters and return.
package oracle.adf.model.adapter.dataformat;

import java.util.Hashtable;

import oracle.binding.meta.ArrayListDefinitionContainer;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

public class MethodDef implements OperationDefinition
{
  private String _name;
  private StructureDefinition _parent;
  private String _bindPath;
  private String _returnName = "return";
  private MethodReturnDefinition _return;
  private final ArrayListDefinitionContainer _parameters = new ArrayListDefinitionContainer();
  private final Hashtable _properties = new Hashtable();

  public MethodDef(String name, StructureDefinition parent)
  {
    _name = name;
    _parent = parent;
  }

  protected void setParentStructure(StructureDefinition parent)
  {
    _parent = parent;
  }

  /**
   * The path of the owner in the model tree; the full name is this path, a dot and the name.
   */
  public void setBindPath(String bindPath)
  {
    _bindPath = bindPath;
  }

  /** The name given to the return definitions this method creates. */
  public void setReturnName(String returnName)
  {
    _returnName = returnName;
  }

  /** Returns a structure (a single bean). */
  public void setReturnType(StructureDefinition structure)
  {
    _return = new MethodReturnDef(_returnName, structure, this, false);
  }

  public void setReturnType(MethodReturnDefinition returnDef)
  {
    _return = returnDef;
  }

  /** Returns a value of the given Java type, a collection when isCollection. */
  public void setReturnType(String javaType, boolean isCollection)
  {
    _return = new MethodReturnDef(_returnName, javaType, this, isCollection);
  }

  /**
   * The structure of the returned collection itself. Without a return yet, a collection return
   * with no element structure is made for it.
   */
  public void setReturnCollectionStructure(StructureDefinition structure)
  {
    if (_return == null)
    {
      _return = new MethodReturnDef(_returnName, (StructureDefinition)null, this, true);
    }
    if (_return instanceof MethodReturnDef)
    {
      ((MethodReturnDef)_return).setCollectionStructure(structure);
    }
  }

  public void addParameter(ParameterDefinition param)
  {
    _parameters.add(param);
  }

  public void addParameter(String name, String javaType)
  {
    _parameters.add(new ParamDef(name, javaType, this, null));
  }

  public DefinitionContainer getOperationParameters()
  {
    return _parameters;
  }

  public MethodReturnDefinition getOperationReturnType()
  {
    return _return;
  }

  /** A method is not a built-in operation. */
  public int getOperationId()
  {
    return 999;
  }

  public boolean isStatic()
  {
    return false;
  }

  public DataControlDefinition getDataControlDefinition()
  {
    return _parent == null ? null : _parent.getDataControlDefinition();
  }

  public String getName()
  {
    return _name;
  }

  /**
   * The bind path and the name; without a bind path, the parent's full name and the name; without
   * either, the name.
   */
  public String getFullName()
  {
    String prefix = _bindPath;
    if (prefix == null && _parent != null)
    {
      prefix = _parent.getFullName();
    }
    return prefix == null ? _name : prefix + "." + _name;
  }

  public Definition getDefinitionParent()
  {
    return _parent;
  }

  public int getDefinitionType()
  {
    return TYPE_OPERATION;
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
