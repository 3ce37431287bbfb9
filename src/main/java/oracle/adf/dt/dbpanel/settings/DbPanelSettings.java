package oracle.adf.dt.dbpanel.settings;

/**
 * The user's Data Control Palette settings. "Show Underlying Accessor Nodes" decides whether the
 * palette shows the accessors that view links add to a collection; off by default.
 */
public final class DbPanelSettings
{
  private static final DbPanelSettings _instance = new DbPanelSettings();

  private boolean _showUnderlyingAccessors = false;

  private DbPanelSettings()
  {
  }

  public static DbPanelSettings getInstance()
  {
    return _instance;
  }

  public synchronized boolean getShowUnderlyingAccessors()
  {
    return _showUnderlyingAccessors;
  }

  public synchronized void setShowUnderlyingAccessors(boolean show)
  {
    _showUnderlyingAccessors = show;
  }
}
