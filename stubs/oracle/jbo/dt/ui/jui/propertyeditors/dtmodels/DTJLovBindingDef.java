// Stand-in for the IDE's list-of-values binding model: the LOV view, its displayed attributes, the target view and the attribute pairs that link them.
package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

public class DTJLovBindingDef
{
  private final String _lovView;
  private final String[] _lovDisplayedAttributes;
  private final String _targetView;
  private final String[] _lovAttributes;
  private final String[] _targetAttributes;

  public DTJLovBindingDef(String lovView, String[] lovDisplayedAttributes, String targetView,
                          String[] lovAttributes, String[] targetAttributes)
  {
    _lovView = lovView;
    _lovDisplayedAttributes = lovDisplayedAttributes;
    _targetView = targetView;
    _lovAttributes = lovAttributes;
    _targetAttributes = targetAttributes;
  }

  public String getLovView()
  {
    return _lovView;
  }

  public String[] getLovDisplayedAttributes()
  {
    return _lovDisplayedAttributes;
  }

  public String getTargetView()
  {
    return _targetView;
  }

  public String[] getLovAttributes()
  {
    return _lovAttributes;
  }

  public String[] getTargetAttributes()
  {
    return _targetAttributes;
  }
}
