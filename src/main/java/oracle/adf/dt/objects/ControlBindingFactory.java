package oracle.adf.dt.objects;

import java.util.Iterator;

import org.w3c.dom.Element;

/** 
 * ControlBindingFactory creates ControlBindings and IteratorBindings based on their class type or String
 * registered by the user.
 */ 
public interface ControlBindingFactory
{
  /**
   * Creates an Iterator binding given a key which represents the class type of the Binding to create
   *  
   * @param key The key represents the class type of the Binding to create
   * @return The created binding or null if the key is null or key is not a registered class in the registry
   */
  public JUDTIteratorBinding createIteratorBinding( String key );
  
  /**
   * Creates a control binding given a key which represents the class type of the Binding to create
   * .
   * @param key The key represents the class type of the Binding to create
   * @return The created binding or null if the key is null or key is not a registered class in the registry
   */
  public JUDTControlBinding createControlBinding( String key );

  /**
   * Returns an Iterator for all the registered classes the factory holds which is generated
   * for both Iterator and Control Binding items.
   * 
   * @return The iterator which is over all the registered classes the factory holds
   */
  public Iterator getFactoryItemKeys();
  
  /**
   * Takes a key which is the class type which a BindingFactoryItem is associated or null.
   * 
   * @param key The class type which a BindingFactoryItem is associated or null
   * @return The BindingFactoryItem which is associated with the key or null if the key was 
   *         not associated with a BindingFactoryItem
   */
  public BindingFactoryItem getFactoryItem( Object key );
  
  /**
   * Builds an iterator binding from an XML element instead of a registry key.
   */
  public JUDTIteratorBinding createIteratorBinding( Element node );

  /**
   * Builds a control binding from an XML element instead of a registry key.
   */
  public JUDTControlBinding createControlBinding( Element node );
}
