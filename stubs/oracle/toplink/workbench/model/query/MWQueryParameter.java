// Stand-in for the IDE's mapping workbench query parameter: a named, typed parameter of a named query.
package oracle.toplink.workbench.model.query;

public class MWQueryParameter
{
  private final String _name;
  private final String _type;

  public MWQueryParameter(String name, String type)
  {
    _name = name;
    _type = type;
  }

  public String getName()
  {
    return _name;
  }

  /** The parameter's class name. */
  public String getType()
  {
    return _type;
  }
}
