// Stand-in for the IDE's message dialogs: modal message boxes.
package oracle.ide.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  /** An information message box; the help topic is not shown. */
  public static void information(Component parent, String message, String title, String helpTopicId)
  {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }
}
