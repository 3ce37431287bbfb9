// Stand-in for the IDE's business-components design time: an EJB deployment platform of an application module.
package oracle.jbo.dt.objects;

public class JboEjbPlatform extends JboDeployPlatform
{
  private final String _ejbName;

  public JboEjbPlatform(int remoteType, String ejbName)
  {
    super(remoteType);
    _ejbName = ejbName;
  }

  public String getEJBName()
  {
    return _ejbName;
  }
}
