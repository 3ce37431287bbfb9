// Stand-in for the binding runtime's ADFPermission: a named permission with a comma-separated action list.
package oracle.adf.share.security.authorization;

import java.security.BasicPermission;
import java.security.Permission;
import java.util.StringTokenizer;
import java.util.Vector;

public abstract class ADFPermission extends BasicPermission
{
  private final String _actions;

  protected ADFPermission(String target, String actions)
  {
    super(target);
    _actions = actions == null ? "" : actions.trim();
  }

  public String getActions()
  {
    return _actions;
  }

  /**
   * Same class and target, and every action of the other permission is among these actions
   * (compared without case).
   */
  public boolean implies(Permission p)
  {
    if (p == null || p.getClass() != getClass() || !getName().equals(p.getName()))
    {
      return false;
    }
    Vector mine = parseActions(_actions.toLowerCase());
    Vector theirs = parseActions(p.getActions().toLowerCase());
    return mine.containsAll(theirs);
  }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && getName().equals(((Permission)o).getName()) &&
      _actions.equalsIgnoreCase(((Permission)o).getActions());
  }

  public int hashCode()
  {
    return getName().hashCode();
  }

  /** The actions of a comma-separated list, trimmed, empty entries left out. */
  public static Vector parseActions(String actions)
  {
    Vector result = new Vector();
    if (actions == null)
    {
      return result;
    }
    StringTokenizer st = new StringTokenizer(actions, ",");
    while (st.hasMoreTokens())
    {
      String a = st.nextToken().trim();
      if (a.length() > 0)
      {
        result.add(a);
      }
    }
    return result;
  }
}
