// Stand-in for the IDE's node: a document at a URL that is opened, changed and saved.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node implements Element
{
  private URL _url;
  private boolean _dirty;
  private boolean _open;

  public Node()
  {
  }

  public Node(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    _url = url;
  }

  public Object getData()
  {
    return this;
  }

  /** The file name. */
  public String getShortLabel()
  {
    return _url == null ? "" : URLFileSystem.getFileName(_url);
  }

  /** The path on disk. */
  public String getLongLabel()
  {
    return _url == null ? "" : URLFileSystem.getPlatformPathName(_url);
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public boolean isDirty()
  {
    return _dirty;
  }

  public void markDirty(boolean dirty)
  {
    _dirty = dirty;
  }

  public boolean isOpen()
  {
    return _open;
  }

  /** Loads the content once (openImpl), before the node is used. */
  public void open() throws IOException
  {
    if (!_open)
    {
      _open = true;
      openImpl();
    }
  }

  /** Reads the content from the URL; subclasses load theirs. */
  protected void openImpl() throws IOException
  {
  }

  /** Writes the content to the URL and clears the dirty mark. */
  public void save() throws IOException
  {
    saveImpl();
    _dirty = false;
  }

  protected void saveImpl() throws IOException
  {
  }

  public void close()
  {
    _open = false;
  }

  public InputStream getInputStream() throws IOException
  {
    return URLFileSystem.openInputStream(_url);
  }

  public String toString()
  {
    return getShortLabel();
  }
}
