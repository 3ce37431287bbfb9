package oracle.adf.dt.dbpanel;

import oracle.ide.Addin;

/**
 * The extension's add-in, which the IDE makes and initializes when it starts. It owns the Data
 * Control Palette.
 */
public class DataBindingAddin
  implements Addin
{
  private static DataBindingAddin _instance;

  private DataBindingPanel _dbPanel;

  public DataBindingAddin()
  {
    synchronized (DataBindingAddin.class)
    {
      _instance = this;
    }
  }

  /**
   * The add-in the IDE made; one is made when the IDE made none.
   */
  public static synchronized DataBindingAddin getInstance()
  {
    if (_instance == null)
    {
      new DataBindingAddin();
    }
    return _instance;
  }

  /**
   * Makes the Data Control Palette.
   */
  public void initialize()
  {
    getDbPanel();
  }

  /**
   * Whether the Data Control Palette is shown. While it is not, the data controls are not
   * collected for it and changes to them are not passed on.
   */
  public boolean isBindingWindowVisible()
  {
    return DataSourceDockableFactory.getInstance().isDockableVisible();
  }

  public synchronized DataBindingPanel getDbPanel()
  {
    if (_dbPanel == null)
    {
      _dbPanel = new DataBindingPanel();
    }
    return _dbPanel;
  }
}
