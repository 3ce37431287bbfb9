// Stand-in for the IDE's web.xml filter: a filter element with its name, class and init params.
package oracle.jdeveloper.xml.j2ee.war;

import org.w3c.dom.Element;

import oracle.jdeveloper.xml.j2ee.Param;

public class Filter
{
  private final Element _element;

  Filter(Element element)
  {
    _element = element;
  }

  public Param addInitParam(String name, String value)
  {
    Element param = _element.getOwnerDocument().createElementNS(_element.getNamespaceURI(), "init-param");
    WebApp.appendText(param, "param-name", name);
    WebApp.appendText(param, "param-value", value);
    _element.appendChild(param);
    return new Param(param);
  }
}
