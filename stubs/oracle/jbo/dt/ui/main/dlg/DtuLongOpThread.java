// Stand-in for the IDE's long-operation thread: runs its work on a thread of its own while a wait dialog is up.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.jbo.dt.ui.main.DtuUtil;

public class DtuLongOpThread extends Thread
{
  private JDialog _waitDialog;
  private boolean _done;

  public DtuLongOpThread()
  {
    super();
  }

  /**
   * Starts the thread, whose run() must end with removeWaitDialog(), and shows a wait dialog over
   * parent until then. When wait is true this returns only after the thread ended. Without a
   * display there is no dialog.
   *
   * @param cancellable unused: the work cannot be interrupted
   */
  public void runWithWaitDialog(Component parent, String title, String message, boolean wait,
                                boolean cancellable)
  {
    if (GraphicsEnvironment.isHeadless())
    {
      start();
    }
    else
    {
      Window owner = parent == null ? null : SwingUtilities.getWindowAncestor(parent);
      final JDialog dialog = new JDialog(owner, title);
      dialog.setModal(wait);
      dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      JLabel label = new JLabel(message);
      JProgressBar bar = new JProgressBar();
      bar.setIndeterminate(true);
      dialog.getContentPane().setLayout(new BorderLayout(10, 10));
      ((javax.swing.JComponent)dialog.getContentPane()).setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      dialog.getContentPane().add(label, BorderLayout.NORTH);
      dialog.getContentPane().add(bar, BorderLayout.CENTER);
      dialog.pack();
      dialog.setLocationRelativeTo(parent);
      dialog.addWindowListener(new WindowAdapter()
      {
        public void windowOpened(WindowEvent e)
        {
          if (_done)
          {
            dialog.dispose();
          }
        }
      });
      _waitDialog = dialog;
      start();
      dialog.setVisible(true);
    }
    if (wait)
    {
      try
      {
        join();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Closes the wait dialog; the work calls it when done.
   */
  public void removeWaitDialog()
  {
    final JDialog dialog = _waitDialog;
    if (dialog == null)
    {
      _done = true;
      return;
    }
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        _done = true;
        if (dialog.isShowing())
        {
          dialog.dispose();
        }
      }
    });
  }

  protected void errorMessageDialog(Component parent, String message, Throwable error)
  {
    DtuUtil.errorMessageDialog(parent, message, error);
  }
}
