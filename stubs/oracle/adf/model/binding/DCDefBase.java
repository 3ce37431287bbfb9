// Stand-in for the binding runtime's DCDefBase: the base of the runtime binding definitions (name, def class).
package oracle.adf.model.binding;

public class DCDefBase
{
  protected String _name;
  protected String _fullName;
  protected String _defClassName;

  public DCDefBase()
  {
  }

  public String getName()
  {
    return _name;
  }

  /** The dotted name of the definition; the name when no other was given. */
  public String getFullName()
  {
    return _fullName != null ? _fullName : _name;
  }

  /** The definition class to record; this definition's own class when none was given. */
  public String getDefClassName()
  {
    return _defClassName != null ? _defClassName : getClass().getName();
  }
}
