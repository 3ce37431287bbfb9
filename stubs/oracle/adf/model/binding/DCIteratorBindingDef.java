// Stand-in for the binding runtime's DCIteratorBindingDef: the definition of an iterator binding and its sort order.
package oracle.adf.model.binding;

import oracle.jbo.SortCriteria;

public class DCIteratorBindingDef extends DCExecutableBindingDef
{
  protected SortCriteria[] _sortCriteria;

  public DCIteratorBindingDef()
  {
  }

  /** The sort criteria, or null when the iterator is not sorted. */
  public SortCriteria[] getSortCriteria()
  {
    return _sortCriteria;
  }
}
