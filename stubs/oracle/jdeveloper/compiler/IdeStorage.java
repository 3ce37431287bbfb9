// Stand-in for the IDE's build storage: the file a build message is about.
package oracle.jdeveloper.compiler;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;

public class IdeStorage
{
  private final URL _url;

  public IdeStorage(Node node)
  {
    this(node == null ? null : node.getURL());
  }

  public IdeStorage(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  public String toString()
  {
    return _url == null ? "" : URLFileSystem.getPlatformPathName(_url);
  }
}
