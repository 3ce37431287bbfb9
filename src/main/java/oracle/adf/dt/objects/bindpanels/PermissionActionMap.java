/*
 * Holds one rule: setting permission mAction to mFlag gives mImplAction the same value.
 */
package oracle.adf.dt.objects.bindpanels;

class PermissionActionMap {
  String mAction;
  String mImplAction;
  boolean mFlag;

  PermissionActionMap(String action, String implAction, boolean flag) {
    mAction = action;
    mImplAction = implAction;
    mFlag = flag;
  }
}
