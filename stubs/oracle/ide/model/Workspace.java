// Stand-in for the IDE's workspace: a .jws file that holds the projects of an application.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Workspace extends Node
{
  private final List _projects = new ArrayList();

  public Workspace()
  {
  }

  public Workspace(URL url)
  {
    super(url);
  }

  /** The workspace name: the file name without its extension. */
  public String getShortLabel()
  {
    String name = super.getShortLabel();
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  public void add(Project project)
  {
    if (project != null && !containsChild(project))
    {
      _projects.add(project);
    }
  }

  public boolean remove(Project project)
  {
    return _projects.remove(project);
  }

  public boolean containsChild(Element child)
  {
    for (Iterator it = _projects.iterator(); it.hasNext(); )
    {
      Project p = (Project)it.next();
      if (p == child || (child instanceof Node && Project.sameFile(p.getURL(), ((Node)child).getURL())))
      {
        return true;
      }
    }
    return false;
  }

  /** The projects, in the order they were added. */
  public Iterator getChildren()
  {
    return new ArrayList(_projects).iterator();
  }
}
