package oracle.adf.dt.objects;

import java.util.EventObject;

/**
 * Event which notifies listeners that a Proxy object data has been changed
 *
 */
public class ObjectChangedEvent extends EventObject 
{

  /**
   * Construct a new ObjectChangedEvent event.
   */
  public ObjectChangedEvent(Object source) 
  {
    super(source);
  }
}
