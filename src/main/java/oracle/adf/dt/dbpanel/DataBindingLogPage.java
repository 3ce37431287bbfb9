package oracle.adf.dt.dbpanel;

import oracle.ide.log.LogPage;

/**
 * The log page of the data binding tools, e.g. for the diagnostics of palette nodes. It keeps the
 * text logged since it was last cleared and writes each line to the IDE's log as well.
 */
public class DataBindingLogPage extends LogPage
{
  private static DataBindingLogPage _instance;

  private final StringBuffer _text = new StringBuffer();

  private DataBindingLogPage()
  {
  }

  public static synchronized DataBindingLogPage getInstance()
  {
    if (_instance == null)
    {
      _instance = new DataBindingLogPage();
    }
    return _instance;
  }

  /**
   * Forgets the text logged so far.
   */
  public synchronized void clearAll()
  {
    _text.setLength(0);
  }

  /**
   * Logs the text as one line.
   */
  public synchronized void logText(String text)
  {
    _text.append(text).append('\n');
    log(text);
  }

  /**
   * The text logged since the page was last cleared.
   */
  public synchronized String getText()
  {
    return _text.toString();
  }
}
