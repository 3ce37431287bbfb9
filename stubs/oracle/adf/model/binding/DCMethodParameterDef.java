// Stand-in for the binding runtime's DCMethodParameterDef: one NamedData parameter of a method action.
package oracle.adf.model.binding;

public class DCMethodParameterDef
{
  protected String _name;
  protected String _typeName;
  protected Object _value;
  protected int _option;

  public DCMethodParameterDef()
  {
  }

  public String getName()
  {
    return _name;
  }

  public String getTypeName()
  {
    return _typeName;
  }

  public Object getValue()
  {
    return _value;
  }

  public int getOption()
  {
    return _option;
  }
}
