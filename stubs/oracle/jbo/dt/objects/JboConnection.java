// Stand-in for the IDE's business-components design time: the database connection of an application.
package oracle.jbo.dt.objects;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.db.Database;
import oracle.jdeveloper.cm.ConnectionManager;

/**
 * Holds the name of the IDE connection the components use and an open JDBC connection (handed in,
 * or opened by connect()), used to read table columns.
 */
public class JboConnection
{
  private String _name;
  private String _namedConnection;
  private Connection _connection;

  public JboConnection()
  {
  }

  /** The SQL dialect for the connection: the standard one, as connections are not inspected. */
  public static String getDefaultSQLFlavor(String namedConnection)
  {
    return "SQL92";
  }

  /** The SQL-to-Java type map for the connection: the plain Java one. */
  public static String getDefaultTypeMap(String namedConnection)
  {
    return "Java";
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public String getNamedConnection()
  {
    return _namedConnection;
  }

  public void setNamedConnection(String namedConnection)
  {
    _namedConnection = namedConnection;
  }

  /** Switches to another named connection, dropping any open JDBC connection. */
  public void updateNamedConnection(String namedConnection)
  {
    if (namedConnection != null && !namedConnection.equals(_namedConnection))
    {
      _connection = null;
    }
    _namedConnection = namedConnection;
  }

  public void setConnection(Connection connection)
  {
    _connection = connection;
  }

  /** The JDBC connection handed in, or null. */
  public Connection getConnection()
  {
    return _connection;
  }

  /**
   * Without a JDBC connection handed in, opens the named connection through the IDE's connection
   * manager; fails as a failed connection does when the IDE has no connection of that name.
   */
  public void connect()
  {
    if (_connection == null && _namedConnection != null)
    {
      Database database = ConnectionManager.getInstance().getDatabase(_namedConnection);
      if (database == null)
      {
        throw new IllegalStateException("Cannot connect to " + _namedConnection + ": the IDE has no such connection");
      }
      _connection = database.getConnection();
    }
  }

  // ---- for the other stand-ins of this package ----

  /**
   * The columns of a query, each as the XML attributes of an attribute (Name, ColumnName, Type,
   * ColumnType, SQLType, Precision, Scale). Empty when no JDBC connection was handed in.
   */
  List describeQuery(String sql)
  {
    List columns = new ArrayList();
    if (_connection == null)
    {
      return columns;
    }
    try
    {
      Statement st = _connection.createStatement();
      try
      {
        ResultSet rs = st.executeQuery("SELECT * FROM (" + sql + ") Q WHERE 1=0");
        ResultSetMetaData md = rs.getMetaData();
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          Map column = new LinkedHashMap();
          String columnName = md.getColumnName(i);
          column.put("Name", attributeName(columnName));
          column.put("ColumnName", columnName);
          column.put("Type", md.getColumnClassName(i));
          column.put("ColumnType", md.getColumnTypeName(i));
          column.put("SQLType", sqlTypeName(md.getColumnType(i)));
          column.put("Precision", String.valueOf(md.getPrecision(i)));
          column.put("Scale", String.valueOf(md.getScale(i)));
          columns.add(column);
        }
        rs.close();
      }
      finally
      {
        st.close();
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot describe " + sql + ": " + e, e);
    }
    return columns;
  }

  /** DEPT_NAME gives DeptName. */
  static String attributeName(String columnName)
  {
    StringBuffer sb = new StringBuffer();
    boolean upper = true;
    for (int i = 0; i < columnName.length(); i++)
    {
      char c = columnName.charAt(i);
      if (c == '_' || c == ' ' || c == '"')
      {
        upper = true;
      }
      else
      {
        sb.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
        upper = false;
      }
    }
    return sb.toString();
  }

  private static String sqlTypeName(int type)
  {
    java.lang.reflect.Field[] fields = Types.class.getFields();
    for (int i = 0; i < fields.length; i++)
    {
      try
      {
        if (fields[i].getType() == int.class && fields[i].getInt(null) == type)
        {
          return fields[i].getName();
        }
      }
      catch (IllegalAccessException e)
      {
        // public static fields are readable
      }
    }
    return String.valueOf(type);
  }
}
