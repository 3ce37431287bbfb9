// Stand-in for the IDE's expression language kinds.
package oracle.jdeveloper.el;

public final class ELType
{
  public static final ELType JSP = new ELType("JSP");

  private final String _name;

  private ELType(String name)
  {
    _name = name;
  }

  public String toString()
  {
    return _name;
  }
}
