// Stand-in for the IDE's wizard state: the values a wizard's panels share, and the IDE context the wizard runs in.
package oracle.jbo.dt.common.wizard;

import java.util.HashMap;

import oracle.ide.Context;
import oracle.ide.model.Project;

public class BaseWizardState
{
  private final Context _context;
  private final HashMap _values = new HashMap();

  public BaseWizardState(Context context)
  {
    _context = context;
  }

  /**
   * The project of the wizard's context, or null without one.
   */
  public Project getProject()
  {
    return _context == null ? null : _context.getProject();
  }

  public void putValue(String key, Object value)
  {
    _values.put(key, value);
  }

  /** The value put under the key, or null. */
  public Object getValue(String key)
  {
    return _values.get(key);
  }
}
