package oracle.adfdt.view.faces.binding.provider;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Primitive style bindings
 */
public interface PrimitiveModelProvider
  extends ModelProvider
{
  /**
   * Returns the Java data type for this attribute
   */
  public String getJavaType();

  /**
   * Returns the format expression for this attribute
   */
  public String getFormat();

  /**
   * Returns the name used for earmarking components during the UI process
   */
  public String getName();

  /**
   * Construct a EL expression that can be used to retrieve the current property of the attribute with
   * the provided bindingExpression
   */
  public String createCurrentExpression(String bindingExpression);

  /**
   * Returns the EL expression which represents the easiest way to access the current value of the
   * primitive. Solve collections if needed.
   */
  public String getCurrentExpression();
  
  /**
   * Returns the disabled expression used by JSF
   */
  public String getDisabledExpression();

  /**
   * Returns the required expression used by JSF. To allow fast boolean processing, the 
   * method must return a constant or the expression #false or #true
   */
  public String getRequiredExpression();      

  /**
   * Returns the label expression for JSF
   */
  public String getLabelExpression();

  /**
   * Returns the validator binding expression for JSF
   */
  public String getValidatorBindingExpression();

  /**
   * Returns the columns expression for JSF
   */
  public String getColumnsExpression();

  /**
   * Returns if the attribute is of a date type.
   */
  public boolean isDate();

  /**
   * Returns if the attribute is of a number type
   */
  public boolean isNumber();

  /**
   * Returns if the attribute is a struct
   */
  public boolean isStruct();
}
