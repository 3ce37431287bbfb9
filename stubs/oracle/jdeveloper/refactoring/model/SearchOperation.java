// Stand-in for the IDE's refactoring search operation: one refactoring search with its criteria.
package oracle.jdeveloper.refactoring.model;

import oracle.ide.refactoring.SearchCriteria;

public class SearchOperation
{
  private final SearchCriteria _criteria;

  public SearchOperation(SearchCriteria criteria)
  {
    _criteria = criteria;
  }

  public SearchCriteria getCriteria()
  {
    return _criteria;
  }
}
