// Stand-in for the binding runtime's MethodPermission: the permission on a method action binding, with its actions.
package oracle.adf.share.security.authorization;

public class MethodPermission extends ADFPermission
{
  public MethodPermission(String target, String actions)
  {
    super(target, actions);
  }

  /** The actions this permission can grant. */
  public static PermissionActionDescriptor[] getPermissionActionDescriptors()
  {
    return new PermissionActionDescriptor[]
    {
      new PermissionActionDescriptor("invoke"),
    };
  }
}
