// Stand-in for the IDE's log manager: gives the message log page.
package oracle.ide.log;

public class LogManager
{
  private static final LogManager _instance = new LogManager();
  private final LogPage _msgPage = new LogPage();

  protected LogManager()
  {
  }

  public static LogManager getLogManager()
  {
    return _instance;
  }

  public LogPage getMsgPage()
  {
    return _msgPage;
  }
}
