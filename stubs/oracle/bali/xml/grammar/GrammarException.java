// Stand-in for the IDE's XML grammar error: a grammar (schema) could not be read or added.
package oracle.bali.xml.grammar;

public class GrammarException extends Exception
{
  public GrammarException(String message)
  {
    super(message);
  }
}
