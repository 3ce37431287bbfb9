// Stand-in for the IDE's business-components design time: helpers over the XML model of the page being edited.
package oracle.jbo.dt.jsp;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.Node;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlEditingUtils
{
  /**
   * The XML model of the node in the IDE's current context; when that node is not an XML node,
   * the model of a new in-memory XML document.
   */
  public static XmlModel getCurrentModel()
  {
    Context context = Context.newIdeContext();
    Node node = context.getNode();
    XMLSourceNode xmlNode = node instanceof XMLSourceNode ? (XMLSourceNode)node : new XMLSourceNode();
    return xmlNode.getModel(context.getProject());
  }

  /** The first element, in document order, with the name's namespace and local name; null when none. */
  public static Element findFirstElement(XmlModel model, QualifiedName name)
  {
    Document doc = model == null ? null : model.getDocument();
    if (doc == null)
    {
      return null;
    }
    String ns = name.getNamespace();
    NodeList list = doc.getElementsByTagNameNS(ns == null || ns.length() == 0 ? "*" : ns, name.getName());
    if (list.getLength() > 0)
    {
      return (Element)list.item(0);
    }
    // documents parsed without namespaces: match the local part of the tag name
    list = doc.getElementsByTagName("*");
    for (int i = 0; i < list.getLength(); i++)
    {
      Element e = (Element)list.item(i);
      String tag = e.getTagName();
      String local = tag.substring(tag.indexOf(':') + 1);
      if (local.equals(name.getName())
          && (e.getNamespaceURI() == null || ns == null || ns.equals(e.getNamespaceURI())))
      {
        return e;
      }
    }
    return null;
  }
}
