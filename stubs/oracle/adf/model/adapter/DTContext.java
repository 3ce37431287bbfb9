// Stand-in for the adapter framework's design-time context: the one shared adapter context, with its logger.
package oracle.adf.model.adapter;

import oracle.adf.share.logging.ADFLogger;

public class DTContext extends AdapterContext
{
  private static DTContext _instance;

  private final ADFLogger _logger = ADFLogger.createADFLogger("oracle.adf.model.adapter", null);

  protected DTContext()
  {
  }

  public static synchronized DTContext getInstance()
  {
    if (_instance == null)
    {
      _instance = new DTContext();
    }
    return _instance;
  }

  public ADFLogger getLogger()
  {
    return _logger;
  }
}
