// Stand-in for the IDE's EJB engine: the model of one enterprise bean.
package oracle.jdeveloper.ejb;

/** The names a session element of ejb-jar.xml gives the bean (see EjbAppManager). */
public class EjbEngine
{
  private final String _ejbName;
  private final String _home;
  private final String _remote;

  EjbEngine(String ejbName, String home, String remote)
  {
    _ejbName = ejbName;
    _home = home;
    _remote = remote;
  }

  /** The bean's ejb-name. */
  public String getEjbName()
  {
    return _ejbName;
  }

  /** The bean's remote home interface class name. */
  public String getHomeInterface()
  {
    return _home;
  }

  /** The bean's remote interface class name. */
  public String getRemoteInterface()
  {
    return _remote;
  }
}
