// Stand-in for an IDE view: a window part that knows its context.
package oracle.ide.view;

import oracle.ide.Context;

public class View
{
  private Context _context;

  public View()
  {
  }

  public View(Context context)
  {
    _context = context;
  }

  /** The view's context; the active workspace and project when it has none of its own. */
  public Context getContext()
  {
    return _context != null ? _context : Context.newIdeContext();
  }
}
