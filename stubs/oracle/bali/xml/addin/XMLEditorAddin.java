// Stand-in for the IDE's XML editor add-in: its syntax checker and the node customizers and contextual action providers registered with it.
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.util.NodeCustomizer;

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

  public static synchronized void registerNodeCustomizer(NodeCustomizer customizer)
  {
    if (!_nodeCustomizers.contains(customizer))
    {
      _nodeCustomizers.add(customizer);
    }
  }

  /** The registered node customizers, in registration order (a copy). */
  public static synchronized List getNodeCustomizers()
  {
    return new ArrayList(_nodeCustomizers);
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
