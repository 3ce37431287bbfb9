// Stand-in for the IDE's J2EE project settings: the web root folder from the .jpr.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.model.Project;

/**
 * The HTML root is the project's "htmlRoot" setting (default "public_html") under the project
 * folder; its URL ends with a slash.
 */
public class J2eeSettings
{
  private final Project _project;

  private J2eeSettings(Project project)
  {
    _project = project;
  }

  public static J2eeSettings getInstance(Project project)
  {
    return new J2eeSettings(project);
  }

  public URL getHtmlRootDirectory()
  {
    return PathsConfiguration.folderURL(_project, "htmlRoot", "public_html");
  }
}
