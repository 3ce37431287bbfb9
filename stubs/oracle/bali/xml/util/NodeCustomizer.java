// Stand-in for the IDE XML editor's node customizer hook: opens a custom editor for a DOM node.
package oracle.bali.xml.util;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public interface NodeCustomizer
{
  boolean isNodeCustomizable(XmlContext context, Node node, XmlKey key);

  boolean customizeNode(XmlContext context, Node node, XmlKey key);
}
