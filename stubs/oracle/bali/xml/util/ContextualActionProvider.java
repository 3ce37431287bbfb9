// Stand-in for the IDE XML editor's hook that contributes context-menu actions for a DOM node.
package oracle.bali.xml.util;

import java.util.List;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface ContextualActionProvider
{
  List getContextualActions(XmlContext context, XmlKey key, Node node);
}
