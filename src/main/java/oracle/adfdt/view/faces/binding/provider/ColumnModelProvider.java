package oracle.adfdt.view.faces.binding.provider;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Column binding
 */
public interface ColumnModelProvider
  extends ModelProvider
{
  /**
   * Returns the label expression used for JSF
   */
  public String getColumnHeaderExpression();

  /**
   * Returns the sort property for the binding
   */
  public String getSortProperty();
  
  /**
   * Return associated column primitive binding
   */
  public PrimitiveModelProvider getPrimitiveModelBinding();
}
