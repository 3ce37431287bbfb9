package oracle.adfdt.transaction;

import oracle.adfdt.ADFDesignTimeContext;

/**
 * Runs each task at once on the calling thread, with no locking of its own. Tasks may run further
 * tasks through the same manager.
 */
public class SimpleTransactionManager
  implements TransactionManager
{
  private ADFDesignTimeContext _context;

  public void initializeWithContext(ADFDesignTimeContext designTimeContext)
  {
    _context = designTimeContext;
  }

  public void runTaskUnderTransaction(String key, Task task)
  {
    task.run();
  }

  public Object fetchUnderTransaction(String key, FetchingTask task)
  {
    return task.run();
  }

  public void runTaskUnderTransactionForCondition(String key, ConditionalTask ct,
                                                  Task fetchingTask)
  {
    if (ct.canRun())
    {
      fetchingTask.run();
    }
  }

  public Object fetchUnderTransactionForCondition(String key, ConditionalTask ct,
                                                  FetchingTask fetchingTask)
  {
    return ct.canRun() ? fetchingTask.run() : null;
  }

  public void runTaskUnderReadLock(Task task)
  {
    task.run();
  }

  public Object fetchUnderReadLock(FetchingTask task)
  {
    return task.run();
  }
}
