/*
 * Defines named binding types, each holding a display name read from resources and a string id;
 * only the id decides equality and hashing. The class also keeps a static map from id to type. The
 * seventeen built-in types are created as constants and then registered in the static block when
 * the class loads. Callers can register further types, replace one by reusing its id, remove one,
 * or look a type up by its id string.
 */
package oracle.adfdt.view.common.binding.provider;

import java.util.HashMap;

import oracle.adfdtinternal.view.common.binding.resource.ADFCommonResources;

/*
 * Enumeration construct for various known type of view-backed vs. model-backed
 * matching criteria for the UX design
 */
public class BindingsType
{
  /**
   * Two types with the same id are equal, so a type made anew for an id (e.g. by a creator
   * configuration read before the type was registered) matches the registered one.
   */
  public BindingsType(String displayName, String id)
  {
    _displayName = displayName;
    // The id must not be null, because equals and hashCode call methods on it without a check.
    _id = id;
  }

  /**
   * Returns the display name for the type
   */
  public String getDisplayName()
  {
    return _displayName;
  }
  
  /**
   * Returns the string id representation of the type
   */
  public String getId()
  {
    return _id;
  }

  public boolean equals(Object other)
  {
    // A null argument fails instanceof, so equals(null) returns false. Because only ids are
    // compared, new BindingsType("X", "tree") equals BINDINGS_TREE even though its display name
    // differs.
    return (other instanceof BindingsType) && _id.equals(((BindingsType)other)._id);
  }

  public int hashCode()
  {
    // Hashes only the id, matching equals, so two instances with the same id fall into the same
    // HashMap or HashSet bucket.
    return _id.hashCode();
  }

  /*
   * Implementation of java.lang.Object
   */
  public String toString()
  {
    // Returns the display name rather than the id, so two equal types can still print differently.
    return getDisplayName();
  }
  
  
  //---------------------------------------------------------------------------------------
  //
  //                            BindingsType Registry
  //
  //---------------------------------------------------------------------------------------
  
  /**
   * Add this BindingsType to the registry
   */
  public final static void registerBindingsType(BindingsType type)
  {
    // Entries are keyed by id, so registering a type whose id is already present replaces the
    // earlier entry. For example, registering new BindingsType("Custom", "table") makes
    // getBindingsType("table") return the custom instance instead of BINDINGS_ITERATOR_TABLE.
    _bindingsTypes.put(type.getId(), type);
  }
  
  /**
   * Remove this BindingsType from the registry
   */
  public final static void deregisterBindingsType(BindingsType type)
  {
    // Removal goes by id, so passing any instance with a matching id removes whichever instance is
    // currently registered under it.
    _bindingsTypes.remove(type.getId());
  }

  /**
   * Return a specific BindingsType from the registry given the type
   */
  public final static BindingsType getBindingsType(String typeId)
  {
    // Returns null when no type is registered under the id. The cast holds because
    // registerBindingsType is the only method that puts values into the map, and it only puts
    // BindingsType objects.
    return (BindingsType)_bindingsTypes.get(typeId);
  }
  
  //---------------------------------------------------------------------------------------
  //
  //                            Known Bindings Types
  //
  //---------------------------------------------------------------------------------------
  public static final BindingsType BINDINGS_PRIMITIVE_TEXT = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_PRIMITIVE_TEXT"), "primitiveText");
  
  /**
   * The display name is looked up by resource key while the class loads, and the second argument
   * is the id that the registry and equals rely on.
   */
  public static final BindingsType BINDINGS_PRIMITIVE_DATE = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_PRIMITIVE_DATE"), "primitiveDate");
  
  public static final BindingsType BINDINGS_OPERATION  = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_OPERATION"), "operation");
  
  public static final BindingsType BINDINGS_METHOD     = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_METHOD"), "method");

  public static final BindingsType BINDINGS_METHOD_WITH_OUTCOME =
    new BindingsType(ADFCommonResources.getResource("BINDINGS_METHOD_WITH_OUTCOME"), "methodWithOutcome");

  public static final BindingsType BINDINGS_ITERATOR_TABLE = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_ITERATOR_TABLE"), "table");
  
  public static final BindingsType BINDINGS_COLUMN     = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_COLUMN"), "column");
  
  public static final BindingsType BINDINGS_ITERATOR_FORM  = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_ITERATOR_FORM"), "form");
  
  public static final BindingsType BINDINGS_ITERATOR_NAVIGATION_FORM  = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_ITERATOR_NAVIGATION_FORM"), "navigationForm");
  
  public static final BindingsType BINDINGS_MASTER_DETAIL = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_MASTER_DETAIL"), "masterDetail");
  
  public static final BindingsType BINDINGS_MASTER_DETAIL_STRUCTURE = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_MASTER_DETAIL_STRUCTURE"), "masterDetailStructure");
    
  public static final BindingsType BINDINGS_TREE = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_TREE"), "tree");

  public static final BindingsType BINDINGS_SELECT_ONE = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_SELECT_ONE"), "selectOne");

  public static final BindingsType BINDINGS_SELECT_BOOLEAN = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_SELECT_BOOLEAN"), "selectBoolean");

  public static final BindingsType BINDINGS_SELECT_MANY = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_SELECT_MANY"), "selectMany");
  
  public static final BindingsType BINDINGS_NAVIGATION_LIST = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_NAVIGATION_LIST"), "navigationList");

  public static final BindingsType BINDINGS_NAVIGATION_CONTROL = 
    new BindingsType(ADFCommonResources.getResource("BINDINGS_NAVIGATION_CONTROL"), "navigationControl");

  /**
   * Private constructor fields and map
   */
  private final String _displayName;
  private final String _id; 
  
  /**
   * Static initializers run in textual order, so this map exists before the static block below
   * uses it. If the block were moved above this line, registerBindingsType would run against a
   * null map.
   */
  static private HashMap _bindingsTypes = new HashMap();
  static
  {
    // A constant added above can only be found through getBindingsType if it is also registered
    // here.
    registerBindingsType(BINDINGS_PRIMITIVE_TEXT);
    registerBindingsType(BINDINGS_PRIMITIVE_DATE);
    registerBindingsType(BINDINGS_OPERATION);
    registerBindingsType(BINDINGS_METHOD);
    registerBindingsType(BINDINGS_METHOD_WITH_OUTCOME);
    registerBindingsType(BINDINGS_ITERATOR_TABLE);
    registerBindingsType(BINDINGS_COLUMN);
    registerBindingsType(BINDINGS_ITERATOR_FORM);
    registerBindingsType(BINDINGS_ITERATOR_NAVIGATION_FORM);
    registerBindingsType(BINDINGS_MASTER_DETAIL);
    registerBindingsType(BINDINGS_MASTER_DETAIL_STRUCTURE);
    registerBindingsType(BINDINGS_TREE);
    registerBindingsType(BINDINGS_SELECT_ONE);
    registerBindingsType(BINDINGS_SELECT_BOOLEAN);
    registerBindingsType(BINDINGS_SELECT_MANY);
    registerBindingsType(BINDINGS_NAVIGATION_LIST);
    registerBindingsType(BINDINGS_NAVIGATION_CONTROL);
  }
}
