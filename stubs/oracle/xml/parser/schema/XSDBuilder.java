// Stand-in for the vendor parser's schema builder: compiles a W3C XML schema with javax.xml.validation.
package oracle.xml.parser.schema;

import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.validation.SchemaFactory;

public class XSDBuilder
{
  public XMLSchema build(URL url) throws Exception
  {
    if (url == null)
    {
      throw new IllegalArgumentException("no schema URL");
    }
    SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    return new XMLSchema(url, factory.newSchema(url));
  }
}
