// Stand-in for the binding runtime's PermissionActionDescriptor: one action a permission class grants.
package oracle.adf.share.security.authorization;

public class PermissionActionDescriptor
{
  private final String _value;

  public PermissionActionDescriptor(String value)
  {
    _value = value;
  }

  /** The action as written in a permission's action list. */
  public String getValue()
  {
    return _value;
  }
}
