// Stand-in for the IDE's Java project settings: the default package kept in the .jpr.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JavaProject
{
  private final Project _project;

  private JavaProject(Project project)
  {
    _project = project;
  }

  public static JavaProject getInstance(Project project)
  {
    return new JavaProject(project);
  }

  /** The "defaultPackage" setting, or a name made from the project's name when there is none. */
  public String getDefaultPackage()
  {
    String pkg = _project.getSetting("defaultPackage", null);
    return pkg != null ? pkg : generateDefaultPackageName(_project.getProjectName());
  }

  /**
   * A package name from a label without its file extension: lower case, characters that cannot be
   * in a Java name dropped, e.g. "My-Model.jpr" gives "mymodel". A label with nothing usable gives
   * "project".
   */
  public static String generateDefaultPackageName(String label)
  {
    StringBuffer sb = new StringBuffer();
    if (label != null)
    {
      if (label.lastIndexOf('.') > 0)
      {
        label = label.substring(0, label.lastIndexOf('.'));
      }
      String lower = label.toLowerCase();
      for (int i = 0; i < lower.length(); i++)
      {
        char c = lower.charAt(i);
        if (sb.length() == 0 ? Character.isJavaIdentifierStart(c) : Character.isJavaIdentifierPart(c))
        {
          sb.append(c);
        }
      }
    }
    return sb.length() == 0 ? "project" : sb.toString();
  }
}
