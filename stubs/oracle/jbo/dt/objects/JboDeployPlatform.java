// Stand-in for the IDE's business-components design time: a deployment platform of an application module.
package oracle.jbo.dt.objects;

/**
 * Remote types: LOCAL, EJB and SERVICE_EJB, as a module's XML names them (see JboAppModule).
 */
public class JboDeployPlatform
{
  public static final int LOCAL = 0;
  public static final int EJB = 1;
  public static final int SERVICE_EJB = 2;

  private final int _remoteType;

  public JboDeployPlatform(int remoteType)
  {
    _remoteType = remoteType;
  }

  public int getRemoteType()
  {
    return _remoteType;
  }

  public static boolean isEjbPlatform(int remoteType)
  {
    return remoteType == EJB;
  }

  public static boolean isServiceEjb(int remoteType)
  {
    return remoteType == SERVICE_EJB;
  }
}
