// Stand-in for the IDE's business-components design time: a validation rule on an attribute (in-memory data).
package oracle.jbo.dt.objects;

import java.util.ArrayList;

/**
 * Common data of the validation rules: validated attribute, error message id, inverse flag and the
 * type of the right-hand side (an index into mRhsTypeVals). Subclasses add their operands and
 * name their XML element (getXMLElementTag), which picks the reader/writer of the rule.
 */
public class JboValidator
{
  /** Right-hand side kinds, by rhs type index. */
  public static final String[] mRhsTypeVals = { "Literal", "Query", "ViewAttribute", "Expression" };

  private final String _attributeName;
  private final JboResourceOwner _owner;
  private final JboValidationManager _manager;
  private String _errorMessageId;
  private int _rhsType;
  private boolean _inverse;

  public JboValidator(String attributeName, JboResourceOwner owner, JboValidationManager manager)
  {
    _attributeName = attributeName;
    _owner = owner;
    _manager = manager;
  }

  public String getNameSpaceUrl()
  {
    return "http://xmlns.oracle.com/adfm/validation";
  }

  public String getXMLElementTag()
  {
    return "ValidationBean";
  }

  public String getAttributeName()
  {
    return _attributeName;
  }

  public String getErrorMessageId()
  {
    return _errorMessageId;
  }

  public void setErrorMessageId(String errorMessageId)
  {
    _errorMessageId = errorMessageId;
  }

  public int getRhsType()
  {
    return _rhsType;
  }

  public void setRhsType(int rhsType)
  {
    _rhsType = rhsType;
  }

  public boolean isInverse()
  {
    return _inverse;
  }

  public void setInverseFlag(boolean inverse)
  {
    _inverse = inverse;
  }

  /** Removes this rule from the owner's list of rules. */
  public void remove(ArrayList validators)
  {
    validators.remove(this);
  }

  /** Index of text in values (case ignored); 0 when not found. */
  static int indexOf(String[] values, String text)
  {
    for (int i = 0; text != null && i < values.length; i++)
    {
      if (values[i].equalsIgnoreCase(text.trim()))
      {
        return i;
      }
    }
    return 0;
  }
}
