// Stand-in for the IDE's mapping workbench class descriptor: a mapped class and its named queries.
package oracle.toplink.workbench.model.desc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MWClassDescriptor
{
  private final String _className;
  private final QueryManager _queryManager;

  public MWClassDescriptor(String className, List queries)
  {
    _className = className;
    _queryManager = new QueryManager(queries);
  }

  public String getClassName()
  {
    return _className;
  }

  public QueryManager getQueryManager()
  {
    return _queryManager;
  }

  /** The descriptor's named queries. */
  public static class QueryManager
  {
    private final List _queries;

    QueryManager(List queries)
    {
      _queries = queries == null ? new ArrayList() : new ArrayList(queries);
    }

    /** The MWQuery's, in order. */
    public Iterator queries()
    {
      return _queries.iterator();
    }
  }
}
