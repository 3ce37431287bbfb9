// Stand-in for the IDE's grammar lookup of an XML context: no grammars are known here.
package oracle.bali.xml.grammar;

public class GrammarResolver
{
  /**
   * The grammar for the namespace, or null when none is registered.
   */
  public Object getGrammarForNamespace(String namespace)
  {
    return null;
  }
}
