// Stand-in for the IDE's action: a command id with a name and icon, run by its controllers.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.ide.Context;

public class IdeAction extends AbstractAction
{
  private static final Map _actions = new HashMap();
  private final int _commandId;
  private final List _controllers = new ArrayList();

  protected IdeAction(int commandId, String name, Icon icon)
  {
    super(name, icon);
    _commandId = commandId;
  }

  /** The one action for the command id, made with these properties the first time. */
  public static synchronized IdeAction get(int commandId, String commandClass, String name,
                                           String category, Integer mnemonic, Icon icon,
                                           Object data, boolean enabled)
  {
    Integer key = new Integer(commandId);
    IdeAction action = (IdeAction)_actions.get(key);
    if (action == null)
    {
      action = new IdeAction(commandId, name, icon);
      if (mnemonic != null)
      {
        action.putValue(Action.MNEMONIC_KEY, mnemonic);
      }
      action.setEnabled(enabled);
      _actions.put(key, action);
    }
    return action;
  }

  public int getCommandId()
  {
    return _commandId;
  }

  public void addController(Controller controller)
  {
    if (!_controllers.contains(controller))
    {
      _controllers.add(controller);
    }
  }

  /**
   * Runs the first controller that handles the action: for an item of a context menu, in the
   * menu's context; else in the IDE's current context.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object menu = e.getSource() instanceof JComponent ? ((JComponent)e.getSource()).getParent() : null;
    Object menuContext = menu instanceof JComponent ? ((JComponent)menu).getClientProperty(Context.class) : null;
    Context context = menuContext != null ? (Context)menuContext : Context.newIdeContext();
    for (int i = 0; i < _controllers.size(); i++)
    {
      if (((Controller)_controllers.get(i)).handleEvent(this, context))
      {
        return;
      }
    }
  }
}
