// Stand-in for the IDE's word-wrapping text wrapper used by MultiLineLabel: wraps text at word boundaries.
package oracle.bali.ewt.text;

public class WordWrapper
{
  private static final WordWrapper _INSTANCE = new WordWrapper();

  protected WordWrapper()
  {
  }

  public static WordWrapper getTextWrapper()
  {
    return _INSTANCE;
  }
}
