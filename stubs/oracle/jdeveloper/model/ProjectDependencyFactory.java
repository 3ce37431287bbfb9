// Stand-in for the IDE's project dependency factory: the dependable that stands for a project.
package oracle.jdeveloper.model;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Dependable;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ProjectDependencyFactory
{
  private static final Map _dependables = new WeakHashMap();

  private ProjectDependencyFactory()
  {
  }

  /** One dependable per project; null for no project. */
  public static synchronized Dependable findOrCreate(Project project, Workspace workspace)
  {
    if (project == null)
    {
      return null;
    }
    Dependable dependable = (Dependable)_dependables.get(project);
    if (dependable == null)
    {
      dependable = new ProjectDependable(project);
      _dependables.put(project, dependable);
    }
    return dependable;
  }

  /** A dependency on a project. */
  public static class ProjectDependable implements Dependable
  {
    private final Project _project;

    ProjectDependable(Project project)
    {
      _project = project;
    }

    public Project getProject()
    {
      return _project;
    }
  }
}
