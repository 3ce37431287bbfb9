// Stand-in for the IDE's settings reader: reads a project's .jpr file without opening the project.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;

import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

public class HashStructureIO
{
  /** Under this key the loaded structure holds the URL of the file it was read from. */
  public static final String SOURCE_URL_KEY = "#sourceURL";

  private final String _namespace;
  private final String _rootElementName;

  public HashStructureIO(String namespace, String rootElementName)
  {
    _namespace = namespace;
    _rootElementName = rootElementName;
  }

  /**
   * The settings of the .jpr at the URL as a hash structure, each under its key, and the file's
   * URL under SOURCE_URL_KEY.
   */
  public Object load(URL url) throws IOException
  {
    if (url == null || !URLFileSystem.exists(url))
    {
      throw new IOException("No such file: " + url);
    }
    Project project = new Project(url);
    HashStructure structure = HashStructure.newInstance();
    try
    {
      for (Iterator it = project.getSettingKeys().iterator(); it.hasNext(); )
      {
        String key = (String)it.next();
        structure.putString(key, project.getSetting(key, null));
      }
    }
    catch (IllegalStateException e)
    {
      throw new IOException(e.getMessage());
    }
    structure.putString(SOURCE_URL_KEY, url.toExternalForm());
    return structure;
  }
}
