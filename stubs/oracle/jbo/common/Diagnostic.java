// Stand-in for the binding runtime's diagnostic output: messages go to the "oracle.jbo" java.util.logging logger.
package oracle.jbo.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Diagnostic
{
  private static final Logger _logger = Logger.getLogger("oracle.jbo");

  public static void println(String message)
  {
    _logger.fine(message);
  }

  public static void printStackTrace(Throwable t)
  {
    _logger.log(Level.FINE, t.toString(), t);
  }
}
