// Stand-in for the IDE's web.xml filter mapping: a filter-mapping element (filter-name, url-pattern or servlet-name, dispatchers).
package oracle.jdeveloper.xml.j2ee.war;

import oracle.javatools.xml.bind.ElementList;

import org.w3c.dom.Element;

public class FilterMapping
{
  private final Element _element;

  FilterMapping(Element element)
  {
    _element = element;
  }

  public String getUrlPattern()
  {
    return WebApp.childText(_element, "url-pattern");
  }

  public String getServletName()
  {
    return WebApp.childText(_element, "servlet-name");
  }

  /** The dispatcher values; adding one appends a dispatcher element. */
  public ElementList getDispatchers()
  {
    return new ElementList(_element, "dispatcher");
  }
}
