// Stand-in for the binding runtime's PolicyInspection: the service interface of a policy store provider.
package oracle.adf.share.security.authorization.spi;

import oracle.adf.share.security.authorization.PolicyStatement;

public interface PolicyInspection
{
  /** The statements granting a permission of the given class on the named target. */
  PolicyStatement[] getPolicyStatements(String targetName, Class permissionClass);

  void addPolicyStatement(PolicyStatement statement);

  void removePolicyStatement(PolicyStatement statement);
}
