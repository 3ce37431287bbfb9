// Stand-in for the IDE's controller: handles the IDE actions it is registered for.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller
{
  /** Runs the action; true when handled. */
  boolean handleEvent(IdeAction action, Context context);

  /** Updates the action's enabled state; true when handled. */
  boolean update(IdeAction action, Context context);
}
