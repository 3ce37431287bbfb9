// Stand-in for the vendor parser's DOM parser: parses a stream with the JDK's namespace-aware builder.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class DOMParser
{
  private boolean _validating;
  private XMLDocument _document;

  public void setValidationMode(boolean validating)
  {
    _validating = validating;
  }

  public void parse(InputStream in) throws SAXException, IOException
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    factory.setValidating(_validating);
    try
    {
      _document = new XMLDocument(factory.newDocumentBuilder().parse(in));
    }
    catch (ParserConfigurationException e)
    {
      throw new SAXException(e);
    }
  }

  /**
   * The document of the last parse, or null.
   */
  public XMLDocument getDocument()
  {
    return _document;
  }

  public void reset()
  {
    _document = null;
  }
}
