// Stand-in for the IDE's start: opens projects in a workspace, shows the main window, starts the extensions' addins.
package oracle.ide;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.migration.ExtensionMigrator;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;

import org.w3c.dom.NodeList;

public class IdeLauncher
{
  private IdeLauncher()
  {
  }

  /**
   * Usage: IdeLauncher project.jpr [other.jpr ...]. The projects make one workspace; the first one
   * is the active project.
   */
  public static void main(String[] args)
    throws Exception
  {
    if (args.length == 0)
    {
      System.err.println("usage: IdeLauncher project.jpr [other.jpr ...]");
      System.exit(2);
    }
    File[] jprs = new File[args.length];
    for (int i = 0; i < args.length; i++)
    {
      jprs[i] = new File(args[i]).getAbsoluteFile();
    }
    openWorkspace(jprs);
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        IdeMainWindow window = Ide.getMainWindow();
        window.setSize(800, 600);
        window.setVisible(true);
        startAddins();
      }
    });
  }

  /**
   * Opens the projects in a workspace beside the first one, makes that workspace active and the
   * first project the active project.
   */
  public static Project openWorkspace(File[] jprs)
  {
    File first = jprs[0];
    Workspace workspace =
      new Workspace(URLFactory.newFileURL(new File(first.getParentFile(), "Application.jws")));
    Ide.setActiveWorkspace(workspace);
    Project active = null;
    for (int i = jprs.length - 1; i >= 0; i--)
    {
      Project project = (Project)NodeFactory.findOrCreate(Project.class, URLFactory.newFileURL(jprs[i]));
      workspace.add(project);
      active = project;
    }
    Ide.setActiveProject(active);
    return active;
  }

  /**
   * Creates and initializes the addins that the extensions' manifests (META-INF/extension.xml on
   * the class path) name, in order.
   */
  public static List startAddins()
  {
    List addins = new ArrayList();
    try
    {
      Enumeration manifests = IdeLauncher.class.getClassLoader().getResources("META-INF/extension.xml");
      while (manifests.hasMoreElements())
      {
        URL manifest = (URL)manifests.nextElement();
        NodeList names = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(manifest.toExternalForm()).getElementsByTagName("addin");
        for (int i = 0; i < names.getLength(); i++)
        {
          String className = ((org.w3c.dom.Element)names.item(i)).getAttribute("class");
          Addin addin = (Addin)Class.forName(className).newInstance();
          addin.initialize();
          addins.add(addin);
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot start the extensions: " + e, e);
    }
    return addins;
  }

  /**
   * The settings migration: runs the migrators that the extensions' manifests name
   * (&lt;migrator class="..."/&gt;) on the earlier IDE's user folder.
   */
  public static void migrateSettings(File oldUserFolder)
  {
    try
    {
      Enumeration manifests = IdeLauncher.class.getClassLoader().getResources("META-INF/extension.xml");
      while (manifests.hasMoreElements())
      {
        NodeList names = DocumentBuilderFactory.newInstance().newDocumentBuilder()
          .parse(((URL)manifests.nextElement()).toExternalForm()).getElementsByTagName("migrator");
        for (int i = 0; i < names.getLength(); i++)
        {
          String className = ((org.w3c.dom.Element)names.item(i)).getAttribute("class");
          ((ExtensionMigrator)Class.forName(className).newInstance()).migrate(oldUserFolder);
        }
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot migrate the settings: " + e, e);
    }
  }
}
