// Stand-in for the IDE's EJB module: the beans of a project's EJB deployment descriptor.
package oracle.jdeveloper.ejb;

public class EjbModuleContainer
{
  public EjbContainer getEjbContainerByName(String ejbName)
  {
    return null;
  }
}
