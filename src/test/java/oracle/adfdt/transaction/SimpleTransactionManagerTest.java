/*
 * Tests SimpleTransactionManager. One task calls back into the manager, fetching under the read
 * lock while its transaction is open. A checked exception thrown by a task comes back wrapped. A
 * ConditionalTask whose canRun is false stops both a task and a fetch, so the fetch gives null.
 */
package oracle.adfdt.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SimpleTransactionManagerTest
{
  private final SimpleTransactionManager _tm = new SimpleTransactionManager();

  @Test
  public void taskRunsNestedTasksAndFetchReturnsTheirValue()
  {
    final List<String> ran = new ArrayList<String>();
    _tm.runTaskUnderTransaction("outer", new Task()
    {
      public void run()
      {
        ran.add("outer");
        // The fetch runs while the outer task is still running, so its value is added after
        // "outer", which gives "[outer, inner]".
        ran.add((String)_tm.fetchUnderReadLock(new FetchingTask()
        {
          public Object run()
          {
            return "inner";
          }
        }));
      }
    });
    assertEquals("[outer, inner]", ran.toString());
  }

  @Test
  public void checkedExceptionOfATaskComesOut()
  {
    final IOException cause = new IOException("disk full");
    try
    {
      _tm.runTaskUnderTransaction("save", new Task()
      {
        // This overrides runHandlingExceptions, not run, so the task can throw a checked
        // exception; it must come out as a RuntimeException whose cause is this same object.
        public void runHandlingExceptions()
          throws Exception
        {
          throw cause;
        }
      });
      fail("the task's exception was swallowed");
    }
    catch (RuntimeException e)
    {
      assertSame(cause, e.getCause());
    }
  }

  @Test
  public void falseConditionSkipsTheTask()
  {
    final List<String> ran = new ArrayList<String>();
    ConditionalTask no = new ConditionalTask()
    {
      public boolean canRun()
      {
        return false;
      }
    };
    _tm.runTaskUnderTransactionForCondition("skip", no, new Task()
    {
      public void run()
      {
        ran.add("ran");
      }
    });
    // With canRun false, the fetching task is never called and the manager returns null instead of
    // its value.
    Object value = _tm.fetchUnderTransactionForCondition("skip", no, new FetchingTask()
    {
      public Object run()
      {
        return "ran";
      }
    });
    assertEquals(0, ran.size());
    assertNull(value);
  }
}
