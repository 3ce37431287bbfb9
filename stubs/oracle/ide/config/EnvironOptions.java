// Stand-in for the IDE's environment options.
package oracle.ide.config;

public class EnvironOptions
{
  /** The build shows its progress (and the listeners' findings) in the log. */
  public boolean getShowCompileProgress()
  {
    return true;
  }
}
