// Stand-in for the binding runtime's User: a user, which is also the principal granted to.
package oracle.adf.share.security.identitymanagement;

import java.security.Principal;

public class User implements Principal
{
  private final String _username;

  public User(String username)
  {
    _username = username;
  }

  public String getUsername()
  {
    return _username;
  }

  public String getName()
  {
    return _username;
  }

  public boolean equals(Object o)
  {
    return o instanceof User && _username != null && _username.equals(((User)o)._username);
  }

  public int hashCode()
  {
    return _username == null ? 0 : _username.hashCode();
  }

  public String toString()
  {
    return _username;
  }
}
