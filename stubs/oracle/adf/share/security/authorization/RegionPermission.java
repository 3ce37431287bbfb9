// Stand-in for the binding runtime's RegionPermission: the permission on a page definition (region), with its actions.
package oracle.adf.share.security.authorization;

public class RegionPermission extends ADFPermission
{
  public RegionPermission(String target, String actions)
  {
    super(target, actions);
  }

  /** The actions this permission can grant. */
  public static PermissionActionDescriptor[] getPermissionActionDescriptors()
  {
    return new PermissionActionDescriptor[]
    {
      new PermissionActionDescriptor("view"),
      new PermissionActionDescriptor("customize"),
      new PermissionActionDescriptor("edit"),
      new PermissionActionDescriptor("grant"),
      new PermissionActionDescriptor("personalize"),
    };
  }
}
