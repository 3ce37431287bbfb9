// Stand-in for the IDE's business-components UI listener: the frame the design time shows its messages over.
package oracle.jbo.dt.ui.main;

import java.awt.Frame;

public class DtuUIListener
{
  private final Frame _frame;

  public DtuUIListener(Frame frame)
  {
    _frame = frame;
  }
}
