package oracle.adf.dt.objects.bindpanels;

/**
 * Listener for when an iterator is added, so you
 * can use helper classes to add an iterator.
 */
interface IteratorAddedListener 
{
  /**
   * iterator has been added to the data source
   */
  public void iteratorAdded();
}
