// Stand-in for the IDE's URL path: an ordered list of folder and archive URLs.
package oracle.ide.net;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class URLPath
{
  private final List _entries = new ArrayList();

  public URLPath()
  {
  }

  public URLPath(URL url)
  {
    add(url);
  }

  /** Entries separated by the platform path separator. */
  public static URLPath newURLPathFromString(String path)
  {
    URLPath result = new URLPath();
    if (path != null)
    {
      String[] parts = path.split(File.pathSeparator);
      for (int i = 0; i < parts.length; i++)
      {
        String part = parts[i].trim();
        if (part.length() == 0)
        {
          continue;
        }
        File file = new File(part);
        result.add(file.isDirectory() ? URLFactory.newDirURL(file) : URLFactory.newFileURL(file));
      }
    }
    return result;
  }

  /** Adds the URL unless it is already there. */
  public void add(URL url)
  {
    if (url != null && !contains(url))
    {
      _entries.add(url);
    }
  }

  public void add(URLPath path)
  {
    if (path != null)
    {
      for (Iterator it = path._entries.iterator(); it.hasNext(); )
      {
        add((URL)it.next());
      }
    }
  }

  public boolean contains(URL url)
  {
    for (Iterator it = _entries.iterator(); it.hasNext(); )
    {
      String a = URLFileSystem.getPlatformPathName((URL)it.next());
      if (a != null && a.equals(URLFileSystem.getPlatformPathName(url)))
      {
        return true;
      }
    }
    return false;
  }

  /** The spec of url relative to the first entry that holds it, or null when none does. */
  public String toRelativePath(URL url)
  {
    for (Iterator it = _entries.iterator(); it.hasNext(); )
    {
      URL base = (URL)it.next();
      if (URLFileSystem.isBaseURLFor(base, url))
      {
        return URLFileSystem.toRelativeSpec(url, base);
      }
    }
    return null;
  }

  public URL getFirstEntry()
  {
    return _entries.isEmpty() ? null : (URL)_entries.get(0);
  }

  public URL[] getEntries()
  {
    return (URL[])_entries.toArray(new URL[_entries.size()]);
  }

  public List asList()
  {
    return new ArrayList(_entries);
  }

  public int size()
  {
    return _entries.size();
  }

  public Iterator iterator()
  {
    return _entries.iterator();
  }

  /** The platform paths joined with the path separator. */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    for (Iterator it = _entries.iterator(); it.hasNext(); )
    {
      if (sb.length() > 0)
      {
        sb.append(File.pathSeparator);
      }
      sb.append(URLFileSystem.getPlatformPathName((URL)it.next()));
    }
    return sb.toString();
  }
}
