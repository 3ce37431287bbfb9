// Stand-in for the IDE's project library settings: the project's library list kept in the .jpr.
package oracle.jdeveloper.model;

import java.util.List;

import oracle.ide.model.Project;
import oracle.jdeveloper.library.JLibrary;

/**
 * Libraries are known by name; the names are the project's "libraries" list. A library defined
 * by the project also keeps its class path entries in the .jpr. Changes save the .jpr.
 */
public class JProjectLibraries
{
  private final Project _project;

  private JProjectLibraries(Project project)
  {
    _project = project;
  }

  public static JProjectLibraries getInstance(Project project)
  {
    return new JProjectLibraries(project);
  }

  /** Adds the library (by name) to the project unless it is there already. */
  public void addLibrary(String libraryName)
  {
    if (libraryName != null && !hasLibrary(libraryName))
    {
      _project.addToSettingList("libraries", libraryName);
      saveProject(_project);
    }
  }

  /** The names of the project's libraries, in order. */
  public String[] getLibraryList()
  {
    List names = _project.getSettingList("libraries");
    return (String[])names.toArray(new String[names.size()]);
  }

  /** The project's library of that name, or null when the project has none. */
  public JLibrary resolveLibrary(String libraryName)
  {
    return hasLibrary(libraryName) ? newLibrary(libraryName) : null;
  }

  /** The libraries the project defines itself. */
  public LibraryList getProjectLibraryList()
  {
    return new LibraryList();
  }

  private boolean hasLibrary(String libraryName)
  {
    return _project.getSettingList("libraries").contains(libraryName);
  }

  private JLibrary newLibrary(String libraryName)
  {
    return new JLibrary(_project, libraryName, classPathKey(libraryName));
  }

  /** The .jpr list holding a project library's class path URLs. */
  static String classPathKey(String libraryName)
  {
    return "libraryClassPath:" + libraryName;
  }

  static void saveProject(Project project)
  {
    if (project.getURL() != null)
    {
      project.save();
    }
  }

  /** The libraries a project defines: a new one is known by name until it is added to the project. */
  public class LibraryList
  {
    public JLibrary addLibrary(String libraryName)
    {
      return newLibrary(libraryName);
    }
  }
}
