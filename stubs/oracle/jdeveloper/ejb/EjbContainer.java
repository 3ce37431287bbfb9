// Stand-in for the IDE's EJB container: one enterprise bean of a module.
package oracle.jdeveloper.ejb;

public class EjbContainer
{
  private final EjbEngine _engine;

  EjbContainer(EjbEngine engine)
  {
    _engine = engine;
  }

  public EjbEngine getEjbEngine()
  {
    return _engine;
  }
}
