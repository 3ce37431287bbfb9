// Stand-in for the IDE's formatter entry: a display name and the formatter class a control hint names; the "none" entry has no class.
package oracle.jbo.dt.ui.main.misc;

public class FormatterInfo
{
  private final String _name;
  private final String _className;

  public FormatterInfo(String name, String className)
  {
    _name = name;
    _className = className;
  }

  /**
   * Whether this entry names a formatter (the "none" entry does not).
   */
  public boolean isValid()
  {
    return _className != null;
  }

  /**
   * The formatter class name; an empty string for the "none" entry.
   */
  public String getClassName()
  {
    return _className == null ? "" : _className;
  }

  public String toString()
  {
    return _name;
  }
}
