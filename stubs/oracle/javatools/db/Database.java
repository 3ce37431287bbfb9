// Stand-in for the IDE's database model: a named connection, its JDBC connection and the kind of database.
package oracle.javatools.db;

import java.sql.Connection;

public class Database
{
  private final String _connectionName;
  private final String _databaseType;
  private final Connection _connection;

  public Database(String connectionName, String databaseType, Connection connection)
  {
    _connectionName = connectionName;
    _databaseType = databaseType;
    _connection = connection;
  }

  public String getConnectionName()
  {
    return _connectionName;
  }

  /** The kind of database, as the connection browser names it. */
  public String getDatabaseType()
  {
    return _databaseType;
  }

  public Connection getConnection()
  {
    return _connection;
  }
}
