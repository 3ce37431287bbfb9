// Stand-in for the IDE's connection manager: the named database connections the IDE knows.
package oracle.jdeveloper.cm;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.javatools.db.Database;
import oracle.jdeveloper.cm.dt.browser.jdbc.TableNode;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The connection store is the file connections.xml in the IDE's user folder (system property
 * ide.user.dir, else ~/.ide):
 * <pre>
 * &lt;connections&gt;
 *   &lt;connection name="hr" url="jdbc:h2:/home/me/db/hr" user="sa" password=""/&gt;
 * &lt;/connections&gt;
 * </pre>
 * A connection is opened through JDBC the first time it is asked for and kept open.
 */
public class ConnectionManager
{
  private static final ConnectionManager _instance = new ConnectionManager();

  /** Connection name to the Database opened for it. */
  private final Map _databases = new HashMap();

  private ConnectionManager()
  {
  }

  public static ConnectionManager getInstance()
  {
    return _instance;
  }

  /** True when the store defines a connection of that name. */
  public boolean connectionDescriptorExists(String connectionName)
  {
    return findDescriptor(connectionName) != null;
  }

  /**
   * The database of the named connection, connected; null when the store has no such connection.
   * A connection whose URL changed in the store is opened again.
   */
  public synchronized Database getDatabase(String connectionName)
  {
    Element descriptor = findDescriptor(connectionName);
    if (descriptor == null)
    {
      return null;
    }
    String url = descriptor.getAttribute("url");
    Object[] open = (Object[])_databases.get(connectionName);
    if (open != null && open[0].equals(url))
    {
      return (Database)open[1];
    }
    try
    {
      Connection connection =
        DriverManager.getConnection(url, descriptor.getAttribute("user"), descriptor.getAttribute("password"));
      Database database =
        new Database(connectionName, connection.getMetaData().getDatabaseProductName(), connection);
      _databases.put(connectionName, new Object[] { url, database });
      return database;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot connect to " + connectionName + " (" + url + "): " + e, e);
    }
  }

  /** The tables of the named connection as the connection navigator shows them, by schema and name. */
  public TableNode[] getTableNodes(String connectionName)
  {
    Database database = getDatabase(connectionName);
    List nodes = new ArrayList();
    try
    {
      ResultSet rs = database.getConnection().getMetaData().getTables(null, null, "%", null);
      while (rs.next())
      {
        // "TABLE" or "BASE TABLE", not "SYSTEM TABLE", views or the database's own tables
        String type = rs.getString("TABLE_TYPE");
        if (type.endsWith("TABLE") && type.indexOf("SYSTEM") < 0 &&
            !"INFORMATION_SCHEMA".equals(rs.getString("TABLE_SCHEM")))
        {
          nodes.add(new TableNode(database, rs.getString("TABLE_SCHEM"), rs.getString("TABLE_NAME")));
        }
      }
      rs.close();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot list the tables of " + connectionName + ": " + e, e);
    }
    return (TableNode[])nodes.toArray(new TableNode[nodes.size()]);
  }

  private static Element findDescriptor(String connectionName)
  {
    String userDir = System.getProperty("ide.user.dir",
                                        new File(System.getProperty("user.home"), ".ide").getPath());
    File store = new File(userDir, "connections.xml");
    if (connectionName == null || !store.isFile())
    {
      return null;
    }
    try
    {
      NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(store)
        .getElementsByTagName("connection");
      for (int i = 0; i < list.getLength(); i++)
      {
        Element e = (Element)list.item(i);
        if (connectionName.equals(e.getAttribute("name")))
        {
          return e;
        }
      }
      return null;
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read " + store + ": " + e, e);
    }
  }
}
