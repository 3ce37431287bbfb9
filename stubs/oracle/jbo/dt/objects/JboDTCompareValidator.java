// Stand-in for the IDE's business-components design time: a compare rule (attribute operator value).
package oracle.jbo.dt.objects;

public class JboDTCompareValidator extends JboValidator
{
  /** Operator names, by operator type index. */
  public static final String[] mOperTypeVals =
    { "EQUALTO", "NOTEQUALTO", "LESSTHAN", "GREATERTHAN", "LESSOREQUALTO", "GREATEROREQUALTO" };

  private Object _rhs;
  private int _type;

  public JboDTCompareValidator(String attributeName, JboResourceOwner owner, JboValidationManager manager)
  {
    super(attributeName, owner, manager);
  }

  /** The index of the operator name; 0 (EQUALTO) when unknown. */
  public static int parseOperatorTypeStr(String text)
  {
    return indexOf(mOperTypeVals, text);
  }

  public String getXMLElementTag()
  {
    return "CompareValidationBean";
  }

  public Object getRhs()
  {
    return _rhs;
  }

  public void setRhs(Object rhs)
  {
    _rhs = rhs;
  }

  public int getType()
  {
    return _type;
  }

  public void setType(int type)
  {
    _type = type;
  }
}
