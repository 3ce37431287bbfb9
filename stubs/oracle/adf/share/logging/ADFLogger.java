// Stand-in for the binding runtime's oracle.adf.share.logging.ADFLogger: a java.util.logging logger.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class ADFLogger extends Logger
{
  protected ADFLogger(String name, String resourceBundleName)
  {
    super(name, resourceBundleName);
    setParent(Logger.getLogger(""));
  }

  public static ADFLogger createADFLogger(String name, String resourceBundleName)
  {
    Logger known = LogManager.getLogManager().getLogger(name);
    if (known instanceof ADFLogger)
    {
      return (ADFLogger)known;
    }
    ADFLogger logger = new ADFLogger(name, resourceBundleName);
    LogManager.getLogManager().addLogger(logger);
    return logger;
  }

  public static ADFLogger createADFLogger(Class cls)
  {
    return createADFLogger(cls.getName(), null);
  }

  /**
   * Logs a message given by its key in this logger's bundle, with the class and method that log it.
   */
  public void warning(String sourceClass, String sourceMethod, String msgKey)
  {
    logp(Level.WARNING, sourceClass, sourceMethod, msgKey);
  }

  public void info(String sourceClass, String sourceMethod, String msgKey)
  {
    logp(Level.INFO, sourceClass, sourceMethod, msgKey);
  }

  public void severe(Throwable t)
  {
    log(Level.SEVERE, t.getMessage(), t);
  }

  public void warning(Throwable t)
  {
    log(Level.WARNING, t.getMessage(), t);
  }

  public void info(Throwable t)
  {
    log(Level.INFO, t.getMessage(), t);
  }

  public void fine(Throwable t)
  {
    log(Level.FINE, t.getMessage(), t);
  }

  public boolean isSevere()
  {
    return isLoggable(Level.SEVERE);
  }

  public boolean isWarning()
  {
    return isLoggable(Level.WARNING);
  }

  public boolean isFinest()
  {
    return isLoggable(Level.FINEST);
  }
}
