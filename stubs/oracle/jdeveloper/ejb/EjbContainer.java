// Stand-in for the IDE's EJB container: one enterprise bean of a module.
package oracle.jdeveloper.ejb;

public class EjbContainer
{
  public EjbEngine getEjbEngine()
  {
    return null;
  }
}
