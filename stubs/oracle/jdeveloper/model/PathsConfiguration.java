// Stand-in for the IDE's project paths settings: source path, output path and run class path read from the .jpr.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;

/**
 * The source path is the project's "sourcePath" setting (default "src") and the output path its
 * "outputPath" setting (default "classes"), both folders under the project folder unless absolute.
 */
public class PathsConfiguration
{
  public static final String JAVA_CONTENT_SET_KEY = "javaContentSet";

  private final Project _project;

  private PathsConfiguration(Project project)
  {
    _project = project;
  }

  public static PathsConfiguration getInstance(Project project)
  {
    return new PathsConfiguration(project);
  }

  /** The source folder of the project. */
  public URLPath getProjectSourcePath()
  {
    return new URLPath(folderURL(_project, "sourcePath", "src"));
  }

  public URLPath getSourcePath()
  {
    return getProjectSourcePath();
  }

  /** The output folder first, then the class path entries of the project's libraries. */
  public URLPath getRunClassPath()
  {
    URLPath path = new URLPath(folderURL(_project, "outputPath", "classes"));
    List names = _project.getSettingList("libraries");
    for (Iterator it = names.iterator(); it.hasNext(); )
    {
      List entries = _project.getSettingList(JProjectLibraries.classPathKey((String)it.next()));
      for (Iterator e = entries.iterator(); e.hasNext(); )
      {
        path.add(URLFactory.newURL((String)e.next()));
      }
    }
    return path;
  }

  /** The run class path as platform paths joined with the path separator. */
  public String getClassPath()
  {
    return getRunClassPath().toString();
  }

  /** The folder named by the setting: absolute, or relative to the project folder. */
  static URL folderURL(Project project, String key, String defaultValue)
  {
    String value = project.getSetting(key, defaultValue);
    File folder = new File(value);
    if (!folder.isAbsolute())
    {
      folder = new File(project.getProjectFolder(), value);
    }
    return URLFactory.newDirURL(folder);
  }
}
