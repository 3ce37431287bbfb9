// Stand-in for the IDE's multi-line label: wrapped, read-only text that looks like a label.
package oracle.ide.controls;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JMultiLineLabel extends JTextArea
{
  private float _preferredAspectRatio;

  public JMultiLineLabel()
  {
    this(null);
  }

  public JMultiLineLabel(String text)
  {
    super(text);
    setEditable(false);
    setFocusable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(false);
    if (UIManager.getFont("Label.font") != null)
    {
      setFont(UIManager.getFont("Label.font"));
    }
  }

  /** Width to height ratio wanted for the text block; 0 means as wide as the layout gives. */
  public void setPreferredAspectRatio(float ratio)
  {
    _preferredAspectRatio = ratio;
  }

  public void setPreferredRows(int rows)
  {
    setRows(rows);
  }
}
