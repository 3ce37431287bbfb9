// Stand-in for the IDE's build log: build errors and warnings written to the IDE's message log.
package oracle.jdeveloper.compiler;

import oracle.ide.log.LogManager;

public class IdeLog
{
  public void error(IdeStorage storage, int line, int column, int code, String message)
  {
    log("Error", storage, line, column, message);
  }

  public void warning(IdeStorage storage, int line, int column, int code, String message)
  {
    log("Warning", storage, line, column, message);
  }

  /** Messages read "file:line:column: Kind: message". */
  private void log(String kind, IdeStorage storage, int line, int column, String message)
  {
    StringBuffer sb = new StringBuffer();
    if (storage != null)
    {
      sb.append(storage).append(':');
      if (line > 0)
      {
        sb.append(line).append(':');
        if (column > 0)
        {
          sb.append(column).append(':');
        }
      }
      sb.append(' ');
    }
    sb.append(kind).append(": ").append(message);
    LogManager.getLogManager().getMsgPage().log(sb.toString());
  }
}
