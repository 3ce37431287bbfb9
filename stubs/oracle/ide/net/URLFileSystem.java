// Stand-in for the IDE's URL file system: file operations on file: URLs on disk.
package oracle.ide.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /** The file for a file: URL, or null for other protocols. */
  static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    try
    {
      // a %-encoded URL (as File.toURI gives)
      return new File(url.toURI());
    }
    catch (Exception e)
    {
      // a plain URL (as URLFactory gives): the path as it is
      return new File(url.getPath());
    }
  }

  public static boolean exists(URL url)
  {
    File file = toFile(url);
    return file != null && file.exists();
  }

  public static boolean isDirectory(URL url)
  {
    File file = toFile(url);
    return file != null && file.isDirectory();
  }

  public static boolean delete(URL url)
  {
    File file = toFile(url);
    return file != null && file.delete();
  }

  public static boolean mkdirs(URL url)
  {
    File file = toFile(url);
    return file != null && (file.isDirectory() || file.mkdirs());
  }

  public static InputStream openInputStream(URL url) throws IOException
  {
    File file = toFile(url);
    if (file == null)
    {
      return url.openStream();
    }
    return new FileInputStream(file);
  }

  public static OutputStream openOutputStream(URL url) throws IOException
  {
    File file = toFile(url);
    if (file == null)
    {
      throw new IOException("Not a file URL: " + url);
    }
    File parent = file.getParentFile();
    if (parent != null)
    {
      parent.mkdirs();
    }
    return new FileOutputStream(file);
  }

  public static String getPlatformPathName(URL url)
  {
    File file = toFile(url);
    return file != null ? file.getPath() : (url == null ? null : url.toExternalForm());
  }

  /** The last name in the URL's path, without a trailing slash. */
  public static String getFileName(URL url)
  {
    if (url == null)
    {
      return null;
    }
    String path = url.getPath();
    if (path.endsWith("/"))
    {
      path = path.substring(0, path.length() - 1);
    }
    return path.substring(path.lastIndexOf('/') + 1);
  }

  /** The folder URL holding the URL (ends with a slash), or null at the root. */
  public static URL getParent(URL url)
  {
    if (url == null)
    {
      return null;
    }
    String spec = url.toExternalForm();
    if (spec.endsWith("/"))
    {
      spec = spec.substring(0, spec.length() - 1);
    }
    int slash = spec.lastIndexOf('/');
    if (slash < 0 || spec.substring(0, slash + 1).endsWith("//"))
    {
      return null;
    }
    return URLFactory.newURL(spec.substring(0, slash + 1));
  }

  /** True when the folder URL base holds url (directly or deeper). */
  public static boolean isBaseURLFor(URL base, URL url)
  {
    if (base == null || url == null)
    {
      return false;
    }
    return url.toExternalForm().startsWith(URLFactory.newDirURL(base).toExternalForm());
  }

  /** The spec of url relative to the folder URL base (with ../ steps), or url's whole spec. */
  public static String toRelativeSpec(URL url, URL base)
  {
    if (url == null)
    {
      return null;
    }
    if (base == null || !url.getProtocol().equals(base.getProtocol()))
    {
      return url.toExternalForm();
    }
    String[] to = url.getPath().split("/", -1);
    String basePath = URLFactory.newDirURL(base).getPath();
    String[] from = basePath.substring(0, basePath.length() - 1).split("/", -1);
    int common = 0;
    while (common < from.length && common < to.length - 1 && from[common].equals(to[common]))
    {
      common++;
    }
    StringBuffer rel = new StringBuffer();
    for (int i = common; i < from.length; i++)
    {
      rel.append("../");
    }
    for (int i = common; i < to.length; i++)
    {
      rel.append(to[i]);
      if (i < to.length - 1)
      {
        rel.append('/');
      }
    }
    return rel.toString();
  }
}
