// Stand-in for the IDE's content set: the root folders of one kind of project content.
package oracle.ide.model;

import oracle.ide.net.URLPath;

public class ContentSet
{
  private final URLPath _rootDirs;

  ContentSet(URLPath rootDirs)
  {
    _rootDirs = rootDirs;
  }

  public URLPath getAllRootDirs()
  {
    URLPath copy = new URLPath();
    copy.add(_rootDirs);
    return copy;
  }
}
