package oracle.adf.dt.objects;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

/**
 * Velocity log system that discards all log messages.
 */
 class VelocityLogger implements LogSystem
{

  /**
   * Do - nothing init method
   */
  public void init(RuntimeServices runtimeservices) throws Exception
  {
  }

  /**
   * Do-nothing logger
   */
  public void logVelocityMessage(int i, String s)
  {
    // do nothing, no logging
  }
  
}
