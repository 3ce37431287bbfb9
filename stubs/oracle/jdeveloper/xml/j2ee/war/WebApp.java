// Stand-in for the IDE's web.xml model: the web-app element's context params, filters, filter mappings, listeners and servlets over the DOM.
package oracle.jdeveloper.xml.j2ee.war;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.jdeveloper.xml.j2ee.Param;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * New elements go after the existing ones of the same name, in the order web.xml's grammar
 * requires (context-param, filter, filter-mapping, listener, servlet, ...).
 */
public class WebApp
{
  private static final List _ORDER = Arrays.asList(new String[] {
    "icon", "display-name", "description", "distributable", "context-param", "filter",
    "filter-mapping", "listener", "servlet", "servlet-mapping", "session-config", "mime-mapping",
    "welcome-file-list", "error-page", "jsp-config", "taglib", "resource-env-ref", "resource-ref",
    "security-constraint", "login-config", "security-role", "env-entry", "ejb-ref", "ejb-local-ref" });

  private final Element _root;

  WebApp(Element root)
  {
    _root = root;
  }

  /** The version attribute ("2.4"), or null for a DTD-based (2.3) descriptor. */
  public String getVersion()
  {
    String version = _root.getAttribute("version");
    return version.length() == 0 ? null : version;
  }

  // ---- context params ----

  public Param findContextParam(String name)
  {
    Element e = findByChildText(_root, "context-param", "param-name", name);
    return e == null ? null : new Param(e);
  }

  /** Adds the context param, or sets the value of the one with that name. */
  public Param addContextParam(String name, String value)
  {
    Param param = findContextParam(name);
    if (param != null)
    {
      param.setParamValue(value);
      return param;
    }
    Element e = create("context-param");
    appendText(e, "param-name", name);
    appendText(e, "param-value", value);
    insert(_root, e);
    return new Param(e);
  }

  // ---- filters ----

  public Filter findFilter(String filterName)
  {
    Element e = findByChildText(_root, "filter", "filter-name", filterName);
    return e == null ? null : new Filter(e);
  }

  public Filter addFilter(String filterName, String filterClass)
  {
    Element e = create("filter");
    appendText(e, "filter-name", filterName);
    appendText(e, "filter-class", filterClass);
    insert(_root, e);
    return new Filter(e);
  }

  /** The filter's mappings, in document order. */
  public List findFilterMappings(String filterName)
  {
    List result = new ArrayList();
    for (Iterator it = children(_root, "filter-mapping").iterator(); it.hasNext(); )
    {
      Element e = (Element)it.next();
      if (filterName.equals(childText(e, "filter-name")))
      {
        result.add(new FilterMapping(e));
      }
    }
    return result;
  }

  public FilterMapping addFilterMappingUrlPattern(String filterName, String urlPattern)
  {
    return addFilterMapping(filterName, "url-pattern", urlPattern);
  }

  public FilterMapping addFilterMappingServletName(String filterName, String servletName)
  {
    return addFilterMapping(filterName, "servlet-name", servletName);
  }

  private FilterMapping addFilterMapping(String filterName, String kind, String value)
  {
    Element e = create("filter-mapping");
    appendText(e, "filter-name", filterName);
    appendText(e, kind, value);
    insert(_root, e);
    return new FilterMapping(e);
  }

  // ---- listeners and servlets ----

  /** The listener element with that class, or null. */
  public Element findListener(String listenerClass)
  {
    return findByChildText(_root, "listener", "listener-class", listenerClass);
  }

  public Element addListener(String listenerClass)
  {
    Element e = create("listener");
    appendText(e, "listener-class", listenerClass);
    insert(_root, e);
    return e;
  }

  /** The servlet element with that name, or null. */
  public Element findServlet(String servletName)
  {
    return findByChildText(_root, "servlet", "servlet-name", servletName);
  }

  // ---- EJB references (added by helper O-C for DCFactoryEJB) ----

  /**
   * Adds the ejb-ref (ejb-ref-name, ejb-ref-type, home, remote, ejb-link when given), or rewrites
   * the one with that name.
   */
  public Element addEjbRef(String refName, String refType, String home, String remote,
                           String ejbLink)
  {
    Element e = findByChildText(_root, "ejb-ref", "ejb-ref-name", refName);
    if (e == null)
    {
      e = create("ejb-ref");
      insert(_root, e);
    }
    while (e.getFirstChild() != null)
    {
      e.removeChild(e.getFirstChild());
    }
    appendText(e, "ejb-ref-name", refName);
    appendText(e, "ejb-ref-type", refType);
    appendText(e, "home", home);
    appendText(e, "remote", remote);
    if (ejbLink != null)
    {
      appendText(e, "ejb-link", ejbLink);
    }
    return e;
  }

  // ---- DOM helpers ----

  private Element create(String name)
  {
    return _root.getOwnerDocument().createElementNS(_root.getNamespaceURI(), name);
  }

  static void appendText(Element parent, String name, String text)
  {
    Element child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), name);
    child.setTextContent(text);
    parent.appendChild(child);
  }

  /** Inserts after the last sibling of the same or an earlier kind. */
  private static void insert(Element parent, Element child)
  {
    int rank = _ORDER.indexOf(child.getLocalName());
    Node before = null;
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && _ORDER.indexOf(localName(n)) > rank)
      {
        before = n;
        break;
      }
    }
    parent.insertBefore(child, before);
  }

  static List children(Element parent, String name)
  {
    List result = new ArrayList();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && name.equals(localName(n)))
      {
        result.add(n);
      }
    }
    return result;
  }

  static String childText(Element parent, String name)
  {
    List list = children(parent, name);
    return list.isEmpty() ? null : ((Element)list.get(0)).getTextContent().trim();
  }

  private static Element findByChildText(Element parent, String name, String child, String text)
  {
    for (Iterator it = children(parent, name).iterator(); it.hasNext(); )
    {
      Element e = (Element)it.next();
      if (text != null && text.equals(childText(e, child)))
      {
        return e;
      }
    }
    return null;
  }

  static String localName(Node n)
  {
    return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
  }
}
