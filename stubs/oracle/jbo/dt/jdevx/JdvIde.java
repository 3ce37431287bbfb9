// Stand-in for the IDE's business-components design time: the IDE-specific file operations.
package oracle.jbo.dt.jdevx;

import java.io.File;
import java.net.URL;
import java.net.URLDecoder;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jbo.dt.system.SysIde;

public class JdvIde extends SysIde
{
  public JdvIde()
  {
  }

  /** Deletes the file and removes its node from the project. */
  public void deleteFileAndNode(Object context, Project project, URL url) throws Exception
  {
    if (url == null)
    {
      return;
    }
    if ("file".equals(url.getProtocol()))
    {
      File file = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
      if (file.exists() && !file.delete())
      {
        throw new IllegalStateException("Cannot delete " + file);
      }
    }
    if (project != null)
    {
      Node node = NodeFactory.find(url);
      if (node != null)
      {
        project.remove(node);
      }
    }
  }
}
