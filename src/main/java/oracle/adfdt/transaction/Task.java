package oracle.adfdt.transaction;

/**
 * A unit of work that a TransactionManager runs. Subclasses override either run(), or
 * runHandlingExceptions() when the work throws checked exceptions.
 */
public class Task
{
  /**
   * Runs runHandlingExceptions(); a checked exception it throws comes out unchecked, with the
   * original as its cause.
   */
  public void run()
  {
    try
    {
      runHandlingExceptions();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /**
   * The work of a task that may throw checked exceptions. Does nothing by default.
   */
  public void runHandlingExceptions()
    throws Exception
  {
  }
}
