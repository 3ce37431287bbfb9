// Stand-in for the IDE's context menu: a popup menu over a context.
package oracle.ide.controller;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;

public class ContextMenu
{
  private final JPopupMenu _popup = new JPopupMenu();
  private final Context _context;

  public ContextMenu(Context context)
  {
    _context = context;
    _popup.putClientProperty(Context.class, context);
  }

  public Context getContext()
  {
    return _context;
  }

  /** The popup with the items added so far. */
  public JPopupMenu getPopupMenu()
  {
    return _popup;
  }

  /** A menu item that runs the action. */
  public JMenuItem createMenuItem(IdeAction action)
  {
    return new JMenuItem(action);
  }

  public void add(JMenuItem item)
  {
    _popup.add(item);
  }

  public void addSeparator()
  {
    _popup.addSeparator();
  }
}
