// Stand-in for the vendor parser's compiled schema: the JDK schema built from a schema URL.
package oracle.xml.parser.schema;

import java.net.URL;

import javax.xml.validation.Schema;

public class XMLSchema
{
  private final URL _url;
  private final Schema _schema;

  XMLSchema(URL url, Schema schema)
  {
    _url = url;
    _schema = schema;
  }
}
