package oracle.adfdt.transaction;

import oracle.adfdt.ADFDesignTimeContext;

/**
 * TransactionManager offers an abstraction for concurrency and long running
 * transactions in the ADF Application Model.
 */
public interface TransactionManager
{

  /**
   * Supplies the design time context this manager works against; the task-running methods below
   * take no context of their own.
   */
  void initializeWithContext(ADFDesignTimeContext designTimeContext);
  
  /**
   * Execute the task associated with a transaction represented by key.
   */
  void runTaskUnderTransaction(String key, Task task);
  
  /**
   * Runs a task associated with a transaction represented by key and returns
   * some value from that transaction.
   */
  Object fetchUnderTransaction(String key, FetchingTask task);
  

  /**
   * Runs a task under a transaction represented by key, subject to the
   * condition given by ct.
   * @param key
   * @param ct
   * @param fetchingTask
   */
  void runTaskUnderTransactionForCondition(String key, 
                                           ConditionalTask ct, Task fetchingTask);
  
  /**
   * @see #runTaskUnderTransactionForCondition
   */
  Object fetchUnderTransactionForCondition(String key, 
                                           ConditionalTask ct, 
                                           FetchingTask fetchingTask);
  
  /**
   * Runs a task while holding a read lock.
   */
  void runTaskUnderReadLock(Task task);
  
  /**
   * Counterpart of fetchUnderTransaction that runs the task while holding a read lock and returns
   * the value the task fetches.
   */
  Object fetchUnderReadLock(FetchingTask task);
}
