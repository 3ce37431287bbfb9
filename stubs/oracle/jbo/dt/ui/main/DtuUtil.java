// Stand-in for the IDE's business-components UI helpers: error messages, saving objects, creating an entity for a table.
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;

public class DtuUtil
{
  /**
   * Shows message (and the error's message, when there is one) in an error dialog over parent;
   * without a display, prints them.
   */
  public static void errorMessageDialog(Component parent, String message, Throwable error)
  {
    errorMessageDialog(parent, "Error", message, error);
  }

  /**
   * The same, with the dialog's title.
   */
  public static void errorMessageDialog(Component parent, String title, String message, Throwable error)
  {
    String text = message;
    if (error != null && error.getMessage() != null)
    {
      text = message + "\n" + error.getMessage();
    }
    if (GraphicsEnvironment.isHeadless())
    {
      System.err.println(text);
      if (error != null)
      {
        error.printStackTrace();
      }
      return;
    }
    JOptionPane.showMessageDialog(parent, text, title, JOptionPane.ERROR_MESSAGE);
  }

  public static boolean saveObject(Component parent, JboNamedObject object, boolean multithread,
                                   boolean saveChildren, boolean notify)
  {
    return saveObject(parent, object, multithread, saveChildren, notify, false);
  }

  /**
   * Saves object (with its children when saveChildren). With multithread the save runs on a
   * thread of its own behind a wait dialog. A failure is shown unless silent; returns whether the
   * save succeeded.
   */
  public static boolean saveObject(final Component parent, final JboNamedObject object, boolean multithread,
                                   final boolean saveChildren, final boolean notify, final boolean silent)
  {
    final boolean[] result = new boolean[1];
    if (multithread)
    {
      DtuLongOpThread thread = new DtuLongOpThread()
      {
        public void run()
        {
          result[0] = doSave(parent, object, saveChildren, notify, silent);
          removeWaitDialog();
        }
      };
      Object[] args = { object.getName() };
      thread.runWithWaitDialog(parent, Res.getString(34), Res.format(37, args), true, false);
    }
    else
    {
      result[0] = doSave(parent, object, saveChildren, notify, silent);
    }
    return result[0];
  }

  private static boolean doSave(Component parent, JboNamedObject object, boolean saveChildren, boolean notify,
                                boolean silent)
  {
    try
    {
      object.saveObject(saveChildren, notify);
      return true;
    }
    catch (RuntimeException e)
    {
      if (!silent)
      {
        errorMessageDialog(parent, Res.getString(7) + object.getName(), e);
      }
      return false;
    }
  }

  /**
   * Creates the entity for a table (with one attribute per column when the application has a JDBC
   * connection) and adds it to the package.
   *
   * @param connection unused: the package's application connection is used
   * @param generateJava unused: only the XML definition is made
   */
  public static JboEntity createEntityFromThread(JboPackage pkg, String entityName, String tableName,
                                                 JboConnection connection, boolean generateJava,
                                                 boolean createAssociations, boolean showUI, Object uiListener,
                                                 boolean notify)
  {
    return JboEntity.createEntityFromTable(pkg, entityName, tableName);
  }
}
