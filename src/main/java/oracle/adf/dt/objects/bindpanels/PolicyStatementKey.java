/*
 * Serves as a map key for a principal-and-target pair and compares both names ignoring case.
 */
package oracle.adf.dt.objects.bindpanels;

class PolicyStatementKey {
  String mPrincipalName;
  String mTargetName;
  int mHashCode;

  private void initFields(){
    mHashCode = -1;
  }

  PolicyStatementKey(String principalName, String targetName) {
    initFields();
    mPrincipalName = principalName;
    mTargetName = targetName;
  }

  String getPrincipalName() {
    return mPrincipalName;
  }

  String getTargetName() {
    return mTargetName;
  }

  public int hashCode() {
    if (mHashCode == -1) {
        // Sums both name hashes and caches the result. -1 marks "not yet computed", so a real hash
        // of -1 is recomputed on each call. Both names must be non-null.
        mHashCode = caseInsensitiveHash(mPrincipalName) + caseInsensitiveHash(mTargetName);
    }
    return mHashCode;
  }

  private static int caseInsensitiveHash(String name) {
    int h = 0;
    for (int i = 0; i < name.length(); i++) {
      // Folding upper then lower matches what equalsIgnoreCase treats as equal, so keys that are
      // equal always hash alike.
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
    }
    return h;
  }

  public boolean equals(Object compared_key) {
    if ( (compared_key instanceof PolicyStatementKey) == false)
      return false;

    if ( ( (PolicyStatementKey) compared_key).getTargetName().equalsIgnoreCase(
        mTargetName) == true &&
        ( (PolicyStatementKey) compared_key).getPrincipalName().
        equalsIgnoreCase(mPrincipalName) == true) {
      return true;
    }
    return false;
  }
}
