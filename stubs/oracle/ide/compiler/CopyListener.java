// Stand-in for the IDE's copy listener: told about each resource file the build copies to the output.
package oracle.ide.compiler;

import java.net.URL;

import oracle.ide.model.Project;

public interface CopyListener
{
  void initialize(Project project);

  /** Returns true when the listener did the copy itself. */
  boolean handleCopy(URL from, URL[] to);

  void terminate();
}
