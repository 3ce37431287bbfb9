// Stand-in for the IDE's mapping workbench named query: its name, parameters and whether it reads a collection.
package oracle.toplink.workbench.model.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MWQuery
{
  private final String _name;
  private final boolean _readAll;
  private final List _parameters;

  public MWQuery(String name, boolean readAll, List parameters)
  {
    _name = name;
    _readAll = readAll;
    _parameters = parameters == null ? new ArrayList() : new ArrayList(parameters);
  }

  public String getName()
  {
    return _name;
  }

  /** The MWQueryParameter's, in order. */
  public Iterator parameters()
  {
    return _parameters.iterator();
  }

  /** True for a query that reads a collection of objects. */
  public boolean isReadAllType()
  {
    return _readAll;
  }
}
