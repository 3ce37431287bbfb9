package oracle.adf.dt.dbpanel;

/**
 * Thrown when the creation of a binding is given up, e.g. when the user cancels a dialog that the
 * creation opened. Unchecked, so it passes through the tasks that create bindings.
 */
public class BindingCreationCancelledException extends RuntimeException
{
  public BindingCreationCancelledException(String message)
  {
    super(message);
  }
}
