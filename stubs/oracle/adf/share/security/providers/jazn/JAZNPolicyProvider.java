// Stand-in for the binding runtime's policy store provider: keeps the policy statements in memory.
package oracle.adf.share.security.providers.jazn;

import java.util.ArrayList;

import oracle.adf.share.security.authorization.PolicyStatement;
import oracle.adf.share.security.authorization.spi.PolicyInspection;

public class JAZNPolicyProvider implements PolicyInspection
{
  // one store for the process, whichever provider instance reads or edits it
  private static final ArrayList _statements = new ArrayList();

  private String _localConfigPath;

  public JAZNPolicyProvider()
  {
  }

  /** The local security store file; this provider keeps its statements in memory instead. */
  public void setLocalConfigPath(String path)
  {
    _localConfigPath = path;
  }

  public PolicyStatement[] getPolicyStatements(String targetName, Class permissionClass)
  {
    ArrayList found = new ArrayList();
    synchronized (_statements)
    {
      for (int i = 0; i < _statements.size(); i++)
      {
        PolicyStatement ps = (PolicyStatement)_statements.get(i);
        if (ps.getPermission() != null && ps.getPermission().getName().equals(targetName) &&
            (permissionClass == null || permissionClass.isInstance(ps.getPermission())))
        {
          found.add(ps);
        }
      }
    }
    return (PolicyStatement[])found.toArray(new PolicyStatement[found.size()]);
  }

  public void addPolicyStatement(PolicyStatement statement)
  {
    synchronized (_statements)
    {
      if (statement != null && !_statements.contains(statement))
      {
        _statements.add(statement);
      }
    }
  }

  public void removePolicyStatement(PolicyStatement statement)
  {
    synchronized (_statements)
    {
      _statements.remove(statement);
    }
  }
}
