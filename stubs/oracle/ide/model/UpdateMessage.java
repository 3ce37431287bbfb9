// Stand-in for the IDE's update message: tells the IDE's views that a container's children changed.
package oracle.ide.model;

public class UpdateMessage
{
  /** The IDE's views would refresh; nothing here shows the project's children. */
  public static void fireChildAdded(Element container, Element child)
  {
  }

  public static void fireChildRemoved(Element container, Element child)
  {
  }
}
