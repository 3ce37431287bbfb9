// Stand-in for the binding runtime's PolicyStatement: a grant of one permission to one principal.
package oracle.adf.share.security.authorization;

import java.security.Permission;
import java.security.Principal;

public class PolicyStatement
{
  private final Principal _principal;
  private final Permission _permission;

  public PolicyStatement(Principal principal, Permission permission)
  {
    _principal = principal;
    _permission = permission;
  }

  public Principal getPrincipal()
  {
    return _principal;
  }

  public Permission getPermission()
  {
    return _permission;
  }

  /** Same principal name and an equal permission. */
  public boolean equals(Object o)
  {
    if (!(o instanceof PolicyStatement))
    {
      return false;
    }
    PolicyStatement other = (PolicyStatement)o;
    return same(name(_principal), name(other._principal)) && same(_permission, other._permission);
  }

  public int hashCode()
  {
    String n = name(_principal);
    return n == null ? 0 : n.hashCode();
  }

  private static String name(Principal p)
  {
    return p == null ? null : p.getName();
  }

  private static boolean same(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }
}
