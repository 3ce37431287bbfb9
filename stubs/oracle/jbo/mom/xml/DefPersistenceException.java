// Stand-in for the binding runtime's persistence error: unchecked, wrapping a cause or naming a message code.
package oracle.jbo.mom.xml;

public class DefPersistenceException extends RuntimeException
{
  public DefPersistenceException(Throwable cause)
  {
    super(cause);
  }

  /**
   * An error with a message code, e.g. "25307", of the given message bundle class.
   */
  public DefPersistenceException(Class bundleClass, String code, Object[] params)
  {
    super("JBO-" + code);
  }
}
