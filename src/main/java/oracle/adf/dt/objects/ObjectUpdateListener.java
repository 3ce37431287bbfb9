/*
 * Event-listener contract whose single dataChanged callback receives an ObjectUpdateEvent.
 */
package oracle.adf.dt.objects;

import java.util.EventListener;

public interface ObjectUpdateListener extends EventListener 
{
  public void dataChanged(ObjectUpdateEvent event);
}
