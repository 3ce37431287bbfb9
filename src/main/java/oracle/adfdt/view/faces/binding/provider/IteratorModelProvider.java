package oracle.adfdt.view.faces.binding.provider;

import java.util.Collection;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/**
 * Interface which represents a facade on top of the ModelProvider used for 
 * iterator binding patterns. The interface is heavily tuned for Facelets and
 * ADF Faces components.
 */
public interface IteratorModelProvider
  extends ModelProvider
{  
  /**
   * Return the model string value which represents the iterator name, taking into 
   * account naming collisions in the DataControl
   */
  public String getDisplayName();
  
  /**
   * Returns the page definition expression for this iterator used by JSF
   */
  public String getIteratorBindingExpression();

  /**
   * Returns the page definition expression for this iterator's columns used by JSF
   */
  public String getColumnIteratorBindingExpression();

  /**
   * Returns the iterator's current row expression used by JSF
   */
  public String getCurrencySelectionExpression();

  /**
   * Returns the row size expression for the iterator used by JSF
   */
  public String getRowSizeExpression();
  
  /**
   * Returns the row start index expression for the iterator used by JSF
   */
  public String getRowStartIndexExpression();

  /**
   * Returns the expression used for SelectionState in a table binding
   */
  public String getSelectionStateExpression();

  /**
   * Returns the expression used for SelectionListener in a table binding
   */
  public String getSelectionListenerExpression();
  
  /**
   * Returns the expression used for the text of an empty clause 
   */
  public String getEmptyTextDescriptionExpression();

  /**
   * Returns a collection of all operation binding model provider for an iterator
   */
  public Collection getOperationModelBindings();

  /**
   * Returns a operation binding model provider given its name
   */
  public OperationModelProvider getNamedOperationModelBinding(String operationName);

  /**
   * Returns a collection of all column binding model providers for an iterator
   */
  public Collection getColumnModelBindings();

  /**
   * Returns a collection of all primitive binding model providers for an iterator
   */
  public Collection getPrimitiveModelBindings();

  /**
   * Return an EL label expression to be used for the primitive's value
   */
  public String createLabelExpressionForPrimitive(String primitiveName);
}
