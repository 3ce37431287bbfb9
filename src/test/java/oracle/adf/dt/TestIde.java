package oracle.adf.dt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.ide.IdeLauncher;
import oracle.ide.model.Project;

import org.w3c.dom.NodeList;

/**
 * Test helper: projects on disk opened the way the launcher opens them, and the extension started
 * once per test run, as the launcher starts it.
 */
public final class TestIde
{
  private static boolean _started;

  private TestIde()
  {
  }

  /** Starts the extension's addins on the event thread, once. */
  public static synchronized void startExtension()
    throws Exception
  {
    if (!_started)
    {
      _started = true;
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          IdeLauncher.startAddins();
        }
      });
    }
  }

  /**
   * Makes the folder root/name with name.jpr (default package pkg), opens it as the active project of
   * a new workspace and returns it.
   */
  public static Project openProject(File root, String name, String pkg)
    throws IOException
  {
    File jpr = write(new File(root, name), name + ".jpr",
                     "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<project>\n" +
                     "  <setting key=\"defaultPackage\" value=\"" + pkg + "\"/>\n</project>\n");
    return IdeLauncher.openWorkspace(new File[] { jpr });
  }

  /** Writes the file folder/relPath (UTF-8), making its folders. */
  public static File write(File folder, String relPath, String content)
    throws IOException
  {
    File file = new File(folder, relPath);
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    return file;
  }

  /**
   * The values that the XPath expression selects in the XML file folder/relPath (read without
   * namespaces), joined by ", ".
   */
  public static String values(File folder, String relPath, String xpath)
    throws Exception
  {
    NodeList nodes = (NodeList)XPathFactory.newInstance().newXPath().evaluate(xpath,
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(folder, relPath)),
      XPathConstants.NODESET);
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < nodes.getLength(); i++)
    {
      sb.append(i == 0 ? "" : ", ").append(nodes.item(i).getTextContent().trim());
    }
    return sb.toString();
  }

  /**
   * Makes an embedded database with the tables DEPT and EMP in root/db and the IDE's connection
   * store in root/ide naming it "hr"; sets ide.user.dir to root/ide and returns its old value.
   */
  public static String createDatabase(File root)
    throws Exception
  {
    String url = "jdbc:h2:" + new File(root, "db/hr").getPath();
    Connection connection = DriverManager.getConnection(url, "sa", "");
    Statement st = connection.createStatement();
    st.execute("CREATE TABLE DEPT (DEPTNO INT PRIMARY KEY, DNAME VARCHAR(14))");
    st.execute("CREATE TABLE EMP (EMPNO INT PRIMARY KEY, ENAME VARCHAR(10), DEPTNO INT)");
    connection.close();
    write(root, "ide/connections.xml",
          "<connections><connection name=\"hr\" url=\"" + url + "\" user=\"sa\" password=\"\"/></connections>");
    return System.setProperty("ide.user.dir", new File(root, "ide").getPath());
  }

  /** The text of the file folder/relPath. */
  public static String read(File folder, String relPath)
    throws IOException
  {
    return new String(Files.readAllBytes(new File(folder, relPath).toPath()), StandardCharsets.UTF_8);
  }

  /** Presses the buttons with these texts, each in the first window that shows it, in turn. */
  public static void clickInTurn(final String... texts)
  {
    final Timer timer = new Timer(100, null);
    timer.addActionListener(new ActionListener()
    {
      private int _next;

      public void actionPerformed(ActionEvent e)
      {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++)
        {
          AbstractButton button = windows[i].isShowing() ? findButton(windows[i], texts[_next]) : null;
          if (button != null)
          {
            if (++_next == texts.length)
            {
              timer.stop();
            }
            button.doClick();
            return;
          }
        }
      }
    });
    timer.start();
  }

  private static AbstractButton findButton(Container container, String text)
  {
    Component[] children = container.getComponents();
    for (int i = 0; i < children.length; i++)
    {
      if (children[i] instanceof AbstractButton && text.equals(((AbstractButton)children[i]).getText()))
      {
        return (AbstractButton)children[i];
      }
      AbstractButton button = children[i] instanceof Container ? findButton((Container)children[i], text) : null;
      if (button != null)
      {
        return button;
      }
    }
    return null;
  }
}
