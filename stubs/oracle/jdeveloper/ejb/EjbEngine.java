// Stand-in for the IDE's EJB engine: the model of one enterprise bean.
package oracle.jdeveloper.ejb;

public class EjbEngine
{
}
