package oracle.adf.dt.objects;

/** 
 * A class used with ControlBindingFactory to allow for a lookup based on a simple String key.
 * @see ControlBindingFactory
 */
public class BindingFactoryItem
{
  /**
   * Pairs a lookup key with the binding class registered for it.
   */
  public BindingFactoryItem( String type, Class bindingClass )
  {
    _type = type;
    _bindingClass = bindingClass;
  }

  /** 
   * Returns the type which the Binding will be associated with
   * 
   * @return The type which the Binding will be associated in the factory
   */
  public String getType()
  {
    return _type;
  }
  
  /** 
   * Returns the class of the Bindings that is currently registered with the type
   * 
   * @return The class of the Bindings that is currently registered with the type
   */
  public Class getBindingClass()
  {
    return _bindingClass;
  }
  
  /**
   * Package-private, so other classes in this package can reassign these fields directly.
   */
  String _type;
  Class _bindingClass;
}
