// Stand-in for the IDE's XML editing context: gives the model of an XML node and its grammars.
package oracle.bali.xml.model;

import oracle.bali.xml.grammar.GrammarResolver;

public abstract class XmlContext
{
  private final XmlModel _model;
  private final GrammarResolver _grammarResolver = new GrammarResolver();

  protected XmlContext(XmlModel model)
  {
    _model = model;
  }

  public XmlModel getModel()
  {
    return _model;
  }

  public GrammarResolver getGrammarResolver()
  {
    return _grammarResolver;
  }
}
