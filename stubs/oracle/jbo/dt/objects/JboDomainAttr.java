// Stand-in for the IDE's business-components design time: an attribute of a structured domain.
package oracle.jbo.dt.objects;

public class JboDomainAttr extends JboDatabaseAttr
{
  public JboDomainAttr()
  {
  }
}
