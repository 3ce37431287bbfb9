// Stand-in for the IDE's wizard page base: a Swing panel that a wizard shows as one of its steps.
package oracle.jbo.dt.common.wizard;

import javax.swing.JPanel;

public class BaseOracleWizardPanel extends JPanel
{
  public BaseOracleWizardPanel()
  {
    super();
  }
}
