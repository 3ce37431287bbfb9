// Stand-in for the binding runtime's ADFContext: the current (here: one per process) runtime context.
package oracle.adf.share;

import oracle.adf.share.security.SecurityContext;

public class ADFContext
{
  private static final ADFContext _current = new ADFContext();

  private final SecurityContext _securityContext = new SecurityContext();

  protected ADFContext()
  {
  }

  public static ADFContext getCurrent()
  {
    return _current;
  }

  public SecurityContext getSecurityContext()
  {
    return _securityContext;
  }
}
