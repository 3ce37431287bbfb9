// Stand-in for the IDE's orion-application.xml shared library import: an import-shared-library element.
package oracle.jdeveloper.xml.oc4j.ear;

import org.w3c.dom.Element;

public class ImportSharedLibrary
{
  private final Element _element;

  ImportSharedLibrary(Element element)
  {
    _element = element;
  }

  public String getName()
  {
    return _element.getAttribute("name");
  }

  public void setMinVersion(String version)
  {
    _element.setAttribute("min-version", version);
  }
}
