// Stand-in for the IDE's orion-application.xml node: the project's META-INF/orion-application.xml under its source folder, read and written with the JDK's DOM.
package oracle.jdeveloper.xml.oc4j.ear;

import java.io.IOException;
import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;

/**
 * One node per file. The DOM is read from the file on first use; without the file it starts as
 * an empty orion-application element. commit() writes the file.
 */
public class OrionApplicationNode extends XMLSourceNode
{
  public OrionApplicationNode()
  {
  }

  /** The project's node; when the file is missing and create is set, a new one added to the project. */
  public static OrionApplicationNode findOrCreateIn(Project project, boolean create, boolean open)
    throws IOException
  {
    URL url = URLFactory.newURL(PathsConfiguration.getInstance(project).getProjectSourcePath().getFirstEntry(),
                                "META-INF/orion-application.xml");
    Node known = NodeFactory.find(url);
    if (!(known instanceof OrionApplicationNode) && !URLFileSystem.exists(url) && !create)
    {
      return null;
    }
    OrionApplicationNode node;
    if (known instanceof OrionApplicationNode)
    {
      node = (OrionApplicationNode)known;
    }
    else if (known == null)
    {
      node = (OrionApplicationNode)NodeFactory.findOrCreate(OrionApplicationNode.class, url);
    }
    else
    {
      node = new OrionApplicationNode();
      node.setURL(url);
    }
    project.add(node);
    if (open)
    {
      node.open();
    }
    return node;
  }

  /** The orion-application element; a new file starts as an empty one. */
  public OrionApplication getOrionApplication()
  {
    Document document = getDocument();
    if (document.getDocumentElement() == null)
    {
      document.appendChild(document.createElementNS(null, "orion-application"));
    }
    return new OrionApplication(document.getDocumentElement());
  }

  /** Writes the file. */
  public void commit() throws IOException
  {
    save();
  }
}
