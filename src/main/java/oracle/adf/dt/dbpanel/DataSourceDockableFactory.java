package oracle.adf.dt.dbpanel;

import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Ide;

/**
 * Makes and shows the window of the Data Control Palette, beside the IDE's main window. The
 * palette counts as visible while that window is shown; there is none on a headless system.
 */
public class DataSourceDockableFactory
{
  private static final DataSourceDockableFactory _instance = new DataSourceDockableFactory();

  private JDialog _window;

  private DataSourceDockableFactory()
  {
  }

  public static DataSourceDockableFactory getInstance()
  {
    return _instance;
  }

  /**
   * Shows the Data Control Palette, filled from the active workspace. Returns once it is shown.
   */
  public void menuItemSelected()
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      showPalette();
    }
    else
    {
      JUDTServices.invokeAndWaitThread(new Runnable()
        {
          public void run()
          {
            showPalette();
          }
        });
    }
  }

  /**
   * Whether the palette's window is shown.
   */
  boolean isDockableVisible()
  {
    JDialog window = _window;
    return window != null && window.isVisible();
  }

  private void showPalette()
  {
    DataBindingPanel panel = DataBindingAddin.getInstance().getDbPanel();
    if (GraphicsEnvironment.isHeadless())
    {
      return;
    }
    if (_window == null)
    {
      _window = new JDialog(Ide.getMainWindow(), AdfDtRes.getString(AdfDtRes.DATA_CONTROL_PALETTE_SETTINGS), false);
      _window.getContentPane().add(panel);
      _window.setSize(300, 500);
      _window.setLocation(Ide.getMainWindow().getX() + Ide.getMainWindow().getWidth(), Ide.getMainWindow().getY());
    }
    _window.setVisible(true);
    _window.toFront();
    panel.dataControlSetChanged();
  }
}
