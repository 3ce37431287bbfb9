// Stand-in for the binding runtime's SimpleStringBuffer: an unsynchronized string buffer.
package oracle.adf.model.utils;

public class SimpleStringBuffer
{
  private final StringBuilder _sb;

  public SimpleStringBuffer()
  {
    _sb = new StringBuilder();
  }

  public SimpleStringBuffer(int capacity)
  {
    _sb = new StringBuilder(capacity);
  }

  public SimpleStringBuffer append(String s)
  {
    _sb.append(s);
    return this;
  }

  public String toString()
  {
    return _sb.toString();
  }
}
