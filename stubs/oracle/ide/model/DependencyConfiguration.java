// Stand-in for the IDE's project dependency settings: the things a project depends on.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DependencyConfiguration
{
  private static final Map _instances = new WeakHashMap();
  private final List _dependencies = new ArrayList();

  private DependencyConfiguration()
  {
  }

  /** One configuration per project. */
  public static synchronized DependencyConfiguration getInstance(Project project)
  {
    DependencyConfiguration config = (DependencyConfiguration)_instances.get(project);
    if (config == null)
    {
      config = new DependencyConfiguration();
      _instances.put(project, config);
    }
    return config;
  }

  /** Adds the dependency unless the project has it already. */
  public void addDependency(Dependable dependable)
  {
    if (dependable != null && !_dependencies.contains(dependable))
    {
      _dependencies.add(dependable);
    }
  }
}
