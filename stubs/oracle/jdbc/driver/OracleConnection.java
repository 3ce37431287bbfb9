// Stand-in for the database vendor's JDBC connection type: a connection that knows its user name.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.SQLException;

public interface OracleConnection extends Connection
{
  String getUserName() throws SQLException;
}
