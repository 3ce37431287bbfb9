// Stand-in for the IDE's business-components design time: the business-components application of an IDE project.
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jdeveloper.model.JProjectLibraries;

/**
 * A project has business components when &lt;project folder&gt;/&lt;source path&gt;/&lt;project
 * name&gt;.jpx exists. There is one JboApplication per project (by .jpr URL). Libraries are added
 * to the project's "libraries" list in its .jpr (saved).
 */
public class JdvApplication
{
  /** Library names added by the add*LibrariesToProject methods. */
  public static final String JBO_LIBRARY = "JBO Runtime";
  public static final String INTERMEDIA_LIBRARY = "JBO interMedia";
  public static final String WEB_LIBRARY = "JSP Runtime";

  private static final Map _applications = new HashMap();

  public static boolean isJboProject(Project project)
  {
    File jpx = getProjectFile(project);
    return jpx != null && jpx.isFile();
  }

  /** The project's application, loaded from its .jpx once; null when the project has none. */
  public static synchronized JboApplication findApplicationInstance(Project project)
  {
    if (project == null || project.getURL() == null)
    {
      return null;
    }
    JboApplication app = (JboApplication)_applications.get(project.getURL().toString());
    if (app == null && isJboProject(project))
    {
      app = new JboApplication(project);
    }
    return app;
  }

  /** A new, empty application for the project (written to its .jpx when saved). */
  public static synchronized JboApplication createApplication(Project project, Object uiListener)
  {
    return new JboApplication(project);
  }

  /** Remembers the project's application (called by JboApplication for every project it is made for). */
  public static synchronized void registerApplication(Project project, JboApplication app)
  {
    if (project != null && project.getURL() != null)
    {
      _applications.put(project.getURL().toString(), app);
    }
  }

  public static void addJBOLibrariesToProject(Project project)
  {
    JProjectLibraries.getInstance(project).addLibrary(JBO_LIBRARY);
  }

  public static void addIntermediaLibrariesToProject(Project project)
  {
    JProjectLibraries.getInstance(project).addLibrary(INTERMEDIA_LIBRARY);
  }

  public static void addWebLibrariesToProject(Project project) throws Exception
  {
    JProjectLibraries.getInstance(project).addLibrary(WEB_LIBRARY);
  }

  private static File getProjectFile(Project project)
  {
    if (project == null || project.getProjectFolder() == null)
    {
      return null;
    }
    File src = new File(project.getProjectFolder(), project.getSetting("sourcePath", "src"));
    return new File(src, project.getProjectName() + JboFileUtil.DOTJPR_XML_SUFFIX);
  }
}
