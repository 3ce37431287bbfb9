// Stand-in for the IDE's project content: the project's content sets read from its settings.
package oracle.ide.model;

import java.io.File;
import java.net.URL;

import oracle.ide.marshal.xml.HashStructureIO;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.javatools.data.HashStructure;

/**
 * The Java content set is the "sourcePath" setting (default "src"); a web content set (a key
 * naming "web" or "html") is the "htmlRoot" setting (default "public_html"). Relative folders are
 * under the project folder.
 */
public class ProjectContent
{
  private final HashStructure _settings;

  private ProjectContent(HashStructure settings)
  {
    _settings = settings;
  }

  /** The content of the project whose settings HashStructureIO loaded. */
  public static ProjectContent getInstance(HashStructure settings)
  {
    return new ProjectContent(settings);
  }

  public ContentSet getContentSet(String key)
  {
    String lower = key == null ? "" : key.toLowerCase();
    boolean web = lower.indexOf("web") >= 0 || lower.indexOf("html") >= 0;
    String value = _settings.getString(web ? "htmlRoot" : "sourcePath");
    if (value == null)
    {
      value = web ? "public_html" : "src";
    }
    File folder = new File(value);
    if (!folder.isAbsolute())
    {
      String source = _settings.getString(HashStructureIO.SOURCE_URL_KEY);
      URL jpr = source == null ? null : URLFactory.newURL(source);
      File projectFolder = jpr == null ? new File(".")
        : new File(URLFileSystem.getPlatformPathName(jpr)).getAbsoluteFile().getParentFile();
      folder = new File(projectFolder, value);
    }
    URLPath path = new URLPath();
    path.add(URLFactory.newDirURL(folder));
    return new ContentSet(path);
  }
}
