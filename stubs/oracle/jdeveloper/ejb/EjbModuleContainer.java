// Stand-in for the IDE's EJB module: the beans of a project's EJB deployment descriptor.
package oracle.jdeveloper.ejb;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The session beans of the descriptor's root element (see EjbAppManager). */
public class EjbModuleContainer
{
  private final Element _root;

  EjbModuleContainer(Element root)
  {
    _root = root;
  }

  /** The session bean of that ejb-name, or null. */
  public EjbContainer getEjbContainerByName(String ejbName)
  {
    NodeList sessions = _root.getElementsByTagName("session");
    for (int i = 0; i < sessions.getLength(); i++)
    {
      Element session = (Element)sessions.item(i);
      if (ejbName.equals(text(session, "ejb-name")))
      {
        return new EjbContainer(new EjbEngine(ejbName, text(session, "home"), text(session, "remote")));
      }
    }
    return null;
  }

  /** The trimmed text of the element's first descendant of that tag, or null. */
  private static String text(Element element, String tag)
  {
    NodeList nodes = element.getElementsByTagName(tag);
    return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
  }
}
