// Stand-in for the binding runtime's DCExecutableBindingDef: executables and their refresh options.
package oracle.adf.model.binding;

public class DCExecutableBindingDef extends DCDefBase
{
  private static final int REFRESH_NEVER = 0;
  private static final int REFRESH_PREPARE_MODEL = 1;
  private static final int REFRESH_PREPARE_MODEL_IF_NEEDED = 2;
  private static final int REFRESH_RENDER_MODEL = 16;
  private static final int REFRESH_ALWAYS = REFRESH_PREPARE_MODEL | REFRESH_RENDER_MODEL;
  private static final int REFRESH_RENDER_MODEL_IF_NEEDED = 32;
  private static final int REFRESH_IF_NEEDED =
    REFRESH_PREPARE_MODEL_IF_NEEDED | REFRESH_RENDER_MODEL_IF_NEEDED;
  private static final int REFRESH_DEFERRED = 32768;

  public DCExecutableBindingDef()
  {
  }

  /**
   * The refresh flags for a Refresh attribute value (compared without case); a missing or unknown
   * value means "ifNeeded".
   */
  public static int internalGetRefreshOptionFromString(String option)
  {
    if (option == null)
    {
      return REFRESH_IF_NEEDED;
    }
    if (option.equalsIgnoreCase("never"))
    {
      return REFRESH_NEVER;
    }
    if (option.equalsIgnoreCase("prepareModel"))
    {
      return REFRESH_PREPARE_MODEL;
    }
    if (option.equalsIgnoreCase("prepareModelIfNeeded"))
    {
      return REFRESH_PREPARE_MODEL_IF_NEEDED;
    }
    if (option.equalsIgnoreCase("renderModel"))
    {
      return REFRESH_RENDER_MODEL;
    }
    if (option.equalsIgnoreCase("renderModelIfNeeded"))
    {
      return REFRESH_RENDER_MODEL_IF_NEEDED;
    }
    if (option.equalsIgnoreCase("always"))
    {
      return REFRESH_ALWAYS;
    }
    if (option.equalsIgnoreCase("deferred"))
    {
      return REFRESH_DEFERRED;
    }
    return REFRESH_IF_NEEDED;
  }
}
