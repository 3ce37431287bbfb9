// Stand-in for the binding runtime's AttributePermission: the permission on an attribute binding, with its actions.
package oracle.adf.share.security.authorization;

public class AttributePermission extends ADFPermission
{
  public AttributePermission(String target, String actions)
  {
    super(target, actions);
  }

  /** The actions this permission can grant. */
  public static PermissionActionDescriptor[] getPermissionActionDescriptors()
  {
    return new PermissionActionDescriptor[]
    {
      new PermissionActionDescriptor("read"),
      new PermissionActionDescriptor("update"),
    };
  }
}
