package oracle.adfdt.transaction;

/**
 * The condition under which a TransactionManager runs a task.
 */
public interface ConditionalTask
{
  boolean canRun();
}
