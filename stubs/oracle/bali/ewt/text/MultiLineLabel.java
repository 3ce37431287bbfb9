// Stand-in for the IDE's multi-line label: a read-only, word-wrapping text component that looks like a label.
package oracle.bali.ewt.text;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea
{
  private WordWrapper _wrapper = WordWrapper.getTextWrapper();
  private float _aspectRatio;

  public MultiLineLabel()
  {
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
  }

  public void setTextWrapper(WordWrapper wrapper)
  {
    _wrapper = wrapper;
    // A wrapper wraps at words; without one the text still wraps, at any character.
    setWrapStyleWord(wrapper != null);
  }

  /**
   * Width to height ratio the label prefers; 0 lets the layout decide.
   */
  public void setPreferredAspectRatio(float ratio)
  {
    _aspectRatio = ratio;
  }
}
