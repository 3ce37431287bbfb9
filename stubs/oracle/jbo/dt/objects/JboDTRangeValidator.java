// Stand-in for the IDE's business-components design time: a range rule (value between a minimum and a maximum).
package oracle.jbo.dt.objects;

public class JboDTRangeValidator extends JboValidator
{
  private Object _min;
  private Object _max;

  public JboDTRangeValidator(String attributeName, JboResourceOwner owner, JboValidationManager manager)
  {
    super(attributeName, owner, manager);
  }

  public String getXMLElementTag()
  {
    return "RangeValidationBean";
  }

  public Object getMin()
  {
    return _min;
  }

  public void setMin(Object min)
  {
    _min = min;
  }

  public Object getMax()
  {
    return _max;
  }

  public void setMax(Object max)
  {
    _max = max;
  }
}
