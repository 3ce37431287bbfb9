// Stand-in for an IDE log page: messages go to standard output.
package oracle.ide.log;

public class LogPage
{
  public void log(Object message)
  {
    System.out.println(message);
  }
}
