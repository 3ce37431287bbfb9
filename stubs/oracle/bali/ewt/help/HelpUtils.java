// Stand-in for the IDE's help helpers: records a component's help topic id (as a client property).
package oracle.bali.ewt.help;

import java.awt.Component;

import javax.swing.JComponent;

public final class HelpUtils
{
  private HelpUtils()
  {
  }

  public static void setHelpID(Component component, String helpID)
  {
    if (component instanceof JComponent)
    {
      ((JComponent)component).putClientProperty("helpID", helpID);
    }
  }
}
