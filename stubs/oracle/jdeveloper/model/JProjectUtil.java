// Stand-in for the IDE's project utilities: adding libraries to a project.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JProjectUtil
{
  private JProjectUtil()
  {
  }

  /** Adds each named library to the project's library list (no duplicates). */
  public static void addLibraries(Project project, String[] libraryNames)
  {
    JProjectLibraries libraries = JProjectLibraries.getInstance(project);
    for (int i = 0; i < libraryNames.length; i++)
    {
      libraries.addLibrary(libraryNames[i]);
    }
  }
}
