// Stand-in for the IDE's move-classes refactoring criteria: the packages moved from and the files' new URLs.
package oracle.jdeveloper.refactoring.criteria;

import java.net.URL;

import oracle.ide.refactoring.SearchCriteria;

public class MoveClassesCriteria extends SearchCriteria
{
  /** The search type of a move-classes refactoring. */
  public static final int SEARCH_TYPE = -2147483535;

  private final String[] _oldPackageNames;
  private final URL[] _newUrls;

  public MoveClassesCriteria(String[] oldPackageNames, URL[] newUrls)
  {
    super(SEARCH_TYPE);
    _oldPackageNames = oldPackageNames;
    _newUrls = newUrls;
  }

  public String[] getOldPackageNames()
  {
    return _oldPackageNames;
  }

  public URL[] getNewUrls()
  {
    return _newUrls;
  }
}
