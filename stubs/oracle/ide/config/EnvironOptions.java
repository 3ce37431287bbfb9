// Stand-in for the IDE's environment options.
package oracle.ide.config;

public class EnvironOptions
{
  /** The compile progress is not shown. */
  public boolean getShowCompileProgress()
  {
    return false;
  }
}
