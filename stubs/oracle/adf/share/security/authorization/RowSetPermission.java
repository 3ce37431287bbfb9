// Stand-in for the binding runtime's RowSetPermission: the permission on an iterator (row set) binding, with its actions.
package oracle.adf.share.security.authorization;

public class RowSetPermission extends ADFPermission
{
  public RowSetPermission(String target, String actions)
  {
    super(target, actions);
  }

  /** The actions this permission can grant. */
  public static PermissionActionDescriptor[] getPermissionActionDescriptors()
  {
    return new PermissionActionDescriptor[]
    {
      new PermissionActionDescriptor("read"),
      new PermissionActionDescriptor("create"),
      new PermissionActionDescriptor("update"),
      new PermissionActionDescriptor("delete"),
    };
  }
}
