// Stand-in for the IDE's web document utilities: adds a tag library to the project of an XML editing context.
package oracle.jdeveloper.webapp.utils;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.libraries.JspLibrary;

public class WebDocumentUtil
{
  private WebDocumentUtil()
  {
  }

  /**
   * Records the library (by name) in the "tagLibraries" list of the context's project, or of the
   * active project when the context has none, and saves the .jpr.
   */
  public static void addTagLibrary(JspLibrary library, JDevXmlContext context)
  {
    Project project = null;
    if (context != null)
    {
      Context ideContext = context.createContext();
      project = ideContext == null ? null : ideContext.getProject();
    }
    if (project == null)
    {
      project = Ide.getActiveProject();
    }
    if (project == null)
    {
      throw new IllegalStateException("No project to add the tag library " + library + " to");
    }
    addTagLibrary(library, project);
  }

  /** Records the library (by name) in the project's "tagLibraries" list and saves the .jpr. */
  public static void addTagLibrary(JspLibrary library, Project project)
  {
    if (!project.getSettingList("tagLibraries").contains(library.getName()))
    {
      project.addToSettingList("tagLibraries", library.getName());
      if (project.getURL() != null)
      {
        project.save();
      }
    }
  }
}
