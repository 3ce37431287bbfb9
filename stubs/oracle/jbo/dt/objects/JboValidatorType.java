// Stand-in for the IDE's business-components design time: a validation bean type with its property values.
package oracle.jbo.dt.objects;

import java.util.HashMap;

public class JboValidatorType
{
  private String _name;
  private String _typeName;
  private HashMap _changes = new HashMap();

  public JboValidatorType()
  {
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  /** The bean class name. */
  public String getTypeName()
  {
    return _typeName;
  }

  public void setTypeName(String typeName)
  {
    _typeName = typeName;
  }

  /** Property name to its value holder. */
  public HashMap getChanges()
  {
    return _changes;
  }

  public void setChanges(HashMap changes)
  {
    _changes = changes == null ? new HashMap() : changes;
  }
}
