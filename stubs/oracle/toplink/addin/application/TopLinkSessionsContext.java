// Stand-in for the IDE's mapping add-in sessions context: a sessions configuration file open in a project.
package oracle.toplink.addin.application;

import java.util.Map;

import oracle.ide.model.Node;

public class TopLinkSessionsContext
{
  private final Node _node;
  private final Sessions _sessions;

  /** sessions and brokers: the file's TopLinkMapContainer's by name. */
  public TopLinkSessionsContext(Node node, Map sessions, Map brokers)
  {
    _node = node;
    _sessions = new Sessions(sessions, brokers);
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

  /** The sessions and session brokers of the file, by name. */
  public static class Sessions
  {
    private final Map _sessions;
    private final Map _brokers;

    Sessions(Map sessions, Map brokers)
    {
      _sessions = sessions;
      _brokers = brokers;
    }

    /** The session (a TopLinkMapContainer) of that name, or null. */
    public Object getSession(String name)
    {
      return _sessions.get(name);
    }

    /** The session broker (a TopLinkMapContainer) of that name, or null. */
    public Object getSessionBroker(String name)
    {
      return _brokers.get(name);
    }
  }
}
