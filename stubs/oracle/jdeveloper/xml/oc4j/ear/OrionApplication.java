// Stand-in for the IDE's orion-application.xml model: the root element of the descriptor.
package oracle.jdeveloper.xml.oc4j.ear;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OrionApplication
{
  private final Element _root;

  OrionApplication(Element root)
  {
    _root = root;
  }

  /** The imported-shared-libraries element, added when missing. */
  public ImportedSharedLibraries getOrCreateImportedSharedLibraries()
  {
    Element e = child(_root, "imported-shared-libraries");
    if (e == null)
    {
      e = _root.getOwnerDocument().createElementNS(_root.getNamespaceURI(), "imported-shared-libraries");
      _root.appendChild(e);
    }
    return new ImportedSharedLibraries(e);
  }

  /** The first child element with that name and (when given) that name attribute. */
  static Element child(Element parent, String name, String nameAttribute)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
      if (n instanceof Element && name.equals(local)
          && (nameAttribute == null || nameAttribute.equals(((Element)n).getAttribute("name"))))
      {
        return (Element)n;
      }
    }
    return null;
  }

  private static Element child(Element parent, String name)
  {
    return child(parent, name, null);
  }
}
