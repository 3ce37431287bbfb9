// Stand-in for the IDE's XML context of an XML node in a project: its model, view and an IDE context for it.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class JDevXmlContext extends XmlContext
{
  private final XMLSourceNode _node;
  private final Project _project;
  private XmlView _view;

  public JDevXmlContext(XmlModel model, XMLSourceNode node, Project project)
  {
    super(model);
    _node = node;
    _project = project;
  }

  /** The XML context of the context's node, or null when it is not an XML node. */
  public static JDevXmlContext getXmlContext(Context context)
  {
    if (context == null)
    {
      return null;
    }
    Node node = context.getNode();
    if (!(node instanceof XMLSourceNode))
    {
      return null;
    }
    return ((XMLSourceNode)node).getXmlContext(context.getProject());
  }

  public static JDevXmlContext getXmlContext(XMLSourceNode node, Project project)
  {
    return (node == null) ? null : node.getXmlContext(project);
  }

  /** An IDE context on this node in this project. */
  public Context createContext()
  {
    Context context = new Context(_node);
    if (_project != null)
    {
      context.setProject(_project);
    }
    return context;
  }

  public synchronized XmlView getActiveView()
  {
    if (_view == null)
    {
      _view = new XmlView(getModel());
    }
    return _view;
  }
}
