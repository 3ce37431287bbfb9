// Stand-in for the binding runtime's PolicyInspector: reads and edits policy statements through a provider.
package oracle.adf.share.security.authorization;

import oracle.adf.share.security.authorization.spi.PolicyInspection;

public class PolicyInspector
{
  private final PolicyInspection _provider;

  public PolicyInspector(PolicyInspection provider)
  {
    _provider = provider;
  }

  public PolicyStatement[] getPolicyStatements(String targetName, Class permissionClass)
  {
    return _provider.getPolicyStatements(targetName, permissionClass);
  }

  public void addPolicyStatement(PolicyStatement statement)
  {
    _provider.addPolicyStatement(statement);
  }

  public void removePolicyStatement(PolicyStatement statement)
  {
    _provider.removePolicyStatement(statement);
  }

  /**
   * Makes the edits take effect. The provider applies each edit at once, so there is nothing left
   * to do.
   */
  public void refresh(boolean reload)
  {
  }
}
