// Stand-in for the IDE's URL factory: builds file: URLs for paths on disk.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class URLFactory
{
  private URLFactory()
  {
  }

  /**
   * A file: URL for the path, made absolute. As in the IDE, the path is kept as it is (not
   * %-encoded), so getPath() gives the file's path back. A path ending with a separator gives a
   * folder URL (ending with a slash).
   */
  public static URL newFileURL(String path)
  {
    if (path == null)
    {
      return null;
    }
    boolean dir = path.endsWith("/") || path.endsWith(File.separator);
    URL url = newFileURL(new File(path));
    return dir ? newDirURL(url) : url;
  }

  public static URL newFileURL(File file)
  {
    if (file == null)
    {
      return null;
    }
    String path = file.getAbsolutePath().replace(File.separatorChar, '/');
    if (!path.startsWith("/"))
    {
      path = "/" + path;
    }
    try
    {
      return new URL("file", "", path);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public static URL newDirURL(File dir)
  {
    if (dir == null)
    {
      return null;
    }
    URL url = newFileURL(dir);
    return newDirURL(url);
  }

  public static URL newDirURL(String path)
  {
    return path == null ? null : newDirURL(new File(path));
  }

  /** The same URL ending with a slash. */
  public static URL newDirURL(URL url)
  {
    if (url == null)
    {
      return null;
    }
    String spec = url.toExternalForm();
    if (!spec.endsWith("/"))
    {
      spec = spec + "/";
    }
    return newURL(spec);
  }

  public static URL newURL(String spec)
  {
    if (spec == null)
    {
      return null;
    }
    try
    {
      return new URL(spec);
    }
    catch (MalformedURLException e)
    {
      // a plain path
      return newFileURL(spec);
    }
  }

  /** The relative spec resolved against the base; a base without a trailing slash is taken as a folder. */
  public static URL newURL(URL base, String relativeSpec)
  {
    if (base == null)
    {
      return newURL(relativeSpec);
    }
    if (relativeSpec == null)
    {
      return base;
    }
    try
    {
      return new URL(newDirURL(base), relativeSpec.replace('\\', '/'));
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
