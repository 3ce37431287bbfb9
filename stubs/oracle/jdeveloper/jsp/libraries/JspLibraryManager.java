// Stand-in for the IDE's JSP tag library registry: the tag libraries the IDE knows, found by prefix.
package oracle.jdeveloper.jsp.libraries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JspLibraryManager
{
  private static final JspLibraryManager _instance = new JspLibraryManager();

  private final List _libraries = new ArrayList();

  private JspLibraryManager()
  {
    _libraries.add(new JspLibrary("Binding Tags", "http://xmlns.oracle.com/adf/ui/jsp/adftags", "adf"));
    _libraries.add(new JspLibrary("JSTL Core", "http://java.sun.com/jsp/jstl/core", "c"));
    _libraries.add(new JspLibrary("Data Tags", "/webapp/DataTags.tld", "jbo"));
  }

  public static JspLibraryManager getInstance()
  {
    return _instance;
  }

  /** The first known library with that default prefix, or null. */
  public JspLibrary getFirstLibraryFromPrefix(String prefix)
  {
    for (Iterator it = _libraries.iterator(); it.hasNext(); )
    {
      JspLibrary library = (JspLibrary)it.next();
      if (library.getPrefix().equals(prefix))
      {
        return library;
      }
    }
    return null;
  }
}
