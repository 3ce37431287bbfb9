// Stand-in for the IDE's exception dialog: a Swing message dialog showing an exception and its stack trace.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A modal error dialog with the message and, below it, the stack trace. Without a display the
 * exception is printed to standard error instead.
 */
public class ExceptionDialog
{
  private ExceptionDialog()
  {
  }

  public static void showExceptionDialog(Component parent, Throwable t)
  {
    showExceptionDialog(parent, t, "Exception", null, null);
  }

  /**
   * Shows the exception with the title and message (the exception's own message when null); the
   * help topic is not used.
   */
  public static void showExceptionDialog(final Component parent, final Throwable t, final String title,
                                         final String message, String helpTopicId)
  {
    final String text = message != null ? message
      : (t == null ? "" : (t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString()));
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println((title == null ? "" : title + ": ") + text);
      if (t != null)
      {
        t.printStackTrace();
      }
      return;
    }
    Runnable show = new Runnable()
    {
      public void run()
      {
        JOptionPane.showMessageDialog(parent, content(text, t), title, JOptionPane.ERROR_MESSAGE);
      }
    };
    if (SwingUtilities.isEventDispatchThread())
    {
      show.run();
    }
    else
    {
      try
      {
        SwingUtilities.invokeAndWait(show);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }

  private static JPanel content(String text, Throwable t)
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
    JLabel label = new JLabel(text);
    label.setName("message");
    label.setAlignmentX(Component.LEFT_ALIGNMENT);
    panel.add(label);
    if (t != null)
    {
      StringWriter trace = new StringWriter();
      t.printStackTrace(new PrintWriter(trace));
      JTextArea area = new JTextArea(trace.toString());
      area.setName("stackTrace");
      area.setEditable(false);
      area.setCaretPosition(0);
      JScrollPane scroll = new JScrollPane(area);
      scroll.setPreferredSize(new Dimension(560, 220));
      scroll.setAlignmentX(Component.LEFT_ALIGNMENT);
      scroll.setBorder(BorderFactory.createEtchedBorder());
      panel.add(Box.createVerticalStrut(8));
      panel.add(scroll);
    }
    return panel;
  }
}
