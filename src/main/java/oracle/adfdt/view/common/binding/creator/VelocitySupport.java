/*
 * Renders a template string with Velocity, exposing the given map as template variables, and
 * returns the output text. The global Velocity engine is set up on first use with all its log
 * messages discarded and foreach counters starting at zero. Every evaluation failure reaches the
 * caller as a CancelCreationException, so deliberate cancels and errors share one exception type.
 */
package oracle.adfdt.view.common.binding.creator;

import java.io.CharArrayWriter;
import java.io.StringReader;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogSystem;

/**
 * A helper class for evaluating Velocity templates, e.g. when writing
 * creators using Velocity Templates.
 */
public class VelocitySupport
{

  public static String processTemplate(String  adfExtensionTemplateStoredAsString,
                                       Map velocityRequestScopedMethods)
  {
    StringReader reader = new StringReader(adfExtensionTemplateStoredAsString);
    CharArrayWriter writer = new CharArrayWriter();

    // Runs before each evaluation: after one success it returns at once, and after a failure it is
    // tried again on the next call.
    _initializeVelocity();

    VelocityContext ve = new VelocityContext(velocityRequestScopedMethods);
    try
    {
      Velocity.evaluate(ve, writer, "ADF_Template", reader);
    }
    catch (MethodInvocationException e)
    {
      Throwable cause = e.getWrappedThrowable();
      if (cause instanceof CancelCreationException)
      {
        //rethrow so that the cancellation (and its warning) reaches the caller
        throw (CancelCreationException)cause;
      }
      // Other method failures are logged with the method name and replaced by a cancellation that
      // carries a warning, so needsToDisplayWarning returns true.
      String msg = "Error calling "+e.getMethodName()+", cause: ";
      _LOGGER.log(Level.SEVERE, msg, cause);
      throw new CancelCreationException("Could not process template, check console logs for exception.");
    }
    catch (Exception e)
    {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      throw new CancelCreationException("Could not process template, check console logs for exception.");
    }

    return new String(writer.toCharArray());
  }

  private static void _initializeVelocity()
  {
    if (_velocityInit)
    {
      return;
    }
    try
    {
      Velocity.setProperty(Velocity.RUNTIME_LOG_LOGSYSTEM, new VelocityLogger());
      Velocity.setProperty("directive.foreach.counter.initial.value", "0");
      Velocity.init();
    }
    catch (Exception ex)
    {
      _LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return;
    }
    // Set only when init succeeded; the early return in the catch leaves it false.
    _velocityInit = true;
  }

  private static boolean _velocityInit = false;

  //LogSystem that discards all Velocity log messages
  private static class VelocityLogger implements LogSystem
  {

    public VelocityLogger()
    {
    }

    public void init(RuntimeServices runtimeServices) throws Exception
    {
    }

    public void logVelocityMessage(int level, String message)
    {
    }
  }

  private static final Logger _LOGGER =
    Logger.getLogger(VelocitySupport.class.getName());
}
