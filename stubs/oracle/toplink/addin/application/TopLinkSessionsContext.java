// Stand-in for the IDE's mapping add-in sessions context: a sessions configuration file open in a project.
package oracle.toplink.addin.application;

import oracle.ide.model.Node;

public class TopLinkSessionsContext
{
  private final Node _node;
  private final Sessions _sessions = new Sessions();

  public TopLinkSessionsContext(Node node)
  {
    _node = node;
  }

  /** The node of the sessions file. */
  public Node getNode()
  {
    return _node;
  }

  public Sessions getTopLinkSessions()
  {
    return _sessions;
  }

  /** The sessions and session brokers of the file, by name; the stand-in reads none yet. */
  public static class Sessions
  {
    public Object getSession(String name)
    {
      return null;
    }

    public Object getSessionBroker(String name)
    {
      return null;
    }
  }
}
