/*
 * Finds which binding in a page definition a DOM node refers to. The constructor reads the current
 * IDE context. When the active node is a page definition node, it takes that node's binding
 * container, creating one if there is none. It then climbs from the node to the enclosing
 * "pageDefinition" element and looks up the node's id, first as a control binding and then as an
 * iterator binding.
 */
package oracle.adf.dt.objects;

import javax.swing.SwingUtilities;

import oracle.adf.dt.managers.PageDefinitionManager;
import oracle.adf.dt.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ControlBindingFinder
{
  private JUDTBaseBindingContainer container;
  private JUDTBaseObject binding;
  private Node rootNode;
  
  public ControlBindingFinder(Node node)
  {
    init(node);
  }
  
  private void init(Node node)
  {
    BindingContainerXmlNode pdNode = null;
    oracle.ide.model.Node activeNode = null;
            
    Context context = getContext();
    oracle.ide.model.Node idNode = context.getNode();
    if (idNode != null)
    {
        // The context node is looked up again by its URL through NodeFactory, and only the result
        // of that lookup is type-checked below.
        activeNode = NodeFactory.find(idNode.getURL()); 

    }
    if (activeNode instanceof BindingContainerXmlNode)
    {                    
      pdNode = (BindingContainerXmlNode)activeNode;
      pdNode.setProject(Ide.getActiveProject());
      container = pdNode.getContainer(false);
      if (container == null)
      {
        // Create a new container
        container = 
          PageDefinitionManager.findOrCreatePageDefinition(
            pdNode.getXmlContext(Ide.getActiveProject()).createContext()
          );        
      }
    }

    NamedNodeMap map = node.getAttributes();
    // A node without attributes, or without an "id" attribute, leaves both the binding and the
    // root node null.
    if (map != null)
    {
      Node current;
      Node idAttr = map.getNamedItem("id");
      if (idAttr != null)
      {
        String id = idAttr.getNodeValue();
        String rootName;
        current = node;
        rootName = node.getNodeName();
        
        // The node itself counts if it is the pageDefinition element; names are matched exactly.
        while (!rootName.equals("pageDefinition"))
        {
          current = current.getParentNode();    
          rootName = current.getNodeName();           
        }      
        rootNode = current;

        
        if (container != null)
        {
          binding = container.findControlBinding(id);
        }
        // A control binding is preferred over an iterator binding with the same id. Without a
        // container, the binding stays null.
        if (binding == null)
        {
          // If container doesn't have a control binding, it may have an iterator
          if (container != null)
          {
            binding = container.findIteratorBinding(id);
          }
        }
      }
    }
  }
  
  public JUDTBaseObject getBindingObject()
  {
    return binding;
  }
  
  public Node getRootNode()
  {
    return rootNode;
  }
  
  public JUDTBaseBindingContainer getBindingContainer()
  {
    return container;
  }
  
  public final static Context getContext()
  {
    Context ctx = null;
    // On the event dispatch thread the view is read directly. From any other thread, the read goes
    // to a CollectIdeContextThreadFromView run through JUDTServices.invokeAndWaitThread, and the
    // context it collected is returned, which is null if collection failed.
    if (SwingUtilities.isEventDispatchThread())
    {
      ctx = Ide.getMainWindow().getLastActiveView().getContext();
    }
    else
    {
      CollectIdeContextThreadFromView threadContext = new CollectIdeContextThreadFromView();
      JUDTServices.invokeAndWaitThread(threadContext);
      ctx = threadContext.getContext();
    }
    return ctx;
  }

}
