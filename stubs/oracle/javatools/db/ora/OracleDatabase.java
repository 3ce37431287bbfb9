// Stand-in for the IDE's database model of a connection to the JDBC driver vendor's own database.
package oracle.javatools.db.ora;

import java.sql.Connection;

import oracle.javatools.db.Database;

public class OracleDatabase extends Database
{
  public OracleDatabase(String connectionName, Connection connection)
  {
    super(connectionName, "Oracle Database", connection);
  }
}
