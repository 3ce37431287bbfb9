/*
 * A Velocity log system that accepts initialization and drops every message, so template merges
 * produce no log output.
 */
package oracle.adf.dt.ant.tasks;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

class TestingVelocityLogger implements LogSystem
{

  public void init(RuntimeServices rs) throws Exception
  {
  }


  public void logVelocityMessage(int level, String string)
  {
    // disable velocity messages..
  }
}
