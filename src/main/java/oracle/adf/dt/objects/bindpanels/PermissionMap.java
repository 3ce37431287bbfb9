/*
 * Pairs a definition class name with a permission class name.
 */
package oracle.adf.dt.objects.bindpanels;

class PermissionMap {
  String mDefClass;
  String mPermissionClass;

  PermissionMap(String defClass, String permissionClass) {
    mDefClass = defClass;
    mPermissionClass = permissionClass;
  }
}
