// Stand-in for the adapter framework's AbstractDefinition: an adapter data control definition, persisted as DOM metadata.
package oracle.adf.model.adapter;

import java.util.Hashtable;
import java.util.Map;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Node;

public abstract class AbstractDefinition implements DataControlDefinition
{
  /** The structure is built again each time it is asked for. */
  public static final int CACHE_NONE = 0;
  /** The structure is kept as bean metadata on the project's class path. */
  public static final int CACHE_TO_CLASSPATH = 1;

  private String _name;
  private AdapterContext _adapterContext;
  private final Hashtable _properties = new Hashtable();

  protected AbstractDefinition()
  {
  }

  /** The adapter specific metadata to keep in the data control's Source element. */
  public abstract Node getMetadata();

  /** Sets this definition up from the metadata that getMetadata gave before. */
  public abstract void loadFromMetadata(Node metadata, Map params)
    throws Exception;

  public abstract StructureDefinition getStructure();

  /** The type under which the adapter is registered (see AdapterDefinition). */
  public abstract String getAdapterType();

  public void setName(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getFullName()
  {
    return _name;
  }

  /** The class to name as the data control's ImplDef: this definition's own class. */
  public String getDefClassName()
  {
    return getClass().getName();
  }

  public AdapterContext getAdapterContext()
  {
    return _adapterContext;
  }

  public void setAdapterContext(AdapterContext context)
  {
    _adapterContext = context;
  }

  /**
   * Whether the structure changed since it was last taken. The base definition never changes it.
   */
  public boolean isStructureDirty(boolean reset)
  {
    return false;
  }

  public int getCachingMode()
  {
    return CACHE_NONE;
  }

  /** Whether the design time reads the structure from its bean metadata rather than from here. */
  public boolean usePersistedStructure()
  {
    return false;
  }

  /**
   * Whether a data control feature (a "_Supports..." property) is on: its property is
   * Boolean.TRUE or the text "true".
   */
  public boolean isSupported(String feature)
  {
    Object value = getProperty(feature);
    return Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value));
  }

  public int getDefinitionType()
  {
    return TYPE_DATACONTROL;
  }

  public Definition getDefinitionParent()
  {
    return null;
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
