package oracle.adf.dt.navigator.nodes;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.transaction.ConditionalTask;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;

/**
 * Runs the tasks of a node's model objects in the node's transactions and under its read lock.
 * Transactions nest; the outermost commit writes the file. A task that throws ends its transaction
 * with a rollback, and the exception goes on to the caller.
 */
final class NodeTransactionManager
  implements TransactionManager
{
  private final BaseXmlNode _node;
  private ADFDesignTimeContext _context;

  NodeTransactionManager(BaseXmlNode node)
  {
    _node = node;
  }

  public void initializeWithContext(ADFDesignTimeContext designTimeContext)
  {
    _context = designTimeContext;
  }

  public void runTaskUnderTransaction(String key, final Task task)
  {
    fetchUnderTransaction(key, new FetchingTask()
      {
        public Object run()
        {
          task.run();
          return null;
        }
      });
  }

  public Object fetchUnderTransaction(String key, FetchingTask task)
  {
    _node.startTransaction(key);
    boolean done = false;
    try
    {
      Object result = task.run();
      done = true;
      return result;
    }
    finally
    {
      _node.endTransaction(!done);
    }
  }

  public void runTaskUnderTransactionForCondition(String key, ConditionalTask ct,
                                                  final Task fetchingTask)
  {
    fetchUnderTransactionForCondition(key, ct, new FetchingTask()
      {
        public Object run()
        {
          fetchingTask.run();
          return null;
        }
      });
  }

  /**
   * The condition is asked under the read lock first, so a task that need not run opens no
   * transaction and leaves the file as it is. It is asked again inside the transaction.
   */
  public Object fetchUnderTransactionForCondition(String key, final ConditionalTask ct,
                                                  final FetchingTask fetchingTask)
  {
    Boolean canRun = (Boolean)fetchUnderReadLock(new FetchingTask()
      {
        public Object run()
        {
          return Boolean.valueOf(ct.canRun());
        }
      });
    if (!canRun.booleanValue())
    {
      return null;
    }
    return fetchUnderTransaction(key, new FetchingTask()
      {
        public Object run()
        {
          return ct.canRun() ? fetchingTask.run() : null;
        }
      });
  }

  public void runTaskUnderReadLock(Task task)
  {
    _node.acquireReadLock();
    try
    {
      task.run();
    }
    finally
    {
      _node.releaseReadLock();
    }
  }

  public Object fetchUnderReadLock(FetchingTask task)
  {
    _node.acquireReadLock();
    try
    {
      return task.run();
    }
    finally
    {
      _node.releaseReadLock();
    }
  }
}
