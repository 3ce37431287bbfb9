// Stand-in for the binding runtime's SecurityContext: the security environment settings of a context.
package oracle.adf.share.security;

import java.util.Hashtable;

public class SecurityContext
{
  private final Hashtable _environment = new Hashtable();

  public SecurityContext()
  {
  }

  /** The environment; callers put settings (such as the security store location) into it. */
  public Hashtable getEnvironment()
  {
    return _environment;
  }
}
