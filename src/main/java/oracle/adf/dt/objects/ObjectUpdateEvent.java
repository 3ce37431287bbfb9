package oracle.adf.dt.objects;

import java.util.EventObject;

/**
 * Event which notifies listeners that a Proxy object data has been changed
 *
 */
public class ObjectUpdateEvent extends EventObject
{
  /**
   * Construct a new  event.
   */
  public ObjectUpdateEvent(Object source)
  {
    super(source);
  }
}
