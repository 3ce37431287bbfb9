// Stand-in for the IDE's button bar: buttons of equal width in a row (orientation 0) or a column (any other value).
package oracle.bali.ewt.button;

import java.awt.GridLayout;

import javax.swing.JPanel;

public class ButtonBar extends JPanel
{
  public ButtonBar(int orientation)
  {
    super(orientation == 0 ? new GridLayout(1, 0, 5, 0) : new GridLayout(0, 1, 0, 5));
  }
}
