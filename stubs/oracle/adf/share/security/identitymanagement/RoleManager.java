// Stand-in for the binding runtime's RoleManager: the roles of an identity store, kept in memory, with those of the embedded server's store.
package oracle.adf.share.security.identitymanagement;

import java.io.File;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.share.ADFContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RoleManager
{
  // the roles per identity provider, shared by all managers of that provider
  private static final HashMap _rolesByProvider = new HashMap();

  private final ArrayList _roles;

  public RoleManager(String providerClassName)
  {
    synchronized (_rolesByProvider)
    {
      ArrayList roles = (ArrayList)_rolesByProvider.get(providerClassName);
      if (roles == null)
      {
        roles = new ArrayList();
        _rolesByProvider.put(providerClassName, roles);
      }
      _roles = roles;
    }
  }

  /**
   * Up to max roles (all when max is negative); the filters are not applied. The roles of the
   * embedded server's store (storeNames: jazn-data/jazn-realm/realm/roles/role/name) are known too.
   */
  public ArrayList getRoleList(int max, AttributeFilter[] filters)
  {
    String[] names = storeNames("role");
    for (int i = 0; i < names.length; i++)
    {
      getPrincipal(names[i]);
    }
    synchronized (_roles)
    {
      int n = max < 0 ? _roles.size() : Math.min(max, _roles.size());
      return new ArrayList(_roles.subList(0, n));
    }
  }

  /**
   * The names (the first name element) of the given elements of the embedded server's store,
   * system-jazn-data.xml in the folder that the security environment's
   * "oracle.adf.security.embedded.location" names; none without that file.
   */
  static String[] storeNames(String element)
  {
    Object location = ADFContext.getCurrent().getSecurityContext().getEnvironment()
      .get("oracle.adf.security.embedded.location");
    File store = new File(location == null ? "" : location.toString(), "system-jazn-data.xml");
    ArrayList found = new ArrayList();
    if (location != null && store.isFile())
    {
      try
      {
        NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(store)
          .getElementsByTagName(element);
        for (int i = 0; i < elements.getLength(); i++)
        {
          NodeList names = ((Element)elements.item(i)).getElementsByTagName("name");
          if (names.getLength() > 0)
          {
            found.add(names.item(0).getTextContent().trim());
          }
        }
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot read " + store, e);
      }
    }
    return (String[])found.toArray(new String[found.size()]);
  }

  /** The role the principal stands for, or null when it is not a known role. */
  public Role getRole(Principal principal)
  {
    if (!(principal instanceof Role))
    {
      return null;
    }
    synchronized (_roles)
    {
      int i = _roles.indexOf(principal);
      return i < 0 ? null : (Role)_roles.get(i);
    }
  }

  /** The principal of the named role; a role not known yet is added to the store. */
  public Principal getPrincipal(String roleName)
  {
    Role role = new Role(roleName);
    synchronized (_roles)
    {
      int i = _roles.indexOf(role);
      if (i >= 0)
      {
        return (Role)_roles.get(i);
      }
      _roles.add(role);
    }
    return role;
  }
}
