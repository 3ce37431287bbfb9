// Stand-in for the IDE's EJB engine: the model of one enterprise bean.
package oracle.jdeveloper.ejb;

public class EjbEngine
{
  // Members below added by helper O-C for DCFactoryEJB: the stand-in knows of no bean, so all are null.

  /** The bean's ejb-name. */
  public String getEjbName()
  {
    return null;
  }

  /** The bean's remote home interface class name. */
  public String getHomeInterface()
  {
    return null;
  }

  /** The bean's remote interface class name. */
  public String getRemoteInterface()
  {
    return null;
  }
}
