// Stand-in for the IDE's business-components wizard page: a panel the wizard enters, leaves and finishes.
package oracle.jbo.dt.ui.main.dlg;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.jbo.dt.objects.JboNamedObject;

public class DtuWizardPanel extends JPanel
{
  private boolean _entered;

  public DtuWizardPanel()
  {
    super();
  }

  public DtuWizardPanel(DtiDialog dialog)
  {
    super();
  }

  /**
   * The name the wizard shows for this page.
   */
  public String getPanelName()
  {
    return getName();
  }

  /**
   * Called each time the wizard shows this page; loads the object into the controls.
   */
  public void enter(JboNamedObject object)
  {
  }

  /**
   * Called when the wizard moves away from this page or finishes on it. Returning false keeps
   * the page shown.
   */
  public boolean leave(int direction)
  {
    return true;
  }

  /**
   * Called on finish for each page that was entered. Returning false cancels the finish.
   */
  public boolean onFinish(JboNamedObject object)
  {
    return true;
  }

  /**
   * Whether the wizard has shown this page.
   */
  public boolean isEntered()
  {
    return _entered;
  }

  void setEntered()
  {
    _entered = true;
  }

  protected Border createComponentBorder(String title)
  {
    return BorderFactory.createTitledBorder(title);
  }
}
