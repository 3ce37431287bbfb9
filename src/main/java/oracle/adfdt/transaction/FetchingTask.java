package oracle.adfdt.transaction;

/**
 * A unit of work that a TransactionManager runs and whose value it hands back.
 */
public interface FetchingTask
{
  Object run();
}
