// Stand-in for the binding runtime's Role: an application role, which is also the principal granted to.
package oracle.adf.share.security.identitymanagement;

import java.security.Principal;

public class Role implements Principal
{
  private final String _name;

  public Role(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public boolean equals(Object o)
  {
    return o instanceof Role && _name != null && _name.equals(((Role)o)._name);
  }

  public int hashCode()
  {
    return _name == null ? 0 : _name.hashCode();
  }

  public String toString()
  {
    return _name;
  }
}
