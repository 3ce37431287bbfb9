// Stand-in for the result of the IDE's XML syntax check: the errors and warnings found in one file.
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.List;

public class CheckSyntaxLog
{
  private final List _errors = new ArrayList();
  private final List _warnings = new ArrayList();

  public void addMessage(CheckSyntaxMessage message)
  {
    if (message.isError())
    {
      _errors.add(message);
    }
    else
    {
      _warnings.add(message);
    }
  }

  public boolean hasMessages()
  {
    return !_errors.isEmpty() || !_warnings.isEmpty();
  }

  /** The errors, in the order found (a copy). */
  public List getErrors()
  {
    return new ArrayList(_errors);
  }

  /** The warnings, in the order found (a copy). */
  public List getWarnings()
  {
    return new ArrayList(_warnings);
  }
}
