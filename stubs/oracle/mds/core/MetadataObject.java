// Stand-in for the metadata store's document object: the DOM of one metadata document.
package oracle.mds.core;

import org.w3c.dom.Document;

public class MetadataObject
{
  private final Document _document;

  MetadataObject(Document document)
  {
    _document = document;
  }

  public Document getDocument()
  {
    return _document;
  }
}
