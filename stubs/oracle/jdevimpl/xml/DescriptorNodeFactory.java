// Stand-in for the IDE's descriptor node factory: the node of a descriptor file at a fixed path under a folder.
package oracle.jdevimpl.xml;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class DescriptorNodeFactory
{
  private final String _relativePath;
  private final Class _nodeClass;

  public DescriptorNodeFactory(String relativePath, Class nodeClass)
  {
    _relativePath = relativePath;
    _nodeClass = nodeClass;
  }

  /**
   * The node of the descriptor at the relative path under the folder; null when the file does
   * not exist and create is false. A created node is added to the project when one is given.
   */
  public Node findOrCreateIn(URL folder, Project project, boolean create)
  {
    URL url = URLFactory.newURL(folder, _relativePath);
    if (!create && !URLFileSystem.exists(url) && NodeFactory.find(url) == null)
    {
      return null;
    }
    Node node = NodeFactory.findOrCreate(_nodeClass, url);
    if (project != null)
    {
      project.add(node);
    }
    return node;
  }
}
