// Stand-in for the IDE's business-components design time: its unchecked error.
package oracle.jbo.dt.objects;

public class JboException extends RuntimeException
{
  private final Object[] _params;

  public JboException(String message, Object[] params, Throwable cause)
  {
    super(message, cause);
    _params = params;
  }

  /** Throws a JboException with the message, its parameters and the cause. */
  public static void throwException(String message, Object[] params, Throwable cause)
  {
    throw new JboException(message, params, cause);
  }

  public Object[] getParams()
  {
    return _params;
  }
}
