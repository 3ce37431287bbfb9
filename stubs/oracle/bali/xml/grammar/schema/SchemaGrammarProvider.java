// Stand-in for the IDE's XML-schema grammar provider: keeps the list of schema URLs it was given.
package oracle.bali.xml.grammar.schema;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.GrammarException;

public class SchemaGrammarProvider
{
  private final List _schemas = new ArrayList();

  public SchemaGrammarProvider()
  {
  }

  public void addSchema(URL url) throws GrammarException
  {
    if (url == null)
    {
      throw new GrammarException("No schema URL");
    }
    if (!_schemas.contains(url))
    {
      _schemas.add(url);
    }
  }

  public void clearSchemas()
  {
    _schemas.clear();
  }
}
