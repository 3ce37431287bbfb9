// Stand-in for the IDE's business-components design time: a length rule (length of the value, in characters or bytes).
package oracle.jbo.dt.objects;

public class JboDTLengthValidator extends JboValidator
{
  /** Length units, by data type index. */
  public static final String[] dataTypeVals = { "CHARACTER", "BYTE" };
  /** Operator names, by operator type index. */
  public static final String[] operTypeVals = JboDTCompareValidator.mOperTypeVals;

  private int _dataType;
  private int _operType;
  private Object _rhsValue;

  public JboDTLengthValidator(String attributeName, JboResourceOwner owner, JboValidationManager manager)
  {
    super(attributeName, owner, manager);
  }

  /** The index of the unit name; 0 (CHARACTER) when unknown. */
  public static int parseDataTypeStr(String text)
  {
    return indexOf(dataTypeVals, text);
  }

  /** The index of the operator name; 0 (EQUALTO) when unknown. */
  public static int parseOperatorTypeStr(String text)
  {
    return indexOf(operTypeVals, text);
  }

  public String getXMLElementTag()
  {
    return "LengthValidationBean";
  }

  public int getDataType()
  {
    return _dataType;
  }

  public void setDataType(int dataType)
  {
    _dataType = dataType;
  }

  public int getOperType()
  {
    return _operType;
  }

  public void setOperType(int operType)
  {
    _operType = operType;
  }

  public Object getRhsValue()
  {
    return _rhsValue;
  }

  public void setRhsValue(Object rhsValue)
  {
    _rhsValue = rhsValue;
  }
}
