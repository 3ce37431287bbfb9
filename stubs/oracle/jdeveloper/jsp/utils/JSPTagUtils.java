// Stand-in for the IDE's JSP tag utilities: adds a tag library to the active project.
package oracle.jdeveloper.jsp.utils;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

public class JSPTagUtils
{
  private JSPTagUtils()
  {
  }

  /** Records the library in the active project's "tagLibraries" list. */
  public static void insertTaglib(JspLibrary library)
  {
    Project project = Ide.getActiveProject();
    if (library != null && project != null)
    {
      WebDocumentUtil.addTagLibrary(library, project);
    }
  }
}
