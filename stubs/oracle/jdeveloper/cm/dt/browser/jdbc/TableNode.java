// Stand-in for the IDE's database browser node of a table.
package oracle.jdeveloper.cm.dt.browser.jdbc;

import oracle.javatools.db.Database;

public class TableNode extends RelationNode
{
  public TableNode(Database database, String schema, String tableName)
  {
    super(database, schema, tableName);
  }
}
