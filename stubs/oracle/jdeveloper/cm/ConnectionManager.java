// Stand-in for the IDE's connection manager: the named database connections the IDE knows.
package oracle.jdeveloper.cm;

public class ConnectionManager
{
  private static final ConnectionManager _instance = new ConnectionManager();

  private ConnectionManager()
  {
  }

  public static ConnectionManager getInstance()
  {
    return _instance;
  }

  /** True when a connection of that name is defined; the stand-in defines none yet. */
  public boolean connectionDescriptorExists(String connectionName)
  {
    return false;
  }
}
