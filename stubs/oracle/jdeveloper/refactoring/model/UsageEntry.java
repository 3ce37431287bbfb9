// Stand-in for the IDE's refactoring usage: one found text range in a file of a project.
package oracle.jdeveloper.refactoring.model;

import java.net.URL;

import oracle.ide.model.Project;

public class UsageEntry
{
  private final Project _project;
  private final URL _url;
  private final int _offset;
  private final int _length;

  private UsageEntry(Project project, URL url, int offset, int length)
  {
    _project = project;
    _url = url;
    _offset = offset;
    _length = length;
  }

  /** A usage of length characters at offset in the file; the last argument is the usage kind. */
  public static UsageEntry createEntry(Project project, URL url, int offset, int length, int kind)
  {
    return url == null ? null : new UsageEntry(project, url, offset, length);
  }
}
