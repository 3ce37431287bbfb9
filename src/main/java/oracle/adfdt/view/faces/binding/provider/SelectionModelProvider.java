package oracle.adfdt.view.faces.binding.provider;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Expressions for a choice component: the value being chosen, the iterator that supplies the
 * items, and the label attribute.
 */
public interface SelectionModelProvider
  extends ModelProvider
{
  /**
   * Returns the attribute binding which represents value that the user wished to 
   * enable choice on in the UI.
   */
  public String getSelectionExpression();

  /**
   * Returns the items expression the user wishes to use to define the selection
   */
  public String getChildIteratorExpression();

  /**
   * Returns the attribute binding which represents value that the user wished to 
   * show labels on.
   */
  public String getLabelExpression();
}
