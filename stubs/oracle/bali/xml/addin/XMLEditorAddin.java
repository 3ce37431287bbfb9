// Stand-in for the IDE's XML editor add-in: its syntax checker, the node customizers and contextual action providers registered with it, and its Customize action.
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.util.NodeCustomizer;

import org.w3c.dom.Node;

public final class XMLEditorAddin
{
  private static final CheckSyntaxController _checkSyntaxController = new CheckSyntaxController();
  private static final List _nodeCustomizers = new ArrayList();
  private static final List _contextualActionProviders = new ArrayList();

  private XMLEditorAddin()
  {
  }

  public static CheckSyntaxController getCheckSyntaxController()
  {
    return _checkSyntaxController;
  }

  /** Registers the customizer for the elements of that key, after those registered before. */
  public static synchronized void registerNodeCustomizer(XmlKey key, NodeCustomizer customizer)
  {
    _nodeCustomizers.add(new Object[] { key, customizer });
  }

  /** The customizers registered for the key, in registration order. */
  public static synchronized List getNodeCustomizers(XmlKey key)
  {
    List customizers = new ArrayList();
    for (int i = 0; i < _nodeCustomizers.size(); i++)
    {
      Object[] entry = (Object[])_nodeCustomizers.get(i);
      if (entry[0].equals(key))
      {
        customizers.add(entry[1]);
      }
    }
    return customizers;
  }

  /**
   * The editor's Customize action on a node (called on the event thread): of the customizers
   * registered for the node's key (namespace and local name), the first that takes the node
   * customizes it inside a transaction of the context's model, which is committed when the
   * customizer reports the node customized and dropped otherwise. False when no customizer takes
   * the node.
   */
  public static boolean customizeNode(XmlContext context, Node node)
  {
    XmlKey key = XmlKey.createElementKey(node.getNamespaceURI(), node.getLocalName());
    List customizers = getNodeCustomizers(key);
    for (int i = 0; i < customizers.size(); i++)
    {
      NodeCustomizer customizer = (NodeCustomizer)customizers.get(i);
      if (customizer.isNodeCustomizable(context, node, key))
      {
        XmlModel model = context.getModel();
        model.startTransaction("customizeNode");
        boolean customized = false;
        try
        {
          customized = customizer.customizeNode(context, node, key);
        }
        finally
        {
          if (customized)
          {
            model.commitTransaction();
          }
          else
          {
            model.abortTransaction();
          }
        }
        return customized;
      }
    }
    return false;
  }

  public static synchronized void registerContextualActionProvider(ContextualActionProvider provider)
  {
    if (!_contextualActionProviders.contains(provider))
    {
      _contextualActionProviders.add(provider);
    }
  }

  /** The registered contextual action providers, in registration order (a copy). */
  public static synchronized List getContextualActionProviders()
  {
    return new ArrayList(_contextualActionProviders);
  }
}
