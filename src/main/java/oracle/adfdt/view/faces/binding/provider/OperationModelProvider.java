package oracle.adfdt.view.faces.binding.provider;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Operation binding
 */
public interface OperationModelProvider
  extends ModelProvider
{
  /**
   * Returns the action expression used by JSF
   */
  public String getActionExpression();

  /**
   * Returns the actionListener expression used by JSF
   */
  public String getActionListenerExpression();
  
  /**
   * Returns the method binding's outcome
   */
  public String getOutcome();

  /**
   * Returns the operation display name
   */
  public String getOperationDisplayValueExpression();

  /**
   * Returns the underlying operation name
   */
  public String getOperationName();

  /**
   * Returns the method binding's disabled expression
   */
  public String getOperationDisabledExpression();
  
  /**
   * Returns the method binding's enabled expression
   */
  public String getOperationEnabledExpression();

  /**
   * Returns if the method binding must run in a faces lifecycle which requires
   * immediate
   */
  public boolean requiresImmediateProcessing();

  /**
   * Returns if the method binding must reference an actionListener to
   * reset the binding collection for the page.
   */
  public boolean requiresResetActionListener();
}
