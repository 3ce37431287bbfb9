// Stand-in for the IDE's business-components design time: a change event sent to the listeners of an object.
package oracle.jbo.dt.objects;

/**
 * The event id is a bit mask; listeners test single bits.
 */
public class JboChangeEvent
{
  /** The object's XML file was written. */
  public static final int EVENT_OBJECT_SAVE = 1;
  /** The object was loaded from its XML file. */
  public static final int EVENT_OBJECT_NODE_LOAD = 2;
  /** A child was added to a container. */
  public static final int EVENT_CHILD_ADDED = 4;

  private final Object _source;
  private final int _eventId;

  public JboChangeEvent(Object source, int eventId)
  {
    _source = source;
    _eventId = eventId;
  }

  public int getEventId()
  {
    return _eventId;
  }

  public Object getSource()
  {
    return _source;
  }
}
