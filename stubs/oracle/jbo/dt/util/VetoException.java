// Stand-in for the IDE's business-components design time: thrown by a listener to veto a change.
package oracle.jbo.dt.util;

public class VetoException extends Exception
{
  public VetoException()
  {
  }

  public VetoException(String message)
  {
    super(message);
  }
}
