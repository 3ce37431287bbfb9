// Stand-in for the adapter framework's AttributeDef: a JSR-227 attribute with its Java type, flags and bind path.
package oracle.adf.model.adapter.dataformat;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

public class AttributeDef implements AttributeDefinition
{
  private String _name;
  private StructureDefinition _parent;
  private String _javaType;
  private String _sourceType;
  private boolean _readOnly;
  private boolean _key;
  private String _bindPath;
  private final Hashtable _properties = new Hashtable();

  public AttributeDef(String name, StructureDefinition parent, String javaType, boolean readOnly,
                      boolean key)
  {
    _name = name;
    _parent = parent;
    _javaType = javaType;
    _readOnly = readOnly;
    _key = key;
  }

  void setParent(StructureDefinition parent)
  {
    _parent = parent;
  }

  public void setSourceTypeString(String sourceType)
  {
    _sourceType = sourceType;
  }

  /**
   * The path of the owner in the model tree; the full name is this path, a dot and the name.
   */
  public void setBindPath(String bindPath)
  {
    _bindPath = bindPath;
  }

  /**
   * Copies the entries of the map into the properties; a null map, null keys and null values are
   * skipped.
   */
  public void addProperties(Map props)
  {
    if (props == null)
    {
      return;
    }
    for (Iterator it = props.entrySet().iterator(); it.hasNext(); )
    {
      Map.Entry e = (Map.Entry)it.next();
      if (e.getKey() != null && e.getValue() != null)
      {
        _properties.put(e.getKey(), e.getValue());
      }
    }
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

  public String getJavaTypeString()
  {
    return _javaType;
  }

  /**
   * The source type that was set, else the Java type.
   */
  public String getSourceTypeString()
  {
    return _sourceType != null ? _sourceType : getJavaTypeString();
  }

  public boolean isReadOnly()
  {
    return _readOnly;
  }

  public boolean isKey()
  {
    return _key;
  }

  public DataControlDefinition getDataControlDefinition()
  {
    return _parent == null ? null : _parent.getDataControlDefinition();
  }

  public Definition getDefinitionParent()
  {
    return _parent;
  }

  public int getDefinitionType()
  {
    return TYPE_ATTRIBUTE;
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
