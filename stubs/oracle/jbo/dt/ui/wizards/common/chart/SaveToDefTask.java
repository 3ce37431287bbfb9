// Stand-in for the IDE's chart wizard post-task: runs after the chart wizard finishes.
package oracle.jbo.dt.ui.wizards.common.chart;

import oracle.jbo.dt.common.wizard.BaseWizardState;

public class SaveToDefTask implements Runnable
{
  public SaveToDefTask(BaseWizardState state, Object graphBinding)
  {
  }

  /**
   * Nothing to copy back: the chart wizard's pages, which would edit the state, belong to the
   * host and are not here.
   */
  public void run()
  {
  }
}
