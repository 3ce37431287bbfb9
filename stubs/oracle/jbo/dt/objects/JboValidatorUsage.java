// Stand-in for the IDE's business-components design time: a rule that uses a validation bean class.
package oracle.jbo.dt.objects;

public class JboValidatorUsage extends JboValidator
{
  private JboValidatorType _validatorType;

  public JboValidatorUsage(String attributeName, JboResourceOwner owner, JboValidationManager manager)
  {
    super(attributeName, owner, manager);
  }

  public String getXMLElementTag()
  {
    return "ValidationBean";
  }

  public JboValidatorType getValidatorType()
  {
    return _validatorType;
  }

  public void setValidatorType(JboValidatorType validatorType)
  {
    _validatorType = validatorType;
  }
}
