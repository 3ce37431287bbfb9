// Stand-in for the binding runtime's DCParameterDef: the definition of a page parameter.
package oracle.adf.model.binding;

public class DCParameterDef extends DCDefBase
{
  protected boolean _readOnly;
  protected int _optionFlag;
  protected String _expression;

  public DCParameterDef()
  {
  }

  public boolean isReadOnly()
  {
    return _readOnly;
  }

  public int getOptionFlag()
  {
    return _optionFlag;
  }

  /** The EL expression that gives the parameter's value. */
  public String getExpression()
  {
    return _expression;
  }
}
