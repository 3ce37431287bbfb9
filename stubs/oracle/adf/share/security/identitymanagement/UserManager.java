// Stand-in for the binding runtime's UserManager: the users of an identity store, kept in memory, with those of the embedded server's store.
package oracle.adf.share.security.identitymanagement;

import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;

public class UserManager
{
  // the users per identity provider, shared by all managers of that provider
  private static final HashMap _usersByProvider = new HashMap();

  private final ArrayList _users;

  public UserManager(String providerClassName)
  {
    synchronized (_usersByProvider)
    {
      ArrayList users = (ArrayList)_usersByProvider.get(providerClassName);
      if (users == null)
      {
        users = new ArrayList();
        _usersByProvider.put(providerClassName, users);
      }
      _users = users;
    }
  }

  /**
   * Up to max users (all when max is negative); the filters are not applied. The users of the
   * embedded server's store (RoleManager.storeNames: jazn-data/jazn-realm/realm/users/user/name)
   * are known too.
   */
  public ArrayList getUserList(int max, AttributeFilter[] filters)
  {
    String[] names = RoleManager.storeNames("user");
    for (int i = 0; i < names.length; i++)
    {
      getPrincipal(names[i]);
    }
    synchronized (_users)
    {
      int n = max < 0 ? _users.size() : Math.min(max, _users.size());
      return new ArrayList(_users.subList(0, n));
    }
  }

  /** The user the principal stands for, or null when it is not a known user. */
  public User getUser(Principal principal)
  {
    if (!(principal instanceof User))
    {
      return null;
    }
    getUserList(0, null);
    synchronized (_users)
    {
      int i = _users.indexOf(principal);
      return i < 0 ? null : (User)_users.get(i);
    }
  }

  /** The principal of the named user; a user not known yet is added to the store. */
  public Principal getPrincipal(String username)
  {
    User user = new User(username);
    synchronized (_users)
    {
      int i = _users.indexOf(user);
      if (i >= 0)
      {
        return (User)_users.get(i);
      }
      _users.add(user);
    }
    return user;
  }
}
