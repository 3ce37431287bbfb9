package oracle.adf.dt.managers;

import java.util.HashMap;

import oracle.adf.dt.objects.ElementObjectFactory;

import org.w3c.dom.Element;

/**
 * The FactoryManager class manages all factory objects.  it is implemented
 * as a singleton, since only one Factory of each type is needed.
 */
public class FactoryManager
{
  /**
   * Keys are namespace URLs and values are the ElementObjectFactory objects.
   */
  private void initialize()
  {
    _map = new HashMap();
  }

  //
  // Using a singleton since only one factory of a type is needed.
  // 
  private static FactoryManager _instance = new FactoryManager();
  
  private FactoryManager()
  {
    initialize();
  }
  
  public static FactoryManager getInstance()
  {
    return _instance;
  }
      
  /**
   * Find the factory for the passed in namespace
   *
   * @param namespaceURL the namespace URL
   * 
   * @return the associated factory, or null if it does not exist.
   */
  public ElementObjectFactory findFactory(String namespaceURL)
  {
    return (ElementObjectFactory) _map.get(namespaceURL);
  }
 
  /**
   * Find the factory for the passed in namespace
   *
   * @param ele An DOM element
   * 
   * @return the associated factory, or null if it does not exist.
   */
  public ElementObjectFactory findFactory(Element ele)
  {
    // An element with no namespace looks up the null key.
    return findFactory(ele.getNamespaceURI());
  }
  
  /**
   * Register a factory object
   *
   * @param factory The factory object
   */
  public void registerFactory(ElementObjectFactory factory)
  {
    // A second factory for the same namespace URL replaces the first.
    _map.put(factory.getNameSpaceUrl(), factory);
  }

  private HashMap _map;
}
