// Stand-in for the IDE's orion-application.xml shared library imports: the imported-shared-libraries element.
package oracle.jdeveloper.xml.oc4j.ear;

import org.w3c.dom.Element;

/** remove-inherited elements come before import-shared-library elements. */
public class ImportedSharedLibraries
{
  private final Element _element;

  ImportedSharedLibraries(Element element)
  {
    _element = element;
  }

  /** Adds a remove-inherited element for the library unless there is one. */
  public void addRemoveInherited(String libraryName)
  {
    if (OrionApplication.child(_element, "remove-inherited", libraryName) == null)
    {
      Element e = create("remove-inherited", libraryName);
      _element.insertBefore(e, OrionApplication.child(_element, "import-shared-library", null));
    }
  }

  /** The import of the library, added when there is none. */
  public ImportSharedLibrary addImportSharedLibrary(String libraryName)
  {
    Element e = OrionApplication.child(_element, "import-shared-library", libraryName);
    if (e == null)
    {
      e = create("import-shared-library", libraryName);
      _element.appendChild(e);
    }
    return new ImportSharedLibrary(e);
  }

  private Element create(String name, String libraryName)
  {
    Element e = _element.getOwnerDocument().createElementNS(_element.getNamespaceURI(), name);
    e.setAttribute("name", libraryName);
    return e;
  }
}
