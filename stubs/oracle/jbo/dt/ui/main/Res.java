// Stand-in for the IDE's business-components design-time UI texts: an index-keyed bundle.
package oracle.jbo.dt.ui.main;

import oracle.ide.util.ArrayResourceBundle;

public final class Res extends ArrayResourceBundle
{
  private static final Object[] _contents = new Object[38];

  static
  {
    _contents[7] = "Could not save ";
    _contents[34] = "Saving";
    _contents[37] = "Saving {0}...";
  }

  private static final Res _resources = new Res();

  protected Object[] getContents()
  {
    return _contents;
  }

  public static String getString(int key)
  {
    return _resources.getStringImpl(key);
  }

  public static String format(int key, Object[] args)
  {
    return _resources.formatImpl(key, args);
  }
}
