// Stand-in for an IDE editor: an open document with its context.
package oracle.ide.editor;

import oracle.ide.Context;

public class Editor
{
  private Context _context;

  public Editor()
  {
  }

  public Editor(Context context)
  {
    _context = context;
  }

  public Context getContext()
  {
    return _context;
  }
}
