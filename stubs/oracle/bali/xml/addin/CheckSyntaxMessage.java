// Stand-in for one finding of the IDE's XML syntax check: an error or a warning at a line and column.
package oracle.bali.xml.addin;

public class CheckSyntaxMessage
{
  private final boolean _error;
  private final int _line;
  private final int _column;
  private final String _description;

  public CheckSyntaxMessage(boolean error, int line, int column, String description)
  {
    _error = error;
    _line = line;
    _column = column;
    _description = description;
  }

  public boolean isError()
  {
    return _error;
  }

  /** 1-based line, or -1 when unknown. */
  public int getLineNumber()
  {
    return _line;
  }

  /** 1-based column, or -1 when unknown. */
  public int getColumnNumber()
  {
    return _column;
  }

  public String getShortDescription()
  {
    return _description;
  }

  public String toString()
  {
    return (_error ? "Error" : "Warning") + " (" + _line + "," + _column + "): " + _description;
  }
}
