// Stand-in for the IDE's refactoring search criteria: what a refactoring looks for.
package oracle.ide.refactoring;

public class SearchCriteria
{
  private final int _searchType;

  public SearchCriteria(int searchType)
  {
    _searchType = searchType;
  }

  public int getSearchType()
  {
    return _searchType;
  }
}
