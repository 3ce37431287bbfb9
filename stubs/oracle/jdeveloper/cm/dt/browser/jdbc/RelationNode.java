// Stand-in for the IDE's database browser node of a relation (table or view) in a schema of a connection.
package oracle.jdeveloper.cm.dt.browser.jdbc;

import oracle.javatools.db.Database;

public class RelationNode
{
  private final Database _database;
  private final String _schema;
  private final String _relationName;

  public RelationNode(Database database, String schema, String relationName)
  {
    _database = database;
    _schema = schema;
    _relationName = relationName;
  }

  public Database getDatabase()
  {
    return _database;
  }

  public String getSchema()
  {
    return _schema;
  }

  public String getRelationName()
  {
    return _relationName;
  }

  public String toString()
  {
    return _relationName;
  }
}
